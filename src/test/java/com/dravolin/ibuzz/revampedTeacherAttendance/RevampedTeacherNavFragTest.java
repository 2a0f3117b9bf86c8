/*
 * Checks that the teacher attendance screen lists two entries for the teacher account.
 */
package com.dravolin.ibuzz.revampedTeacherAttendance;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Session;
import com.dravolin.ibuzz.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RevampedTeacherNavFragTest {

    @Test
    public void aTeacherSeesTheClassesAndCoursesToMark() throws Exception {
        MainActivity main = Session.main("teacher", R.id.nav_teacher_attendance);
        RecyclerView classes = main.findViewById(R.id.recyclerView);
        // Only the adapter's attachment is awaited, so the count read next assumes the adapter
        // already holds its items when it is set.
        Session.waitFor(() -> classes.getAdapter() != null);

        assertEquals(2, classes.getAdapter().getItemCount());
    }
}
