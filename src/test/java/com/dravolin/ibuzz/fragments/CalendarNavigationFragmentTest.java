/*
 * Checks a parent's calendar screen. Events from the server are placed on the calendar view for
 * the current month. Calling onDayClick on the fragment then fills the events list with one child
 * view per event on that day.
 */
package com.dravolin.ibuzz.fragments;

import static org.junit.Assert.assertEquals;

import android.widget.LinearLayout;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Session;
import com.dravolin.ibuzz.activities.MainActivity;
import com.github.sundeepk.compactcalendarview.CompactCalendarView;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CalendarNavigationFragmentTest {

    @Test
    public void marksTheMonthsEventsAndListsTheTappedDays() throws Exception {
        MainActivity main = Session.main("parent", R.id.nav_calendar);
        CompactCalendarView calendar = main.findViewById(R.id.calendar_view);
        Calendar day = Calendar.getInstance();
        day.set(Calendar.DAY_OF_MONTH, 15);
        // Setting noon keeps the looked-up instant well inside the day, rather than on a midnight
        // edge where the day could be misread.
        day.set(Calendar.HOUR_OF_DAY, 12);
        Session.waitFor(() -> !calendar.getEvents(day.getTime()).isEmpty());

        // the 15th: the examinations (14th to 16th) only; the 14th adds class 5A's meeting
        assertEquals(1, calendar.getEvents(day.getTime()).size());
        day.set(Calendar.DAY_OF_MONTH, 14);
        CalendarNavigationFragment fragment = (CalendarNavigationFragment) main.getSupportFragmentManager()
                .findFragmentById(R.id.container);
        // The handler is called on the fragment directly, so the events list is filled without any
        // touch on the calendar view.
        fragment.onDayClick(day.getTime());
        assertEquals(2, ((LinearLayout) main.findViewById(R.id.events_list_container)).getChildCount());
    }
}
