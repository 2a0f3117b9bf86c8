package com.dravolin.ibuzz.fragments;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Session;
import com.dravolin.ibuzz.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TimeTableTeacherFragmentTest {

    @Test
    public void aTeacherSeesTheWeeksSlots() throws Exception {
        MainActivity main = Session.main("teacher", R.id.nav_timetable);
        RecyclerView monday = main.findViewById(R.id.rvMonday);
        RecyclerView times = main.findViewById(R.id.rvTime);
        Session.waitFor(() -> monday.getAdapter() != null && times.getAdapter() != null);

        assertEquals(3, monday.getAdapter().getItemCount());
        assertEquals(3, times.getAdapter().getItemCount());
    }
}
