/*
 * Holds a plugin's appId and scope strings, which fastjson maps to the keys appId and scope
 * through plain getters and setters. toString passes both values through SecurityUtils.maskText
 * before appending them.
 */
package com.huawei.smarthome.common.entity.entity.model.device;

import cafebabe.SecurityUtils;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 插件认证(Auth)信息实体
 *
 */

public class PluginAuthInfoEntity {
    private static final int STRING_BUILDER_INIT_LENGTH = 3;

    /**
     * appId
     */
    @JSONField(name = "appId")
    private String mAppId;

    /**
     * scope
     */
    @JSONField(name = "scope")
    private String mScope;

    /**
     * 获取appId
     *
     * @return appId
     */
    @JSONField(name = "appId")
    public String getAppId() {
        return mAppId;
    }

    /**
     * 获取scope
     *
     * @return scope
     */
    @JSONField(name = "scope")
    public String getScope() {
        return mScope;
    }

    /**
     * 设置appId
     *
     * @param appId appId
     */
    @JSONField(name = "appId")
    public void setAppId(String appId) {
        mAppId = appId;
    }

    /**
     * 设置scope
     *
     * @param scope scope
     */
    @JSONField(name = "scope")
    public void setScope(String scope) {
        mScope = scope;
    }

    @Override
    public String toString() {
        // The capacity of 3 is only a starting size; the builder grows as text is appended, so the
        // result is not limited to three characters.
        StringBuilder sb = new StringBuilder(STRING_BUILDER_INIT_LENGTH);
        sb.append("PluginAuthInfoEntity{");
        sb.append("mAppId='").append(SecurityUtils.maskText(mAppId));
        sb.append('\'');
        sb.append(", mScope='").append(SecurityUtils.maskText(mScope));
        sb.append('\'');
        sb.append('}');
        return sb.toString();
    }
}
