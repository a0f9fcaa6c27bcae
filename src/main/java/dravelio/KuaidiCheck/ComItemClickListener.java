/*
 * Lets a tap anywhere on a courier row flip its checked state through the adapter's toggle, not
 * only a tap on the checkbox itself.
 */
package dravelio.KuaidiCheck;
import android.view.View;
import android.widget.AdapterView;
/** 点击列表项即切换其复选框 */
final class ComItemClickListener implements AdapterView.OnItemClickListener {
	final KuaidiComSet self;
	ComItemClickListener(KuaidiComSet self) {
		this.self = self;
	}
	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		self.companyAdapter.toggle(position);
	}
}
