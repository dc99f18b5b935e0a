/*
 * Holds one process-wide SharedPreferences handle for settings, set by init and read through
 * getInstance.
 */
package com.dalnezo.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地设置，保存在 SharedPreferences "setting" 中。AbstractActivity 启动时调用 init。
 */
public class SettingSp {

    private static final String NAME = "setting";
    private static SettingSp instance;

    private final SharedPreferences sp;

    private SettingSp(Context context) {
        sp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * Binds the settings to the given application context, replacing any earlier one.
     */
    public static void init(Context context) {
        // Using the application context keeps the singleton from holding on to the activity that
        // was passed in.
        instance = new SettingSp(context.getApplicationContext());
    }

    public static SettingSp getInstance() {
        // Null until init has run.
        return instance;
    }

    public void setBooleanValue(String key, boolean value) {
        // apply writes to disk in the background, while the new value is readable from sp at once.
        sp.edit().putBoolean(key, value).apply();
    }
}
