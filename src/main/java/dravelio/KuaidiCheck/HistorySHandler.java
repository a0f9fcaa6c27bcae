/*
 * Turns the query thread's raw API text into the live query screen's list, then stores that text
 * and its state in the order's row. The review screen can then show the order again without a
 * network call. parse is shared with HistoryRHandler, which parses the stored text again.
 */
package dravelio.KuaidiCheck;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** 查询结果的处理程序 */
final class HistorySHandler extends Handler {
	final KuaidiHistoryS self;
	HistorySHandler(KuaidiHistoryS self) {
		this.self = self;
	}
	/** Parses an API answer for both screens: its steps go to items and log, newest first; not
	 * status 1 gives null and the server's message (or a network error) in log. */
	static JSONObject parse(String text, List items, StringBuffer log) {
		try {
			JSONObject answer = new JSONObject(text);
			// optString turns a numeric status into text, so both 1 and "1" pass.
			if (!"1".equals(answer.optString("status"))) {
				log.append(answer.optString("message"));
				return null;
			}
			JSONArray data = answer.getJSONArray("data");
			for (int i = 0; i < data.length(); i++) {
				JSONObject step = data.getJSONObject(i);
				Map map = new HashMap();
				map.put("OrderContext", step.optString("context"));
				map.put("OrderTime", step.optString("time"));
				items.add(map);
				// Each step becomes one log line; a step with time T and context C adds "T C" and
				// a newline.
				log.append(step.optString("time")).append(' ').append(step.optString("context")).append('\n');
			}
			return answer;
		} catch (JSONException e) {
			log.append("网络连接失败，请检查网络后重试");
			return null;
		}
	}
	@Override
	public final void handleMessage(Message msg) {
		// The progress dialog is dismissed first so it also closes on failure.
		self.progressDialog.dismiss();
		String text = (String) msg.obj;
		List list = new ArrayList();
		StringBuffer log = new StringBuffer();
		JSONObject answer = parse(text, list, log);
		if (answer == null) {
			self.showWarning(log.toString());
			return;
		}
		self.items = list;
		self.logBuffer = log;
		self.bindList();
		OrderDatabase dataHelper = new OrderDatabase(self);
		// Stored only after a successful parse; the answer's state is what the history list reads,
		// where 3 marks the order as signed for.
		dataHelper.saveProgress(self.orderId, text, answer.optInt("state"));
		dataHelper.close();
	}
}
