/*
 * Opens the timetable from a parent's main screen. The only child in the list is clicked, the
 * started intent builds TimeTableActivity, and the test waits for both its Monday and time
 * adapters before counting their rows.
 */
package com.dravolin.ibuzz.timetable;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Session;
import com.dravolin.ibuzz.activities.MainActivity;
import com.dravolin.ibuzz.timetable.activity.TimeTableActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TimeTableStudentListTest {

    @Test
    public void aParentOpensTheChildsTimetable() throws Exception {
        MainActivity main = Session.main("parent", R.id.nav_timetable);
        ListView children = main.findViewById(R.id.group_list);
        Session.waitFor(() -> children.getAdapter() != null && children.getAdapter().getCount() > 0);
        // Exactly one child is expected, so item 0 is that child.
        assertEquals(1, children.getAdapter().getCount());

        // The shadow's performItemClick goes through the list's item click listener, which starts
        // the activity then read from main's shadow.
        shadowOf(children).performItemClick(0);
        TimeTableActivity timetable = Robolectric.buildActivity(TimeTableActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView monday = timetable.findViewById(R.id.rvMonday);
        RecyclerView times = timetable.findViewById(R.id.rvTime);
        Session.waitFor(() -> monday.getAdapter() != null && times.getAdapter() != null);

        // Rohan (1002): Monday 09:00 and 10:00, Wednesday 09:00 -> two slots
        assertEquals(2, times.getAdapter().getItemCount());
        // Monday has one row for each of the time slots, so it matches rvTime's count of two.
        assertEquals(2, monday.getAdapter().getItemCount());
    }
}
