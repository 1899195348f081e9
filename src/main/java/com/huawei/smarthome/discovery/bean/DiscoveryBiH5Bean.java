/*
 * Holds one record about a content item viewed in a web page: content id and title, author and
 * author id, the page it came from, a status flag, video and picture rates, and the played and
 * total video durations. Each value is tied to its key by @JSONField on the field, getter and
 * setter. The keys mix camelCase (contentId, pageFrom) with snake_case (playing_rate,
 * play_duration), so renaming a key means changing all three places at once.
 */
package com.huawei.smarthome.discovery.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 发现页描述类
 *
 */
public class DiscoveryBiH5Bean {
    /**
     * 内容Id
     */
    @JSONField(name = "contentId")
    private String mContentId;

    /**
     * 作者
     */
    @JSONField(name = "author")
    private String mAuthor;

    /**
     * 作者id
     */
    @JSONField(name = "authorId")
    private String mAuthorId;

    /**
     * 页面来源
     */
    @JSONField(name = "pageFrom")
    private String mPageFrom;

    /**
     * 内容标题
     */
    @JSONField(name = "contentTitle")
    private String mContentTitle;

    /**
     * 内容状态
     */
    @JSONField(name = "status")
    private boolean mIsStatus;

    /**
     * 视频播放速率
     */
    @JSONField(name = "playing_rate")
    private float mPlayingRate;

    /**
     * 图片播放速率
     */
    @JSONField(name = "reading_rate")
    private float mReadingRate;

    /**
     * 视频播放时长
     */
    @JSONField(name = "play_duration")
    private String mPlayDuration;

    /**
     * 视频总时长
     */
    @JSONField(name = "video_duration")
    private String mVideoDuration;

    /**
     * Page source as a plain string, not checked against any fixed set of values.
     */
    @JSONField(name = "pageFrom")
    public String getPageFrom() {
        return mPageFrom;
    }

    @JSONField(name = "contentTitle")
    public String getContentTitle() {
        return mContentTitle;
    }

    /**
     * Durations are kept as strings, so their unit and format are whatever the sender used; no
     * parsing happens here.
     */
    @JSONField(name = "play_duration")
    public String getPlayDuration() {
        return mPlayDuration;
    }

    /**
     * The picture reading rate sits under reading_rate and is kept separate from the video rate.
     */
    @JSONField(name = "reading_rate")
    public float getReadingRate() {
        return mReadingRate;
    }

    @JSONField(name = "author")
    public String getAuthor() {
        return mAuthor;
    }

    @JSONField(name = "authorId")
    public String getAuthorId() {
        return mAuthorId;
    }

    @JSONField(name = "contentId")
    public String getContentId() {
        return mContentId;
    }

    /**
     * Reads as false when the status key is absent, since a boolean field starts false; the getter
     * isStatus and setter setStatus both map to status.
     */
    @JSONField(name = "status")
    public boolean isStatus() {
        return mIsStatus;
    }

    /**
     * Rates are floats and default to 0.0 when their keys are missing; nothing here limits their
     * range.
     */
    @JSONField(name = "playing_rate")
    public float getPlayingRate() {
        return mPlayingRate;
    }

    @JSONField(name = "video_duration")
    public String getVideoDuration() {
        return mVideoDuration;
    }

    @JSONField(name = "author")
    public void setAuthor(String author) {
        mAuthor = author;
    }

    @JSONField(name = "authorId")
    public void setAuthorId(String authorId) {
        mAuthorId = authorId;
    }

    @JSONField(name = "contentId")
    public void setContentId(String contentId) {
        mContentId = contentId;
    }

    @JSONField(name = "contentTitle")
    public void setContentTitle(String contentTitle) {
        mContentTitle = contentTitle;
    }

    @JSONField(name = "status")
    public void setStatus(boolean status) {
        mIsStatus = status;
    }

    @JSONField(name = "pageFrom")
    public void setPageFrom(String pageFrom) {
        mPageFrom = pageFrom;
    }

    @JSONField(name = "reading_rate")
    public void setReadingRate(float readingRate) {
        mReadingRate = readingRate;
    }

    @JSONField(name = "video_duration")
    public void setVideoDuration(String videoDuration) {
        mVideoDuration = videoDuration;
    }

    @JSONField(name = "play_duration")
    public void setPlayDuration(String playDuration) {
        mPlayDuration = playDuration;
    }

    @JSONField(name = "playing_rate")
    public void setPlayingRate(float playingRate) {
        mPlayingRate = playingRate;
    }
}
