// Stand-in for lzyzsd's AndroidRandomColor (no registry serves it): random opaque colours from hue, saturation and brightness.
package com.github.lzyzsd.randomcolor;

import java.util.Random;

public class RandomColor {

    public enum SaturationType {
        RANDOM
    }

    public enum Luminosity {
        BRIGHT
    }

    private final Random random = new Random();

    /**
     * An opaque ARGB colour. A hue of 0 means any hue; RANDOM saturation is anywhere from grey to
     * full; BRIGHT keeps the brightness in the upper range.
     */
    public int randomColor(int hue, SaturationType saturationType, Luminosity luminosity) {
        // This stub ignores saturationType and luminosity; the library uses them to set saturation
        // and brightness.
        float h = hue == 0 ? random.nextInt(360) : hue % 360;
        float s = random.nextFloat();
        float v = 0.75f + random.nextFloat() * 0.25f;
        return hsvToColor(h, s, v);
    }

    private static int hsvToColor(float h, float s, float v) {
        float c = v * s;
        float x = c * (1 - Math.abs((h / 60f) % 2 - 1));
        float m = v - c;
        float r;
        float g;
        float b;
        if (h < 60) {
            r = c; g = x; b = 0;
        } else if (h < 120) {
            r = x; g = c; b = 0;
        } else if (h < 180) {
            r = 0; g = c; b = x;
        } else if (h < 240) {
            r = 0; g = x; b = c;
        } else if (h < 300) {
            r = x; g = 0; b = c;
        } else {
            r = c; g = 0; b = x;
        }
        return 0xFF000000
                | Math.round((r + m) * 255) << 16
                | Math.round((g + m) * 255) << 8
                | Math.round((b + m) * 255);
    }
}
