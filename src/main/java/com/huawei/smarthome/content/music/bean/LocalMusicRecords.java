/*
 * Holds one entry of a local music list, mapping the JSON keys id and name onto the fields
 * mMusicId and mMusicName.
 */
package com.huawei.smarthome.content.music.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 本地音乐列表项实体
 *
 *
 */
public class LocalMusicRecords {
    /**
     * 音乐ID
     */
    @JSONField(name = "id")
    private String mMusicId;

    /**
     * 音乐名称
     */
    @JSONField(name = "name")
    private String mMusicName;

    /**
     * The JSON key is id, not musicId, so this bean does not share a wire format with
     * LocalMusicEntity even though the Java names match.
     */
    @JSONField(name = "id")
    public String getMusicId() {
        return mMusicId;
    }

    @JSONField(name = "name")
    public String getMusicName() {
        return mMusicName;
    }

    @JSONField(name = "id")
    public void setMusicId(String musicId) {
        this.mMusicId = musicId;
    }

    @JSONField(name = "name")
    public void setMusicName(String musicName) {
        this.mMusicName = musicName;
    }
}
