/*
 * Ads are on exactly when AppConfig's TeleadEnabled switch is, which defaults to true.
 */
package dravelio.brandoc.cn;

import android.content.Context;

public final class AdSettings {
	public static boolean isAdEnabled(Context context) {
		return AppConfig.isTeleadEnabled(context);
	}
}
