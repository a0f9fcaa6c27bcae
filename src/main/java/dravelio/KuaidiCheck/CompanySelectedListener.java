/*
 * Tracks the courier spinner: it stores the selected position and the displayed label on the main
 * screen and saves the position under SelectedCom.
 */
package dravelio.KuaidiCheck;

import android.view.View;
import android.widget.AdapterView;

final class CompanySelectedListener implements AdapterView.OnItemSelectedListener {
	final KuaidiCheck self;
	CompanySelectedListener(KuaidiCheck self) {
		this.self = self;
	}
	@Override
	public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// The item's text is what QueryClickListener later saves as the order's courier name.
		self.selectedPosition = position;
		self.currentCompany = parent.getItemAtPosition(position).toString();
		// KuaidiCheck.onCreate restores the spinner from this value.
		self.helper.preferences.edit().putInt("SelectedCom", position).apply();
	}
	@Override
	public final void onNothingSelected(AdapterView<?> parent) {
	}
}
