// Stand-in for the Matomo Android tracker SDK (no registry serves it): a tracker that records the requests it is given in memory and logs them; it sends nothing.
package org.matomo.sdk;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class Tracker {

    private static final String TAG = "MatomoTracker";

    private final String apiUrl;
    private final int siteId;
    private final List<TrackMe.Callback> callbacks = new ArrayList<>();
    private final List<TrackMe> tracked = new ArrayList<>();
    private String userId;

    Tracker(String apiUrl, int siteId) {
        this.apiUrl = apiUrl;
        this.siteId = siteId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void addTrackingCallback(TrackMe.Callback callback) {
        callbacks.add(callback);
    }

    /**
     * Stamps the request with the site and user id, passes it through the callbacks and records it.
     */
    public synchronized void track(TrackMe trackMe) {
        trackMe.set("idsite", String.valueOf(siteId)).set("uid", userId);
        for (TrackMe.Callback callback : callbacks) {
            // A null result drops the request in Matomo, not in this stub.
            trackMe = callback.onTrackingRequest(trackMe);
        }
        tracked.add(trackMe);
        Log.i(TAG, "not sent to " + apiUrl + ": " + trackMe);
    }
}
