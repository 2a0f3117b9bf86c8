// Stand-in for MPAndroidChart's charts.BarLineChartBase (no registry serves MPAndroidChart).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;

/**
 * Base of the charts with x and y axes. The stand-in is a plain view that keeps the data and the
 * x axis it is given; it draws nothing and does not zoom, so the whole x range is visible.
 */
public abstract class BarLineChartBase<T extends ChartData<?>> extends View {

    private T mData;
    private final XAxis mXAxis = new XAxis();

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(T data) {
        mData = data;
        invalidate();
    }

    public T getData() {
        return mData;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    /** The width of the visible x range: with no zoom, from the lowest to the highest x. */
    public float getVisibleXRange() {
        if (mData == null) {
            return 0f;
        }
        return Math.abs(mData.getXMax() - mData.getXMin());
    }
}
