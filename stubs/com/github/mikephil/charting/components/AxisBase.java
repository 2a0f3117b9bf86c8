// Stand-in for MPAndroidChart's components.AxisBase (no registry serves MPAndroidChart).
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

/**
 * An axis of a chart: keeps the formatter of its labels and the step between them.
 */
public abstract class AxisBase {

    private IAxisValueFormatter valueFormatter;
    private float granularity = 1f;

    public void setValueFormatter(IAxisValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }

    public IAxisValueFormatter getValueFormatter() {
        // Null until set in this stub; MPAndroidChart supplies a default formatter.
        return valueFormatter;
    }

    /** The smallest step between two labels of the axis. */
    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    public float getGranularity() {
        return granularity;
    }
}
