/*
 * Checks the catch-up post feed for a parent. The list shows posts newest first, and opening one
 * starts PostActivity, which shows the post's text and formatted time and marks it read in Realm.
 * The first sync stores posts as read, so the test clears the flag on post 4108 itself before
 * opening it. That way the final assertion proves that opening the post set the flag again.
 */
package com.dravolin.ibuzz.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Session;
import com.dravolin.ibuzz.activities.MainActivity;
import com.dravolin.ibuzz.activities.PostActivity;
import com.dravolin.ibuzz.entities.dravolin.Post;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CatchUpNavigationFragmentTest {

    @Test
    public void listsTheSyncedPostsNewestFirstAndOpeningOneShowsItAndMarksItRead() {
        MainActivity main = Session.main("parent", R.id.nav_catchup);
        // The feed ListView is taken as the container's first child, found by position rather than
        // by id.
        ListView posts = (ListView) ((ViewGroup) main.findViewById(R.id.container)).getChildAt(0);
        // Only the first two posts are compared, by their getOn values.
        assertTrue(((Post) posts.getAdapter().getItem(0)).getOn().compareTo(((Post) posts.getAdapter().getItem(1)).getOn()) >= 0);
        // The first sync stores posts as read; a later one brings unread ones. 4108 was posted at 12:10.
        int index = 0;
        // The post is found by its id because its position depends on the order of the synced
        // feed.
        while (!"4108".equals(((Post) posts.getAdapter().getItem(index)).getId())) {
            index++;
        }
        Post post = (Post) posts.getAdapter().getItem(index);
        // Realm objects may change only inside a write transaction, so the read flag is cleared
        // through executeTransaction.
        Realm.getDefaultInstance().executeTransaction(r -> post.setRead(false));

        // Clicking through the shadow calls the list's item click listener for that position
        // without a layout pass.
        shadowOf(posts).performItemClick(index);
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(PostActivity.class.getName(), opened.getComponent().getClassName());
        PostActivity shown = Robolectric.buildActivity(PostActivity.class, opened).setup().get();
        assertEquals("Today's board work on angles.", ((TextView) shown.findViewById(R.id.post_text)).getText().toString().trim());
        // The time is shown as a two-digit day, abbreviated month, year, and a 12-hour clock with
        // AM or PM.
        assertEquals("07 Jun 2024, 12:10 PM", ((TextView) shown.findViewById(R.id.post_description_b)).getText().toString());

        // The post is fetched again with a new query, so the check reads the stored flag rather
        // than the earlier object.
        assertTrue(Realm.getDefaultInstance().where(Post.class).equalTo("id", post.getId()).findFirst().isRead());
    }
}
