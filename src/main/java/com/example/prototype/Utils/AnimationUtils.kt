/*
 * Builds a new linear ValueAnimator on each call: either an integer count from 0 to 100 over 4000
 * ms, or a float fraction from 0 to 1 over 3000 ms that plays once.
 */
package com.example.prototype.Utils

import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator

object AnimationUtils {
    fun polylineAnimator(): ValueAnimator {
        val animator = ValueAnimator.ofInt(0, 100)
        animator.interpolator = LinearInterpolator()
        animator.duration = 4000
        return animator
    }
    fun carAnimator():ValueAnimator{
        val valueAnimator = ValueAnimator.ofFloat(0f,1f)
        valueAnimator.duration = 3000
        valueAnimator.repeatCount = 0
        valueAnimator.interpolator = LinearInterpolator()

        return valueAnimator

    }

}
