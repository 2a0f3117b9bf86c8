/*
 * Drives the student record screens for a parent. categories() reaches the enrolment list through
 * the main screen's children list, and open() taps one programme row and builds the screen its
 * intent names. One test counts the programmes. The other saves a meal choice and a sports
 * schedule, then reopens both screens after a new fetch and checks the saved values come back.
 */
package com.dravolin.ibuzz.studentsRecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Session;
import com.dravolin.ibuzz.activities.MainActivity;
import com.dravolin.ibuzz.studentsRecord.ui.MealCategoryActivity;
import com.dravolin.ibuzz.studentsRecord.ui.SportCategoryActivity;
import com.dravolin.ibuzz.studentsRecord.ui.StudentCategoryListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StudentRecordTest {

    @Test
    public void showsTheChildsEnrolmentProgrammes() throws Exception {
        RecyclerView programmes = categories().findViewById(R.id.rvPrograms);
        // Two programmes are expected; the other test relies on row 0 opening
        // SportCategoryActivity and row 1 opening MealCategoryActivity.
        assertEquals(2, programmes.getAdapter().getItemCount());
    }

    @Test
    public void theMealChoiceAndTheSportsSavedShowOnTheNextFetch() throws Exception {
        // Row 0 opens SportCategoryActivity, whose single spinner carries the choice later read
        // back as "Jain". Row 1 opens MealCategoryActivity, whose rows carry the sports and their
        // schedules.
        SportCategoryActivity meal = open(categories(), 0, SportCategoryActivity.class);
        Spinner choice = meal.findViewById(R.id.spinner);
        choice.setSelection(2);
        // Idling lets the main-looper work queued by the selection run before Done is tapped.
        Session.idle();
        meal.findViewById(R.id.tvDone).performClick();
        // Waiting for the screen to finish keeps the next fetch from starting while this save is
        // still under way.
        Session.waitFor(meal::isFinishing);

        MealCategoryActivity sports = open(categories(), 1, MealCategoryActivity.class);
        RecyclerView rows = sports.findViewById(R.id.rvData);
        // Rows are touched only once all three are bound, since getChildAt(0) returns null before
        // the RecyclerView has laid out any child.
        Session.waitFor(() -> rows.getChildCount() == 3);
        rows.getChildAt(0).findViewById(R.id.cb).performClick();
        ((Spinner) rows.getChildAt(0).findViewById(R.id.spSchedule)).setSelection(2);
        Session.idle();
        sports.findViewById(R.id.tvDone).performClick();
        Session.waitFor(sports::isFinishing);

        // Each check reopens the list through categories(), so the values come from a new fetch
        // and a newly built screen rather than from the screens already open.
        assertEquals("Jain", ((Spinner) open(categories(), 0, SportCategoryActivity.class)
                .findViewById(R.id.spinner)).getSelectedItem());
        RecyclerView saved = open(categories(), 1, MealCategoryActivity.class).findViewById(R.id.rvData);
        Session.waitFor(() -> saved.getChildCount() == 3);
        assertEquals("Swimming", ((Spinner) saved.getChildAt(0).findViewById(R.id.spSchedule)).getSelectedItem());
        assertTrue(((CheckBox) saved.getChildAt(0).findViewById(R.id.cb)).isChecked());
    }

    /** The parent's first child's enrolment screen, its programmes fetched. */
    private static StudentCategoryListActivity categories() throws Exception {
        // Session.main is given the role name and the navigation item whose screen holds the
        // children list.
        MainActivity main = Session.main("parent", R.id.nav_student_record);
        ListView children = main.findViewById(R.id.group_list);
        Session.waitFor(() -> children.getAdapter() != null && children.getAdapter().getCount() > 0);
        // Clicking the first child starts the next screen; getNextStartedActivity takes that
        // intent off the shadow's queue. StudentCategoryListActivity is then built without it.
        children.performItemClick(null, 0, 0);
        shadowOf(main).getNextStartedActivity();

        StudentCategoryListActivity categories = Robolectric.buildActivity(StudentCategoryListActivity.class).setup().get();
        RecyclerView programmes = categories.findViewById(R.id.rvPrograms);
        Session.waitFor(() -> programmes.getAdapter() != null && programmes.getAdapter().getItemCount() > 0);
        Session.idle();
        return categories;
    }

    /**
     * Taps the llList view of the given programme row and asserts that the started intent targets
     * the expected screen class. It then builds that screen from the same intent, so the screen
     * receives whatever the list put in it. The row must already be laid out, or getChildAt
     * returns null.
     */
    private static <T extends Activity> T open(StudentCategoryListActivity categories, int row, Class<T> screen) {
        ((RecyclerView) categories.findViewById(R.id.rvPrograms)).getChildAt(row).findViewById(R.id.llList).performClick();
        Intent started = shadowOf(categories).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        T opened = Robolectric.buildActivity(screen, started).setup().get();
        Session.idle();
        return opened;
    }
}
