/*
 * Reads on/off switches from the DravelioSetting preferences. Each call builds a fresh
 * DravelioHelper and reads the value anew, so a saved change takes effect at the next call without
 * any restart.
 */
package dravelio.brandoc.cn;

import android.app.Activity;
import android.content.Context;

/** Switches kept in DravelioSetting; both are on unless set off. */
public final class AppConfig {
	public static boolean isAppListEnabled(Context context) {
		return new DravelioHelper(context).preferences.getBoolean("AppListEnabled", true);
	}

	public static boolean isTeleadEnabled(Context context) {
		return new DravelioHelper(context).preferences.getBoolean("TeleadEnabled", true);
	}

	// The ad network's own setup is not rebuilt here: these two hooks do nothing.
	public static void beforeAdSetup(Activity activity) {
	}

	public static void afterAdSetup(Activity activity) {
	}
}
