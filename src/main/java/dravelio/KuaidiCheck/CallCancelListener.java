/*
 * Binds the phone screen's cancel button to the shared dismiss-only behaviour, so no number is
 * dialed.
 */
package dravelio.KuaidiCheck;
import android.app.AlertDialog;
/** 取消拨打：只关闭对话框，同 DeleteCancelListener */
final class CallCancelListener extends DeleteCancelListener {
	CallCancelListener(KuaidiPhone self, AlertDialog dialog) {
		super(self, dialog);
	}
}
