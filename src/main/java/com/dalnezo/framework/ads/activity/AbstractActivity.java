/*
 * Decides which ad network serves each request from the game. Interstitial and reward ads follow
 * whether GDT reported a load, full-screen ads alternate on a shared counter, and nothing is shown
 * while GGSdk2 says ads are off.
 */
package com.dalnezo.framework.ads.activity;

import android.os.Bundle;

import com.dalnezo.common.utils.SettingSp;
import com.gamemeng.sdk.GGSdk2;
import com.gamesdk.common.utils.DebugUtil;
import com.unity3d.player.UnityPlayerActivity;

/**
 * Base of the Unity host activity. It holds the GDT load flags that the subclass's listeners set,
 * and its public methods are what the game calls for interstitial, reward and full-screen video
 * ads: each call goes to the subclass's GDT or CSJ hook.
 */
public abstract class AbstractActivity extends UnityPlayerActivity {

    private static final String TAG = AbstractActivity.class.getSimpleName();

    /**
     * 广点通激励视频广告加载成功
     */
    protected boolean gdtRewardVideoLoadSuccess = false;
    /**
     * 广点通插屏广告加载成功
     */
    protected boolean gdtInterstitialLoadSuccess = false;
    /**
     * 最近一次请求展示的激励视频广告位
     */
    protected int rewardVideoAdShowIndex;
    /**
     * Static like bannerDivideCount: full-screen ads alternate Gdt, Csj, Gdt… across instances.
     */
    protected static int fullScreenVideoDivideCount = 0;

    /**
     * Every creation rebinds SettingSp, so settings are ready for any subclass code that comes
     * after its call to super.onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置存储需要Context
        SettingSp.init(this);
    }

    /**
     * 展示插屏广告：广点通加载成功时展示广点通，否则展示穿山甲
     */
    public void showInterstitialAd(int adPosId) {
        DebugUtil.e(TAG, "展示插屏广告：adPosId=" + adPosId);
        // With ads switched off, every show request returns here. No hook runs, and for
        // full-screen ads the counter does not advance.
        if (!GGSdk2.getInstance().isShowAd()) {
            return;
        }
        // A flag that is still false, as it is before the subclass's GDT listener fires, sends the
        // request to CSJ.
        if (gdtInterstitialLoadSuccess) {
            onShowGdtInterstitialAd(adPosId);
        } else {
            onShowCsjInterstitialAd(adPosId);
        }
    }

    /**
     * 展示激励视频广告：广点通加载成功时展示广点通，否则展示穿山甲
     */
    public void showRewardVideoAd(int adPosId) {
        DebugUtil.e(TAG, "展示激励视频广告：adPosId=" + adPosId);
        if (!GGSdk2.getInstance().isShowAd()) {
            return;
        }
        if (gdtRewardVideoLoadSuccess) {
            onShowGdtRewardVideoAd(adPosId);
        } else {
            onShowCsjRewardVideoAd(adPosId);
        }
    }

    /**
     * 展示全屏视频广告，广点通和穿山甲轮流展示
     */
    public void showFullScreenVideoAd() {
        DebugUtil.e(TAG, "展示全屏视频广告");
        if (!GGSdk2.getInstance().isShowAd()) {
            return;
        }
        // An even count shows the Gdt ad and an odd count the Csj ad, as with banners.
        if (fullScreenVideoDivideCount % 2 == 0) {
            onShowGdtFullScreenVideoAd();
        } else {
            onShowCsjFullScreenVideoAd();
        }
        // The counter is incremented after the show, so the very first request, at 0, goes to Gdt.
        fullScreenVideoDivideCount++;
    }

    protected abstract void preloadedBannerAd();

    protected abstract void preloadedInterstitialAd(int adPosId);

    public abstract void quit();

    public abstract void showBannerAd(String position);

    public abstract void closeBannerAd();

    /**
     * These six hooks run only after isShowAd has passed and this class has chosen the network.
     */
    protected abstract void onShowGdtInterstitialAd(int adPosId);

    protected abstract void onShowCsjInterstitialAd(int adPosId);

    protected abstract void onShowGdtRewardVideoAd(int adPosId);

    protected abstract void onShowCsjRewardVideoAd(int adPosId);

    protected abstract void onShowGdtFullScreenVideoAd();

    protected abstract void onShowCsjFullScreenVideoAd();
}
