/*
 * Keeps the adapter's checked array in step with one row's checkbox; one listener per row, so
 * position must be a valid index into checked.
 */
package dravelio.KuaidiCheck;
import android.widget.CompoundButton;
/** 复选框状态改变时记入 checked 数组 */
final class ComCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
	final ComSelectAdapter adapter;
	final int position;
	ComCheckChangeListener(ComSelectAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}
	@Override
	public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
		adapter.checked[position] = isChecked;
	}
}
