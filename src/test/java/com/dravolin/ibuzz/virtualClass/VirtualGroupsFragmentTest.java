/*
 * Opens the main screen as "teacher" at the video_chat item, waits for the group list to fill, and
 * counts the groups.
 */
package com.dravolin.ibuzz.virtualClass;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Session;
import com.dravolin.ibuzz.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VirtualGroupsFragmentTest {

    @Test
    public void aTeacherSeesTheirGroups() throws Exception {
        MainActivity main = Session.main("teacher", R.id.video_chat);
        ListView groups = main.findViewById(R.id.group_list);
        Session.waitFor(() -> groups.getAdapter() != null && groups.getAdapter().getCount() > 0);

        // A ListView with footers counts them in its adapter, so they are subtracted to leave the
        // three groups.
        assertEquals(3, groups.getAdapter().getCount() - groups.getFooterViewsCount());
    }
}
