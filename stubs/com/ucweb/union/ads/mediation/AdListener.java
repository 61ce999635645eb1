/*
 * Stand-in for the ad SDK's listener (see MediationSdk).
 */
package com.ucweb.union.ads.mediation;

public interface AdListener {
	void onAdClosed(UnionAd ad);

	void onAdError(UnionAd ad, AdError error);

	void onAdLoaded(UnionAd ad);

	void onAdOpened(UnionAd ad);

	void onAdClicked(UnionAd ad);
}
