package dravelio.KuaidiCheck;

import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupMenu;

/**
 * Handles the main screen's popup menu: it closes the popup, then opens the phone list for entry
 * 0, or replays any other entry through the options-menu handler.
 */
final class PopupItemClickListener implements AdapterView.OnItemClickListener {
	final KuaidiCheck self;
	/** Entries 1-4 (share, feedback, about, app list) are the options menu's own items. */
	static final int[] MENU_IDS = { 0, KuaidiCheck.MENU_SHARE_SOFTWARE_ID,
			KuaidiCheck.MENU_FEEDBACK_ID, KuaidiCheck.MENU_ABOUT_ID,
			KuaidiCheck.MENU_DRAVELIO_SOFTWARE_ID };
	PopupItemClickListener(KuaidiCheck self) {
		this.self = self;
	}
	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		self.menuPopup.dismiss();
		if (position == 0) {
			new PhoneOpenClickListener(self).onClick(view);
		} else {
			// A throwaway menu supplies an item with the same id, so the options menu does the work.
			self.onOptionsItemSelected(new PopupMenu(self, view).getMenu()
					.add(0, MENU_IDS[position], 0, ""));
		}
	}
}
