/*
 * Holds a router's module-switch and capability response as a fastjson-bound bean. Each field has
 * a getter and setter that carry the same @JSONField key, so parsing fills the fields through the
 * setters and serializing reads them back through the getters. Vendor, Version and RebootTime
 * start with initializer values, and these stay in place when a response omits the key. The two
 * capability maps are held by reference and are null until set. toString prints all eight instance
 * fields for logging.
 */
package com.huawei.smarthome.common.entity.entity.model.home;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

import java.util.Map;

/**
 * 路由器基础信息
 *
 */
public class GlobalModuleSwitchResponseEntityModel extends BaseEntityModel {
    /**
     * 是否支持智能设备（标准家居标志）
     */
    public static final String KEY_SUPPORT_SMART_HOME = "25";
    /**
     * Same type as the Integer values in the capability maps below, whose values tell whether a
     * code is supported.
     */
    public static final int VALUE_SUPPORT_SMART_HOME = 1;

    /**
     * 管理员权限集合功能标识
     */
    public static final String KEY_ADMIN_CAPABILITY_SET = "52";

    /**
     * 华为特有功能码列表
     */
    public static final String KEY_HUAWEI_CAPABILITY_SET = "58";

    /**
     * Seed for mRebootTime, so a new object, or a response without RebootTime, reads 60 rather
     * than 0.
     */
    private static final int DEFAULT_REBOOT_TIME = 60;
    private static final long serialVersionUID = 7008779674059430793L;

    private static final String TAG = "GlobalModuleSwitchResponseEntityModel";

    /**
     * 是否支持app
     */
    @JSONField(name = "SupportAPP")
    private boolean mIsSupportApp;

    /**
     * vendor
     */
    @JSONField(name = "Vendor")
    private String mVendor = "HUAWEI";

    /**
     * 模型版本号
     */
    @JSONField(name = "Version")
    private String mVersion = "1.2";

    /**
     * 区域
     */
    @JSONField(name = "Area")
    private int mArea;

    /**
     * WiFi区域码
     */
    @JSONField(name = "AWifiAreaCoderea")
    private String mWifiAreaCode;

    /**
     * 重启倒计时时间
     */
    @JSONField(name = "RebootTime")
    private int mRebootTime = DEFAULT_REBOOT_TIME;

    /**
     * 软件功能码列表,key=功能码,value=是否支持
     */
    @JSONField(name = "softwareCapability")
    private transient Map<String, Integer> mSoftwareCapability = null;

    /**
     * 硬件功能码列表,key=功能码,value=是否支持
     */
    @JSONField(name = "hardwareCapability")
    private transient Map<String, Integer> mHardwareCapability = null;

    /**
     * The key names on the getters match those on the fields, so fastjson binds the same key
     * whether it goes through the field or the accessor. Renaming a key means editing the field,
     * getter and setter together.
     */
    @JSONField(name = "Area")
    public int getArea() {
        return mArea;
    }

    /**
     * Returns the stored map itself, not a copy, so a caller's edits change this object. It is
     * null until setHardwareCapability runs or the key is parsed. The field is transient, so any
     * Java serialization of this object leaves it out.
     */
    @JSONField(name = "hardwareCapability")
    public Map<String, Integer> getHardwareCapability() {
        return mHardwareCapability;
    }

    /**
     * Reads 60 until set; setRebootTime takes any int with no range check.
     */
    @JSONField(name = "RebootTime")
    public int getRebootTime() {
        return mRebootTime;
    }

    @JSONField(name = "softwareCapability")
    public Map<String, Integer> getSoftwareCapability() {
        return mSoftwareCapability;
    }

    @JSONField(name = "Vendor")
    public String getVendor() {
        return mVendor;
    }

    @JSONField(name = "Version")
    public String getVersion() {
        return mVersion;
    }

    /**
     * The key AWifiAreaCoderea is used exactly as written on the field, getter and setter, so the
     * JSON must carry that spelling.
     */
    @JSONField(name = "AWifiAreaCoderea")
    public String getWifiAreaCode() {
        return mWifiAreaCode;
    }

    /**
     * The getter uses the is prefix while the setter is setIsSupportApp; the shared SupportAPP key
     * is what binds them to one JSON property.
     */
    @JSONField(name = "SupportAPP")
    public boolean isSupportApp() {
        return mIsSupportApp;
    }

    @JSONField(name = "Area")
    public void setArea(int area) {
        mArea = area;
    }

    /**
     * Stores the caller's map by reference; passing null clears it.
     */
    @JSONField(name = "hardwareCapability")
    public void setHardwareCapability(Map<String, Integer> hardwareCapability) {
        mHardwareCapability = hardwareCapability;
    }

    @JSONField(name = "SupportAPP")
    public void setIsSupportApp(boolean isSupportApp) {
        mIsSupportApp = isSupportApp;
    }

    @JSONField(name = "RebootTime")
    public void setRebootTime(int rebootTime) {
        mRebootTime = rebootTime;
    }

    @JSONField(name = "softwareCapability")
    public void setSoftwareCapability(Map<String, Integer> softwareCapability) {
        mSoftwareCapability = softwareCapability;
    }

    @JSONField(name = "Vendor")
    public void setVendor(String vendor) {
        mVendor = vendor;
    }

    @JSONField(name = "Version")
    public void setVersion(String version) {
        mVersion = version;
    }

    @JSONField(name = "AWifiAreaCoderea")
    public void setWifiAreaCode(String wifiAreaCode) {
        mWifiAreaCode = wifiAreaCode;
    }

    /**
     * Builds the text with StringBuffer. Maps print through their own toString and null fields
     * print as null, so a new object shows RebootTime=60 and softwareCapability=null.
     */
    @Override
    public String toString() {
        return new StringBuffer("GlobalModuleSwitchResponseEntityModel{").append("SupportAPP=").append(mIsSupportApp)
                .append(", Vendor='").append(mVendor).append('\'').append(", Version='").append(mVersion).append('\'')
                .append(", Area=").append(mArea).append(", WifiAreaCode='").append(mWifiAreaCode).append('\'')
                .append(", RebootTime=").append(mRebootTime).append(", softwareCapability=").append(mSoftwareCapability)
                .append(", hardwareCapability=").append(mHardwareCapability).append('}').toString();
    }
}
