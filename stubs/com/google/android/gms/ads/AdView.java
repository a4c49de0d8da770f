// Stand-in for the Google Mobile Ads SDK's AdView (the SDK is not served and no ad server is reachable here):
// every request loads this plain banner, and the listener hears onAdLoaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
	private AdListener adListener;

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setAdListener(AdListener listener) {
		adListener = listener;
	}

	public void loadAd(AdRequest request) {
		post(new Runnable() {
			@Override
			public void run() {
				if (adListener != null) {
					adListener.onAdLoaded();
				}
			}
		});
	}

	/**
	 * Empty here, whereas the SDK's AdView pauses and resumes its ad processing.
	 */
	public void pause() {}

	public void resume() {}

	public void destroy() {
		adListener = null;
	}
}
