/*
 * Robolectric tests drive the leave screens as three kinds of user: a parent applies for a child's
 * leave, staff view and refuse requests, and a teacher gets a leave-balance web page. Robolectric
 * only records started intents, so each test builds the next activity from the intent the previous
 * one started. On-screen counts are read through texts, which flattens a view tree into lines, and
 * count, which parses the number in "Name(n)". Outgoing requests are checked through posted, which
 * reads the log of request bodies from a local HTTP server whose port is the platform.port system
 * property, or 8643 if unset.
 */
package com.dravolin.ibuzz.leaveManagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Session;
import com.dravolin.ibuzz.activities.MainActivity;
import com.dravolin.ibuzz.leaveManagement.adminView.ui.AllRequestsActivity;
import com.dravolin.ibuzz.leaveManagement.parentView.ui.ApplyLeaveActivity;
import com.dravolin.ibuzz.leaveManagement.parentView.ui.LeaveListActivity;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LeaveTest {

    @Test
    public void parentAppliesForTheChildsLeaveWithTheChosenDatesAndReason() throws Exception {
        MainActivity main = Session.main("parent", R.id.nav_leave);
        ListView children = main.findViewById(R.id.group_list);
        Session.waitFor(() -> children.getAdapter() != null && children.getAdapter().getCount() > 0);
        // Tapping the first child starts LeaveListActivity for that child, and the next statement
        // builds that activity from the recorded intent.
        children.performItemClick(null, 0, 0);

        LeaveListActivity list = Robolectric.buildActivity(LeaveListActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView leaves = list.findViewById(R.id.rvLeaveList);
        Session.waitFor(() -> leaves.getAdapter() != null && leaves.getAdapter().getItemCount() > 0);
        assertEquals(2, leaves.getAdapter().getItemCount());

        // The floating button starts ApplyLeaveActivity, which is built from the list screen's
        // recorded intent in the same way.
        list.findViewById(R.id.fA).performClick();
        ApplyLeaveActivity apply = Robolectric.buildActivity(ApplyLeaveActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        Spinner type = apply.findViewById(R.id.spinner);
        Session.waitFor(() -> type.getAdapter() != null && type.getAdapter().getCount() > 1);
        type.setSelection(2);
        // Lets the selection's callbacks run before the date and reason fields are filled in.
        Session.idle();
        ((EditText) apply.findViewById(R.id.etFromDate)).setText("21/12/2026");
        ((EditText) apply.findViewById(R.id.etToDate)).setText("22/12/2026");
        ((EditText) apply.findViewById(R.id.etcomments)).setText("Family trip");
        apply.findViewById(R.id.tvSubmit).performClick();
        // The apply screen finishing is the sign that the submit went through, so the posted log
        // is read only after that.
        Session.waitFor(apply::isFinishing);

        String posted = posted();
        // The body is matched as text, with a space after each colon. The test expects spinner
        // position 2 to be posted as leave_type "12" and the typed dates and remarks to be sent
        // unchanged.
        assertTrue(posted, posted.contains("\"leave_type\": \"12\"") && posted.contains("\"start_date\": \"21/12/2026\"")
                && posted.contains("\"end_date\": \"22/12/2026\"") && posted.contains("\"remarks\": \"Family trip\""));
    }

    @Test
    public void staffSeeTheSchoolsLeaveRequestsCountedByStatus() throws Exception {
        MainActivity main = Session.main("officer", R.id.nav_leave);
        RecyclerView types = main.findViewById(R.id.rvTypes);
        Session.waitFor(() -> types.getAdapter() != null && types.getAdapter().getItemCount() > 0);
        // Waiting for an item count is not enough on its own, so this lets the rows bind their
        // texts before they are read.
        Session.idle();

        String shown = texts(types);
        // Each request-type row shows its count in parentheses, so the approved row must read
        // exactly "Approved Requests(1)".
        assertTrue(shown, shown.contains("Approved Requests(1)"));
    }

    @Test
    public void teachersSeeTheirLeaveBalancePage() throws Exception {
        MainActivity main = Session.main("teacher", R.id.nav_leave);
        WebView page = main.findViewById(R.id.webView);

        assertEquals("https://employeeattendance.campushub.example/employeeattendance/leave-balance/mobile/1003",
                shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void staffRefuseThePendingRequestsAndTheCountsChange() throws Exception {
        MainActivity main = Session.main("officer", R.id.nav_leave);
        RecyclerView types = main.findViewById(R.id.rvTypes);
        Session.waitFor(() -> types.getAdapter() != null && types.getAdapter().getItemCount() > 0);
        Session.idle();
        // Both counts are read before anything changes. For example, 2 pending and 1 disapproved
        // means the final screen must show Pending Requests(0) and Disapproved Requests(3).
        int pending = count(texts(types), "Pending Requests"), refused = count(texts(types), "Disapproved Requests");
        // The row at child index 1 is taken to be the pending-requests row. Its click starts
        // AllRequestsActivity with the intent built next.
        types.getChildAt(1).findViewById(R.id.llRequestType).performClick();

        AllRequestsActivity all = Robolectric.buildActivity(AllRequestsActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView rows = all.findViewById(R.id.rvStatusList);
        // Waits until the list is visible and holds exactly as many rows as the pending count.
        // That way select-all and the refusal cover every pending request.
        Session.waitFor(() -> rows.isShown() && rows.getAdapter() != null && rows.getAdapter().getItemCount() == pending);
        ((CheckBox) all.findViewById(R.id.cbSelectAll)).setChecked(true);
        all.findViewById(R.id.tvCancel).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // An empty list shows that every selected request was handled.
        Session.waitFor(() -> rows.getAdapter().getItemCount() == 0);

        // A new main screen is opened so the counts are fetched again, not read from the old view.
        RecyclerView after = Session.main("officer", R.id.nav_leave).findViewById(R.id.rvTypes);
        Session.waitFor(() -> after.getAdapter() != null && after.getAdapter().getItemCount() > 0);
        Session.idle();
        String shown = texts(after);
        // pending > 0 keeps the test from passing when there was nothing to refuse.
        assertTrue(shown, pending > 0 && shown.contains("Pending Requests(0)")
                && shown.contains("Disapproved Requests(" + (refused + pending) + ")"));
    }

    /**
     * Finds the first "name(" in the text and parses the digits up to the next ")". For example,
     * "Pending Requests(2)\n" with name "Pending Requests" gives 2. If "name(" is absent, indexOf
     * returns -1, the slice starts at name.length(), and the parse usually throws
     * NumberFormatException.
     */
    static int count(String texts, String name) {
        String rest = texts.substring(texts.indexOf(name + "(") + name.length() + 1);
        return Integer.parseInt(rest.substring(0, rest.indexOf(')')));
    }

    /**
     * A depth-first walk over the view tree. A TextView, including subclasses such as CheckBox or
     * EditText, contributes its text and a newline. A ViewGroup contributes its children's texts
     * in child order, and any other view contributes an empty string.
     */
    static String texts(android.view.View view) {
        if (view instanceof TextView) return ((TextView) view).getText() + "\n";
        StringBuilder texts = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) texts.append(texts(group.getChildAt(i)));
        }
        return texts.toString();
    }

    static String posted() throws Exception {
        // The connection bypasses any configured proxy, and the whole body is decoded as UTF-8.
        // Any I/O failure propagates and fails the calling test.
        try (InputStream in = new URL("http://127.0.0.1:" + Integer.getInteger("platform.port", 8643)
                + "/_stand-in/posted").openConnection(java.net.Proxy.NO_PROXY).getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
