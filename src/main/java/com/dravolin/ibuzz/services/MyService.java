/*
 * Started, unbound service that runs the same due check as MyNewIntentService whenever it is
 * created or handed a start intent. It posts notification id 1 when the stored "hello" time has
 * just been reached. Returning START_STICKY asks the system to recreate it after it is killed.
 */
package com.dravolin.ibuzz.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Utilities.LocalPreferenceManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MyService extends Service {

    static final int NOTIFICATION_ID = 543;
    public static boolean isServiceRunning = false;
    private static final String default_notification_channel_id ="default" ;

    @Override
    public IBinder onBind(Intent arg0) {
        // Returning null means clients cannot bind, so the service can only be started.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        startServiceWithNotification();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // After a sticky restart the system passes a null intent, and the check is skipped because
        // onCreate has just run it. On a normal first start both onCreate and this method run the
        // check, and the second post replaces the first because both use id 1.
        if (intent != null) {
            startServiceWithNotification();
        }
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Reads the clock and the stored time on each call, so a later call can post once the event
     * time arrives.
     */
    void startServiceWithNotification() {

        String currentDate = new SimpleDateFormat("dd MMM yy HH:mm:ss", Locale.getDefault()).format(new Date());
        String eventDate = LocalPreferenceManager.getInstance().getStringPreference("hello");

        Log.d("currentdate",currentDate);
        Log.d("eventdate",eventDate);

        // The notification is posted only if the current time is at most a minute after the
        // stored "hello" value.
        if (MyNewIntentService.isDue(currentDate, eventDate))
        {

                NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, default_notification_channel_id);
                notificationBuilder.setContentTitle("Scheduled Notification");
                notificationBuilder.setContentText("Test");
                notificationBuilder.setSmallIcon(R.mipmap.ic_launcher);
                notificationBuilder.setAutoCancel(true);
                notificationBuilder.setChannelId("10001");


                NotificationManager notificationManager = (NotificationManager) this.getSystemService(NOTIFICATION_SERVICE);


                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    int importance = NotificationManager.IMPORTANCE_HIGH;
                    NotificationChannel mChannel = new NotificationChannel(
                            "10001", "NOTIFICATION_CHANNEL_NAME", importance);
                    notificationManager.createNotificationChannel(mChannel);
                }

                // Shares id 1 with MyNewIntentService, so their posts replace one another.
                notificationManager.notify(1, notificationBuilder.build());

            }
    }

    void stopMyService() {
        stopForeground(true);
        stopSelf();
        isServiceRunning = false;
    }
}
