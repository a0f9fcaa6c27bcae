/*
 * Saves the checked couriers as the adapter's encoded string under the ComItemIndex preference,
 * shows a toast and finishes the settings screen.
 */
package dravelio.KuaidiCheck;
import android.view.View;
import android.widget.Toast;
/** 保存常用快递的选中状态并关闭界面 */
final class ComConfirmListener implements View.OnClickListener {
	final KuaidiComSet self;
	ComConfirmListener(KuaidiComSet self) {
		this.self = self;
	}
	@Override
	public final void onClick(View view) {
		// commit writes synchronously, so the value is stored before finish runs.
		self.helper.preferences.edit()
				.putString("ComItemIndex", self.companyAdapter.encodeChecked()).commit();
		Toast.makeText(self, "设置成功", Toast.LENGTH_SHORT).show();
		self.finish();
	}
}
