package com.dravolin.ibuzz.trackingModule

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context

import net.gotev.uploadservice.UploadServiceConfig
import net.gotev.uploadservice.okhttp.OkHttpStack

import okhttp3.OkHttpClient

import org.matomo.sdk.TrackerBuilder
import org.matomo.sdk.extra.DimensionQueue
import org.matomo.sdk.extra.DownloadTracker
import org.matomo.sdk.extra.MatomoApplication
import org.matomo.sdk.extra.TrackHelper

/**
 * Application entry point that sets up notifications, uploads and tracking once per process before
 * any screen runs.
 */
class MyApplication : MatomoApplication() {
    /**
     * Upload notifications are posted to this channel ID, so it must match the channel created in
     * createNotificationChannel.
     */
    public val notificationChannelID = "TestChannel"
    public var appContext: Context? = null
    private var mDimensionQueue: DimensionQueue? = null
    lateinit var okhttpClient: OkHttpClient
    override fun onCreateTrackerConfig(): TrackerBuilder {
        TODO("Not yet implemented")
    }

    override fun onCreate() {
        super.onCreate()
        appContext = applicationContext
        // A failure in any step below is swallowed, so later steps are skipped without any report
        // and the app still starts.
        try {
            //create notification channel
            createNotificationChannel()
            //upload service initialize
            UploadServiceConfig.initialize(
                this@MyApplication,
                notificationChannelID, false
            )

            // Setting okhttpClient here lets other code reuse it; reading it before onCreate
            // reaches this line throws because it is lateinit.
            okhttpClient = OkHttpClient()
            UploadServiceConfig.setHttpStack(OkHttpStack(okhttpClient))

            //initialize matomo tracker
            onInitTracker()
        } catch (igonre: Exception) {
        }
    }

    /**
     * Reports an APK download event identified by the app's checksum, then queues custom
     * dimensions against the same tracker.
     */
    private fun onInitTracker() {
        TrackHelper.track()
            .download()
            .identifier(
                DownloadTracker.Extra.ApkChecksum(
                    this@MyApplication
                )
            )
            .with(tracker)
        mDimensionQueue = DimensionQueue(tracker)
        // Pass every tracked event through unchanged
        tracker.addTrackingCallback { it }

    }

    /**
     * The channel must exist before UploadServiceConfig posts any notification that uses
     * notificationChannelID.
     */
    private fun createNotificationChannel() {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            val name = "My Notification Channel"
            // Low importance shows upload progress without sound.
            val importance = NotificationManager.IMPORTANCE_LOW
            val channel = NotificationChannel(notificationChannelID, name, importance)
            // Register the channel with the system. You can't change the importance
            // or other notification behaviors after this.
            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }
}
