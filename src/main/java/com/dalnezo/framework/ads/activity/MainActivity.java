/*
 * Hosts the Unity game's Android activity and brokers ads from two networks: Gdt classes from
 * com.qq.e and TT classes from the openadsdk package. It also wires Umeng analytics and the
 * anti-addiction kit into the lifecycle. When GGSdk2 reports ads enabled at creation, onCreate
 * builds the banner container and the TTAdNative loader and preloads the Gdt interstitials and
 * reward video; a one-second Timer in initAds then preloads the TT reward and full-screen ads. The
 * show hooks inherited from AbstractActivity hop to the UI thread and consume a ready ad, while
 * close callbacks queue the next load. Reward outcomes reach Unity as messages to the SDKManager
 * object.
 */
package com.dalnezo.framework.ads.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.antiaddiction.sdk.AntiAddictionKit;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.gamemeng.sdk.GGSdk2;
import com.gamesdk.common.utils.DebugUtil;
import com.mobengine.extcore.tops.dialog.DislikeDialog;
import com.mobengine.extcore.tops.utils.TToast;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial.InterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;
import com.umeng.commonsdk.UMConfigure;
import com.unity3d.player.UnityPlayer;
import com.dalnezo.common.utils.AdsUtil;
import com.dalnezo.common.utils.SettingSp;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends AbstractActivity {

    /**
     * Log tag passed to every DebugUtil call in this class.
     */
    private static final String TAG = MainActivity.class.getSimpleName();

    /**
     * Self reference set first in onCreate; anonymous listeners and Runnables use it as their
     * Context. quit clears it just before the process exits.
     */
    public MainActivity mActivity;

    /**
     * 插屏广告加载成功
     */
    private static boolean interstitialADLoaded;
    /**
     * 普通模板-插屏广告加载成功
     */
    private static boolean ttInterstitialLoadSuccess = false;
    /**
     * 激励视频广告加载成功
     */
    private static boolean rewardVideoADLoaded;
    /**
     * 视频缓存成功
     */
    private static boolean videoCached;
    /**
     * 普通模板-激励视频广告加载成功
     */
    private static boolean ttRewardVideoLoadSuccess = false;

    /**
     * Current Gdt banner view. getBanner destroys it and builds a new one on every Gdt banner
     * show, and onDestroy releases the last one.
     */
    private UnifiedBannerView bv;
    /**
     * Parity picks the banner network: even goes to Gdt and odd goes to TT. Because the field is
     * static, the alternation continues across activity instances in the same process. After
     * wrap-around past Integer.MAX_VALUE, odd negatives give -1 from % 2, which is still not 0, so
     * the alternation holds.
     */
    protected static int bannerDivideCount = 0;
    /**
     * Loaded TT reward ads keyed by ad position. An entry is set to null once shown, so each
     * loaded ad is shown at most once until onRewardVideoAdLoad refills the entry.
     */
    private Map<Integer, TTRewardVideoAd> mRewardVideoAdMaps;
    /**
     * Maps an ad position to its TT code id. initAds registers only position 1.
     */
    private Map<Integer, String> mRewardVideoAdPosMaps;
    /**
     * Latest TT interstitial. Each new load destroys the previous one before replacing it, and
     * onDestroy destroys whatever is left.
     */
    private TTNativeExpressAd mTTInteractionAd;
    /**
     * Latest TT banner, with the same replace-and-destroy rule as the interstitial.
     */
    private TTNativeExpressAd mTTBannerAd;
    /**
     * Created only when ads are enabled in onCreate, otherwise it stays null. Both networks draw
     * into it, so removeAllViews clears whichever banner is showing.
     */
    private FrameLayout bannerContainer;//banner广告容器
    /**
     * Created only when ads are enabled in onCreate. Every TT load method dereferences it, and
     * their callers catch and log any exception.
     */
    private TTAdNative mTTAdNative;
    /**
     * Set just before render(); the render callbacks log the elapsed milliseconds since then.
     */
    private long interactionStartTime = 0l;
    /**
     * Latches true on the first download progress and is never reset, so that message is logged
     * once per activity instance.
     */
    private boolean mInteractionHasShowDownloadActive = false;
    private long bannerStartTime = 0l;
    private boolean mBannerHasShowDownloadActive = false;
    /**
     * Unlike the interstitial and banner flags, onIdle resets this one, so each new download logs
     * its first progress again.
     */
    private boolean mHasShowDownloadActive = false;//判断下载时机
    private static Map<Integer, Integer> preloadedUnifiedInterstitialADMaps;
    /**
     * Gdt interstitial, rebuilt by getUnifiedInterstitialAD on creation and after every close.
     */
    private UnifiedInterstitialAD mUnifiedInterstitialAD;
    /**
     * Gdt full-screen interstitial, rebuilt by getUnifiedInterstitialFullScreenAD on creation and
     * after every close.
     */
    private UnifiedInterstitialAD unifiedInterstitialFullScreenAD;
    /**
     * Replaced by a fresh instance on every preloadedGdtRewardVideoAd call.
     */
    private RewardVideoAD mRewardVideoAD;
    /**
     * Set when a TT full-screen video loads and cleared once shown, so one loaded video plays at
     * most once.
     */
    private TTFullScreenVideoAd mttFullVideoAd;
    private InterstitialAD mInterstitialAD;


    /**
     * Step order matters. mActivity must be set before the anti-addiction kit and ad helpers run,
     * because they pass it as context. Ad objects are built only when GGSdk2 says ads are on at
     * this moment.
     */
    @SuppressLint("UseSparseArrays")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned first because every helper below reads mActivity.
        mActivity = this;
        // 初始化友盟SDK
        UMGameAgent.init(this);
        // true显示错误日志
        UMConfigure.setLogEnabled(false);
        // 防沉迷
        initAntiAddictionKit();
        // Static map, recreated on every creation, so entries from an earlier instance are
        // dropped.
        preloadedUnifiedInterstitialADMaps = new HashMap<>();
        //   2.0插屏
        if (GGSdk2.getInstance().isShowAd()) {
            // bannerContainer and mTTAdNative exist only if this branch runs. Later banner and TT
            // calls rely on that.
            bannerContainer = AdsUtil.createBannerView(mActivity, Gravity.BOTTOM);
            // Each getter destroys any old instance and returns a fresh one, which loadAD then
            // starts fetching. The instance stays in a field for the show hooks.
            getUnifiedInterstitialAD().loadAD();
            getUnifiedInterstitialFullScreenAD().loadAD();
            preloadedGdtRewardVideoAd();
            // Created after the Gdt preloads but before initAds' timer fires one second later, so
            // the TT preloads find it set.
            mTTAdNative = AdsUtil.createTTAdNative(this);
        }
        // Runs whether or not ads are on. Its timer checks isShowAd again before preloading.
        initAds();

    }


    /**
     * Registers the kit's result callback. Every result code falls to the default branch, so
     * results are only logged.
     */
    private void initAntiAddictionKit() {
        AntiAddictionKit.init(mActivity, new AntiAddictionKit.AntiAddictionCallback() {
            @Override
            public void onAntiAddictionResult(int resultCode, String msg) {
                DebugUtil.e(TAG, "initAntiAddictionKit() resultCode=" + resultCode + ", msg=" + msg);
                switch (resultCode) {
                    default:
                        break;
                }
            }
        });
    }

    @Override
    protected void onResume() {
        // MobclickAgent.onResume and onPause must be paired per activity for Umeng session
        // statistics. The kit's onResume is paired with onStop below.
        super.onResume();
        //umeng统计需要调用以下的方法
        MobclickAgent.onResume(this);
        // 防沉迷
        AntiAddictionKit.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //umeng统计需要调用以下的方法
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onStop() {
        // Counterpart of AntiAddictionKit.onResume in onResume.
        super.onStop();
        // 防沉迷
        AntiAddictionKit.onStop();
    }


    @Override
    protected void onDestroy() {
        // The Gdt objects are destroyed and nulled, so a later getter call starts clean. The TT
        // ads are destroyed but their fields are kept.
        super.onDestroy();
        if (mUnifiedInterstitialAD != null) {
            mUnifiedInterstitialAD.destroy();
            mUnifiedInterstitialAD = null;
        }
        if (unifiedInterstitialFullScreenAD != null) {
            unifiedInterstitialFullScreenAD.destroy();
            unifiedInterstitialFullScreenAD = null;
        }
        if (bv != null) {
            bv.destroy();
            bv = null;
        }
        if (bannerContainer != null) {
            // Detaches any banner still attached, from either network.
            bannerContainer.removeAllViews();
        }

        if (mTTInteractionAd != null) {
            mTTInteractionAd.destroy();
        }
        if (mTTBannerAd != null) {
            mTTBannerAd.destroy();
        }
    }



    @Override
    protected void preloadedBannerAd() {

    }

    @Override
    protected void preloadedInterstitialAd(int adPosId) {

    }

    /**
     * Builds a new RewardVideoAD on the UI thread and starts loading it. Called from onCreate,
     * from onADClose, and when a cached ad is too close to expiry. The loaded and cached flags are
     * cleared before loadAD, so a show request sees only this instance's state.
     */
    protected void preloadedGdtRewardVideoAd() {
        // 预加载
        DebugUtil.e(TAG, "预加载激励视频广告位");
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //创建激励视频广告
                mRewardVideoAD = new RewardVideoAD(mActivity, "YOUR_GDT_REWARD_VIDEO_POS_ID", new RewardVideoADListener() {
                    @Override
                    public void onADLoad() {
                        // rewardVideoADLoaded is the flag that onShowGdtRewardVideoAd checks
                        // before showing.
                        rewardVideoADLoaded = true;
                        gdtRewardVideoLoadSuccess = true;
                        // The expiry is kept on the elapsedRealtime clock, which is the clock
                        // onShowGdtRewardVideoAd compares against. Adding currentTimeMillis minus
                        // elapsedRealtime converts it to wall time for the log. For example, wall
                        // 1,000,000, elapsed 5,000 and expiry 65,000 give Date(1,060,000), sixty
                        // seconds ahead.
                        String msg = "视频广告加载成功，可在此回调后进行广告展示 ! expireTime = " + new Date(System.currentTimeMillis() + mRewardVideoAD.getExpireTimestamp() - SystemClock.elapsedRealtime());
                        DebugUtil.e(TAG, msg);
                    }

                    @Override
                    public void onVideoCached() {
                        // The Gdt interstitial's onVideoCached also sets this static flag, so it
                        // records whichever cached last.
                        videoCached = true;
                        DebugUtil.e(TAG, "视频素材缓存成功，可在此回调后进行广告展示");
                    }

                    @Override
                    public void onADShow() {
                        DebugUtil.e(TAG, "激励视频广告页面展示");
                    }

                    @Override
                    public void onADExpose() {
                        DebugUtil.e(TAG, "激励视频广告曝光");
                    }

                    @Override
                    public void onReward() {
                        DebugUtil.e(TAG, "激励视频触发激励（观看视频大于一定时长或者视频播放完毕）");

                        // 激励视频看完后调用Unity的发放函数
                        // Reward delivery is a Unity message to the object "SDKManager", method
                        // "OnShowVideoSuccessed", with an empty payload. Both names must match the
                        // Unity side exactly, spelling included.
                        UnityPlayer.UnitySendMessage("SDKManager", "OnShowVideoSuccessed", "");

                    }

                    @Override
                    public void onADClick() {
                        DebugUtil.e(TAG, "激励视频广告被点击");
                    }

                    @Override
                    public void onVideoComplete() {
                        DebugUtil.e(TAG, "激励视频播放完毕");
                    }

                    @Override
                    public void onADClose() {
                        // The reload happens on every close, rewarded or not. The new instance
                        // replaces mRewardVideoAD.
                        DebugUtil.e(TAG, "激励视频广告被关闭");
                        // 关闭后（无论是否看完）重新加载广告
                        preloadedGdtRewardVideoAd();
                    }

                    @Override
                    public void onError(AdError adError) {
                        // This handler only clears the Gdt flag and sends OnShowVideoFailed,
                        // whether the error came while loading or while playing. No retry is
                        // scheduled here.
                        gdtRewardVideoLoadSuccess = false;
                        final String msg = String.format(Locale.getDefault(), "加载激励视频广告流程出错, error code: %d, error msg: %s",
                                adError.getErrorCode(),
                                adError.getErrorMsg());
                        DebugUtil.e(TAG, msg);

                        // 播放失败也要调用Unity的回调函数
                        UnityPlayer.UnitySendMessage("SDKManager", "OnShowVideoFailed", "");
                    }
                });
                // Cleared after the new instance is built and before loadAD, so onADLoad is the
                // only thing that sets them true again.
                rewardVideoADLoaded = false;
                videoCached = false;
                mRewardVideoAD.loadAD();
            }
        });
    }

    /**
     * Left empty. TT full-screen videos are preloaded through preloadedCsjFullScreenVideoAd
     * instead.
     */
    protected void preloadedFullScreenVideoAd() {
    }

    @Override
    public void quit() {
        // Building the dialog inside runOnUiThread lets callers on any thread ask to quit.
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
                builder.setMessage("是否退出游戏？")
                        .setCancelable(true)
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Cancel only closes the dialog and the game keeps running.
                                dialog.dismiss();
                            }
                        })
                        .setNeutralButton("确定",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // finish is followed by System.exit(0), which ends the
                                        // whole process, Unity player included, straight away.
                                        mActivity.finish();
                                        mActivity = null;
                                        System.exit(0);
                                    }
                                });
                builder.show();
            }
        });

    }

    /**
     * 展示Banner广告广告，默认底部
     */
    public void showBannerAd() {
        // Defaults the position to BOTTOM, matching the Gravity.BOTTOM container made in onCreate.
        showBannerAd("BOTTOM");
    }

    /**
     * 展示Banner广告广告
     */
    @Override
    public void showBannerAd(final String position) {
        // position is only logged. Placement comes from the container, which is anchored at the
        // bottom.
        DebugUtil.e(TAG, "展示Banner广告：position=" + position);
        if (!GGSdk2.getInstance().isShowAd()) {
            return;
        }
        // The counter picks the network: 0 goes to Gdt, 1 to TT, 2 to Gdt. Calls refused by the
        // isShowAd check return earlier and do not advance it.
        if (bannerDivideCount % 2 == 0) {
            showGdtBannerAd();
        } else {
            showCsjBannerAd();
        }
        // Incremented after dispatch, so the next call uses the other network.
        bannerDivideCount++;
    }

    public void showGdtBannerAd() {
        // getBanner replaces bv before loadAD. The view is added right after the request starts,
        // before onADReceive fires. If ads were off at creation the container is null and nothing
        // is attached.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getBanner().loadAD();
                if (bannerContainer != null && bv != null) {
                    bannerContainer.addView(bv, AdsUtil.getUnifiedBannerLayoutParams(mActivity, "portrait"));
                }
            }
        });
    }


    /**
     * 关闭Banner广告
     */
    @Override
    public void closeBannerAd() {
        // Banners are only detached here and not destroyed. The Gdt view is destroyed on its next
        // show in getBanner, and the TT ad on its next load.
        DebugUtil.e(TAG, "关闭Banner广告");
        if (!GGSdk2.getInstance().isShowAd()) {
            return;
        }
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (bannerContainer != null) {
                    bannerContainer.removeAllViews();
                }
            }
        });
    }


    @Override
    protected void onShowGdtInterstitialAd(int adPosId) {
        // Waits 300 ms on a Timer thread, then posts show to the UI thread. The null check runs on
        // the timer thread, and the field is read again when the Runnable runs.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // A null ad is skipped silently. No reload is attempted from here.
                if (mUnifiedInterstitialAD != null) {
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mUnifiedInterstitialAD.show();
                        }
                    });
                }
                // Cancels the timer after this one-shot task, so its thread ends; the ad is shown at
                // most once per call.
                timer.cancel();
            }
        }, 300l);
    }


    /**
     * 展示广点通激励视频广告位
     */
    @Override
    protected void onShowGdtRewardVideoAd(int adPosId) {
        // 展示
        mActivity.runOnUiThread(new Runnable() {
            // Shows only when three checks pass. The ad must be loaded, must not have been shown,
            // and must be more than a second from expiry. Each failed check shows a toast instead.
            @Override
            public void run() {
                if (rewardVideoADLoaded && mRewardVideoAD != null) {
                    if (!mRewardVideoAD.hasShown()) {
                        // One-second safety margin on the elapsedRealtime clock. For example, with
                        // expiry 65,000 and now 64,500, the test 64,500 < 64,000 fails, so the
                        // expiry toast is shown and a reload starts.
                        final long delta = 1000;
                        if (SystemClock.elapsedRealtime() < (mRewardVideoAD.getExpireTimestamp() - delta)) {
                            mRewardVideoAD.showAD();
                        } else {
                            // Only the expiry branch reloads. The other two branches leave
                            // reloading to onADClose or onCreate.
                            Toast.makeText(mActivity, "激励视频广告已过期，请再次请求广告后进行广告展示！", Toast.LENGTH_LONG).show();
                            // 过期后重新加载广告
                            preloadedGdtRewardVideoAd();
                        }
                    } else {
                        // An ad already shown gets no reload here; its onADClose has already
                        // started one.
                        Toast.makeText(mActivity, "此条广告已经展示过，请再次请求广告后进行广告展示！", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(mActivity, "成功加载广告后再进行广告展示！", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    @Override
    protected void onShowCsjInterstitialAd(int adPosId) {
        // The TT interstitial is requested only now. Showing happens later, in onRenderSuccess.
        // adPosId is only logged.
        DebugUtil.e(TAG, "展示插屏广告位：adPosId=" + adPosId);
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Any exception from the request, including one from an unset mTTAdNative, is
                    // logged instead of propagating.
                    mActivity.loadInteractionExpressAd("YOUR_CSJ_INTERSTITIAL_CODE_ID");
                } catch (Exception e) {
                    DebugUtil.e(TAG, e.getMessage());
                }
            }
        });
    }

    @Override
    protected void onShowCsjRewardVideoAd(int adPosId) {
        DebugUtil.e(TAG, "展示激励视频广告位：adPosId=" + adPosId);
        // The position is stored in rewardVideoAdShowIndex before the UI-thread hop.
        rewardVideoAdShowIndex = adPosId;
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Shows only an ad that finished loading under this position. With nothing
                    // loaded the call does nothing, and no message is sent to Unity from here.
                    if (mRewardVideoAdMaps != null && mRewardVideoAdMaps.containsKey(adPosId) && mRewardVideoAdMaps.get(adPosId) != null) {
                        mRewardVideoAdMaps.get(adPosId).showRewardVideoAd(mActivity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
                        // The entry is set to null instead of removed, so containsKey stays true
                        // but the null test blocks a second show. onAdClose reloads position 1.
                        mRewardVideoAdMaps.put(adPosId, null);
                    }
                } catch (Exception e) {
                    DebugUtil.e(TAG, e.getMessage());
                }
            }
        });
    }

    @Override
    protected void onShowCsjFullScreenVideoAd() {
        // Checked before posting, then cleared after showing, so each loaded video plays once.
        // onAdClose queues the next load.
        if (mttFullVideoAd != null) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mttFullVideoAd.showFullScreenVideoAd(mActivity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
                    mttFullVideoAd = null;
                }
            });
        }
    }

    @Override
    protected void onShowGdtFullScreenVideoAd() {
        // The same full-screen instance is shown until its onADClosed replaces it with a fresh,
        // reloading one.
        if (unifiedInterstitialFullScreenAD != null) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    unifiedInterstitialFullScreenAD.show();
                }
            });
        }
    }


    public void payOrderAttachStart() {
        // Logs and then logs the user into AntiAddictionKit with the fixed arguments "userid1" and
        // 0.
        DebugUtil.e(TAG, "执行补单");
        AntiAddictionKit.login("userid1", 0);
    }

    public void payOrderAttachSuccessed() {
    }

    protected void onRefreshBanner() {
    }

    /**
     * 获取插屏2.0广告位
     */
    private UnifiedInterstitialAD getUnifiedInterstitialAD() {
        // Tears down any existing instance with close and destroy, then builds a new one. The null
        // test that follows is therefore always true, and every call returns a fresh, unloaded ad.
        // The caller must invoke loadAD on it.
        DebugUtil.e(TAG, "获取插屏2.0广告位");
        if (mUnifiedInterstitialAD != null) {
            mUnifiedInterstitialAD.close();
            mUnifiedInterstitialAD.destroy();
            mUnifiedInterstitialAD = null;
        }
        if (mUnifiedInterstitialAD == null) {

            mUnifiedInterstitialAD = new UnifiedInterstitialAD(mActivity, "YOUR_GDT_INTERSTITIAL_POS_ID", new UnifiedInterstitialADListener() {
                @Override
                public void onADReceive() {
                    DebugUtil.e(TAG, "插屏2.0广告加载成功 ！ ");
                    // This Gdt flag goes true on receive and false on onNoAD.
                    // onShowGdtInterstitialAd does not check it.
                    gdtInterstitialLoadSuccess = true;
                }

                @Override
                public void onVideoCached() {
                    videoCached = true;
                    DebugUtil.e(TAG, "onVideoCached");
                }

                @Override
                public void onNoAD(AdError adError) {
                    String msg = String.format(Locale.getDefault(), "插屏2.0加载出错, error code: %d, error msg: %s",
                            adError.getErrorCode(),
                            adError.getErrorMsg());
                    DebugUtil.e(TAG, msg);
                    gdtInterstitialLoadSuccess = false;
                }

                @Override
                public void onADOpened() {
                    DebugUtil.e(TAG, "插屏2.0广告展开时回调");
                }

                @Override
                public void onADExposure() {
                    DebugUtil.e(TAG, "插屏2.0广告曝光时回调");
                }

                @Override
                public void onADClicked() {
                    // getExt may be null, in which case an empty string is logged instead of the
                    // click URL.
                    DebugUtil.e(TAG, "插屏2.0广告点击时回调 : " + (mUnifiedInterstitialAD.getExt() != null ? mUnifiedInterstitialAD.getExt().get("clickUrl") : ""));
                }

                @Override
                public void onADLeftApplication() {
                    DebugUtil.e(TAG, "插屏2.0广告点击离开应用时回调");
                }

                @Override
                public void onADClosed() {
                    DebugUtil.e(TAG, "插屏2.0广告关闭时回调");
                    // The closed ad is destroyed inside its own close callback, while a
                    // replacement is built and loading starts at once.
                    getUnifiedInterstitialAD().loadAD();
                }
            });
        }
        return mUnifiedInterstitialAD;
    }

    /**
     * 获取banner2.0对象
     */
    private UnifiedBannerView getBanner() {
        // Destroys the previous view only when a container exists, then always builds a new one.
        // Each Gdt banner show therefore uses a new view.
        if (bannerContainer != null && bv != null) {
            bannerContainer.removeAllViews();
            bv.destroy();
        }
        bv = new UnifiedBannerView(mActivity, "YOUR_GDT_BANNER_POS_ID", new UnifiedBannerADListener() {
            /**
             * 广告加载失败
             */
            @Override
            public void onNoAD(AdError error) {
                final String msg = String.format(Locale.getDefault(), "Banner 2.0 广告获取失败, error code: %d, error msg: %s",
                        error.getErrorCode(),
                        error.getErrorMsg());
                DebugUtil.e(TAG, msg);
            }

            /**
             * 广告加载成功
             */
            @Override
            public void onADReceive() {
                DebugUtil.e(TAG, "Banner 2.0 广告相关的资源已经加载完毕");
            }

            @Override
            public void onADExposure() {
                DebugUtil.e(TAG, "Banner 2.0 广告曝光");
            }

            @Override
            public void onADClosed() {
                DebugUtil.e(TAG, "Banner 2.0 广告关闭");
            }

            /**
             * 点击回调
             */
            @Override
            public void onADClicked() {
                DebugUtil.e(TAG, "Banner 2.0 广告点击");
            }

            @Override
            public void onADLeftApplication() {
                DebugUtil.e(TAG, "Banner 2.0 广告点击离开");
            }
            @Override
            public void onADOpenOverlay() {
                DebugUtil.e(TAG, "Banner 2.0 广告打开浮层");
            }

            @Override
            public void onADCloseOverlay() {
                DebugUtil.e(TAG, "Banner 2.0 广告浮层关闭");
            }
        });
        // The view refreshes itself at an interval of 30, so no app-side refresh timer is needed.
        bv.setRefresh(30);
        return bv;
    }

    /**
     * 获取全屏插屏2.0广告
     */
    private UnifiedInterstitialAD getUnifiedInterstitialFullScreenAD() {
        // Same replace-and-return pattern as getUnifiedInterstitialAD. Each call destroys the old
        // instance and returns a new, unloaded one configured for muted video.
        if (unifiedInterstitialFullScreenAD != null) {
            unifiedInterstitialFullScreenAD.close();
            unifiedInterstitialFullScreenAD.destroy();
            unifiedInterstitialFullScreenAD = null;
        }
        unifiedInterstitialFullScreenAD = new UnifiedInterstitialAD(mActivity, "YOUR_GDT_FULL_SCREEN_POS_ID", new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
                // The media listener is attached when an ad is received, so each received ad gets
                // video event logging. It only logs.
                unifiedInterstitialFullScreenAD.setMediaListener(new UnifiedInterstitialMediaListener() {
                    @Override
                    public void onVideoInit() {
                        DebugUtil.e(TAG, "插屏视频初始化");
                    }

                    @Override
                    public void onVideoLoading() {
                        DebugUtil.e(TAG, "加载插屏视频");
                    }

                    @Override
                    public void onVideoReady(long duration) {
                        DebugUtil.e(TAG, "插屏视频onVideoReady, duration =" + duration);
                    }

                    @Override
                    public void onVideoStart() {
                        DebugUtil.e(TAG, "插屏视频开始播放");
                    }

                    @Override
                    public void onVideoPause() {
                        DebugUtil.e(TAG, "插屏视频onVideoPause");
                    }

                    @Override
                    public void onVideoComplete() {
                        DebugUtil.e(TAG, "插屏视频onVideoComplete");
                    }

                    @Override
                    public void onVideoError(AdError adError) {
                        DebugUtil.e(TAG, "插屏视频onVideoError, code = " + adError.getErrorCode() + ", msg = " + adError.getErrorMsg());
                    }

                    @Override
                    public void onVideoPageOpen() {
                        DebugUtil.e(TAG, "插屏视频onVideoPageOpen");
                    }

                    @Override
                    public void onVideoPageClose() {
                        DebugUtil.e(TAG, "插屏视频onVideoPageClose");
                    }
                });
            }

            @Override
            public void onVideoCached() {
                DebugUtil.e(TAG, "onVideoCached");
            }

            @Override
            public void onNoAD(AdError adError) {
                DebugUtil.e(TAG, "onVideoCached adError " + adError.getErrorMsg() + ", " + adError.getErrorCode());
            }

            @Override
            public void onADOpened() {
                DebugUtil.e(TAG, "onADOpened");
            }

            @Override
            public void onADExposure() {
                DebugUtil.e(TAG, "onADExposure");
            }

            @Override
            public void onADClicked() {
                DebugUtil.e(TAG, "onADClicked");
            }

            @Override
            public void onADLeftApplication() {
                DebugUtil.e(TAG, "onADLeftApplication");
            }

            @Override
            public void onADClosed() {
                // Closing builds and loads a replacement, so a full-screen ad is ready for the
                // next show.
                getUnifiedInterstitialFullScreenAD().loadAD();
            }
        });
        // These options are set before the caller's loadAD, so the request already carries muted
        // autoplay and the 5 to 10 duration bounds.
        VideoOption videoOption = new VideoOption.Builder()
                .setAutoPlayMuted(true) // 自动播放时为静音
                .build();

        unifiedInterstitialFullScreenAD.setVideoOption(videoOption);
        unifiedInterstitialFullScreenAD.setMinVideoDuration(5);
        unifiedInterstitialFullScreenAD.setMaxVideoDuration(10);
        return unifiedInterstitialFullScreenAD;
    }


    /**
     * 预加载穿山甲广告
     */
    private void initAds() {
        // Both maps are created before the timer starts, so the preload on the timer's thread and
        // any early show hook find them non-null.
        mRewardVideoAdMaps = new HashMap<>();
        mRewardVideoAdPosMaps = new HashMap<>();
        // Only position 1 is registered. Both the timed preload and the reload in onAdClose use 1.
        mRewardVideoAdPosMaps.put(1, "YOUR_CSJ_REWARD_VIDEO_CODE_ID");
        Timer timer = new Timer();
        // Fires once, after 1000 ms, on the Timer's thread. Each preload method posts its own work
        // to the UI thread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // 预加载插屏广告
                if (GGSdk2.getInstance().isShowAd()) {
                    preloadedCsjInterstitialAd(1);
                    preloadedCsjRewardVideoAd(1);
                    // 预加载穿山甲全屏广告
                    preloadedCsjFullScreenVideoAd();
                }
                // Stores the current ad switch under is_show_ad whether or not ads are on.
                SettingSp.getInstance().setBooleanValue("is_show_ad", GGSdk2.getInstance().isShowAd());
                // Cancels this task so it does not run again.
                cancel();
            }
        }, 1000l);
    }


    /**
     * 预加载插屏广告位
     */
    protected void preloadedCsjInterstitialAd(int adPosId) {
        // Only logs. The TT interstitial is fetched on demand in onShowCsjInterstitialAd.
        DebugUtil.e(TAG, "预加载插屏广告位adPosId=" + adPosId);
    }

    /**
     * 预加载激励视频广告位
     */
    protected void preloadedCsjRewardVideoAd(int adPosId) {
        DebugUtil.e(TAG, "预加载激励视频adPosId=" + adPosId);
        // Positions missing from mRewardVideoAdPosMaps, or mapped to null, are skipped silently.
        // Load exceptions are logged rather than thrown.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (mRewardVideoAdPosMaps != null && mRewardVideoAdPosMaps.containsKey(adPosId) && mRewardVideoAdPosMaps.get(adPosId) != null) {
                        loadCsjRewardVideoAd(adPosId, mRewardVideoAdPosMaps.get(adPosId), TTAdConstant.VERTICAL);
                    }
                } catch (Exception e) {
                    DebugUtil.e(TAG, e.getMessage());
                }
            }
        });
    }

    /**
     * 预加载全屏视频广告
     */
    protected void preloadedCsjFullScreenVideoAd() {
        // Always loads the single full-screen code id in vertical orientation. Exceptions, such as
        // those from an unset loader, are only logged.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    loadCsjFullScreenVideoAd("YOUR_CSJ_FULL_SCREEN_VIDEO_CODE_ID", TTAdConstant.VERTICAL);
                } catch (Exception e) {
                    DebugUtil.e(TAG, e.getMessage());
                }
            }
        });
    }


    public void showCsjBannerAd() {
        // The call goes through mActivity to the private loader on the UI thread. Its exceptions
        // are logged here.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    mActivity.loadCsjBannerExpressAd("YOUR_CSJ_BANNER_CODE_ID");
                } catch (Exception e) {
                    DebugUtil.e(TAG, e.getMessage());
                }
            }
        });
    }

    /**
     * 加载插屏广告
     */
    private void loadInteractionExpressAd(String codeId) {
        // Requests one template ad with an accepted size of 320 by 270 dp. When the ad arrives it
        // is rendered, and it is shown only from onRenderSuccess, so a render failure shows
        // nothing.
        float expressViewWidth = 320;
        float expressViewHeight = 270;
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)//期望模板广告view的size,单位dp
                .setImageAcceptedSize(640, 320)//这个参数设置即可，不影响模板广告的size
                .build();

        mTTAdNative.loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {

            @Override
            public void onError(int code, String message) {
                DebugUtil.e(TAG, "load error : " + code + ", " + message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // An empty or null result returns silently and keeps the previous ad.
                if (ads == null || ads.size() == 0) {
                    return;
                }
                // The previous interstitial is destroyed before the field is overwritten, so only
                // one TT interstitial is live.
                if (mTTInteractionAd != null) {
                    mTTInteractionAd.destroy();
                }
                mTTInteractionAd = ads.get(0);
                bindInteractionAdListener(mTTInteractionAd);
                // Recorded right before render so both render callbacks can log the elapsed time.
                interactionStartTime = System.currentTimeMillis();
                mTTInteractionAd.render();
            }
        });
    }

    private void bindInteractionAdListener(TTNativeExpressAd ad) {
        // Showing is driven by render success. The field mTTInteractionAd is used rather than the
        // parameter; they are the same object unless a newer load has replaced the field.
        ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdDismiss() {
                DebugUtil.e(TAG, "插屏广告关闭");
            }

            @Override
            public void onAdClicked(View view, int type) {
                DebugUtil.e(TAG, "插屏广告被点击");
            }

            @Override
            public void onAdShow(View view, int type) {
                DebugUtil.e(TAG, "插屏广告展示");
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                DebugUtil.e(TAG, "render fail:" + (System.currentTimeMillis() - interactionStartTime));
                DebugUtil.e(TAG, msg + " code:" + code);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                DebugUtil.e("ExpressView", "render suc:" + (System.currentTimeMillis() - interactionStartTime));
                //返回view的宽高 単位 dp
                DebugUtil.e(TAG, "插屏渲染成功");
                mTTInteractionAd.showInteractionExpressAd(mActivity);
            }
        });
        //如果是下载类型的广告，可以注册下载监听器
        if (ad.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            // Attached only for ads whose interaction type is download. Other TT interstitials get
            // no download callbacks.
            ad.setDownloadListener(new TTAppDownloadListener() {
                @Override
                public void onIdle() {
                    DebugUtil.e(TAG, "插屏点击开始下载");
                }

                @Override
                public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                    // Logs the first progress only, because the flag is never reset.
                    if (!mInteractionHasShowDownloadActive) {
                        mInteractionHasShowDownloadActive = true;
                        DebugUtil.e(TAG, "插屏下载中，点击暂停");
                    }
                }

                @Override
                public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                    DebugUtil.e(TAG, "插屏下载暂停，点击继续");
                }

                @Override
                public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                    DebugUtil.e(TAG, "插屏下载失败，点击重新下载");
                }

                @Override
                public void onInstalled(String fileName, String appName) {
                    DebugUtil.e(TAG, "插屏安装完成，点击图片打开");
                }

                @Override
                public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                    DebugUtil.e(TAG, "插屏点击安装");
                }
            });
        }
    }

    /**
     * 加载穿山甲模板banner广告
     */
    private void loadCsjBannerExpressAd(String codeId) {
        // Clears the container first, so an old banner disappears while the new one loads.
        // Requires bannerContainer and mTTAdNative, and showCsjBannerAd catches any exception
        // thrown here.
        bannerContainer.removeAllViews();
        float expressViewWidth = 600;
        float expressViewHeight = 60;
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId) //广告位id
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)//期望模板广告的大小,单位dp
                .build();

        mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                DebugUtil.e(TAG, "banner load error : " + code + ", " + message);
                // A failed load leaves the container empty.
                bannerContainer.removeAllViews();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads == null || ads.size() == 0) {
                    return;
                }
                // Destroys the previous TT banner before the field is replaced, so only one is
                // live.
                if (mTTBannerAd != null) {
                    mTTBannerAd.destroy();
                }
                mTTBannerAd = ads.get(0);
                bindCsjBannerAdListener(mTTBannerAd);
                // Start time for the render-duration logs in bindCsjBannerAdListener.
                bannerStartTime = System.currentTimeMillis();
                mTTBannerAd.render();
            }
        });
    }

    private void bindCsjBannerAdListener(TTNativeExpressAd ad) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                DebugUtil.e(TAG, "Banner广告被点击");
            }

            @Override
            public void onAdShow(View view, int type) {
                DebugUtil.e(TAG, "Banner广告展示");
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                DebugUtil.e("ExpressView", "render fail:" + (System.currentTimeMillis() - bannerStartTime));
                DebugUtil.e(TAG, "Banner广告" + msg + " code:" + code);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                DebugUtil.e("ExpressView", "render suc:" + (System.currentTimeMillis() - bannerStartTime));
                //返回view的宽高 单位 dp
                DebugUtil.e(TAG, "Banner广告渲染成功");
                // Cleared again right before adding, so the container holds exactly this rendered
                // view.
                bannerContainer.removeAllViews();
                bannerContainer.addView(view);
            }
        });
        //使用默认个性化模板中默认dislike弹出样式
        bindCsjBannerDislike(ad, false);
        // A download listener is attached only to download-type banners.
        if (ad.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            ad.setDownloadListener(new TTAppDownloadListener() {
                @Override
                public void onIdle() {
                    DebugUtil.e(TAG, "Banner点击开始下载");
                }

                @Override
                public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                    // Like the interstitial flag, it is never reset, so only the first progress is
                    // logged.
                    if (!mBannerHasShowDownloadActive) {
                        mBannerHasShowDownloadActive = true;
                        DebugUtil.e(TAG, "Banner下载中，点击暂停");
                    }
                }

                @Override
                public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                    DebugUtil.e(TAG, "Banner下载暂停，点击继续");
                }

                @Override
                public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                    DebugUtil.e(TAG, "Banner下载失败，点击重新下载");
                }

                @Override
                public void onInstalled(String fileName, String appName) {
                    DebugUtil.e(TAG, "Banner安装完成，点击图片打开");
                }

                @Override
                public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                    DebugUtil.e(TAG, "Banner点击安装");
                }
            });
        }
    }

    /**
     * banner dislike监听
     *
     * @param customStyle 是否自定义样式
     */
    private void bindCsjBannerDislike(TTNativeExpressAd ad, boolean customStyle) {
        // The only caller passes false, so only the default-style branch below runs. In the custom
        // branch, an ad with no filter words gets no dislike handling at all.
        if (customStyle) {
            // 使用自定义样式
            List<FilterWord> words = ad.getFilterWords();
            if (words == null || words.isEmpty()) {
                return;
            }

            final DislikeDialog dislikeDialog = new DislikeDialog(this, words);
            dislikeDialog.setOnDislikeItemClick(new DislikeDialog.OnDislikeItemClick() {
                @Override
                public void onItemClick(FilterWord filterWord) {
                    // Picking any reason removes the banner from the container.
                    DebugUtil.e(TAG, "点击 " + filterWord.getName());
                    //用户选择不喜欢原因后，移除广告展示
                    bannerContainer.removeAllViews();
                }
            });
            ad.setDislikeDialog(dislikeDialog);
            return;
        }
        //使用默认模板中默认dislike弹出样式
        ad.setDislikeCallback(mActivity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value) {
                // Selecting a reason clears the container, while cancelling leaves the banner
                // shown.
                DebugUtil.e(TAG, "点击 " + value);
                //用户选择不喜欢原因后，移除广告展示
                bannerContainer.removeAllViews();
            }

            @Override
            public void onCancel() {
                DebugUtil.e(TAG, "点击取消 ");
            }
        });
    }


    /**
     * 加载激励视频
     */
    private void loadCsjRewardVideoAd(final int adPosId, String codeId, int orientation) {
        //创建广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setRewardName("金币") //奖励的名称
                .setRewardAmount(3)  //奖励的数量
                .setUserID("user123")//用户id
                .setMediaExtra("media_extra") //附加参数，可选
                .setOrientation(orientation) //期望视频的播放方向：TTAdConstant.HORIZONTAL 或 TTAdConstant.VERTICAL
                .build();
        //请求广告
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            // This is the load listener, so a preload failure at startup or after a close also
            // sends OnShowVideoFailed, with no show requested.
            @Override
            public void onError(int code, String message) {
                DebugUtil.e(TAG, "激励视频出错code=" + code + ", message=" + message);
                // 播放失败也要调用Unity的回调函数
                UnityPlayer.UnitySendMessage("SDKManager", "OnShowVideoFailed", "");
            }

            @Override
            public void onRewardVideoCached() {
                DebugUtil.e(TAG, "激励视频缓存成功");
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                DebugUtil.e(TAG, "激励视频加载完毕");
                // Overwrites the slot, which may be null after an earlier show. The listeners
                // below are attached to the stored ad.
                mRewardVideoAdMaps.put(adPosId, ad);
                mRewardVideoAdMaps.get(adPosId).setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        DebugUtil.e(TAG, "激励视频展示回调");
                        // Shows a toast each time a TT reward video starts.
                        TToast.show(mActivity, "视频播放完成可领取奖励");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        DebugUtil.e(TAG, "激励视频Bar点击回调");
                    }

                    @Override
                    public void onAdClose() {
                        DebugUtil.e(TAG, "激励视频关闭回调");
                        // Reloads position 1 on every close. That is the only registered position,
                        // whatever adPosId this ad was loaded under.
                        preloadedCsjRewardVideoAd(1);
                    }

                    @Override
                    public void onVideoComplete() {
                        DebugUtil.e(TAG, "激励视频播放完成回调");
                    }

                    @Override
                    public void onVideoError() {
                        DebugUtil.e(TAG, "激励视频出错");
                        // 播放失败也要调用Unity的回调函数
                        // Playback errors also send OnShowVideoFailed, so Unity may receive a
                        // failure for an ad it already started.
                        UnityPlayer.UnitySendMessage("SDKManager", "OnShowVideoFailed", "");
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                        // OnShowVideoSuccessed is sent only when rewardVerify holds, else
                        // OnShowVideoFailed; the amount and name are only logged.
                        DebugUtil.e(TAG, "激励视频播放完成，奖励验证回调，verify:" + rewardVerify + " amount:" + rewardAmount + " name:" + rewardName);
                        // 激励视频看完并验证通过后调用Unity的发放函数
                        UnityPlayer.UnitySendMessage("SDKManager", rewardVerify ? "OnShowVideoSuccessed" : "OnShowVideoFailed", "");
                    }

                    @Override
                    public void onSkippedVideo() {
                        DebugUtil.e(TAG, "激励视频点击跳过");
                    }
                });

                mRewardVideoAdMaps.get(adPosId).setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                        // Reset so the next download's first progress is logged again.
                        mHasShowDownloadActive = false;
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {

                        if (!mHasShowDownloadActive) {
                            mHasShowDownloadActive = true;
                            DebugUtil.e(TAG, "下载中，点击下载区域暂停");
                        }
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        DebugUtil.e(TAG, "下载暂停，点击下载区域继续");
                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        DebugUtil.e(TAG, "下载失败，点击下载区域重新下载");
                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        DebugUtil.e(TAG, "下载完成，点击下载区域重新下载");
                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                        DebugUtil.e(TAG, "安装完成，点击下载区域打开");
                    }

                });
            }

        });
    }


    private void loadCsjFullScreenVideoAd(String codeId, int orientation) {
        //创建广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setOrientation(orientation)//期望视频的播放方向：TTAdConstant.HORIZONTAL 或 TTAdConstant.VERTICAL
                .build();
        //请求广告
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            // Load errors are only logged. Nothing schedules a retry, and mttFullVideoAd keeps
            // whatever it held.
            @Override
            public void onError(int code, String message) {
                DebugUtil.e(TAG, "全屏视频加载出错，code=" + code + ", message=" + message);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                DebugUtil.e(TAG, "全屏视频加载完成");
                // Replaces any unshown video. onShowCsjFullScreenVideoAd shows it and then clears
                // the field.
                mttFullVideoAd = ad;
                mttFullVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        DebugUtil.e(TAG, "全屏视频展示");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        DebugUtil.e(TAG, "全屏视频Bar被点击");
                    }

                    @Override
                    public void onAdClose() {
                        DebugUtil.e(TAG, "全屏视频被关闭");
                        // Queues the next load on close, keeping one video ready for the next
                        // show.
                        preloadedCsjFullScreenVideoAd();
                    }

                    @Override
                    public void onVideoComplete() {
                        DebugUtil.e(TAG, "全屏视频播放完成");
                    }

                    @Override
                    public void onSkippedVideo() {
                        DebugUtil.e(TAG, "全屏视频播点击跳过");
                    }
                });
            }

            @Override
            public void onFullScreenVideoCached() {
                DebugUtil.e(TAG, "全屏视频缓存成功");
            }
        });
    }

}
