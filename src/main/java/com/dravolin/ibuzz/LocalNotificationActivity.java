/*
 * Opening this screen logs a screen-open event and schedules one local notification to appear
 * about five seconds later. getNotification builds the notification, and scheduleNotification
 * wraps it in a broadcast PendingIntent aimed at MyNotificationPublisher and hands it to
 * AlarmManager. The receiver posts it when the alarm fires, so the channel ID set here must match
 * the channel the receiver creates.
 */
package com.dravolin.ibuzz;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;

import com.dravolin.ibuzz.trackingModule.MixPanelEvents;

public class LocalNotificationActivity extends AppCompatActivity {



    /**
     * Channel ID shared with MyNotificationPublisher, which creates its channel under this same
     * ID.
     */
    public static final String NOTIFICATION_CHANNEL_ID = "10001" ;
    private final static String default_notification_channel_id = "default" ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        MixPanelEvents.appScreenOpenEvent(getApplicationContext(),"LocalNotification");

        scheduleNotification(getNotification( "5 second delay" ), 5000 ) ;

    }


    private void scheduleNotification (Notification notification , int delay) {

        Intent notificationIntent = new Intent( this, MyNotificationPublisher. class ) ;
        notificationIntent.putExtra(MyNotificationPublisher. NOTIFICATION_ID , 1 ) ;
        notificationIntent.putExtra(MyNotificationPublisher. NOTIFICATION , notification) ;
        // Request code 0 with FLAG_UPDATE_CURRENT reuses any matching pending broadcast and swaps
        // in these extras, so scheduling again replaces the earlier alarm instead of adding a
        // second one.
        PendingIntent pendingIntent = PendingIntent. getBroadcast ( this, 0 , notificationIntent , PendingIntent. FLAG_UPDATE_CURRENT ) ;
        long futureInMillis = SystemClock. elapsedRealtime () + delay ;
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context. ALARM_SERVICE ) ;
        alarmManager.set(AlarmManager. ELAPSED_REALTIME_WAKEUP , futureInMillis , pendingIntent) ;
    }

    private Notification getNotification (String content) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder( this , default_notification_channel_id ) ;
        builder.setContentTitle( "Scheduled Notification" ) ;
        builder.setContentText(content) ;
        builder.setSmallIcon(R.drawable. icon_calendar ) ;
        builder.setAutoCancel( true ) ;

        // Replaces the "default" channel passed to the builder, so the notification is posted on
        // channel 10001.
        builder.setChannelId(NOTIFICATION_CHANNEL_ID);

        return builder.build() ;
    }
}
