// Stand-in for the Matomo Android tracker SDK (no registry serves it): one tracking request, kept as named values.
package org.matomo.sdk;

import java.util.LinkedHashMap;
import java.util.Map;

public class TrackMe {

    private final Map<String, String> values = new LinkedHashMap<>();

    public TrackMe set(String key, String value) {
        values.put(key, value);
        return this;
    }

    @Override
    public String toString() {
        return values.toString();
    }

    /**
     * Sees every request before the tracker records it; the request it returns is the one recorded.
     */
    public interface Callback {
        TrackMe onTrackingRequest(TrackMe trackMe);
    }
}
