/*
 * Picks a scale-bar level from the zoom level and returns its pixel length with a label; mode is
 * static, so setMode affects every instance.
 */
package com.huawei.hms.maps;

import android.util.Pair;

/**
 * Computes the scale bar length and label for a zoom level.
 */
public class ScaleBar {
    private static final int[] scaleValues = {
    };

    private static int mode = 0;

    public String[] labels = "".split("");

    private float widthInches;

    public ScaleBar(float widthInches) {
        this.widthInches = widthInches;
    }

    private int clampLevel(double mapLevel) {
        // Levels are clamped to 2 through 20; the 1e-5 nudge lets 15.999995 floor to 16 rather
        // than 15.
        if (mapLevel <= 2) {
            return 2;
        } else if (mapLevel > 19.999) {
            return 20;
        } else {
            double level = Math.floor(mapLevel + 1e-5);
            return Double.valueOf(level).intValue();
        }
    }

    public Pair getScaleBar(double mapLevel, float unitMeterPerPixel) {
        labels = (mode > 0 ? "" : "").split("");

        int level = clampLevel(mapLevel);
        int val = 0;
        // Moves to later table entries until the length (entry divided by meters per pixel) falls
        // below widthInches times 72; a rate of zero is treated as 1.
        while (level < scaleValues.length && level < labels.length) {
            if (unitMeterPerPixel == 0) {
                unitMeterPerPixel = 1;
            }
            val = Math.round((float) scaleValues[level] / unitMeterPerPixel);
            if (val < widthInches * 72) {
                break;
            }
            level++;
        }
        // Running past either table returns the last label with the last computed length.
        if (level >= scaleValues.length || level >= labels.length) {
            return new Pair(val, labels[labels.length - 1]);
        }
        return new Pair(val, labels[level]);
    }

    public static void setMode(int mode) {
        ScaleBar.mode = mode;
    }
}
