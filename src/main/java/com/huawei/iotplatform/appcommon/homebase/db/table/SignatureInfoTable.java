/*
 * Holds an app's signature authorisation data: package name, signature, scopes, the attach, expiry
 * and match numbers, and the device entries taken from SignatureInfoEntity. It offers only plain
 * getters and setters.
 */
package com.huawei.iotplatform.appcommon.homebase.db.table;

import com.huawei.iotplatform.appcommon.homebase.openapi.entity.SignatureInfoEntity;

import java.util.List;

/**
 * 应用签名授权数据：包名、签名、授权范围、是否支持附加设备、过期时间、设备匹配规则与设备列表
 */
public class SignatureInfoTable {
    private String mPackageName;

    private String mAppSignature;

    /**
     * The setter keeps the caller's list itself and the getter hands it back, so changes to that
     * list show through this object; mDevices behaves the same way.
     */
    private List<String> mScopes;

    /**
     * Held as a long like mExpirationTime and mMatch; each starts at 0 until it is set.
     */
    private long mSupportAttach;

    private long mExpirationTime;

    private long mMatch;

    private List<SignatureInfoEntity.SignaturePayloadEntity.DeviceInfoEntity> mDevices;

    public String getPackageName() {
        return mPackageName;
    }

    public void setPackageName(String packageName) {
        mPackageName = packageName;
    }

    public String getAppSignature() {
        return mAppSignature;
    }

    public void setAppSignature(String appSignature) {
        mAppSignature = appSignature;
    }

    public List<String> getScopes() {
        return mScopes;
    }

    public void setScopes(List<String> scopes) {
        mScopes = scopes;
    }

    public long getSupportAttach() {
        return mSupportAttach;
    }

    public void setSupportAttach(long supportAttach) {
        mSupportAttach = supportAttach;
    }

    public long getExpirationTime() {
        return mExpirationTime;
    }

    public void setExpirationTime(long expirationTime) {
        mExpirationTime = expirationTime;
    }

    public long getMatch() {
        return mMatch;
    }

    public void setMatch(long match) {
        mMatch = match;
    }

    public List<SignatureInfoEntity.SignaturePayloadEntity.DeviceInfoEntity> getDevices() {
        return mDevices;
    }

    public void setDevices(List<SignatureInfoEntity.SignaturePayloadEntity.DeviceInfoEntity> devices) {
        mDevices = devices;
    }
}
