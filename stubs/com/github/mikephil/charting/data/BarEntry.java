// Stand-in for MPAndroidChart's data.BarEntry (no registry serves MPAndroidChart).
package com.github.mikephil.charting.data;

/**
 * One bar. A stacked bar keeps the value of each part; its height (y) is their sum.
 */
public class BarEntry extends Entry {

    private float[] yVals;

    public BarEntry(float x, float[] vals) {
        super(x, sum(vals));
        this.yVals = vals;
    }

    /** The values of the parts, bottom first. */
    public float[] getYVals() {
        return yVals;
    }

    private static float sum(float[] vals) {
        float total = 0f;
        if (vals != null) {
            for (float v : vals) {
                total += v;
            }
        }
        return total;
    }
}
