/*
 * Robolectric tests that drive MainActivity through launch, banners, interstitials, reward and
 * full-screen ads, quit and anti-addiction login. They read the results from views, toasts,
 * dialogs, SharedPreferences and log tags. The stub SDKs answer through the main looper or from
 * timer threads, so each step is followed by waitFor before anything is asserted. System
 * properties switch the stubs to ads-off or no-fill, and the "Unity" tag collects the SUCCESS and
 * FAILURE messages.
 */
package com.dalnezo.framework.ads.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static final String SUCCESS = "SDKManager.OnShowVideoSuccessed()";
    private static final String FAILURE = "SDKManager.OnShowVideoFailed()";

    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    /**
     * Clears the stub switches after each test. They are read while a test runs, so one left set
     * would turn ads off or empty the loads in later tests.
     */
    @After
    public void clearProperties() {
        System.clearProperty("stubs.showAd");
        System.clearProperty("stubs.noFill");
    }

    /** Launches the activity and waits out its one-second preload. */
    private void start() throws InterruptedException {
        // The divide counters are static and outlive one activity. Resetting them makes each
        // test's first banner and first full-screen ad go to Gdt.
        MainActivity.bannerDivideCount = 0;
        AbstractActivity.fullScreenVideoDivideCount = 0;
        // setup runs create, start, resume and visible, so the ad preloads begin here.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // 1100 ms outlasts the one-second preload, and the idle inside waitFor then runs the load
        // answers that were posted.
        waitFor(1100);
    }

    /** Lets Timer threads run, then runs what they and the ads posted to the main thread. */
    private static void waitFor(long millis) throws InterruptedException {
        Thread.sleep(millis);
        // The sleep gives timer threads time to post. idle then runs what is already queued on the
        // main looper, but not anything scheduled for later.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    private ViewGroup content() {
        return activity.findViewById(android.R.id.content);
    }

    private FrameLayout bannerContainer() {
        // Relies on the banner container being the first view added to the content.
        return (FrameLayout) content().getChildAt(0);
    }

    private static String text(View view) {
        // Follows first children down to the leaf, so a container holding a placeholder yields the
        // placeholder's words, such as "GDT banner".
        while (view instanceof ViewGroup) {
            view = ((ViewGroup) view).getChildAt(0);
        }
        return ((TextView) view).getText().toString();
    }

    private boolean isShowAdSetting(boolean missing) {
        // The default for a missing key is the opposite of what each test expects, so a switch
        // that was never written fails the assertion.
        return activity.getSharedPreferences("setting", Context.MODE_PRIVATE).getBoolean("is_show_ad", missing);
    }

    @Test
    public void startLoadsAdsAndWritesTheSwitch() throws Exception {
        start();
        assertTrue(logs("AntiAddictionKit").contains("init"));
        // The container made at launch is bottom-aligned before any banner is shown.
        assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) bannerContainer().getLayoutParams()).gravity);
        assertTrue(activity.gdtInterstitialLoadSuccess);
        assertTrue(activity.gdtRewardVideoLoadSuccess);
        assertTrue(logs("MainActivity").contains("激励视频加载完毕"));
        assertTrue(logs("MainActivity").contains("全屏视频加载完成"));
        assertTrue(isShowAdSetting(false));
    }

    @Test
    public void lifecycleReportsAndDestroyReleasesTheBanner() throws Exception {
        start();
        activity.showBannerAd();
        // waitFor(0) only runs the main looper, which is enough for the banner answer that the
        // load posted.
        waitFor(0);
        FrameLayout container = bannerContainer();
        assertEquals(1, container.getChildCount());
        // Pause, stop and destroy must add exactly onResume and onStop after init, and must leave
        // the container empty.
        controller.pause().stop().destroy();
        assertEquals(List.of("init", "onResume", "onStop"), logs("AntiAddictionKit"));
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void adsOffLoadsAndShowsNothing() throws Exception {
        // Set before start so that the launch itself sees ads off.
        System.setProperty("stubs.showAd", "false");
        start();
        activity.showBannerAd();
        activity.showInterstitialAd(1);
        activity.showRewardVideoAd(1);
        activity.showFullScreenVideoAd();
        waitFor(400);
        assertEquals(0, content().getChildCount());
        assertFalse(activity.gdtRewardVideoLoadSuccess);
        assertFalse(logs("MainActivity").contains("激励视频加载完毕"));
        assertTrue(logs("Unity").isEmpty());
        assertFalse(isShowAdSetting(true));
    }

    @Test
    public void bannerAlternatesGdtAndCsjAndCloses() throws Exception {
        start();
        FrameLayout container = bannerContainer();
        // From a count reset to 0, three shows give Gdt, Csj, Gdt. Each one replaces the previous
        // banner, so the container keeps one child.
        for (String expected : new String[]{"GDT banner", "CSJ banner", "GDT banner"}) {
            activity.showBannerAd("BOTTOM");
            waitFor(0);
            assertEquals(1, container.getChildCount());
            assertEquals(expected, text(container));
        }
        activity.closeBannerAd();
        waitFor(0);
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void csjBannerDislikeChoiceRemovesIt() throws Exception {
        start();
        // Count 1 is odd, so this banner comes from CSJ, whose placeholder opens the dislike list
        // when tapped.
        MainActivity.bannerDivideCount = 1;
        activity.showBannerAd();
        waitFor(0);
        bannerContainer().getChildAt(0).performClick();
        // Picking the first dislike reason must remove the banner at once, with no looper pass.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals(0, bannerContainer().getChildCount());
    }

    @Test
    public void interstitialGoesToGdtWhenLoadedElseCsj() throws Exception {
        start();
        activity.showInterstitialAd(1);
        // 400 ms gives timer threads room to post the GDT close callback before the idle.
        waitFor(400);
        assertTrue(logs("MainActivity").contains("插屏2.0广告关闭时回调"));
        assertFalse(logs("MainActivity").contains("插屏广告展示"));

        // Clearing the flag by hand routes the next request to CSJ.
        activity.gdtInterstitialLoadSuccess = false;
        activity.showInterstitialAd(1);
        waitFor(0);
        assertTrue(logs("MainActivity").contains("插屏广告展示"));
        assertTrue(logs("MainActivity").contains("插屏广告关闭"));
    }

    @Test
    public void rewardFromGdtOrCsjSendsSuccess() throws Exception {
        start();
        activity.showRewardVideoAd(1);
        waitFor(0);
        assertEquals(List.of(SUCCESS), logs("Unity"));
        assertEquals(0, ShadowToast.shownToastCount());

        activity.gdtRewardVideoLoadSuccess = false;
        activity.showRewardVideoAd(1);
        waitFor(0);
        assertEquals("视频播放完成可领取奖励", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of(SUCCESS, SUCCESS), logs("Unity"));

        // Position 7 adds nothing under "Unity", so the count stays at 2.
        activity.showRewardVideoAd(7);
        waitFor(0);
        assertEquals(2, logs("Unity").size());
    }

    @Test
    public void noFillSendsFailureAndGdtSaysNotLoaded() throws Exception {
        System.setProperty("stubs.noFill", "true");
        start();
        // Under no-fill, two FAILURE messages reach "Unity" during the launch preload alone, and
        // the GDT reward flag stays false.
        assertEquals(List.of(FAILURE, FAILURE), logs("Unity"));
        assertFalse(activity.gdtRewardVideoLoadSuccess);

        // Forcing the flag true sends the request to GDT although nothing loaded, and its
        // not-loaded toast appears with no looper pass.
        activity.gdtRewardVideoLoadSuccess = true;
        activity.showRewardVideoAd(1);
        assertEquals("成功加载广告后再进行广告展示！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void gdtRewardShownOrExpiredGivesAToast() throws Exception {
        start();
        activity.showRewardVideoAd(1);
        // The second request comes before the looper runs, finds the ad already shown and toasts
        // at once.
        activity.showRewardVideoAd(1);
        assertEquals("此条广告已经展示过，请再次请求广告后进行广告展示！", ShadowToast.getTextOfLatestToast());
        waitFor(0);
        assertEquals(List.of(SUCCESS), logs("Unity"));

        // Moving the main looper's clock on by 30 minutes expires the loaded GDT reward ad.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(30));
        activity.showRewardVideoAd(1);
        assertEquals("激励视频广告已过期，请再次请求广告后进行广告展示！", ShadowToast.getTextOfLatestToast());
        // The expired ad is reloaded, so the next request shows it.
        waitFor(0);
        activity.showRewardVideoAd(1);
        waitFor(0);
        assertEquals(List.of(SUCCESS, SUCCESS), logs("Unity"));
    }

    @Test
    public void fullScreenVideoAlternatesGdtAndCsj() throws Exception {
        start();
        // The count starts at 0, so the first show is the GDT one and the second is CSJ's.
        activity.showFullScreenVideoAd();
        waitFor(0);
        assertTrue(logs("MainActivity").contains("插屏视频开始播放"));
        assertFalse(logs("MainActivity").contains("全屏视频展示"));
        activity.showFullScreenVideoAd();
        waitFor(0);
        assertTrue(logs("MainActivity").contains("全屏视频展示"));
    }

    @Test
    public void quitAsksAndCancelKeepsTheGame() throws Exception {
        start();
        activity.quit();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("是否退出游戏？", shadowOf(dialog).getMessage().toString());
        // The negative button is the cancel choice, which must close the dialog without finishing
        // the activity.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        waitFor(0);
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void antiAddictionLoginReachesTheStartCallback() throws Exception {
        start();
        // Only the log line's prefix is checked, because the result code comes from the
        // anti-addiction callback.
        activity.payOrderAttachStart();
        assertTrue(logs("MainActivity").stream().anyMatch(m -> m.startsWith("initAntiAddictionKit() resultCode=")));
    }
}
