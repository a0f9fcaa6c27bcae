/*
 * Confirm button of the delete dialog: it removes every saved order with the given tracking
 * number, whatever the courier, then dismisses the dialog and asks the main screen to refresh its
 * history.
 */
package dravelio.KuaidiCheck;

import android.app.AlertDialog;
import android.view.View;

final class DeleteConfirmListener implements View.OnClickListener {
	final KuaidiCheck self;
	final AlertDialog dialog;
	final String number;
	DeleteConfirmListener(KuaidiCheck self, AlertDialog dialog, String number) {
		this.self = self;
		this.dialog = dialog;
		this.number = number;
	}
	@Override
	public final void onClick(View view) {
		OrderDatabase db = new OrderDatabase(self);
		db.deleteByNumber(number);
		db.close();
		dialog.dismiss();
		self.refreshHistory();
	}
}
