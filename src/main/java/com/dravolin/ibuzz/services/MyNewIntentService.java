/*
 * Runs once per start on the IntentService worker thread. It formats the current time, reads the
 * stored event time from the "hello" preference, and asks isDue whether to post. When the event is
 * due, it posts notification id 1 on channel "10001", creating that channel first on Android 8.0
 * and later. MyService reuses isDue for the same check.
 */
package com.dravolin.ibuzz.services;

import android.app.IntentService;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Utilities.LocalPreferenceManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Posts a fixed test notification when the current time is at most a minute after the time stored
 * in the "hello" preference.
 */
public class MyNewIntentService extends IntentService {
    private static final String default_notification_channel_id ="default" ;
    private static final int NOTIFICATION_ID = 3;

    public MyNewIntentService() {
        super("MyNewIntentService");
        Log.d("insideservice", "");
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        Log.d("insideservice", "");
        // This string and the stored value both use the pattern "dd MMM yy HH:mm:ss" in the
        // default locale. isDue compares them as text, so the stored value must be written the
        // same way.
        String currentDate = new SimpleDateFormat("dd MMM yy HH:mm:ss", Locale.getDefault()).format(new Date());
        String eventDate = LocalPreferenceManager.getInstance().getStringPreference("hello");

        SimpleDateFormat sdf2 = new SimpleDateFormat("dd MMM yy HH:mm:ss");
        Date date1 = null;
        try {
            date1 = sdf2.parse(currentDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        SimpleDateFormat sdf3 = new SimpleDateFormat("dd MMM yy");
        sdf3.format(date1);

        Log.d("currentdate",currentDate);
        Log.d("eventdate",eventDate);

        if (isDue(currentDate, eventDate))
        {
            Log.d("eventdatetrue",eventDate);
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

            // MyService also posts with id 1, so a later post from either one replaces the earlier
            // post.
            notificationManager.notify(1, notificationBuilder.build());

        }
    }

    /** True when the current time is the stored event time or at most a minute after it. */
    static boolean isDue(String currentDate, String eventDate) {
        Date eventTime = null;
        try {
            // Month abbreviations depend on the locale. A value that does not parse leaves
            // eventTime null, and then only an exact text match can return true.
            eventTime = new SimpleDateFormat("dd MMM yy HH:mm:ss", Locale.getDefault()).parse(eventDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // lateBy is milliseconds since the event. -1 marks an unparsed value, and any negative
        // result means the event is still ahead.
        long lateBy = eventTime == null ? -1 : new Date().getTime() - eventTime.getTime();
        // The window runs from 0 to just under 60000 ms. For an event at 10:00:00, a check at
        // 10:00:45 gives 45000 and returns true, while 10:01:00 gives 60000 and returns false.
        return currentDate.equalsIgnoreCase(eventDate) || (lateBy >= 0 && lateBy < 60 * 1000);
    }


}
