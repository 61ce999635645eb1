/*
 * Stand-in for the payment SDK, which can't be had here: it starts and stops, and answers every
 * payment as unpaid. It never reports a payment; only a test's own call does.
 */
package com.ninegame.payment.sdk;

import android.content.Context;
import android.content.Intent;

public class SDKCore {
	public static final int INIT_FINISHED = 100;

	public static void initSDK(Context context, Intent intent, SDKCallbackListener listener) {
		listener.onSuccessful(0, new Response(INIT_FINISHED));
	}

	public static void pay(Context context, Intent intent, SDKCallbackListener listener) {
		listener.onErrorResponse(new SDKError(1, "unpaid: no payment service"));
	}

	public static void exitSDK(Context context) {
	}
}
