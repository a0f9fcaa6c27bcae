/*
 * Shows one of two fixed texts, chosen by the MenuId extra. A value of 1 picks the about title and
 * text; any other value, or a missing extra (which defaults to 0), shows help. The text goes into
 * a single TextView.
 */
package dravelio.KuaidiCheck;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/** Help (MenuId 0) or about (MenuId 1), opened from the menus. */
public class DravelioInfo extends Activity {
	static final String HELP = "选择快递公司，输入或扫描单号，点验证码图片取得验证码，再点查询。"
			+ "\n点首页的记录可回顾、重查、编辑备注或删除；标题栏的备注按钮为新运单写备注。";
	static final String ABOUT = "快递查询\n查询快递进度，保存查询记录，拨打快递公司电话。";
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dravelio_info);
		boolean about = getIntent().getIntExtra("MenuId", 0) == 1;
		setTitle(about ? "关于作者" : "帮助介绍");
		((TextView) findViewById(R.id.info_text)).setText(about ? ABOUT : HELP);
	}
}
