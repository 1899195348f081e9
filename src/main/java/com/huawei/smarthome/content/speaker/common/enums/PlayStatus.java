/*
 * Maps integer play-state codes to constants. getPlayStatusByValue scans the values in declaration
 * order and falls back to IDLE for an unknown code, so 200 gives SYNC_SUCCESS while 5 gives IDLE,
 * the same result as a real -1.
 */
package com.huawei.smarthome.content.speaker.common.enums;

/**
 * 播放状态
 *
 */
public enum PlayStatus {
    /**
     * idle
     */
    IDLE(-1),

    /**
     * 暂停
     */
    PAUSE(0),

    /**
     * playing
     */
    PLAYING(1),

    /**
     * stop
     */
    STOP(2),

    /**
     * playfailed
     */
    FAIL(3),

    /**
     * loading
     */
    LOADING(-10),

    /**
     * sync success
     */
    SYNC_SUCCESS(200);

    private int mValue;

    PlayStatus(int value) {
        mValue = value;
    }

    /**
     * getplaystatus
     *
     * @param value playvalue
     * @return PlayStatus
     */
    public static PlayStatus getPlayStatusByValue(int value) {
        for (PlayStatus status : PlayStatus.values()) {
            if (status.getValue() == value) {
                return status;
            }
        }
        return IDLE;
    }

    public int getValue() {
        return mValue;
    }
}
