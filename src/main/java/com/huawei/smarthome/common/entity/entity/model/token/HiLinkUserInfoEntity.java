/*
 * Holds a user account id and a HiLink service token, mapped from the JSON keys "UserId" and
 * "Token" with capitalised names, and prints both only in masked form.
 */
package com.huawei.smarthome.common.entity.entity.model.token;

import cafebabe.SecurityUtils2;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

/**
 * 定义HiLink 用户信息实体类
 *
 */
public class HiLinkUserInfoEntity extends BaseEntityModel {
    private static final long serialVersionUID = 980816043056704523L;

    @JSONField(name = "UserId")
    private String mUserId;

    @JSONField(name = "Token")
    private String mToken;

    /**
     * 获取HiLink 服务令牌
     *
     * @return HiLink 服务令牌
     */
    @JSONField(name = "Token")
    public String getToken() {
        // Returns the token unmasked; masking happens only in toString.
        return mToken;
    }

    /**
     * 获取用户账号id
     *
     * @return 用户账号id
     */
    @JSONField(name = "UserId")
    public String getUserId() {
        return mUserId;
    }

    /**
     * 设置HiLink 服务令牌
     *
     * @param token HiLink 服务令牌
     */
    @JSONField(name = "Token")
    public void setToken(String token) {
        mToken = token;
    }

    /**
     * 设置用户账号id
     *
     * @param userId 用户账号id
     */
    @JSONField(name = "UserId")
    public void setUserId(String userId) {
        mUserId = userId;
    }

    @Override
    public String toString() {
        // Both the id and the token go through SecurityUtils2.maskText, so logging this object
        // shows the masked text rather than the raw values.
        return "HiLinkUserInfoEntity{" + "userId='" + SecurityUtils2.maskText(mUserId) + '\'' + ", token='"
                + SecurityUtils2.maskText(mToken) + '\'' + '}';
    }
}
