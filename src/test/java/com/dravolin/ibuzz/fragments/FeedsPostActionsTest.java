/*
 * Drives the long-press actions on a feed post as the teacher account. It finds the post about the
 * wrong group and opens its info action, then checks that the started reader list has one entry.
 * It then long-presses again and confirms the delete through the dialog. The row count saved
 * before any action lets the last check demand exactly one row fewer.
 */
package com.dravolin.ibuzz.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Session;
import com.dravolin.ibuzz.activities.MainActivity;
import com.dravolin.ibuzz.groupAttachmentPreview.ui.ReadPersonActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FeedsPostActionsTest {

    @Test
    public void showsWhoReadALongPressedPostAndDeletesIt() throws Exception {
        MainActivity main = Session.main("teacher", R.id.nav_feeds);
        ListView posts = main.findViewById(R.id.feed_posts_list);
        Session.waitFor(() -> posts.getAdapter() != null && posts.getAdapter().getCount() > 1);
        int count = posts.getAdapter().getCount();
        int row = 0;
        // Scans the rows from the top until the post text contains the phrase, so the test relies
        // on such a post existing for this account.
        while (!text(posts, row).contains("sent to the wrong group")) {
            row++;
        }

        posts.getOnItemLongClickListener().onItemLongClick(posts, null, row, 0);
        main.findViewById(R.id.ivInfo).performClick();
        Intent readers = shadowOf(main).getNextStartedActivity();
        assertEquals(ReadPersonActivity.class.getName(), readers.getComponent().getClassName());
        // The started intent is replayed into a real ReadPersonActivity so that its list can be
        // counted.
        RecyclerView read = Robolectric.buildActivity(ReadPersonActivity.class, readers).setup().get().findViewById(R.id.rvData);
        Session.waitFor(() -> read.getAdapter() != null);
        assertEquals(1, read.getAdapter().getItemCount());

        posts.getOnItemLongClickListener().onItemLongClick(posts, null, row, 0);
        main.findViewById(R.id.ivDustbin).performClick();
        // The dialog's send button confirms the delete, and the list shrinking by one shows the
        // post is gone.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvSend).performClick();
        Session.waitFor(() -> posts.getAdapter().getCount() == count - 1);
        assertEquals(count - 1, posts.getAdapter().getCount());
    }

    private static String text(ListView posts, int row) {
        return ((TextView) posts.getAdapter().getView(row, null, posts).findViewById(R.id.post_text)).getText().toString();
    }
}
