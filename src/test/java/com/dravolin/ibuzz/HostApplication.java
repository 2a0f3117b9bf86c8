package com.dravolin.ibuzz;

import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import org.robolectric.Robolectric;

import retrofit2.Retrofit;

/**
 * The app's IBuzzApplication as Robolectric starts it, with the host's part that Robolectric
 * leaves out: Android creates the manifest's content providers (Firebase's init provider among
 * them) before Application.onCreate. Before anything reaches the network, the school platform's
 * stand-in is started and this JVM pointed at it (Platform), and Retrofit is told it runs on
 * Android.
 */
public class HostApplication extends IBuzzApplication {

    @Override
    public void onCreate() {
        // Must run first, because the providers created below and super.onCreate may already reach
        // the network.
        Platform.start();
        // Retrofit hands enqueue() replies to the main thread where the VM is Dalvik, as on a
        // device; it decides once, when its first builder is made.
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        // Making a builder triggers Retrofit's one-time platform check while the VM name reads
        // Dalvik.
        new Retrofit.Builder();
        System.setProperty("java.vm.name", vm);
        try {
            for (ProviderInfo provider : getPackageManager()
                    .getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS).providers) {
                // Each provider is created with its own ProviderInfo, as Android does before
                // Application.onCreate.
                Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(android.content.ContentProvider.class))
                        .create(provider);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            // A provider class that cannot be found or built stops the run, instead of letting the
            // app start half set up.
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
