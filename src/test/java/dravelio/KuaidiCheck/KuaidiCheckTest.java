/*
 * Robolectric tests of the main screen. They cover the courier choice kept in preferences, captcha
 * loading against CourierApiServer, saving a query and opening the result screen, the history
 * options dialog, both menus, back-key confirmation and the input checks. The helpers set the
 * saved courier before launch, drain the main looper, and reduce the next started screen or toast
 * to one comparable string.
 */
package dravelio.KuaidiCheck;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.*;
import android.widget.*;
import courierapi.CourierApiServer;
import dravelio.brandoc.cn.CookieHolder;
import dravelio.brandoc.cn.DravelioApk;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class KuaidiCheckTest {
	/**
	 * Each call opens a new OrderDatabase on the test application. Robolectric resets app data
	 * between tests, so rows don't carry over.
	 */
	static OrderDatabase db() {
		return new OrderDatabase(RuntimeEnvironment.getApplication());
	}

	/**
	 * SelectedCom is committed before the activity is built, so the screen starts on that courier.
	 * idle() then runs posted work, such as the spinner's selection callback.
	 */
	static KuaidiCheck open(int com) {
		RuntimeEnvironment.getApplication().getSharedPreferences("DravelioSetting", 0)
				.edit().putInt("SelectedCom", com).commit();
		KuaidiCheck a = Robolectric.setupActivity(KuaidiCheck.class);
		idle();
		return a;
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	static ListView list(KuaidiCheck a) {
		return a.findViewById(R.id.history_list);
	}

	static AlertDialog dialog() {
		return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
	}

	/**
	 * Taps a history row, then picks an entry in the options dialog. In the tests below, 0 reviews
	 * saved progress, 1 queries again, 2 edits the note and 3 deletes.
	 */
	static void option(KuaidiCheck a, int row, int option) {
		list(a).performItemClick(null, row, 0);
		shadowOf(dialog()).clickOnItem(option);
	}

	static void type(KuaidiCheck a, int id, String text) {
		((TextView) a.findViewById(id)).setText(text);
	}

	/** The started screen's class and MenuId, the chooser's inner action, or the latest toast. */
	static String next(KuaidiCheck a) {
		Intent i = shadowOf(a).getNextStartedActivity();
		// A missing MenuId reads as -1. For example, KuaidiHistoryR's class name followed by -1
		// means that screen was started with no MenuId.
		return i == null ? ShadowToast.getTextOfLatestToast() : i.getComponent() == null
				? ((Intent) i.getParcelableExtra(Intent.EXTRA_INTENT)).getAction()
				: i.getComponent().getClassName() + i.getIntExtra("MenuId", -1);
	}

	/**
	 * Concatenates id, comCode, comName, orderNum, verifyCode and flag. A missing string extra
	 * would print as null, and a missing flag prints as -1.
	 */
	static String extras(Intent i) {
		assertEquals(KuaidiHistoryS.class.getName(), i.getComponent().getClassName());
		return i.getIntExtra("id", -1) + i.getStringExtra("comCode") + i.getStringExtra("comName")
				+ i.getStringExtra("orderNum") + i.getStringExtra("verifyCode") + i.getIntExtra("flag", -1);
	}

	@Test
	public void opensWithSavedCourier() {
		// Position 2 is yuantong. currentCompany holds the display name and getSelectedCompany the
		// code.
		KuaidiCheck a = open(2);
		assertEquals("圆通速递", a.currentCompany);
		assertEquals("yuantong", a.getSelectedCompany());
		((Spinner) a.findViewById(R.id.company_spinner)).setSelection(3);
		// Choosing position 3 writes it back to SelectedCom once the looper has run the selection
		// callback.
		idle();
		assertEquals(3, a.getSharedPreferences("DravelioSetting", 0).getInt("SelectedCom", 0));
	}

	@Test
	public void captchaLoadsImage() {
		// Starting the server sets the HTTP proxy properties, so HttpUtil's requests reach it.
		// Stopping it in finally clears them for later tests.
		CourierApiServer server = CourierApiServer.start();
		try {
			KuaidiCheck a = open(1);
			a.captchaView.performClick();
			assertNotNull(((BitmapDrawable) a.captchaView.getDrawable()).getBitmap());
			// The stored cookie is only the sid=... part of the server's Set-Cookie. server.code
			// then finds the four-digit code drawn into the image.
			assertTrue(CookieHolder.cookie, CookieHolder.cookie.matches("sid=\\w+"));
			assertTrue(server.code(CookieHolder.cookie).matches("\\d{4}"));
		} finally {
			server.stop();
		}
	}

	@Test
	public void querySavesRowAndOpensResult() {
		KuaidiCheck a = open(1);
		// The number is typed with spaces around it. The saved row and the intent both carry it
		// trimmed, and the flag extra is absent (-1).
		type(a, R.id.kuaidi_number, " 123456789012 ");
		type(a, R.id.remark_number, "礼物");
		type(a, R.id.verify_code, "4321");
		a.findViewById(R.id.queryBtn).performClick();
		Intent i = shadowOf(a).getNextStartedActivity();
		int id = i.getIntExtra("id", -1);
		assertEquals(id + "shunfeng顺丰速运1234567890124321-1", extras(i));
		// getOrder returns the name, number, note and courier code, in that order.
		assertArrayEquals(new String[] { "顺丰速运", "123456789012", "礼物", "shunfeng" }, db().getOrder(id));
		a.refreshHistory();
		assertEquals(1, list(a).getAdapter().getCount());
	}

	@Test
	public void historyOptions() {
		OrderDatabase d = db();
		// State 3 marks the first order as signed. The second order is saved later and becomes row
		// 0, because the newest row is listed first.
		int signed = d.saveOrder("顺丰速运", "shunfeng", "123456789012", "");
		d.saveProgress(signed, "{}", 3);
		int open = d.saveOrder("圆通速递", "yuantong", "8800123456", "旧");
		KuaidiCheck a = open(0);
		list(a).performItemClick(null, 1, 0);
		// The query-again entry of a signed order carries a signed suffix; row 0's entry at 445
		// has none.
		assertEquals("『重查』运单进度(已签收)", shadowOf(dialog()).getItems()[1]);
		shadowOf(dialog()).clickOnItem(0);
		assertEquals(signed, shadowOf(a).peekNextStartedActivity().getIntExtra("id", -1));
		// Option 0 opens KuaidiHistoryR with the row's id and no MenuId. The peek leaves the
		// intent in place for next() to read.
		assertEquals(KuaidiHistoryR.class.getName() + -1, next(a));
		list(a).performItemClick(null, 0, 0);
		assertEquals("『查询』运单详细进度", shadowOf(dialog()).getItems()[1]);
		shadowOf(dialog()).clickOnItem(1);
		// Querying again from the history sends an empty verifyCode and flag 0, unlike the main
		// query button.
		assertEquals(open + "yuantong圆通速递8800123456" + 0, extras(shadowOf(a).getNextStartedActivity()));

		// Option 2 opens the note editor prefilled with the saved note. After confirming and
		// idling, both the database and row 0's note show the new text.
		option(a, 0, 2);
		EditText e = dialog().findViewById(R.id.edit_text);
		assertEquals("旧", e.getText().toString());
		e.setText("新");
		dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals("新", db().getNote(open));
		View row = list(a).getAdapter().getView(0, null, list(a));
		assertTrue(((TextView) row.findViewById(R.id.history_note)).getText().toString().startsWith("新"));

		// Delete asks for confirmation first. OK removes the order, leaving only the signed row.
		option(a, 0, 3);
		dialog().findViewById(R.id.alertDialogOKBtn).performClick();
		assertNull(db().getOrder(open));
		assertEquals(1, list(a).getAdapter().getCount());
	}

	@Test
	public void clearAll() {
		db().saveOrder("EMS", "ems", "EA123456789CN", "");
		KuaidiCheck a = open(3);
		shadowOf(a).clickMenuItem(KuaidiCheck.MENU_CLEAR_ID);
		dialog().findViewById(R.id.alertDialogOKBtn).performClick();
		assertFalse(dialog().isShowing());
		assertEquals(0, list(a).getAdapter().getCount());
	}

	@Test
	public void remarkButtonToggles() {
		KuaidiCheck a = open(1);
		View remark = a.findViewById(R.id.remark_number);
		for (int shown : new int[] { View.GONE, View.VISIBLE, View.GONE }) {
			assertEquals(shown, remark.getVisibility());
			a.findViewById(R.id.remarkButton).performClick();
		}
	}

	@Test
	public void popupMenuEntries() {
		KuaidiCheck a = open(1);
		String[] want = { KuaidiPhone.class.getName() + -1, Intent.ACTION_SEND, "意见反馈",
				DravelioInfo.class.getName() + 1, DravelioApk.class.getName() + -1 };
		for (int i = 0; i < want.length; i++) {
			a.findViewById(R.id.menuButton).performClick();
			assertTrue(a.menuPopup.isShowing());
			a.menuList.performItemClick(null, i, i);
			assertFalse(a.menuPopup.isShowing());
			assertEquals(want[i], next(a));
		}
	}

	@Test
	public void optionsMenuEntries() {
		KuaidiCheck a = open(1);
		String info = DravelioInfo.class.getName();
		String[] want = { info + 0, info + 1, DravelioApk.class.getName() + -1, Intent.ACTION_SEND, "意见反馈" };
		String[] text = { DravelioInfo.HELP, DravelioInfo.ABOUT };
		for (int i = 0; i < want.length; i++) {
			shadowOf(a).clickMenuItem(KuaidiCheck.MENU_HELP_ID + i);
			Intent in = shadowOf(a).peekNextStartedActivity();
			assertEquals(want[i], next(a));
			if (i < 2) {
				DravelioInfo page = Robolectric.buildActivity(DravelioInfo.class, in).setup().get();
				assertEquals(text[i], ((TextView) page.findViewById(R.id.info_text)).getText().toString());
			}
		}
	}

	@Test
	public void backAsksBeforeLeaving() {
		KuaidiCheck a = open(1);
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		assertTrue(a.onKeyDown(KeyEvent.KEYCODE_BACK, back));
		dialog().findViewById(R.id.alertDialogCancelBtn).performClick();
		assertFalse(dialog().isShowing() || a.isFinishing());
		a.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		dialog().findViewById(R.id.alertDialogOKBtn).performClick();
		assertTrue(a.isFinishing());
	}

	@Test
	public void queryAndCaptchaNeedCourierAndNumber() {
		KuaidiCheck a = open(0);
		a.captchaView.performClick();
		assertEquals("请选择快递公司", ShadowToast.getTextOfLatestToast());
		ShadowToast.reset();
		type(a, R.id.kuaidi_number, "8800123456");
		a.findViewById(R.id.queryBtn).performClick();
		assertEquals("请选择快递公司", next(a));
		a = open(2);
		type(a, R.id.kuaidi_number, "  ");
		a.findViewById(R.id.queryBtn).performClick();
		// With a courier chosen but a blank number, the query toasts the number prompt and saves
		// no row.
		assertEquals("请输入快递单号", next(a));
		assertEquals(0, list(a).getAdapter().getCount());
	}

	@Test
	public void selectionBounds() {
		KuaidiCheck a = open(0);
		String[] codes = a.getResources().getStringArray(R.array.company);
		assertFalse(a.hasValidSelection());
		a.selectedPosition = 1;
		assertTrue(a.hasValidSelection() && a.getSelectedCompany().equals("shunfeng"));
		a.selectedPosition = codes.length;
		assertTrue(a.hasValidSelection() && a.getSelectedCompany().equals(codes[codes.length - 1]));
		a.selectedPosition++;
		assertFalse(a.hasValidSelection());
	}

	@Test
	public void orderRowReusedForSameCourierAndNumber() {
		OrderDatabase d = db();
		int id = d.saveOrder("顺丰速运", "shunfeng", "1", "甲");
		assertNull(d.getProgress(id));
		assertEquals(id, d.saveOrder("顺丰速运", "shunfeng", "1", ""));
		assertEquals("甲", d.getNote(id));
		assertEquals(id, d.saveOrder("顺丰速运", "shunfeng", "1", "乙"));
		assertEquals("乙", d.getRemark(id));
		int other = d.saveOrder("圆通速递", "yuantong", "1", "");
		assertNotEquals(id, other);
		assertEquals("", d.getNote(other));
		assertEquals(2, d.queryRecords("0,20").getCount());
	}
}
