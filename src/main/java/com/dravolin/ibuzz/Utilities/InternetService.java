/*
 * A background IntentService that, when started with "isNetworkConnected" set to true, opens the
 * default Realm only to log how many AttendanceLocalDBModel rows are stored, then closes it.
 */
package com.dravolin.ibuzz.Utilities;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.dravolin.ibuzz.entities.dravolin.AttendanceLocalDBModel;

import io.realm.Realm;

public class InternetService extends IntentService {
    private static final String TAG = "InternetService";

    Realm realm;

    public InternetService() {
        super("InternetService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Bundle extras = intent.getExtras();
        // getExtras returns null for an intent without extras, so starters must put the flag on
        // the intent.
        boolean internet = extras.getBoolean("isNetworkConnected");
        Log.d("internet ", "" + internet);
        if (internet) {
                realm = Realm.getDefaultInstance();
                try {
                    Log.d("localdbrecieverdata", "" + realm.where(AttendanceLocalDBModel.class).findAll().size());
                } finally {
                    realm.close();
                }
            }
        }
    }
