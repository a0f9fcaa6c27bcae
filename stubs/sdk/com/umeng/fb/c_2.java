// Stand-in for the Umeng feedback service: d() only shows a toast, nothing is sent.
package com.umeng.fb;

import android.content.Context;
import android.widget.Toast;

public class c_2 {
	private final Context context;

	public c_2(Context context) {
		this.context = context;
	}

	public void d() {
		Toast.makeText(context, "意见反馈", Toast.LENGTH_SHORT).show();
	}
}
