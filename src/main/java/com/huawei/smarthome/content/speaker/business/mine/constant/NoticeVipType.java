/*
 * String keys for five membership kinds, kept as constants in a class that cannot be instantiated.
 */
package com.huawei.smarthome.content.speaker.business.mine.constant;

/**
 * 会员类型常量
 */
public class NoticeVipType {
    /**
     * Audio 会员
     */
    public static final String AUDIO_VIP = "audioVip";

    /**
     * 会员
     */
    public static final String MUSIC_VIP = "musicVip";

    /**
     * 酷狗会员
     */
    public static final String KUGOU_VIP = "kugouVip";

    /**
     * hires会员
     */
    public static final String HIRES_VIP = "hiResVip";

    /**
     * hires+会员
     */
    public static final String HIRES_PLUS_VIP = "hiResPlusVip";

    /**
     * Private so the class only holds constants.
     */
    private NoticeVipType() {
    }
}
