/*
 * Renders the home screen to an image instead of asserting anything: MainActivity is built through
 * setup, the looper and real time are advanced so the banner and its fade arrive, then the decor
 * view is drawn into a PNG.
 */
package com.zenmebex.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Starts the app as Android does and writes a PNG of its home screen to target/ (not part of the test run). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {
	@Test
	public void start() throws Exception {
		Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		for (int i = 0; i < 20; i++) { // Picasso decodes on its own thread, then batches and fades in on the clock
			// Twenty rounds give about one second of real time and two seconds of looper time.
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		}
		View decor = activity.getWindow().getDecorView();
		// Uses the size from setup's layout; a zero width or height would make createBitmap throw.
		Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(bitmap));
		File png = new File("target/screen.png");
		try (FileOutputStream out = new FileOutputStream(png)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screenshot: " + png.getAbsolutePath());
	}
}
