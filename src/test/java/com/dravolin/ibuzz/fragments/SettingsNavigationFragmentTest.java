package com.dravolin.ibuzz.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Session;
import com.dravolin.ibuzz.activities.MainActivity;
import com.dravolin.ibuzz.changePassword.ui.ChangePasswordActivity;

import java.net.Proxy;
import java.net.URL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsNavigationFragmentTest {

    @Test
    public void aWrongCurrentPasswordIsRefused() throws Exception {
        MainActivity main = Session.main("parent", R.id.nav_settings);
        assertEquals("Meera Shah", ((TextView) main.findViewById(R.id.user_name)).getText().toString());

        main.findViewById(R.id.changePassword).performClick();
        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        ((EditText) change.findViewById(R.id.etCurrentPass)).setText("wrong123");
        ((EditText) change.findViewById(R.id.etNewPass)).setText("fresh123");
        ((EditText) change.findViewById(R.id.etConfirmPass)).setText("fresh123");
        change.findViewById(R.id.etSubmit).performClick();
        Session.waitFor(() -> "Invalid".equals(title()));

        assertEquals("Invalid", title());
        String posted = new String(new URL("http://127.0.0.1:" + Integer.getInteger("platform.port", 8643)
                + "/_stand-in/posted").openConnection(Proxy.NO_PROXY).getInputStream().readAllBytes());
        assertTrue(posted, posted.contains("\"current_password\": \"wrong123\""));
    }

    private static String title() {
        return ShadowAlertDialog.getLatestAlertDialog() == null ? null
                : String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
    }
}
