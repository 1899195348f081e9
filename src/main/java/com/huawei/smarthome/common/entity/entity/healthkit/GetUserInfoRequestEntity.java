package com.huawei.smarthome.common.entity.entity.healthkit;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * getUserInfo的请求
 *
 */
public class GetUserInfoRequestEntity {
    /**
     * Primitive int, so a request built without setProfileType serializes profileType as 0.
     */
    private int mProfileType;

    /**
     * get Profile Type
     *
     * @return Profile Type
     */
    @JSONField(name = "profileType")
    public int getProfileType() {
        return mProfileType;
    }

    /**
     * set Profile Type
     *
     * @param profileType An Profile Type
     */
    @JSONField(name = "profileType")
    public void setProfileType(int profileType) {
        mProfileType = profileType;
    }
}
