/*
 * Barcode scanner screen that opens the camera on resume and feeds every preview frame to a ZXing
 * MultiFormatReader. On the first decoded frame it beeps, returns the text to the caller under the
 * DRAVELIO_SCAN_RESULT extra and finishes. The camera is held only between onResume and onPause,
 * so surfaceCreated must cope with a null camera when the surface appears while paused.
 */
package dravelio.KuaidiCheck;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.IOException;

/** 扫描条码的界面 */
public class CaptureActivity extends Activity implements Camera.PreviewCallback,
		SurfaceHolder.Callback {
	/**
	 * Null outside the resumed state; onPause releases it and resets it to null.
	 */
	Camera camera;
	SurfaceHolder holder;
	final MultiFormatReader reader = new MultiFormatReader();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.capture);
		holder = ((SurfaceView) findViewById(R.id.preview_view)).getHolder();
		holder.addCallback(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Opens the first back-facing camera, before any preview display is attached.
		camera = Camera.open();
		// The surface may not exist yet; surfaceCreated sets it again once it does.
		surfaceCreated(holder);
		camera.setPreviewCallback(this);
		camera.startPreview();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// The callback is removed before stopPreview and release so no further frames reach
		// onPreviewFrame.
		camera.setPreviewCallback(null);
		camera.stopPreview();
		camera.release();
		camera = null;
	}

	@Override
	public void surfaceCreated(SurfaceHolder h) {
		try {
			// The null check covers surface callbacks that arrive while the activity is paused.
			if (camera != null)
				camera.setPreviewDisplay(h);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder h, int format, int width, int height) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder h) {
	}

	@Override
	public void onPreviewFrame(byte[] data, Camera c) {
		// The whole frame is scanned: the luminance source crops from (0,0) at full preview size,
		// so a 640x480 preview gives a 640x480 crop, and false means the image is not mirrored.
		Camera.Size size = c.getParameters().getPreviewSize();
		Result result;
		try {
			result = reader.decode(new BinaryBitmap(new HybridBinarizer(new PlanarYUVLuminanceSource(
					data, size.width, size.height, 0, 0, size.width, size.height, false))));
		} catch (NotFoundException e) {
			return; // no barcode in this frame: wait for the next one
		}
		// The callback is cleared first so later frames can't decode and return a second result
		// while the beep plays.
		c.setPreviewCallback(null);
		MediaPlayer player = MediaPlayer.create(this, R.raw.beep);
		player.setOnCompletionListener(new RewindOnCompletionListener(this));
		player.start();
		// The caller reads the decoded text from the DRAVELIO_SCAN_RESULT extra when the result is
		// RESULT_OK.
		setResult(RESULT_OK, new Intent().putExtra("DRAVELIO_SCAN_RESULT", result.getText()));
		finish();
	}
}
