package dravelio.KuaidiCheck;

import android.app.AlertDialog;
import android.view.View;

/** Only closes its confirm dialog (delete, and through subclasses clear and exit). */
class DeleteCancelListener implements View.OnClickListener {
	final KuaidiCheck self;
	final AlertDialog dialog;
	DeleteCancelListener(KuaidiCheck self, AlertDialog dialog) {
		this.self = self;
		this.dialog = dialog;
	}
	@Override
	public final void onClick(View view) {
		dialog.dismiss();
	}
}
