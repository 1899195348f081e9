/*
 * Groups enums for card creation: layout types without codes, and background, info-image and
 * button styles, each carrying an int code read through getValue.
 */
package com.huawei.hicarsdk.constant;

/**
 * 创卡常量类.
 *
 */
public abstract class ConstantEx {
    /**
     * 创卡样式.
     *
     */
    public enum CardLayoutType {
        /**
         * 导航.
         */
        NAVIGATION_CARD_LAYOUT,
        /**
         * 通话.
         */
        CALL_CARD_LAYOUT,
        /**
         * 多媒体.
         */
        MEDIA_CARD_LAYOUT,
        /**
         * 短信.
         */
        MESSAGE_CARD_LAYOUT
    }

    /**
     * 创卡背景样式.
     *
     */
    public enum BackgroundStyle {
        /**
         * 沉浸式.
         */
        IMMERSIVE(0),
        /**
         * 渐变色.
         */
        GRADIENT(1);

        /**
         * Codes are set explicitly, IMMERSIVE 0 and GRADIENT 1, and happen to equal ordinal();
         * getValue returns this field, not the ordinal.
         */
        public int value;

        BackgroundStyle(int value) {
            this.value = value;
        }

        /**
         * 获取创卡样式.
         *
         * @return 创卡样式.
         */
        public final int getValue() {
            return value;
        }

    }

    /**
     * 主区图片样式.
     *
     */
    public enum InfoImageStyle {
        /**
         * 原图.
         */
        IMAGE(0),
        /**
         * 小icon.
         */
        ICON(1),
        /**
         * 图标.
         */
        ROUND(2);

        /**
         * ROUND here is code 2, while ButtonStyle.ROUND is code 1; the two share a name but not a
         * value.
         */
        public int value;

        InfoImageStyle(int value) {
            this.value = value;
        }

        /**
         * 获取创卡样式.
         *
         * @return 创卡样式.
         */
        public final int getValue() {
            return value;
        }

    }

    /**
     * 常用按钮样式.
     *
     */
    public enum ButtonStyle {
        /**
         * 芯片.
         */
        CHIPS(0),
        /**
         * 按钮.
         */
        ROUND(1),
        /**
         * 微件.
         */
        WIDGET(2);

        /**
         * Codes 0 to 2 in declaration order; unlike the enums in the capability classes, no lookup
         * maps a code back to a constant.
         */
        public int value;

        ButtonStyle(int value) {
            this.value = value;
        }

        /**
         * 获取常用按钮样式.
         *
         * @return 常用按钮样式.
         */
        public final int getValue() {
            return value;
        }
    }
}
