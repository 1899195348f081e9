/*
 * Describes a device's hardware and software identity as strings: serial number, model, type,
 * manufacturer code, MAC, HiLink, firmware, hardware and software versions, protocol type and
 * product ID. fastjson maps each field to a short JSON key such as sn, manu or fwv through
 * @JSONField on field, getter and setter. For Android's Parcel, the constructor and writeToParcel
 * move the same eleven strings in one fixed order. toString masks only the serial number and MAC.
 */
package com.huawei.smarthome.common.entity.group.bean;

import android.os.Parcel;
import android.os.Parcelable;

import cafebabe.SecurityUtils2;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Holds mutable strings with no validation; any field may be null, and setters store values as
 * given.
 */
public class GroupDeviceInfoBean implements Parcelable {

    /**
     * Android's unparceling looks up this public static field by name, so its name and modifiers
     * must stay as they are.
     */
    public static final Parcelable.Creator<GroupDeviceInfoBean> CREATOR
            = new Parcelable.Creator<GroupDeviceInfoBean>() {
        @Override
        public GroupDeviceInfoBean createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor; a null source yields a bean with every field
            // null.
            return new GroupDeviceInfoBean(source);
        }

        @Override
        public GroupDeviceInfoBean[] newArray(int size) {
            // Sizes of zero or below return an empty array, so newArray(-1) gives length 0 instead
            // of throwing NegativeArraySizeException.
            if (size > 0) {
                return new GroupDeviceInfoBean[size];
            } else {
                return new GroupDeviceInfoBean[0];
            }
        }
    };

    /**
     * 设备SN(sn)
     */
    @JSONField(name = "sn")
    private String mSn;

    /**
     * Device model, bound to the JSON key model and parcelled second, right after the serial
     * number.
     */
    @JSONField(name = "model")
    private String mModel;

    /**
     * 设备类型
     */
    @JSONField(name = "devType")
    private String mDeviceType;

    /**
     * 设备厂商代码(manu)
     */
    @JSONField(name = "manu")
    private String mManufacturer;

    /**
     * 设备mac地址
     */
    @JSONField(name = "mac")
    private String mMac;

    /**
     * HiLink版本
     */
    @JSONField(name = "hiv")
    private String mHiLinkVersion;

    /**
     * 设备固件版本
     */
    @JSONField(name = "fwv")
    private String mFirmwareVersion;

    /**
     * 设备硬件版本
     */
    @JSONField(name = "hwv")
    private String mHardwareVersion;

    /**
     * 设备软件版本
     */
    @JSONField(name = "swv")
    private String mSoftwareVersion;

    /**
     * 协议类型
     */
    @JSONField(name = "protType")
    private String mProtocolType;

    /**
     * 产品id(prodId)
     */
    @JSONField(name = "prodId")
    private String mProductId;

    /**
     * Passes null to the Parcel constructor, so every field starts null.
     */
    public GroupDeviceInfoBean() {
        this(null);
    }

    /**
     * Reads eleven strings in the same order writeToParcel writes them, from serial number to
     * product ID; a read added, dropped or moved without the matching write puts later values into
     * the wrong fields.
     */
    public GroupDeviceInfoBean(Parcel in) {
        if (in != null) {
            mSn = in.readString();
            mModel = in.readString();
            mDeviceType = in.readString();
            mManufacturer = in.readString();
            mMac = in.readString();
            mHiLinkVersion = in.readString();
            mFirmwareVersion = in.readString();
            mHardwareVersion = in.readString();
            mSoftwareVersion = in.readString();
            mProtocolType = in.readString();
            // Product ID is the last entry, so any new field appended here must also be appended
            // last in writeToParcel.
            mProductId = in.readString();
        }
    }

    /**
     * 获取设备类型
     *
     * @return 设备类型
     */
    @JSONField(name = "devType")
    public String getDeviceType() {
        return mDeviceType;
    }

    /**
     * 获取设备固件版本
     *
     * @return 设备固件版本
     */
    @JSONField(name = "fwv")
    public String getFirmwareVersion() {
        return mFirmwareVersion;
    }

    /**
     * 获取设备硬件版本
     *
     * @return 设备硬件版本
     */
    @JSONField(name = "hwv")
    public String getHardwareVersion() {
        return mHardwareVersion;
    }

    /**
     * 获取HiLink版本
     *
     * @return HiLink版本
     */
    @JSONField(name = "hiv")
    public String getHiLinkVersion() {
        return mHiLinkVersion;
    }

    /**
     * 获取设备mac地址
     *
     * @return 设备mac地址
     */
    @JSONField(name = "mac")
    public String getMac() {
        return mMac;
    }

    /**
     * 获取设备厂商代码
     *
     * @return 设备厂商代码
     */
    @JSONField(name = "manu")
    public String getManufacturer() {
        return mManufacturer;
    }

    /**
     * 设备型号
     *
     * @return 设备型号
     */
    @JSONField(name = "model")
    public String getModel() {
        return mModel;
    }

    /**
     * 产品Id
     *
     * @return 产品Id
     */
    @JSONField(name = "prodId")
    public String getProductId() {
        return mProductId;
    }

    /**
     * 协议类型
     *
     * @return 协议类型
     */
    @JSONField(name = "protType")
    public String getProtocolType() {
        return mProtocolType;
    }

    /**
     * 获取设备SN
     *
     * @return 设备SN
     */
    @JSONField(name = "sn")
    public String getSn() {
        return mSn;
    }

    /**
     * 获取设备软件版本
     *
     * @return 设备软件版本
     */
    @JSONField(name = "swv")
    public String getSoftwareVersion() {
        return mSoftwareVersion;
    }

    /**
     * 设置设备类型
     *
     * @param deviceType 设备类型
     */
    @JSONField(name = "devType")
    public void setDeviceType(String deviceType) {
        mDeviceType = deviceType;
    }

    /**
     * 设置设备固件版本
     *
     * @param firmwareVersion 设备固件版本
     */
    @JSONField(name = "fwv")
    public void setFirmwareVersion(String firmwareVersion) {
        mFirmwareVersion = firmwareVersion;
    }

    /**
     * 设置设备硬件版本
     *
     * @param hardwareVersion 设备硬件版本
     */
    @JSONField(name = "hwv")
    public void setHardwareVersion(String hardwareVersion) {
        mHardwareVersion = hardwareVersion;
    }

    /**
     * 设置HiLink版本
     *
     * @param hiLinkVersion HiLink版本
     */
    @JSONField(name = "hiv")
    public void setHiLinkVersion(String hiLinkVersion) {
        mHiLinkVersion = hiLinkVersion;
    }

    /**
     * 设置设备mac地址
     *
     * @param mac 设备mac地址
     */
    @JSONField(name = "mac")
    public void setMac(String mac) {
        mMac = mac;
    }

    /**
     * 设置设备厂商代码
     *
     * @param manufacturer 设备厂商代码
     */
    @JSONField(name = "manu")
    public void setManufacturer(String manufacturer) {
        mManufacturer = manufacturer;
    }

    /**
     * 设置设备型号
     *
     * @param model 设备型号
     */
    @JSONField(name = "model")
    public void setModel(String model) {
        mModel = model;
    }

    /**
     * 设置设备产品Id
     *
     * @param productId 设备产品Id
     */
    @JSONField(name = "prodId")
    public void setProductId(String productId) {
        mProductId = productId;
    }

    /**
     * 设置协议类型
     *
     * @param protocolType 协议类型
     */
    @JSONField(name = "protType")
    public void setProtocolType(String protocolType) {
        mProtocolType = protocolType;
    }

    /**
     * 设置设备SN
     *
     * @param sn 设备SN
     */
    @JSONField(name = "sn")
    public void setSn(String sn) {
        mSn = sn;
    }

    /**
     * 设置设备软件版本
     *
     * @param softwareVersion 设备软件版本
     */
    @JSONField(name = "swv")
    public void setSoftwareVersion(String softwareVersion) {
        mSoftwareVersion = softwareVersion;
    }

    @Override
    public String toString() {
        // Only the serial number and MAC go through SecurityUtils2.maskText; model, type,
        // manufacturer, versions, protocol type and product ID print unmasked.
        return "GroupDeviceInfoBean{"
                + "sn='" + SecurityUtils2.maskText(mSn) + '\''
                + ", model=" + mModel + '\''
                + ", devType='" + mDeviceType + '\''
                + ", manu='" + mManufacturer + '\''
                + ", mac='" + SecurityUtils2.maskText(mMac) + '\''
                + ", hiv='" + mHiLinkVersion + '\''
                + ", fwv='" + mFirmwareVersion + '\''
                + ", hwv='" + mHardwareVersion + '\''
                + ", swv=" + mSoftwareVersion + '\''
                + ", protType=" + mProtocolType
                + ", prodId='" + mProductId + '\''
                + '}';
    }

    @Override
    public int describeContents() {
        // Reports no special contents, since only strings are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null destination writes nothing, so a caller passing null gets no exception and no
        // data.
        if (dest == null) {
            return;
        }
        // writeString keeps null distinct from an empty string, so a null field reads back as
        // null.
        dest.writeString(mSn);
        dest.writeString(mModel);
        dest.writeString(mDeviceType);
        dest.writeString(mManufacturer);
        // The MAC is parcelled unmasked; masking applies only inside toString.
        dest.writeString(mMac);
        dest.writeString(mHiLinkVersion);
        dest.writeString(mFirmwareVersion);
        dest.writeString(mHardwareVersion);
        dest.writeString(mSoftwareVersion);
        dest.writeString(mProtocolType);
        // Last write, paired with the last read, of mProductId, in the Parcel constructor.
        dest.writeString(mProductId);
    }
}
