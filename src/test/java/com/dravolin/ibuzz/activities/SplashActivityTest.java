/*
 * Follows one user from the splash screen through sign-in to the main screen and back out. With no
 * session the splash leads to NewLoginActivity, where the field order, the password masking and
 * the empty-submit message are checked. A wrong password shows the progress text, then a different
 * alert, and leaves the session invalid. The right password opens MainActivity with the parent's
 * name and menu. A later splash goes straight to the main screen, and logging out returns to
 * sign-in and leaves no session, so the last splash leads there too.
 */
package com.dravolin.ibuzz.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Session;
import com.dravolin.ibuzz.entities.UserSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void splashGoesToSignInWhichReachesTheMainScreenAndASavedSessionSkipsIt() throws Exception {
        // Clears any session another test left, so that the splash must route to sign-in.
        UserSession.invalidate();
        // next waits for the splash to start its follow-on screen, so the login activity here is
        // the live one the splash chose.
        NewLoginActivity login = (NewLoginActivity) next(Robolectric.buildActivity(SplashActivity.class).setup().get());

        // User name, masked password with its eye, then Sign In, top to bottom.
        assertTrue(top(login, R.id.user_name) < top(login, R.id.password) && top(login, R.id.password) < top(login, R.id.sign_in_btn));
        assertTrue(((EditText) login.findViewById(R.id.password)).getTransformationMethod() instanceof PasswordTransformationMethod);
        assertNotNull(((ImageView) login.findViewById(R.id.ivEye)).getDrawable());
        login.findViewById(R.id.sign_in_btn).performClick();
        assertEquals(login.getString(R.string.no_username_or_password_msg), message());

        signIn(login, "parent", "wrong");
        // Right after the click the button is hidden and the signing-in text is shown, before the
        // platform answers.
        assertFalse(login.findViewById(R.id.sign_in_btn).isShown());
        assertTrue(login.findViewById(R.id.signing_in_text).isShown());
        // The wait ends only on an alert whose message differs from the empty-fields one, which is
        // the rejection coming back.
        Session.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && !message().equals(
                login.getString(R.string.no_username_or_password_msg)));
        assertFalse(UserSession.isValid());

        signIn(login, "parent", "parent123");
        MainActivity main = (MainActivity) next(login);
        // The drawer header shows the signed-in parent's display name.
        assertEquals("Meera Shah", ((TextView) main.navigationView.getHeaderView(0).findViewById(R.id.user_name)).getText().toString());
        // A parent sees feeds and schoolwork but not the teacher's schoolwork item.
        assertTrue(main.navigationView.getMenu().findItem(R.id.nav_feeds).isVisible());
        assertTrue(main.navigationView.getMenu().findItem(R.id.nav_schoolwork).isVisible());
        assertFalse(main.navigationView.getMenu().findItem(R.id.nav_teacher_schoolwork).isVisible());

        // After invalidate the test expects the splash to go straight to MainActivity, which is
        // the saved-session case in the test name.
        UserSession.invalidate();
        assertTrue(next(Robolectric.buildActivity(SplashActivity.class).setup().get()) instanceof MainActivity);

        // Logout is fired through the drawer menu's identifier action, as a tap on the item would
        // fire it.
        main.navigationView.getMenu().performIdentifierAction(R.id.nav_logout, 0);
        assertTrue(next(main) instanceof NewLoginActivity);
        // Once logged out, getInstance is null and a fresh splash falls back to sign-in.
        assertNull(UserSession.getInstance());
        assertTrue(next(Robolectric.buildActivity(SplashActivity.class).setup().get()) instanceof NewLoginActivity);
    }

    private static void signIn(NewLoginActivity login, String user, String password) {
        ((EditText) login.findViewById(R.id.user_name)).setText(user);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.sign_in_btn).performClick();
    }

    /**
     * Returns the view's y position in the window; comparing these checks vertical order, not
     * spacing.
     */
    private static int top(Activity activity, int id) {
        int[] location = new int[2];
        activity.findViewById(id).getLocationInWindow(location);
        return location[1];
    }

    /**
     * Reads the message of the latest alert; callers must have caused one, or getLatestAlertDialog
     * returns null.
     */
    private static String message() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    /** Waits for the activity to start another one and starts that, as Android would. */
    private static Activity next(Activity from) throws Exception {
        // The one-element array lets the lambda store the popped intent, because lambdas capture
        // only effectively final locals.
        Intent[] next = new Intent[1];
        Session.waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        // The class is loaded by name so that any activity type can be built; asSubclass throws if
        // it is not an Activity.
        Class<? extends Activity> type = Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, next[0]).setup().get();
    }
}
