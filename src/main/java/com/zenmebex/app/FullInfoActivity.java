/*
 * Shows a web page whose URL and action-bar title arrive as the "linkFullContent" and "linkTitle"
 * intent extras. JavaScript is turned on, and an inner WebViewClient keeps every navigation inside
 * this WebView. The same client hides the progress bar once a page finishes loading. The Back key
 * steps back through the WebView's history and leaves the activity only when there is nothing to
 * go back to.
 */
package com.zenmebex.app;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.norsatix.musicremixmaker.R;

public class FullInfoActivity extends ActionBarActivity 
{
	TextView txtLink;
	ProgressBar progressBar;
	 WebView web;
	    String addressName;
	    String addressTitle;
	    
	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActionBar actionBar = getSupportActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		setContentView(R.layout.activity_full_info);
		addressName = getIntent().getExtras().getString("linkFullContent");
		addressTitle = getIntent().getExtras().getString("linkTitle");


		
		web = (WebView) findViewById(R.id.webView1);
		progressBar = (ProgressBar) findViewById(R.id.progressBarWeb);
		// The client is installed before loadUrl, so the first page load already goes through it.
		web.setWebViewClient(new myWebClient());
		web.getSettings().setJavaScriptEnabled(true);
	    
		// Raises the progress bar above the WebView so it stays visible over the page while it
		// loads.
		progressBar.bringToFront();
	
		
		web.loadUrl(addressName);
		actionBar.setTitle(addressTitle);
		
	
	}
	public class myWebClient extends WebViewClient {
		
		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);

		}
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Loads every followed link in this same WebView and returns true, so the link is not
			// handed to another app.
			view.loadUrl(url);
			return true;
		}
		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
			// Nothing in this class shows the bar again, so it is visible only until the first
			// page finishes.
			progressBar.setVisibility(View.GONE);

		}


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
	  public boolean onKeyDown(int keyCode, KeyEvent event) {
	    if ((keyCode == KeyEvent.KEYCODE_BACK) && web.canGoBack()) {
	      web.goBack();
	      return true;
	    }
	    return super.onKeyDown(keyCode, event);
	  }
	
}
