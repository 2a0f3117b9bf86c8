// Stand-in for MPAndroidChart's data.Entry (no registry serves MPAndroidChart).
package com.github.mikephil.charting.data;

/**
 * One point of a data set: its position on the x axis and its value.
 */
public class Entry {

    private float x;
    private float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
