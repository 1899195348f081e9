/*
 * Carries a speaker's profile on top of DeviceProfileConfig, adding acoustics support, acoustics
 * mode, internal model, device name and connect type, each mapped to a JSON key through fastjson.
 * The annotations sit on both fields and accessors with the same names, so serialization and
 * parsing use identical keys either way. toString prints every field but passes the device name
 * through SensitiveDataUtil.mask first.
 */
package com.huawei.smarthome.content.base.bean;

import androidx.annotation.NonNull;

import cafebabe.SensitiveDataUtil;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;

/**
 * 音箱的profile实体类
 *
 */
public class SpeakerProfileEntity extends DeviceProfileConfig {
    /**
     * Fixed serialization version; changing it breaks reading instances serialized with the
     * current value.
     */
    private static final long serialVersionUID = -415604699084280887L;

    /**
     * Primitive int, so a profile whose JSON lacks this key reads as 0.
     */
    @JSONField(name = "supportAcoustics")
    private int mSupportAcoustics;

    @JSONField(name = "acousticsMode")
    private String mAcousticsMode;

    @JSONField(name = "internalModel")
    private String mInternalModel;

    @JSONField(name = "deviceName")
    private String mDeviceName;

    @JSONField(name = "protocolType")
    private String mProtocolType;

    @JSONField(name = "connectType")
    private String mConnectType;

    @JSONField(name = "supportAcoustics")
    public int getSupportAcoustics() {
        return this.mSupportAcoustics;
    }

    @JSONField(name = "acousticsMode")
    public String getAcousticsMode() {
        return this.mAcousticsMode;
    }

    @JSONField(name = "internalModel")
    public String getInternalModel() {
        return this.mInternalModel;
    }

    @JSONField(name = "deviceName")
    public String getDeviceName() {
        return this.mDeviceName;
    }

    /**
     * Both protocolType accessors are overridden to read and write mProtocolType, so calls made
     * through a DeviceProfileConfig reference also use this field.
     */
    @Override
    @JSONField(name = "protocolType")
    public String getProtocolType() {
        return this.mProtocolType;
    }

    @JSONField(name = "connectType")
    public String getConnectType() {
        return this.mConnectType;
    }

    @JSONField(name = "supportAcoustics")
    public void setSupportAcoustics(int supportAcoustics) {
        this.mSupportAcoustics = supportAcoustics;
    }

    @JSONField(name = "acousticsMode")
    public void setAcousticsMode(String acousticsMode) {
        this.mAcousticsMode = acousticsMode;
    }

    @JSONField(name = "internalModel")
    public void setInternalModel(String internalModel) {
        this.mInternalModel = internalModel;
    }

    @JSONField(name = "deviceName")
    public void setDeviceName(String deviceName) {
        this.mDeviceName = deviceName;
    }

    @Override
    @JSONField(name = "protocolType")
    public void setProtocolType(String protocolType) {
        this.mProtocolType = protocolType;
    }

    @JSONField(name = "connectType")
    public void setConnectType(String connectType) {
        this.mConnectType = connectType;
    }

    @NonNull
    @Override
    public String toString() {
        // Only the device name goes through masking here; a new field printed below appears in
        // plain form unless it is wrapped the same way.
        return "SpeakerProfileEntity{" +
                "mSupportAcoustics=" + mSupportAcoustics +
                ", mAcousticsMode=" + mAcousticsMode +
                ", mInternalModel=" + mInternalModel +
                ", mDeviceName=" + SensitiveDataUtil.mask(mDeviceName) +
                ", mProtocolType=" + mProtocolType +
                ", mConnectType=" + mConnectType +
                '}';
    }
}
