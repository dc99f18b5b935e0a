package com.unity3d.player;

import android.util.Log;

/**
 * Stand-in for the Unity engine's player: each message meant for a game object is logged under
 * the tag "Unity" as "object.method(payload)", so a run or a test can read what the game received.
 */
public class UnityPlayer {

    public static void UnitySendMessage(String gameObject, String method, String payload) {
        Log.i("Unity", gameObject + "." + method + "(" + payload + ")");
    }
}
