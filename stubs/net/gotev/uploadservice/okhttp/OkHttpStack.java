// Stand-in for gotev's Android Upload Service 4.x (no registry serves it): the HTTP stack uploads would go through, wrapping the app's OkHttpClient.
package net.gotev.uploadservice.okhttp;

import okhttp3.OkHttpClient;

public class OkHttpStack {

    private final OkHttpClient client;

    public OkHttpStack(OkHttpClient client) {
        this.client = client;
    }
}
