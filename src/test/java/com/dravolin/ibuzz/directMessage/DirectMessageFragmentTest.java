/*
 * Checks a parent's direct-message inbox. It first reads the sender of the first row, then ticks
 * that row and deletes it, and expects the row to show up again at the top of the Trash folder.
 * The row count and first subject are captured before the delete because the later assertions
 * compare against them.
 */
package com.dravolin.ibuzz.directMessage;

import static org.junit.Assert.assertEquals;

import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Session;
import com.dravolin.ibuzz.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DirectMessageFragmentTest {

    @Test
    public void listsTheInboxAndMovesATickedMessageToTheTrash() throws Exception {
        MainActivity main = Session.main("parent", R.id.nav_directmsg);
        RecyclerView inbox = main.findViewById(R.id.rvInbox);
        Session.waitFor(() -> inbox.getAdapter().getItemCount() > 0);
        inbox.measure(0, 0);
        inbox.layout(0, 0, 480, 1600);
        int count = inbox.getAdapter().getItemCount();
        TextView subject = inbox.getChildAt(0).findViewById(R.id.subject);
        String first = subject.getText().toString();
        assertEquals("Daniel Brooks",
                ((TextView) inbox.getChildAt(0).findViewById(R.id.sender_name)).getText().toString());

        ((CheckBox) inbox.getChildAt(0).findViewById(R.id.cb)).setChecked(true);
        // Idling lets the checkbox change reach the selection before the delete-selected action
        // reads it.
        Session.idle();
        main.findViewById(R.id.tvDeleteSelected).performClick();
        // The list shrinks asynchronously after the delete, so the wait targets exactly one row
        // fewer than the count taken before.
        Session.waitFor(() -> inbox.getAdapter().getItemCount() == count - 1);
        assertEquals(count - 1, inbox.getAdapter().getItemCount());

        main.findViewById(R.id.tvTrash).performClick();
        Session.waitFor(() -> inbox.getAdapter().getItemCount() > 0);
        // The Trash folder rebinds the same RecyclerView, so it needs a new layout pass before
        // getChildAt can return its first row.
        inbox.layout(0, 0, 480, 1600);
        assertEquals(first,
                ((TextView) inbox.getChildAt(0).findViewById(R.id.subject)).getText().toString());
    }
}
