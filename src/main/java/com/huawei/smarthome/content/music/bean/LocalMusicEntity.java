/*
 * Describes one local music item for display and selection: its id, name, title, image, play
 * status, a numeric data type, a token and a checked flag. Fastjson reads and writes each field
 * under the key named in its annotation. Every accessor only stores or returns the field, with no
 * conversion or validation.
 */
package com.huawei.smarthome.content.music.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 本地音乐数据实体
 *
 *
 */
public class LocalMusicEntity {
    /**
     * 音乐是否被选中
     */
    @JSONField(name = "isChecked")
    private boolean mIsChecked;

    /**
     * 音乐数据类型
     */
    @JSONField(name = "dataType")
    private int mDataType;

    /**
     * 音乐ID
     */
    @JSONField(name = "musicId")
    private String mMusicId;

    /**
     * 音乐图片
     */
    @JSONField(name = "musicImage")
    private String mMusicImage;

    /**
     * 音乐名称
     */
    @JSONField(name = "musicName")
    private String mMusicName;

    /**
     * 播放状态
     */
    @JSONField(name = "playStatus")
    private String mPlayStatus;

    /**
     * 音乐标题
     */
    @JSONField(name = "title")
    private String mTitle;

    /**
     * 令牌
     */
    @JSONField(name = "token")
    private String mToken;

    /**
     * False for a new instance and when isChecked is absent from the JSON. setChecked is the only
     * method here that changes it.
     */
    @JSONField(name = "isChecked")
    public boolean isChecked() {
        return mIsChecked;
    }

    /**
     * This is a plain int that is 0 unless set, so a real type value of 0 cannot be told apart
     * from an unset type.
     */
    @JSONField(name = "dataType")
    public int getDataType() {
        return mDataType;
    }

    @JSONField(name = "musicId")
    public String getMusicId() {
        return mMusicId;
    }

    @JSONField(name = "musicImage")
    public String getMusicImage() {
        return mMusicImage;
    }

    @JSONField(name = "musicName")
    public String getMusicName() {
        return mMusicName;
    }

    /**
     * Play status is kept as free text, and this class does not enforce any set of allowed values.
     */
    @JSONField(name = "playStatus")
    public String getPlayStatus() {
        return mPlayStatus;
    }

    @JSONField(name = "title")
    public String getTitle() {
        return mTitle;
    }

    /**
     * Stored and returned as given. It is null when the JSON has no token key.
     */
    @JSONField(name = "token")
    public String getToken() {
        return mToken;
    }

    @JSONField(name = "isChecked")
    public void setChecked(boolean checked) {
        this.mIsChecked = checked;
    }

    @JSONField(name = "dataType")
    public void setDataType(int dataType) {
        this.mDataType = dataType;
    }

    @JSONField(name = "musicId")
    public void setMusicId(String musicId) {
        this.mMusicId = musicId;
    }

    @JSONField(name = "musicImage")
    public void setMusicImage(String musicImage) {
        this.mMusicImage = musicImage;
    }

    @JSONField(name = "musicName")
    public void setMusicName(String musicName) {
        this.mMusicName = musicName;
    }

    @JSONField(name = "playStatus")
    public void setPlayStatus(String playStatus) {
        this.mPlayStatus = playStatus;
    }

    @JSONField(name = "title")
    public void setTitle(String title) {
        this.mTitle = title;
    }

    @JSONField(name = "token")
    public void setToken(String token) {
        this.mToken = token;
    }
}
