/*
 * Covers the virtual class list of a group: a student sees one class in group 3101. In group 3102
 * a teacher creates a class, which then shows up, and once the teacher has tapped its link a
 * student can join it. The creation step accepts both pickers at their opening values, so the
 * submitted start is the current minute. Links are tapped through tapLink, and each join is
 * checked by the user id at the end of the started intent's data.
 */
package com.dravolin.ibuzz.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Session;
import com.dravolin.ibuzz.virtualClass.VirtualChatAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class VirtualChatActivityTest {

    @Test
    public void listsTheGroupsClasses() throws Exception {
        Session.signIn("student");
        // open returns an already set-up controller; get() takes its activity.
        VirtualChatActivity chat = open("3101").get();
        RecyclerView classes = chat.findViewById(R.id.rvList);
        Session.waitFor(() -> classes.getAdapter() != null);

        assertEquals(1, classes.getAdapter().getItemCount());
    }

    @Test
    public void aTeacherSchedulesAClassThatAStudentJoins() throws Exception {
        // a zone where it is now about noon, so the 45-minute class ends the same day
        Session.atAbout(12, this::schedulesAndJoins);
    }

    private void schedulesAndJoins() throws Exception {
        Session.signIn("teacher");
        // The controller is kept so the screen can later be paused and resumed.
        ActivityController<VirtualChatActivity> controller = open("3102");
        VirtualChatActivity chat = controller.get();
        chat.findViewById(R.id.faButton).performClick();
        CreateVirtualClassActivity create = Robolectric.buildActivity(CreateVirtualClassActivity.class,
                shadowOf(chat).getNextStartedActivity()).setup().get();
        // the date and time pickers open at today and this minute (45 minutes is the default)
        create.findViewById(R.id.tvDate).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the date choice apply and the time picker open before it is read as the
        // latest dialog.
        Session.idle();
        ((TimePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Session.idle();
        // The pattern matches the label the pickers fill in, with zero seconds and an unpadded
        // month and day, so 12:07 on the fifth of March ends in "-3-5 12:07:00".
        assertEquals(new SimpleDateFormat("yyyy-M-d HH:mm:00").format(new Date()), ((TextView) create.findViewById(R.id.tvDate)).getText().toString());
        // Submitting finishes the create screen, and only then does the test go back to the list.
        create.findViewById(R.id.tvSubmit).performClick();
        Session.waitFor(create::isFinishing);

        // The test relies on a pause and resume of the same list screen to reload its classes,
        // without rebuilding the activity.
        controller.pause().resume();
        RecyclerView classes = chat.findViewById(R.id.rvList);
        Session.waitFor(() -> classes.getAdapter() != null && classes.getAdapter().getItemCount() == 1);
        assertEquals(1, classes.getAdapter().getItemCount());
        // tapLink binds row 0 and clicks its link, returning the holder so that the bound class
        // name can be read.
        assertEquals("Class 5A", tapLink(classes).tvClassName.getText().toString());
        Session.waitFor(() -> shadowOf(chat).peekNextStartedActivity() != null);
        // The teacher's link ends with user 1003, the id the teacher login returns in
        // PlatformAuthenticationServiceTest.
        assertTrue(shadowOf(chat).getNextStartedActivity().getDataString().endsWith("?user=1003"));

        // the teacher's tap started the class, so a student of the group can join it
        Session.signIn("student");
        VirtualChatActivity student = open("3102").get();
        RecyclerView studentClasses = student.findViewById(R.id.rvList);
        Session.waitFor(() -> studentClasses.getAdapter() != null);
        tapLink(studentClasses);
        Session.waitFor(() -> shadowOf(student).peekNextStartedActivity() != null);
        // The student's link carries user 1002, so the same class opens per signed-in user.
        assertTrue(shadowOf(student).getNextStartedActivity().getDataString().endsWith("?user=1002"));
    }

    private static ActivityController<VirtualChatActivity> open(String group) {
        // Every open passes the same group name and ispost false; only the group id varies.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VirtualChatActivity.class)
                .putExtra("groupId", group).putExtra("groupName", "Class 5A").putExtra("ispost", false);
        return Robolectric.buildActivity(VirtualChatActivity.class, intent).setup();
    }

    /**
     * A fresh holder for position 0 is built and bound instead of taking a laid-out row, so this
     * works even when the RecyclerView has created no children.
     */
    private static VirtualChatAdapter.MyViewHolder tapLink(RecyclerView classes) {
        VirtualChatAdapter adapter = (VirtualChatAdapter) classes.getAdapter();
        VirtualChatAdapter.MyViewHolder row = adapter.onCreateViewHolder(classes, 0);
        adapter.onBindViewHolder(row, 0);
        row.tvLink.performClick();
        return row;
    }
}
