/*
 * Stand-in for the payment SDK's callback (see SDKCore).
 */
package com.ninegame.payment.sdk;

public interface SDKCallbackListener {
	void onErrorResponse(SDKError error);

	void onSuccessful(int code, Response response);
}
