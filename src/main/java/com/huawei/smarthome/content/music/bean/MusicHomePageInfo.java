/*
 * Holds one section of the music home page as parsed by fastjson: the zone identity, display and
 * style settings, a cache update time, and the list of MusicContentSimpleInfo columns shown in it.
 * The class implements Cloneable, and clone returns a copy whose zone and display values match the
 * source.
 */
package com.huawei.smarthome.content.music.bean;

import cafebabe.LogUtil;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 音乐主页数据信息
 *
 */
public class MusicHomePageInfo implements IDataBean, Cloneable {
    /**
     * Log tag, used only when cloning fails.
     */
    private static final String TAG = "MusicHomePageInfo";

    /**
     * 缓存更新时间
     */
    @JSONField(name = "cacheUpdateTime")
    private long mCacheUpdateTime;

    /**
     * 内容简单信息
     */
    @JSONField(name = "contentSimpleInfos")
    private List<MusicContentSimpleInfo> mContentSimpleInfos;

    /**
     * 展示ID
     */
    @JSONField(name = "display")
    private int mDisplay;

    /**
     * 主页音乐要展示的类型
     */
    @JSONField(name = "style")
    private String mStyle;

    /**
     * 展示区
     */
    @JSONField(name = "zone")
    private String mZone;

    /**
     * 展示区id
     */
    @JSONField(name = "zoneId")
    private String mZoneId;

    /**
     * 展示区name
     */
    @JSONField(name = "zoneName")
    private String mZoneName;

    /**
     * The value is a long with no unit fixed in this class. It is 0 when absent from the JSON.
     */
    @JSONField(name = "cacheUpdateTime")
    public long getCacheUpdateTime() {
        return mCacheUpdateTime;
    }

    @JSONField(name = "contentSimpleInfos")
    public List<MusicContentSimpleInfo> getContentSimpleInfos() {
        return mContentSimpleInfos;
    }

    /**
     * The value is a plain int that defaults to 0, and this class gives no meaning to particular
     * values.
     */
    @JSONField(name = "display")
    public int getDisplay() {
        return mDisplay;
    }

    @JSONField(name = "style")
    public String getStyle() {
        return mStyle;
    }

    @JSONField (name = "zone")
    public String getZone() {
        return mZone;
    }

    @JSONField(name = "zoneId")
    public String getZoneId() {
        return mZoneId;
    }

    @JSONField(name = "zoneName")
    public String getZoneName() {
        return mZoneName;
    }

    @JSONField(name = "cacheUpdateTime")
    public void setCacheUpdateTime(long cacheUpdateTime) {
        this.mCacheUpdateTime = cacheUpdateTime;
    }

    @JSONField(name = "contentSimpleInfos")
    public void setContentSimpleInfos(List<MusicContentSimpleInfo> contentSimpleInfos) {
        this.mContentSimpleInfos = contentSimpleInfos;
    }

    @JSONField(name = "display")
    public void setDisplay(int display) {
        this.mDisplay = display;
    }

    @JSONField(name = "style")
    public void setStyle(String style) {
        this.mStyle = style;
    }

    @JSONField(name = "zone")
    public void setZone(String zone) {
        this.mZone = zone;
    }

    @JSONField(name = "zoneId")
    public void setZoneId(String zoneId) {
        this.mZoneId = zoneId;
    }

    @JSONField(name = "zoneName")
    public void setZoneName(String zoneName) {
        this.mZoneName = zoneName;
    }

    @Override
    public MusicHomePageInfo clone() {
        MusicHomePageInfo musicHomePageInfo = null;
        try {
            // Because this class implements Cloneable, Object.clone makes a shallow copy of every
            // field, including the same contentSimpleInfos list reference.
            Object obj = super.clone();
            if (obj instanceof MusicHomePageInfo) {
                musicHomePageInfo = (MusicHomePageInfo) obj;
            }
        } catch (CloneNotSupportedException exception) {
            LogUtil.error(TAG, "clone fail");
        }
        // On the fallback path the blank instance receives only the six values set below, so its
        // contentSimpleInfos stays null.
        if (musicHomePageInfo == null) {
            musicHomePageInfo = new MusicHomePageInfo();
        }
        // These setters rewrite values the shallow copy already holds. contentSimpleInfos is not
        // among them, so on the normal path the copy still shares the original's list.
        musicHomePageInfo.setZone(this.mZone);
        musicHomePageInfo.setCacheUpdateTime(this.mCacheUpdateTime);
        musicHomePageInfo.setDisplay(this.mDisplay);
        musicHomePageInfo.setStyle(this.mStyle);
        musicHomePageInfo.setZoneId(this.mZoneId);
        musicHomePageInfo.setZoneName(this.mZoneName);
        return musicHomePageInfo;
    }
}
