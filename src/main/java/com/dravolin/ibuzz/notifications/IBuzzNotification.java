/*
 * Turns a push payload map into a posted system notification. The constructor pulls the title,
 * text, image URL and category out of the map and draws a random id. doInBackground downloads the
 * optional image off the main thread, and onPostExecute builds the tap intent, the channel, an
 * optional reply action and an optional big-picture style before posting. The same random id is
 * the notification id and the request code for both pending intents, so the reply broadcast can
 * later cancel exactly this notification. Each payload entry is also copied into the launched
 * intents under a "notification." prefix.
 */
package com.dravolin.ibuzz.notifications;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Utilities.NotificationIconHandler;
import com.dravolin.ibuzz.activities.MainActivity;
import com.dravolin.ibuzz.activities.SplashActivity;
import com.dravolin.ibuzz.entities.UserSession;
import com.dravolin.ibuzz.fragments.AppType;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Date;
import java.util.Map;
import java.util.Random;

/**
 * Takes String parameters, reports no progress and hands the downloaded Bitmap, or null, to
 * onPostExecute; as with any AsyncTask, an instance can be executed only once.
 */
public class IBuzzNotification extends AsyncTask<String, Void, Bitmap> {

    /**
     * Payload keys read from the data map; entries under other keys are still forwarded as extras
     * but are not otherwise interpreted.
     */
    private static final String CUSTOM_NOTIFICATION_TITLE = "title";
    private static final String CUSTOM_NOTIFICATION_TEXT = "text";
    private static final String CUSTOM_NOTIFICATION_IMAGE = "image";
    private static final String CUSTOM_NOTIFICATION_CATEGORY = "category";
    private static final String CUSTOM_NOTIFICATION_CAN_REPLY = "canReply";

    /**
     * Only this exact, case-sensitive value for canReply adds the reply action; "yes" or "true" do
     * not.
     */
    public static final String VALUE_YES = "Yes";

    /**
     * Numeric category from the payload; it stays 0 when the key is missing, empty or not an
     * integer.
     */
    private int category;
    private String title;
    private String text;
    private CharSequence summary;
    private String imageUrl;
    private Context context;
    private Map<String, String> data;

    /**
     * Serves as the notification id and as the request code, so each posted notification gets its
     * own pending intents instead of overwriting another's extras.
     */
    private final int randomNo;
    private static final int ACTION_CANCEL = 627;

    public IBuzzNotification(Context context, Map<String, String> data) {
        String category = data.get(CUSTOM_NOTIFICATION_CATEGORY);
        this.title = data.get(CUSTOM_NOTIFICATION_TITLE);
        this.text = data.get(CUSTOM_NOTIFICATION_TEXT);
        this.imageUrl = data.get(CUSTOM_NOTIFICATION_IMAGE);
        this.context = context;
        this.category = 0;
        // For example, category "3" gives 3, while "abc" logs the parse error and keeps 0.
        if (category != null && !category.isEmpty()) {
            try {
                this.category = Integer.parseInt(category);
            } catch (NumberFormatException e) {
                System.out.println("Could not parse int " + e);
            }
        }
        Random rnd = new Random();
        // nextInt(8999) yields 0..8998, so the id ranges from 1000 to 9998; two notifications can
        // still draw the same id, and the later one then replaces the earlier.
        randomNo = 1000 + rnd.nextInt(8999);
        this.data = data;
    }

    @Override
    protected Bitmap doInBackground(String... strings) {
        // Without an image URL no network call is made and null flows to onPostExecute.
        boolean hasImage = (this.imageUrl != null && !this.imageUrl.isEmpty());
        if (!hasImage) {
            return null;
        }

        Bitmap myBitmap = null;
        try {

            // A malformed URL throws MalformedURLException, which is an IOException, so it also
            // ends in a null bitmap rather than a crash.
            URL url = new URL(this.imageUrl);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            // decodeStream returns null when the bytes are not a decodable image, and
            // onPostExecute treats that like having no image.
            myBitmap = BitmapFactory.decodeStream(input);
        } catch (IOException e) {
            e.printStackTrace();

        }
        return myBitmap;
    }

    /**
     * Runs on the main thread after the download; bitmap is null when there was no image or the
     * download failed, and the notification is still posted, just without a picture.
     */
    @Override
    protected void onPostExecute(Bitmap bitmap) {
        super.onPostExecute(bitmap);
        boolean hasImage = (this.imageUrl != null && !this.imageUrl.isEmpty());
        boolean canReply = (this.data.containsKey(CUSTOM_NOTIFICATION_CAN_REPLY) &&
                this.data.get(CUSTOM_NOTIFICATION_CAN_REPLY).equals(VALUE_YES));

        Intent intent;

        // With a valid session a tap opens MainActivity; otherwise the tap goes through
        // SplashActivity.
        if(UserSession.isValid())
            intent = new Intent(context, MainActivity.class);
        else
            intent = new Intent(context, SplashActivity.class);
        Log.e("ibuzznotification","aa");

        // Each payload entry is forwarded with a prefix, for example key "title" becomes extra
        // "notification.title", so the opened activity can tell payload values apart from its own
        // extras.
        for (String name : data.keySet()) {
            Object value = data.get(name);
            intent.putExtra("notification." + name, value.toString());
        }

        PendingIntent pIntent;
        // Below Android 12, FLAG_ONE_SHOT lets the tap intent fire only once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pIntent = PendingIntent.getActivity(context, randomNo, intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pIntent = PendingIntent.getActivity(context, randomNo, intent, PendingIntent.FLAG_ONE_SHOT);
        }

        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android O; creating a channel whose id already exists does not
        // fail, so this can run for every notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("CHANNEL_ID", "MyChannelName", NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setDescription("MyChannelDescription");
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.setShowBadge(true);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            mNotificationManager.createNotificationChannel(notificationChannel);
        }

        String packageName = context.getApplicationContext().getPackageName();
        AppType appType;
        // The first matching substring wins: a package name containing both "sns" and "pggs"
        // resolves to SNS because that test comes first, and names matching none fall back to
        // IBUZZ.
        if (packageName.contains("rjs")) {
            appType = AppType.RAMJAS;
        } else if (packageName.contains("abwa")) {
            appType = AppType.ABWA;
        } else if (packageName.contains("sns")) {
            appType = AppType.SNS;
        } else if (packageName.contains("pggs")) {
            appType = AppType.PGGS;
        } else if (packageName.contains("lahs")) {
            appType = AppType.LAHS;
        } else if (packageName.contains("littleangels")) {
            appType = AppType.LAS;
        } else if (packageName.contains("winmore")) {
            appType = AppType.WINMORE;
        } else if (packageName.contains("greenwood")) {
            appType = AppType.GREENWOOD;
        } else if (packageName.contains("andrews")) {
            appType = AppType.ANDREWS;
        } else {
            appType = AppType.IBUZZ;
        }

        // On O and later the channel is attached below through setChannelId, since this builder
        // constructor takes no channel.
        Notification.Builder notificationBuilder = new Notification.Builder(context)
                .setContentIntent(pIntent)
                .setContentTitle(title)
                .setContentText(text)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setSmallIcon(NotificationIconHandler.getNotificationIconAppWise(context));


        // From O the channel's IMPORTANCE_HIGH governs how prominent the alert is; older versions
        // read the per-notification priority instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationBuilder.setChannelId("CHANNEL_ID");
        } else {
            notificationBuilder.setPriority(Notification.PRIORITY_HIGH);
        }


        // The reply button's broadcast carries the same randomNo, which the receiver uses to
        // cancel this notification after handling the action.
        if (canReply)
            notificationBuilder.addAction(R.drawable.ic_message_reply,
                    context.getString(R.string.reply),
                    getPendingAction(randomNo, IBuzzNotificationActionReceiver.ACTION_REPLY));

        // The null check keeps a failed download from adding an empty picture, leaving a plain
        // text notification.
        if (hasImage && bitmap != null)
            notificationBuilder.setLargeIcon(bitmap).setStyle(new Notification.BigPictureStyle().bigPicture(bitmap));


        Notification myNotification = notificationBuilder.build();
        // The flag is set on the built object, so tapping the notification dismisses it.
        myNotification.flags |= Notification.FLAG_AUTO_CANCEL;
        Date future = new Date();

        // Posting with an id that is already shown replaces that notification rather than adding a
        // second one.
        mNotificationManager.notify(randomNo, myNotification);
    }

    /**
     * Checks only three substrings before falling back to IBUZZ, a shorter list than the one in
     * onPostExecute.
     */
    private void identifyApp() {
        String packageName = context.getApplicationContext().getPackageName();
        AppType appType;
        if (packageName.contains("rjs")) {
            appType = AppType.RAMJAS;
        } else if (packageName.contains("abwa")) {
            appType = AppType.ABWA;
        } else if (packageName.contains("sns")) {
            appType = AppType.SNS;
        } else {
            appType = AppType.IBUZZ;
        }
    }


    /**
     * Builds the broadcast that IBuzzNotificationActionReceiver handles; notificationId is both an
     * extra and the request code, so pending intents for different notifications stay distinct.
     */
    public PendingIntent getPendingAction(int notificationId, String action) {
        Intent intent = new Intent(context, IBuzzNotificationActionReceiver.class);
        intent.putExtra(IBuzzNotificationActionReceiver.PARAM_NOTIFICATION_ACTION, action);
        intent.putExtra(IBuzzNotificationActionReceiver.PARAM_NOTIFICATION_ID, notificationId);

        // Same prefixed copy as the tap intent, so the receiver can pass the payload on to the
        // activity it starts.
        for (String name : data.keySet()) {
            Object value = data.get(name);
            intent.putExtra("notification." + name, value.toString());
        }

        // FLAG_UPDATE_CURRENT puts the new extras into an existing pending broadcast with the same
        // request code instead of keeping the old ones.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        // Android 12+ requires an explicit mutability flag
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        return PendingIntent.getBroadcast(this.context, notificationId, intent, flags);
    }

}
