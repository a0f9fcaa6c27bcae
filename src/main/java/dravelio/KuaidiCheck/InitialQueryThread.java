/*
 * Runs the network query off the UI thread and posts the raw answer text, as what=0, to the
 * screen's queryHandler for parsing; urlIndex is passed to queryKuaidi unchanged.
 */
package dravelio.KuaidiCheck;

/** 后台查询线程 */
class InitialQueryThread extends Thread {
	final KuaidiHistoryS self;
	final String com, num, code;
	final int urlIndex;
	InitialQueryThread(KuaidiHistoryS self, String com, String num, String code, int urlIndex) {
		this.self = self;
		this.com = com;
		this.num = num;
		this.code = code;
		this.urlIndex = urlIndex;
	}
	@Override
	public final void run() {
		String text = KuaidiHistoryS.queryKuaidi(com, num, code, urlIndex);
		self.queryHandler.sendMessage(self.queryHandler.obtainMessage(0, text));
	}
}
