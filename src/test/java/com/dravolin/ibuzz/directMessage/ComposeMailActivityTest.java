package com.dravolin.ibuzz.directMessage;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Session;
import com.dravolin.ibuzz.directMessage.ui.ComposeMailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ComposeMailActivityTest {

    @Test
    public void sendsToTheRecipientPickedFromTheSuggestions() throws Exception {
        Session.signIn("parent");
        ComposeMailActivity activity = Robolectric.buildActivity(ComposeMailActivity.class).setup().get();
        RecyclerView suggestions = activity.findViewById(R.id.rvData);
        ((EditText) activity.findViewById(R.id.etTo)).setText("brooks");
        Session.waitFor(() -> suggestions.getAdapter() != null && suggestions.getAdapter().getItemCount() > 0);
        suggestions.measure(0, 0);
        suggestions.layout(0, 0, 480, 800);
        suggestions.getChildAt(0).findViewById(R.id.llRow).performClick();
        ((EditText) activity.findViewById(R.id.etSubject)).setText("Homework help");
        ((EditText) activity.findViewById(R.id.etComposeMail)).setText("Could you send the worksheet again?");

        shadowOf(activity).clickMenuItem(R.id.action_send_mail);
        Session.waitFor(activity::isFinishing);

        String posted = ViewMessageActivityTest.posted();
        assertTrue(posted, posted.contains("\"to\": [\"1003\"], \"cc\": [], \"bcc\": [], \"subject\": \"Homework help\""));
    }
}
