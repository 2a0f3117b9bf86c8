/*
 * Checks the groups screen for the parent account. It shows three groups at first and one after
 * typing math into the search box. Tapping that row starts GroupPostsActivity with its groupId
 * extra.
 */
package com.dravolin.ibuzz.landingPage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Session;
import com.dravolin.ibuzz.activities.GroupPostsActivity;
import com.dravolin.ibuzz.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewGroupsFragmentTest {

    @Test
    public void listsTheUsersGroupsFiltersThemAndOpensOnesPosts() throws Exception {
        MainActivity main = Session.main("parent", R.id.nav_groups);
        ListView groups = main.findViewById(R.id.group_list);
        Session.waitFor(() -> groups.getAdapter() != null);
        assertEquals(3, groups.getAdapter().getCount());

        ((EditText) main.findViewById(R.id.search_text)).setText("math");
        // idle lets the filter started by the text change run before the count is read.
        Session.idle();
        assertEquals(1, groups.getAdapter().getCount());

        // The row view is built by getView and clicked directly on its rlView part, which carries
        // the click that opens the posts.
        groups.getAdapter().getView(0, null, groups).findViewById(R.id.rlView).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(GroupPostsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("3102", opened.getStringExtra("groupId"));
    }
}
