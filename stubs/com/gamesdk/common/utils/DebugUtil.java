package com.gamesdk.common.utils;

import android.util.Log;

/**
 * Stand-in for the game SDK's log helper: writes to the Android log; a null message is logged as "null".
 */
public class DebugUtil {

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
