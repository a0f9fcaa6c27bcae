/*
 * Refresh query thread: the initial thread's work with urlIndex fixed at 1.
 */
package dravelio.KuaidiCheck;

/** 刷新时的查询线程 */
final class QueryWorker extends InitialQueryThread {
	QueryWorker(KuaidiHistoryS self, String com, String num, String code) {
		super(self, com, num, code, 1);
	}
}
