/*
 * Gathers one music home page section: a zone, its content columns, and a flag that marks
 * placeholder data. Equality and hashing use only the zone and the columns, so a placeholder and a
 * loaded page with the same content compare equal. clone copies the zone deeply but shares the
 * column list.
 */
package com.huawei.smarthome.content.speaker.business.music.bean;

import com.huawei.smarthome.content.speaker.common.bean.IDataBean;
import com.huawei.smarthome.content.speaker.utils.Log;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;

import java.util.List;
import java.util.Objects;

/**
 * 音乐首页信息汇总模型
 *
 */
@Getter
@Setter
public class MusicHomePageInfo implements IDataBean, Cloneable {
    private static final String TAG = "MusicHomePageInfo";
    /**
     * 分区基本信息
     */
    private MusicZoneInfo zoneInfo;

    /**
     * 分类基本信息
     */
    private List<MusicContentSimpleInfo> contentSimpleInfos;

    /**
     * 是否为占位数据
     */
    @Getter(AccessLevel.NONE)
    @Setter(AccessLevel.NONE)
    private boolean mIsPlaceholderData;

    /**
     * These hand-written accessors replace the Lombok ones that are switched off for the flag
     * above.
     */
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
        if (!(o instanceof MusicHomePageInfo)) {
            return false;
        }
        MusicHomePageInfo info = (MusicHomePageInfo) o;
        return Objects.equals(zoneInfo, info.zoneInfo) && Objects.equals(contentSimpleInfos, info.contentSimpleInfos);
    }

    @Override
    public int hashCode() {
        return Objects.hash(zoneInfo, contentSimpleInfos);
    }

    @Override
    public MusicHomePageInfo clone() {
        MusicHomePageInfo musicHomePageInfo = null;
        try {
            // Object.clone makes a shallow field-by-field copy; the class implements Cloneable, so
            // the catch is only a guard.
            Object clone = super.clone();
            if (clone instanceof MusicHomePageInfo) {
                musicHomePageInfo = (MusicHomePageInfo) clone;
            }
        } catch (CloneNotSupportedException e) {
            Log.error(TAG, "clone fail");
        }
        // Falls back to an empty instance, so the method never returns null.
        if (musicHomePageInfo == null) {
            musicHomePageInfo = new MusicHomePageInfo();
        }
        musicHomePageInfo.setZoneInfo(zoneInfo == null ? null : zoneInfo.clone());
        musicHomePageInfo.setPlaceholderData(mIsPlaceholderData);
        // The same list object goes to the copy, so adding or removing columns in either instance
        // shows in both.
        musicHomePageInfo.setContentSimpleInfos(contentSimpleInfos);
        return musicHomePageInfo;
    }
}
