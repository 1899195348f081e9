/*
 * Maps a fastjson response holding code, msg and a single result object with the audio card; the
 * JSONField names bind those keys to the m-prefixed fields.
 */
package com.huawei.smarthome.content.speaker.business.players.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 还听一下音频内容结果JavaBean。
 */
public class HomePlayingAudioData {
    @JSONField(name = "code")
    private int mCode;

    @JSONField(name = "msg")
    private String mMsg;

    /**
     * Stays null when the response has no result key.
     */
    @JSONField(name = "result")
    private PlayingAudioDetails mResult;

    public int getCode() {
        return mCode;
    }

    public String getMsg() {
        return mMsg;
    }

    public PlayingAudioDetails getResult() {
        return mResult;
    }

    public void setCode(int code) {
        this.mCode = code;
    }

    public void setMsg(String msg) {
        this.mMsg = msg;
    }

    public void setResult(PlayingAudioDetails result) {
        this.mResult = result;
    }

}
