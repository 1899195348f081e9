/*
 * Holds a response deserialized by fastjson: a numeric code, a message read from the JSON key msg,
 * and the result kept as a raw string.
 */
package com.huawei.smarthome.content.music.favorite.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 收藏响应
 *
 */
public class MusicFavoriteResp {
    /**
     * The field and its accessors share one JSONField name, so fastjson binds the code key to a
     * single property.
     */
    @JSONField(name = "code")
    private int mCode;

    @JSONField(name = "msg")
    private String mMessage;

    /**
     * The result stays an unparsed string; callers must parse any nested JSON in it themselves.
     */
    @JSONField(name = "result")
    private String mResult;

    @JSONField(name = "code")
    public int getCode() {
        return mCode;
    }

    @JSONField(name = "msg")
    public String getMessage() {
        return mMessage;
    }

    @JSONField(name = "result")
    public String getResult() {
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
    public void setResult(String result) {
        this.mResult = result;
    }
}
