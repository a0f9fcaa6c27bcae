package dravelio.KuaidiCheck;

/** Only closes the options dialog, as AlertOkListener does. */
class RecordOptionsCancelListener extends AlertOkListener {
	RecordOptionsCancelListener(KuaidiCheck self) {
		super(self);
	}
}
