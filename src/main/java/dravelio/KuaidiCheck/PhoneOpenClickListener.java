/*
 * Opens the courier phone list (KuaidiPhone) from KuaidiCheck when clicked, using the
 * left_in/left_out slide animations for the transition.
 */
package dravelio.KuaidiCheck;

import android.content.Intent;
import android.view.View;

final class PhoneOpenClickListener implements View.OnClickListener {

	final KuaidiCheck self;

	PhoneOpenClickListener(KuaidiCheck self) {

		this.self = self;

	}



	@Override
	public final void onClick(View view) {
		/* 快递公司电话查询 */
		Intent intent = new Intent(self, KuaidiPhone.class);
		self.startActivity(intent);
		self.overridePendingTransition(R.anim.left_in, R.anim.left_out);// 动画
	}

}
