package com.dravolin.ibuzz.schoolwork;

import static com.dravolin.ibuzz.schoolwork.SchoolWorkQuizTest.clickable;
import static com.dravolin.ibuzz.schoolwork.SchoolWorkQuizTest.find;
import static com.dravolin.ibuzz.schoolwork.SchoolWorkQuizTest.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Session;
import com.dravolin.ibuzz.activities.ChooseSchoolScreen;
import com.dravolin.ibuzz.activities.NewLoginActivity;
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
import org.robolectric.shadows.ShadowToast;

/**
 * Online courses before sign-in: the sign-in screen's Back, a school that offers them, a class and
 * subject, a course's curriculum.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp") // a phone's height: the course card leaves the lessons no room in 470dp
public class OnlineCourseTest {

    @Test
    public void theSignInScreensBackOpensTheSchoolChoiceWhereASchoolsCourseShowsItsCurriculum() throws Exception {
        // Back on the first sign-in screen finishes it and starts the school choice.
        NewLoginActivity login = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        assertTrue(login.findViewById(R.id.backBtn).isShown());
        login.findViewById(R.id.backBtn).performClick();
        assertTrue(login.isFinishing());
        ChooseSchoolScreen choose = started(login, ChooseSchoolScreen.class);
        choose.findViewById(R.id.continue_btn).performClick();
        // Continue with no school picked only shows selectSchool and starts nothing.
        assertEquals(choose.getString(R.string.selectSchool), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(choose).getNextStartedActivity());

        // A school without online classes continues to sign-in, whose Back returns here.
        pick(choose, "green", "Greenfield Public School");
        choose.findViewById(R.id.continue_btn).performClick();
        NewLoginActivity signIn = started(choose, NewLoginActivity.class);
        signIn.findViewById(R.id.backBtn).performClick();
        assertTrue(signIn.isFinishing());
        // This sign-in was opened from the school choice, so its Back only finishes it and starts
        // no second school choice.
        assertNull(shadowOf(signIn).getNextStartedActivity());

        pick(choose, "river", "Riverside International School");
        choose.findViewById(R.id.continue_btn).performClick();

        OnlineCourseLoginActivity courses = started(choose, OnlineCourseLoginActivity.class);
        // A fixed two-second wait on the wall clock, since nothing on screen shows when the
        // configuration has arrived.
        long configured = System.currentTimeMillis() + 2000; // the classes' configuration arrives
        Session.waitFor(() -> System.currentTimeMillis() > configured);
        courses.findViewById(R.id.llSpinner).performClick();
        pick("Grade 3");
        courses.findViewById(R.id.llCourse).performClick();
        pick("Science");
        // The lessons are fetched after the subject is picked, so the title is awaited frame by
        // frame.
        Session.waitFor(() -> drawn(courses.getWindow().getDecorView(), "Plants around us"));
        assertTrue(shows(courses, "Clay modelling")); // the extra-curricular tab: the school's, of any class
        find(courses.getWindow().getDecorView(), "Plants around us").performClick();

        Activity detail = started(courses, OnlineClassesDetailedActivity.class);
        Session.waitFor(() -> drawn(detail.getWindow().getDecorView(), "Leaves make food from light"));
        assertTrue(shows(detail, "What a seed needs to grow"));
    }

    /** Lets a frame pass (lists fetched lay out their rows in the next one), then looks for the text. */
    private static boolean drawn(View view, String text) {
        // Runs 20 ms of the paused main looper so fetched lists lay out their rows before the
        // search.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return shows(view, text);
    }

    /** Builds the activity that the other one started, which is to be of the type. */
    private static <T extends Activity> T started(Activity from, Class<T> type) {
        // This consumes the started intent, so each call takes the next one in order.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Searches the school list for the school and hands the pick back to the school choice. */
    private static void pick(ChooseSchoolScreen choose, String search, String school) throws InterruptedException {
        choose.findViewById(R.id.search_box).performClick();
        SchoolSelectActivity select = started(choose, SchoolSelectActivity.class);
        // The search box is filled only after the list's adapter is set.
        Session.waitFor(() -> ((RecyclerView) select.findViewById(R.id.schools_list)).getAdapter() != null);
        ((EditText) select.findViewById(R.id.searh_box)).setText(search);
        Session.waitFor(() -> drawn(select.getWindow().getDecorView(), school));
        // The matched text sits inside a row, so the click goes to the nearest ancestor with a
        // listener.
        clickable(find(select.getWindow().getDecorView(), school)).performClick();
        // The result is delivered to the school choice by hand, matched to the intent it started
        // for a result.
        shadowOf(choose).receiveResult(shadowOf(choose).getNextStartedActivityForResult().intent,
                shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
    }

    /** Waits for the row in the latest dialog (its list is fetched) and taps it. */
    private static void pick(String row) throws InterruptedException {
        // The decor view is captured once, and the dialog's rows fill in later.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Session.waitFor(() -> drawn(dialog, row));
        clickable(find(dialog, row)).performClick();
        Session.idle();
    }
}
