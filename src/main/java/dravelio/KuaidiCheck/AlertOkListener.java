/*
 * Dialog button handler whose only effect is to dismiss the dialog it belongs to; several screens
 * subclass it for their OK and cancel buttons.
 */
package dravelio.KuaidiCheck;

import android.app.Activity;
import android.content.DialogInterface;

/** 关闭提示（或备注）对话框 */
class AlertOkListener implements DialogInterface.OnClickListener {
	final Activity self;
	AlertOkListener(Activity self) {
		this.self = self;
	}
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
