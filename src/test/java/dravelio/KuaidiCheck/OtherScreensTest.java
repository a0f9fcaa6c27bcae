/*
 * Robolectric tests of the side screens. They cover the courier phone list and its call dialog,
 * the embedded tracking page with its loading and error dialogs, and the frequent-courier picker,
 * which saves one flag per row in preferences and restores them.
 */
package dravelio.KuaidiCheck;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.*;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest {

	static Object name(ListView l, int i) {
		// Each adapter item is a map, and Phonename is the courier name shown on the row.
		return ((Map<?, ?>) l.getAdapter().getItem(i)).get("Phonename");
	}

	static AlertDialog clickPhone(ListView l, int i) {
		l.performItemClick(null, i, i);
		return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
	}

	@Test
	public void phoneListAndCall() {
		KuaidiPhone a = Robolectric.setupActivity(KuaidiPhone.class);
		ListView l = a.findViewById(R.id.list);
		// The list starts on CompanyData.firstGroup. The text2 tab switches it to secondGroup,
		// turns its own text white and sets text1 to rgb(50,50,50).
		assertEquals(CompanyData.firstGroup.length, l.getAdapter().getCount());
		assertEquals("顺丰速运", name(l, 0));
		Button t2 = a.findViewById(R.id.text2);
		t2.performClick();
		assertEquals(CompanyData.secondGroup.length, l.getAdapter().getCount());
		assertEquals(CompanyData.secondGroup[0][1], name(l, 0));
		assertEquals(Color.WHITE, t2.getCurrentTextColor());
		assertEquals(Color.rgb(50, 50, 50), ((Button) a.findViewById(R.id.text1)).getCurrentTextColor());

		// Tapping a number asks before calling. The message names the courier and number, and
		// nothing starts until button1 is pressed.
		AlertDialog d = clickPhone(l, 2);
		String msg = ((TextView) d.findViewById(R.id.alertmessage)).getText().toString();
		assertTrue(msg, msg.contains("德邦物流") && msg.contains("95353"));
		assertNull(shadowOf(a).getNextStartedActivity());
		d.findViewById(R.id.button1).performClick();
		assertFalse(d.isShowing());
		Intent call = shadowOf(a).getNextStartedActivity();
		// ACTION_CALL dials at once, with the number as a tel: URI.
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:95353", call.getDataString());

		d = clickPhone(l, 0);
		// button2 only closes the dialog and starts nothing.
		d.findViewById(R.id.button2).performClick();
		assertFalse(d.isShowing());
		assertNull(shadowOf(a).getNextStartedActivity());
	}

	@Test
	public void webPage() {
		KuaidiWeb a = Robolectric.setupActivity(KuaidiWeb.class);
		WebView w = a.findViewById(R.id.webView);
		String url = shadowOf(w).getLastLoadedUrl();
		assertEquals("http://www.kuaidi100.com/frame/app/index2.html", url);
		assertTrue(a.progressDialog.isShowing());
		// Robolectric loads no page, so the test calls the WebViewClient callbacks itself.
		// Finishing the page closes the progress dialog.
		WebViewClient c = shadowOf(w).getWebViewClient();
		c.onPageFinished(w, url);
		assertFalse(a.progressDialog.isShowing());

		a.progressDialog.show();
		// An error closes the progress dialog and shows a warning containing the error
		// description. Its positive button closes the warning once the looper runs.
		c.onReceivedError(w, -2, "net::ERR", url);
		assertFalse(a.progressDialog.isShowing());
		AlertDialog warn = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(warn.isShowing());
		assertTrue(shadowOf(warn).getMessage().toString().contains("net::ERR"));
		warn.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(warn.isShowing());
	}

	/**
	 * Builds a fresh row view, so the checkbox reflects the adapter's current state and not a
	 * recycled view's.
	 */
	static CheckBox box(KuaidiComSet a, int i) {
		ListView l = a.findViewById(R.id.it_selector_list);
		return l.getAdapter().getView(i, null, l).findViewById(R.id.checkBox);
	}

	@Test
	public void frequentCouriersSavedAndRestored() {
		KuaidiComSet a = Robolectric.setupActivity(KuaidiComSet.class);
		ListView l = a.findViewById(R.id.it_selector_list);
		// The picker lists one courier fewer than CompanyData.companies. Tapping a row toggles its
		// flag, so row 3 tapped twice ends unchecked; the checkbox itself toggles too.
		assertEquals(CompanyData.companies.length - 1, l.getAdapter().getCount());
		l.performItemClick(null, 0, 0);
		l.performItemClick(null, 3, 0);
		l.performItemClick(null, 3, 0);
		box(a, 2).performClick();
		assertTrue(box(a, 0).isChecked() && box(a, 2).isChecked());
		assertFalse(box(a, 3).isChecked());
		a.findViewById(R.id.parent_nav_right).performClick();
		assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
		assertTrue(a.isFinishing());
		// Saving writes one flag per row, each followed by a comma, then toasts and finishes. A
		// new screen reads the flags back.
		assertEquals("1,0,1,0,0,0,0,0,0,0,0,", a.helper.preferences.getString("ComItemIndex", ""));

		KuaidiComSet b = Robolectric.setupActivity(KuaidiComSet.class);
		assertTrue(box(b, 0).isChecked() && box(b, 2).isChecked());
		assertFalse(box(b, 1).isChecked());
	}

	@Test
	public void comSelectAdapterRules() {
		KuaidiComSet a = Robolectric.setupActivity(KuaidiComSet.class);
		ComSelectAdapter ad = a.companyAdapter;
		assertEquals(a.companyCodes.length, ad.checked.length);
		assertEquals(0, ad.getCheckedIndexes().length);
		ad.checked = new boolean[] { true, false, true };
		// encodeChecked writes 1 or 0 plus a comma per flag, so three flags give six characters
		// and an empty array gives "". getCheckedIndexes lists the true positions.
		assertEquals("1,0,1,", ad.encodeChecked());
		assertArrayEquals(new int[] { 0, 2 }, ad.getCheckedIndexes());
		ad.checked = new boolean[0];
		assertEquals("", ad.encodeChecked());
		assertEquals(0, ad.getCheckedIndexes().length);

		// a saved flag shows checked and is copied into checked[]
		a.helper.preferences.edit().putString("ComItemIndex", "0,1,").commit();
		// With all flags false, only the saved string can check a box. getView copies a saved 1
		// into checked[].
		ad.checked = new boolean[a.companyCodes.length - 1];
		assertFalse(box(a, 0).isChecked());
		assertTrue(box(a, 1).isChecked());
		assertTrue(ad.checked[1]);
	}
}
