/*
 * Robolectric tests walk quiz and report-card screens from the main screen. Each test follows the
 * intent a screen started and builds the next activity from it by hand. A student answers a choice
 * question and a fill-in, confirms the submission, and then sees the marks and the graded
 * submission. A parent reaches a child's quiz groups and quizzes, and a child's report cards.
 * childsGroups is shared by two tests and returns the controller, so lifecycle steps can be
 * replayed. Screens are checked by visible text through the shows, find and clickable helpers.
 */
package com.dravolin.ibuzz.schoolwork;

import static com.dravolin.ibuzz.schoolwork.SchoolWorkQuizTest.clickable;
import static com.dravolin.ibuzz.schoolwork.SchoolWorkQuizTest.find;
import static com.dravolin.ibuzz.schoolwork.SchoolWorkQuizTest.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Session;
import com.dravolin.ibuzz.quizz.ui.GroupListActivity;
import com.dravolin.ibuzz.quizz.ui.InstructionActivity;
import com.dravolin.ibuzz.quizz.ui.QuizzActivity;
import com.dravolin.ibuzz.quizz.ui.QuizzListActivity;
import com.dravolin.ibuzz.quizz.ui.ViewSubmissionActivity;
import com.dravolin.ibuzz.reportCard.ui.ReportCardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Quizzes taken and viewed, and report cards for a parent, from the main screen. */
@RunWith(RobolectricTestRunner.class)
public class QuizTakingTest {

    @Test
    public void studentTakesAQuizAndSeesItsMarks() throws Exception {
        // Opens the main screen for the student account at the quiz item. The test waits for the
        // group name before tapping it.
        Activity main = Session.main("student", R.id.quizz);
        Session.waitFor(() -> shows(main, "Mathematics 5A"));
        clickable(find(main.getWindow().getDecorView(), "Mathematics 5A")).performClick();
        QuizzListActivity list = Robolectric.buildActivity(QuizzListActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        Session.waitFor(() -> shows(list, "Take Test"));
        // Take Test starts the instructions, and their Start button starts the quiz. Each screen
        // is built from the previous one's recorded intent.
        find(list.getWindow().getDecorView(), "Take Test").performClick();
        InstructionActivity instructions = Robolectric.buildActivity(InstructionActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        instructions.findViewById(R.id.tvStart).performClick();
        QuizzActivity quiz = Robolectric.buildActivity(QuizzActivity.class,
                shadowOf(instructions).getNextStartedActivity()).setup().get();
        // The question is loaded after setup, so the test waits for the first option to exist.
        Session.waitFor(() -> quiz.findViewById(R.id.rb1) != null);

        ((RadioButton) quiz.findViewById(R.id.rb1)).setChecked(true);
        // Next with rb1 checked answers the first question. idle lets the fill-in question render.
        quiz.findViewById(R.id.tvNext).performClick();
        Session.idle();
        RecyclerView blanks = quiz.findViewById(R.id.rvdata);
        // The fill-in rows are created only on layout, so the list is measured and laid out before
        // its first field gets the answer 4.
        blanks.measure(0, 0);
        blanks.layout(0, 0, 1000, 1000);
        ((EditText) blanks.getChildAt(0).findViewById(R.id.tv)).setText("4");
        // Next on the last question raises a confirmation dialog, and its positive button submits
        // the quiz.
        quiz.findViewById(R.id.tvNext).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The quiz screen finishing marks the end of the submission.
        Session.waitFor(quiz::isFinishing);

        // A new list screen is built without an intent, and it must show the submission just made.
        QuizzListActivity again = Robolectric.buildActivity(QuizzListActivity.class).setup().get();
        Session.waitFor(() -> shows(again, "View Submission"));
        // The submission must be scored as 2 marks.
        assertTrue(shows(again, "My Marks: 2"));
        find(again.getWindow().getDecorView(), "View Submission").performClick();
        Intent open = shadowOf(again).getNextStartedActivity();
        ViewSubmissionActivity submission = Robolectric.buildActivity(ViewSubmissionActivity.class, open).setup().get();
        Session.waitFor(() -> shows(submission, "You are Correct!"));
        // tvNoQues must read 2 on the submission screen.
        assertEquals("2", ((TextView) submission.findViewById(R.id.tvNoQues)).getText().toString());
        assertTrue(shows(submission, "You are Correct!"));
    }

    @Test
    public void parentSeesTheQuizzesOfAChild() throws Exception {
        GroupListActivity groups = childsGroups().get();
        clickable(find(groups.getWindow().getDecorView(), "Mathematics 5A")).performClick();
        QuizzListActivity list = Robolectric.buildActivity(QuizzListActivity.class,
                shadowOf(groups).getNextStartedActivity()).setup().get();
        Session.waitFor(() -> shows(list, "Fractions quiz"));
        // The parent's view of the list still shows Take Test for the quiz.
        assertTrue(shows(list, "Take Test"));
    }

    @Test
    public void aChildsGroupsAreListedOnceWhenTheScreenComesBack() throws Exception {
        ActivityController<GroupListActivity> screen = childsGroups();
        ListView groups = screen.get().findViewById(R.id.group_list);
        // The group count after the first load serves as the baseline.
        int listed = groups.getAdapter().getCount();

        // Pausing and resuming runs onResume again. The count must stay the same, so the groups
        // are not listed a second time.
        screen.pause().resume();
        // Waits for the loading dialog to close, which shows any refresh has finished before the
        // count is compared.
        Session.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(listed, groups.getAdapter().getCount());
    }

    /** The parent's first child's test groups, opened from the main screen and listed. */
    private static ActivityController<GroupListActivity> childsGroups() throws Exception {
        Activity main = Session.main("parent", R.id.quizz);
        Session.waitFor(() -> shows(main, "Rohan Shah"));
        ListView children = main.findViewById(R.id.group_list);
        // Tapping the first child starts that child's GroupListActivity.
        children.performItemClick(children.getChildAt(0), 0, 0);
        ActivityController<GroupListActivity> screen = Robolectric.buildActivity(GroupListActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        // The list is loaded once the group name is shown.
        Session.waitFor(() -> shows(screen.get(), "Mathematics 5A"));
        return screen;
    }

    @Test
    public void parentOpensAChildsReportCards() throws Exception {
        // Opens the main screen for the parent account at the report-card item. Tapping the first
        // child starts ReportCardActivity for that child.
        Activity main = Session.main("parent", R.id.nav_reportCard);
        Session.waitFor(() -> shows(main, "Rohan Shah"));
        ListView children = main.findViewById(R.id.group_list);
        children.performItemClick(children.getChildAt(0), 0, 0);
        ReportCardActivity cards = Robolectric.buildActivity(ReportCardActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // Waits for the first term's card to load. The child's name must also appear on the
        // screen.
        Session.waitFor(() -> shows(cards, "Term 1"));
        assertTrue(shows(cards, "Rohan Shah"));
    }
}
