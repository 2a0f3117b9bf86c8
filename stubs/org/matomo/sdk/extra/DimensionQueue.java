// Stand-in for the Matomo Android tracker SDK (no registry serves it): a queue of custom dimensions for a Tracker; the app only creates it, so it holds the tracker and nothing else.
package org.matomo.sdk.extra;

import org.matomo.sdk.Tracker;

public class DimensionQueue {

    private final Tracker tracker;

    public DimensionQueue(Tracker tracker) {
        this.tracker = tracker;
    }
}
