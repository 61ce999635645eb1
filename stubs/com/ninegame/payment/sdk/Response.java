/*
 * Stand-in for the payment SDK's answer (see SDKCore): 100 is a finished init, 101 a payment.
 */
package com.ninegame.payment.sdk;

public class Response {
	private final int type;
	private String message;

	public Response(int type) {
		this.type = type;
	}

	public int getType() {
		return type;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
