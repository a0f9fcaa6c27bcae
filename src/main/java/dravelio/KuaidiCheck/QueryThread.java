/*
 * Reads the order's stored answer off the UI thread and posts it to the review screen's
 * historyHandler, as null when none exists.
 */
package dravelio.KuaidiCheck;

/** 读取本地保存的物流信息 */
final class QueryThread extends Thread {
	final KuaidiHistoryR self;
	final int id;
	QueryThread(KuaidiHistoryR self, int id) {
		this.self = self;
		this.id = id;
	}
	@Override
	public final void run() {
		OrderDatabase dataHelper = new OrderDatabase(self);
		String progress = dataHelper.getProgress(id);
		dataHelper.close();
		self.historyHandler.sendMessage(self.historyHandler.obtainMessage(0, progress));
	}
}
