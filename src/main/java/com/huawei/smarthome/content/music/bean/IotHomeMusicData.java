/*
 * Holds a music home page response as mapped by fastjson: a code string, a message string and a
 * list of MusicHomePageInfo sections. Each getter and setter carries the same JSON key as its
 * field, so parsing and serializing both use the names code, msg and musicPageInfo.
 */
package com.huawei.smarthome.content.music.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 音乐主页信息
 *
 */
public class IotHomeMusicData {
    /**
     * 响应码
     */
    @JSONField(name = "code")
    private String mCode;

    /**
     * 返回信息
     */
    @JSONField(name = "msg")
    private String mMsg;

    /**
     * 音乐主页类型列表
     */
    @JSONField(name = "musicPageInfo")
    private List<MusicHomePageInfo> mMusicPageInfo;

    @JSONField(name = "code")
    public String getCode() {
        return mCode;
    }

    @JSONField(name = "msg")
    public String getMsg() {
        return mMsg;
    }

    /**
     * Returns the stored list itself, or null when the parsed JSON had no musicPageInfo key, so
     * check it before iterating.
     */
    @JSONField(name = "musicPageInfo")
    public List<MusicHomePageInfo> getMusicPageInfo() {
        return mMusicPageInfo;
    }

    @JSONField(name = "code")
    public void setCode(String code) {
        this.mCode = code;
    }

    @JSONField(name = "msg")
    public void setMsg(String msg) {
        this.mMsg = msg;
    }

    @JSONField(name = "musicPageInfo")
    public void setMusicPageInfo(List<MusicHomePageInfo> musicPageInfo) {
        this.mMusicPageInfo = musicPageInfo;
    }
}
