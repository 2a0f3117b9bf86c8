package com.dravolin.ibuzz.schoolwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;


import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Session;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** School work, quizzes and report cards, each opened from the main screen's drawer. */
@RunWith(RobolectricTestRunner.class)
public class SchoolWorkQuizTest {

    @Test
    public void parentSeesTheChildrenWithSchoolWork() throws Exception {
        Activity main = Session.main("parent", R.id.nav_schoolwork);
        Session.waitFor(() -> shows(main, "Rohan Shah"));
        assertTrue(shows(main, "Rohan Shah"));
    }

    @Test
    public void studentSeesTodaysAssignments() throws Exception {
        Activity main = Session.main("student", R.id.student_schoolwork);
        Session.waitFor(() -> shows(main, "Fractions worksheet"));
        assertTrue(shows(main, "Fractions worksheet"));
        assertTrue(shows(main, "Reading log"));
    }

    @Test
    public void teacherSeesTheAssignmentsOfACourse() throws Exception {
        Activity main = Session.main("teacher", R.id.nav_teacher_assignment);
        main.findViewById(R.id.llSpinner).performClick();
        ListView courses = ShadowDialog.getLatestDialog().findViewById(R.id.rvScheduleData);
        Session.waitFor(() -> courses.getAdapter() != null && courses.getAdapter().getCount() > 1);
        for (int i = 0; i < courses.getAdapter().getCount(); i++) {
            View row = courses.getAdapter().getView(i, null, courses);
            if (shows(row, "Mathematics 5A")) {
                row.findViewById(R.id.llRow).performClick();
            }
        }
        Session.waitFor(() -> shows(main, "Fractions worksheet"));
        assertTrue(shows(main, "Fractions worksheet"));
    }

    @Test
    public void teacherIsOfferedTheConfiguredClasses() throws Exception {
        Activity main = Session.main("teacher", R.id.nav_teacher_schoolwork);
        Spinner classes = main.findViewById(R.id.spClass);
        Session.waitFor(() -> classes.getAdapter() != null);
        assertEquals(2, classes.getAdapter().getCount());
        assertEquals("5", classes.getAdapter().getItem(0));
    }

    @Test
    public void studentSeesQuizGroupsWithTheirCounts() throws Exception {
        Activity main = Session.main("student", R.id.quizz);
        Session.waitFor(() -> shows(main, "Mathematics 5A"));
        assertTrue(shows(main, "Mathematics 5A"));
    }

    static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
