/*
 * Opens the attendance item of the main drawer for two roles. A parent's list shows exactly one
 * child. A teacher's list shows only the teacher, and tapping that row starts the next screen with
 * the teacher's user id 1003 under KEY_MAP_KEY.
 */
package com.dravolin.ibuzz.attendance;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Session;
import com.dravolin.ibuzz.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AttendanceNavFragTest {

    @Test
    public void aParentSeesTheirChildren() throws Exception {
        MainActivity main = Session.main("parent", R.id.nav_attendance);
        RecyclerView children = main.findViewById(R.id.rvSiblings);
        // The wait covers both an adapter and a child view, since getChildAt(0) is null until rows
        // are bound and laid out.
        Session.waitFor(() -> children.getAdapter() != null && children.getChildCount() > 0);

        assertEquals(1, children.getAdapter().getItemCount());
        assertEquals("Rohan Shah", ((TextView) children.getChildAt(0).findViewById(R.id.user_name)).getText().toString());
    }

    @Test
    public void aTeacherOpensTheirOwnAttendance() throws Exception {
        MainActivity main = Session.main("teacher", R.id.nav_attendance);
        RecyclerView own = main.findViewById(R.id.rvSiblings);
        Session.waitFor(() -> own.getAdapter() != null && own.getChildCount() > 0);

        assertEquals(1, own.getAdapter().getItemCount());
        assertEquals("Daniel Brooks", ((TextView) own.getChildAt(0).findViewById(R.id.user_name)).getText().toString());
        own.getChildAt(0).findViewById(R.id.rootLay).performClick();
        // 1003 is the id the teacher signs in with, so the teacher's own record is the one being
        // opened.
        assertEquals("1003", shadowOf(main).getNextStartedActivity().getStringExtra("KEY_MAP_KEY"));
    }
}
