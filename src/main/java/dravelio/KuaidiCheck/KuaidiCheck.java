/*
 * Builds the main shipment-lookup screen, where the user picks a courier company from a spinner,
 * types or scans a tracking number with an optional remark, and sees a list of stored records read
 * from OrderDatabase. onCreate wires the views and the database, and restores the last spinner
 * choice from preferences. It hands this activity to a set of listener objects, so they can reach
 * its package-level fields and its final helper methods. The spinner position is kept in
 * selectedPosition, which hasValidSelection and getSelectedCompany read. The history list is
 * rebuilt on every resume. The dialogs for record options, remark editing, deletion, clearing and
 * exit are all built here.
 */
package dravelio.KuaidiCheck;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.telead.adlib_android.TeleadView;
import com.umeng.a.a_2;
import com.umeng.analytics.MobclickAgent;
import com.umeng.fb.c_2;

import dravelio.adapter.TextListAdapter;
import dravelio.brandoc.cn.AppConfig;
import dravelio.brandoc.cn.CookieHolder;
import dravelio.brandoc.cn.DravelioApk;
import dravelio.brandoc.cn.DravelioHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class KuaidiCheck extends Activity {

	private Spinner spinner;
	private ListView historyList;
	private Button queryButton;

	Resources rs;
	/**
	 * Company codes loaded from R.array.company in onCreate; they are indexed by spinner position
	 * minus one, so the list stays null until onCreate has run.
	 */
	private String[] companyList;
	String currentCompany;

	PopupWindow menuPopup;
	ListView menuList;
	View menuView;
	List menuListArray;
	/**
	 * Spinner position, where 0 means no company chosen yet; hasValidSelection stays false until
	 * this is moved off 0.
	 */
	int selectedPosition = 0;

	EditText numberInput;
	EditText remarkInput;
	InputMethodManager imm;

	ImageView captchaView;
	private ImageButton remarkButton;
	private OrderDatabase dbHelper;

	DravelioHelper helper;
	int unusedCounter = 0;
	/**
	 * now and timeText are computed once, when the activity instance is constructed, so timeText
	 * keeps that moment and does not advance.
	 */
	SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm EEE");
	Date now = new Date(System.currentTimeMillis());
	String timeText = dateFormat.format(now);

	private AdapterView.OnItemSelectedListener spinnerListener = new CompanySelectedListener(this);

	/**
	 * Spinner position 1 maps to companyList[0]; for example, position 3 returns companyList[2].
	 * Call this only after hasValidSelection returns true, because position 0 would index -1 and
	 * throw.
	 */
	public final String getSelectedCompany() {
		return companyList[this.selectedPosition - 1];
	}

	/**
	 * The saved remark is read through a short-lived OrderDatabase that is closed right after the
	 * read. The EditText is prefilled with it, and the confirm listener receives the row id and
	 * the EditText so it can save the new text.
	 */
	public final void showEditRemarkDialog(int orderId, String number) {
		AlertDialog.Builder editDialog = new AlertDialog.Builder(this);
		LayoutInflater inflater = (LayoutInflater) this
				.getSystemService(LAYOUT_INFLATER_SERVICE);
		LinearLayout editView = (LinearLayout) inflater.inflate(R.layout.edit_box, null);
		editDialog.setTitle("编辑运单备注\n单号：" + number);
		editDialog.setIcon(R.drawable.icon_text_bad);
		editDialog.setView(editView);
		OrderDatabase dbHelper = new OrderDatabase(this);
		String text = dbHelper.getRemark(orderId);
		dbHelper.close();
		EditText editText = (EditText) editView.findViewById(R.id.edit_text);
		editText.setText(text);
		editDialog
				.setPositiveButton("确认",
						new RemarkConfirmListener(this, dbHelper, orderId, editText));

		editDialog.setNegativeButton("取消", new RemarkCancelListener(this));

		editDialog.show();
	}

	public final boolean hasValidSelection() {
		// Accepts positions 1 through companyList.length, which are exactly the positions that
		// getSelectedCompany can index without going out of bounds.
		return selectedPosition > 0 && selectedPosition <= companyList.length;
	}

	/** Shows the remark field when hidden, hides it when shown. The view is not used. */
	static void toggleRemarkInput(KuaidiCheck self, View view) {
		int shown = self.remarkInput.getVisibility();
		self.remarkInput.setVisibility(shown == View.VISIBLE ? View.GONE : View.VISIBLE);
	}

	public View.OnClickListener scanClickListener = new ScanClickListener(this);

	/**
	 * This does blocking network I/O on whatever thread calls it. It stores the response's session
	 * cookie in CookieHolder.cookie and shows the returned image. On any failure, or when the
	 * length is unknown, the view is set to null, which clears it.
	 */
	public static void loadCaptcha(ImageView imageView, final String companySimple) {

		String url = "http://api.kuaidi100.com/verifyCode?id=YOUR_KUAIDI100_ID&com="
				+ companySimple;

		Bitmap picture = null;
		HttpURLConnection conn = null;
		try {
			URL realurl = new URL(url);
			conn = (HttpURLConnection) realurl.openConnection();

			conn.setDoInput(true);
			conn.connect();
			// The loop starts at 1 because HttpURLConnection reports a null key for index 0, the
			// status line, and that null would end the loop at once. When several headers appear,
			// each Set-Cookie header overwrites the previous cookie value.
			for (int i = 1;; i++) {
				String header = conn.getHeaderFieldKey(i);
				if (header == null)
					break;
				if (header.equalsIgnoreCase("set-cookie")) {
					String cookie = conn.getHeaderField(header);
					CookieHolder.cookie = cookie;
					// keep only the name=value part of the cookie
					int end = CookieHolder.cookie.indexOf(";");
					if (end >= 0) {
						CookieHolder.cookie = CookieHolder.cookie.substring(0, end);
					}
				}
			}
			InputStream inputstream = conn.getInputStream();
			int length = conn.getContentLength();
			// A content length of -1 means the size is unknown. In that case nothing is read and
			// picture stays null.
			if (length != -1) {
				ByteArrayOutputStream imgStream = new ByteArrayOutputStream();
				byte[] temp = new byte[512];
				int readLen = 0;
				int remaining = length;
				// Each read is capped at the bytes still expected. For example, a length of 1200
				// is read as 512, 512 and 176. An early end of stream stops the loop with partial
				// data, and the decode may then return null.
				while (remaining > 0
						&& (readLen = inputstream.read(temp, 0,
								Math.min(temp.length, remaining))) > 0) {
					imgStream.write(temp, 0, readLen);
					remaining -= readLen;
				}
				byte[] imgData = imgStream.toByteArray();
				picture = BitmapFactory.decodeByteArray(imgData, 0,
						imgData.length);
			}
			inputstream.close();
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (conn != null)
				conn.disconnect();
		}
		imageView.setImageBitmap(picture);
	}

	/**
	 * The popup and its item list are built once, on the first call, and reused afterwards. The
	 * last item is added only when the app list is enabled, so the list has four or five entries.
	 */
	void showMenuPopup(View anchor) {
		WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
		if (menuPopup == null) {
			LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
			menuView = inflater.inflate(R.layout.menu_popup, null);
			menuList = (ListView) menuView.findViewById(R.id.menu_list);
			menuListArray = new ArrayList<String>();
			menuListArray.add("快递电话");
			menuListArray.add("好友分享");
			menuListArray.add("意见反馈");
			menuListArray.add("关于作者");
			if (AppConfig.isAppListEnabled(this)) {
				menuListArray.add("雪松应用");
			}
			TextListAdapter menuAdapter = new TextListAdapter(this, menuListArray);
			menuList.setAdapter(menuAdapter);
			menuPopup = new PopupWindow(menuView,
					windowManager.getDefaultDisplay().getWidth() / 2,
					WindowManager.LayoutParams.WRAP_CONTENT);
		}
		menuPopup.setFocusable(true);
		menuPopup.setOutsideTouchable(true);
		// a background is needed so that touches outside dismiss the popup
		menuPopup.setBackgroundDrawable(new BitmapDrawable());
		// With a 480-pixel screen the popup is 240 pixels wide, so the offset is 240 and the
		// popup's right edge lines up with the screen's right edge.
		int xOffset = windowManager.getDefaultDisplay().getWidth() - menuPopup.getWidth();
		menuPopup.showAsDropDown(anchor, xOffset, 0);
		// The item listener is attached again on every show, which replaces the one set before.
		menuList.setOnItemClickListener(new PopupItemClickListener(this));
	}

	public View.OnClickListener captchaClickListener = new CaptchaClickListener(this);
	/**
	 * In onCreateOptionsMenu each ID is also used as the item's sort order, so the menu appears as
	 * clear, help, about, apps, share, feedback, whatever order the constants are declared in.
	 */
	final static int MENU_CLEAR_ID = Menu.FIRST;
	final static int MENU_ABOUT_ID = Menu.FIRST + 2;
	final static int MENU_HELP_ID = Menu.FIRST + 1;
	final static int MENU_DRAVELIO_SOFTWARE_ID = Menu.FIRST + 3;
	final static int MENU_SHARE_SOFTWARE_ID = Menu.FIRST + 4;
	final static int MENU_FEEDBACK_ID = Menu.FIRST + 5;

	/**
	 * The input is split on runs of commas or underscores and the second piece is returned. For
	 * example, "a_b,c" splits into a, b, c and gives "b", and ",x" gives "x". Input with no
	 * separator throws ArrayIndexOutOfBoundsException.
	 */
	public static String parseCodeField(String toParse) {
		return Pattern.compile("[,_]+").split(toParse)[1];
	}

	public static void emptyHook() {
	}

	/**
	 * Used for records that are already signed for. It differs from showRecordOptions only in the
	 * second option's text and in the listener that handles the choice.
	 */
	protected final void showRecheckOptions(final int orderId,
			final String companySimple, final String companyName,
			final String number) {
		int recheckIcon = R.drawable.icon_text_bad;
		String[] options = { "『回顾』运单进度记录", "『重查』运单进度(已签收)", "编辑运单备注",
				"删除本条记录" };
		AlertDialog.Builder aDlg = new AlertDialog.Builder(this);
		aDlg.setTitle("公司：" + companyName + "\n单号：" + number);
		aDlg.setIcon(recheckIcon).setItems(options,
						new RecheckOptionsListener(this, orderId, companySimple,
										companyName, number));
        aDlg.setNegativeButton("返  回",
                new RecheckOptionsCancelListener(this));
        aDlg.show();
	}

	protected final void showRecordOptions(final int orderId,
			final String companySimple, final String companyName,
			final String number) {
		int recordIcon = R.drawable.icon_text_bad;
		String[] options = { "『回顾』运单进度记录", "『查询』运单详细进度", "编辑运单备注",
				"删除本条记录" };
		AlertDialog.Builder aDlg = new AlertDialog.Builder(this);
		aDlg.setTitle("公司：" + companyName + "\n单号：" + number);
		aDlg.setIcon(recordIcon).setItems(options,
				new RecordOptionsListener(this, orderId, companySimple, companyName,
						number));
		aDlg.setNegativeButton("返  回",
				new RecordOptionsCancelListener(this));
		aDlg.show();
	}

	protected final void showDeleteConfirm(final String number) {

		// show() has to run before setContentView. Showing an AlertDialog installs its own layout,
		// which would replace the custom one if it were set first.
		final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
		alertDialog.show();
		Window window = alertDialog.getWindow();
		window.setContentView(R.layout.alertdialog);

		TextView txtContent = (TextView) window
				.findViewById(R.id.alertDialogContent);
		TextView txtTitle = (TextView) window
				.findViewById(R.id.alertDialogTitle);
		txtTitle.setText("温馨提示");
		txtContent.setText("单号：" + number + "\n您确认永久删除该条记录吗？");

		Button btn = (Button) window.findViewById(R.id.alertDialogOKBtn);
		btn.setText("确认删除");
		btn.setOnClickListener(new DeleteConfirmListener(this, alertDialog,number));

		Button cancelBtn = (Button) window.findViewById(R.id.alertDialogCancelBtn);
		cancelBtn.setText("容我三思");
		cancelBtn.setOnClickListener(new DeleteCancelListener(this, alertDialog));
	}
	
	/**
	 * The new adapter is installed before the old cursor is closed, so the list never points at a
	 * closed cursor. The click listener is given the same cursor as the adapter.
	 */
	public final void refreshHistory(){
		Cursor c = dbHelper.queryRecords("0,20");
		if (c != null) {
			HistoryAdapter old = (HistoryAdapter) historyList.getAdapter();
			historyList.setAdapter(new HistoryAdapter(this, c));

			historyList.setOnItemClickListener(new HistoryItemClickListener(this,c));
			if (old != null)
				old.getCursor().close();
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only request code 0 is handled, and a successful result fills the number field. Other
		// request codes, and any result other than OK or canceled, are ignored.
		switch (requestCode) {
		case 0:
			if (resultCode == RESULT_OK) {
				String contents = data.getStringExtra("DRAVELIO_SCAN_RESULT");
				numberInput.setText(contents);
			} else if (resultCode == RESULT_CANCELED) {
				Toast.makeText(this, "扫描失败", Toast.LENGTH_SHORT).show();
			}
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		// A custom title has to be requested before the content view is set, and setFeatureInt can
		// only apply it after setContentView.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		super.onCreate(savedInstanceState);

		setContentView(R.layout.main);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,
				R.layout.custom_title);

		helper = new DravelioHelper(this);

		queryButton = (Button) findViewById(R.id.queryBtn);
		historyList = (ListView) findViewById(R.id.history_list);
		captchaView = (ImageView)findViewById(R.id.captchaView);
		// The database must exist before refreshHistory, which queries it into historyList.
		dbHelper = new OrderDatabase(this);
		refreshHistory();
		rs = this.getResources();
		companyList = rs.getStringArray(R.array.company);

		numberInput = (EditText) findViewById(R.id.kuaidi_number);
		imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		remarkInput = (EditText) findViewById(R.id.remark_number);

    	SharedPreferences settings = getSharedPreferences("DravelioSetting", MODE_PRIVATE);
    	// The last saved spinner position, or 0 (nothing chosen) on first run.
    	int spinnerDefaultSet = settings.getInt("SelectedCom", 0);

		spinner = (Spinner) findViewById(R.id.company_spinner);
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
				this, R.array.company_names, android.R.layout.simple_spinner_item);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner.setAdapter(adapter);
		spinner.setSelection(spinnerDefaultSet);
		spinner.setOnItemSelectedListener(spinnerListener);

		View scanBtn = findViewById(R.id.dravelio_scan);
		scanBtn.setOnClickListener(scanClickListener);
		captchaView.setOnClickListener(captchaClickListener);
		queryButton.setOnClickListener(new QueryClickListener(this));

		Button webOnlineButton = (Button) findViewById(R.id.webonlineButton);
		webOnlineButton.setText("网页版");
		webOnlineButton
				.setOnClickListener(new WebOnlineClickListener(this));
		
		Button phoneOpenButton = (Button) findViewById(R.id.phoneOpenButton);
		phoneOpenButton.setText("电话");
		phoneOpenButton.setOnClickListener(new PhoneOpenClickListener(this));
		

		ImageButton menuButton = (ImageButton) findViewById(R.id.menuButton);
		menuButton.setImageResource(R.drawable.settings);
		menuButton.setVisibility(View.VISIBLE);
		menuButton.setOnClickListener(new MenuClickListener(this));
		remarkButton = (ImageButton) findViewById(R.id.remarkButton);
		remarkButton.setVisibility(View.VISIBLE);
		remarkButton.setOnClickListener(new EditNoteClickListener(this));

		// Any exception during ad or analytics setup is only logged, so the screen still finishes
		// loading.
		try {

			AppConfig.beforeAdSetup(this);
			boolean isTeleadOpen = AppConfig.isTeleadEnabled(this);

			if (isTeleadOpen) {
				RelativeLayout main_layout = (RelativeLayout) findViewById(R.id.main_layout);
				TeleadView teleadView = new TeleadView(this, Color.BLACK,
						Color.WHITE, false, 40, null);
				RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
						android.widget.RelativeLayout.LayoutParams.FILL_PARENT,
						android.widget.RelativeLayout.LayoutParams.WRAP_CONTENT);
				teleadView.setLayoutParams(params);
				main_layout.addView(teleadView);

			}
			AppConfig.afterAdSetup(this);
			com.umeng.b.b.a();
			com.umeng.b.b.a(this);
			a_2.a();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		menu.add(Menu.NONE, MENU_CLEAR_ID, MENU_CLEAR_ID, "清空记录").setIcon(
				R.drawable.icon_text_good);
		menu.add(Menu.NONE, MENU_HELP_ID, MENU_HELP_ID, "帮助介绍").setIcon(
				R.drawable.icon_text_bad);
		menu.add(Menu.NONE, MENU_ABOUT_ID, MENU_ABOUT_ID, "关于作者").setIcon(
				R.drawable.icon_text_question);

		// Items 4 to 6 belong to group 1, and the apps entry is added only when the app list is
		// enabled.
		if(AppConfig.isAppListEnabled(this)){
			menu.add(1, MENU_DRAVELIO_SOFTWARE_ID, MENU_DRAVELIO_SOFTWARE_ID, "雪松应用")
			.setIcon(R.drawable.icon_bean);
		}
		menu.add(1, MENU_SHARE_SOFTWARE_ID, MENU_SHARE_SOFTWARE_ID,
				"好友分享").setIcon(R.drawable.share);
		menu.add(1, MENU_FEEDBACK_ID, MENU_FEEDBACK_ID,
				"意见反馈").setIcon(R.drawable.icon_text_cock);

		return super.onCreateOptionsMenu(menu);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Closes the activity's own database helper; the per-dialog helpers are closed where they
		// are created.
		dbHelper.close();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first back press is intercepted. Returning true consumes it and shows the exit
		// dialog instead of finishing, and key repeats from a held key fall through to the default
		// handling.
		if ((keyCode == KeyEvent.KEYCODE_BACK)
				&& event.getRepeatCount() == 0)
		{
			final AlertDialog alertDialog = new AlertDialog.Builder(this)
			.create();
			alertDialog.show();
			Window window = alertDialog.getWindow();

			window.setContentView(R.layout.alertdialog);
			// Widens the custom dialog to full screen width; the delete and clear dialogs keep
			// their default size.
			window.setLayout(WindowManager.LayoutParams.FILL_PARENT,
					WindowManager.LayoutParams.WRAP_CONTENT);

			TextView txtContent = (TextView) window
					.findViewById(R.id.alertDialogContent);
			TextView txtTitle = (TextView) window
					.findViewById(R.id.alertDialogTitle);
			txtTitle.setText("温馨提示");
			txtContent.setText("要退出『" + this.getString(R.string.app_name) + "』吗？");


			Button btn = (Button) window.findViewById(R.id.alertDialogOKBtn);
			btn.setText("决意退出");
			btn.setOnClickListener(new ExitConfirmListener(this, alertDialog));

			Button cancelBtn = (Button) window.findViewById(R.id.alertDialogCancelBtn);
			cancelBtn.setText("容我三思");
			cancelBtn.setOnClickListener(new ExitCancelListener(this, alertDialog));


			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == MENU_CLEAR_ID) {

			final AlertDialog alertDialog = new AlertDialog.Builder(this)
					.create();
			alertDialog.show();
			Window window = alertDialog.getWindow();
			window.setContentView(R.layout.alertdialog);
			TextView txtContent = (TextView) window
					.findViewById(R.id.alertDialogContent);
			TextView txtTitle = (TextView) window
					.findViewById(R.id.alertDialogTitle);
			txtTitle.setText("温馨提示");
			txtContent
					.setText("您确认永久清空所有查询记录吗？\n本应用支持删除单条记录");

			Button btn = (Button) window.findViewById(R.id.alertDialogOKBtn);
			btn.setText("确认清空");

			btn.setOnClickListener(new ClearConfirmListener(this,alertDialog));

			Button cancelBtn = (Button) window
					.findViewById(R.id.alertDialogCancelBtn);
			cancelBtn.setText("容我三思");
			cancelBtn.setOnClickListener(new ClearCancelListener(this, alertDialog));

		} else if (item.getItemId() == MENU_HELP_ID) {
			Intent mIntent = new Intent(this, DravelioInfo.class);
			// DravelioInfo receives MenuId 0 for help and 1 for about.
			mIntent.putExtra("MenuId", 0);
			startActivity(mIntent);
	    	overridePendingTransition(R.anim.uplift,
	                R.anim.uplift_down);
		} else if (item.getItemId() == MENU_ABOUT_ID) {
			Intent mIntent = new Intent(this, DravelioInfo.class);
			mIntent.putExtra("MenuId", 1);
			startActivity(mIntent);
	    	overridePendingTransition(R.anim.uplift,
	                R.anim.uplift_down);
		} else if (item.getItemId() == MENU_DRAVELIO_SOFTWARE_ID) {
			Intent mIntent = new Intent(this, DravelioApk.class);
			startActivity(mIntent);
			overridePendingTransition(R.anim.uplift,
	                R.anim.uplift_down);
		} else if (item.getItemId() == MENU_SHARE_SOFTWARE_ID) {
			Intent i = new Intent(android.content.Intent.ACTION_SEND);
			i.setType("text/plain");
			i.putExtra(android.content.Intent.EXTRA_SUBJECT, "分享一个好应用");
			i.putExtra(
					android.content.Intent.EXTRA_TEXT,
					"非常实用的『" + this.getString(R.string.app_name) + "』"
					+ "软件，赶紧试试：http://www.app-site.example/apk/f/KuaidiCheck.html");
			startActivity(Intent.createChooser(i, this.getTitle()));
		} else if (item.getItemId() == MENU_FEEDBACK_ID) {
			c_2 feedback = new c_2(this);

			feedback.d();
		}
		// Returns true for every item, including IDs this method does not handle.
		return true;
	}

	@Override
	protected void onPause() {

		super.onPause();
		// Pairs with the onResume call so the analytics session is timed correctly.
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {

		super.onResume();
		// This also runs right after onCreate, so the adapter built there is replaced at once and
		// its cursor closed. The list then reflects changes made on other screens.
		refreshHistory();
		MobclickAgent.onResume(this);
	}

	
}
