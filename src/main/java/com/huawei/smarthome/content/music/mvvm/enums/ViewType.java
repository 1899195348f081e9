/*
 * Ties each list item kind to three things: an integer view-type value, a style string found in
 * content data, and a layout resource. Adapters return the integer from getItemViewType and later
 * turn it back into a layout through getLayoutId or into a constant through getViewTypeByValue.
 * getViewTypeByStyle maps a style string to a constant. Every lookup scans a cached values() array
 * in declaration order, so the first match wins. When nothing matches, lookups fall back to the
 * empty layout, to DEFAULT, or to a default chosen by screen width.
 */
package com.huawei.smarthome.content.music.mvvm.enums;

import android.text.TextUtils;

import cafebabe.LogUtil4;
import cafebabe.ScreenLayoutConfig;

import com.huawei.smarthome.content.music.R;

/**
 * view的类型枚举类
 */
public enum ViewType {
    END_VIEW(-2, "", R.layout.content_music_item_end_margin),
    END_VIEW_64(-3, "", R.layout.content_music_item_end_64_margin),
    END_VIEW_76(-4, "", R.layout.content_music_item_end_76_margin),
    END_VIEW_88(-5, "", R.layout.content_music_item_end_88_margin),
    DEFAULT(-1, "", R.layout.content_music_item_empty),
    BANNER(1000, "", R.layout.content_music_item_banner_view),
    /**
     * A layout id of 0 is returned as is by getLayoutId, so these constants do not get the
     * empty-layout fallback.
     */
    BANNER_SMALL(2022, "", 0),
    HUAWEI_RECOMMENDED(1030, "5", R.layout.content_music_item_column_recyclerview),
    HUAWEI_SCENE(1100, "sceneMusic", R.layout.content_music_item_column_recyclerview),
    DEVIALET(1110, "devialetMusic", R.layout.content_music_item_empty),
    HUAWEI_MUSIC_SQUARE(1120, "huaweiMusicSquare", R.layout.content_music_item_empty),
    HUAWEI_FEATURED(1130, "huaweiFeatured", R.layout.content_music_item_empty),
    HUAWEI_FEATURED_SONG(1140, "huaweiFeaturedSong", R.layout.content_music_item_empty),
    PLAY_SKILL(2023, "PLAY_SKILL", 0),
    SKILL_COMMAND(2024, "SKILL_COMMAND", 0),
    ADD_DEVICE_BUTTON(2021, "ADD_DEVICE_BUTTON", 0),
    RECOMMEND_ZONE(3010, "6", R.layout.content_music_item_zone_subtab),
    /**
     * RECOMMEND_ITEM and RECOMMEND_ITEM_PAD share style "15". A style scan always reaches
     * RECOMMEND_ITEM first, and the pad variant is reached only through the wide-screen checks.
     */
    RECOMMEND_ITEM(3012, "15", R.layout.content_music_item_program_info_sub),
    RECOMMEND_ITEM_PAD(3013, "15", R.layout.content_music_item_program_info_sub_pad),
    RECOMMEND_WIDE_RECT(3014, "12", R.layout.content_music_item_wide_rect),
    RECOMMEND_REC_SQU_ITEM(3015, "13", R.layout.content_music_item_program_infos),
    GUESS_SQUARE(3016, "14", R.layout.content_music_item_recommend_guess_like_recyclerview),
    RADIO_SQUARE(3017, "18", R.layout.content_music_item_radio),
    BEHAVIOR_ITEM(3018, "11", R.layout.content_music_item_program_behavior),
    ENVIRONMENT_CROWD(3019, "16", R.layout.content_music_item_recommend_environment_crowd),
    BANNER_STYLE_TIME(3020, "17", R.layout.content_music_item_time_banner),
    CROWD_ITEM(3021, "19", R.layout.content_music_item_recommend_crowd);

    /**
     * 枚举项
     */
    private int mValue;

    /**
     * 枚举项style
     */
    private String mStyle;

    /**
     * 枚举项对应的布局
     */
    private int mLayoutId;

    /**
     * view类型
     *
     * @param value value
     */
    ViewType(int value) {
        // Leaves mStyle null and mLayoutId 0.
        mValue = value;
    }

    /**
     * view的类型的相关配置
     *
     * @param value value
     * @param style style
     * @param id id
     */
    ViewType(int value, String style, int id) {
        mValue = value;
        mStyle = style;
        mLayoutId = id;
    }

    /**
     * 获取枚举类数组
     */
    private static ViewType[] sValues = values();

    /**
     * 获取默认的view类型，宽屏时使用pad布局
     *
     * @return 默认的view类型
     */
    private static ViewType getDefaultViewType() {
        // Screen width alone decides between the pad and phone recommend layouts.
        if (ScreenLayoutConfig.getInstance().isWideScreen()) {
            return RECOMMEND_ITEM_PAD;
        }
        return RECOMMEND_ITEM;
    }

    /**
     * 根据枚举项加载对应的布局
     *
     * @param value 枚举项的value值
     * @return 对应的布局id
     */
    public static int getLayoutId(int value) {
        // sValues is filled at class load; it is fetched again only if it has become null.
        if (sValues == null) {
            sValues = values();
        }
        // Every value among the constants is distinct, so at most one constant matches.
        for (ViewType type : sValues) {
            if (type != null && type.getValue() == value) {
                return type.mLayoutId;
            }
        }
        // An unknown value, for example 9999, gets the same empty layout as DEFAULT.
        return R.layout.content_music_item_empty;
    }

    /**
     * 根据style获取对应的view枚举项
     *
     * @param style style
     * @return ViewType
     */
    public static ViewType getViewTypeByStyle(String style) {
        // A null or empty style skips the scan and goes to the screen-dependent default.
        if (TextUtils.isEmpty(style)) {
            return getDefaultViewType();
        }
        if (sValues == null) {
            sValues = values();
        }
        for (ViewType type : sValues) {
            if (type == null) {
                LogUtil4.warnWithFile(true, "ViewType is null");
                continue;
            }
            if (TextUtils.equals(type.getStyle(), style)) {
                // On wide screens, styles "15" and "11" both become RECOMMEND_ITEM_PAD. For
                // example, "11" gives BEHAVIOR_ITEM on a phone but RECOMMEND_ITEM_PAD on a wide
                // screen.
                if (ScreenLayoutConfig.getInstance().isWideScreen() && (TextUtils.equals(style, "15") || TextUtils.equals(style, "11"))) {
                    return RECOMMEND_ITEM_PAD;
                }
                return type;
            }
        }
        // An unmatched style such as "99" gives RECOMMEND_ITEM or RECOMMEND_ITEM_PAD, not DEFAULT.
        return getDefaultViewType();
    }

    /**
     * VIEWTYPE 根据value值返回枚举项
     *
     * @param value  value
     * @return ViewType
     */
    public static ViewType getViewTypeByValue(int value) {
        if (sValues == null) {
            sValues = values();
        }
        for (ViewType type : sValues) {
            if (type != null && type.getValue() == value) {
                return type;
            }
        }
        // Unknown values map to DEFAULT, which the adapters' switches send to their default
        // branch.
        return DEFAULT;
    }

    /**
     * 返回style 的值
     *
     * @return style 的值
     */
    public String getStyle() {
        return mStyle;
    }

    /**
     * 获取value值
     *
     * @return int
     */
    public int getValue() {
        return mValue;
    }
}
