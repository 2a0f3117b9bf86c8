/*
 * Static helpers shared across screens: they read app state from the Application object, the
 * default Realm and the shared preferences, check runtime permissions, and build small UI pieces
 * such as a two-button confirmation dialog. Nothing is cached between calls, so each helper reads
 * its source afresh.
 */
package com.dravolin.ibuzz.Utilities;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import com.dravolin.ibuzz.ConstantsFile;
import com.dravolin.ibuzz.IBuzzApplication;
import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.entities.dravolin.User;
import com.dravolin.ibuzz.fragments.AppType;

import io.realm.Realm;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

public class CommonMethods {

    public static AppType getBuildVariantType(Activity activity) {
        return ((IBuzzApplication) activity.getApplication()).getAppType();
    }

    /**
     * Looks up a User by its "id" field in the default Realm; findFirst yields null when no row
     * matches, so callers must handle a null result.
     */
    public static User querySyncDbForUserId(String userId) {

        Realm realm = Realm.getDefaultInstance();
        if (realm == null) {
            return null;
        }

        User user = null;

        user = realm.where(User.class)
                .equalTo("id", userId)
                .findFirst();

        return user;
    }

    public static boolean verifyPermissions(Context context, String... permissions) {

        // Stops at the first permission that is not granted; an empty argument list skips the loop
        // and reports true.
        for (int i = 0; i < permissions.length; i++) {
            int permissionGranted = ActivityCompat.checkSelfPermission(context, permissions[i]);
            if (permissionGranted != PackageManager.PERMISSION_GRANTED)
                return false;
        }

        return true;
    }

    public static boolean shouldShowTransportApp() {

        boolean showTransportApp = false;
        String schoolName = LocalPreferenceManager.getInstance().getStringPreference("school_name");
        // Matching is exact and case-sensitive against the stored "school_name", so the stored
        // value must equal a list entry character for character.
        String[] filteredValues = ConstantsFile.skolaroSchoolsWithTransportApp.toArray(new String[]{});
        if (Arrays.asList(filteredValues).contains(schoolName)) {
            showTransportApp = true;
        }
        return showTransportApp;
    }

    /**
     * Setting FLAG_NOT_TOUCHABLE makes the window ignore touches until a later call with false
     * clears the flag.
     */
    public void disableUserInteraction(Boolean disable, Activity activity) {

        if (disable) {
            //Disable user interaction
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else {
            //Enable user interaction
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    public static Typeface getFont(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "Helvetica-Normal.ttf");
    }

    public static void confirmDg(final Context context, String title, String message, String buttonText, final DgBtnListener listener) {
        final AlertDialog dg = new AlertDialog.Builder(context).create();

        // An empty title leaves the dialog without a title, and an empty button label falls back
        // to the localized "yes" string.
        if (title.length() > 0) {
            dg.setTitle(title);
        }
        dg.setMessage(message);
        // Not cancelable, so back presses and outside taps are ignored and the user closes the
        // dialog through one of the two buttons.
        dg.setCancelable(false);

        if (buttonText.length() <= 0)
            buttonText = context.getResources().getString(R.string.yes);

        dg.setButton(DialogInterface.BUTTON_POSITIVE, buttonText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onPositiveBtnClick();
            }
        });
        dg.setButton(DialogInterface.BUTTON_NEGATIVE, context.getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The cancel path dismisses explicitly before notifying the listener.
                dg.dismiss();
                listener.onNegativeBtnClick();
            }
        });
        dg.show();
    }

    public static String CurrentDate() {
        //date output format
        SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd");

        Calendar cal = Calendar.getInstance();
        Date currentTime = cal.getTime();
        System.out.println("Current time => " + currentTime);
        String date ="";
        date = dateFormatter.format(currentTime);

        return date;
    }


    public static boolean isTSNS() {
        LocalPreferenceManager lpm = LocalPreferenceManager.getInstance();
        String schoolName = lpm.getStringPreference("school_name");
        // The one-argument getter defaults to an empty string, so an unset school name compares
        // unequal instead of failing.
        return schoolName.equals(Schools.tsns);
    }
}
