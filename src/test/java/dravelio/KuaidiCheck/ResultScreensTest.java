/*
 * Tests the live result screen and the saved review screen against CourierApiServer. Each test
 * starts the server, saves an order as the main screen does, opens a screen and polls until its
 * background work has been handled on the main looper. The server and database are closed in
 * @After.
 */
package dravelio.KuaidiCheck;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import courierapi.CourierApiServer;

import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The result screen (live query) and the review screen (saved progress). */
@RunWith(RobolectricTestRunner.class)
public class ResultScreensTest {
	CourierApiServer server;
	Context app = RuntimeEnvironment.getApplication();
	OrderDatabase db = new OrderDatabase(app);

	@Before
	public void start() {
		server = CourierApiServer.start();
	}

	@After
	public void stop() {
		// A test that stopped the server itself sets it to null.
		if (server != null) server.stop();
		db.close();
	}

	/** Saves the order as the main screen does and opens the result screen as it does. */
	KuaidiHistoryS query(String com, String num, String code) {
		// comName is always 顺丰 here, whatever the courier code, and the share preview begins with
		// it.
		Intent i = new Intent(app, KuaidiHistoryS.class).putExtra("id", db.saveOrder("顺丰", com, num, ""))
				.putExtra("comCode", com).putExtra("comName", "顺丰").putExtra("orderNum", num).putExtra("verifyCode", code);
		KuaidiHistoryS s = Robolectric.buildActivity(KuaidiHistoryS.class, i).setup().get();
		// The query runs off the main thread, so the test waits for the progress dialog to close
		// instead of for a fixed time.
		await(() -> !s.progressDialog.isShowing());
		return s;
	}

	/**
	 * Polls up to 250 times at 20 ms, about 5 seconds, idling the main looper each time so that
	 * posted results are handled. On timeout it returns without failing and leaves that to the
	 * asserts.
	 */
	static void await(BooleanSupplier done) {
		for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
			try { Thread.sleep(20); } catch (InterruptedException e) { }
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	static ListView list(Activity a) {
		return a.findViewById(R.id.list);
	}

	static String step(Activity a, int position) {
		// OrderContext holds a step's text in each list item.
		return (String) ((Map) list(a).getAdapter().getItem(position)).get("OrderContext");
	}

	static String warning() {
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	static void click(AlertDialog dialog, int which) {
		dialog.getButton(which).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	String clipboard() {
		return ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
	}

	@Test
	public void resultShowsEveryStepNewestFirstAndSavesIt() {
		KuaidiHistoryS s = query("shunfeng", "123456789012", "");
		// The server returns steps newest first: four steps, with the signed step at row 0 and the
		// pickup at row 3. The saved state is 3, taken from the newest step.
		assertEquals(4, list(s).getAdapter().getCount());
		assertEquals("已签收，签收人：本人", step(s, 0));
		assertEquals("深圳宝安区营业点 已揽收", step(s, 3));
		assertTrue(db.getProgress(s.orderId).contains("已签收"));
		android.database.Cursor c = db.queryRecords("0,1");
		c.moveToFirst();
		assertEquals(3, c.getInt(c.getColumnIndexOrThrow("state")));
		c.close();
	}

	@Test
	public void resultSharesCopiesEditsNoteRefreshesAndCloses() {
		KuaidiHistoryS s = query("shunfeng", "123456789012", "");
		s.findViewById(R.id.id_share).performClick();
		// Share first shows a preview: the courier name, then the number in brackets, then each
		// step's time and text. Confirming sends that text to the chooser.
		assertTrue(warning().startsWith("顺丰(123456789012)运单\n2024-03-02 11:26:48 已签收"));
		click(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
		Intent chooser = shadowOf(s).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertTrue(((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).contains("到达 深圳集散中心"));
		s.findViewById(R.id.id_copy).performClick();
		assertTrue(clipboard().contains("到达 深圳集散中心"));
		assertEquals("已复制", ShadowToast.getTextOfLatestToast());
		// Tapping any step opens the note editor. The saved note then appears at the end of the
		// title line.
		list(s).performItemClick(null, 1, 1);
		AlertDialog note = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) note.findViewById(R.id.note_edit)).setText("放前台");
		click(note, AlertDialog.BUTTON_POSITIVE);
		assertEquals("放前台", db.getNote(s.orderId));
		assertTrue(((TextView) s.findViewById(R.id.kuaidi_order_title)).getText().toString().endsWith("备注：放前台"));
		// Clearing the adapter lets the wait detect the reload that the more button starts.
		list(s).setAdapter(null);
		s.findViewById(R.id.more).performClick();
		await(() -> list(s).getAdapter() != null);
		assertEquals(4, list(s).getAdapter().getCount());
		s.findViewById(R.id.back).performClick();
		assertTrue(s.isFinishing());
	}

	@Test
	public void reviewShowsSavedStepsWithoutNetwork() {
		int id = query("yuantong", "8800123456", "").orderId;
		// Stopping the server leaves the database as the review screen's only source. Setting the
		// field to null keeps @After from stopping it twice.
		server.stop();
		server = null;
		// The review screen needs only the id extra.
		KuaidiHistoryR r = Robolectric.buildActivity(KuaidiHistoryR.class, new Intent().putExtra("id", id)).setup().get();
		await(() -> list(r).getAdapter() != null);
		assertEquals(3, list(r).getAdapter().getCount());
		assertEquals("离开 上海转运中心，发往 杭州转运中心", step(r, 0));
		r.findViewById(R.id.id_copy).performClick();
		assertTrue(clipboard().contains("到达 上海转运中心"));
		list(r).performItemClick(null, 0, 0);
		AlertDialog note = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) note.findViewById(R.id.note_edit)).setText("代收");
		click(note, AlertDialog.BUTTON_POSITIVE);
		assertEquals("代收", db.getNote(id));
		list(r).setAdapter(null);
		r.findViewById(R.id.more).performClick();
		await(() -> list(r).getAdapter() != null);
		assertEquals(3, list(r).getAdapter().getCount());
	}

	@Test
	public void warningsShowServerMessageOrNothingSaved() {
		// A non-empty captcha that doesn't match the cookie's code gives the server's 验证码错误
		// message. An unknown number gives 查询无结果, and the screen shows that message as its
		// warning.
		query("shunfeng", "123456789012", "abcd");
		assertEquals("验证码错误", warning());
		query("shunfeng", "999", "");
		assertEquals("查询无结果", warning());
		int id = db.saveOrder("EMS", "ems", "EA123456789CN", "");
		// An order that was never queried has no saved progress. The review screen warns and sets
		// no adapter.
		KuaidiHistoryR r = Robolectric.buildActivity(KuaidiHistoryR.class, new Intent().putExtra("id", id)).setup().get();
		await(() -> ShadowAlertDialog.getLatestAlertDialog() != null && warning().startsWith("暂无"));
		assertEquals("暂无保存的物流信息，请先查询", warning());
		assertNull(list(r).getAdapter());
		ShadowAlertDialog.reset();
		// With no id extra at all, the same warning appears. reset() makes sure the dialog being
		// awaited is a new one.
		Robolectric.buildActivity(KuaidiHistoryR.class, new Intent()).setup();
		await(() -> ShadowAlertDialog.getLatestAlertDialog() != null && warning().startsWith("暂无"));
	}
}
