/*
 * Top-level reply object holding a code, a description, a version string and a list of
 * ResultIntents entries.
 */
package com.huawei.smarthome.common.entity.hag;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class HagResponseBody {
    /**
     * The code is a String, which matches HagConstant.HAG_SUCCESS (the string "0") rather than the
     * int HAG_WEATHER_SUCCESS, so compare it with equals and not with ==.
     */
    @JSONField(name = "code")
    private String mCode;

    @JSONField(name = "desc")
    private String mDesc;

    /**
     * This list stays null when nothing is set, so callers must check it before iterating.
     */
    @JSONField(name = "resultIntents")
    private List<ResultIntents> mResultIntents;

    @JSONField(name = "version")
    private String mVersion;

    @JSONField(name = "code")
    public String getCode() {
        return mCode;
    }

    @JSONField(name = "code")
    public void setCode(String code) {
        this.mCode = code;
    }

    @JSONField(name = "desc")
    public String getDesc() {
        return mDesc;
    }

    @JSONField(name = "desc")
    public void setDesc(String desc) {
        this.mDesc = desc;
    }

    @JSONField(name = "resultIntents")
    public List<ResultIntents> getResultIntents() {
        return mResultIntents;
    }

    @JSONField(name = "resultIntents")
    public void setResultIntents(List<ResultIntents> resultIntents) {
        this.mResultIntents = resultIntents;
    }

    @JSONField(name = "version")
    public String getVersion() {
        return mVersion;
    }

    @JSONField(name = "version")
    public void setVersion(String version) {
        this.mVersion = version;
    }
}
