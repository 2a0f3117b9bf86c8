// Stand-in for the Matomo Android tracker SDK (no registry serves it): an Application that builds one Tracker, on first use, from the config its subclass gives.
package org.matomo.sdk.extra;

import android.app.Application;

import org.matomo.sdk.Tracker;
import org.matomo.sdk.TrackerBuilder;

public abstract class MatomoApplication extends Application {

    private Tracker tracker;

    public synchronized Tracker getTracker() {
        if (tracker == null) {
            tracker = onCreateTrackerConfig().build();
        }
        return tracker;
    }

    public abstract TrackerBuilder onCreateTrackerConfig();
}
