/*
 * Signs in as a parent, types a feedback text into the help screen and submits it, then checks
 * that the screen finishes and that the platform recorded a body carrying exactly that feedback.
 */
package com.dravolin.ibuzz.activities;

import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Session;
import com.dravolin.ibuzz.directMessage.ViewMessageActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpSupportActivityTest {

    @Test
    public void sendsTheQueryToThePlatform() throws Exception {
        Session.signIn("parent");
        HelpSupportActivity activity = Robolectric.buildActivity(HelpSupportActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.etFeedback)).setText("The fee receipt does not open");
        activity.findViewById(R.id.btnSubmitFeedback).performClick();
        // Finishing is the sign that the submit has completed, so the posted body is read only
        // after it.
        Session.waitFor(activity::isFinishing);

        assertTrue(activity.isFinishing());
        // The match is on the literal JSON text, including the space after the colon, so it fails
        // if the body is spaced differently.
        assertTrue(ViewMessageActivityTest.posted().contains("{\"feedback\": \"The fee receipt does not open\"}"));
    }
}
