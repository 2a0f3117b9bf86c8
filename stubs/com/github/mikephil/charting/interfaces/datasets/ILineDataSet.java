// Stand-in for MPAndroidChart's interfaces.datasets.ILineDataSet (no registry serves MPAndroidChart).
package com.github.mikephil.charting.interfaces.datasets;

/**
 * A data set drawn as a line (the project names the type only).
 */
public interface ILineDataSet {
}
