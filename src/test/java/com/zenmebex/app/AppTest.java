/*
 * Robolectric tests that walk the app's screens: a MainActivity built for each test gives a home
 * screen whose buttons launch Content1Activity, and that screen's buttons lead to FullInfoActivity
 * or a share chooser. Clicks never start a real activity; each started intent is captured through
 * the shadow and the next screen is built from it by hand. Expected values are read from string
 * resources by name, so the tests follow whatever text the app ships.
 */
package com.zenmebex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;
import com.norsatix.musicremixmaker.R;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	/**
	 * JUnit makes a new instance for each test method, so each test gets its own fully set-up
	 * MainActivity.
	 */
	private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

	private String string(String name) {
		// Looks the id up by name so loops can build names such as author_name3; an unknown name
		// yields id 0, and getString then throws.
		return main.getString(main.getResources().getIdentifier(name, "string", main.getPackageName()));
	}

	/** Clicks the index-th child of the view's parent and returns the intent that the activity starts. */
	private static Intent click(View sibling, int index) {
		((ViewGroup) sibling.getParent()).getChildAt(index).performClick();
		// The view's context must be the activity; getNextStartedActivity removes the intent from
		// the shadow's queue and gives null if the click started nothing.
		return shadowOf((android.app.Activity) sibling.getContext()).getNextStartedActivity();
	}

	private Content1Activity content(int n) {
		// n is a child index in the banner's parent, so content(3) clicks the fourth child and
		// builds Content1Activity from the intent it captured.
		return Robolectric.buildActivity(Content1Activity.class, click(main.findViewById(R.id.imgBanner), n)).setup().get();
	}

	private static void back(FullInfoActivity activity) {
		// Both halves of a key press are sent, so the activity reacts whether it handles back on
		// key-down or key-up.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void homeScreenShowsTitleBannerAndLoadedAd() throws Exception {
		ImageView banner = (ImageView) main.findViewById(R.id.imgBanner);
		assertEquals(string("app_name") + " App", main.getSupportActionBar().getTitle());
		// At most 30 rounds, about 3 seconds of real time and 7.5 seconds of looper time: sleeping
		// lets the decode thread finish, and idling delivers its result on the main thread.
		for (int i = 0; i < 30 && banner.getDrawable() == null; i++) { // Picasso decodes on its own thread
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
		}
		assertNotNull(banner.getDrawable());
		// The stub AdView reports onAdLoaded for every request, so this needs no network.
		assertEquals(View.VISIBLE, main.findViewById(R.id.adView).getVisibility());
	}

	@Test
	public void homeButtonsOpenTheirEntries() {
		// For n = 2 the intent must carry positionT "t2" and the author, link and title strings
		// whose names end in 2.
		for (int n = 1; n <= 4; n++) {
			Intent intent = click(main.findViewById(R.id.imgBanner), n);
			assertEquals(Content1Activity.class.getName(), intent.getComponent().getClassName());
			assertEquals("t" + n, intent.getStringExtra("positionT"));
			assertEquals(string("author_name" + n), intent.getStringExtra("nameAuth"));
			assertEquals(string("link_content" + n), intent.getStringExtra("contentExtra"));
			assertEquals(string("title_activity_content" + n), intent.getStringExtra("titleExtra"));
		}
	}

	@Test
	public void contentScreenShowsEntryAndUpCloses() throws Exception {
		Content1Activity activity = content(3);
		// Runs tasks posted to the main looper during setup before the views are read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(string("title_activity_content3"), ((TextView) activity.findViewById(R.id.content_title1)).getText());
		assertEquals("By " + string("author_name3"), ((TextView) activity.findViewById(R.id.author_name1)).getText());
		assertEquals("file:///android_asset/content3/index.html",
				shadowOf((WebView) activity.findViewById(R.id.webViewContent)).getLastLoadedUrl());
		// The shadow WebView only records the URL, so opening the asset proves the page really
		// exists in the APK.
		activity.getAssets().open("content3/index.html").close();
		assertEquals(" ", activity.getSupportActionBar().getTitle());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.adView1).getVisibility());
		// The up arrow arrives as the android.R.id.home item; true plus finishing shows the
		// activity closes itself on it.
		assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void readButtonOpensFullEntry() {
		// On the content screen, child 3 of the WebView's parent is the read button and child 4 is
		// share.
		Intent intent = click(content(2).findViewById(R.id.webViewContent), 3);
		assertEquals(FullInfoActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals(string("link_content2"), intent.getStringExtra("linkFullContent"));
		assertEquals(string("title_activity_content2"), intent.getStringExtra("linkTitle"));
	}

	@Test
	public void shareButtonOffersTheLink() {
		Intent chooser = click(content(4).findViewById(R.id.webViewContent), 4);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Share", chooser.getStringExtra(Intent.EXTRA_TITLE));
		// The chooser wraps the real ACTION_SEND intent in EXTRA_INTENT.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals(string("link_content4"), send.getStringExtra(Intent.EXTRA_TEXT));
		assertEquals("Check out this site!", send.getStringExtra(Intent.EXTRA_SUBJECT));
	}

	@Test
	public void fullPageLoadsKeepsLinksAndStepsBack() {
		Intent intent = click(content(1).findViewById(R.id.webViewContent), 3);
		FullInfoActivity activity = Robolectric.buildActivity(FullInfoActivity.class, intent).setup().get();
		WebView web = (WebView) activity.findViewById(R.id.webView1);
		String link = string("link_content1"), other = "https://example.com/other";
		assertEquals(link, shadowOf(web).getLastLoadedUrl());
		assertTrue(web.getSettings().getJavaScriptEnabled());
		assertEquals(string("title_activity_content1"), activity.getSupportActionBar().getTitle());

		// The client is driven by hand because the shadow WebView loads nothing and fires no
		// callbacks.
		WebViewClient client = shadowOf(web).getWebViewClient();
		client.onPageFinished(web, link);
		assertEquals(View.GONE, activity.findViewById(R.id.progressBarWeb).getVisibility());
		// True, with the URL now last loaded, shows that links open inside this WebView rather
		// than elsewhere.
		assertTrue(client.shouldOverrideUrlLoading(web, other));
		assertEquals(other, shadowOf(web).getLastLoadedUrl());
		back(activity);
		assertTrue(activity.isFinishing());

		// A fresh activity from the same intent checks the other branch of back: with two history
		// entries it goes back once and stays open.
		activity = Robolectric.buildActivity(FullInfoActivity.class, intent).setup().get();
		web = (WebView) activity.findViewById(R.id.webView1);
		shadowOf(web).pushEntryToHistory(link); // the shadow WebView keeps no history of its own
		shadowOf(web).pushEntryToHistory(other);
		back(activity);
		assertFalse(activity.isFinishing());
		assertEquals(1, shadowOf(web).getGoBackInvocations());
		assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void adScreensPassLifecycleOnToTheirAdViews() {
		// Passes as long as no lifecycle step throws; the stub AdView's pause and resume do
		// nothing and destroy only drops the listener.
		Robolectric.buildActivity(MainActivity.class).setup().pause().resume().pause().stop().destroy();
		Robolectric.buildActivity(Content1Activity.class, click(main.findViewById(R.id.imgBanner), 1))
				.setup().pause().resume().pause().stop().destroy();
	}
}
