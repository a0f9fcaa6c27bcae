/*
 * Looks up the tapped row in the screen's phoneData, which must follow the list's order, and
 * passes its second and third entries to showCallDialog.
 */
package dravelio.KuaidiCheck;
import android.view.View;
import android.widget.AdapterView;
/** 电话列表项的点击监听器：先询问再拨打 */
final class PhoneItemClickListener implements AdapterView.OnItemClickListener {
	final KuaidiPhone self;
	PhoneItemClickListener(KuaidiPhone self) {
		this.self = self;
	}
	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		String[] row = self.phoneData[position];
		self.showCallDialog(row[1], row[2]);
	}
}
