/*
 * Mutable holder for the music currently playing: play flags, progress and length, identifiers,
 * display text and membership attributes. Each field is set and read on its own through plain
 * accessors with no validation. Nothing keeps related fields such as mIsPlaying and mPlayState
 * consistent, so the caller that changes one must update the other.
 */
package com.huawei.smarthome.content.speaker.business.players.bean;

/**
 * 当前播放的音乐信息
 */

public class PlayingMusicInfo {
    private boolean mIsPlaying;

    private String mImageUrl;

    private int mContentNum;

    /**
     * This class defines no codes for this int; its meaning comes from the values callers store.
     */
    private int mPlayState;

    private String mPlayingDevId;

    /**
     * Both booleans default to false, so a new instance reports neither playing nor loading.
     */
    private boolean mIsLoading;

    private String mToken;

    private String mAlbumId;

    private int mType;

    private String mLessonContentId;

    /**
     * Stored as given, with no range checks, so nothing here stops progress from exceeding mLength
     * or going negative.
     */
    private int mProgress;

    private int mLength;

    private String mTitle;

    private String mArtistName;

    private String mMemberType;

    private String mHighestQuality;

    /**
     * This field lacks the m prefix and shares its name with the setter parameter, so setAudition
     * must write it through this.
     */
    private boolean isAudition;

    /**
     * Defaults to false until setVipSong is called.
     */
    private boolean mIsVipSong;

    public boolean isPlaying() {
        return mIsPlaying;
    }

    public void setPlaying(boolean isPlaying) {
        this.mIsPlaying = isPlaying;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.mImageUrl = imageUrl;
    }

    public int getContentNum() {
        return mContentNum;
    }

    public void setContentNum(int contentNum) {
        this.mContentNum = contentNum;
    }

    public int getPlayState() {
        return mPlayState;
    }

    public void setPlayState(int playState) {
        this.mPlayState = playState;
    }

    public String getPlayingDevId() {
        return mPlayingDevId;
    }

    public void setPlayingDevId(String playingDevId) {
        this.mPlayingDevId = playingDevId;
    }

    public boolean isLoading() {
        return mIsLoading;
    }

    public void setLoading(boolean loading) {
        this.mIsLoading = loading;
    }

    public String getToken() {
        return mToken;
    }

    public void setToken(String token) {
        this.mToken = token;
    }

    public String getAlbumId() {
        return mAlbumId;
    }

    public void setAlbumId(String albumId) {
        this.mAlbumId = albumId;
    }

    public int getType() {
        return mType;
    }

    public void setType(int type) {
        this.mType = type;
    }

    public String getLessonContentId() {
        return mLessonContentId;
    }

    public void setLessonContentId(String lessonContentId) {
        this.mLessonContentId = lessonContentId;
    }

    public int getProgress() {
        return mProgress;
    }

    public void setProgress(int progress) {
        this.mProgress = progress;
    }

    public int getLength() {
        return mLength;
    }

    public void setLength(int length) {
        this.mLength = length;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    public String getArtistName() {
        return mArtistName;
    }

    public void setArtistName(String artistName) {
        this.mArtistName = artistName;
    }

    public String getMemberType() {
        return mMemberType;
    }

    public void setMemberType(String memberType) {
        this.mMemberType = memberType;
    }

    public String getHighestQuality() {
        return mHighestQuality;
    }

    public void setHighestQuality(String highestQuality) {
        this.mHighestQuality = highestQuality;
    }

    public boolean isAudition() {
        return isAudition;
    }

    public void setAudition(boolean isAudition) {
        this.isAudition = isAudition;
    }

    public boolean isVipSong() {
        return mIsVipSong;
    }

    public void setVipSong(boolean isVipSong) {
        this.mIsVipSong = isVipSong;
    }
}
