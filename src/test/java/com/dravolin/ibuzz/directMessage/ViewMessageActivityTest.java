/*
 * Exercises the message thread screen, opened as a teacher from an intent naming the message,
 * sender, user and folder. One test checks that the thread and subject load and that a message
 * passed in as unread leads to a read-message request. The other replies and then forwards, and
 * finds both in the Sent folder with the latest first. The compose helper waits until a started
 * compose screen is ready, and posted fetches the request bodies that the local server on the
 * platform port has recorded; ComposeMailActivityTest uses posted as well.
 */
package com.dravolin.ibuzz.directMessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Session;
import com.dravolin.ibuzz.activities.MainActivity;
import com.dravolin.ibuzz.directMessage.ui.ComposeMailActivity;
import com.dravolin.ibuzz.directMessage.ui.ViewMessageActivity;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewMessageActivityTest {

    @Test
    public void showsTheThreadAndMarksAnUnreadMessageRead() throws Exception {
        Session.signIn("teacher");
        ViewMessageActivity activity = Robolectric.buildActivity(ViewMessageActivity.class, new Intent()
                .putExtra("message_id", "5102").putExtra("sender_id", "1001")
                .putExtra("param_status", "unread").putExtra("userid", "1003").putExtra("type", "inbox"))
                .setup().get();
        RecyclerView thread = activity.findViewById(R.id.rvData);
        // The thread loading and the read-message request finish independently, so the wait covers
        // both before anything is asserted.
        Session.waitFor(() -> thread.getAdapter().getItemCount() > 0 && posted().contains("read-message"));

        // 5102 answers 5101: both, oldest first
        assertEquals(2, thread.getAdapter().getItemCount());
        assertEquals("Re: Parent-teacher meeting", ((TextView) activity.findViewById(R.id.tvSubject)).getText().toString());
        assertTrue(posted().contains("\"message_id\": \"5102\""));
    }

    @Test
    public void aReplyAndAForwardReachTheSentFolder() throws Exception {
        Session.signIn("teacher");
        ViewMessageActivity view = Robolectric.buildActivity(ViewMessageActivity.class, new Intent()
                .putExtra("message_id", "5102").putExtra("sender_id", "1001").putExtra("userid", "1003")
                .putExtra("type", "inbox")).setup().get();
        // Reply and forward each start a compose intent from the view, and compose builds that
        // screen. The view itself stays in place for the forward that follows.
        view.findViewById(R.id.tvreply).performClick();
        ComposeMailActivity reply = compose(view);
        ((EditText) reply.findViewById(R.id.etComposeMail)).setText("Thursday at 4 suits me.");
        shadowOf(reply).clickMenuItem(R.id.action_send_mail);
        Session.waitFor(reply::isFinishing);

        view.findViewById(R.id.tvForward).performClick();
        ComposeMailActivity forward = compose(view);
        RecyclerView suggestions = forward.findViewById(R.id.rvData);
        ((EditText) forward.findViewById(R.id.etTo)).setText("grace");
        Session.waitFor(() -> suggestions.getAdapter() != null && suggestions.getAdapter().getItemCount() > 0);
        suggestions.measure(0, 0);
        suggestions.layout(0, 0, 480, 800);
        suggestions.getChildAt(0).findViewById(R.id.llRow).performClick();
        shadowOf(forward).clickMenuItem(R.id.action_send_mail);
        Session.waitFor(forward::isFinishing);

        MainActivity main = Session.main("teacher", R.id.nav_directmsg);
        main.findViewById(R.id.tvSent).performClick();
        RecyclerView sent = main.findViewById(R.id.rvInbox);
        // Both sends must be listed before the rows are read. The forward was sent last and is
        // expected in row 0, so the folder lists newest first.
        Session.waitFor(() -> sent.getAdapter().getItemCount() >= 2);
        sent.measure(0, 0);
        sent.layout(0, 0, 480, 1600);
        // The reply keeps the thread subject, which already begins with Re:, without adding a
        // second prefix. The forward puts Fwd: in front of it.
        assertEquals("Fwd: Re: Parent-teacher meeting", subject(sent, 0));
        assertEquals("Re: Parent-teacher meeting", subject(sent, 1));
    }

    /** The compose screen the view started, once its subject is filled from the thread. */
    private static ComposeMailActivity compose(ViewMessageActivity view) throws InterruptedException {
        ComposeMailActivity compose = Robolectric.buildActivity(ComposeMailActivity.class,
                shadowOf(view).getNextStartedActivity()).setup().get();
        EditText subject = compose.findViewById(R.id.etSubject);
        // The subject is filled from the thread after the screen starts, so callers get a screen
        // whose fields are already set before they edit it.
        Session.waitFor(() -> subject.length() > 0);
        return compose;
    }

    /**
     * Uses getChildAt, so the row must already be laid out on screen.
     */
    private static String subject(RecyclerView mailbox, int row) {
        return ((TextView) mailbox.getChildAt(row).findViewById(R.id.subject)).getText().toString();
    }

    /** What the stand-in kept of the bodies posted to it. */
    public static String posted() {
        // Proxy.NO_PROXY keeps any configured system proxy out of the loopback request. The port
        // comes from the platform.port system property, with 8643 used when the property is unset.
        try (InputStream in = new URL("http://127.0.0.1:" + Integer.getInteger("platform.port", 8643)
                + "/_stand-in/posted").openConnection(Proxy.NO_PROXY).getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // The checked IOException is wrapped so that callers, including the conditions passed
            // to waitFor, need not declare it.
            throw new UncheckedIOException(e);
        }
    }
}
