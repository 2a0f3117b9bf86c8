/*
 * Drives a parent through the CIA screens under Robolectric: the first subject opens from the main
 * screen's subject list, its period grade is checked, and tapping the grade must reveal a
 * three-row grade scale. The test then opens the first of two assessments and checks its two
 * detail rows. Each screen is built from the intent the one before it recorded as started, so the
 * clicks must happen in this order.
 */
package com.dravolin.ibuzz.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Session;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CIASubjectActivityTest {

    @Test
    public void aParentOpensASubjectItsGradeScaleAndAnAssessment() throws Exception {
        MainActivity main = Session.main("parent", R.id.nav_cia);
        Session.waitFor(() -> main.findViewById(R.id.subject_list) != null);
        ListView subjects = main.findViewById(R.id.subject_list);
        // A null view with position 0 and id 0 is enough to fire the list's item-click listener
        // for the first subject.
        subjects.performItemClick(null, 0, 0);

        // Robolectric does not launch a started activity by itself, so getNextStartedActivity pops
        // the recorded intent and the test builds a live CIASubjectActivity from it.
        CIASubjectActivity subject = Robolectric.buildActivity(CIASubjectActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        TextView grade = subject.findViewById(R.id.period_grade);
        assertEquals("Grade: A", grade.getText().toString());
        // Tapping the grade text is what makes the grade_scale panel visible; before the tap only
        // the grade line is asserted.
        grade.performClick();
        assertEquals(View.VISIBLE, subject.findViewById(R.id.grade_scale).getVisibility());
        assertEquals(3, ((ListView) subject.findViewById(R.id.grade_scale_list)).getAdapter().getCount());

        ListView assessments = subject.findViewById(R.id.assessments_list);
        assertEquals(2, assessments.getAdapter().getCount());
        // The first assessment's intent is popped from the subject screen, not from main, because
        // the subject screen started it.
        assessments.performItemClick(null, 0, 0);
        CIAAssessmentDetailsActivity details = Robolectric.buildActivity(CIAAssessmentDetailsActivity.class,
                shadowOf(subject).getNextStartedActivity()).setup().get();
        assertEquals(2, ((ListView) details.findViewById(R.id.assessment_details_list)).getAdapter().getCount());
    }
}
