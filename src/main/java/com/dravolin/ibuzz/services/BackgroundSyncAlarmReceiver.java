/*
 * On each broadcast, while the device is online, resubmits quiz data saved as JSON under the
 * "quizzlist" preference. The stored text is parsed into a map and sent through
 * QuizzInterface.addSubmit with the session token. The preference is cleared only when a response
 * arrives, so data that failed to send stays stored and is tried again on the next broadcast.
 * Offline broadcasts do nothing.
 */
package com.dravolin.ibuzz.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.dravolin.ibuzz.Utilities.LocalPreferenceManager;
import com.dravolin.ibuzz.apis.interfaces.APIResponse;
import com.dravolin.ibuzz.entities.UserSession;
import com.dravolin.ibuzz.groupAttachmentPreview.ReadUnreadSingleton;
import com.dravolin.ibuzz.groupAttachmentPreview.model.ReadUnreadSendModel;
import com.dravolin.ibuzz.helpers.Utilities;
import com.dravolin.ibuzz.quizz.QuizzInterface;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BackgroundSyncAlarmReceiver extends BroadcastReceiver {

    public static final String TAG = "BackgroundSync";
    private Gson gson;
    private LocalPreferenceManager pref;
    private ArrayList<ReadUnreadSendModel> alReadUnreadSendModels = new ArrayList<>();
    private ReadUnreadSingleton singletonInstance;
    int x = 0;

    public BackgroundSyncAlarmReceiver() {
        gson = new Gson();
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        if (Utilities.isNetworkConnected(context)) {
            String strVal = LocalPreferenceManager.getInstance().getStringPreference("quizzlist");
            // An empty string means nothing is waiting. onNext below sets it back to empty after a
            // successful submit.
            if (!strVal.equalsIgnoreCase("")) {

                // The TypeToken keeps the generic map type for Gson. Values typed as Object come
                // back as Gson's own maps, lists, strings and Double numbers.
                Type type = new TypeToken<HashMap<String, Object>>() {
                }.getType();
                Gson gson = new Gson();
                HashMap<String, Object> data = gson.fromJson(strVal, type);

                 // Gson returns null for input such as the JSON literal null, and then nothing is
                 // sent.
                 if (data != null) {
                        hitSubmitApi(data);
                    }
            }
        }
    }

    private void hitSubmitApi(HashMap<String, Object> data) {

        try {
            QuizzInterface service = ServiceGenerator
                    .createServiceQuizz(QuizzInterface.class, UserSession.getInstance().getToken());

            // The request runs on a new thread and its callbacks arrive on the main thread.
            service.addSubmit(data)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<APIResponse<String>>() {
                                   @Override
                                   public void onCompleted() {
                                       Log.i("hello", "Attendance Data fetched!");
                                   }

                                   @Override
                                   public void onError(Throwable e) {
                                       Log.e("hello", "Attendance Events Fetch Error: " + e.getMessage(), e);
                                   }

                                   @Override
                                   public void onNext(APIResponse<String> response) {
                                       // Clearing here, and not in onCompleted or onError, is what
                                       // keeps failed data for a retry.
                                       LocalPreferenceManager.getInstance().setPreference("quizzlist", "");
                                   }

                               }
                    );
        } catch (Exception e) {
        }

    }
}
