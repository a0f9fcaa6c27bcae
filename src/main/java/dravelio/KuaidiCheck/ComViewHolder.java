/*
 * Caches one courier row's name, code and checkbox views for reuse.
 */
package dravelio.KuaidiCheck;
import android.widget.CheckBox;
import android.widget.TextView;
/** 快递公司列表项的控件 */
final class ComViewHolder {
	TextView nameView;
	TextView codeView;
	CheckBox checkBox;
}
