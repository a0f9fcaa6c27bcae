/*
 * The review screen's share and copy buttons build the title line plus the stored log, then share
 * it for id_share and copy it for any other id.
 */
package dravelio.KuaidiCheck;

import android.view.View;

/** 分享、复制按钮的点击监听器 */
final class QueryButtonListener implements View.OnClickListener {
	final KuaidiHistoryR self;
	QueryButtonListener(KuaidiHistoryR self) {
		this.self = self;
	}
	@Override
	public final void onClick(View view) {
		// logBuffer is null until the stored answer is parsed, and then only the title is used.
		String text = self.title + "\n" + (self.logBuffer == null ? "" : self.logBuffer);
		if (view.getId() == R.id.id_share) {
			self.showShareDialog(text);
		} else {
			CopyTextListener.copy(self, text);
		}
	}
}
