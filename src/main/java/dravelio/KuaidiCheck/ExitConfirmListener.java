/*
 * Confirm button of the exit dialog: it dismisses the dialog before finishing the main screen, so
 * the dialog's window doesn't outlive the activity.
 */
package dravelio.KuaidiCheck;

import android.app.AlertDialog;
import android.view.View;

final class ExitConfirmListener implements View.OnClickListener {
	final KuaidiCheck self;
	final AlertDialog dialog;
	ExitConfirmListener(KuaidiCheck self, AlertDialog dialog) {
		this.self = self;
		this.dialog = dialog;
	}
	@Override
	public final void onClick(View view) {
		dialog.dismiss();
		self.finish();
	}
}
