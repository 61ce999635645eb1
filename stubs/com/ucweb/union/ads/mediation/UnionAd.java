/*
 * Stand-in for the ad SDK's common type of ads (see MediationSdk).
 */
package com.ucweb.union.ads.mediation;

public interface UnionAd {
}
