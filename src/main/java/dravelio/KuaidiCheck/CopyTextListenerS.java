/*
 * Binds the copy action to the live query screen's share dialog.
 */
package dravelio.KuaidiCheck;

/** 复制物流信息，同 CopyTextListener */
final class CopyTextListenerS extends CopyTextListener {
	CopyTextListenerS(KuaidiHistoryS self, String text) {
		super(self, text);
	}
}
