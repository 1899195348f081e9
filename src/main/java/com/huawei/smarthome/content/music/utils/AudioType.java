/*
 * Maps audio sources between an int code and a string name. The codes are not contiguous: 8, 9 and
 * 11 are unused. The four static lookups each scan the cached constant array. When nothing
 * matches, the enum lookups return null, getTypeByValue returns an empty string, and
 * getValueByType returns -1.
 */
package com.huawei.smarthome.content.music.utils;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import cafebabe.FileLogUtil;

/**
 * 音源路径
 */
public enum AudioType {
    /**
     * invalid
     */
    INVALID_SOURCE(0, "INVALID"),

    /**
     * 爱听
     */
    AITING_SOURCE(1, "AITING"),

    /**
     * 蜻蜓
     */
    QINGTING_SOURCE(2, "QINGTING"),

    /**
     * URL
     */
    URL_SOURCE(3, "URL"),

    /**
     * other
     */
    OTHER_SOURCE(4, "OTHER"),

    /**
     * 酷狗
     */
    KUGOU_SOURCE(5, "KUGOU"),

    /**
     * 华为音乐
     */
    HW_MUSIC_SOURCE(6, "HW_MUSIC"),

    /**
     * 无损音乐
     */
    HW_HI_RES_SOURCE(7, "HW_HI_RES"),

    /**
     * 本地音乐
     */
    LOCAL_STORAGE_SOURCE(10, "LOCAL_MUSIC"),

    /**
     * Unlike most names, this one keeps the _SOURCE suffix, so lookups must pass
     * "DMSDP_STREAM_SOURCE" exactly.
     */
    DMSDP_STREAM_SOURCE(12, "DMSDP_STREAM_SOURCE");

    private static final String TAG = AudioType.class.getSimpleName();

    /**
     * Cached because values() builds a new array on each call. Every lookup refills the cache if
     * it is null.
     */
    private static AudioType[] sValues = AudioType.values();

    private final int mValue;

    @NonNull
    private final String mType;

    AudioType(int value, @NonNull String type) {
        mValue = value;
        mType = type;
    }

    /**
     * 通过type获取对应的枚举
     *
     * @param type type
     * @return AudioType
     */
    public static AudioType getAudioTypeByType(String type) {
        if (sValues == null) {
            sValues = AudioType.values();
        }
        AudioType audioType = null;
        // The loop does not break, so the last match wins. Names are unique, so this gives the
        // same result as the first match. The comparison is exact: "QINGTING" gives
        // QINGTING_SOURCE, while "qingting" or null gives null.
        for (AudioType type1 : sValues) {
            if (type1 != null && TextUtils.equals(type1.getType(), type)) {
                audioType = type1;
            }
        }
        return audioType;
    }

    /**
     * 通过value获取对应的枚举
     *
     * @param value value
     * @return AudioType
     */
    public static AudioType getAudioTypeByValue(int value) {
        if (sValues == null) {
            sValues = AudioType.values();
        }
        AudioType type = null;
        // For example, 10 gives LOCAL_STORAGE_SOURCE, and 8 gives null.
        for (AudioType audioType : sValues) {
            if (audioType != null && audioType.getValue() == value) {
                type = audioType;
            }
        }
        return type;
    }

    /**
     * 通过value获取对应的Type
     *
     * @param value value
     * @return String
     */
    public static String getTypeByValue(int value) {
        if (sValues == null) {
            sValues = AudioType.values();
        }
        String type = "";
        for (AudioType audioType : sValues) {
            if (audioType != null && audioType.getValue() == value) {
                type = audioType.getType();
            }
        }
        FileLogUtil.infoWithFile(true, TAG, "getValueByType type : ", type, ", value : ", value);
        return type;
    }

    /**
     * 通过type获取对应的value
     *
     * @param type type
     * @return int
     */
    public static int getValueByType(String type) {
        if (sValues == null) {
            sValues = AudioType.values();
        }
        // For example, "URL" gives 3, while an unknown or null type keeps -1.
        int value = -1;
        for (AudioType audioType : sValues) {
            if (audioType != null && TextUtils.equals(audioType.getType(), type)) {
                value = audioType.getValue();
            }
        }
        FileLogUtil.infoWithFile(true, TAG, "getValueByType type : ", type, ", value : ", value);
        return value;
    }

    /**
     * 获取音源路径
     *
     * @return String
     */
    @NonNull
    public String getType() {
        return mType;
    }

    /**
     * 获取音源路径对应的编码
     *
     * @return int
     */
    public int getValue() {
        return mValue;
    }
}
