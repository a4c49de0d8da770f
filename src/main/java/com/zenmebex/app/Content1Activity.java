/*
 * Shows one content item picked on the main screen. onCreate reads four string extras from the
 * launching intent: a position code picks a bundled HTML page from the app's assets for the
 * WebView, and the title and author fill two labels. onCreate also loads a banner ad, and the ad
 * view's pause, resume and destroy follow the activity's lifecycle. Two View-taking handlers pass
 * the "contentExtra" link on: onPressContent1 opens it in FullInfoActivity with the title, and
 * onPressShare1 sends it to a share chooser.
 */
package com.zenmebex.app;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.norsatix.musicremixmaker.R;

public class Content1Activity extends ActionBarActivity {

	/**
	 * Link from the "contentExtra" extra; it is never shown on this screen, only forwarded or
	 * shared.
	 */
	String link_name;
	String title_name;
	String positionT;
	String nameAuth;
	private AdView mAdView;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{

		super.onCreate(savedInstanceState);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		setContentView(R.layout.content1);
		String testid = getResources().getString(R.string.testid);
		// Reads the keys that MainActivity's onPress handlers set; Bundle.getString gives null for
		// any key the sender left out, and no default is applied.
		link_name = getIntent().getExtras().getString("contentExtra");
		positionT=getIntent().getExtras().getString("positionT");
		nameAuth=getIntent().getExtras().getString("nameAuth");
		title_name=getIntent().getExtras().getString("titleExtra");
		TextView content_title = (TextView) findViewById(R.id.content_title1);
		TextView content_author=(TextView) findViewById(R.id.author_name1);
		getSupportActionBar().setTitle(" ");
		WebView wv = (WebView) findViewById(R.id.webViewContent);
		wv.loadUrl("file:///android_asset/conten"+positionT+"/index.html");
		
		content_title.setText(title_name);
		content_author.setText("By "+nameAuth);
		mAdView = (AdView) findViewById(R.id.adView1);
		mAdView.setAdListener(new AdListener(){
			@Override
			public void onAdLoaded() 
			{
		
				// The ad view is made visible only from this callback, after an ad has loaded.
				mAdView.setVisibility(View.VISIBLE);

				super.onAdLoaded();
			}
		});
		mAdView.loadAd(new AdRequest.Builder().addTestDevice(testid).build());
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		// Respond to the action bar's Up/Home button
		case android.R.id.home:
			finish();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
	@Override
	protected void onPause() {
		mAdView.pause();
		super.onPause();
	}
	
	@Override
	protected void onResume() {
		mAdView.resume();
		super.onResume();
	}

	/** Called before the activity is destroyed. */
	@Override
	protected void onDestroy() {
		mAdView.destroy();
		super.onDestroy();
	}
	public void onPressContent1(View view)
	{ 
		Intent intentContent1 = new Intent(this, FullInfoActivity.class);
		// These keys must match the ones FullInfoActivity reads in its onCreate.
		intentContent1.putExtra("linkFullContent", link_name);
		intentContent1.putExtra("linkTitle", title_name);
		startActivity(intentContent1);
	}
	public void onPressShare1(View view)
	{
		Intent intent1 = new Intent(Intent.ACTION_SEND);
		intent1.setType("text/plain");
		// The raw link string becomes the body of the shared message.
		intent1.putExtra(Intent.EXTRA_TEXT, link_name);
		intent1.putExtra(Intent.EXTRA_SUBJECT, "Check out this site!");
		startActivity(Intent.createChooser(intent1, "Share"));
	}
}
