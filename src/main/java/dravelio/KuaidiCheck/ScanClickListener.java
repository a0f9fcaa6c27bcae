/*
 * Scan button on the main screen. It starts CaptureActivity for a result rather than plainly, so
 * the scanned number can come back.
 */
package dravelio.KuaidiCheck;

import android.content.Intent;
import android.view.View;

final class ScanClickListener implements View.OnClickListener {
	final KuaidiCheck self;
	ScanClickListener(KuaidiCheck self) {
		this.self = self;
	}
	@Override
	public final void onClick(View view) {
		// Request code 0: KuaidiCheck.onActivityResult puts the scanned number in the field.
		self.startActivityForResult(new Intent(self, CaptureActivity.class), 0);
	}
}
