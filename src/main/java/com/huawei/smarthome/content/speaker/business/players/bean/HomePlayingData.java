/*
 * Maps a fastjson response holding code, msg and an array of music details, and copies that array
 * both when it is stored and when it is read.
 */
package com.huawei.smarthome.content.speaker.business.players.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 部专家页面还听一首歌内容结果
 */

public class HomePlayingData {
    @JSONField(name = "code")
    private int mCode;

    @JSONField(name = "msg")
    private String mMsg;

    @JSONField(name = "result")
    private PlayingMusicDetails[] mResult;

    public int getCode() {
        return mCode;
    }

    public String getMsg() {
        return mMsg;
    }

    public PlayingMusicDetails[] getResult() {
        // The clone is shallow, so callers may reorder the returned array freely, but the element
        // objects are shared.
        PlayingMusicDetails[] details = mResult;
        if (details != null) {
            return details.clone();
        }
        return null;
    }

    public void setCode(int code) {
        this.mCode = code;
    }

    public void setMsg(String msg) {
        this.mMsg = msg;
    }

    /**
     * 设置播放内容
     *
     * @param result 播放内容
     */
    public void setResult(PlayingMusicDetails[] result) {
        // Null stays null rather than becoming an empty array; any other array is cloned so later
        // writes by the caller do not reach this object.
        if (result == null) {
            mResult = null;
        } else {
            mResult = result.clone();
        }
    }
}
