/*
 * Shows one fixed remote page in the weblayout WebView on every onCreate. No WebViewClient is set,
 * so link clicks are handled as WebView does by default.
 */
package dravelio.brandoc.cn;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import dravelio.KuaidiCheck.R;

/** The maker's app list (menu 雪松应用), shown as a web page. */
public class DravelioApk extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.weblayout);
		((WebView) findViewById(R.id.webView)).loadUrl("http://www.app-site.example/apk/");
	}
}
