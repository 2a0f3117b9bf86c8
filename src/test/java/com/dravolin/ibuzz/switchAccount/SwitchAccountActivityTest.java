/*
 * Walks a parent through adding a second account from the switch-account screen. The login sheet
 * first refuses a wrong password with an alert, then accepts the right one. The saved account then
 * appears in the list, and tapping it starts a MainActivity for that account. signIn fills and
 * submits the sheet's fields and is called twice on the same sheet view.
 */
package com.dravolin.ibuzz.switchAccount;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Session;
import com.dravolin.ibuzz.activities.MainActivity;
import com.dravolin.ibuzz.entities.UserSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SwitchAccountActivityTest {

    @Test
    public void aParentAddsTheTeachersAccountAndSwitchesToIt() throws Exception {
        MainActivity main = Session.main("parent", R.id.nav_switch_account);
        SwitchAccountActivity accounts = Robolectric.buildActivity(SwitchAccountActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        accounts.findViewById(R.id.addAnotherAccountButton).performClick();
        Session.idle();
        // After the click the sheet is the manager's first fragment. Its root view is kept so both
        // sign-in attempts use the same fields.
        View sheet = ((LoginDialogFragment) accounts.getSupportFragmentManager().getFragments().get(0)).getView();

        signIn(sheet, "teacher", "wrong");
        // the sheet's loader is a ProgressDialog; the refusal comes after it
        Session.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        assertEquals("Invalid User Credentials", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        // The second attempt reuses the same fields; setText replaces the wrong password with the
        // right one.
        signIn(sheet, "teacher", "teacher123");
        RecyclerView saved = accounts.findViewById(R.id.usersListRecyclerview);
        Session.waitFor(() -> saved.getAdapter().getItemCount() == 1);
        // Measuring and laying out creates the RecyclerView's child views; without it
        // getChildAt(0) returns null even though the adapter holds one item.
        saved.measure(0, 0);
        saved.layout(0, 0, 1000, 1000);
        assertEquals("Daniel Brooks", ((TextView) saved.getChildAt(0).findViewById(R.id.nameTextView)).getText().toString());

        saved.getChildAt(0).performClick();
        // A one-slot array lets the lambda keep the intent it polls for, since a lambda cannot
        // assign a local variable. getNextStartedActivity removes the intent, so it must be kept
        // on the call that finds it.
        Intent[] next = new Intent[1];
        Session.waitFor(() -> (next[0] = shadowOf(accounts).getNextStartedActivity()) != null);
        MainActivity teacher = Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();
        // The session now holds the picked account's id, and the new main screen's drawer header
        // shows that account's name.
        assertEquals("1003", UserSession.getInstance().getUserId());
        assertEquals("Daniel Brooks", ((TextView) teacher.navigationView.getHeaderView(0).findViewById(R.id.user_name)).getText().toString());
    }

    private static void signIn(View sheet, String user, String password) {
        ((EditText) sheet.findViewById(R.id.editTextEmail)).setText(user);
        ((EditText) sheet.findViewById(R.id.editTextPassword)).setText(password);
        sheet.findViewById(R.id.buttonSignIn).performClick();
    }
}
