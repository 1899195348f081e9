package com.huawei.hiscenario.util;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import com.huawei.hiscenario.core.R;

public class ColorUtils {
    private ColorUtils() {
    }

    /**
     * determine if it is a light color
     *
     * @param color color
     * @return true if it light color, otherwise false
     */
    public static boolean isLightColor(@ColorInt int color) {
        // Luminance runs from 0 to 1; 0.5 and above counts as light.
        return androidx.core.graphics.ColorUtils.calculateLuminance(color) >= 0.5;
    }

    public static boolean isLightMode(Context context) {
        // Light mode is inferred from the theme-resolved resource color, not from a system flag.
        int systemBackgroundColor = ContextCompat.getColor(context, R.color.hiscenario_white);

        return androidx.core.graphics.ColorUtils.calculateLuminance(systemBackgroundColor) >= 0.5;
    }

    // convert rgb to double[] of hsv. h belongs to [0,360), s,v belong to [0,1]
    public static double[] rgbToHsv(int rgb) {
        float[] hsvF = new float[3];
        Color.colorToHSV(rgb, hsvF);
        double[] hsv = new double[3];
        for (int i = 0; i < 3; i++) {
            hsv[i] = (double) hsvF[i];
        }
        return hsv;
    }
}
