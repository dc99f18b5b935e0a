package com.qq.e.ads.interstitial;

/**
 * Stand-in for GDT's old interstitial ad; the host only declares a field of this type.
 */
public class InterstitialAD {
}
