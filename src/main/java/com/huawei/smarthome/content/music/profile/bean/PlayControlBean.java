/*
 * Top-level fastjson bean for a playback instruction: the audio item to play (an AudioItemBean
 * with its Stream), a play behavior string and a list of zone names, each bound to its JSON key on
 * both the field and its accessors.
 */
package com.huawei.smarthome.content.music.profile.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 投放下发的播放信息
 *
 */
public class PlayControlBean {
    /**
     * 播放的音频
     */
    @JSONField(name = "audioItem")
    private AudioItemBean mAudioItem;

    /**
     * 播放行为的定义
     */
    @JSONField(name = "playBehavior")
    private String mPlayBehavior;

    /**
     * 投放区域列表
     */
    @JSONField(name = "zoneList")
    private List<String> mZoneList;

    @JSONField(name = "audioItem")
    public AudioItemBean getAudioItem() {
        return mAudioItem;
    }

    @JSONField(name = "playBehavior")
    public String getPlayBehavior() {
        return mPlayBehavior;
    }

    @JSONField(name = "zoneList")
    public List<String> getZoneList() {
        // Returns the stored list itself, not a copy, so a caller that modifies it changes this
        // bean.
        return mZoneList;
    }

    @JSONField(name = "audioItem")
    public void setAudioItem(AudioItemBean audioItem) {
        this.mAudioItem = audioItem;
    }

    @JSONField(name = "playBehavior")
    public void setPlayBehavior(String playBehavior) {
        this.mPlayBehavior = playBehavior;
    }

    @JSONField(name = "zoneList")
    public void setZoneList(List<String> zoneList) {
        this.mZoneList = zoneList;
    }
}
