package dravelio.KuaidiCheck;
import android.content.DialogInterface;
/** 关闭错误提示对话框 */
final class WebAlertOkListener implements DialogInterface.OnClickListener {
	final KuaidiWeb self;
	WebAlertOkListener(KuaidiWeb self) {
		this.self = self;
	}
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
