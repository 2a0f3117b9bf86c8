/*
 * Drives a parent's path from attendance down to one day's periods. The first sibling row opens
 * the month view, and a date set through the picker dialog opens the day view. The day view's list
 * is then checked for its period count and for the second row's label and mark. Each screen is
 * built by Robolectric from the intent the previous screen started, so the clicks must come in
 * this order.
 */
package com.dravolin.ibuzz.attendance;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Session;
import com.dravolin.ibuzz.activities.MainActivity;
import com.dravolin.ibuzz.attendance.ui.AttendanceActivity;
import com.dravolin.ibuzz.attendance.ui.PeriodWiseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PeriodWiseActivityTest {

    @Test
    public void aParentPicksADayOfTheCalendarAndSeesEachPeriodsMark() throws Exception {
        MainActivity main = Session.main("parent", R.id.nav_attendance);
        RecyclerView children = main.findViewById(R.id.rvSiblings);
        // The sibling list fills asynchronously, so the click waits until there is an adapter and
        // at least one row view to click.
        Session.waitFor(() -> children.getAdapter() != null && children.getChildCount() > 0);
        children.getChildAt(0).findViewById(R.id.rootLay).performClick();

        AttendanceActivity month = Robolectric.buildActivity(AttendanceActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        month.findViewById(R.id.etDueDate).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The test calls the dialog's listener directly instead of tapping the dialog. As with any
        // DatePickerDialog, the month argument is zero-based.
        shadowOf(picker).getOnDateSetListenerCallback().onDateSet(picker.getDatePicker(), 2021, 6, 2);

        PeriodWiseActivity day = Robolectric.buildActivity(PeriodWiseActivity.class,
                shadowOf(month).getNextStartedActivity()).setup().get();
        RecyclerView periods = day.findViewById(R.id.rvData);
        Session.waitFor(() -> periods.getAdapter() != null);
        // Nothing lays out views in this test on its own, and without a measure and layout pass
        // the RecyclerView creates no row views, so findViewHolderForAdapterPosition would return
        // null.
        periods.measure(0, 0);
        periods.layout(0, 0, 1000, 2000);

        assertEquals(2, periods.getAdapter().getItemCount());
        assertEquals("Period 2 (09:45 - 10:30)", text(periods, 1, R.id.tvPeriod));
        assertEquals("A", text(periods, 1, R.id.tvLegend));
    }

    /**
     * Reads a TextView from a bound row. The position must already be laid out, or the view holder
     * lookup returns null.
     */
    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }
}
