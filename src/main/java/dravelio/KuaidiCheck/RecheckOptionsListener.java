/*
 * Same click handling as its parent, so its dialog must list its options in the parent's index
 * order.
 */
package dravelio.KuaidiCheck;

/** The options of a signed-for row; the same work as RecordOptionsListener. */
final class RecheckOptionsListener extends RecordOptionsListener {
	RecheckOptionsListener(KuaidiCheck self, int orderId, String comCode, String comName,
			String number) {
		super(self, orderId, comCode, comName, number);
	}
}
