/*
 * Carries out the option picked in a history row's dialog by item index. 0 opens the review
 * screen, 1 reopens the live query with an empty captcha and a flag extra of 0, 2 edits the
 * remark, and 3 asks to delete.
 */
package dravelio.KuaidiCheck;

import android.content.DialogInterface;
import android.content.Intent;

/** The options of a history row: review, query again, edit the remark, delete. */
class RecordOptionsListener implements DialogInterface.OnClickListener {
	final KuaidiCheck self;
	final int orderId;
	final String comCode, comName, number;
	RecordOptionsListener(KuaidiCheck self, int orderId, String comCode, String comName,
			String number) {
		this.self = self;
		this.orderId = orderId;
		this.comCode = comCode;
		this.comName = comName;
		this.number = number;
	}
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// Indexes must match the dialog's item order; any other value does nothing.
		switch (which) {
		case 0:
			self.startActivity(new Intent(self, KuaidiHistoryR.class).putExtra("id", orderId));
			break;
		case 1:
			self.startActivity(QueryClickListener.queryIntent(self, orderId, comCode, comName,
					number, "").putExtra("flag", 0));
			break;
		case 2:
			self.showEditRemarkDialog(orderId, number);
			break;
		case 3:
			self.showDeleteConfirm(number);
			break;
		}
	}
}
