/*
 * Stand-in for the ad SDK, which can't be had here: it fetches no ads. Each loadAd reports the ad
 * as loaded to its listener, so the app's own listeners run.
 */
package com.ucweb.union.ads.mediation;

import android.content.Context;

public class MediationSdk {
	public static void start(Context context) {
	}
}
