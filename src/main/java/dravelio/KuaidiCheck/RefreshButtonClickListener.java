/*
 * Refresh button on the live result screen. It runs the query again with the courierCode, orderNum
 * and verifyCode extras that started this screen.
 */
package dravelio.KuaidiCheck;

import android.content.Intent;
import android.view.View;

/** 刷新：再查一次 */
final class RefreshButtonClickListener implements View.OnClickListener {
	final KuaidiHistoryS self;
	RefreshButtonClickListener(KuaidiHistoryS self) {
		this.self = self;
	}
	@Override
	public final void onClick(View view) {
		Intent intent = self.getIntent();
		self.startQuery(intent.getStringExtra("comCode"), intent.getStringExtra("orderNum"),
				intent.getStringExtra("verifyCode"));
	}
}
