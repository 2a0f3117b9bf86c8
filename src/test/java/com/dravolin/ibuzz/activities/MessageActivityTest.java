/*
 * Opens an unread message as a parent and checks both that its subject is shown and that the
 * platform received a post naming message 5101, which is how the test checks that the message was
 * marked read.
 */
package com.dravolin.ibuzz.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Session;
import com.dravolin.ibuzz.directMessage.ViewMessageActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {

    @Test
    public void showsTheMessageAndMarksItRead() throws Exception {
        Session.signIn("parent");
        // The status extra "unread" is the case in which the test expects a post for the message
        // id.
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class, new Intent()
                .putExtra(MessageActivity.PARAM_MESSAGE_ID, "5101").putExtra(MessageActivity.PARAM_SENDERID, "1003")
                .putExtra(MessageActivity.PARAM_STATUS, "unread")).setup().get();
        TextView subject = activity.findViewById(R.id.subject);
        // The wait covers both the subject text and the posted body, since the test needs both
        // before asserting.
        Session.waitFor(() -> subject.length() > 0 && ViewMessageActivityTest.posted().contains("\"message_id\": \"5101\""));

        assertEquals("Parent-teacher meeting", subject.getText().toString());
        assertTrue(ViewMessageActivityTest.posted().contains("\"message_id\": \"5101\""));
    }
}
