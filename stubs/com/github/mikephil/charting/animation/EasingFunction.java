// Stand-in for MPAndroidChart's animation.EasingFunction (no registry serves MPAndroidChart).
package com.github.mikephil.charting.animation;

/**
 * Maps an animation's elapsed fraction (0..1) to its progress.
 */
public interface EasingFunction {
    float getInterpolation(float input);
}
