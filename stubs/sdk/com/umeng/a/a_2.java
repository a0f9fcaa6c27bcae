// Stand-in for the Umeng analytics SDK's set-up call: it does nothing.
package com.umeng.a;

public class a_2 {
	public static void a() {
	}
}
