package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for CSJ's constants: only those the host uses.
 */
public class TTAdConstant {

    public static final int VERTICAL = 1;
    public static final int INTERACTION_TYPE_BROWSER = 2;
    public static final int INTERACTION_TYPE_DOWNLOAD = 4;

    public enum RitScenes {
        GAME_GIFT_BONUS
    }
}
