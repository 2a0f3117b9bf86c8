// Stand-in for MPAndroidChart's components.XAxis (no registry serves MPAndroidChart).
package com.github.mikephil.charting.components;

/**
 * The horizontal axis of a bar or line chart.
 */
public class XAxis extends AxisBase {
}
