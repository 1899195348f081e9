/*
 * Holds an IoT operation-config query result as mapped by fastjson: a nested result bean, the data
 * left as a raw string for the caller to parse, and a last-modified time string.
 */
package com.huawei.smarthome.content.speaker.common.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * IoT 运营配置查询结果；data 保持原始字符串，由调用方自行解析
 *
 */
public class IotConfigBean {
    /**
     * Each field and its getter and setter carry the same JSONField name, so fastjson maps the key
     * the same way whether it goes through the fields or the accessors.
     */
    @JSONField(name = "result")
    private IotResultBean mResult;

    @JSONField(name = "data")
    private String mData;

    @JSONField(name = "lastModifyTime")
    private String mLastModifyTime;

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
