// Stand-in for MPAndroidChart's data.BarDataSet (no registry serves MPAndroidChart).
package com.github.mikephil.charting.data;

import java.util.List;

/**
 * A series of bars. For stacked bars it also names each part of a bar.
 */
public class BarDataSet extends DataSet<BarEntry> {

    private String[] stackLabels = new String[0];

    public BarDataSet(List<BarEntry> yVals, String label) {
        super(yVals, label);
    }

    public void setStackLabels(String[] labels) {
        this.stackLabels = labels;
    }

    public String[] getStackLabels() {
        return stackLabels;
    }
}
