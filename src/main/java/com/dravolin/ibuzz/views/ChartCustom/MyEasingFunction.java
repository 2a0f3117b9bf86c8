/*
 * Linear easing: animation progress is returned unchanged, giving constant speed.
 */
package com.dravolin.ibuzz.views.ChartCustom;

import com.github.mikephil.charting.animation.EasingFunction;

public class MyEasingFunction implements EasingFunction {

    @Override
    public float getInterpolation(float input) {
        return input;
    }
}
