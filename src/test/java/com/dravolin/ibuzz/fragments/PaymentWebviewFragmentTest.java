/*
 * Checks that the fee screen for the parent account loads a page whose address ends with the
 * current session token.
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
public class PaymentWebviewFragmentTest {

    @Test
    public void loadsTheFeePageOfTheSignedInUser() {
        MainActivity main = Session.main("parent", R.id.nav_fee);
        WebView page = main.findViewById(R.id.webView);

        // The token is read when asserting, so the expected address follows the session that
        // Session.main set up.
        assertEquals("https://fee.campushub.example/fee/web-view/1001/" + UserSession.getInstance().getToken(),
                shadowOf(page).getLastLoadedUrl());
    }
}
