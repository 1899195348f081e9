/*
 * Carries the appId and scope pair of a device profile's authInfo object. Both are mapped to JSON
 * through matching fastjson keys on the fields and on the accessors.
 */
package com.huawei.iotplatform.appcommon.homebase.openapi.entity.deviceprofile;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;

/**
 * DeviceProfile of AuthInfo
 *
 */

public class AuthInfo {
    @JSONField(name = "appId")
    private String mAppId;

    @JSONField(name = "scope")
    private String mScope;

    @JSONField(name = "appId")
    public String getAppId() {
        return mAppId;
    }

    @JSONField(name = "scope")
    public String getScope() {
        return mScope;
    }

    @JSONField(name = "appId")
    public void setAppId(String appId) {
        this.mAppId = appId;
    }

    @JSONField(name = "scope")
    public void setScope(String scope) {
        this.mScope = scope;
    }

    /**
     * Both values pass through CommonLibUtil.fuzzyData rather than being printed as stored, unlike
     * most fields in the sibling profile classes.
     */
    @Override
    public String toString() {
        return "AuthInfo{" + "mAppId=" + CommonLibUtil.fuzzyData(mAppId) + ", mScope="
                + CommonLibUtil.fuzzyData(mScope) + '}';
    }
}
