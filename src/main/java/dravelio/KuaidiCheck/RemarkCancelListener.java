/*
 * Has no behaviour of its own, so every click runs RecordOptionsCancelListener's code.
 */
package dravelio.KuaidiCheck;

/** Only closes the remark dialog, as the options' cancel button does. */
final class RemarkCancelListener extends RecordOptionsCancelListener {
	RemarkCancelListener(KuaidiCheck self) {
		super(self);
	}
}
