/*
 * Inherits all behaviour; only the constructor parameter is narrowed to KuaidiWeb.
 */
package dravelio.KuaidiCheck;
/** 返回按钮的点击监听器，同 FinishButtonListener */
final class WebBackListener extends FinishButtonListener {
	WebBackListener(KuaidiWeb self) {
		super(self);
	}
}
