/*
 * Cancel button of the clear-all confirmation; it only dismisses the dialog.
 */
package dravelio.KuaidiCheck;

import android.app.AlertDialog;

final class ClearCancelListener extends DeleteCancelListener {
	ClearCancelListener(KuaidiCheck self, AlertDialog dialog) {
		super(self, dialog);
	}
}
