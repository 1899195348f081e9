/*
 * Lists the selectable music quality levels; each constant stores a display label that is read
 * from string resources through the app context when the enum class is first loaded, and getType
 * returns that label.
 */
package com.huawei.smarthome.content.music.ui.enums;

import cafebabe.ActivityTracker;

import com.huawei.smarthome.content.music.R;

/**
 * 音质枚举
 */
public enum MusicQualityType {
    AUTO(ActivityTracker.getAppContext().getString(R.string.content_music_auto)),
    STANDARD(ActivityTracker.getAppContext().getString(R.string.content_music_standard_quality)),
    HQ(ActivityTracker.getAppContext().getString(R.string.content_music_hq)),
    SQ(ActivityTracker.getAppContext().getString(R.string.content_music_sq));

    private final String type;

    MusicQualityType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
