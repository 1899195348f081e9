/*
 * Holds part of the music state sent by a speaker: metadata text, play state, progress, a track
 * token and a type. fastjson fills the fields from the JSON keys named in the annotations. The
 * accessors just read and write those fields.
 */
package com.huawei.smarthome.homeservice.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 音箱下发的音乐信息，内部字段不是全信息
 *
 */
public class SpeakerMusicInfoEntity {
    @JSONField(name = "metadata")
    private String mMetadata;

    @JSONField(name = "playState")
    private int mPlayState;

    /**
     * A long, so large progress values do not overflow an int.
     */
    @JSONField(name = "progress")
    private long mProgress;

    /**
     * The JSON key is token, but the value is exposed as the music id through getMusicId and
     * setMusicId.
     */
    @JSONField(name = "token")
    private String mMusicId;

    @JSONField(name = "type")
    private int mType;

    public String getMetadata() {
        return mMetadata;
    }

    public String getMusicId() {
        return mMusicId;
    }

    public int getPlayState() {
        return mPlayState;
    }

    public long getProgress() {
        return mProgress;
    }

    public int getType() {
        return mType;
    }

    public void setMetadata(String metadata) {
        mMetadata = metadata;
    }

    public void setMusicId(String musicId) {
        mMusicId = musicId;
    }

    public void setPlayState(int playState) {
        mPlayState = playState;
    }

    public void setProgress(long progress) {
        mProgress = progress;
    }

    public void setType(int type) {
        mType = type;
    }
}
