/*
 * Holds one lyric line's text with its start and end times as longs, with no check that start
 * comes before end.
 */
package com.huawei.smarthome.content.speaker.business.players.bean;

/**
 * 句子信息实体对象
 */
public class LyricLineInfoEntity {
    private String mLyricContent;

    private long mStartTime;

    private long mEndTime;

    public void setLyricContent(String lyricContent) {
        this.mLyricContent = lyricContent;
    }

    public void setStartTime(long startTime) {
        this.mStartTime = startTime;
    }

    public void setEndTime(long endTime) {
        this.mEndTime = endTime;
    }

    public String getLyricContent() {
        return this.mLyricContent;
    }

    public long getStartTime() {
        return this.mStartTime;
    }

    public long getEndTime() {
        return this.mEndTime;
    }

    @Override
    public String toString() {
        // The numbers are wrapped in quotes, e.g. mStartTime='1200', so this text is not valid
        // JSON.
        return "LyricLineInfoEntity{" + "mLyricContent='" + mLyricContent + '\'' + ", mStartTime='" + mStartTime
                + '\'' + ", mEndTime='" + mEndTime + '\'' + '}';
    }
}
