// Stand-in for Google's YouTube Android Player API (no registry serves it): why a player could not be initialized; here always SERVICE_MISSING, as no YouTube app is installed.
package com.google.android.youtube.player;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

public enum YouTubeInitializationResult {
    /** The YouTube app, which provides the player service, is not installed. */
    SERVICE_MISSING;

    /** False: the YouTube app can't be installed here, so nothing the user does can fix this. */
    public boolean isUserRecoverableError() {
        // The real API counts SERVICE_MISSING as user recoverable.
        return false;
    }

    /**
     * A dialog that explains the error and closes on OK. It starts no activity, so requestCode is
     * never answered.
     */
    public Dialog getErrorDialog(Activity activity, int requestCode) {
        return new AlertDialog.Builder(activity)
                .setMessage("The YouTube player is not available (" + name() + ").")
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
