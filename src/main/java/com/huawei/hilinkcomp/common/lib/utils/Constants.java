/*
 * Shared constants: a response error-code key, device type codes, grid widths, margins and
 * gutters, capacities and default numbers. One helper marks a View with NOT_REPORT_TAG in a
 * reserved tag slot.
 */
package com.huawei.hilinkcomp.common.lib.utils;

import android.view.View;

/**
 * 常量定义。
 */
public class Constants {

    /**
     * 错误码
     */
    public static final String ERROR_CODE = "errcode";

    /**
     * Generic failure value, equal to DEFAULT_INT_NEGATIVE_ONE.
     */
    public static final int COMM_FAILED = -1;

    /**
     * 设备类型
     */
    public static final class DeviceType {
        /**
         * Stored as strings, so the leading zeros are part of each code.
         */
        public static final String ROUTER = "001";
        public static final String REPEATER = "002";
        public static final String MBB = "061";
    }

    public static final int CONSTANT_ZERO = 0;

    public static final int NORMAL_VALUE = 16;

    // 时间
    public static final int DELAY_TIME = 600;

    public static final String EMPTY_STRING = "";

    public static final String APP = "app";

    public static final String TRUE = "true";

    public static final int DEFAULT_CAPACITY = 10;

    // 4列网格的默认宽度
    public static final int FOUR_GRID_SCREEN_WIDTH = 360;

    // 8列网格的默认宽度
    public static final int EIGHT_GRID_SCREEN_WIDTH = 600;

    // 12列网格的默认宽度
    public static final int TWELVE_GRID_SCREEN_WIDTH = 840;

    // 不上报打点的标记值
    public static final int NOT_REPORT_TAG = -999;

    public static final int BUFFER_INITIAL_CAPACITY = 16;

    public static final int ARRAY_LIST_INITIAL_CAPACITY = 10;

    // 半透明背景的透明度
    public static final float DIM_AMOUNT = 0.2f;

    // 四列栅格化的边距
    public static final int GRID_MODLE_FOUR_MARGIN = 24;

    // 十二列栅格化的边距
    public static final int GRID_MODLE_TWELVE_MARGIN = 48;

    // 八列栅格化的边距
    public static final int GRID_MODLE_EIGHT_MARGIN = 32;

    // base模块的栅格样式布局参数
    public static final int GRID_MODEL_BASE = 0;

    // girdview栅格样式布局
    public static final int GRID_MODLE_GIRD = 1;

    // cardView栅格样式布局
    public static final int GRID_MODLE_CARD = 2;

    // 上下左右边距8
    public static final int GRID_MODLE_CARD_MARGIN = 8;

    // cardView栅格行间距
    public static final int GRID_MODLE_CARD_GUTTER = 8;

    // girdview栅格行间距
    public static final int GRID_MODLE_GARD_GUTTER = 12;

    // base模块栅格样式行间距
    public static final int GRID_MODLE_BASE_GUTTER = 24;

    public static final int DEFAULT_INT_ZERO = 0;

    public static final int DEFAULT_INT_ONE = 1;

    public static final int DEFAULT_INT_TWO = 2;

    public static final int DEFAULT_INT_NEGATIVE_ONE = -1;

    /**
     * no one can create this class.
     */
    private Constants() {
    }

    /**
     * View.setTag(int, Object) only accepts keys whose top byte is at least 2. Integer.MAX_VALUE
     * and Integer.MAX_VALUE - 1 both meet this and serve as the primary and secondary marker
     * slots.
     */
    public static void setTagForPrivacyInfoView(View view) {
        if (view == null) {
            return;
        }

        Object maxTag = view.getTag(Integer.MAX_VALUE);
        // If the primary slot is free it gets marked. If it already holds NOT_REPORT_TAG, nothing
        // happens. If it holds anything else, the secondary slot is marked only when it is also
        // free, so an existing tag is never overwritten and repeated calls change nothing.
        if (maxTag == null) {
            view.setTag(Integer.MAX_VALUE, NOT_REPORT_TAG);
        } else {
            if (maxTag instanceof Integer && ((int) maxTag == NOT_REPORT_TAG)) {
                return;
            }

            Object seTag = view.getTag(Integer.MAX_VALUE - 1);
            if (seTag == null) {
                view.setTag(Integer.MAX_VALUE - 1, NOT_REPORT_TAG);
            }
        }
    }

    /**
     * 默认初始化值
     */
    public static final int DEFAULT_INIT_VALUE = 0;

    /**
     * 初始化容量
     */
    public static final int DEFAULT_INITIAL_CAPACITY = 10;

}
