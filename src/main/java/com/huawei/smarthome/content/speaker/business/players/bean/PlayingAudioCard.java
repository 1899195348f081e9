/*
 * Maps the card object of an audio result through fastjson, binding the title, picUrl,
 * totalSeconds and artistName keys.
 */
package com.huawei.smarthome.content.speaker.business.players.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 还听一下音频内容结果card。
 */
public class PlayingAudioCard {
    @JSONField(name = "title")
    private String mTitle;

    @JSONField(name = "picUrl")
    private String mPicUrl;

    /**
     * Kept as text, so callers must parse it and handle null or non-numeric values themselves.
     */
    @JSONField(name = "totalSeconds")
    private String mTotalSeconds;

    @JSONField(name = "artistName")
    private String mArtistName;

    public String getArtistName() {
        return mArtistName;
    }

    public String getPicUrl() {
        return mPicUrl;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getTotalSeconds() {
        return mTotalSeconds;
    }

    public void setArtistName(String artistName) {
        this.mArtistName = artistName;
    }

    public void setPicUrl(String picUrl) {
        this.mPicUrl = picUrl;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    public void setTotalSeconds(String totalSeconds) {
        this.mTotalSeconds = totalSeconds;
    }
}
