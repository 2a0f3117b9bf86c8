/*
 * Checks the transport screen's list of children for two logins. For "parent", a tap on the only
 * child starts LocationTrackingActivity with the vehicle number. For "parent2", a tap on the
 * second child only closes the wait dialog. laidOutChildren measures and lays out the list so that
 * its rows exist to be clicked.
 */
package com.dravolin.ibuzz.transport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Session;
import com.dravolin.ibuzz.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ParentsChildrenFragmentTest {

    @Test
    public void aChildsStartedBusOpensLiveTracking() throws Exception {
        MainActivity main = Session.main("parent", R.id.nav_transport);
        RecyclerView children = laidOutChildren(main);
        assertEquals(1, children.getAdapter().getItemCount());

        children.getChildAt(0).performClick();
        // The start may come after the click returns, so peek is polled. Peeking leaves the intent
        // queued for getNextStartedActivity below.
        Session.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);

        Intent tracking = shadowOf(main).getNextStartedActivity();
        assertNotNull(tracking);
        assertEquals(LocationTrackingActivity.class.getName(), tracking.getComponent().getClassName());
        assertEquals("KA01AB1234", tracking.getStringExtra("vehicleNo"));
    }

    @Test
    public void aChildWithNoBusRouteClosesTheWaitDialog() throws Exception {
        MainActivity main = Session.main("parent2", R.id.nav_transport);
        RecyclerView children = laidOutChildren(main);
        // The row at index 1 is checked by name first so that the click below hits the intended
        // child.
        assertEquals("Aryan Khan", ((TextView) children.getChildAt(1).findViewById(R.id.user_name)).getText().toString());

        children.getChildAt(1).performClick();
        Session.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** The transport screen's list of children, measured and laid out so that its rows exist. */
    private static RecyclerView laidOutChildren(MainActivity main) {
        RecyclerView children = main.findViewById(R.id.childrenRecyclerView);
        // A measure spec of 0 means UNSPECIFIED mode with size 0. The 1000 by 2000 layout then
        // gives room for the rows read, up to index 1.
        children.measure(0, 0);
        children.layout(0, 0, 1000, 2000);
        return children;
    }
}
