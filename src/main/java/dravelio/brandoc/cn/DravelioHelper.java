/*
 * Wraps the app-private DravelioSetting preferences. Android returns the same shared object for a
 * name within a process, so every helper sees the same values.
 */
package dravelio.brandoc.cn;

import android.content.Context;
import android.content.SharedPreferences;

public final class DravelioHelper {
	public final SharedPreferences preferences;

	public DravelioHelper(Context context) {
		preferences = context.getSharedPreferences("DravelioSetting", Context.MODE_PRIVATE);
	}
}
