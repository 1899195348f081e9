/*
 * Carries a player event as three parts, a devid, a key and a nested AudioPlayerValueBean, with
 * plain hand-written getters and setters. With no equals override, two instances are equal only
 * when they are the same object.
 */
package com.huawei.smarthome.content.speaker.business.edu.bean.event;

/**
 * 喇叭播放器状态对象
 *
 */
public class AudioPlayerEventBean {
    private static final String TAG = "AudioPlayerEventBean";
    private String devid;
    private String key;
    private AudioPlayerValueBean value;

    public String getDevid() {
        return devid;
    }

    public String getKey() {
        return key;
    }

    public AudioPlayerValueBean getValue() {
        return value;
    }

    public void setDevid(String devid) {
        this.devid = devid;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(AudioPlayerValueBean value) {
        this.value = value;
    }
}
