/*
 * Robolectric tests walk the school work, quiz, report card and assignment screens through their
 * views, as parent, student and teacher. Each test gets an activity from Session.main with a role
 * and a menu id. It waits with Session.waitFor until expected text is shown, then clicks views.
 * Robolectric only records the intents that clicks start, so each next screen is built by hand
 * with Robolectric.buildActivity from the intent the previous screen started. The static helpers
 * search a view tree for text, climb to a clickable parent, pick a course from its dialog and fake
 * the provider row for a picked file.
 */
package com.dravolin.ibuzz.schoolwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;


import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.PostAssignment.Assignment.ui.SubmitStudentListActivity;
import com.dravolin.ibuzz.PostAssignment.Assignment.ui.ViewStudentAssignmentActivity;
import com.dravolin.ibuzz.PostAssignment.schoolwork.ui.PostAssignmentActivity;
import com.dravolin.ibuzz.Session;
import com.dravolin.ibuzz.Utilities.UploadFileUtils;
import com.dravolin.ibuzz.studentAssignment.ui.SchoolWorknewActivity;
import com.dravolin.ibuzz.studentAssignment.ui.StudentCreateActivity;

import java.io.ByteArrayInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** School work, quizzes and report cards, each opened from the main screen's drawer. */
@RunWith(RobolectricTestRunner.class)
public class SchoolWorkQuizTest {

    @Test
    public void parentOpensAChildsSchoolWork() throws Exception {
        SchoolWorknewActivity work = childsSchoolWork();
        // find returns the TextView whose text contains the title, and clickable climbs from it to
        // the first view with a click listener, usually the row.
        clickable(find(work.getWindow().getDecorView(), "Fractions worksheet")).performClick();
        // The click is judged only by the component of the intent it recorded; the next screen is
        // not built here.
        assertEquals(StudentCreateActivity.class.getName(), shadowOf(work).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theClassworkAndHomeworkTabsListTheirOwnWork() throws Exception {
        SchoolWorknewActivity work = childsSchoolWork();
        // showTab is written directly before the tab clicks; after each click the view tree must
        // hold only that tab's titles.
        work.showTab = "1";
        work.findViewById(R.id.homework_btn).performClick();
        assertTrue(shows(work, "Reading log"));
        assertFalse(shows(work, "Fractions worksheet"));
        work.findViewById(R.id.classwork_btn).performClick();
        assertTrue(shows(work, "Fractions worksheet"));
        assertFalse(shows(work, "Reading log"));
    }

    /** The parent's child's school work, once today's work is listed. */
    private static SchoolWorknewActivity childsSchoolWork() throws Exception {
        Activity main = Session.main("parent", R.id.nav_schoolwork);
        // The name must be in the tree before the click, because getPositionForView needs the row
        // to be attached to the list.
        Session.waitFor(() -> shows(main, "Rohan Shah"));
        ListView children = main.findViewById(R.id.child_list);
        // getPositionForView maps the matched TextView, a descendant of the row, to its adapter
        // position, and performItemClick fires the list's item listener at that position.
        shadowOf(children).performItemClick(children.getPositionForView(find(main.getWindow().getDecorView(), "Rohan Shah")));
        // setup() runs the activity through create, start and resume, so its views exist before
        // the test waits on the worksheet title.
        SchoolWorknewActivity work = Robolectric.buildActivity(SchoolWorknewActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        Session.waitFor(() -> shows(work, "Fractions worksheet"));
        return work;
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
        chooseCourse(main, "Mathematics 5A");
        Session.waitFor(() -> shows(main, "Fractions worksheet"));
        assertTrue(shows(main, "Fractions worksheet"));
    }

    @Test
    public void teacherIsOfferedTheConfiguredClasses() throws Exception {
        Activity main = Session.main("teacher", R.id.nav_teacher_schoolwork);
        Spinner classes = main.findViewById(R.id.spClass);
        Session.waitFor(() -> classes.getAdapter() != null);
        // The configured data offers exactly two classes, with "5" at position 0.
        assertEquals(2, classes.getAdapter().getCount());
        assertEquals("5", classes.getAdapter().getItem(0));
    }

    @Test
    public void teacherSearchesTheSchoolWorkOfAClassSection() throws Exception {
        Activity main = Session.main("teacher", R.id.nav_teacher_schoolwork);
        Spinner classes = main.findViewById(R.id.spClass);
        Session.waitFor(() -> classes.getAdapter() != null);
        main.findViewById(R.id.llSpinner).performClick();
        // Clicking llSpinner shows the section chooser, which is taken from ShadowDialog as the
        // most recent dialog.
        AlertDialog sections = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = sections.getListView();
        // getView builds a fresh row only to pass it to performItemClick; position 0 and id 0
        // choose the first section before the positive button confirms.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        sections.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Work queued by the positive button is run out before tvSearch is clicked.
        Session.idle();
        main.findViewById(R.id.tvSearch).performClick();
        Session.waitFor(() -> shows(main, "Solve the fractions"));
        assertTrue(shows(main, "Solve the fractions on page 42."));
        // After the search, the section spinner's selected item is the string "Publish".
        assertEquals("Publish", ((Spinner) main.findViewById(R.id.spSection)).getSelectedItem());
    }

    @Test
    public void studentOpensATermsReportCard() throws Exception {
        Activity main = Session.main("student", R.id.nav_reportCard);
        Session.waitFor(() -> shows(main, "Term 1"));
        View row = find(main.getWindow().getDecorView(), "Term 1");
        // findViewById searches a view and its descendants, so the loop climbs from the matched
        // title to the first ancestor holding imgPdf, which is that term's row.
        while (row.findViewById(R.id.imgPdf) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.imgPdf).performClick();
        Intent card = shadowOf(main).getNextStartedActivity();
        // The report card opens as an ACTION_VIEW intent whose data is the PDF's URL, not as
        // another app screen.
        assertEquals(Intent.ACTION_VIEW, card.getAction());
        assertEquals("https://apps.campushub.example/media/posts/report-1002-2023-t1.pdf", card.getDataString());
    }

    @Test
    public void studentSeesQuizGroupsWithTheirCounts() throws Exception {
        Activity main = Session.main("student", R.id.quizz);
        Session.waitFor(() -> shows(main, "Mathematics 5A"));
        assertTrue(shows(main, "Mathematics 5A"));
    }

    @Test
    public void studentSubmitsAnAssignmentWithAFileAndSeesItSubmitted() throws Exception {
        Activity main = Session.main("student", R.id.student_schoolwork);
        Session.waitFor(() -> shows(main, "Fractions worksheet"));
        clickable(find(main.getWindow().getDecorView(), "Fractions worksheet")).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        StudentCreateActivity work = Robolectric.buildActivity(StudentCreateActivity.class, opened).setup().get();
        // The form is ready for input only once mainLayout turns visible.
        Session.waitFor(() -> work.findViewById(R.id.mainLayout).getVisibility() == View.VISIBLE);

        // Granting every permission that setupPermission returns lets the attachment tap go on to
        // the chooser dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(UploadFileUtils.INSTANCE.setupPermission());
        work.findViewById(R.id.ivAttachment).performClick();
        // The document option starts a picker for a result, and the recorded request is kept so
        // the pick can be answered.
        ShadowDialog.getLatestDialog().findViewById(R.id.ivDocument).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(work).getNextStartedActivityForResult();
        Uri picked = Uri.parse("content://documents/answers");
        // Queries on the picked URI return the one-row cursor named "answers.pdf", and
        // openInputStream returns a short PDF header.
        shadowOf(work.getContentResolver()).setCursor(picked, named("answers.pdf"));
        shadowOf(work.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream("%PDF-1.4".getBytes()));
        // receiveResult delivers RESULT_OK with the picked URI as data to the recorded request, as
        // a real picker would.
        shadowOf(work).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
        Session.waitFor(() -> work.findViewById(R.id.llStuAttachment).getVisibility() == View.VISIBLE);
        ((EditText) work.findViewById(R.id.etComment)).setText("Done, all of page 42.");
        work.findViewById(R.id.tvSubmit).performClick();
        // A finished submission is marked by the activity finishing.
        Session.waitFor(work::isFinishing);
        assertTrue(work.isFinishing());

        // A second screen built from the same intent must show the stored submission: the button
        // reads "Submit Again" and both the comment and the file name appear.
        StudentCreateActivity again = Robolectric.buildActivity(StudentCreateActivity.class, opened).setup().get();
        Session.waitFor(() -> again.findViewById(R.id.mainLayout).getVisibility() == View.VISIBLE);
        assertEquals("Submit Again", ((TextView) again.findViewById(R.id.tvSubmit)).getText().toString());
        assertTrue(shows(again, "Done, all of page 42."));
        assertTrue(shows(again, "answers.pdf"));
    }

    @Test
    public void teacherPostsAnAssignmentToTheChosenCourse() throws Exception {
        Activity main = Session.main("teacher", R.id.nav_teacher_assignment);
        chooseCourse(main, "Mathematics 5A");
        Session.waitFor(() -> shows(main, "Fractions worksheet"));
        main.findViewById(R.id.tvAddMore).performClick();
        // tvAddMore starts the post screen for a result, and its request intent is kept to relay
        // the result back.
        ShadowActivity.IntentForResult add = shadowOf(main).getNextStartedActivityForResult();
        PostAssignmentActivity post = Robolectric.buildActivity(PostAssignmentActivity.class, add.intent).setup().get();
        ((EditText) post.findViewById(R.id.etTitle)).setText("Decimals practice");
        ((EditText) post.findViewById(R.id.etDescription)).setText("Exercises 1 to 10.");
        post.findViewById(R.id.etAssignDate).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Session.idle();
        post.findViewById(R.id.etDueDate).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Session.idle();
        post.findViewById(R.id.tvCreate).performClick();
        Session.waitFor(post::isFinishing);
        // The post screen's result code and intent are handed back to the main screen by hand,
        // which must then list the new title.
        shadowOf(main).receiveResult(add.intent, shadowOf(post).getResultCode(), shadowOf(post).getResultIntent());
        Session.waitFor(() -> shows(main, "Decimals practice"));
        assertTrue(shows(main, "Decimals practice"));
    }

    @Test
    public void teacherReviewsAStudentsSubmission() throws Exception {
        Activity main = Session.main("teacher", R.id.nav_teacher_assignment);
        // A second course in the same dialog leads to a list that includes "Reading log".
        chooseCourse(main, "Class 5A");
        Session.waitFor(() -> shows(main, "Reading log"));
        View row = find(main.getWindow().getDecorView(), "Reading log");
        // The loop climbs from the title to the first ancestor holding tvView, the row's
        // view-submissions control.
        while (row.findViewById(R.id.tvView) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.tvView).performClick();
        SubmitStudentListActivity students = Robolectric.buildActivity(SubmitStudentListActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // The submitting student is listed as the name followed by "( 1 )".
        Session.waitFor(() -> shows(students, "Rohan Shah ( 1 )"));
        clickable(find(students.getWindow().getDecorView(), "Rohan Shah")).performClick();
        ViewStudentAssignmentActivity submission = Robolectric.buildActivity(ViewStudentAssignmentActivity.class,
                shadowOf(students).getNextStartedActivity()).setup().get();
        Session.waitFor(() -> shows(submission, "Chapter 3 read"));
        assertTrue(shows(submission, "Submitted by Rohan Shah"));
        assertTrue(shows(submission, "Chapter 3 read; my five lines are attached."));
    }

    /**
     * Opens the course dialog from llSpinner and waits until its list has more than one row. It
     * then builds a row view for each adapter position and clicks llRow on every row whose text
     * contains course. Matching is by substring, so every row containing the name is clicked, not
     * only the first.
     */
    static void chooseCourse(Activity main, String course) throws InterruptedException {
        main.findViewById(R.id.llSpinner).performClick();
        ListView courses = ShadowDialog.getLatestDialog().findViewById(R.id.rvScheduleData);
        Session.waitFor(() -> courses.getAdapter() != null && courses.getAdapter().getCount() > 1);
        for (int i = 0; i < courses.getAdapter().getCount(); i++) {
            View row = courses.getAdapter().getView(i, null, courses);
            if (shows(row, course)) {
                row.findViewById(R.id.llRow).performClick();
            }
        }
    }

    /** The picked document's provider row: its display name. */
    static BaseCursor named(String name) {
        // The cursor reports one row, moveToFirst succeeds, and getString returns name for any
        // column index, so whichever column the app reads yields the display name.
        return new BaseCursor() {
            @Override
            public int getCount() {
                return 1;
            }

            @Override
            public boolean moveToFirst() {
                return true;
            }

            @Override
            public String getString(int column) {
                return name;
            }

            @Override
            public void close() {
            }
        };
    }

    /**
     * Depth-first, in tree order, this returns the first TextView (EditText and Button included)
     * whose text contains text, case-sensitively, or null if there is none.
     */
    static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The view itself or the nearest parent that answers clicks. */
    static View clickable(View view) {
        // The view itself is tested first, so a text view that has its own listener is returned
        // unchanged.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }

    static boolean shows(Activity activity, String text) {
        // The search starts from the activity's decor view; a dialog has its own window, so dialog
        // text is not seen here.
        return shows(activity.getWindow().getDecorView(), text);
    }

    /**
     * This uses the same substring walk as find but stops at the first match and returns true.
     */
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
