package dravelio.KuaidiCheck;

import android.content.DialogInterface;

class RecordOptionsCancelListener implements DialogInterface.OnClickListener {
	final KuaidiCheck self;
	RecordOptionsCancelListener(KuaidiCheck self) {
		this.self = self;
	}
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
