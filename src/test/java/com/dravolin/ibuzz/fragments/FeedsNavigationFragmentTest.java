/*
 * Checks that the feed list shown for the parent account holds posts from exactly three groups. It
 * reads each row's group label into a set and compares that set with the expected names.
 */
package com.dravolin.ibuzz.fragments;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;
import android.widget.TextView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Session;
import com.dravolin.ibuzz.activities.MainActivity;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FeedsNavigationFragmentTest {

    @Test
    public void showsThePostsOfAllTheUsersGroups() throws Exception {
        MainActivity main = Session.main("parent", R.id.nav_feeds);
        ListView posts = main.findViewById(R.id.feed_posts_list);
        Session.waitFor(() -> posts.getAdapter() != null && posts.getAdapter().getCount() > 1);

        Set<String> groups = new HashSet<>();
        // Footer views count as adapter items, so subtracting them keeps the loop on post rows.
        // The set drops repeats, since many posts can share one group.
        for (int i = 0; i < posts.getAdapter().getCount() - posts.getFooterViewsCount(); i++) {
            TextView group = posts.getAdapter().getView(i, null, posts).findViewById(R.id.poster_group);
            groups.add(group.getText().toString());
        }
        assertEquals(new HashSet<>(Arrays.asList("Class 5A", "Mathematics 5A", "School Notices")), groups);
    }
}
