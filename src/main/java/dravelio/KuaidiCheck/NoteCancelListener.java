/*
 * Cancel button of the review screen's note dialog; nothing is saved.
 */
package dravelio.KuaidiCheck;

/** 只关闭对话框，同 AlertOkListener */
final class NoteCancelListener extends AlertOkListener {
	NoteCancelListener(KuaidiHistoryR self) {
		super(self);
	}
}
