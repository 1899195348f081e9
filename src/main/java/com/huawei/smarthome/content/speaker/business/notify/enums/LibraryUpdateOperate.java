/*
 * Lists the display and click events of the music library update dialog, each tied to a fixed
 * integer code from 0 to 4 that getValue returns.
 */
package com.huawei.smarthome.content.speaker.business.notify.enums;

/**
 * 音乐库的点击操作
 *
 */
public enum LibraryUpdateOperate {
    /**
     * 展示UI
     */
    SHOW(0),
    /**
     * 左按钮关闭UI
     */
    CLOSE(1),
    /**
     * 中间的我知道了的按钮
     */
    KNOWN(2),
    /**
     * 直接跳转的绑定
     */
    TO_BIND(3),
    /**
     * 直接跳转的到详情
     */
    TO_DETAIL(4);

    private int mValue;

    LibraryUpdateOperate(int value) {
        this.mValue = value;
    }

    public int getValue() {
        return mValue;
    }
}
