/*
 * Checks an officer's dashboard, opened with 0 as the navigation id. The first test expects a
 * pager of two chart pages, the first titled Attendance today, whose bar chart holds three bars.
 * The second test applies the first option of the filter dialog and expects the chart to reload
 * with a single bar, the one for 5A.
 */
package com.dravolin.ibuzz.fragments;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Session;
import com.dravolin.ibuzz.activities.MainActivity;
import com.github.mikephil.charting.charts.BarChart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DashBoardNavigationFragmentTest {

    @Test
    public void anOfficerLandsOnTheChartsOfEachHeader() throws Exception {
        MainActivity main = Session.main("officer", 0);
        ViewPager pager = main.findViewById(R.id.viewpager);
        Session.waitFor(() -> pager.getAdapter() != null);
        // The chart view appears with the first page, and its data arrives later, so both the view
        // and its data are awaited.
        Session.waitFor(() -> main.findViewById(R.id.chart1) != null
                && ((BarChart) main.findViewById(R.id.chart1)).getData() != null);

        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("Attendance today", pager.getAdapter().getPageTitle(0).toString());
        assertEquals(3, ((BarChart) main.findViewById(R.id.chart1)).getData().getDataSets().get(0).getEntryCount());
    }

    @Test
    public void applyingAFilterOptionReloadsTheChartWithIt() throws Exception {
        MainActivity main = Session.main("officer", 0);
        Session.waitFor(() -> main.findViewById(R.id.chart1) != null
                && ((BarChart) main.findViewById(R.id.chart1)).getData() != null);
        BarChart chart = main.findViewById(R.id.chart1);
        // The data object in place before filtering is kept so the later wait can tell, by
        // identity, when the chart has received new data.
        Object unfiltered = chart.getData();

        main.findViewById(R.id.filter).performClick();
        // Idling lets the filter dialog show before ShadowDialog.getLatestDialog reads it.
        Session.idle();
        Dialog filters = ShadowDialog.getLatestDialog();
        RecyclerView options = filters.findViewById(R.id.child_list);
        options.getChildAt(0).performClick();
        filters.findViewById(R.id.apply_btn).performClick();
        // The reload after apply is asynchronous. Comparing by reference avoids depending on the
        // values inside the new data.
        Session.waitFor(() -> chart.getData() != unfiltered);

        assertEquals(1, chart.getData().getDataSets().get(0).getEntryCount());
        // the first option of the class filter is 5A: only its bar is left
        assertEquals("5A", chart.getXAxis().getValueFormatter().getFormattedValue(0, chart.getXAxis()));
    }
}
