package com.qq.e.ads.rewardvideo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.qq.e.comm.util.AdError;

/**
 * Stand-in for GDT's reward video ad, with no ad service behind it. A load answers on the main
 * thread with one placeholder video that expires 30 minutes later (on the
 * SystemClock.elapsedRealtime() clock), or, with the system property stubs.noFill=true, with
 * onError. A show marks the ad shown at once and then fires, on the main thread, what a player who
 * watches to the end and closes it causes.
 */
public class RewardVideoAD {

    private static final long VALID_MILLIS = 30 * 60 * 1000L;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final RewardVideoADListener listener;
    private long expireTimestamp;
    private boolean shown;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        main.post(() -> {
            if (Boolean.getBoolean("stubs.noFill")) {
                listener.onError(new AdError(204, "no fill (stubs.noFill)"));
                return;
            }
            expireTimestamp = SystemClock.elapsedRealtime() + VALID_MILLIS;
            listener.onADLoad();
            listener.onVideoCached();
        });
    }

    public void showAD() {
        shown = true;
        main.post(() -> {
            listener.onADShow();
            listener.onADExpose();
            listener.onReward();
            listener.onVideoComplete();
            listener.onADClose();
        });
    }

    public boolean hasShown() {
        return shown;
    }

    public long getExpireTimestamp() {
        return expireTimestamp;
    }
}
