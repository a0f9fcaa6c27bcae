/*
 * Each click starts a new QueryThread for the screen's orderId, because a Java Thread can be
 * started only once.
 */
package dravelio.KuaidiCheck;

import android.view.View;

/** 刷新：重读本地记录 */
final class RefreshButtonListener implements View.OnClickListener {
	final KuaidiHistoryR self;
	RefreshButtonListener(KuaidiHistoryR self) {
		this.self = self;
	}
	@Override
	public final void onClick(View view) {
		new QueryThread(self, self.orderId).start();
	}
}
