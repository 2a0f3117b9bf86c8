/*
 * Tests the settings screen in three ways. A wrong current password must bring up an Invalid
 * dialog and be the value posted. A changed password must be the one that signs in. Switching
 * notifications off must reach a later sync, while choosing the second language changes the
 * default locale. Requests the app sent are read back as text from a record kept by a local
 * server.
 */
package com.dravolin.ibuzz.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Session;
import com.dravolin.ibuzz.Utilities.LocalPreferenceManager;
import com.dravolin.ibuzz.activities.MainActivity;
import com.dravolin.ibuzz.apis.PlatformAuthenticationService;
import com.dravolin.ibuzz.changePassword.ui.ChangePasswordActivity;
import com.dravolin.ibuzz.services.ServiceGenerator;

import java.net.Proxy;
import java.net.URL;
import java.util.Locale;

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
        // title() gives null until some alert dialog has been shown, so the wait needs no separate
        // null check.
        Session.waitFor(() -> "Invalid".equals(title()));

        assertEquals("Invalid", title());
        String posted = posted();
        // The record is matched as plain text, so the key and value are written with the spacing
        // it uses.
        assertTrue(posted, posted.contains("\"current_password\": \"wrong123\""));
    }

    @Test
    public void theChangedPasswordIsTheOneThatSignsIn() throws Exception {
        MainActivity main = Session.main("guard", R.id.nav_settings);
        change(main, "guard123", "fresh456");
        // The finally block sets guard123 back even when an assertion fails, leaving the account
        // as other tests find it.
        try {
            // login gives the user id on success and null when the call throws. So the new
            // password must return an id and the old one must return none.
            assertEquals("1005", login("fresh456"));
            assertNull(login("guard123"));
        } finally {
            change(main, "fresh456", "guard123");
        }
    }

    @Test
    public void theNotificationsChoiceGoesWithTheSyncAndTheLanguageIsKept() throws Exception {
        MainActivity main = Session.main("student", R.id.nav_settings);
        CompoundButton notifications = main.findViewById(R.id.notifications_switch);
        assertTrue(notifications.isChecked());
        notifications.setChecked(false);
        // Sync packets carry JSON encoded as a string, hence the escaped quotes. Comparing last
        // positions requires the newest false to come after the newest true. For example, true at
        // 120 and false at 480 passes, while no false at all gives -1 and fails.
        Session.waitFor(() -> syncs().lastIndexOf("notificationsEnabled\\\":false") > syncs().lastIndexOf("notificationsEnabled\\\":true"));
        String posted = syncs();
        assertTrue(posted, posted.lastIndexOf("notificationsEnabled\\\":false") > posted.lastIndexOf("notificationsEnabled\\\":true"));

        try {
            ((Spinner) main.findViewById(R.id.language)).setSelection(1);
            Session.idle();
            assertTrue(LocalPreferenceManager.getInstance().getBooleanPreference("locale"));
            assertEquals("ar", Locale.getDefault().getLanguage());
        } finally {
            // Locale.setDefault is JVM-wide, so it is reset to US even on failure, keeping other
            // tests' formatting unaffected.
            Locale.setDefault(Locale.US);
        }
    }

    /** The packets the syncs sent, oldest first (other requests send the same packet). */
    private static String syncs() {
        String posted = posted();
        // The key's closing quote stops a longer path with the same prefix from matching. If no
        // sync was posted, indexOf gives -1 and substring throws.
        String section = posted.substring(posted.indexOf("api/mobile/group/syncV2\""));
        // The next "], \"" ends this key's array where another key begins. If there is none, the
        // section runs to the end of the record.
        int end = section.indexOf("], \"");
        return end < 0 ? section : section.substring(0, end);
    }

    private static String posted() {
        try {
            return new String(new URL("http://127.0.0.1:" + Integer.getInteger("platform.port", 8643)
                    + "/_stand-in/posted").openConnection(Proxy.NO_PROXY).getInputStream().readAllBytes());
        } catch (java.io.IOException e) {
            // The IOException is rethrown unchecked, so callers, including waitFor lambdas, need
            // no throws clause.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Runs ChangePasswordActivity from the intent the settings button started, typing the new
     * password twice. The activity finishing is taken as the change succeeding.
     */
    private static void change(MainActivity main, String current, String fresh) throws Exception {
        main.findViewById(R.id.changePassword).performClick();
        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        ((EditText) change.findViewById(R.id.etCurrentPass)).setText(current);
        ((EditText) change.findViewById(R.id.etNewPass)).setText(fresh);
        ((EditText) change.findViewById(R.id.etConfirmPass)).setText(fresh);
        change.findViewById(R.id.etSubmit).performClick();
        Session.waitFor(change::isFinishing);
        assertTrue(change.isFinishing());
    }

    /**
     * Signs in through the service as guard. Any RuntimeException from the blocking call yields
     * null.
     */
    private static String login(String password) {
        try {
            return ServiceGenerator.createService(PlatformAuthenticationService.class, "guard", password)
                    .login().toBlocking().single().getUserId();
        } catch (RuntimeException refused) {
            return null;
        }
    }

    private static String title() {
        return ShadowAlertDialog.getLatestAlertDialog() == null ? null
                : String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
    }
}
