/*
 * Shows the stored answer that QueryThread read, on the review screen's handler. Null means no
 * query of the order has succeeded yet, and a failed parse shows parse's message. Otherwise the
 * steps and the log text go to the screen.
 */
package dravelio.KuaidiCheck;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

/** 本地物流记录的处理程序 */
final class HistoryRHandler extends Handler {
	final KuaidiHistoryR self;
	HistoryRHandler(KuaidiHistoryR self) {
		this.self = self;
	}
	@Override
	public final void handleMessage(Message msg) {
		List list = new ArrayList();
		StringBuffer log = new StringBuffer();
		if (msg.obj == null) {
			self.showWarning("暂无保存的物流信息，请先查询");
		} else if (HistorySHandler.parse((String) msg.obj, list, log) == null) {
			self.showWarning(log.toString());
		} else {
			self.items = list;
			self.logBuffer = log;
			self.bindList();
		}
	}
}
