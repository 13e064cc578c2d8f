// Stand-in for the Google Mobile Ads SDK, which no registry reachable here serves: no ad is fetched or shown.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The banner, inflated from the layout; it stays empty. */
public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Fetches nothing; the SDK's loads a banner.
	 */
	public void loadAd(AdRequest request) {
	}
}
