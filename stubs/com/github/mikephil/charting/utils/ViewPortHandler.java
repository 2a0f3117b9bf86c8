// Stand-in for MPAndroidChart's utils.ViewPortHandler (no registry serves MPAndroidChart).
package com.github.mikephil.charting.utils;

/**
 * The zoom state of a chart's drawing area. The stand-in charts neither zoom nor draw, so the
 * horizontal scale stays 1 (not zoomed).
 */
public class ViewPortHandler {

    private float scaleX = 1f;

    public float getScaleX() {
        return scaleX;
    }
}
