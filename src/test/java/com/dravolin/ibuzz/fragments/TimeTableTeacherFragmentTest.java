/*
 * Tests the teacher's timetable in three ways. There must be three Monday slots and three time
 * rows. The week start date must parse with English month names even on a French device. A link
 * tap on next week's first Monday slot must show the toast asking for the class to be scheduled
 * first.
 */
package com.dravolin.ibuzz.fragments;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Session;
import com.dravolin.ibuzz.activities.MainActivity;
import com.dravolin.ibuzz.timetable.adapter.TimeTableAdapter;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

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

    /**
     * The fr qualifier runs this test with French as the device configuration, so a month
     * formatted in that language would fail the English parse below.
     */
    @Test
    @Config(qualifiers = "fr")
    public void theWeekIsAskedForInEnglishDatesOnADeviceInAnotherLanguage() throws Exception {
        MainActivity main = Session.main("teacher", R.id.nav_timetable);
        String start = ((TextView) main.findViewById(R.id.tvStartDate)).getText().toString();

        // the header shows the start_date that is sent; it throws if the month isn't English
        new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).parse(start);
    }

    @Test
    public void nextWeeksSlotLinkAsksForItsMeeting() throws Exception {
        // a zone where it is now about 15:00: a teacher's tap inside the slot's hours of the day
        // opens the link whatever its date
        Session.atAbout(15, this::asksForNextWeeksMeeting);
    }

    private void asksForNextWeeksMeeting() throws Exception {
        MainActivity main = Session.main("teacher", R.id.nav_timetable);
        RecyclerView monday = main.findViewById(R.id.rvMonday);
        Session.waitFor(() -> monday.getAdapter() != null);
        // The current adapter is kept so the wait can tell when the ivEndDate tap has put in a new
        // one for the next week.
        RecyclerView.Adapter<?> thisWeek = monday.getAdapter();
        main.findViewById(R.id.ivEndDate).performClick();
        Session.waitFor(() -> monday.getAdapter() != null && monday.getAdapter() != thisWeek);

        TimeTableAdapter adapter = (TimeTableAdapter) monday.getAdapter();
        // A view holder is created and bound by hand for position 0 instead of through layout,
        // which gives a row whose link can be tapped.
        TimeTableAdapter.MyViewHolder row = adapter.onCreateViewHolder(monday, 0);
        adapter.onBindViewHolder(row, 0);
        row.tvLink.performClick();
        String none = "Please schedule the virtual class first for this slot.";
        Session.waitFor(() -> none.equals(ShadowToast.getTextOfLatestToast()));

        // nothing is scheduled next Monday at 09:00, so get-meeting-url answers no link
        assertEquals(none, ShadowToast.getTextOfLatestToast());
    }
}
