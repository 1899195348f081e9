/*
 * Describes one page of local music entries for fastjson: the audioInfo list of LocalMusicRecords,
 * plus the page number and a lastPack flag, both held as ints.
 */
package com.huawei.smarthome.content.music.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 下发本地音乐数据列表实体
 *
 *
 */
public class LocalMusicByMqttData {
    /**
     * 音乐信息列表
     */
    @JSONField(name = "audioInfo")
    private List<LocalMusicRecords> mAudioInfo;

    /**
     * 最后一页标志
     */
    @JSONField(name = "lastPack")
    private int mLastPack;

    /**
     * 页数
     */
    @JSONField(name = "page")
    private int mPage;

    @JSONField(name = "audioInfo")
    public List<LocalMusicRecords> getAudioInfo() {
        return mAudioInfo;
    }

    /**
     * The flag is an int rather than a boolean, so whatever number the JSON held comes back
     * unchanged. An absent key leaves it at 0.
     */
    @JSONField(name = "lastPack")
    public int getLastPack() {
        return mLastPack;
    }

    @JSONField(name = "page")
    public int getPage() {
        return mPage;
    }

    @JSONField(name = "audioInfo")
    public void setAudioInfo(List<LocalMusicRecords> audioInfo) {
        this.mAudioInfo = audioInfo;
    }

    @JSONField(name = "lastPack")
    public void setLastPack(int lastPack) {
        this.mLastPack = lastPack;
    }

    @JSONField(name = "page")
    public void setPage(int page) {
        this.mPage = page;
    }
}
