/*
 * Carries an alarm's audio choice as seven nullable strings with plain accessors, plus a clone
 * that returns a separate bean. Since every field is an immutable String, the copy and the source
 * never share mutable state, so setters called on one never change the other.
 */
package com.huawei.smarthome.content.speaker.business.skill.bean;

/**
 * 闹钟铃声的音频信息: the music or ring chosen for an alarm; musicStatus "1" marks it playable.
 */
public class AudioMetaInfoBean implements Cloneable {
    private String musicId;

    private String musicName;

    private String singer;

    private String albumId;

    private String ringName;

    private String musicStatus;

    private String tag;

    public String getMusicId() {
        return musicId;
    }

    public void setMusicId(String musicId) {
        this.musicId = musicId;
    }

    public String getMusicName() {
        return musicName;
    }

    public void setMusicName(String musicName) {
        this.musicName = musicName;
    }

    public String getSinger() {
        return singer;
    }

    public void setSinger(String singer) {
        this.singer = singer;
    }

    public String getAlbumId() {
        return albumId;
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public String getRingName() {
        return ringName;
    }

    public void setRingName(String ringName) {
        this.ringName = ringName;
    }

    public String getMusicStatus() {
        return musicStatus;
    }

    public void setMusicStatus(String musicStatus) {
        this.musicStatus = musicStatus;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    @Override
    public AudioMetaInfoBean clone() {
        // All fields are strings, so the field-by-field copy of Object.clone is a full copy.
        try {
            // Both branches give the same result: a new bean whose seven fields point at the same
            // strings as this one.
            return (AudioMetaInfoBean) super.clone();
        } catch (CloneNotSupportedException e) {
            // The fallback builds a new bean and copies each field by hand. Any field added to the
            // class must also be added here, or copies made this way will drop it.
            AudioMetaInfoBean bean = new AudioMetaInfoBean();
            bean.musicId = musicId;
            bean.musicName = musicName;
            bean.singer = singer;
            bean.albumId = albumId;
            bean.ringName = ringName;
            bean.musicStatus = musicStatus;
            bean.tag = tag;
            return bean;
        }
    }
}
