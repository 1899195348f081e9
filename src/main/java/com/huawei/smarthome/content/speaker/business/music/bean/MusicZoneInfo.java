/*
 * Holds one music zone's display settings as strings and ints, plus a placeholder flag that is
 * kept out of equality and hashing. Lombok generates accessors for every field except the flag,
 * which has hand-written ones. The home page model calls clone to copy its zone.
 */
package com.huawei.smarthome.content.speaker.business.music.bean;

import com.huawei.smarthome.content.speaker.common.bean.IDataBean;
import com.huawei.smarthome.content.speaker.utils.Log;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;

import java.util.Objects;

/**
 * 音乐首页分区模型
 *
 */
@Getter
@Setter
public class MusicZoneInfo implements IDataBean, Cloneable {
    private static final String TAG = "MusicZoneInfo";

    private String zoneName;

    private String exampleCorpus;

    private int corpusType;

    private String style;

    private int display = 0;

    private String image;

    private String moreStyle;

    private String status;

    private String zone;

    private String zoneId;

    /**
     * 是否为占位数据
     */
    @Getter(AccessLevel.NONE)
    @Setter(AccessLevel.NONE)
    private boolean mIsPlaceholderData;

    public boolean isPlaceholderData() {
        return mIsPlaceholderData;
    }

    public void setPlaceholderData(boolean mIsPlaceholderData) {
        this.mIsPlaceholderData = mIsPlaceholderData;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MusicZoneInfo)) {
            return false;
        }
        MusicZoneInfo info = (MusicZoneInfo) o;
        // Compares the two ints first, then each string through Objects.equals, so null on both
        // sides counts as a match; the placeholder flag is left out.
        return corpusType == info.corpusType && display == info.display && Objects.equals(zoneId, info.zoneId)
                && Objects.equals(zone, info.zone) && Objects.equals(zoneName, info.zoneName)
                && Objects.equals(exampleCorpus, info.exampleCorpus) && Objects.equals(style, info.style)
                && Objects.equals(image, info.image) && Objects.equals(moreStyle, info.moreStyle)
                && Objects.equals(status, info.status);
    }

    @Override
    public int hashCode() {
        // Uses the same ten fields as equals, which keeps the hash consistent with it.
        return Objects.hash(zoneId, zone, zoneName, exampleCorpus, corpusType, style, display, image, moreStyle, status);
    }

    @Override
    public MusicZoneInfo clone() {
        MusicZoneInfo musicZoneInfo = null;
        try {
            // A shallow copy is enough here, since every field is either an immutable String or a
            // primitive.
            Object clone = super.clone();
            if (clone instanceof MusicZoneInfo) {
                musicZoneInfo = (MusicZoneInfo) clone;
            }
        } catch (CloneNotSupportedException e) {
            Log.error(TAG, "clone fail");
        }
        if (musicZoneInfo == null) {
            musicZoneInfo = new MusicZoneInfo();
        }
        // super.clone has already copied the flag; setting it again matters for the empty fallback
        // instance, which keeps only this flag.
        musicZoneInfo.setPlaceholderData(mIsPlaceholderData);
        return musicZoneInfo;
    }
}
