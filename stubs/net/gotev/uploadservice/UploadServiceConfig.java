// Stand-in for gotev's Android Upload Service 4.x (no registry serves it): the process-wide upload settings (notification channel, HTTP stack, retry policy); the app sets them and sends no upload through this service.
package net.gotev.uploadservice;

import android.app.Application;

import net.gotev.uploadservice.data.RetryPolicyConfig;
import net.gotev.uploadservice.okhttp.OkHttpStack;

public final class UploadServiceConfig {

    private static Application context;
    private static String defaultNotificationChannel;
    private static boolean debug;
    private static OkHttpStack httpStack;
    private static RetryPolicyConfig retryPolicy;

    private UploadServiceConfig() {
    }

    public static void initialize(Application context, String defaultNotificationChannel, boolean debug) {
        UploadServiceConfig.context = context;
        UploadServiceConfig.defaultNotificationChannel = defaultNotificationChannel;
        UploadServiceConfig.debug = debug;
    }

    public static void setHttpStack(OkHttpStack httpStack) {
        UploadServiceConfig.httpStack = httpStack;
    }

    public static void setRetryPolicy(RetryPolicyConfig retryPolicy) {
        UploadServiceConfig.retryPolicy = retryPolicy;
    }
}
