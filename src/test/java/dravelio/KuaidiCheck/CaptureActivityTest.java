/*
 * Drives a scan from end to end under Robolectric. Clicking scan on the main screen starts
 * CaptureActivity, and preview frames fed through the shadow camera decide when it finishes. Its
 * result is then handed back so the main screen fills the number field.
 */
package dravelio.KuaidiCheck;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class CaptureActivityTest {
	@Test
	public void scannedBarcodeFillsNumberField() throws Exception {
		// Without a media info provider, ShadowMediaPlayer rejects unknown data sources. This one
		// gives any source a 200 ms duration and no preparation delay.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(200, 0));
		KuaidiCheck main = Robolectric.setupActivity(KuaidiCheck.class);
		main.findViewById(R.id.dravelio_scan).performClick();
		Intent started = shadowOf(main).getNextStartedActivity();
		assertEquals(CaptureActivity.class.getName(), started.getComponent().getClassName());
		CaptureActivity scan = Robolectric.buildActivity(CaptureActivity.class, started).setup().get();
		ShadowCamera camera = shadowOf(scan.camera);
		// a 640x480 NV21 frame: white Y plane, no barcode
		byte[] frame = new byte[640 * 480 * 3 / 2];
		Arrays.fill(frame, 0, 640 * 480, (byte) 255);
		camera.invokePreviewCallback(frame);
		assertFalse(scan.isFinishing());
		// A 400x160 CODE_128 image of the same 12 digits the number field must show at the end.
		BitMatrix code = new MultiFormatWriter().encode("123456789012", BarcodeFormat.CODE_128, 400, 160);
		for (int y = 0; y < 160; y++)
			for (int x = 0; x < 400; x++)
				if (code.get(x, y))
					frame[(y + 160) * 640 + x + 120] = 0;
		camera.invokePreviewCallback(frame);
		assertTrue(scan.isFinishing());
		ShadowActivity result = shadowOf(scan);
		assertEquals(Activity.RESULT_OK, result.getResultCode());
		// Robolectric does not deliver results by itself. receiveResult passes CaptureActivity's
		// result code and intent to main's onActivityResult.
		shadowOf(main).receiveResult(started, result.getResultCode(), result.getResultIntent());
		assertEquals("123456789012",
				((EditText) main.findViewById(R.id.kuaidi_number)).getText().toString());
	}
}
