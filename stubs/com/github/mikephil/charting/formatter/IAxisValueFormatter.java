// Stand-in for MPAndroidChart's formatter.IAxisValueFormatter (no registry serves MPAndroidChart).
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

/**
 * Turns the position of a label on an axis into the label's text.
 */
public interface IAxisValueFormatter {
    String getFormattedValue(float value, AxisBase axis);
}
