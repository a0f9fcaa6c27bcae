/*
 * Back button for secondary screens: it finishes the activity and applies the custom animations,
 * and overridePendingTransition must come right after finish to affect the closing transition.
 */
package dravelio.KuaidiCheck;

import android.app.Activity;
import android.view.View;

/** 返回按钮的点击监听器 */
class FinishButtonListener implements View.OnClickListener {
	final Activity self;
	FinishButtonListener(Activity self) {
		this.self = self;
	}
	@Override
	public final void onClick(View view) {
		// Matches the back key: finish, then the exit animation.
		self.finish();
		self.overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);// 退出动画
	}
}
