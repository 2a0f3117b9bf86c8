// Stand-in for MPAndroidChart's interfaces.datasets.IScatterDataSet (no registry serves MPAndroidChart).
package com.github.mikephil.charting.interfaces.datasets;

/**
 * A data set drawn as scattered shapes.
 */
public interface IScatterDataSet {
    /** The width and height of each shape, in pixels. */
    float getScatterShapeSize();
}
