/*
 * Exercises the guard's visitor screens. One test searches by an admission number and expects one
 * visitor. The other opens the fourth pager page and starts NewRequestActivity from its button. It
 * fills the form by row position, including a time and a date from picker dialogs, and submits.
 * Finally it hands the form's result back to MainActivity and waits for the typed name in the
 * request list.
 */
package com.dravolin.ibuzz.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Session;
import com.dravolin.ibuzz.activities.MainActivity;
import com.dravolin.ibuzz.activities.NewRequestActivity;
import com.dravolin.ibuzz.adapters.AllRequestAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class VisitorManagementFragmentTest {

    @Test
    public void theGuardFindsAParentByTheChildsAdmissionNumber() throws Exception {
        MainActivity main = Session.main("guard", 0);
        EditText search = main.findViewById(R.id.search_box);
        // Setting the current focus makes the search box the activity's focused view, as it would
        // be while a user types there.
        shadowOf(main).setCurrentFocus(search);
        search.setText("GPS-0512");
        main.findViewById(R.id.searchBtn).performClick();
        RecyclerView visitors = main.findViewById(R.id.visitors_list);
        Session.waitFor(() -> visitors.getAdapter().getItemCount() > 0);

        assertEquals(1, visitors.getAdapter().getItemCount());
    }

    @Test
    public void theGuardsNewVisitRequestIsSentAndListed() throws Exception {
        MainActivity main = Session.main("guard", 0);
        ViewPager pages = main.findViewById(R.id.viewpager);
        pages.setCurrentItem(3);
        Session.idle();
        // Page 3's fragment is reached through instantiateItem after setCurrentItem and idle have
        // had it built. Its view holds the new-request button and the request list.
        View requests = ((Fragment) pages.getAdapter().instantiateItem(pages, 3)).getView();
        requests.findViewById(R.id.new_request_btn).performClick();
        Intent add = shadowOf(main).getNextStartedActivityForResult().intent;
        NewRequestActivity form = Robolectric.buildActivity(NewRequestActivity.class, add).setup().get();
        // Rows 6 and 7 are the time and date inputs, and each opens a picker whose positive button
        // accepts the preset value. The list is laid out again after each picker so that the next
        // row read is current.
        ListView rows = layout(form.findViewById(R.id.list));
        rows.getChildAt(6).findViewById(R.id.input).performClick();
        ((TimePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Session.idle();
        layout(rows).getChildAt(7).findViewById(R.id.input).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Session.idle();
        layout(rows);
        // Values go into rows 0 to 5 by position. The null at index 4 leaves that row as it is.
        String[] typed = {"Kavya Iyer", "9822222222", "123412341234", "2", null, "Front office"};
        for (int i = 0; i < typed.length; i++) {
            if (typed[i] != null) {
                ((EditText) rows.getChildAt(i).findViewById(R.id.input)).setText(typed[i]);
            }
        }
        form.findViewById(R.id.new_request_btn).performClick();
        Session.waitFor(form::isFinishing);
        // The finished form's result is handed to MainActivity by hand, as the answer to the
        // request started above.
        shadowOf(main).receiveResult(add, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());

        ListView listed = requests.findViewById(R.id.list);
        // Searching the adapter's visitors for the typed name shows that the new request itself
        // reached the list, not just any entry.
        Session.waitFor(() -> listed.getAdapter().getCount() > 0
                && ((AllRequestAdapter) listed.getAdapter()).visitors.stream().anyMatch(r -> "Kavya Iyer".equals(r.name)));
        assertTrue(((AllRequestAdapter) listed.getAdapter()).visitors.stream().anyMatch(r -> "Kavya Iyer".equals(r.name)));
    }

    /** Lays the form out on a screen tall enough for all its rows, which it reads by position. */
    private static ListView layout(ListView list) {
        // measure(0, 0) passes unspecified specs, so the list sizes itself freely before the fixed
        // 1000 by 4000 layout.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list;
    }
}
