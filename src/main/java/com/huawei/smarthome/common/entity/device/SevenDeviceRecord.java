/*
 * Carries one device operation record entry: a display time string, the record text, product and
 * device identifiers, the device name, a numeric time and a flag for showing a title. Getters are
 * plain reads. Every setter returns the same instance, so an entry can be built in one chained
 * expression.
 */
package com.huawei.smarthome.common.entity.device;

/**
 * 设备操作记录实体类
 *
 */
public class SevenDeviceRecord {
    private String mRecordTime;

    private String mRecordText;

    private String mProductId;

    private boolean mIsShowTitle;

    /**
     * This numeric time is kept apart from the preformatted mRecordTime string. Nothing here keeps
     * the two in step, so they can disagree if only one is set.
     */
    private long mTime;

    private String mDeviceId;

    private String mDeviceName;

    public String getRecordTime() {
        return mRecordTime;
    }

    public String getRecordText() {
        return mRecordText;
    }

    public String getProductId() {
        return mProductId;
    }

    public boolean isShowTitle() {
        return mIsShowTitle;
    }

    public long getTime() {
        return mTime;
    }

    public String getDeviceId() {
        return mDeviceId;
    }

    public String getDeviceName() {
        return mDeviceName;
    }

    public SevenDeviceRecord setRecordTime(String recordTime) {
        this.mRecordTime = recordTime;
        return this;
    }

    public SevenDeviceRecord setRecordText(String recordText) {
        this.mRecordText = recordText;
        return this;
    }

    public SevenDeviceRecord setProductId(String productId) {
        this.mProductId = productId;
        return this;
    }

    public SevenDeviceRecord setIsShowTitle(boolean isShowTitle) {
        this.mIsShowTitle = isShowTitle;
        return this;
    }

    public SevenDeviceRecord setTime(long time) {
        this.mTime = time;
        return this;
    }

    public SevenDeviceRecord setDeviceId(String deviceId) {
        this.mDeviceId = deviceId;
        return this;
    }

    public SevenDeviceRecord setDeviceName(String deviceName) {
        this.mDeviceName = deviceName;
        return this;
    }
}
