/*
 * Closes the order-history screen when clicked and plays the app's enter/exit animation pair
 * instead of the default transition.
 */
package dravelio.KuaidiCheck;

import android.view.View;

/** 返回按钮的点击监听器 */
final class BackClickListener implements View.OnClickListener {
	final KuaidiHistoryR self;
	
	BackClickListener(KuaidiHistoryR self) {
		
		this.self = self;
		
	}
	
	@Override
	public final void onClick(View view) {
		
		self.finish();
		self.overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);// 退出动画
		
	}
	
}
