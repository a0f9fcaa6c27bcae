package dravelio.KuaidiCheck;
import android.view.View;
/** 返回按钮的点击监听器 */
final class WebBackListener implements View.OnClickListener {
	final KuaidiWeb self;
	WebBackListener(KuaidiWeb self) {
		this.self = self;
	}
	@Override
	public final void onClick(View view) {
		self.finish();
		self.overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);// 退出动画
	}
}
