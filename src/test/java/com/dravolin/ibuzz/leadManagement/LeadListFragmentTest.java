/*
 * Checks that the leads screen, opened from the main screen for the officer account, lists exactly
 * two leads once its list has loaded.
 */
package com.dravolin.ibuzz.leadManagement;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Session;
import com.dravolin.ibuzz.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LeadListFragmentTest {

    @Test
    public void showsTheLeadsOfTheUsersSchool() throws Exception {
        MainActivity main = Session.main("officer", R.id.nav_leads);
        RecyclerView leads = main.findViewById(R.id.rvList);
        // The list fills only after the leads arrive. The count is asserted only once an adapter
        // exists and has at least one row, because an earlier read would see zero.
        Session.waitFor(() -> leads.getAdapter() != null && leads.getAdapter().getItemCount() > 0);

        assertEquals(2, leads.getAdapter().getItemCount());
    }
}
