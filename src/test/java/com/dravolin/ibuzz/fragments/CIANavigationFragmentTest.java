/*
 * Checks that a parent with one child sees that child's subject list on the main screen, with two
 * subjects in it.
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
public class CIANavigationFragmentTest {

    @Test
    public void aParentOfOneChildSeesTheChildsGradedSubjects() throws Exception {
        MainActivity main = Session.main("parent", R.id.nav_cia);
        // The subject list view appears only after loading, so the lookup is repeated until the
        // view is found, and its adapter is read afterwards.
        Session.waitFor(() -> main.findViewById(R.id.subject_list) != null);
        ListView subjects = main.findViewById(R.id.subject_list);

        assertEquals(2, subjects.getAdapter().getCount());
    }
}
