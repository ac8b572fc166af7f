/*
 * Keeps one process-wide handle to the "assets" SharedPreferences for long values. Each non-null
 * context rebinds it. A null context returns whatever was bound before, and that is null if
 * nothing was bound, in which case getLong throws NullPointerException.
 */
package com.weldelin.hui.uni.admobs.util;

import android.content.Context;
import android.content.SharedPreferences;

public class Assets {

    private static final Assets instance = new Assets();

    public SharedPreferences set;

    public static Assets getInstance(Context context) {
        if (context != null) {
            instance.set = context.getSharedPreferences("assets", Context.MODE_PRIVATE);
        }
        return instance;
    }

    public long getLong(String key, long defaultValue) {
        return set.getLong(key, defaultValue);
    }

    public void putAndSaveLong(String key, long value) {
        set.edit().putLong(key, value).apply();
    }
}
