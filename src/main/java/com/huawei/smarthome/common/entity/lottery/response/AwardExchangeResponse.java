/*
 * Maps the reply to a prize exchange request: a result code, a result description, and a
 * result_info value kept as a plain string.
 */
package com.huawei.smarthome.common.entity.lottery.response;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 奖品兑换返回信息
 */
public class AwardExchangeResponse {
    @JSONField(name = "result_code")
    private String mResultCode;

    @JSONField(name = "result_desc")
    private String mResultDescription;

    /**
     * Held as raw text, so any structure inside it has to be parsed by the caller. It is null when
     * the key is absent.
     */
    @JSONField(name = "result_info")
    private String mResultInfo;

    public String getResultCode() {
        return mResultCode;
    }

    public void setResultCode(String resultCode) {
        mResultCode = resultCode;
    }

    @JSONField(name = "result_desc")
    public String getResultDescription() {
        return mResultDescription;
    }

    @JSONField(name = "result_desc")
    public void setResultDescription(String resultDescription) {
        mResultDescription = resultDescription;
    }

    public String getResultInfo() {
        return mResultInfo;
    }

    public void setResultInfo(String resultInfo) {
        mResultInfo = resultInfo;
    }
}
