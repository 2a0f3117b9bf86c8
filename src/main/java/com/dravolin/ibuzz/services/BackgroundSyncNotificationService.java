/*
 * Posts a notification for a calendar event each time its broadcast arrives, built from the
 * intent's "title", "description", "startdate", "enddate" and "id" extras. Tapping it opens
 * CalenderActivity on top of that activity's declared parent stack. The "id" extra is both the
 * PendingIntent request code and the notification id. Each distinct id therefore gets its own
 * notification and tap target, while a repeated id replaces the earlier one.
 */
package com.dravolin.ibuzz.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Utilities.LocalPreferenceManager;
import com.dravolin.ibuzz.activities.CalenderActivity;
import com.dravolin.ibuzz.groupAttachmentPreview.model.ReadUnreadSendModel;
import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class BackgroundSyncNotificationService extends BroadcastReceiver {

    public static final String TAG = "BackgroundSync";
    private static final String default_notification_channel_id = "default";
    private Gson gson;
    private LocalPreferenceManager pref;
    private ArrayList<ReadUnreadSendModel> alReadUnreadSendModels = new ArrayList<>();

    public BackgroundSyncNotificationService() {
        gson = new Gson();
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        String currentDate = new SimpleDateFormat("dd MMM yy HH:mm:ss", Locale.getDefault()).format(new Date());
        String eventDate = LocalPreferenceManager.getInstance().getStringPreference("hello");
        String title = intent.getStringExtra("title");
        String description = intent.getStringExtra("description");
        String startDate = intent.getStringExtra("startdate");
        String endDate = intent.getStringExtra("enddate");
        // Defaults to 0 when the sender omits it, so all such events share one notification slot.
        int id = intent.getIntExtra("id", 0);

        Log.d("title", title);
        Log.d("eventdate", eventDate);

        Intent notificationIntent = new Intent(context, CalenderActivity.class);
        notificationIntent.putExtra("NotificationMessage", "I am from Notification");
        notificationIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        notificationIntent.setAction(Intent.ACTION_MAIN);
        // CLEAR_TOP finishes any activities above an existing CalenderActivity in the task, so a
        // tap does not stack a second calendar screen.
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);

        // Adds the parents declared for CalenderActivity in the manifest, so Back from the opened
        // calendar leads up through them.
        stackBuilder.addParentStack(CalenderActivity.class);
        stackBuilder.addNextIntent(notificationIntent);

        // FLAG_ONE_SHOT lets this PendingIntent be sent only once.
        PendingIntent pendingIntent = stackBuilder.getPendingIntent(id, PendingIntent.FLAG_ONE_SHOT);
        SimpleDateFormat sdf2 = new SimpleDateFormat("dd MMM yy HH:mm:ss");
        Date date1 = null;
        try {
            date1 = sdf2.parse(currentDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        SimpleDateFormat sdf3 = new SimpleDateFormat("dd MMM yy");
        sdf3.format(date1);

        Log.d("currentdate", currentDate);
        Log.d("eventdate", eventDate);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, default_notification_channel_id);
        notificationBuilder.setContentTitle(title);
        // The text is the description, a line break, then "Start Date: " and "End Date: " with the
        // raw extras. A missing extra appears as the word null.
        notificationBuilder.setContentText(description + "\nStart Date: " + startDate + " End Date: " + endDate);
        notificationBuilder.setSmallIcon(R.mipmap.ic_push);
        notificationBuilder.setAutoCancel(true);
        // Overrides the "default" id given to the builder, so the notification goes to channel
        // "10001", created below.
        notificationBuilder.setChannelId("10001");
        notificationBuilder.setContentIntent(pendingIntent);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);


        // Channels exist only from Android 8.0 and must be created before notify. Creating an id
        // that already exists adds no duplicate, so repeating this on every broadcast is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel(
                    "10001", "NOTIFICATION_CHANNEL_NAME", importance);
            notificationManager.createNotificationChannel(mChannel);
        }
        notificationManager.notify(id, notificationBuilder.build());
    }
}
