/*
 * Opens the KuaidiWeb page screen from the main screen, with the left_in and left_out animations.
 */
package dravelio.KuaidiCheck;

import android.content.Intent;
import android.view.View;

final class WebOnlineClickListener implements View.OnClickListener {
	final KuaidiCheck self;
	WebOnlineClickListener(KuaidiCheck self) {
		this.self = self;
	}
	@Override
	public final void onClick(View view) {
		self.startActivity(new Intent(self, KuaidiWeb.class));
		// overridePendingTransition must come right after startActivity to apply to that
		// transition.
		self.overridePendingTransition(R.anim.left_in, R.anim.left_out);
	}
}
