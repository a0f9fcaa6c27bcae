/*
 * Save button of a note dialog: it writes the edit text's current content as the order's note,
 * then closes the helper it was given, so each listener uses its helper for one save.
 */
package dravelio.KuaidiCheck;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.EditText;

/** 保存运单备注 */
class NoteSaveListener implements DialogInterface.OnClickListener {
	final Activity self;
	final OrderDatabase dataHelper;
	final int id;
	final EditText noteEdit;
	NoteSaveListener(Activity self, OrderDatabase dataHelper, int id, EditText noteEdit) {
		this.self = self;
		this.dataHelper = dataHelper;
		this.id = id;
		this.noteEdit = noteEdit;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// An empty text is stored as is, which clears the note.
		dataHelper.updateNote(id, noteEdit.getText().toString());
		dataHelper.close();
	}
}
