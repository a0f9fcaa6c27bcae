/*
 * Closes the company-selection screen when clicked and plays the same enter/exit animation pair
 * that the other screens use when closing.
 */
package dravelio.KuaidiCheck;

import android.view.View;

final class CloseClickListener implements View.OnClickListener {

	final KuaidiComSet self;

    CloseClickListener(KuaidiComSet self) {

		this.self = self;

	}
	
	
	@Override
	public final void onClick(View view) {
		/* 关闭当前界面 */
		self.finish();
		self.overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit); /* 返回动画 */

	}

}
