/*
 * Checks that the subject attendance screen for the student account lists two subjects.
 */
package com.dravolin.ibuzz.fragments;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Session;
import com.dravolin.ibuzz.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StudentAttNavFragmentTest {

    @Test
    public void aStudentSeesAttendanceBySubject() throws Exception {
        MainActivity main = Session.main("student", R.id.nav_subject_attendance);
        ListView subjects = main.findViewById(R.id.child_list);
        // Waiting for a non-empty adapter before counting keeps the check from reading the list
        // before its data arrives.
        Session.waitFor(() -> subjects.getAdapter() != null && subjects.getAdapter().getCount() > 0);

        assertEquals(2, subjects.getAdapter().getCount());
    }
}
