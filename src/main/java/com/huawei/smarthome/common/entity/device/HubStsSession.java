package com.huawei.smarthome.common.entity.device;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Arrays;

/**
 * 网关 stsSession 服务数据：角色与能力（capability 以 "|" 分隔，如 "reliability|installation"）
 *
 */
public class HubStsSession {
    private static final String ROLE_MASTER = "master";

    @JSONField(name = "role")
    private String mRole;

    @JSONField(name = "capability")
    private String mCapability;

    /**
     * 不来自服务数据，由查询方填入所属设备
     */
    @JSONField(serialize = false, deserialize = false)
    private String mDeviceId;

    @JSONField(name = "role")
    public String getRole() {
        return mRole;
    }

    @JSONField(name = "role")
    public void setRole(String role) {
        mRole = role;
    }

    @JSONField(name = "capability")
    public String getCapability() {
        return mCapability;
    }

    @JSONField(name = "capability")
    public void setCapability(String capability) {
        mCapability = capability;
    }

    public String getDeviceId() {
        return mDeviceId;
    }

    public void setDeviceId(String deviceId) {
        mDeviceId = deviceId;
    }

    /**
     * 主网关：角色为 master（不区分大小写）
     */
    public boolean isMainHub() {
        return ROLE_MASTER.equalsIgnoreCase(mRole);
    }

    /**
     * capability 中是否含有给定能力
     */
    public boolean isSupportFeature(String feature) {
        if (TextUtils.isEmpty(mCapability) || TextUtils.isEmpty(feature)) {
            return false;
        }
        return Arrays.asList(mCapability.split("\\|")).contains(feature);
    }
}
