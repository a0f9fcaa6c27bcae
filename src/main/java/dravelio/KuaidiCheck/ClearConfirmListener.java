/*
 * Confirm button of the clear-all dialog: it deletes every saved order, closes its own database
 * helper, dismisses the dialog and then asks the main screen to refresh its history.
 */
package dravelio.KuaidiCheck;

import android.app.AlertDialog;
import android.view.View;

final class ClearConfirmListener implements View.OnClickListener {
	final KuaidiCheck self;
	final AlertDialog dialog;
	ClearConfirmListener(KuaidiCheck self, AlertDialog dialog) {
		this.self = self;
		this.dialog = dialog;
	}
	@Override
	public final void onClick(View view) {
		OrderDatabase db = new OrderDatabase(self);
		db.clearAll();
		db.close();
		dialog.dismiss();
		self.refreshHistory();
	}
}
