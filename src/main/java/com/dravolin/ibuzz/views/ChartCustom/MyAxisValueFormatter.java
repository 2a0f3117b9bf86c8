package com.dravolin.ibuzz.views.ChartCustom;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.DecimalFormat;

public class MyAxisValueFormatter implements IAxisValueFormatter {

    private DecimalFormat mFormat;

    public MyAxisValueFormatter() {
        // With several separators, DecimalFormat groups by the last interval, which is five digits
        // here. No fraction is shown, so 1234567.8 prints as 12,34568.
        mFormat = new DecimalFormat("###,###,#####");
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {

        // "value" represents the position of the label on the axis (x or y)
        return mFormat.format(value);
    }
}
