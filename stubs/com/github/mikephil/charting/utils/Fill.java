// Stand-in for MPAndroidChart Fill: a bar fill, one colour or a vertical gradient.
package com.github.mikephil.charting.utils;

public class Fill {
    private final int[] gradientColors;

    public Fill(int color) {
        this.gradientColors = new int[] {color, color};
    }

    public Fill(int startColor, int endColor) {
        this.gradientColors = new int[] {startColor, endColor};
    }

    public int[] getGradientColors() {
        return gradientColors;
    }
}
