/*
 * Extends DeviceProfileConfig with speaker fields that fastjson maps by the names given in each
 * @JSONField, so a JSON key such as connectType fills mConnectType despite the m prefix. It
 * overrides getProtocolType and setProtocolType to use its own mProtocolType field, so calls made
 * through a DeviceProfileConfig reference reach this field. The setters only assign, with no
 * checks.
 */
package com.huawei.smarthome.content.speaker.business.devices.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;

/**
 * Speaker profile entity.
 *
 */
public class SpeakerProfileEntity extends DeviceProfileConfig {
    @JSONField(name = "connectType")
    private String mConnectType;

    @JSONField(name = "deviceName")
    private String mDeviceName;

    @JSONField(name = "internalModel")
    private String mInternalModel;

    @JSONField(name = "protocolType")
    private String mProtocolType;

    /**
     * Primitive int, so JSON without a supportAcoustics key leaves it at 0.
     */
    @JSONField(name = "supportAcoustics")
    private int mSupportAcoustics;

    @JSONField(name = "acousticsMode")
    private String mAcousticsMode;

    public String getAcousticsMode() {
        return mAcousticsMode;
    }

    public String getConnectType() {
        return mConnectType;
    }

    public String getDeviceName() {
        return mDeviceName;
    }

    public String getInternalModel() {
        return mInternalModel;
    }

    @Override
    public String getProtocolType() {
        return mProtocolType;
    }

    public int getSupportAcoustics() {
        return mSupportAcoustics;
    }

    public void setAcousticsMode(String acousticsMode) {
        this.mAcousticsMode = acousticsMode;
    }

    public void setConnectType(String connectType) {
        this.mConnectType = connectType;
    }

    public void setDeviceName(String deviceName) {
        this.mDeviceName = deviceName;
    }

    public void setInternalModel(String internalModel) {
        this.mInternalModel = internalModel;
    }

    @Override
    public void setProtocolType(String protocolType) {
        this.mProtocolType = protocolType;
    }

    public void setSupportAcoustics(int supportAcoustics) {
        this.mSupportAcoustics = supportAcoustics;
    }

    /**
     * Prints only the six fields declared here, with unset ones shown as null. For example, an
     * entity with only supportAcoustics 1 starts SpeakerProfileEntity{mSupportAcoustics=1,
     * mAcousticsMode=null and so on, and nothing from DeviceProfileConfig appears.
     */
    @Override
    public String toString() {
        return "SpeakerProfileEntity{" + "mSupportAcoustics=" + mSupportAcoustics + ", mAcousticsMode="
                + mAcousticsMode + ", mInternalModel=" + mInternalModel + ", mDeviceName="
                + mDeviceName + ", mProtocolType=" + mProtocolType + ", mConnectType=" + mConnectType
                + '}';
    }
}
