/*
 * Checks that tapping a bulletin group on a parent's main screen starts the bulletin board with
 * that group's id, and that the board built from the intent lists three bulletins.
 */
package com.dravolin.ibuzz.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Session;
import com.dravolin.ibuzz.activities.BulletinBoardActivity;
import com.dravolin.ibuzz.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BulletinFragmentTest {

    @Test
    public void aTappedGroupOpensItsBulletin() throws Exception {
        MainActivity main = Session.main("parent", R.id.nav_bulletin);
        ListView groups = main.findViewById(R.id.group_list);
        Session.waitFor(() -> groups.getAdapter() != null && groups.getAdapter().getCount() > 0);
        // Instead of laying out the ListView, the test asks the adapter to build the third row's
        // view and clicks its rlView. This starts the board only because the click handler is
        // attached inside getView, and the intent it starts is expected to carry group 3103.
        groups.getAdapter().getView(2, null, groups).findViewById(R.id.rlView).performClick();

        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals("3103", next.getStringExtra("group_id"));
        BulletinBoardActivity board = Robolectric.buildActivity(BulletinBoardActivity.class, next).setup().get();
        ListView bulletin = board.findViewById(R.id.bulletin_list);
        // The board loads its bulletins after setup, so the count is read only once the adapter
        // has items.
        Session.waitFor(() -> bulletin.getAdapter() != null && bulletin.getAdapter().getCount() > 0);
        assertEquals(3, bulletin.getAdapter().getCount());
    }
}
