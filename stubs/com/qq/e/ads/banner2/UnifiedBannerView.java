package com.qq.e.ads.banner2;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qq.e.comm.util.AdError;

/**
 * Stand-in for GDT's banner view, with no ad service behind it. A load answers on the main thread
 * with one placeholder, a solid blue box that reads "GDT banner", or, with the system property
 * stubs.noFill=true, with onNoAD. The refresh interval is kept but nothing refreshes.
 */
public class UnifiedBannerView extends FrameLayout {

    private final UnifiedBannerADListener listener;
    private boolean destroyed;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.listener = listener;
    }

    public void loadAD() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed) {
                return;
            }
            if (Boolean.getBoolean("stubs.noFill")) {
                listener.onNoAD(new AdError(204, "no fill (stubs.noFill)"));
                return;
            }
            TextView placeholder = new TextView(getContext());
            placeholder.setText("GDT banner");
            placeholder.setTextColor(Color.WHITE);
            placeholder.setBackgroundColor(Color.rgb(0x1e, 0x5a, 0xa8));
            placeholder.setGravity(Gravity.CENTER);
            removeAllViews();
            addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            listener.onADReceive();
            listener.onADExposure();
        });
    }

    /**
     * The seconds argument is ignored here, while GDT's banner takes it as its auto-refresh
     * interval.
     */
    public void setRefresh(int seconds) {
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }
}
