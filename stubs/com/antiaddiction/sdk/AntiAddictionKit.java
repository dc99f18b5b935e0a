package com.antiaddiction.sdk;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the anti-addiction kit: no real-name or play-time service behind it. It logs what
 * it is told under the tag "AntiAddictionKit", and a login reports success through the callback
 * given to init.
 */
public class AntiAddictionKit {

    public static final int CALLBACK_CODE_LOGIN_SUCCESS = 1;

    private static final String TAG = "AntiAddictionKit";
    private static AntiAddictionCallback callback;

    public interface AntiAddictionCallback {
        void onAntiAddictionResult(int resultCode, String msg);
    }

    public static void init(Context context, AntiAddictionCallback antiAddictionCallback) {
        callback = antiAddictionCallback;
        Log.i(TAG, "init");
    }

    public static void login(String userId, int userType) {
        Log.i(TAG, "login " + userId + " type " + userType);
        if (callback != null) {
            // In this stub every login succeeds at once, on the caller's thread, whatever the user
            // id or type. Before init, nothing is reported.
            callback.onAntiAddictionResult(CALLBACK_CODE_LOGIN_SUCCESS, "login success: " + userId);
        }
    }

    public static void onResume() {
        Log.i(TAG, "onResume");
    }

    public static void onStop() {
        Log.i(TAG, "onStop");
    }
}
