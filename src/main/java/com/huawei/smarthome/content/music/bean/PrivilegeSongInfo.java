/*
 * Holds the permission and file details of one song, mapped to and from JSON by fastjson. Each
 * private field and its getter and setter carry the same JSONField name, so the JSON key stays
 * fixed whatever the m-prefixed field or accessor is called. The class holds no logic: no defaults
 * beyond Java's, and no checks.
 */
package com.huawei.smarthome.content.music.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 用于封装歌曲的权限信息
 *
 */
public class PrivilegeSongInfo {
    /**
     * The duration is kept as text, unlike the numeric size fields, so any arithmetic on it needs
     * a parse by the caller.
     */
    @JSONField(name = "duration")
    private String mDuration;

    /**
     * The plain and HQ sizes are long, while the Hi-Res and SQ sizes are int, so those two cannot
     * hold values above Integer.MAX_VALUE.
     */
    @JSONField(name = "fileSize")
    private long mFileSize;

    @JSONField(name = "format")
    private String mFormat;

    @JSONField(name = "hiResFileSize")
    private int mHiResFileSize;

    /**
     * The three VIP flags and the empty flag are primitives, so a key missing from the JSON leaves
     * them false rather than null.
     */
    @JSONField(name = "hiResVip")
    private boolean mIsHiResVip;

    @JSONField(name = "hqVip")
    private boolean mIsHqVip;

    @JSONField(name = "sqVip")
    private boolean mIsSqVip;

    @JSONField(name = "hqFileHash")
    private String mHqFileHash;

    @JSONField(name = "hqFileSize")
    private long mHqFileSize;

    @JSONField(name = "hqFormat")
    private String mHqFormat;

    @JSONField(name = "hqStatus")
    private String mHqStatus;

    @JSONField(name = "empty")
    private boolean mIsEmpty;

    @JSONField(name = "sqFileSize")
    private int mSqFileSize;

    /**
     * The getter repeats the field's key so that serialization writes "duration" and not a name
     * derived from the method.
     */
    @JSONField(name = "duration")
    public String getDuration() {
        return mDuration;
    }

    @JSONField(name = "fileSize")
    public long getFileSize() {
        return mFileSize;
    }

    @JSONField(name = "format")
    public String getFormat() {
        return mFormat;
    }

    @JSONField(name = "hiResFileSize")
    public int getHiResFileSize() {
        return mHiResFileSize;
    }

    @JSONField(name = "hiResVip")
    public boolean isHiResVip() {
        return mIsHiResVip;
    }

    @JSONField(name = "hqVip")
    public boolean isHqVip() {
        return mIsHqVip;
    }

    @JSONField(name = "hqFileHash")
    public String getHqFileHash() {
        return mHqFileHash;
    }

    @JSONField(name = "hqFileSize")
    public long getHqFileSize() {
        return mHqFileSize;
    }

    @JSONField(name = "hqFormat")
    public String getHqFormat() {
        return mHqFormat;
    }

    @JSONField(name = "hqStatus")
    public String getHqStatus() {
        return mHqStatus;
    }

    /**
     * Reports only the parsed "empty" flag; it does not check whether the other fields were
     * filled.
     */
    @JSONField(name = "empty")
    public boolean isEmpty() {
        return mIsEmpty;
    }

    @JSONField(name = "sqFileSize")
    public int getSqFileSize() {
        return mSqFileSize;
    }

    @JSONField(name = "sqVip")
    public boolean isSqVip() {
        return mIsSqVip;
    }

    @JSONField(name = "duration")
    public void setDuration(String duration) {
        this.mDuration = duration;
    }

    @JSONField(name = "fileSize")
    public void setFileSize(long fileSize) {
        this.mFileSize = fileSize;
    }

    @JSONField(name = "format")
    public void setFormat(String format) {
        this.mFormat = format;
    }

    @JSONField(name = "hiResFileSize")
    public void setHiResFileSize(int hiResFileSize) {
        this.mHiResFileSize = hiResFileSize;
    }

    @JSONField(name = "hiResVip")
    public void setHiResVip(boolean hiResVip) {
        this.mIsHiResVip = hiResVip;
    }

    @JSONField(name = "hqVip")
    public void setHqVip(boolean hqVip) {
        this.mIsHqVip = hqVip;
    }

    @JSONField(name = "hqFileHash")
    public void setHqFileHash(String hqFileHash) {
        this.mHqFileHash = hqFileHash;
    }

    @JSONField(name = "hqFileSize")
    public void setHqFileSize(long hqFileSize) {
        this.mHqFileSize = hqFileSize;
    }

    @JSONField(name = "hqFormat")
    public void setHqFormat(String hqFormat) {
        this.mHqFormat = hqFormat;
    }

    @JSONField(name = "hqStatus")
    public void setHqStatus(String hqStatus) {
        this.mHqStatus = hqStatus;
    }

    @JSONField(name = "empty")
    public void setEmpty(boolean empty) {
        this.mIsEmpty = empty;
    }

    @JSONField(name = "sqFileSize")
    public void setSqFileSize(int sqFileSize) {
        this.mSqFileSize = sqFileSize;
    }

    @JSONField(name = "sqVip")
    public void setSqVip(boolean sqVip) {
        this.mIsSqVip = sqVip;
    }
}
