package com.huawei.smarthome.content.speaker.common.enums;

/**
 * 播放列表类型
 *
 */
public enum PlayListType {
    /**
     * 普通播放列表
     */
    NORMAL(10),

    /**
     * 封面列表
     */
    COVER(20),

    /**
     * hires lossless列表
     */
    HI_RES(30),

    /**
     * vip hotSong
     */
    VIP_HOT_SONG(40);

    private int mValue;

    PlayListType(int value) {
        mValue = value;
    }

    public int getValue() {
        return mValue;
    }

    /**
     * 是否相等
     *
     * @param other 对象
     * @return boolean 是否相等
     */
    public boolean isEquals(PlayListType other) {
        // Compares by the numeric value rather than identity; false for null.
        return other != null && (this.getValue() == other.getValue());
    }
}
