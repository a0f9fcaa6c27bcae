package dravelio.KuaidiCheck;
import android.app.AlertDialog;
import android.view.View;
/** 取消拨打：只关闭对话框 */
final class CallCancelListener implements View.OnClickListener {
	final KuaidiPhone self;
	final AlertDialog dialog;
	CallCancelListener(KuaidiPhone self, AlertDialog dialog) {
		this.self = self;
		this.dialog = dialog;
	}
	@Override
	public final void onClick(View view) {
		dialog.dismiss();
	}
}
