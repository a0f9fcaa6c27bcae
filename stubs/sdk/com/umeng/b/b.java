// Stand-in for the Umeng update SDK: no update is looked for.
package com.umeng.b;

import android.content.Context;

public class b {
	public static void a() {
	}

	public static void a(Context context) {
	}
}
