/*
 * Carries the device identity, namespace, sync flag and callback for one request to the
 * convergence platform. The device fields are copied once from a DeviceInfoEntity at construction,
 * so later changes to that entity are not seen, and setters can overwrite each field. A null
 * entity, including via the no-argument constructor, leaves all device fields null.
 */
package com.huawei.smarthome.content.speaker.business.players.bean;

import cafebabe.HttpResponseCallback2;

import com.huawei.smarthome.content.speaker.business.devices.bean.DeviceInfoEntity;

/**
 * 汇聚平台请求实体
 */
public class ConvergenceRequestEntity {
    private String mDeviceId;

    private String mHomeId;

    private String mProdId;

    private String mDevType;

    private String mFwv;

    private String mNamespace;

    /**
     * Defaults to false; no constructor sets it, only setSync.
     */
    private boolean mIsSync;

    /**
     * No constructor sets this, so it stays null until setCallback is called.
     */
    private HttpResponseCallback2 mCallback;

    public ConvergenceRequestEntity(DeviceInfoEntity deviceInfoEntity) {
        // Returning early leaves every device field null instead of throwing, so the two-argument
        // constructor can still set the namespace.
        if (deviceInfoEntity == null) {
            return;
        }
        this.mDeviceId = deviceInfoEntity.getDeviceId();
        this.mProdId = deviceInfoEntity.getProdId();
        this.mDevType = deviceInfoEntity.getDeviceType();
        this.mFwv = deviceInfoEntity.getFwv();
        this.mHomeId = deviceInfoEntity.getHomeId();
    }

    public ConvergenceRequestEntity() {
        this(null);
    }

    /**
     * ConvergenceRequestEntity
     *
     * @param deviceInfoEntity deviceInfoEntity
     * @param namespace        namespace
     */
    public ConvergenceRequestEntity(DeviceInfoEntity deviceInfoEntity, String namespace) {
        // The device fields are filled first, then the namespace is set even when the entity is
        // null.
        this(deviceInfoEntity);
        this.mNamespace = namespace;
    }

    public String getProdId() {
        return mProdId;
    }

    public String getDevType() {
        return mDevType;
    }

    public String getFwv() {
        return mFwv;
    }

    public String getDeviceId() {
        return mDeviceId;
    }

    public String getHomeId() {
        return mHomeId;
    }

    public String getNamespace() {
        return mNamespace;
    }

    public void setProdId(String prodId) {
        this.mProdId = prodId;
    }

    public void setDevType(String devType) {
        this.mDevType = devType;
    }

    public void setFwv(String fwv) {
        this.mFwv = fwv;
    }

    public void setDeviceId(String deviceId) {
        this.mDeviceId = deviceId;
    }

    public void setHomeId(String homeId) {
        this.mHomeId = homeId;
    }

    public void setNamespace(String namespace) {
        this.mNamespace = namespace;
    }

    public boolean isSync() {
        return this.mIsSync;
    }

    public void setSync(boolean syncFlag) {
        this.mIsSync = syncFlag;
    }

    public HttpResponseCallback2 getCallback() {
        return mCallback;
    }

    public void setCallback(HttpResponseCallback2 httpResponseCallback2) {
        this.mCallback = httpResponseCallback2;
    }
}
