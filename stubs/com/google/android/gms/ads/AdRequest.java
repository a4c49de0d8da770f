// Stand-in for the Google Mobile Ads SDK's AdRequest (the SDK is not served here): no ad server is asked,
// so the builder accepts test device ids without keeping them.
package com.google.android.gms.ads;

public final class AdRequest {
	public static final class Builder {
		public Builder addTestDevice(String deviceId) {
			return this;
		}

		/**
		 * Always a fresh request holding no targeting or options.
		 */
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
