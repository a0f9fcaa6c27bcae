/*
 * OK button of the live query screen's error dialog; it only dismisses the dialog.
 */
package dravelio.KuaidiCheck;

/** 只关闭对话框，同 AlertOkListener */
final class ErrorOkListener extends AlertOkListener {
	ErrorOkListener(KuaidiHistoryS self) {
		super(self);
	}
}
