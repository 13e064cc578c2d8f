// Stand-in for the Google Mobile Ads SDK, which no registry reachable here serves: no ad is fetched or shown.
package com.google.android.gms.ads;

/** Told of an interstitial's events; MainActivity overrides onAdClosed. */
public abstract class AdListener {

	public void onAdClosed() {
	}
}
