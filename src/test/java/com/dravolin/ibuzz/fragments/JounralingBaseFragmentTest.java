/*
 * Checks that the journaling screen opened for the teacher account lists ten entries.
 */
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
public class JounralingBaseFragmentTest {

    @Test
    public void showsTheJournalList() throws Exception {
        MainActivity main = Session.main("teacher", R.id.nav_journaling);
        ListView list = main.findViewById(R.id.list);

        // No wait comes before this count, so the list must already be filled by the time
        // Session.main returns.
        assertEquals(10, list.getAdapter().getCount());
    }
}
