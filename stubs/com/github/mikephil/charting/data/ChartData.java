// Stand-in for MPAndroidChart's data.ChartData (no registry serves MPAndroidChart).
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.IValueFormatter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * All the data sets one chart shows.
 */
public abstract class ChartData<T extends DataSet<? extends Entry>> {

    protected List<T> mDataSets;

    @SafeVarargs
    public ChartData(T... dataSets) {
        mDataSets = new ArrayList<>(Arrays.asList(dataSets));
    }

    public List<T> getDataSets() {
        return mDataSets;
    }

    /** Sets the formatter of the value texts on every data set. */
    public void setValueFormatter(IValueFormatter formatter) {
        // A null formatter is passed on to every set here; MPAndroidChart ignores null.
        for (T set : mDataSets) {
            set.setValueFormatter(formatter);
        }
    }

    /** Lowest x over the data sets that hold entries; 0 when none does. */
    public float getXMin() {
        float min = Float.MAX_VALUE;
        for (T set : mDataSets) {
            if (set.getEntryCount() > 0) {
                min = Math.min(min, set.getXMin());
            }
        }
        return min == Float.MAX_VALUE ? 0f : min;
    }

    /** Highest x over the data sets that hold entries; 0 when none does. */
    public float getXMax() {
        float max = -Float.MAX_VALUE;
        for (T set : mDataSets) {
            if (set.getEntryCount() > 0) {
                max = Math.max(max, set.getXMax());
            }
        }
        return max == -Float.MAX_VALUE ? 0f : max;
    }
}
