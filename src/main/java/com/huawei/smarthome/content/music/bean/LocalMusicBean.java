/*
 * Wraps one local music query response for fastjson. The JSON key data becomes a LocalMusicData,
 * code becomes the result code string, and message becomes the result text. The Java accessor
 * names differ from the JSON keys, so the annotations decide the wire names, not the method names.
 */
package com.huawei.smarthome.content.music.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 本地音乐信息实体
 *
 *
 */
public class LocalMusicBean {
    /**
     * 歌曲信息
     */
    @JSONField(name = "data")
    private LocalMusicData mQueryLocalMusicData;

    /**
     * 歌曲结果信息码
     */
    @JSONField(name = "code")
    private String mQueryResultCode;

    /**
     * 歌曲结果信息
     */
    @JSONField(name = "message")
    private String mQueryResultInfo;

    /**
     * Null when the parsed JSON had no data object, so check it before reading records or counts
     * from it.
     */
    @JSONField(name = "data")
    public LocalMusicData getQueryLocalMusicData() {
        return mQueryLocalMusicData;
    }

    @JSONField(name = "code")
    public String getQueryResultCode() {
        return mQueryResultCode;
    }

    @JSONField(name = "message")
    public String getQueryResultInfo() {
        return mQueryResultInfo;
    }

    @JSONField(name = "data")
    public void setQueryLocalMusicData(LocalMusicData data) {
        this.mQueryLocalMusicData = data;
    }

    @JSONField(name = "code")
    public void setQueryResultCode(String code) {
        this.mQueryResultCode = code;
    }

    @JSONField(name = "message")
    public void setQueryResultInfo(String message) {
        this.mQueryResultInfo = message;
    }
}
