/*
 * Checks the group posts screen for a teacher. It first lists three posts, sending typed text adds
 * a fourth, and picking an image, captioning it on the preview screen and returning adds a fifth.
 * The gallery round trip is faked through Robolectric: the pick request is captured, the content
 * resolver is given a cursor and a byte stream for a content Uri, and that Uri is fed back as the
 * result. The activity then starts AttachmentPreviewActivity, whose send finishes it.
 */
package com.dravolin.ibuzz.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ListView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Session;
import com.dravolin.ibuzz.Utilities.UploadFileUtils;
import com.dravolin.ibuzz.groupAttachmentPreview.ui.AttachmentPreviewActivity;

import java.io.ByteArrayInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class GroupPostsActivityTest {

    @Test
    public void showsTheGroupsPostsAndPostsTextAndAnImageToIt() throws Exception {
        Session.signIn("teacher");
        GroupPostsActivity group = open();
        ListView posts = group.findViewById(R.id.group_posts_list);
        assertEquals(3, posts.getAdapter().getCount());

        ((EditText) group.findViewById(R.id.etMessage)).setText("Bring your atlas tomorrow.");
        // llPost sends the typed message; the count is read again only after the list reaches
        // four.
        group.findViewById(R.id.llPost).performClick();
        Session.waitFor(() -> posts.getAdapter().getCount() == 4);
        assertEquals(4, posts.getAdapter().getCount());

        // Grants every permission UploadFileUtils asks for, so that tapping ivAdd is not held up
        // by a permission check.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(UploadFileUtils.INSTANCE.setupPermission());
        group.findViewById(R.id.ivAdd).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(group).getNextStartedActivityForResult();
        // The gallery's answer: a content Uri whose provider names the file and gives its bytes.
        Uri picked = Uri.parse("content://gallery/images/7");
        // The cursor reports one row, and getString returns the file name for any column asked;
        // close does nothing, so the activity can close it without error.
        shadowOf(group.getContentResolver()).setCursor(picked, new BaseCursor() {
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
                return "map.png";
            }

            @Override
            public void close() {
            }
        });
        // These four bytes are what the resolver opens for the picked Uri, standing as the file's
        // content.
        shadowOf(group.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(new byte[] {(byte) 0x89, 'P', 'N', 'G'}));
        // Answers the recorded pick request with RESULT_OK and the picked Uri as its data.
        shadowOf(group).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
        Intent[] preview = new Intent[1];
        // One recorded start is discarded first, so that the wait below catches the preview intent
        // that follows it.
        shadowOf(group).getNextStartedActivity();
        // The one-element array lets the lambda keep the intent it pops, since a lambda can only
        // capture effectively final locals.
        Session.waitFor(() -> (preview[0] = shadowOf(group).getNextStartedActivity()) != null);
        assertEquals(AttachmentPreviewActivity.class.getName(), preview[0].getComponent().getClassName());

        // The caption screen is built from the preview intent, because Robolectric will not start
        // it.
        AttachmentPreviewActivity caption = Robolectric.buildActivity(AttachmentPreviewActivity.class, preview[0]).setup().get();
        ((EditText) caption.findViewById(R.id.etCaption)).setText("The map of the region.");
        caption.findViewById(R.id.ivSend).performClick();
        Session.waitFor(caption::isFinishing);

        // The preview reports back with RESULT_CANCELED and no data, and the test still expects
        // the list to refresh to five posts on this return.
        shadowOf(group).receiveResult(preview[0], Activity.RESULT_CANCELED, null);
        Session.waitFor(() -> posts.getAdapter().getCount() == 5);
        assertEquals(5, posts.getAdapter().getCount());
    }

    private static GroupPostsActivity open() throws InterruptedException {
        // Opens group 3101, the group whose three posts the test expects; callers must sign in
        // first.
        GroupPostsActivity activity = Robolectric.buildActivity(GroupPostsActivity.class,
                new Intent().putExtra("groupId", "3101")).setup().get();
        ListView posts = activity.findViewById(R.id.group_posts_list);
        Session.waitFor(() -> posts.getAdapter() != null);
        return activity;
    }
}
