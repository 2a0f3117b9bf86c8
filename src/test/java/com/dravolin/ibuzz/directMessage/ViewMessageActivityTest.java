package com.dravolin.ibuzz.directMessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Session;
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
        Session.waitFor(() -> thread.getAdapter().getItemCount() > 0 && posted().contains("read-message"));

        // 5102 answers 5101: both, oldest first
        assertEquals(2, thread.getAdapter().getItemCount());
        assertEquals("Re: Parent-teacher meeting", ((TextView) activity.findViewById(R.id.tvSubject)).getText().toString());
        assertTrue(posted().contains("\"message_id\": \"5102\""));
    }

    /** What the stand-in kept of the bodies posted to it. */
    public static String posted() {
        try (InputStream in = new URL("http://127.0.0.1:" + Integer.getInteger("platform.port", 8643)
                + "/_stand-in/posted").openConnection(Proxy.NO_PROXY).getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
