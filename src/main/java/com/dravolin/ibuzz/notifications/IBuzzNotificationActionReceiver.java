/*
 * Handles taps on notification action buttons. For the reply action it opens the main screen, or
 * the login screen when there is no valid session, forwarding each extra as a string plus an
 * entity type of "makePost". Then, for any action, it cancels the notification whose id came in
 * the intent.
 */
package com.dravolin.ibuzz.notifications;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.dravolin.ibuzz.activities.NewLoginActivity;
import com.dravolin.ibuzz.activities.MainActivity;
import com.dravolin.ibuzz.entities.UserSession;

public class IBuzzNotificationActionReceiver extends BroadcastReceiver {

    public static final String PARAM_NOTIFICATION_ACTION = "action"; //No I18N
    public static final String PARAM_NOTIFICATION_ID = "notificationId"; //No I18N

    public static final String ACTION_REPLY = "reply"; //No I18N
    public static final String ACTION_CANCEL = "cancel"; //No I18N

    public static final String TAG = "NBR"; //No I18N

    public IBuzzNotificationActionReceiver() {
        super();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Defaults to -1 when the extra is missing, and the cancel below then targets id -1.
        int notificationId = intent.getIntExtra(PARAM_NOTIFICATION_ID, -1);

        String action = intent.getStringExtra(PARAM_NOTIFICATION_ACTION);

        Log.d(TAG, "Received Notification Action: " + action); //No I18N
        // A broadcast without an action fails the null check and goes straight to the cancel.
        if(action!=null && action.equals(ACTION_REPLY))
        {
            Log.e("ibuzznotificationReciever","aa");
            Intent mainIntent;
            if(UserSession.isValid())
                mainIntent=new Intent(context, MainActivity.class);
            else
                mainIntent=new Intent(context, NewLoginActivity.class);
            // started from a receiver context, so a new task is required
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Toast.makeText(context,"yes",Toast.LENGTH_SHORT).show();

            // Every extra, including the action and the notification id, is copied as a string, so
            // the started activity must read even the id with getStringExtra.
            for (String name : intent.getExtras().keySet()) {
                Object value = intent.getExtras().get(name);
                if (value != null) {
                    mainIntent.putExtra(name, value.toString());
                }
            }
            // Set after the copy loop so it overrides any forwarded value under the same key.
            mainIntent.putExtra("notification.entity_type","makePost");
            context.startActivity(mainIntent);
        }

        // Runs for every action, not only reply.
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        mNotificationManager.cancel(notificationId);
        Log.d(TAG, "Closed Notification -> " + notificationId); //No I18N
    }
}
