package com.dravolin.ibuzz.helpers;

import android.app.AlertDialog;
import android.content.Context;

/**
 * A message dialog with a title and a single OK button that dismisses it.
 */
public class Alert {

    public static void show(Context context, String title, String message) {
        // The context must be able to show a dialog, such as an Activity; an application context
        // cannot host one.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
