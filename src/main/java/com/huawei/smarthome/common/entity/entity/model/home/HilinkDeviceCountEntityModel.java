/*
 * Holds per-category device counts plus one capability flag, each bound to a JSON key through
 * fastjson's JSONField on the field, getter and setter. The counts are boxed Integer, so a key
 * missing from the payload leaves the field null rather than 0. The getters return that null as
 * is, and unboxing it into an int throws NullPointerException. toString concatenates every value
 * and prints "null" for unset counts.
 */
package com.huawei.smarthome.common.entity.entity.model.home;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

public class HilinkDeviceCountEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = -3466384853834327507L;
    /**
     * The key is the plural "ActiveDeviceNumbers" while the Java names are singular;
     * "PrinterNumbers" and "UsbNumbers" follow the same pattern. The JSON uses the key spelling.
     */
    @JSONField(name = "ActiveDeviceNumbers")
    private Integer mActiveDeviceNumber;

    /**
     * The key "HiLinkDevNum" is shorter than the Java name mHiLinkDeviceNumber, so search payloads
     * for the key, not the field name.
     */
    @JSONField(name = "HiLinkDevNum")
    private Integer mHiLinkDeviceNumber;

    /**
     * Unlike the other keys, this one starts in lowercase ("isSupportWifiMps"). It is also a
     * primitive boolean, so a missing key reads as false, not null.
     */
    @JSONField(name = "isSupportWifiMps")
    private boolean mIsSupportWifiMps;

    @JSONField(name = "LanActiveNumber")
    private Integer mLanActiveNumber;

    @JSONField(name = "PrinterNumbers")
    private Integer mPrinterNumber;

    @JSONField(name = "UsbNumbers")
    private Integer mUsbNumber;

    @JSONField(name = "UserNumber")
    private Integer mUserNumber;

    @JSONField(name = "ActiveDeviceNumbers")
    public Integer getActiveDeviceNumber() {
        return mActiveDeviceNumber;
    }

    @JSONField(name = "HiLinkDevNum")
    public Integer getHiLinkDeviceNumber() {
        return mHiLinkDeviceNumber;
    }

    @JSONField(name = "LanActiveNumber")
    public Integer getLanActiveNumber() {
        return mLanActiveNumber;
    }

    @JSONField(name = "PrinterNumbers")
    public Integer getPrinterNumber() {
        return mPrinterNumber;
    }

    @JSONField(name = "UsbNumbers")
    public Integer getUsbNumber() {
        return mUsbNumber;
    }

    @JSONField(name = "UserNumber")
    public Integer getUserNumber() {
        return mUserNumber;
    }

    /**
     * The getter name repeats "Is" (isIsSupportWifiMps); the annotation still fixes the key to
     * "isSupportWifiMps".
     */
    @JSONField(name = "isSupportWifiMps")
    public boolean isIsSupportWifiMps() {
        return mIsSupportWifiMps;
    }

    @JSONField(name = "ActiveDeviceNumbers")
    public void setActiveDeviceNumber(Integer activeDeviceNumber) {
        this.mActiveDeviceNumber = activeDeviceNumber;
    }

    @JSONField(name = "HiLinkDevNum")
    public void setHiLinkDeviceNumber(Integer hiLinkDeviceNumber) {
        this.mHiLinkDeviceNumber = hiLinkDeviceNumber;
    }

    @JSONField(name = "isSupportWifiMps")
    public void setIsSupportWifiMps(boolean isSupportWifiMps) {
        this.mIsSupportWifiMps = isSupportWifiMps;
    }

    @JSONField(name = "LanActiveNumber")
    public void setLanActiveNumber(Integer lanActiveNumber) {
        this.mLanActiveNumber = lanActiveNumber;
    }

    @JSONField(name = "PrinterNumbers")
    public void setPrinterNumber(Integer printerNumber) {
        this.mPrinterNumber = printerNumber;
    }

    @JSONField(name = "UsbNumbers")
    public void setUsbNumber(Integer usbNumber) {
        this.mUsbNumber = usbNumber;
    }

    @JSONField(name = "UserNumber")
    public void setUserNumber(Integer userNumber) {
        this.mUserNumber = userNumber;
    }

    @Override
    public String toString() {
        // The printed order differs from the declaration order. For example, with only
        // setActiveDeviceNumber(3) called, the text is
        // "HilinkDeviceCountEntityModel{activeDeviceNumbers=3, printerNumbers=null,
        // usbNumbers=null, lanActiveNumber=null, userNumber=null, isSupportWifiMps=false,
        // hiLinkDevNum=null}".
        return "HilinkDeviceCountEntityModel{"
                + "activeDeviceNumbers=" + mActiveDeviceNumber
                + ", printerNumbers=" + mPrinterNumber
                + ", usbNumbers=" + mUsbNumber
                + ", lanActiveNumber=" + mLanActiveNumber
                + ", userNumber=" + mUserNumber
                + ", isSupportWifiMps=" + mIsSupportWifiMps
                + ", hiLinkDevNum=" + mHiLinkDeviceNumber
                + '}';
    }
}
