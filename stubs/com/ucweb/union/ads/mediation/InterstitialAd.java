/*
 * Stand-in for the ad SDK's full-screen ad (see MediationSdk): it shows nothing.
 */
package com.ucweb.union.ads.mediation;

import android.content.Context;

public class InterstitialAd implements UnionAd {
	private AdListener listener;

	public InterstitialAd(Context context) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		listener.onAdLoaded(this);
	}

	public void show() {
	}
}
