package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;
import java.util.function.BiConsumer;

/**
 * Stand-in for CSJ's ad loader, with no ad service behind it. Each load answers on the main thread
 * with one placeholder ad, or, with the system property stubs.noFill=true, with onError.
 */
public class TTAdNative {

    private static final int NO_FILL = 204;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoCached();

        void onRewardVideoAdLoad(TTRewardVideoAd ad);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();
    }

    /** Answers on the main thread: the error with stubs.noFill=true, else the placeholder ad. */
    private void answer(BiConsumer<Integer, String> onError, Runnable onLoad) {
        // In this stub every load answers through a post with no network request, so listeners run
        // only when the main looper is idled. stubs.noFill is read when the post runs, not when
        // the load is called.
        main.post(() -> {
            if (Boolean.getBoolean("stubs.noFill")) {
                onError.accept(NO_FILL, "no fill (stubs.noFill)");
            } else {
                onLoad.run();
            }
        });
    }

    public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        loadExpressAd(adSlot, listener, "CSJ banner");
    }

    public void loadInteractionExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        loadExpressAd(adSlot, listener, "CSJ interstitial");
    }

    private void loadExpressAd(AdSlot adSlot, NativeExpressAdListener listener, String word) {
        answer(listener::onError, () -> listener.onNativeExpressAdLoad(
                Collections.singletonList(new TTNativeExpressAd(context, adSlot, word))));
    }

    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        answer(listener::onError, () -> {
            listener.onRewardVideoAdLoad(new TTRewardVideoAd(adSlot));
            listener.onRewardVideoCached();
        });
    }

    public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
        answer(listener::onError, () -> {
            listener.onFullScreenVideoAdLoad(new TTFullScreenVideoAd());
            listener.onFullScreenVideoCached();
        });
    }
}
