package com.dravolin.ibuzz.activities;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Session;
import com.dravolin.ibuzz.directMessage.ViewMessageActivityTest;
import com.kbeanie.multipicker.api.Picker;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AvatarUpdateActivityTest {

    @Test
    public void uploadsThePickedPictureAndSavesItsUrl() throws Exception {
        Session.signIn("parent");
        AvatarUpdateActivity activity = Robolectric.buildActivity(AvatarUpdateActivity.class).setup().get();
        File picture = new File(activity.getFilesDir(), "avatar.png");
        Files.write(picture.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        // a picked file's Uri, as the screen takes it with the file picker's request code
        activity.onActivityResult(Picker.PICK_FILE, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // waitFor gives up after ten seconds without throwing; if saving never becomes enabled,
        // the click still runs and the final assertion reports the failure.
        Session.waitFor(() -> activity.findViewById(R.id.save_button).isEnabled());
        activity.findViewById(R.id.save_button).performClick();
        Session.waitFor(() -> ViewMessageActivityTest.posted().contains("update-profile-image-url"));

        String posted = ViewMessageActivityTest.posted();
        // The whole posted text is the assertion message, so a failure shows what was actually
        // sent.
        assertTrue(posted, posted.contains("\"url\": \"https://apps.campushub.example/media/uploads/"));
    }
}
