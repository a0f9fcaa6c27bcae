// Stand-in for the Umeng analytics SDK: session statistics are not sent anywhere.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
	/**
	 * Both methods are empty here, unlike Umeng, which records session start and end.
	 */
	public static void onPause(Context context) {
	}

	public static void onResume(Context context) {
	}
}
