/*
 * Holds a music home page reply: its code and message strings and a list of MusicHomePageInfo
 * entries, each kept exactly as set with no checks or defaults.
 */
package com.huawei.smarthome.content.speaker.business.music.bean;

import java.util.List;

/**
 * 音乐主页信息：响应码、返回信息与音乐主页类型列表
 *
 */
public class IotHomeMusicData {
    private String code;

    private String msg;

    /**
     * Null until set; the getter hands back the same list instance the setter received, so changes
     * through either reference are shared.
     */
    private List<MusicHomePageInfo> musicPageInfo;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<MusicHomePageInfo> getMusicPageInfo() {
        return musicPageInfo;
    }

    public void setMusicPageInfo(List<MusicHomePageInfo> musicPageInfo) {
        this.musicPageInfo = musicPageInfo;
    }
}
