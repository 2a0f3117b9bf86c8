/*
 * Chooses x-axis labels from the viewport's horizontal zoom: above 5 every label is "4", above 3
 * "3", above 1 "2"; at scale 1 or less the value is printed as a whole number grouped by the
 * DecimalFormat pattern. For example, a scale of 4 labels every position "3".
 */
package com.dravolin.ibuzz.views.ChartCustom;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;

public class MyCustomXAxisValueFormatter implements IAxisValueFormatter {

    private ViewPortHandler mViewPortHandler;

    private DecimalFormat mFormat;

    public MyCustomXAxisValueFormatter(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
        mFormat = new DecimalFormat("###,###,#####");
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {

        float zoomLevelX = mViewPortHandler.getScaleX();

        if (zoomLevelX > 5.f)
            return "4";
        else if (zoomLevelX > 3.f)
            return "3";
        else if (zoomLevelX > 1.f)
            return "2";

        return mFormat.format(value);
    }
}
