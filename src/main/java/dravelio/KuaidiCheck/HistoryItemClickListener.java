/*
 * Works in one of two modes set by the constructor. With the main screen and its cursor, it reads
 * the tapped row and opens the recheck options for signed-for orders or the normal options
 * otherwise. With a review screen, it ignores the row and edits that order's note.
 */
package dravelio.KuaidiCheck;

import android.database.Cursor;
import android.view.View;
import android.widget.AdapterView;

/** Main screen: opens a history row's options. Review screen: edits the order's note. */
final class HistoryItemClickListener implements AdapterView.OnItemClickListener {
	final KuaidiCheck self;
	final Cursor cursor;
	final KuaidiHistoryR review;
	HistoryItemClickListener(KuaidiCheck self, Cursor cursor) {
		this.self = self;
		this.cursor = cursor;
		this.review = null;
	}
	HistoryItemClickListener(KuaidiHistoryR review) {
		this.self = null;
		this.cursor = null;
		this.review = review;
	}
	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (review != null) {
			KuaidiHistoryR.editNote(review, review.orderId, review.orderInfo[1]);
			return;
		}
		Cursor c = cursor;
		// The list position is used as the cursor position, which holds only while the list is
		// backed by this same cursor.
		c.moveToPosition(position);
		int orderId = c.getInt(c.getColumnIndexOrThrow("_id"));
		String code = c.getString(c.getColumnIndexOrThrow("com_code"));
		String name = c.getString(c.getColumnIndexOrThrow("com_name"));
		String number = c.getString(c.getColumnIndexOrThrow("number"));
		// state 3: signed for
		if (c.getInt(c.getColumnIndexOrThrow("state")) == 3) {
			self.showRecheckOptions(orderId, code, name, number);
		} else {
			self.showRecordOptions(orderId, code, name, number);
		}
	}
}
