/*
 * Signs in through the login screen as parent2 and picks the first entry in the dialog that
 * follows. It then waits until the session user is 1011 and a next activity has started. Next it
 * builds MainActivity, opens the switch-school menu item, expects two schools and taps the second.
 * After that the session user must be 2011.
 */
package com.dravolin.ibuzz.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Session;
import com.dravolin.ibuzz.activities.MainActivity;
import com.dravolin.ibuzz.activities.NewLoginActivity;
import com.dravolin.ibuzz.entities.UserSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SwitchSchoolFragmentTest {

    @Test
    public void aParentOfTwoSchoolsSwitchesToTheOther() throws Exception {
        NewLoginActivity login = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.user_name)).setText("parent2");
        ((EditText) login.findViewById(R.id.password)).setText("parent2123");
        login.findViewById(R.id.sign_in_btn).performClick();
        // Waiting on the dialog's type means an AlertDialog, not any other kind of dialog, must be
        // the latest before its list is read.
        Session.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ListView picker = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        picker.performItemClick(picker.getChildAt(0), 0, 0);
        // getInstance may be null until sign-in completes, hence the null guard before the user id
        // is read.
        Session.waitFor(() -> "1011".equals(UserSession.getInstance() == null ? null : UserSession.getInstance().getUserId())
                && shadowOf(login).getNextStartedActivity() != null);

        // MainActivity is built separately, because the started intent is only checked for, not
        // replayed.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.navigationView.getMenu().performIdentifierAction(R.id.nav_switch_school, 0);
        Session.idle();
        RecyclerView schools = main.findViewById(R.id.rvData);
        assertEquals(2, schools.getAdapter().getItemCount());
        // Position 1 is the second school, the one not chosen at sign-in.
        schools.findViewHolderForAdapterPosition(1).itemView.performClick();

        assertEquals("2011", UserSession.getInstance().getUserId());
    }
}
