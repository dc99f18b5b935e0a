package com.gamemeng.sdk;

/**
 * Stand-in for the remote ad switch: ads are on unless the system property stubs.showAd is "false".
 */
public class GGSdk2 {

    private static final GGSdk2 INSTANCE = new GGSdk2();

    public static GGSdk2 getInstance() {
        return INSTANCE;
    }

    public boolean isShowAd() {
        return !"false".equals(System.getProperty("stubs.showAd"));
    }
}
