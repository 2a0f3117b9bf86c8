package com.dravolin.ibuzz.fragments;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Session;
import com.dravolin.ibuzz.activities.MainActivity;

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

        assertEquals(9, posts.getAdapter().getCount() - posts.getFooterViewsCount());
    }
}
