// Stand-in for MPAndroidChart's data.DataSet (no registry serves MPAndroidChart).
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.IValueFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * A named series of entries, with the colours and the value formatter it is drawn with.
 */
public abstract class DataSet<T extends Entry> {

    protected List<T> mValues;
    private String label;
    private int[] colors = new int[0];
    private IValueFormatter valueFormatter;

    public DataSet(List<T> values, String label) {
        this.mValues = values != null ? values : new ArrayList<T>();
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public int getEntryCount() {
        return mValues.size();
    }

    public T getEntryForIndex(int index) {
        return mValues.get(index);
    }

    /** Colours used in turn for the entries (or, for stacked bars, for the parts of a bar). */
    public void setColors(int... colors) {
        this.colors = colors;
    }

    public int[] getColors() {
        return colors;
    }

    public void setValueFormatter(IValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }

    public IValueFormatter getValueFormatter() {
        // Null until set in this stub; MPAndroidChart returns a default formatter instead.
        return valueFormatter;
    }

    /** Lowest x of the entries; 0 when there are none. */
    public float getXMin() {
        if (mValues.isEmpty()) {
            return 0f;
        }
        float min = Float.MAX_VALUE;
        for (T e : mValues) {
            min = Math.min(min, e.getX());
        }
        return min;
    }

    /** Highest x of the entries; 0 when there are none. */
    public float getXMax() {
        if (mValues.isEmpty()) {
            return 0f;
        }
        float max = -Float.MAX_VALUE;
        for (T e : mValues) {
            max = Math.max(max, e.getX());
        }
        return max;
    }
}
