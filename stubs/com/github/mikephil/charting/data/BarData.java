// Stand-in for MPAndroidChart's data.BarData (no registry serves MPAndroidChart).
package com.github.mikephil.charting.data;

/**
 * The bar data sets of a bar chart.
 */
public class BarData extends ChartData<BarDataSet> {

    public BarData(BarDataSet... dataSets) {
        super(dataSets);
    }
}
