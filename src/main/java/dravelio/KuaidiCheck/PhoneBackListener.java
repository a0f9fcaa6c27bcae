/*
 * Back button of the phone list screen, which finishes it with the shared animations.
 */
package dravelio.KuaidiCheck;
/** 返回按钮的点击监听器，同 FinishButtonListener */
final class PhoneBackListener extends FinishButtonListener {
	PhoneBackListener(KuaidiPhone self) {
		super(self);
	}
}
