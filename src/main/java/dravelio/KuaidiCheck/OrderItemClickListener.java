/*
 * Any tap on a progress step opens the note editor for the screen's order; the tapped position is
 * ignored.
 */
package dravelio.KuaidiCheck;

import android.view.View;
import android.widget.AdapterView;

/** 点击物流记录：编辑运单备注 */
final class OrderItemClickListener implements AdapterView.OnItemClickListener {
	final KuaidiHistoryS self;
	OrderItemClickListener(KuaidiHistoryS self) {
		this.self = self;
	}
	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		KuaidiHistoryS.editNote(self, self.orderId, self.orderNum);
	}
}
