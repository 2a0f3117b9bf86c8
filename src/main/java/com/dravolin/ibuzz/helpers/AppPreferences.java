package com.dravolin.ibuzz.helpers;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The file picker's saved cache location, kept in the "app_prefs" preferences file. Nothing
 * stores it yet, so it reads 0 and callers fall back to their default location.
 */
public class AppPreferences {

    private static final String PREFS_FILE = "app_prefs";
    /**
     * Any code that stores the location must use this key in "app_prefs"; otherwise reads keep
     * returning the default 0.
     */
    private static final String KEY_CACHE_LOCATION = "key_cache_location";
    private SharedPreferences prefs;

    public AppPreferences(Context context) {
        prefs = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
    }

    public int getCacheLocation() {
        return prefs.getInt(KEY_CACHE_LOCATION, 0);
    }
}
