/*
 * Copies a text to the clipboard and confirms with a toast. As a dialog button it copies the text
 * given at construction, and the static copy does the same for any context.
 */
package dravelio.KuaidiCheck;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.ClipboardManager;
import android.widget.Toast;

/** 复制物流信息 */
class CopyTextListener implements DialogInterface.OnClickListener {
	final Activity self;
	final String text;
	CopyTextListener(Activity self, String text) {
		this.self = self;
		this.text = text;
	}
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		copy(self, text);
	}
	/** Also the copy buttons of both screens. */
	static void copy(Context context, String text) {
		((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setText(text);
		Toast.makeText(context, "已复制", Toast.LENGTH_SHORT).show();
	}
}
