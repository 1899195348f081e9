/*
 * Describes a device as the diagnose screens show it, with name, product id, device id, detect
 * item and repair action strings plus three flags, and passes it between Android components as a
 * Parcelable. writeToParcel writes the five strings and then the three flags, and the parcel
 * constructor reads them back in the same order, so a field added on one side must be added at the
 * same spot on the other. Unlike the other beans here, a null parcel throws
 * IllegalArgumentException on both sides rather than being skipped.
 */
package com.huawei.smarthome.diagnose.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 重新定义展示智能设备信息数据结构<br><br>
 *
 */
public class DisplayDeviceInfoData implements Parcelable {
    /**
     * Parcelable创建类
     */
    public static final Parcelable.Creator<DisplayDeviceInfoData> CREATOR = new Parcelable.Creator<DisplayDeviceInfoData>() {
        // Delegates to the parcel constructor, which throws on a null parcel.
        @Override
        public DisplayDeviceInfoData createFromParcel(Parcel parcel) {
            return new DisplayDeviceInfoData(parcel);
        }

        @Override
        public DisplayDeviceInfoData[] newArray(int size) {
            // Returns an array of nulls of the requested size.
            return new DisplayDeviceInfoData[size];
        }
    };
    /**
     * Starts false; changed through setIsOnline.
     */
    private boolean mIsOnline;
    /**
     * Read by isSupportAutoDiagnose and written by setIsSupportAutoDiagnose, so the accessor names
     * differ from the field name.
     */
    private boolean mIsSupportDiagnose;

    private String mDeviceName;
    private String mProductId;
    private String mDeviceId;
    /**
     * Singular field behind getRepairActions and setRepairActions.
     */
    private String mRepairAction;
    private String mDeviceDetectItem;

    /**
     * Defaults to true, so a new device starts selected; it is the value behind
     * getIsCheckBoxSelect.
     */
    private boolean mIsSelectDetect = true;

    /**
     * 默认构造器
     */
    public DisplayDeviceInfoData() {}

    /**
     * 序列化构造函数
     *
     * @param parcel 序列化输入参数
     */
    public DisplayDeviceInfoData(Parcel parcel) {
        // Fails fast instead of leaving the fields empty, unlike the parcel constructors of the
        // other beans.
        if (parcel == null) {
            throw new IllegalArgumentException("invalid argument");
        }
        mDeviceName = parcel.readString();
        mProductId = parcel.readString();
        mDeviceId = parcel.readString();
        // The detect item is read before the repair action, mirroring the write order.
        mDeviceDetectItem = parcel.readString();
        mRepairAction = parcel.readString();
        // Flags are read in the order selected, online, auto-diagnose; any nonzero byte counts as
        // true.
        mIsSelectDetect = parcel.readByte() != 0;
        mIsOnline = parcel.readByte() != 0;
        mIsSupportDiagnose = parcel.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * 获取智能设备检测数据字符串
     *
     * @return 智能设备检测数据字符串
     */
    public String getDeviceDetectItem() {
        return mDeviceDetectItem;
    }

    /**
     * 获取智能设备id字符串
     *
     * @return 智能设备id字符串
     */
    public String getDeviceId() {
        return mDeviceId;
    }

    /**
     * 获取智能设备名称字符串
     *
     * @return 智能设备名称字符串
     */
    public String getDeviceName() {
        return mDeviceName;
    }

    /**
     * 获取初始化选择标志
     *
     * @return 初始化选择标志
     */
    public boolean getIsCheckBoxSelect() {
        return mIsSelectDetect;
    }

    /**
     * 获取智能设备类别
     *
     * @return 智能设备类别
     */
    public String getProductId() {
        return mProductId;
    }

    /**
     * 判断智能设备是否在线
     *
     * @return 判断智能设备是否在线
     */
    public boolean isOnline() {
        return mIsOnline;
    }

    /**
     * 判断智能设备是否支持自动化诊断
     *
     * @return 表示智能设备是否支持自动化诊断标志
     */
    public boolean isSupportAutoDiagnose() {
        return mIsSupportDiagnose;
    }

    /**
     * 设置智能设备检测数据字符串
     *
     * @param deviceDetectItem 智能设备检测数据字符串
     */
    public void setDeviceDetectItem(String deviceDetectItem) {
        mDeviceDetectItem = deviceDetectItem;
    }

    /**
     * 设置智能设备id
     *
     * @param deviceId 智能设备id
     */
    public void setDeviceId(String deviceId) {
        mDeviceId = deviceId;
    }

    /**
     * 设置智能设备名称
     *
     * @param deviceName 智能设备名称
     */
    public void setDeviceName(String deviceName) {
        mDeviceName = deviceName;
    }

    /**
     * 设置初始化选择标志
     *
     * @param isCheckBoxSelect 初始化选择标志
     */
    public void setIsCheckBoxSelect(boolean isCheckBoxSelect) {
        mIsSelectDetect = isCheckBoxSelect;
    }

    /**
     * 设置智能设备在线标志
     *
     * @param isOnline 智能设备在线标志
     */
    public void setIsOnline(boolean isOnline) {
        mIsOnline = isOnline;
    }

    /**
     * 设置智能设备支持自动化诊断标志
     *
     * @param isSupportDiagnose 智能设备支持自动化诊断标志
     */
    public void setIsSupportAutoDiagnose(boolean isSupportDiagnose) {
        mIsSupportDiagnose = isSupportDiagnose;
    }

    /**
     * 设置智能设备类别
     *
     * @param productId 智能设备类别
     */
    public void setProductId(String productId) {
        mProductId = productId;
    }

    /**
     * 获取智能设备修复动作字符串
     *
     * @return 智能设备修复动作字符串
     */
    public String getRepairActions() {
        return mRepairAction;
    }

    /**
     * 设置智能设备修复动作
     *
     * @param repairActions 智能设备修复动作
     */
    public void setRepairActions(String repairActions) {
        mRepairAction = repairActions;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (parcel == null) {
            throw new IllegalArgumentException("invalid argument");
        }
        // The order here must match the constructor: name, product id, device id, detect item,
        // repair action.
        parcel.writeString(mDeviceName);
        parcel.writeString(mProductId);
        parcel.writeString(mDeviceId);
        parcel.writeString(mDeviceDetectItem);
        parcel.writeString(mRepairAction);
        // Each flag takes one byte, 1 for true and 0 for false; a device that is selected, offline
        // and supports diagnosis writes 1, 0, 1.
        parcel.writeByte(mIsSelectDetect ? (byte) 1 : (byte) 0);
        parcel.writeByte(mIsOnline ? (byte) 1 : (byte) 0);
        parcel.writeByte(mIsSupportDiagnose ? (byte) 1 : (byte) 0);
    }
}
