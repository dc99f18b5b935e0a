/*
 * Prints each result to standard output instead of asserting anything. It finds the launcher
 * activity through the manifest's launch intent and lets the preload finish. It then shows and
 * closes banners, requests each ad type, starts the anti-addiction login and cancels the quit
 * dialog, running the main looper after every step.
 */
package com.dalnezo.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalnezo.framework.ads.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app as Android's launcher does, then makes each call the Unity game makes and prints
 * what came back. Run it with: mvn test -Dtest=UnityHostExample
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {

    @Test
    public void run() throws Exception {
        // Sends Robolectric's captured logs to stdout, so the activity and SDK logs interleave
        // with the == headings.
        ShadowLog.stream = System.out;
        Context context = RuntimeEnvironment.getApplication();
        // Comes from the manifest's launcher entry. Without such an entry, launch is null and the
        // next line fails.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        System.out.println("== launcher starts " + launch.getComponent().getClassName());
        // asSubclass, and the MainActivity cast below, fail at once if the launcher is some other
        // class.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        MainActivity game = (MainActivity) Robolectric.buildActivity(launcher, launch).setup().get();
        settle(1100);
        // getAll prints the whole setting map, showing whether is_show_ad was written.
        System.out.println("== is_show_ad = " + game.getSharedPreferences("setting", Context.MODE_PRIVATE).getAll());

        System.out.println("== game: showBannerAd() twice, then closeBannerAd()");
        // The container is looked up once. Later shows and closes change its children, not the
        // container itself.
        ViewGroup banners = (ViewGroup) ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
        // The first show gives no position and the second gives "BOTTOM". describe prints the
        // placeholder each one left.
        game.showBannerAd();
        settle(0);
        System.out.println("banner: " + describe(banners));
        game.showBannerAd("BOTTOM");
        settle(0);
        System.out.println("banner: " + describe(banners));
        game.closeBannerAd();
        settle(0);
        System.out.println("banner: " + describe(banners));
        System.out.println("== game: showInterstitialAd(1)");
        game.showInterstitialAd(1);
        // 400 ms lets timer threads post the interstitial callbacks.
        settle(400);
        System.out.println("== game: showRewardVideoAd(1), then showRewardVideoAd(7)");
        game.showRewardVideoAd(1);
        settle(0);
        game.showRewardVideoAd(7);
        settle(0);
        System.out.println("== game: showFullScreenVideoAd() twice");
        game.showFullScreenVideoAd();
        settle(0);
        game.showFullScreenVideoAd();
        settle(0);
        System.out.println("== game: payOrderAttachStart()");
        game.payOrderAttachStart();
        settle(0);
        System.out.println("== game: quit(), player taps 取消");
        game.quit();
        // This is the dialog that quit just opened, and its message is the exit prompt.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        System.out.println("dialog: " + shadowOf(dialog).getMessage());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        settle(0);
        System.out.println("dialog showing: " + dialog.isShowing() + ", game finishing: " + game.isFinishing());
    }

    /** The words of the banner container's placeholder, or "(none)". */
    private static String describe(View view) {
        while (view instanceof ViewGroup) {
            view = ((ViewGroup) view).getChildAt(0);
        }
        // An empty container leaves view null after the loop, which prints (none).
        return view == null ? "(none)" : ((TextView) view).getText().toString();
    }

    /**
     * Sleeps for the timer threads, then runs what has reached the main looper.
     */
    private static void settle(long millis) throws InterruptedException {
        Thread.sleep(millis);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
