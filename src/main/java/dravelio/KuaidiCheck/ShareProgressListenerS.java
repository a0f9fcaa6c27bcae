/*
 * Adds nothing of its own; only the constructor's type is narrowed to KuaidiHistoryS.
 */
package dravelio.KuaidiCheck;

/** 分享物流进度，同 ShareProgressListener */
final class ShareProgressListenerS extends ShareProgressListener {
	ShareProgressListenerS(KuaidiHistoryS self, String text) {
		super(self, text);
	}
}
