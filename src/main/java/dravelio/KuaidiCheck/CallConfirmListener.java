/*
 * Confirm button of the call dialog: it dismisses the dialog first, then starts an ACTION_CALL
 * intent for the stored number.
 */
package dravelio.KuaidiCheck;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
/** 确认拨打：关闭对话框并拨打电话 */
final class CallConfirmListener implements View.OnClickListener {
	final KuaidiPhone self;
	final AlertDialog dialog;
	final String number;
	CallConfirmListener(KuaidiPhone self, AlertDialog dialog, String number) {
		this.self = self;
		this.dialog = dialog;
		this.number = number;
	}
	@Override
	public final void onClick(View view) {
		dialog.dismiss();
		// The number is appended to a tel: URI as given, and ACTION_CALL places the call directly
		// rather than opening the dialer.
		self.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number)));
	}
}
