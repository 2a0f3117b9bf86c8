/*
 * Gives each standalone screen a Realm instance and a context for the activity's lifetime, the
 * signed-in user read from Realm, one reusable progress dialog and a switch that makes the window
 * ignore touches. Subclasses must call super.onCreate before using realm or context, because both
 * are set there, and the Realm is closed in onDestroy.
 */
package com.dravolin.ibuzz.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.entities.UserSession;
import com.dravolin.ibuzz.entities.dravolin.User;

import io.realm.Realm;

/**
 * Base of the screens that stand on their own, outside the main screen's routing: the activity's
 * Realm, the signed-in user, a progress dialog and blocking touches while a call runs.
 */
public class StandaloneActivity extends AppCompatActivity {

    /**
     * Opened in onCreate and closed in onDestroy, so it must not be used after the activity is
     * destroyed.
     */
    protected Realm realm;

    protected Context context;

    private ProgressDialog pd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        realm = Realm.getDefaultInstance();
        context = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        realm.close();
    }

    /**
     * Returns null when there is no session or no stored User has the session's user id, so
     * callers must check the result.
     */
    public User getActiveUser() {
        if (UserSession.getInstance() == null) {
            return null;
        }
        return realm.where(User.class).equalTo("id", UserSession.getInstance().getUserId()).findFirst();
    }

    protected void showPd(boolean val) {
        // Created on first use and then reused, so repeated calls show and hide the same dialog.
        if (pd == null) {
            pd = new ProgressDialog(context);
            pd.setTitle(getResources().getString(R.string.pleaseWait));
            pd.setMessage(getResources().getString(R.string.loading));
        }
        if (val) {
            pd.show();
        } else {
            pd.dismiss();
        }
    }

    public void disableUserInteraction(Boolean disable) {
        if (disable) {
            // The window ignores every touch until this method is called again with false.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }
}
