/*
 * Holds a configuration response: a result status, the configuration payload kept as an unparsed
 * string, and its last modification time, which is also a string.
 */
package com.huawei.smarthome.content.music.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class IotConfigBean {
    @JSONField(name = "result")
    private IotResultBean mResult;

    @JSONField(name = "data")
    private String mData;

    @JSONField(name = "lastModifyTime")
    private String mLastModifyTime;

    /**
     * The field and both accessors carry the same key, so fastjson uses result, data and
     * lastModifyTime whichever member it goes through.
     */
    @JSONField(name = "result")
    public IotResultBean getResult() {
        return mResult;
    }

    @JSONField(name = "result")
    public void setResult(IotResultBean result) {
        mResult = result;
    }

    @JSONField(name = "data")
    public String getData() {
        return mData;
    }

    @JSONField(name = "data")
    public void setData(String data) {
        mData = data;
    }

    @JSONField(name = "lastModifyTime")
    public String getLastModifyTime() {
        return mLastModifyTime;
    }

    @JSONField(name = "lastModifyTime")
    public void setLastModifyTime(String lastModifyTime) {
        mLastModifyTime = lastModifyTime;
    }
}
