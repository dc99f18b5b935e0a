/*
 * Builds what the ad code puts on screen: a banner container laid over an activity's content, a
 * CSJ loader from the SDK's shared ad manager, and a GDT banner size worked out from the display.
 */
package com.dalnezo.common.utils;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * 广告相关的工具方法
 */
public class AdsUtil {

    /**
     * 在Activity的内容之上添加一个banner容器，位置由gravity决定
     */
    public static FrameLayout createBannerView(Activity activity, int gravity) {
        FrameLayout container = new FrameLayout(activity);
        // addContentView adds the container beside the existing content instead of replacing it.
        // The gravity in the layout params pins the container in place, and WRAP_CONTENT makes it
        // only as tall as its banner.
        activity.addContentView(container, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
        return container;
    }

    /**
     * 通过穿山甲的广告管理器创建TTAdNative
     */
    public static TTAdNative createTTAdNative(Context context) {
        return TTAdSdk.getAdManager().createAdNative(context);
    }

    /**
     * 广点通banner的尺寸：竖屏时占满屏宽，横屏时取屏幕短边，宽高比 6.4:1，水平居中
     */
    public static FrameLayout.LayoutParams getUnifiedBannerLayoutParams(Activity activity, String orientation) {
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        // Any orientation except "portrait", null included, uses the short side. A 1080x1920
        // display gives 1080 either way, and the height is then round(1080 / 6.4) = round(168.75)
        // = 169.
        int width = "portrait".equals(orientation) ? dm.widthPixels : Math.min(dm.widthPixels, dm.heightPixels);
        return new FrameLayout.LayoutParams(width, Math.round(width / 6.4f), Gravity.CENTER_HORIZONTAL);
    }
}
