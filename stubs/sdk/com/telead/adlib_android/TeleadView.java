// Stand-in for the Telead ad banner SDK: a solid bar with the word 广告; nothing is fetched.
package com.telead.adlib_android;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class TeleadView extends TextView {
	public TeleadView(Context context, int backgroundColor, int textColor, boolean testMode, int height, String keywords) {
		super(context);
		setBackgroundColor(backgroundColor);
		setTextColor(textColor);
		setGravity(Gravity.CENTER);
		setText("广告");
	}
}
