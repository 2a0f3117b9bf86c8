package com.dravolin.ibuzz.schoolwork;

import static com.dravolin.ibuzz.schoolwork.SchoolWorkQuizTest.clickable;
import static com.dravolin.ibuzz.schoolwork.SchoolWorkQuizTest.find;
import static com.dravolin.ibuzz.schoolwork.SchoolWorkQuizTest.shows;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Session;
import com.dravolin.ibuzz.activities.ChooseSchoolScreen;
import com.dravolin.ibuzz.activities.SchoolSelectActivity;
import com.dravolin.ibuzz.onlineCourse.ui.OnlineClassesDetailedActivity;
import com.dravolin.ibuzz.onlineCourse.ui.OnlineCourseLoginActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Online courses before sign-in: a school that offers them, a class and subject, a course's curriculum. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp") // a phone's height: the course card leaves the lessons no room in 470dp
public class OnlineCourseTest {

    @Test
    public void aSchoolsCourseShowsItsCurriculum() throws Exception {
        ChooseSchoolScreen choose = Robolectric.buildActivity(ChooseSchoolScreen.class).setup().get();
        choose.findViewById(R.id.search_box).performClick();
        SchoolSelectActivity select = Robolectric.buildActivity(SchoolSelectActivity.class,
                shadowOf(choose).getNextStartedActivity()).setup().get();
        Session.waitFor(() -> ((RecyclerView) select.findViewById(R.id.schools_list)).getAdapter() != null);
        ((EditText) select.findViewById(R.id.searh_box)).setText("river");
        Session.waitFor(() -> drawn(select.getWindow().getDecorView(), "Riverside International School"));
        clickable(find(select.getWindow().getDecorView(), "Riverside International School")).performClick();
        shadowOf(choose).receiveResult(shadowOf(choose).getNextStartedActivityForResult().intent,
                shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        choose.findViewById(R.id.continue_btn).performClick();

        OnlineCourseLoginActivity courses = Robolectric.buildActivity(OnlineCourseLoginActivity.class,
                shadowOf(choose).getNextStartedActivity()).setup().get();
        long configured = System.currentTimeMillis() + 2000; // the classes' configuration arrives
        Session.waitFor(() -> System.currentTimeMillis() > configured);
        courses.findViewById(R.id.llSpinner).performClick();
        pick("Grade 3");
        courses.findViewById(R.id.llCourse).performClick();
        pick("Science");
        Session.waitFor(() -> drawn(courses.getWindow().getDecorView(), "Plants around us"));
        assertTrue(shows(courses, "Clay modelling")); // the extra-curricular tab: the school's, of any class
        find(courses.getWindow().getDecorView(), "Plants around us").performClick();

        Activity detail = Robolectric.buildActivity(OnlineClassesDetailedActivity.class,
                shadowOf(courses).getNextStartedActivity()).setup().get();
        Session.waitFor(() -> drawn(detail.getWindow().getDecorView(), "Leaves make food from light"));
        assertTrue(shows(detail, "What a seed needs to grow"));
    }

    /** Lets a frame pass (lists fetched lay out their rows in the next one), then looks for the text. */
    private static boolean drawn(View view, String text) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return shows(view, text);
    }

    /** Waits for the row in the latest dialog (its list is fetched) and taps it. */
    private static void pick(String row) throws InterruptedException {
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Session.waitFor(() -> drawn(dialog, row));
        clickable(find(dialog, row)).performClick();
        Session.idle();
    }
}
