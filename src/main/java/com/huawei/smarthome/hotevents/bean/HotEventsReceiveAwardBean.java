/*
 * Holds the result code and description of a server response as fastjson maps them: the JSON keys
 * resultCode and resultDesc fill the two string fields through the annotated setters, and the
 * getters write them back under the same keys.
 */
package com.huawei.smarthome.hotevents.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 活动领取奖励接口bean
 *
 */
public class HotEventsReceiveAwardBean {
    /**
     * Both values stay null when the response omits the key, and nothing here parses or checks the
     * code.
     */
    @JSONField(name = "resultCode")
    private String mResultCode;
    @JSONField(name = "resultDesc")
    private String mResultDesc;

    /**
     * 获取参数-resultCode
     *
     * @return String
     */
    @JSONField(name = "resultCode")
    public String getResultCode() {
        return mResultCode;
    }

    /**
     * 获取参数-resultDesc
     *
     * @return String
     */
    @JSONField(name = "resultDesc")
    public String getResultDesc() {
        return mResultDesc;
    }

    /**
     * 设置参数-resultCode
     *
     * @param resultCode resultCode
     */
    @JSONField(name = "resultCode")
    public void setResultCode(String resultCode) {
        mResultCode = resultCode;
    }

    /**
     * 设置参数-resultDesc
     *
     * @param resultDesc resultDesc
     */
    @JSONField(name = "resultDesc")
    public void setResultDesc(String resultDesc) {
        mResultDesc = resultDesc;
    }
}
