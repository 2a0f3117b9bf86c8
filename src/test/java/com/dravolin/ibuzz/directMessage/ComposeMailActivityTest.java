/*
 * Covers composing a message, with a recipient taken from the suggestions shown while typing in
 * the To field. One test sends the message, which finishes the screen and posts a body that is
 * read back through ViewMessageActivityTest.posted. The other saves a draft through the back-press
 * dialog and reopens it from the Drafts folder of the main screen. The pick helper holds the
 * shared step of choosing the first suggestion.
 */
package com.dravolin.ibuzz.directMessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Session;
import com.dravolin.ibuzz.activities.MainActivity;
import com.dravolin.ibuzz.directMessage.ui.ComposeMailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ComposeMailActivityTest {

    @Test
    public void sendsToTheRecipientPickedFromTheSuggestions() throws Exception {
        Session.signIn("parent");
        ComposeMailActivity activity = Robolectric.buildActivity(ComposeMailActivity.class).setup().get();
        pick(activity, "brooks");
        ((EditText) activity.findViewById(R.id.etSubject)).setText("Homework help");
        ((EditText) activity.findViewById(R.id.etComposeMail)).setText("Could you send the worksheet again?");

        // Sending goes through the options menu, and the screen finishes only after the send
        // completes, so the test waits for isFinishing before reading what was posted.
        shadowOf(activity).clickMenuItem(R.id.action_send_mail);
        Session.waitFor(activity::isFinishing);

        String posted = ViewMessageActivityTest.posted();
        // The posted body is checked as raw text, so the JSON's spacing and key order must match
        // exactly. Picking brooks must put the single id 1003 in to, with cc and bcc empty.
        assertTrue(posted, posted.contains("\"to\": [\"1003\"], \"cc\": [], \"bcc\": [], \"subject\": \"Homework help\""));
    }

    @Test
    public void aSavedDraftReopensInComposeFromTheDraftsFolder() throws Exception {
        Session.signIn("parent");
        ComposeMailActivity activity = Robolectric.buildActivity(ComposeMailActivity.class).setup().get();
        pick(activity, "brooks");
        ((EditText) activity.findViewById(R.id.etSubject)).setText("Field trip form");
        // Backing out of a filled form brings up a dialog whose draft option saves the message and
        // closes the screen.
        activity.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvDraft).performClick();
        Session.waitFor(activity::isFinishing);

        MainActivity main = Session.main("parent", R.id.nav_directmsg);
        main.findViewById(R.id.tvDrafts).performClick();
        RecyclerView drafts = main.findViewById(R.id.rvInbox);
        Session.waitFor(() -> drafts.getAdapter().getItemCount() > 0);
        drafts.measure(0, 0);
        drafts.layout(0, 0, 480, 1600);
        // The row needs the layout pass just above to exist. Tapping it records a compose intent
        // that Robolectric does not launch, so the draft screen is built from that intent by hand.
        drafts.getChildAt(0).findViewById(R.id.llLayout).performClick();
        ComposeMailActivity draft = Robolectric.buildActivity(ComposeMailActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        EditText subject = draft.findViewById(R.id.etSubject);
        // The draft's fields are filled after the screen starts, so the assertions wait until the
        // subject is non-empty.
        Session.waitFor(() -> subject.length() > 0);

        assertEquals("Field trip form", subject.getText().toString());
        assertEquals(1, ((GridView) draft.findViewById(R.id.grid)).getAdapter().getCount());
    }

    /** Types into To and taps the first suggestion. */
    private static void pick(ComposeMailActivity activity, String name) throws InterruptedException {
        RecyclerView suggestions = activity.findViewById(R.id.rvData);
        ((EditText) activity.findViewById(R.id.etTo)).setText(name);
        // Suggestions appear only after the typed name has been looked up, and their rows exist
        // only after a layout pass. The wait and the measure and layout calls must therefore come
        // before the click on the first row.
        Session.waitFor(() -> suggestions.getAdapter() != null && suggestions.getAdapter().getItemCount() > 0);
        suggestions.measure(0, 0);
        suggestions.layout(0, 0, 480, 800);
        suggestions.getChildAt(0).findViewById(R.id.llRow).performClick();
    }
}
