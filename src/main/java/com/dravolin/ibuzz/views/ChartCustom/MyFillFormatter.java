/*
 * Gives every line data set the same fill boundary: the y position passed to the constructor,
 * returned regardless of the data set or chart provider.
 */
package com.dravolin.ibuzz.views.ChartCustom;

import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class MyFillFormatter implements IFillFormatter {

    private float mFillPos;

    public MyFillFormatter(float fillPos) {
        mFillPos = fillPos;
    }

    @Override
    public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
        return mFillPos;
    }
}
