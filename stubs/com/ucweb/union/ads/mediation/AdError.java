/*
 * Stand-in for the ad SDK's error (see MediationSdk); the stand-in never reports one.
 */
package com.ucweb.union.ads.mediation;

public class AdError {
}
