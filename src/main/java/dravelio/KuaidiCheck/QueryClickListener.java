/*
 * Query button of the main screen: it checks that a courier is chosen and a number is typed, hides
 * the keyboard, saves or refreshes the order row with the trimmed remark, and opens the live query
 * screen. queryIntent builds that screen's intent, carrying the row id, courier, number and
 * captcha, for both a fresh query and a re-query.
 */
package dravelio.KuaidiCheck;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

final class QueryClickListener implements View.OnClickListener {
	final KuaidiCheck self;
	QueryClickListener(KuaidiCheck self) {
		this.self = self;
	}
	/** The live query screen for an order; RecordOptionsListener adds its flag to it. */
	static Intent queryIntent(KuaidiCheck self, int id, String comCode, String comName,
			String number, String verifyCode) {
		return new Intent(self, KuaidiHistoryS.class).putExtra("id", id)
				.putExtra("comCode", comCode).putExtra("comName", comName)
				.putExtra("orderNum", number).putExtra("verifyCode", verifyCode);
	}
	@Override
	public final void onClick(View view) {
		String number = self.numberInput.getText().toString().trim();
		// The courier check comes first, so with neither set only the courier toast shows.
		String warning = !self.hasValidSelection() ? "请选择快递公司"
				: number.length() == 0 ? "请输入快递单号" : null;
		if (warning != null) {
			Toast.makeText(self, warning, Toast.LENGTH_SHORT).show();
			return;
		}
		self.imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
		String comCode = self.getSelectedCompany();
		OrderDatabase db = new OrderDatabase(self);
		// The row is saved before the screen opens so the live screen has an id to store progress
		// and notes under.
		int id = db.saveOrder(self.currentCompany, comCode, number,
				self.remarkInput.getText().toString().trim());
		db.close();
		String code = ((TextView) self.findViewById(R.id.verify_code)).getText().toString();
		// Both the number and the captcha are trimmed, so " 123 " is sent as "123".
		self.startActivity(queryIntent(self, id, comCode, self.currentCompany, number, code.trim()));
	}
}
