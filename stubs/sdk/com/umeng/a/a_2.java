// Stand-in for the Umeng analytics SDK's session calls: they do nothing.
package com.umeng.a;

import android.content.Context;

public class a_2 {
	public static void a() {
	}

	public static void a(Context context) {
	}

	public static void b(Context context) {
	}
}
