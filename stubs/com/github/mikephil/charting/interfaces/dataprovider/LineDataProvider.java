// Stand-in for MPAndroidChart's interfaces.dataprovider.LineDataProvider (no registry serves MPAndroidChart).
package com.github.mikephil.charting.interfaces.dataprovider;

/**
 * A chart that holds line data (the project names the type only).
 */
public interface LineDataProvider {
}
