/*
 * Holds a response that fastjson reads or writes, mapping the JSON keys code, msg and result onto
 * the m-prefixed fields through @JSONField on each field, getter and setter.
 */
package com.huawei.smarthome.content.music.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 专辑详情bean
 *
 */
public class AlbumDetailBean {
    /**
     * Annotating both the field and its accessors keeps the key "code" whichever way fastjson
     * binds. An absent key leaves the int at 0.
     */
    @JSONField(name = "code")
    private int mCode;
    @JSONField(name = "msg")
    private String mMsg;

    @JSONField(name = "result")
    private ResultBean mResult;

    @JSONField(name = "code")
    public int getCode() {
        return mCode;
    }

    @JSONField (name = "msg")
    public String getMsg() {
        return mMsg;
    }

    @JSONField (name = "result")
    public ResultBean getResult() {
        return mResult;
    }

    @JSONField (name = "code")
    public void setCode(int code) {
        this.mCode = code;
    }

    @JSONField (name = "msg")
    public void setMsg(String msg) {
        this.mMsg = msg;
    }

    @JSONField (name = "result")
    public void setResult(ResultBean result) {
        this.mResult = result;
    }
}
