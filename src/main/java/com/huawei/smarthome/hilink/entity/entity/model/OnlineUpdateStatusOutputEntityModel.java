/*
 * Holds the update state of one device for the online upgrade flow: identity (id, name, type,
 * serial, IP address), version and change-log text, download and component progress counters, and
 * selection flags. It is a mutable bean with one getter and one setter per field and no logic
 * between them, so every value is whatever the caller last set, with no range or null checks. The
 * constructor sets the starting values, and they differ by field: some ints start at -1 and others
 * at 0, and some strings start empty while others stay null.
 */
package com.huawei.smarthome.hilink.entity.entity.model;

import android.widget.CheckBox;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

/**
 * device update info
 *
 */
public class OnlineUpdateStatusOutputEntityModel extends BaseEntityModel {
    private static final int DEFAULT_INVALID_FLAG = -1;

    private static final long serialVersionUID = -1633588508142830411L;

    /**
     * Starts at -1 from the constructor, so a getter result of -1 means no value was set; 0 is a
     * value only a setter can give.
     */
    private int mAutoDownload;

    /**
     * Holds an Android view inside a data model; the setter stores the reference itself, so the
     * model and the screen share one CheckBox object.
     */
    private CheckBox mCheckBox;

    private String mCookie;

    private String mCurrentChangeLog;

    private int mCurrentComponentIndex;

    private int mCurrentComponentStatus;

    private String mCurrentUpgradeTime;

    private String mCurrentVersion;

    private String mDevId;

    private String mDeviceName;

    private String mDeviceType;

    /**
     * Starts at 0, unlike mDownloadProgress below, which starts at -1, so for this field an unset
     * value cannot be told apart from a real 0.
     */
    private int mDownloadProcess;

    /**
     * Starts at -1 from the constructor; a reader should treat -1 as not reported yet rather than
     * as a reported 0.
     */
    private int mDownloadProgress;

    private int mDownloadSize;

    private int mImageSize;

    private String mIpAddress;

    /**
     * The only boolean that starts true; mIsMainDevice and mIsSelected start false by the Java
     * default.
     */
    private boolean mIsCheckDevice;

    private boolean mIsMainDevice;

    private boolean mIsSelected;

    /**
     * An int flag rather than a boolean, and the constructor leaves it alone, so it starts at 0.
     */
    private int mIsSupportOnlineUpg;

    private String mSn;

    private int mTotalComponents;

    private int mUpGradeType;

    private int mUpdateBatteryStatus;

    private int mUpdateState;

    private int mUpgTimes;

    private String mUpgradeContent;

    private String mUrl;

    private String mVersion;

    public OnlineUpdateStatusOutputEntityModel() {
        // The status starts at 0 while the component index and total start at -1, so a fresh
        // object reports status 0 with no component known.
        this.mCurrentComponentStatus = 0;
        this.mCurrentComponentIndex = -1;
        this.mTotalComponents = -1;
        this.mDownloadProgress = -1;
        // The upgrade type, battery status and auto-download values all start at -1, matching
        // DEFAULT_INVALID_FLAG, where Java would otherwise give 0.
        this.mUpGradeType = -1;
        this.mUpdateBatteryStatus = -1;
        this.mAutoDownload = -1;
        // These three strings start empty, while mCookie, mCurrentVersion, mDevId, mDeviceName,
        // mDeviceType, mIpAddress, mSn, mUrl and mVersion stay null until set, so callers must
        // null-check those.
        this.mUpgradeContent = "";
        this.mCurrentChangeLog = "";
        this.mCurrentUpgradeTime = "";
        this.mIsCheckDevice = true;
    }

    public int getAutoDownload() {
        return this.mAutoDownload;
    }

    public CheckBox getCheckBox() {
        return this.mCheckBox;
    }

    public String getCookie() {
        return this.mCookie;
    }

    public String getCurrentChangeLog() {
        return this.mCurrentChangeLog;
    }

    public int getCurrentComponentIndex() {
        return this.mCurrentComponentIndex;
    }

    public int getCurrentComponentStatus() {
        return this.mCurrentComponentStatus;
    }

    public String getCurrentUpgradeTime() {
        return this.mCurrentUpgradeTime;
    }

    public String getCurrentVersion() {
        return this.mCurrentVersion;
    }

    public String getDevId() {
        return this.mDevId;
    }

    public String getDeviceName() {
        return this.mDeviceName;
    }

    public String getDeviceType() {
        return this.mDeviceType;
    }

    public int getDownloadProcess() {
        return this.mDownloadProcess;
    }

    public int getDownloadProgress() {
        return this.mDownloadProgress;
    }

    public int getDownloadSize() {
        return this.mDownloadSize;
    }

    public int getImageSize() {
        return this.mImageSize;
    }

    public String getIpAddress() {
        return this.mIpAddress;
    }

    public int getIsSupportOnlineUpg() {
        return this.mIsSupportOnlineUpg;
    }

    public String getSn() {
        return this.mSn;
    }

    public int getTotalComponents() {
        return this.mTotalComponents;
    }

    public int getUpGradeType() {
        return this.mUpGradeType;
    }

    public int getUpdateBatteryStatus() {
        return this.mUpdateBatteryStatus;
    }

    public int getUpdateState() {
        return this.mUpdateState;
    }

    public int getUpgTimes() {
        return this.mUpgTimes;
    }

    public String getUpgradeContent() {
        return this.mUpgradeContent;
    }

    public String getUrl() {
        return this.mUrl;
    }

    public String getVersion() {
        return this.mVersion;
    }

    /**
     * Returns true for a fresh object because of the constructor default; only
     * setIsCheckDevice(false) turns it off.
     */
    public boolean isIsCheckDevice() {
        return this.mIsCheckDevice;
    }

    public boolean isIsMainDevice() {
        return this.mIsMainDevice;
    }

    /**
     * Pairs with setIsSelected; this getter drops the doubled Is prefix that the other two flag
     * getters keep.
     */
    public boolean isSelected() {
        return this.mIsSelected;
    }

    public void setAutoDownload(int autoDownload) {
        this.mAutoDownload = autoDownload;
    }

    /**
     * Stores the view reference as given; passing null clears it.
     */
    public void setCheckBox(CheckBox checkBox) {
        this.mCheckBox = checkBox;
    }

    public void setCookie(String cookie) {
        this.mCookie = cookie;
    }

    public void setCurrentChangeLog(String currentChangeLog) {
        this.mCurrentChangeLog = currentChangeLog;
    }

    public void setCurrentComponentIndex(int currentComponentIndex) {
        this.mCurrentComponentIndex = currentComponentIndex;
    }

    public void setCurrentComponentStatus(int currentComponentStatus) {
        this.mCurrentComponentStatus = currentComponentStatus;
    }

    public void setCurrentUpgradeTime(String currentUpgradeTime) {
        this.mCurrentUpgradeTime = currentUpgradeTime;
    }

    public void setCurrentVersion(String currentVersion) {
        this.mCurrentVersion = currentVersion;
    }

    public void setDevId(String devId) {
        this.mDevId = devId;
    }

    public void setDeviceName(String deviceName) {
        this.mDeviceName = deviceName;
    }

    public void setDeviceType(String deviceType) {
        this.mDeviceType = deviceType;
    }

    public void setDownloadProcess(int downloadProcess) {
        this.mDownloadProcess = downloadProcess;
    }

    public void setDownloadProgress(int downloadProgress) {
        this.mDownloadProgress = downloadProgress;
    }

    public void setDownloadSize(int downloadSize) {
        this.mDownloadSize = downloadSize;
    }

    public void setImageSize(int imageSize) {
        this.mImageSize = imageSize;
    }

    public void setIpAddress(String ipAddress) {
        this.mIpAddress = ipAddress;
    }

    public void setIsCheckDevice(boolean isCheckDevice) {
        this.mIsCheckDevice = isCheckDevice;
    }

    public void setIsMainDevice(boolean isMainDevice) {
        this.mIsMainDevice = isMainDevice;
    }

    public void setIsSelected(boolean isSelected) {
        this.mIsSelected = isSelected;
    }

    public void setIsSupportOnlineUpg(int isSupportOnlineUpg) {
        this.mIsSupportOnlineUpg = isSupportOnlineUpg;
    }

    public void setSn(String sn) {
        this.mSn = sn;
    }

    public void setTotalComponents(int totalComponents) {
        this.mTotalComponents = totalComponents;
    }

    public void setUpGradeType(int upGradeType) {
        this.mUpGradeType = upGradeType;
    }

    public void setUpdateBatteryStatus(int updateBatteryStatus) {
        this.mUpdateBatteryStatus = updateBatteryStatus;
    }

    public void setUpdateState(int updateState) {
        this.mUpdateState = updateState;
    }

    public void setUpgTimes(int upgTimes) {
        this.mUpgTimes = upgTimes;
    }

    public void setUpgradeContent(String upgradeContent) {
        this.mUpgradeContent = upgradeContent;
    }

    public void setUrl(String url) {
        this.mUrl = url;
    }

    public void setVersion(String version) {
        this.mVersion = version;
    }
}
