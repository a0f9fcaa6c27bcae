/*
 * Links the web screen's progress dialog to page loading: the dialog must exist before a load
 * starts, since both callbacks dismiss it.
 */
package dravelio.KuaidiCheck;
import android.webkit.WebView;
import android.webkit.WebViewClient;
/** 页面加载完成或出错时关闭进度框，出错时提示 */
final class KuaidiWebViewClient extends WebViewClient {
	final KuaidiWeb self;
	KuaidiWebViewClient(KuaidiWeb self) {
		this.self = self;
	}
	@Override
	public final void onPageFinished(WebView view, String url) {
		self.progressDialog.dismiss();
	}
	// The newer onReceivedError calls this one for main-frame errors.
	@Override
	public final void onReceivedError(WebView view, int errorCode, String description,
			String failingUrl) {
		self.progressDialog.dismiss();
		// description is the WebView's own error text, appended on a new line.
		self.showWarning("页面加载失败，请检查网络连接\n" + description);
	}
}
