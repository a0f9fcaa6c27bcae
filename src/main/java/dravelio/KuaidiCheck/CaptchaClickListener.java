/*
 * Reloads the captcha image for the chosen courier when tapped; without a valid courier selection
 * it only shows a toast asking for one.
 */
package dravelio.KuaidiCheck;

import android.view.View;
import android.widget.Toast;

final class CaptchaClickListener implements View.OnClickListener {
	final KuaidiCheck self;
	CaptchaClickListener(KuaidiCheck self) {
		this.self = self;
	}
	@Override
	public final void onClick(View view) {
		if (self.hasValidSelection()) {
			KuaidiCheck.loadCaptcha(self.captchaView, self.getSelectedCompany());
		} else {
			Toast.makeText(self, "请选择快递公司", Toast.LENGTH_SHORT).show();
		}
	}
}
