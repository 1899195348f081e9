/*
 * Describes the track that is currently playing, as a fastjson bean that mirrors one JSON object
 * with twelve keys. Each private field and its accessors share one @JSONField name, so parsing
 * fills the fields under these keys and serializing writes them back out under the same keys. The
 * numeric keys map to primitive ints, so any key missing from the input leaves its field at 0
 * rather than null.
 */
package com.huawei.smarthome.content.music.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 当前播放的音乐类
 */
public class PlayingMusicInfo {
    @JSONField(name = "albumId")
    private String mAlbumId;

    @JSONField(name = "artistName")
    private String mArtistName;

    /**
     * A primitive int, so a missing contentNum key gives 0, which cannot be told apart from an
     * explicit 0 in the input.
     */
    @JSONField(name = "contentNum")
    private int mContentNum;

    @JSONField(name = "imageUrl")
    private String mImageUrl;

    /**
     * length and progress are separate plain ints with no check between them here, so nothing
     * stops progress from being larger than length or from being negative.
     */
    @JSONField(name = "length")
    private int mLength;

    @JSONField(name = "lessonContentId")
    private String mLessonContentId;

    /**
     * A raw integer state code with no mapping to named states in this class, so callers compare
     * the number directly; if the key is missing it reads as 0.
     */
    @JSONField(name = "playState")
    private int mPlayState;

    @JSONField(name = "playingDevId")
    private String mPlayingDevId;

    @JSONField(name = "progress")
    private int mProgress;

    @JSONField(name = "title")
    private String mTitle;

    @JSONField(name = "token")
    private String mToken;

    /**
     * Like playState, a bare int code that is not checked against any set of values, so unknown
     * numbers from the JSON are stored as they are.
     */
    @JSONField(name = "type")
    private int mType;

    @JSONField(name = "albumId")
    public String getAlbumId() {
        return mAlbumId;
    }

    @JSONField(name = "artistName")
    public String getArtistName() {
        return mArtistName;
    }

    @JSONField(name = "contentNum")
    public int getContentNum() {
        return mContentNum;
    }

    @JSONField(name = "imageUrl")
    public String getImageUrl() {
        return mImageUrl;
    }

    @JSONField(name = "length")
    public int getLength() {
        return mLength;
    }

    @JSONField(name = "lessonContentId")
    public String getLessonContentId() {
        return mLessonContentId;
    }

    @JSONField(name = "playState")
    public int getPlayState() {
        return mPlayState;
    }

    @JSONField(name = "playingDevId")
    public String getPlayingDevId() {
        return mPlayingDevId;
    }

    @JSONField(name = "progress")
    public int getProgress() {
        return mProgress;
    }

    @JSONField(name = "title")
    public String getTitle() {
        return mTitle;
    }

    @JSONField(name = "token")
    public String getToken() {
        return mToken;
    }

    @JSONField(name = "type")
    public int getType() {
        return mType;
    }

    @JSONField(name = "albumId")
    public void setAlbumId(String albumId) {
        this.mAlbumId = albumId;
    }

    @JSONField(name = "artistName")
    public void setArtistName(String artistName) {
        this.mArtistName = artistName;
    }

    @JSONField(name = "contentNum")
    public void setContentNum(int contentNum) {
        this.mContentNum = contentNum;
    }

    @JSONField(name = "imageUrl")
    public void setImageUrl(String imageUrl) {
        this.mImageUrl = imageUrl;
    }

    @JSONField(name = "length")
    public void setLength(int length) {
        this.mLength = length;
    }

    @JSONField(name = "lessonContentId")
    public void setLessonContentId(String lessonContentId) {
        this.mLessonContentId = lessonContentId;
    }

    @JSONField(name = "playState")
    public void setPlayState(int playState) {
        this.mPlayState = playState;
    }

    @JSONField(name = "playingDevId")
    public void setPlayingDevId(String playingDevId) {
        this.mPlayingDevId = playingDevId;
    }

    /**
     * Stores the value as given, with no clamp to 0 or to length.
     */
    @JSONField(name = "progress")
    public void setProgress(int progress) {
        this.mProgress = progress;
    }

    @JSONField(name = "title")
    public void setTitle(String title) {
        this.mTitle = title;
    }

    @JSONField(name = "token")
    public void setToken(String token) {
        this.mToken = token;
    }

    @JSONField(name = "type")
    public void setType(int type) {
        this.mType = type;
    }
}
