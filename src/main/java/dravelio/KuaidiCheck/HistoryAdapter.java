/*
 * Binds rows of the orders table, from a cursor that the main screen supplies, to history_item
 * views. Each row shows the courier name and number, the note followed by the save time in the
 * main screen's date format, and a signed-for label taken from state.
 */
package dravelio.KuaidiCheck;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.widget.ResourceCursorAdapter;
import android.widget.TextView;

import java.util.Date;

/** A row per saved order: courier and number; note and time; signed for or not. */
final class HistoryAdapter extends ResourceCursorAdapter {
	final KuaidiCheck self;
	HistoryAdapter(KuaidiCheck self, Cursor cursor) {
		// Flags 0 means no automatic requery, so the list changes only when the caller supplies a
		// new cursor; the cursor needs the _id column the orders table has.
		super(self, R.layout.history_item, cursor, 0);
		this.self = self;
	}
	@Override
	public final void bindView(View view, Context context, Cursor c) {
		String note = c.getString(c.getColumnIndexOrThrow("note"));
		Date time = new Date(c.getLong(c.getColumnIndexOrThrow("time")));
		// Only state 3 counts as signed for; any other value, including the default 0, shows 未签收.
		boolean signed = c.getInt(c.getColumnIndexOrThrow("state")) == 3;
		((TextView) view.findViewById(R.id.history_title)).setText(
				c.getString(c.getColumnIndexOrThrow("com_name")) + "  "
						+ c.getString(c.getColumnIndexOrThrow("number")));
		((TextView) view.findViewById(R.id.history_note)).setText(
				(note == null || note.length() == 0 ? "" : note + "  ") + self.dateFormat.format(time));
		((TextView) view.findViewById(R.id.history_state)).setText(signed ? "已签收" : "未签收");
	}
}
