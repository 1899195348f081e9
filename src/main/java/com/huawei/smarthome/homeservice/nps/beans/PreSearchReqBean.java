/*
 * Wraps a reply envelope: response code, description and a SearchRepBean as its data.
 */
package com.huawei.smarthome.homeservice.nps.beans;

import com.alibaba.fastjson.annotation.JSONField;

public class PreSearchReqBean {
    private int mResponseCode;
    private SearchRepBean mResponseData;
    private String mResponseDesc;

    public PreSearchReqBean() {
    }

    @JSONField(name = "responseCode")
    public void setResponseCode(int responseCode) {
        this.mResponseCode = responseCode;
    }

    @JSONField(name = "responseCode")
    public int getResponseCode() {
        return mResponseCode;
    }

    @JSONField(name = "responseData")
    public void setResponseData(SearchRepBean responseData) {
        this.mResponseData = responseData;
    }

    @JSONField(name = "responseData")
    public SearchRepBean getResponseData() {
        return mResponseData;
    }

    /**
     * setReason is bound to "responseDesc" and fills mResponseDesc. The reason text and
     * getResponseDesc are therefore the same value.
     */
    @JSONField(name = "responseDesc")
    public void setReason(String reason) {
        this.mResponseDesc = reason;
    }

    @JSONField(name = "responseDesc")
    public String getResponseDesc() {
        return mResponseDesc;
    }
}
