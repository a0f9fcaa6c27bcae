/*
 * Base for buttons that close a custom confirm dialog and do nothing else; subclasses only narrow
 * the activity type their constructor accepts.
 */
package dravelio.KuaidiCheck;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

/** Only closes its confirm dialog (delete, and through subclasses clear, exit and call). */
class DeleteCancelListener implements View.OnClickListener {
	final Activity self;
	final AlertDialog dialog;
	DeleteCancelListener(Activity self, AlertDialog dialog) {
		this.self = self;
		this.dialog = dialog;
	}
	@Override
	public final void onClick(View view) {
		dialog.dismiss();
	}
}
