/*
 * Checks that a main screen started with makePost notification extras at once starts the group
 * choice screen. That screen must list the teacher's three groups, and tapping the second group's
 * row must open its posts with group id 3102.
 */
package com.dravolin.ibuzz.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Session;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MakePostGroupSelectActivityTest {

    @Test
    public void aMakePostNotificationOpensTheGroupChoiceAndAGroupOpensItsPosts() throws Exception {
        Session.signIn("teacher");
        // The notification extras go in the launch intent, so the group choice screen is started
        // during setup with no tap.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("notification.entity_type", "makePost").putExtra("notification.text", "Post to a group")).setup().get();
        Intent select = shadowOf(main).getNextStartedActivity();
        assertEquals(MakePostGroupSelectActivity.class.getName(), select.getComponent().getClassName());

        MakePostGroupSelectActivity activity = Robolectric.buildActivity(MakePostGroupSelectActivity.class, select).setup().get();
        ListView groups = activity.findViewById(R.id.group_list);
        Session.waitFor(() -> groups.getAdapter() != null);
        assertEquals(3, groups.getAdapter().getCount());

        // getView builds row 1 straight from the adapter, so its rlView click listener can be
        // fired without laying out the list.
        groups.getAdapter().getView(1, null, groups).findViewById(R.id.rlView).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(GroupPostsActivity.class.getName(), opened.getComponent().getClassName());
        // Position 1 is the second group, and its id travels as the string extra groupId.
        assertEquals("3102", opened.getStringExtra("groupId"));
    }
}
