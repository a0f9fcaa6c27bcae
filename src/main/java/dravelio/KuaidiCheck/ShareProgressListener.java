/*
 * Dialog button that hands the progress text to any app that accepts plain text. It goes through
 * the system share chooser.
 */
package dravelio.KuaidiCheck;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

/** 分享物流进度 */
class ShareProgressListener implements DialogInterface.OnClickListener {
	final Activity self;
	final String text;
	ShareProgressListener(Activity self, String text) {
		this.self = self;
		this.text = text;
	}
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_TEXT, text);
		// The chooser makes the system ask for a target app every time, even when a default is
		// set.
		self.startActivity(Intent.createChooser(intent, "分享进度"));
	}
}
