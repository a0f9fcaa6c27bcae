/*
 * Launches the activity the manifest names as launcher, with CourierApiServer answering network
 * calls. It draws the visible window into target/main-screen.png and prints the texts on screen.
 * The class is looked up at run time from the launch intent, so any change of launcher is
 * followed.
 */
package dravelio.KuaidiCheck;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import courierapi.CourierApiServer;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (README): launches the manifest's launcher activity with the courier API
 * replacement, writes target/main-screen.png and prints the screen's texts. Not run by `mvn test`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
	@Test
	public void start() throws Exception {
		CourierApiServer server = CourierApiServer.start();
		try {
			Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
					.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
			Class<? extends Activity> type = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
			// visible() attaches and lays out the window, giving the decor view a real size. A
			// width or height of 0 would make createBitmap throw.
			Activity activity = Robolectric.buildActivity(type, launch).setup().visible().get();
			View screen = activity.getWindow().getDecorView();
			Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
			screen.draw(new Canvas(bitmap));
			// FileOutputStream needs the target folder to exist under the working directory.
			try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			print(screen);
		} finally {
			server.stop();
		}
	}

	/**
	 * Walks the views depth-first in child order. It prints each shown TextView, including buttons
	 * and edit fields, and uses the hint when the text is empty.
	 */
	private static void print(View view) {
		if (view instanceof TextView && view.isShown()) {
			TextView text = (TextView) view;
			System.out.println(text.length() > 0 ? text.getText() : text.getHint());
		}
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				print(((ViewGroup) view).getChildAt(i));
	}
}
