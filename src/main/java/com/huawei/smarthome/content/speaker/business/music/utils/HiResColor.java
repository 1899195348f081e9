/*
 * Derives a Hi-Res color set from one card color: a pale background and album and artist text
 * colors that keep the card's hue. The Context constructor reads all four colors from resources as
 * they are. The int constructor converts the RGB color to HSV to get the hue, and the array
 * constructor takes the hue from the caller's HSV array. Both of those then run calculateColor,
 * which sets saturation and value for each role.
 */
package com.huawei.smarthome.content.speaker.business.music.utils;

import android.content.Context;
import android.graphics.Color;

import com.huawei.smarthome.content.speaker.R;

/**
 * Hi-Res色卡
 */

public class HiResColor {

    /**
     * 默认h，s，v为3
     */
    public static final int DEFAULT_HSV_ARRAY_SIZE = 3;

    /**
     * h在hsv中的角标
     */
    public static final int INDEX_H_VALUE_IN_HSV = 0;

    /**
     * 默认背景的s值
     */
    private static final float DEFAULT_BG_S_VALUE = 0.1f;

    /**
     * 默认艺术家名字字体的alpha值
     */
    private static final int DEFAULT_ARTIST_NAME_ALPHA = 153;

    /**
     * 默认字体的s值
     */
    private static final float DEFAULT_TEXT_S_VALUE = 0.6f;

    /**
     * 默认字体的v值
     */
    private static final float DEFAULT_TEXT_V_VALUE = 0.6f;

    /**
     * 默认背景的v值
     */
    private static final float DEFAULT_BG_V_VALUE = 1.0f;

    /**
     * rgb格式的色卡颜色
     */
    private final int mColor;

    /**
     * 根据色卡计算出来的背景颜色，为根据h计算出来的s=0.1，v=1的背景颜色
     */
    private int mBackgroundColor;

    /**
     * hsv的h值
     */
    private float mHsvValueH;

    /**
     * 专辑名的颜色值，为根据h计算出来的s=0.6，v=0.6的专辑名字体颜色
     */
    private int mAlbumNameTextColor;

    /**
     * 艺术家名的颜色值，为根据h计算出来的s=0.6，v=0.6，alpha=153的艺术家名字体颜色
     */
    private int mArtistNameTextColor;

    /**
     * Hue stays 0 here and calculateColor is not run, so the resource colors need not share a hue
     * with mColor.
     */
    public HiResColor(Context context) {
        mColor = context.getResources().getColor(R.color.hi_res_default);
        mBackgroundColor = context.getResources().getColor(R.color.hi_res_default_background);
        mAlbumNameTextColor = context.getResources().getColor(R.color.hi_res_default_album_name_text);
        mArtistNameTextColor = context.getResources().getColor(R.color.hi_res_default_artist_name_text);
    }

    /**
     * 构造方法，接收色卡颜色值，并根据色卡对其他颜色进行计算。
     *
     * @param color 色卡颜色
     */
    public HiResColor(int color) {
        mColor = color;
        init();
    }

    /**
     * 构造方法，接收色卡颜色值，并根据传入的hsv值对其他颜色进行计算。
     *
     * @param color 色卡颜色
     * @param hsv hsv值
     */
    public HiResColor(int color, float[] hsv) {
        mColor = color;
        // Only index 0 is read, so the array's saturation and value are ignored. A non-null array
        // must have at least one element. A null array leaves the hue at 0.
        if (hsv != null) {
            mHsvValueH = hsv[0];
        }
        calculateColor();
    }

    /**
     * 根据色卡计算出来的背景颜色，为根据h计算出来的s=0.1，v=1的背景颜色,并根据hsv计算出专辑和艺术家名称的文字颜色
     */
    private void calculateColor() {
        // The hue is kept, but saturation 0.1 and value 1 give a near-white tint, for example a
        // pale tint of hue 200 rather than a deep one.
        mBackgroundColor = Color.HSVToColor(new float[]{mHsvValueH, DEFAULT_BG_S_VALUE, DEFAULT_BG_V_VALUE});
        float[] hsvFloat = new float[]{mHsvValueH, DEFAULT_TEXT_S_VALUE, DEFAULT_TEXT_V_VALUE};
        mAlbumNameTextColor = Color.HSVToColor(hsvFloat);
        // Same HSV as the album text, but with alpha 153 of 255, about 60% opacity.
        mArtistNameTextColor = Color.HSVToColor(DEFAULT_ARTIST_NAME_ALPHA, hsvFloat);
    }

    /**
     * 从色卡颜色取出h值，并计算其他颜色
     */
    private void init() {
        float[] hsv = toHsv();
        // Only the hue is kept, so two card colors with equal hue yield identical derived colors.
        mHsvValueH = hsv[INDEX_H_VALUE_IN_HSV];
        calculateColor();
    }

    /**
     * 把rgb格式的颜色值转换成hsv格式的颜色值
     *
     * @return 返回转换后的hsv格式的颜色值，h在角标0的位置。
     **/
    private float[] toHsv() {
        int red = Color.red(mColor);
        int green = Color.green(mColor);
        int blue = Color.blue(mColor);
        float[] hsv = new float[DEFAULT_HSV_ARRAY_SIZE];
        // Alpha in mColor is dropped; the array gets hue in [0,360) and saturation and value in
        // [0,1].
        Color.RGBToHSV(red, green, blue, hsv);
        return hsv;
    }

    public int getAlbumNameTextColor() {
        return mAlbumNameTextColor;
    }

    public int getArtistNameTextColor() {
        return mArtistNameTextColor;
    }

    public int getBackgroundColor() {
        return mBackgroundColor;
    }

    public int getColor() {
        return mColor;
    }

    @Override
    public String toString() {
        return "HiResColor: color: " + mColor + "bgColor: " + mBackgroundColor + "albumTextColor: "
                + mAlbumNameTextColor + "artistTextColor: " + mArtistNameTextColor + "hsvValue: " + mHsvValueH;
    }
}
