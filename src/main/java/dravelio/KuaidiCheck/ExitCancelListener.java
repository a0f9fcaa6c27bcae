/*
 * Cancel button of the exit confirmation; the app stays open.
 */
package dravelio.KuaidiCheck;

import android.app.AlertDialog;

final class ExitCancelListener extends DeleteCancelListener {
	ExitCancelListener(KuaidiCheck self, AlertDialog dialog) {
		super(self, dialog);
	}
}
