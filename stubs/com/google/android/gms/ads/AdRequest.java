// Stand-in for the Google Mobile Ads SDK, which no registry reachable here serves: no ad is fetched or shown.
package com.google.android.gms.ads;

/** A request for an ad; it carries nothing that the stand-in uses. */
public class AdRequest {

	private AdRequest() {
	}

	public static class Builder {

		/**
		 * Ignores the id; the SDK's builder records it.
		 */
		public Builder addTestDevice(String deviceId) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
