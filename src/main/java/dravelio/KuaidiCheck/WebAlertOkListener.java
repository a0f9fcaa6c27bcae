/*
 * No code of its own; the constructor only narrows the activity to KuaidiWeb.
 */
package dravelio.KuaidiCheck;
/** 关闭错误提示对话框，同 AlertOkListener */
final class WebAlertOkListener extends AlertOkListener {
	WebAlertOkListener(KuaidiWeb self) {
		super(self);
	}
}
