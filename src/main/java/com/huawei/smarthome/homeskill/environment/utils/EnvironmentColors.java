/*
 * Maps each environment state (air quality grades, humidity levels and temperature levels) to six
 * Android color resource ids for a card: background, vertical mask, front circle, back circle,
 * text and divider line. Each constant passes its ids as a list in that fixed order. The
 * constructor copies them into fields by the index constants, and the getters hand them back. The
 * values are resource ids, not ARGB colors, so callers still resolve them through a Context.
 */
package com.huawei.smarthome.homeskill.environment.utils;

import androidx.annotation.ColorRes;

import com.huawei.smarthome.homeskill.R;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 各种颜色的抽象化
 *
 */
public enum EnvironmentColors {
    /**
     * 采取的顺序依次为背景，竖形遮罩，前圆形颜色，背圆形颜色，文字颜色,分格线
     */
    ENVIRONMENT_EXCELLENT(new ArrayList<>(Arrays.asList(R.color.environment_excellent_bgd_color,
        R.color.environment_excellent_mark_color,
        R.color.environment_excellent_front_circle_color,
        R.color.environment_excellent_back_circle_color,
        R.color.environment_excellent_text_color,
        R.color.environment_excellent_line_color))),
    /**
     * Like every constant, this list must keep the six-entry order described above; swapping two
     * entries swaps those roles on screen with no error.
     */
    ENVIRONMENT_GOOD(new ArrayList<>(Arrays.asList(R.color.environment_good_bgd_color,
        R.color.environment_good_mark_color,
        R.color.environment_good_front_circle_color,
        R.color.environment_good_back_circle_color,
        R.color.environment_good_text_color,
        R.color.environment_good_line_color))),
    ENVIRONMENT_POLLUTION_LIGHT(new ArrayList<>(Arrays.asList(R.color.environment_pollution_light_bgd_color,
        R.color.environment_pollution_light_mark_color,
        R.color.environment_pollution_light_front_circle_color,
        R.color.environment_pollution_light_back_circle_color,
        R.color.environment_pollution_light_text_color,
        R.color.environment_pollution_light_line_color))),
    ENVIRONMENT_POLLUTION_MODERATELY(new ArrayList<>(Arrays.asList(R.color.environment_pollution_moderately_bgd_color,
        R.color.environment_pollution_moderately_mark_color,
        R.color.environment_pollution_moderately_front_circle_color,
        R.color.environment_pollution_moderately_back_circle_color,
        R.color.environment_pollution_moderately_text_color,
        R.color.environment_pollution_moderately_line_color))),
    ENVIRONMENT_POLLUTION_HEAVY(new ArrayList<>(Arrays.asList(R.color.environment_pollution_heavy_bgd_color,
        R.color.environment_pollution_heavy_mark_color,
        R.color.environment_pollution_heavy_front_circle_color,
        R.color.environment_pollution_heavy_back_circle_color,
        R.color.environment_pollution_heavy_text_color,
        R.color.environment_pollution_heavy_line_color))),
    ENVIRONMENT_POLLUTION_SERIOUS(new ArrayList<>(Arrays.asList(R.color.environment_pollution_serious_bgd_color,
        R.color.environment_pollution_serious_mark_color,
        R.color.environment_pollution_serious_front_circle_color,
        R.color.environment_pollution_serious_back_circle_color,
        R.color.environment_pollution_serious_text_color,
        R.color.environment_pollution_serious_line_color))),
    HUMIDITY_DRY(new ArrayList<>(Arrays.asList(R.color.humidity_dry_bgd_color,
        R.color.humidity_dry_mark_color,
        R.color.humidity_dry_front_circle_color,
        R.color.humidity_dry_back_circle_color,
        R.color.humidity_dry_text_color,
        R.color.humidity_dry_line_color))),
    HUMIDITY_MODERATE(new ArrayList<>(Arrays.asList(R.color.humidity_moderate_bgd_color,
        R.color.humidity_moderate_mark_color,
        R.color.humidity_moderate_front_circle_color,
        R.color.humidity_moderate_back_circle_color,
        R.color.humidity_moderate_text_color,
        R.color.humidity_moderate_line_color))),
    HUMIDITY_HIGH(new ArrayList<>(Arrays.asList(R.color.humidity_high_bgd_color,
        R.color.humidity_high_mark_color,
        R.color.humidity_high_front_circle_color,
        R.color.humidity_high_back_circle_color,
        R.color.humidity_high_text_color,
        R.color.humidity_high_line_color))),
    TEMPERATURE_COLD(new ArrayList<>(Arrays.asList(R.color.temperature_cold_bgd_color,
        R.color.temperature_cold_mark_color,
        R.color.temperature_cold_front_circle_color,
        R.color.temperature_cold_back_circle_color,
        R.color.temperature_cold_text_color,
        R.color.temperature_cold_line_color))),
    TEMPERATURE_SUITABLE(new ArrayList<>(Arrays.asList(R.color.temperature_suitable_bgd_color,
        R.color.temperature_suitable_mark_color,
        R.color.temperature_suitable_front_circle_color,
        R.color.temperature_suitable_back_circle_color,
        R.color.temperature_suitable_text_color,
        R.color.temperature_suitable_line_color))),
    TEMPERATURE_HOT(new ArrayList<>(Arrays.asList(R.color.temperature_hot_bgd_color,
        R.color.temperature_hot_mark_color,
        R.color.temperature_hot_front_circle_color,
        R.color.temperature_hot_back_circle_color,
        R.color.temperature_hot_text_color,
        R.color.temperature_hot_line_color)));
    /**
     * Each color field starts at 0 and keeps that value if the constructor gets a list it cannot
     * use, so a getter can return 0 instead of a real resource id.
     */
    private int mBackgroundColor = 0;
    private int mFrontMaskColor = 0;
    private int mFrontCircleColor = 0;
    private int mBackCircleColor = 0;
    private int mCardTextColor = 0;
    private int mLineColor = 0;
    /**
     * Positions in the constructor list; LINE_COLOR is also the highest index, which is why the
     * constructor's size check compares against it.
     */
    private static final int BG_INDEX = 0;
    private static final int MARK_INDEX = 1;
    private static final int FRONT_CIRCLE_INDEX = 2;
    private static final int BACK_CIRCLE_INDEX = 3;
    private static final int TEXT_INDEX = 4;
    private static final int LINE_COLOR = 5;


    /**
     * 构造函数,根据传入的List对颜色进行赋值转化
     */
    EnvironmentColors(ArrayList<Integer> colorList) {
        // size() > LINE_COLOR means at least six entries; a null list or one with five or fewer
        // leaves every field at 0 rather than reading part of it. Entries after the sixth are
        // ignored, so a seven-item list uses items 0 to 5.
        if (colorList != null && colorList.size() > LINE_COLOR) {
            mBackgroundColor = colorList.get(BG_INDEX);
            mFrontMaskColor = colorList.get(MARK_INDEX);
            mFrontCircleColor = colorList.get(FRONT_CIRCLE_INDEX);
            mBackCircleColor = colorList.get(BACK_CIRCLE_INDEX);
            mCardTextColor = colorList.get(TEXT_INDEX);
            mLineColor = colorList.get(LINE_COLOR);
        }
    }

    /**
     * Back circle color resource id, taken from index 3 of the list.
     */
    @ColorRes
    public int getBackCircleColor() {
        return mBackCircleColor;
    }

    /**
     * 背景颜色
     *
     * @return {#mBackgroundColor}
     */
    @ColorRes
    public int getBackgroundColor() {
        return mBackgroundColor;
    }

    /**
     * Card text color resource id, taken from index 4.
     */
    @ColorRes
    public int getCardTextColorColor() {
        return mCardTextColor;
    }

    /**
     * Front circle color resource id, taken from index 2.
     */
    @ColorRes
    public int getFrontCircleColor() {
        return mFrontCircleColor;
    }

    /**
     * Resource id from index 1, the vertical mask slot of the list.
     */
    @ColorRes
    public int getFrontMaskColor() {
        return mFrontMaskColor;
    }

    /**
     * Divider line color resource id, taken from index 5.
     */
    @ColorRes
    public int getLineColor() {
        return mLineColor;
    }
}
