package com.dravolin.ibuzz.fragments;

import static org.junit.Assert.assertEquals;

import androidx.viewpager.widget.ViewPager;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Session;
import com.dravolin.ibuzz.activities.MainActivity;
import com.github.mikephil.charting.charts.BarChart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DashBoardNavigationFragmentTest {

    @Test
    public void anOfficerLandsOnTheChartsOfEachHeader() throws Exception {
        MainActivity main = Session.main("officer", 0);
        ViewPager pager = main.findViewById(R.id.viewpager);
        Session.waitFor(() -> pager.getAdapter() != null);
        Session.waitFor(() -> main.findViewById(R.id.chart1) != null
                && ((BarChart) main.findViewById(R.id.chart1)).getData() != null);

        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("Attendance today", pager.getAdapter().getPageTitle(0).toString());
        assertEquals(3, ((BarChart) main.findViewById(R.id.chart1)).getData().getDataSets().get(0).getEntryCount());
    }
}
