/*
 * Averages the RGB channels of colours fed in one at a time and returns a background colour from
 * that average, darkened when all three channels are light and brightened when all are dark.
 * Callers call addColor once per sampled colour and then getBackgroundColor; the running sums and
 * count live in the instance and are never reset.
 */
package com.huawei.smarthome.content.speaker.business.share.bean;

import android.graphics.Color;

import com.huawei.smarthome.content.speaker.utils.Log;

public class ColorCalculate {
    private static final int DEEP_COLOUR1 = 0x78;

    private static final int DEEP_COLOUR2 = 0x50;

    private static final double DEFAULT_PERCENTAGE = 1.0;

    private static final int LIGHT_COLOUR1 = 0xDC;

    private static final int LIGHT_COLOUR2 = 0xB4;

    private static final double PERCENTAGE1 = 1.2;

    private static final double PERCENTAGE2 = 1.1;

    private static final double PERCENTAGE3 = 0.9;

    private static final double PERCENTAGE4 = 0.8;

    private static final String TAG = ColorCalculate.class.getSimpleName();

    private int mRed = 0;

    private int mGreen = 0;

    private int mBlue = 0;

    private int mSumCount = 0;

    /**
     * 根据颜色深浅，选择颜色调暗的比例
     *
     */
    private double getColorChangeDeep(int red, int green, int blue) {
        // 出现超大值，直接调低饱和度。
        if (red > LIGHT_COLOUR1 && green > LIGHT_COLOUR1 && blue > LIGHT_COLOUR1) {
            // Reached from getColorChangePercentage only when all channels exceed 0xB4; above 0xDC
            // each the colour is scaled to 80%, otherwise to 90%, e.g. 200,210,190 becomes
            // 180,189,171.
            return PERCENTAGE4;
        }

        if (red > LIGHT_COLOUR2 && green > LIGHT_COLOUR2 && blue > LIGHT_COLOUR2) {
            return PERCENTAGE3;
        }

        return DEFAULT_PERCENTAGE;
    }

    /**
     * 根据图片中的颜色深浅，选择处理方案，输出背景色调整比例
     *
     */
    private double getColorChangePercentage(int red, int green, int blue) {
        // 颜色都较浅时，调暗
        if (red > LIGHT_COLOUR2 && green > LIGHT_COLOUR2 && blue > LIGHT_COLOUR2) {
            return getColorChangeDeep(red, green, blue);
        }

        // 颜色都较深时，调亮
        if (red < DEEP_COLOUR1 && green < DEEP_COLOUR1 && blue < DEEP_COLOUR1) {
            return getColorChangeShallower(red, green, blue);
        }

        return DEFAULT_PERCENTAGE;
    }

    /**
     * 根据颜色深浅，选择颜色调亮的比例
     *
     */
    private double getColorChangeShallower(int red, int green, int blue) {
        // 颜色值都很小时，加大调整比例
        if (red < DEEP_COLOUR2 && green < DEEP_COLOUR2 && blue < DEEP_COLOUR2) {
            // Scaling stays within 0 to 255: the largest input here, 79, times 1.2 gives 94, and
            // with 1.1 at most 119 gives 130.
            return PERCENTAGE1;
        }

        if (red < DEEP_COLOUR1 && green < DEEP_COLOUR1 && blue < DEEP_COLOUR1) {
            return PERCENTAGE2;
        }

        return DEFAULT_PERCENTAGE;
    }

    /**
     * 累加一个颜色的RGB分量
     *
     */
    public void addColor(int color) {
        mRed += Color.red(color);
        mGreen += Color.green(color);
        mBlue += Color.blue(color);
        mSumCount++;
    }

    /**
     * 最后背景色计算入口
     *
     */
    public int getBackgroundColor() {
        // With no colours added the sums are all zero, so this returns opaque black.
        if (mSumCount <= 0) {
            Log.warn(TAG, "getBackgroundColor mSumCount is invalid");
            return Color.rgb(mRed, mGreen, mBlue);
        }
        // Integer division truncates each average toward zero.
        int red = mRed / mSumCount;
        int green = mGreen / mSumCount;
        int blue = mBlue / mSumCount;
        // Example: averages 100,90,110 are all under 0x78 but not all under 0x50, so per is 1.1
        // and the result is 110,99,121.
        double per = getColorChangePercentage(red, green, blue);
        Log.info(TAG, "sum:%{public}d,r:%{public}d,g:%{public}d,b:%{public}d", mSumCount, (int) (red * per),
                (int) (green * per), (int) (blue * per));
        return Color.rgb((int) (red * per), (int) (green * per), (int) (blue * per));
    }
}
