/*
 * Cancel button of the live query screen's note dialog; nothing is saved.
 */
package dravelio.KuaidiCheck;

/** 只关闭对话框，同 AlertOkListener */
final class NoteCancelListenerS extends AlertOkListener {
	NoteCancelListenerS(KuaidiHistoryS self) {
		super(self);
	}
}
