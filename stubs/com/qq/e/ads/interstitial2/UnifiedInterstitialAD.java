package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.util.AdError;

import java.util.Collections;
import java.util.Map;

/**
 * Stand-in for GDT's interstitial and full-screen ad, with no ad service behind it. A load answers
 * on the main thread with one placeholder ad, or, with the system property stubs.noFill=true, with
 * onNoAD. A show of a loaded ad fires, on the main thread, what a player who watches its video to
 * the end and closes it causes; close() fires onADClosed only while the ad is open.
 */
public class UnifiedInterstitialAD {

    private final Handler main = new Handler(Looper.getMainLooper());
    private final UnifiedInterstitialADListener listener;
    private UnifiedInterstitialMediaListener mediaListener;
    private int maxVideoDuration;
    private boolean loaded;
    private boolean open;
    private boolean destroyed;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        main.post(() -> {
            if (destroyed) {
                return;
            }
            if (Boolean.getBoolean("stubs.noFill")) {
                listener.onNoAD(new AdError(204, "no fill (stubs.noFill)"));
                return;
            }
            loaded = true;
            listener.onADReceive();
            listener.onVideoCached();
        });
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        open = true;
        main.post(() -> {
            listener.onADOpened();
            listener.onADExposure();
            if (mediaListener != null) {
                // Reports the configured maximum in milliseconds (30 seconds gives 30000, never
                // set gives 0), whereas GDT passes the real video length.
                mediaListener.onVideoReady(maxVideoDuration * 1000L);
                mediaListener.onVideoStart();
                mediaListener.onVideoComplete();
            }
            close();
        });
    }

    public void close() {
        if (open) {
            open = false;
            listener.onADClosed();
        }
    }

    public void destroy() {
        destroyed = true;
        loaded = false;
    }

    public Map<String, Object> getExt() {
        return Collections.emptyMap();
    }

    public void setMediaListener(UnifiedInterstitialMediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void setVideoOption(VideoOption videoOption) {
    }

    /**
     * The minimum is ignored here, while GDT applies it when loading video ads.
     */
    public void setMinVideoDuration(int seconds) {
    }

    public void setMaxVideoDuration(int seconds) {
        maxVideoDuration = seconds;
    }
}
