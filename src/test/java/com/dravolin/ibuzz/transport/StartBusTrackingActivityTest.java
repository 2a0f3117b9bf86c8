/*
 * Robolectric tests cover a driver starting a bus trip. openTrip goes from the driver's route list
 * to the trip screen for the first route, with fine location granted, GPS enabled and a last known
 * fix at 12.9352, 77.6245. One test presses start and polls a local HTTP endpoint until the posted
 * body shows the trip start. The other destroys the screen right after pressing start and checks
 * that no location listeners remain.
 */
package com.dravolin.ibuzz.transport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Session;
import com.dravolin.ibuzz.activities.MainActivity;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.Proxy;
import java.net.URL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartBusTrackingActivityTest {

    @Test
    public void theDriverStartsATripOnAListedRoute() throws Exception {
        StartBusTrackingActivity trip = openTrip().get();
        trip.findViewById(R.id.startTripButton).performClick();
        String log = "\"start_time\": true";
        // posted() is fetched again on each poll until the start flag appears in it.
        Session.waitFor(() -> posted().contains(log));

        String posted = posted();
        // The posted body is the failure message; the latitude must equal the fix set in openTrip.
        assertTrue(posted, posted.contains(log) && posted.contains("\"vehicle_number\": \"KA01AB1234\"")
                && posted.contains("\"route_id\": \"61\"") && posted.contains("\"latitude\": \"12.9352\""));
    }

    @Test
    public void aDriverWhoLeavesBeforeTheStartIsAnsweredSendsNoLocations() throws Exception {
        ActivityController<StartBusTrackingActivity> trip = openTrip();
        trip.get().findViewById(R.id.startTripButton).performClick();
        // The lifecycle is taken down to destroy right after the press, before the start request
        // has been answered.
        trip.pause().stop().destroy();
        // The latest dialog must be dismissed before the listener check.
        Session.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertTrue(shadowOf(locations()).getLocationUpdateListeners().isEmpty());
    }

    /** The first listed route's trip screen, with a GPS fix known. */
    private static ActivityController<StartBusTrackingActivity> openTrip() throws Exception {
        MainActivity driver = Session.main("driver", R.id.nav_transport_route);
        RecyclerView routes = driver.findViewById(R.id.routesListingRecyclerView);
        Session.waitFor(() -> routes.getAdapter() != null && routes.getAdapter().getItemCount() > 0);
        // The configured data lists exactly two routes for this driver.
        assertEquals(2, routes.getAdapter().getItemCount());
        routes.measure(0, 0);
        // A fixed measure and layout make the RecyclerView create its child rows; without them
        // getChildAt(0) has no row to click.
        routes.layout(0, 0, 1000, 2000);
        routes.getChildAt(0).performClick();

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = locations();
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(12.9352, 77.6245));
        return Robolectric.buildActivity(StartBusTrackingActivity.class,
                shadowOf(driver).getNextStartedActivity()).setup();
    }

    private static LocationManager locations() {
        return (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    }

    private static String posted() {
        try {
            return new String(new URL("http://127.0.0.1:" + Integer.getInteger("platform.port", 8643)
                    + "/_stand-in/posted").openConnection(Proxy.NO_PROXY).getInputStream().readAllBytes());
        } catch (IOException e) {
            // Wrapping the IOException lets posted() be called from the waitFor lambda without a
            // throws clause.
            throw new UncheckedIOException(e);
        }
    }

    private static Location fix(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setSpeed(10f);
        // The fix is stamped with the current time and a speed of 10 m/s.
        location.setTime(System.currentTimeMillis());
        return location;
    }
}
