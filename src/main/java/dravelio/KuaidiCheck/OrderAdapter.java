/*
 * Maps step maps such as those from HistorySHandler.parse into order_item rows, using the caller's
 * from keys and to view ids.
 */
package dravelio.KuaidiCheck;

import android.content.Context;
import android.widget.SimpleAdapter;

import java.util.List;

/** 物流记录列表：每行一个 order_item */
final class OrderAdapter extends SimpleAdapter {
	OrderAdapter(Context context, List items, String[] from, int[] to) {
		super(context, items, R.layout.order_item, from, to);
	}
}
