/*
 * Shows a kuaidi100 tracking page in an embedded WebView. onCreate shows a progress dialog, gives
 * this activity to KuaidiWebViewClient, loads the page and turns on JavaScript, file access and
 * zoom. showWarning is an error dialog that other classes in the package can call.
 */
package dravelio.KuaidiCheck;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;

import com.umeng.analytics.MobclickAgent;

/* 内置浏览器物流查询界面 */
public class KuaidiWeb extends Activity {
	/* 属性申明 */
	ProgressDialog progressDialog; //加载进度界面
	private WebView webView = null;//WebView控件，用于页面浏览

	protected final void showWarning(String warning) {
		/* 显示错误信息的对话框 */
		AlertDialog.Builder alert = new AlertDialog.Builder(this);
		// The dialog has no title and a single confirm button, wired to WebAlertOkListener.
		alert.setMessage(warning);
		alert.setPositiveButton("确 认", new WebAlertOkListener(KuaidiWeb.this));
		AlertDialog alertc = alert.create();
		alertc.show();
	}

	/** 初始化信息 */
	public void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE); /* 申明标题栏 */
		super.onCreate(savedInstanceState);
		setContentView(R.layout.weblayout);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.kuaidi_titlebar);
		/* 左上角的返回按钮 */
		ImageButton back = (ImageButton) findViewById(R.id.back);
		back.setVisibility(View.VISIBLE);
		back.setOnClickListener(new WebBackListener(KuaidiWeb.this));
    	/* 显示进度条 */
		webView = (WebView) findViewById(R.id.webView);
		// The dialog appears before loading starts and is cancelable. Nothing in this activity
		// dismisses it afterwards.
		progressDialog = ProgressDialog.show(KuaidiWeb.this, "",
				"正在获取内容".concat("\n") + "请耐心稍等片刻", true, true);
		webView.setWebViewClient(new KuaidiWebViewClient(this));
		webView.loadUrl("http://www.kuaidi100.com/frame/app/index2.html"); //物流查询的URL
		webView.requestFocusFromTouch();
		/* 设置页面各项功能 */
		WebSettings webSettings = webView.getSettings();
		// The settings object is fetched from the WebView after loadUrl has been called, and then
		// JavaScript, file access and both zoom options are enabled.
		webSettings.setJavaScriptEnabled(true);
		webSettings.setAllowFileAccess(true);
		webSettings.setSupportZoom(true);
		webSettings.setBuiltInZoomControls(true);
	}
	/* 返回键的处理程序 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Back always closes the screen, even when the WebView has earlier pages it could return
		// to.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			
			this.finish();
			overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);// 退出动画

			return true;

		} else {
			return super.onKeyDown(keyCode, event);
		}

	}
	/* 应用内统计 */

	public void onPause() {

		// Each lifecycle call is passed to MobclickAgent after the framework's own handling.
		super.onPause();

		MobclickAgent.onPause(this);

	}

	public void onResume() {

		super.onResume();

		MobclickAgent.onResume(this);

	}
}
