/*
 * Stand-in for the ad SDK's banner (see MediationSdk): a plain view with no ad in it.
 */
package com.ucweb.union.ads.mediation;

import android.content.Context;
import android.view.View;

public class AdView extends View implements UnionAd {
	private AdListener listener;

	public AdView(Context context) {
		super(context);
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		listener.onAdLoaded(this);
	}

	public void show() {
		setVisibility(VISIBLE);
	}
}
