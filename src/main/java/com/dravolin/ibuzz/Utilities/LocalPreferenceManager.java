package com.dravolin.ibuzz.Utilities;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Process-wide access to the "MyPref" preferences file. initialise must run before any getter or
 * setter, because preferences and editor start null.
 */
public class LocalPreferenceManager {
    private static LocalPreferenceManager self;
    private SharedPreferences preferences = null;
    private SharedPreferences.Editor editor = null;

    private boolean isInitialised = false;
    private static final String MY_PREFERENCE = "MyPref";
    /*
     * constructor
     **/
    private LocalPreferenceManager() {

    }

    /*
     * must be always called
     **/
    public void initialise( Context context) {
        // Once initialised, later calls do nothing, so the first context passed is the one kept.
        if (!isInitialised || preferences == null) {
            // Mode 0 is MODE_PRIVATE.
            preferences = context.getSharedPreferences(MY_PREFERENCE, 0);
            editor = preferences.edit();

            isInitialised = true;
        }
    }

    /*
     * @return returns the object of the current class
     **/
    public static LocalPreferenceManager getInstance() {
        if (self == null) {
            self = new LocalPreferenceManager();
        }
        return self;
    }

    /*
     * set a key-value pair in preferences
     **/
    public void setPreference(String key, String value) {
        editor.putString(key, value);
        // commit writes synchronously and blocks the caller. Each setter commits on its own.
        editor.commit();
    }

    public void setPreference(String key, boolean value) {
        editor.putBoolean(key, value);
        editor.commit();
    }

    public void setPreference(String key, int value) {
        editor.putInt(key, value);
        editor.commit();
    }

    /*
     * get a String value corresponding to 'key' from preferences
     * @parmas key
     * @params defvalue
     **/
    public String getStringPreference(String key) {
        // A missing key yields "".
        return preferences.getString(key, "");
    }

    public String getStringPreference(String key, String defvalue) {
        return preferences.getString(key, defvalue);
    }

    public int getIntPreference(String key, int defvalue) {
        return preferences.getInt(key, defvalue);
    }

    /*
     * get a boolean value corresponding to 'key' from preferences
     * @parmas key
     **/
    public boolean getBooleanPreference(String key) {
        return preferences.getBoolean(key, false);
    }

    public boolean getBooleanPreference(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    /*
     * get a long value corresponding to 'key' from preferences
     * @parmas key
     **/
    public long getLongPreference(String key) {
        return preferences.getLong(key, 0);
    }

    public long getLongPreference(String key, long defValue) {
        return preferences.getLong(key, defValue);
    }

    public void setLongPreference(String key, long value) {
        editor.putLong(key, value);
        editor.commit();
    }

    public void clearAll() {
        // Removes every key in this file, including school_name.
        editor.clear();
        editor.commit();
    }

}
