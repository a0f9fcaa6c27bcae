/*
 * Fills phone_item rows from the list of maps, mapping each key in from to the view id at the same
 * index in to.
 */
package dravelio.KuaidiCheck;
import android.content.Context;
import android.widget.SimpleAdapter;
import java.util.List;
import java.util.Map;
/** 电话列表的数据适配器，每行是图标、名称和电话 */
final class PhoneAdapter extends SimpleAdapter {
	PhoneAdapter(KuaidiPhone self, Context context, List<? extends Map<String, ?>> data,
			String[] from, int[] to) {
		super(context, data, R.layout.phone_item, from, to);
	}
}
