/*
 * Broadcast receiver that posts the Notification carried in its intent, as scheduled by
 * LocalNotificationActivity through AlarmManager.
 */
package com.dravolin.ibuzz;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public class MyNotificationPublisher extends BroadcastReceiver {

    /**
     * Extra keys shared with the scheduler, so the sender and the receiver must use the same
     * strings.
     */
    public static String NOTIFICATION_ID = "notification-id" ;
    public static String NOTIFICATION = "notification" ;

    @Override
    public void onReceive (Context context , Intent intent) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context. NOTIFICATION_SERVICE ) ;
        Notification notification = intent.getParcelableExtra(NOTIFICATION) ;
        // Channels exist from API 26 on. Creating one with an existing ID does not duplicate it,
        // so repeating this on each broadcast still leaves a single channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager. IMPORTANCE_HIGH ;
            NotificationChannel notificationChannel = new NotificationChannel(LocalNotificationActivity.NOTIFICATION_CHANNEL_ID , "NOTIFICATION_CHANNEL_NAME" , importance) ;
            notificationManager.createNotificationChannel(notificationChannel) ;
        }
            // The ID falls back to 0 if the extra is absent, and a repeated ID replaces the
            // notification already shown under it.
            int id = intent.getIntExtra(NOTIFICATION_ID , 0 ) ;
            notificationManager.notify(id , notification) ;

    }

}
