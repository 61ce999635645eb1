/*
 * Stand-in for the ad SDK's request (see MediationSdk): it only holds the ids it is built with.
 */
package com.ucweb.union.ads.mediation;

public class AdRequest {
	final String pub;
	final String testDeviceId;

	private AdRequest(Builder builder) {
		pub = builder.pub;
		testDeviceId = builder.testDeviceId;
	}

	public static Builder newBuilder() {
		return new Builder();
	}

	public static class Builder {
		private String pub;
		private String testDeviceId;

		public Builder pub(String pub) {
			this.pub = pub;
			return this;
		}

		public Builder testDeviceId(String testDeviceId) {
			this.testDeviceId = testDeviceId;
			return this;
		}

		public AdRequest build() {
			return new AdRequest(this);
		}
	}
}
