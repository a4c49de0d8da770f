/*
 * Home screen: its title is the app_name string plus " App". onCreate loads a banner ad whose
 * listener logs each ad event and reveals the ad view once loaded, and Picasso draws a banner
 * image from the bundled assets. Four tap handlers each read their own link, author and title
 * string resources and start Content1Activity with them. Each also passes a position code, "t1" to
 * "t4", which picks the asset folder that Content1Activity loads. The ad view's pause, resume and
 * destroy follow this activity's lifecycle.
 */
package com.zenmebex.app;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.norsatix.musicremixmaker.R;
import com.squareup.picasso.Picasso;

public class MainActivity extends ActionBarActivity {

	private AdView mAdView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_grid_sidebar);
		String testid = getResources().getString(R.string.testid);
		String appName = getResources().getString(R.string.app_name);
		getSupportActionBar().setTitle(appName+" App");
		AdRequest adRequest = new AdRequest.Builder().addTestDevice(testid).build();
		mAdView = (AdView) findViewById(R.id.adView);
		// Every callback logs under the tag "Check"; onAdLoaded is also the only place the ad view
		// is made visible.
		mAdView.setAdListener(new AdListener() 
		{
			@Override
			public void onAdLoaded() {
				
				Log.i("Check","Loaded");
				mAdView.setVisibility(View.VISIBLE);
			}

			@Override
			public void onAdOpened() {
				// Code to be executed when an ad opens an overlay that
				// covers the screen.
				Log.i("Check","Opened");
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				// Code to be executed when an ad request fails.
				Log.i("Check","FailedToLoad:"+errorCode);
			}

			@Override
			public void onAdClosed() {
				// Code to be executed when the user is about to return
				// to the app after tapping on an ad.
				Log.i("Check","Closed");
			}

			@Override
			public void onAdLeftApplication() {
				// Code to be executed when the user has left the app.
				Log.i("Check","LeftApplication");
			}
		});
		 // The request is sent only after the listener is set, so the load result reaches it.
		 mAdView.loadAd(adRequest);
		 
		 // Picasso loads the image asynchronously and places it into imgBanner when ready.
		 Picasso.with(MainActivity.this).load("file:///android_asset/images/banner.jpg").into((ImageView)findViewById(R.id.imgBanner));
		 

	}
	

	/**
	 * The onPress handlers differ only in their resource IDs and position code. A fifth item would
	 * need its own link, author and title strings and, for code "t5", an asset folder content5
	 * holding index.html.
	 */
	public void onPress1(View view)
	{
		String link_name = getResources().getString(R.string.link_content1);
		String name_auth=getResources().getString(R.string.author_name1);
		String title_activity_content = getResources().getString(R.string.title_activity_content1);
		Intent intent1 = new Intent(this, Content1Activity.class);
		// "t1" makes Content1Activity load content1/index.html from the assets.
		intent1.putExtra("positionT", "t1");
		intent1.putExtra("nameAuth", name_auth);
		// Content1Activity opens this link in FullInfoActivity or shares it; it is not shown
		// directly.
		intent1.putExtra("contentExtra", link_name);
		intent1.putExtra("titleExtra", title_activity_content);
		startActivity(intent1);
	}
	public void onPress2(View view)
	{
		String link_name = getResources().getString(R.string.link_content2);
		String name_auth=getResources().getString(R.string.author_name2);
		String title_activity_content = getResources().getString(R.string.title_activity_content2);
		Intent intent1 = new Intent(this, Content1Activity.class);
		intent1.putExtra("positionT", "t2");
		intent1.putExtra("nameAuth", name_auth);
		intent1.putExtra("contentExtra", link_name);
		intent1.putExtra("titleExtra", title_activity_content);
		startActivity(intent1);
	}
	
	public void onPress3(View view)
	{
		String link_name = getResources().getString(R.string.link_content3);
		String name_auth=getResources().getString(R.string.author_name3);
		String title_activity_content = getResources().getString(R.string.title_activity_content3);
		Intent intent1 = new Intent(this, Content1Activity.class);
		intent1.putExtra("positionT", "t3");
		intent1.putExtra("nameAuth", name_auth);
		intent1.putExtra("contentExtra", link_name);
		intent1.putExtra("titleExtra", title_activity_content);
		startActivity(intent1);
	}
	public void onPress4(View view)
	{
		String link_name = getResources().getString(R.string.link_content4);
		String name_auth=getResources().getString(R.string.author_name4);
		String title_activity_content = getResources().getString(R.string.title_activity_content4);
		Intent intent1 = new Intent(this, Content1Activity.class);
		intent1.putExtra("positionT", "t4");
		intent1.putExtra("nameAuth", name_auth);
		intent1.putExtra("contentExtra", link_name);
		intent1.putExtra("titleExtra", title_activity_content);
		startActivity(intent1);
	}
	
	@Override
	protected void onPause() {
		// The ad view is paused before super.onPause; onResume and onDestroy below resume and
		// destroy it the same way.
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
}
