/*
 * Cancel button of a signed-for row's options dialog; it only dismisses the dialog.
 */
package dravelio.KuaidiCheck;

final class RecheckOptionsCancelListener extends RecordOptionsCancelListener {
	RecheckOptionsCancelListener(KuaidiCheck self) {
		super(self);
	}
}
