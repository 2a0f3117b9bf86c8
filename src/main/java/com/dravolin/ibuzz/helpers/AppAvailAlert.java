package com.dravolin.ibuzz.helpers;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Tells the user that an app (section) is not available for the school: a title, a message and
 * an OK button that dismisses it.
 */
public class AppAvailAlert {

    /**
     * Taking an Activity gives the dialog a window to attach to.
     */
    public static void show(Activity activity, String title, String message) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
