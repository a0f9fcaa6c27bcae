/*
 * Shows the tracking history of one order already stored on the device. onCreate takes the order
 * id from the intent and reads the courier name, number and note from OrderDatabase. It then fills
 * the header, wires the buttons and starts a QueryThread for that id. historyHandler is a
 * HistoryRHandler bound to this activity, and bindList shows whatever the items list holds through
 * an OrderAdapter. Dialog buttons are handed to small listener classes that keep this activity,
 * and onPause/onResume report the screen to MobclickAgent.
 */
package dravelio.KuaidiCheck;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.telead.adlib_android.TeleadView;
import com.umeng.analytics.MobclickAgent;

import dravelio.brandoc.cn.AdSettings;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.List;

/* 显示订单物流信息 */
public class KuaidiHistoryR extends Activity {
	/* 申明属性 */
	SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * now and timeText are fixed when the activity object is built, so timeText keeps that moment
     * and is not refreshed later.
     */
    Date now = new Date(System.currentTimeMillis()); //取时间
    String timeText = dateFormat.format(now);
	String title;  //标题
	/**
	 * Index 0 holds the courier name, index 1 the tracking number and index 2 the note, as
	 * onCreate reads them.
	 */
	String[] orderInfo; //查询本地订单返回的订单信息
	String htmlText; //HTML文本
	String comment,orderNote; //货单备注
	int orderId;  //货单ID
	TextView headerText; //顶部区域的内容标题、备注、单号、说明
	ImageView logoView; // 快递公司Logo图片
	ProgressDialog progressDialog; //滚轮加载对话框
	StringBuffer logBuffer; //订单日志 
	private Button shareButton;
	private Button copyButton;
	/* 下面是ListView区域 */
	ListView listView; //物流记录显示
	private SimpleAdapter adapter;
	List items; //物流记录
	/* Handler 查询处理程序*/
	Handler historyHandler = new HistoryRHandler(this);
	/* 编辑运单备注的对话框 */
	static void editNote(KuaidiHistoryR activity, int id, String number) {
		// Opens the note editor for order id, filled with the stored note; number only appears in
		// the title. The database helper is closed once the note is read; the save listener
		// reopens it to write.
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		LinearLayout layout = (LinearLayout) ((LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.edit_note, null);
		builder.setTitle("编辑运单备注\n单号：" + number);
		builder.setIcon(R.drawable.ic_dalog);
		builder.setView(layout);
		OrderDatabase dataHelper = new OrderDatabase(activity);
		String note = dataHelper.getNote(id);
		dataHelper.close();
		EditText noteEdit = (EditText) layout.findViewById(R.id.note_edit);
		noteEdit.setText(note);
		builder.setPositiveButton("确认", new NoteSaveListener(activity, dataHelper, id, noteEdit));
		builder.setNegativeButton("取消", new NoteCancelListener(activity));
		builder.show();
	}
	/* 初始化各种信息 */
	public void onCreate(Bundle savedInstanceState) {
		// requestWindowFeature has to run before setContentView, or Android throws. setFeatureInt
		// then installs the custom title bar once the content exists.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE); /* 申明标题栏 */
        super.onCreate(savedInstanceState);   /* 应用界面视图 */  
        setContentView(R.layout.kuaidihr_main);  
        getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.kuaidi_titlebar);
        listView = (ListView) findViewById(R.id.list);
		/* 获取订单ID，并从本地读取订单信息 */
        Intent intent = getIntent();
		// -1 means the caller passed no id; then nothing is read from the database and courier,
		// number and note are treated as empty.
		orderId = intent.getIntExtra("id", -1);
		if (orderId != -1) {
			OrderDatabase dataHelper = new OrderDatabase(KuaidiHistoryR.this);
			orderInfo = dataHelper.getOrder(orderId);
		    comment = orderInfo[2];
		    dataHelper.close();
		} else {
		    orderInfo = new String[] { "", "", "" };
		    comment = "";
		}
		/* 判断备注的有无 */
        String noteText;
        // A null note never reaches equals, because the null test comes first. Both null and empty
        // show 暂无 in the header.
        if (comment == "" || comment == null || comment.equals("")) {
        	noteText = "暂无";
        }else {
        	noteText = comment;
        }
        /* 构造订单信息 */
        title = orderInfo[0] + "(" + orderInfo[1] + ")" + comment + "运单"; //标题
        htmlText = "单号：" + "<font color=#FF8000>" + orderInfo[1] + "</font>"
    		    	+ "<BR>备注：" + "<font color=#FF8000>" + noteText + "</font>";
        /* 布置界面 */
		headerText = (TextView) findViewById(R.id.kuaidi_order_title);
		headerText.setText(Html.fromHtml(htmlText));
		((TextView) findViewById(R.id.kuaidi_company_name)).setText(orderInfo[0]);
		logoView = (ImageView) findViewById(R.id.kuaidi_company_img);
		shareButton = (Button) findViewById(R.id.id_share);
		copyButton = (Button) findViewById(R.id.id_copy);
		// The share and copy buttons each get their own QueryButtonListener over the same
		// activity.
		shareButton.setOnClickListener(new QueryButtonListener(this));
		copyButton.setOnClickListener(new QueryButtonListener(this));
        /* 返回按钮 */
		ImageButton back = (ImageButton) findViewById(R.id.back);
		back.setVisibility(View.VISIBLE);
		back.setOnClickListener(new BackClickListener(KuaidiHistoryR.this));
		/* 右上角刷新按钮 */
		ImageButton refresh = (ImageButton) findViewById(R.id.more);
		refresh.setImageResource(R.drawable.refresh);
		refresh.setVisibility(View.VISIBLE);
        refresh.setOnClickListener(new RefreshButtonListener(KuaidiHistoryR.this));
        //启动物流查询线程
		new QueryThread(KuaidiHistoryR.this, orderId).start();
		/* 生成TeleadView对象 */
		if (AdSettings.isAdEnabled(KuaidiHistoryR.this)){
			RelativeLayout layout = (RelativeLayout) findViewById(R.id.webview); //获取layout对象
			TeleadView teleadView = new TeleadView(KuaidiHistoryR.this, Color.BLACK, Color.WHITE, false, 40,null);
			RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			teleadView.setLayoutParams(lp);
			layout.addView(teleadView); //将广告添加到页面中
	    }
    }  
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first back press is consumed: it finishes the screen with the enter/exit
		// animation pair. Held-key repeats and other keys go to the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			this.finish();
			overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);// 退出动画
			return true;

		} else {
			return super.onKeyDown(keyCode, event);
		}
	}
    
    public final void bindList() {
    	/* 绑定listView，设置点击事件处理器 */
		listView = (ListView) findViewById(R.id.list);
		// Each item map's OrderContext and OrderTime values fill a row's R.id.tit and R.id.des
		// views. Row taps go to HistoryItemClickListener.
		adapter = new OrderAdapter(this, items, 
				new String[] { "OrderContext", "OrderTime" }, 
				new int[] { R.id.tit, R.id.des });
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new HistoryItemClickListener(this));
	}
    /* 显示提示信息 */
    protected final void showWarning(String warning) {
		AlertDialog.Builder alert = new AlertDialog.Builder(this);
		alert.setMessage(warning);
		alert.setTitle("温馨提示");
		alert.setPositiveButton("确 认", new AlertOkListener(this));
		AlertDialog alertc = alert.create();
		alertc.show();
	}
    /* 显示分享提示信息 */
    protected final void showShareDialog(String warning) {
		// The same message text goes to both the share and copy listeners. The 返回 button has no
		// listener, so it only dismisses the dialog.
		AlertDialog.Builder alert = new AlertDialog.Builder(this);
		alert.setMessage(warning);
		alert.setTitle("温馨提示");
		alert.setIcon(R.drawable.ic_dalog);
		alert.setPositiveButton("分享进度", new ShareProgressListener(this, warning));
		alert.setNeutralButton("复制", new CopyTextListener(this, warning));
		alert.setNegativeButton("返回",null);
		AlertDialog alertc = alert.create();
		alertc.show();
	}
    /* 应用内统计 */
    public void onPause() {
		// Each pause and resume is forwarded to MobclickAgent after the framework call, which
		// keeps its session timing paired.
		super.onPause();
		MobclickAgent.onPause(this);
	}

	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}
}
