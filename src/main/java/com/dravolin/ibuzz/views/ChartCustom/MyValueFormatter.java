/*
 * Formats each chart entry's value as a grouped whole number; the entry, data-set index and
 * viewport arguments are ignored.
 */
package com.dravolin.ibuzz.views.ChartCustom;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;

public class MyValueFormatter implements IValueFormatter {

    private DecimalFormat mFormat;

    public MyValueFormatter() {
        // The last group sets the interval, so digits group by five: 123456 becomes "1,23456".
        mFormat = new DecimalFormat("###,###,#####");
    }

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex,
                                    ViewPortHandler viewPortHandler) {

        return mFormat.format(value);
    }
}
