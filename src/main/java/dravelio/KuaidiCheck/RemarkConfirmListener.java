/*
 * Handles the remark dialog's confirm button: it stores the edited note for one order, closes the
 * database it was given and redraws the main screen's history.
 */
package dravelio.KuaidiCheck;

import android.content.DialogInterface;
import android.widget.EditText;

final class RemarkConfirmListener implements DialogInterface.OnClickListener {
	final KuaidiCheck self;
	final OrderDatabase db;
	final int orderId;
	final EditText editText;
	RemarkConfirmListener(KuaidiCheck self, OrderDatabase db, int orderId, EditText editText) {
		this.self = self;
		this.db = db;
		this.orderId = orderId;
		this.editText = editText;
	}
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// trim() drops spaces at both ends, so a note of only spaces is saved as an empty string.
		db.updateNote(orderId, editText.getText().toString().trim());
		db.close();
		self.refreshHistory();
	}
}
