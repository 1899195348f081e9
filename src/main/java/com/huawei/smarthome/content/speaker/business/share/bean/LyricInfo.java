/*
 * Carries one lyric text line as a list item whose selection flags come from SelectBaseModel.
 */
package com.huawei.smarthome.content.speaker.business.share.bean;

/**
 * 歌词信息
 *
 */
public class LyricInfo extends SelectBaseModel {
    private String mInfo;

    public LyricInfo(String info) {
        this.mInfo = info;
    }

    public String getInfo() {
        return mInfo;
    }

    public void setInfo(String info) {
        this.mInfo = info;
    }
}
