/*
 * Checks that the vehicle attendance screen for the driver account loads a page whose address ends
 * with the current session token.
 */
package com.dravolin.ibuzz.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Session;
import com.dravolin.ibuzz.activities.MainActivity;
import com.dravolin.ibuzz.entities.UserSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VehicleAttandanceFragmentTest {

    @Test
    public void loadsTheVehicleAttendancePageOfTheSignedInUser() {
        MainActivity main = Session.main("driver", R.id.nav_vehicle_attendance);
        WebView page = main.findViewById(R.id.webView);

        // The token is read from UserSession when asserting, so the check ties the loaded page to
        // the session set up for the driver account.
        assertEquals("https://transportation.campushub.example/transport/web-view-vehicle-attendance/1004/vehicle_attendance/"
                + UserSession.getInstance().getToken(), shadowOf(page).getLastLoadedUrl());
    }
}
