/*
 * Opens the main screen's popup menu, anchored at the tapped view.
 */
package dravelio.KuaidiCheck;

import android.view.View;

final class MenuClickListener implements View.OnClickListener {
	final KuaidiCheck self;
	MenuClickListener(KuaidiCheck self) {
		this.self = self;
	}
	@Override
	public final void onClick(View view) {
		self.showMenuPopup(view);
	}
}
