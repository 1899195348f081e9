/*
 * Mirrors the code, msg and result envelope of MusicFavoriteResp, but fastjson binds result to a
 * nested MusicSearchResult object instead of a string.
 */
package com.huawei.smarthome.content.music.search.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 搜索响应
 *
 */
public class MusicSearchResp {
    /**
     * Being a primitive int, code reads 0 when the key is absent.
     */
    @JSONField(name = "code")
    private int mCode;

    @JSONField(name = "msg")
    private String mMessage;

    /**
     * If the JSON has no result key this stays null, so callers should check it before reading it.
     */
    @JSONField(name = "result")
    private MusicSearchResult mResult;

    @JSONField(name = "code")
    public int getCode() {
        return mCode;
    }

    @JSONField(name = "msg")
    public String getMessage() {
        return mMessage;
    }

    @JSONField(name = "result")
    public MusicSearchResult getResult() {
        return mResult;
    }

    @JSONField(name = "code")
    public void setCode(int code) {
        this.mCode = code;
    }

    @JSONField(name = "msg")
    public void setMessage(String message) {
        this.mMessage = message;
    }

    @JSONField(name = "result")
    public void setResult(MusicSearchResult result) {
        this.mResult = result;
    }
}
