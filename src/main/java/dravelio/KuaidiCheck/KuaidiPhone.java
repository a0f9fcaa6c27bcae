/*
 * Lists courier customer-service phone numbers in two tabs, taken from CompanyData.firstGroup and
 * secondGroup. onCreate starts on the first group. onClick restyles the two tab buttons and swaps
 * phoneData before rebuilding the list with bindPhoneList. Row taps go to PhoneItemClickListener,
 * and showCallDialog asks for confirmation before passing the number to CallConfirmListener.
 */
package dravelio.KuaidiCheck;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*快递公司详细信息查询界面*/
public class KuaidiPhone extends Activity implements View.OnClickListener {    
	/* 初始化各种属性 */
	String[][] phoneData; //快递公司数据
    Button firstTab; //界面的tab按钮
    Button secondTab;
	private List phoneItems;
	private SimpleAdapter adapter;
	private ListView listView;
	String selectedName;
	String selectedNumber;
	
    /* 初始化数据 */
    protected void onCreate(Bundle savedInstanceState) {  
    	requestWindowFeature(Window.FEATURE_CUSTOM_TITLE); /* 申明标题栏 */
        super.onCreate(savedInstanceState);  
        setContentView(R.layout.layout_tab); /* 使用布局文件 */  
        getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.kuaidi_titlebar);
        /* 绑定第一个tab的点击事件处理监听器 */
        firstTab = (Button) findViewById(R.id.text1);
        // Only the first tab's highlight is set here; the second keeps its look from the layout
        // until a tab is clicked.
        firstTab.setBackgroundResource(R.layout.text1_bg);
        firstTab.setOnClickListener(this);
        /* 绑定第二个tab的点击事件处理监听器 */
        secondTab = (Button) findViewById(R.id.text2);
        secondTab.setOnClickListener(this);
        /* 默认显示第一组数据 */
        phoneData = CompanyData.firstGroup;
        bindPhoneList();
        /* 返回按钮 */
        ImageButton back = (ImageButton) findViewById(R.id.back);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(new PhoneBackListener(KuaidiPhone.this));
    } 
    /* ListView上数据的绑定 */
    private void bindPhoneList() {
    	// A fresh list is built on each call, so switching tabs never mixes the two groups. Each
    	// row uses column 1 for the name and column 2 for the number, and column 0 is not read.
    	// For example, {"a","Name","400"} gives Phonename "Name" and PhoneNUM "客服查询电话：400". An
    	// empty group never enters the loop, so the list keeps its previous adapter.
    	phoneItems = new ArrayList();
		for (int i=0;i < phoneData.length; i++) {
			Map map = new HashMap();
			map.put("Phonename", phoneData[i][1]);
			map.put("PhoneNUM", "客服查询电话：" + phoneData[i][2]);
			map.put("PhoneImg", R.drawable.tel);
			phoneItems.add(map);
			listView = (ListView) findViewById(R.id.list);
			adapter = new PhoneAdapter(this, this, phoneItems, 
					new String[] { "PhoneImg", "Phonename", "PhoneNUM" }, 
					new int[] { R.id.baimg, R.id.tit, R.id.des });
			listView.setAdapter(adapter);
			listView.setOnItemClickListener(new PhoneItemClickListener(this));
		}
	}
    /* 拨打电话提示，需要点击方可拨打 */
    protected final void showCallDialog(String name, String number) {
		// The dialog is shown before its window gets the custom layout, because AlertDialog
		// installs its own content when shown and would replace an earlier setContentView.
		AlertDialog alertDialog = new AlertDialog.Builder(this).create();
		alertDialog.show();
		Window window = alertDialog.getWindow();
		window.setContentView(R.layout.pd);
		// The dialog fills the screen width, and its height fits the content.
		window.setLayout(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		TextView title = (TextView) window.findViewById(R.id.alerttitle);
		TextView message = (TextView) window.findViewById(R.id.alertmessage);
		title.setText("温馨提示");
		message.setText("名称："+ name + "\n"
				+ "电话：" + number + "\n拨打可能产生扣费，请留意！");
		Button button1 = (Button) window.findViewById(R.id.button1);
		button1.setText("确认拨打");
		// Both buttons receive the dialog object along with the activity; the confirm listener
		// also gets the number.
		button1.setOnClickListener(new CallConfirmListener(this, alertDialog, number));
		Button button2 = (Button) window.findViewById(R.id.button2);
		button2.setText("取 消");
		button2.setOnClickListener(new CallCancelListener(this, alertDialog));
	}
    /* TAB页按钮的点击监听器 */
    public void onClick(View v) {
		// The clicked tab gets the highlighted background and white text, and the other gets the
		// plain background and dark grey (50,50,50). Any other view id does nothing.
		switch (v.getId()) {
		case R.id.text1: {
			firstTab.setBackgroundResource(R.layout.text1_bg);
			secondTab.setBackgroundResource(R.layout.text2_nobg);
			firstTab.setTextColor(Color.rgb(255, 255, 255));
			secondTab.setTextColor(Color.rgb(50, 50, 50));
			/* 换数据 */
			phoneData = CompanyData.firstGroup;
			bindPhoneList();
			break;
		}
		case R.id.text2: {
			firstTab.setBackgroundResource(R.layout.text1_nobg);
			secondTab.setBackgroundResource(R.layout.text2_bg);
			firstTab.setTextColor(Color.rgb(50, 50, 50));
			secondTab.setTextColor(Color.rgb(255, 255, 255));
			/* 换数据 */
			phoneData = CompanyData.secondGroup;
			bindPhoneList();
			break;
		}
		}
	}
    /* 键盘监听 */
    public boolean onKeyDown(int keyCode, KeyEvent event)
	{
    
		// Only the first back press finishes the screen with the exit animation; key repeats and
		// other keys go to the default handling.
		if(keyCode==KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0)
		{
			this.finish();
			overridePendingTransition(R.anim.anim_enter,R.anim.anim_exit);//退出动画
			
			return true;
			
		}
		else
		{
			return super.onKeyDown(keyCode, event);
		}		
		 
	}
    /* 应用内统计 */
	public void onPause() {
		// Pause and resume are forwarded to MobclickAgent after the framework calls, so its
		// session timing stays paired.
		super.onPause();
		MobclickAgent.onPause(this);
	}

	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}
}
