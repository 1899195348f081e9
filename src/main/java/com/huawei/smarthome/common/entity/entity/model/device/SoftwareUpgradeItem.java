/*
 * Holds one row of a software upgrade list. It covers app identity (name, icon, package name,
 * product key), version name and code, size as a display string plus a long, and download URL,
 * file name and SHA-256 value. It also keeps per-row UI state: an upgrading flag, a downloaded
 * flag, a progress value, whether the description is shown, a header number, and type and state
 * codes. There are no JSON annotations, and setters store values without checks or cross-field
 * rules. Any consistency, such as between the downloaded flag and progress, is left to callers.
 */
package com.huawei.smarthome.common.entity.entity.model.device;

/**
 * the info of the item of software upgrade list
 *
 */
public class SoftwareUpgradeItem {
    private String mAppIcon;

    private String mAppName;

    /**
     * The display size string is kept apart from the numeric mResourceSize, and nothing here keeps
     * the two in step.
     */
    private String mSize;

    private String mVersionName;

    private String mProductKey;

    private String mVersionDescription;

    private String mDownloadUrl;

    private String mPackageName;

    private String mSha256;

    private String mDownloadName;

    private long mResourceSize;

    private int mVersionCode;

    private int mHeaderNumber;

    private int mType;

    private int mState;

    private boolean mIsUpgrading;

    private boolean mIsDownloaded = false;

    /**
     * Progress starts at -1 rather than 0, so an item whose progress was never set can be told
     * apart from one reporting zero.
     */
    private int mUpgradeProgress = -1;

    private boolean mIsShowDescription = false;

    /**
     * Only Object's constructor runs, so every field starts at its Java default (null, 0 or false)
     * except mUpgradeProgress, which starts at -1.
     */
    public SoftwareUpgradeItem() {
        super();
    }

    public String getSha256() {
        return mSha256;
    }

    public String getAppIcon() {
        return mAppIcon;
    }

    public String getDownloadName() {
        return mDownloadName;
    }

    public void setDownloadName(String downloadName) {
        mDownloadName = downloadName;
    }

    public void setSha256(String sha256) {
        mSha256 = sha256;
    }

    public String getPackageName() {
        return mPackageName;
    }

    public void setPackageName(String packageName) {
        mPackageName = packageName;
    }

    public void setAppIcon(String appIcon) {
        mAppIcon = appIcon;
    }

    public String getAppName() {
        return mAppName;
    }

    public void setAppName(String appName) {
        mAppName = appName;
    }

    public String getSize() {
        return mSize;
    }

    public void setSize(String size) {
        mSize = size;
    }

    public String getVersionName() {
        return mVersionName;
    }

    public void setVersionName(String versionName) {
        mVersionName = versionName;
    }

    public String getProductKey() {
        return mProductKey;
    }

    public void setProductKey(String productKey) {
        mProductKey = productKey;
    }

    public int getType() {
        return mType;
    }

    public void setType(int type) {
        this.mType = type;
    }

    public int getState() {
        return mState;
    }

    public void setState(int state) {
        this.mState = state;
    }

    public long getResourceSize() {
        return mResourceSize;
    }

    public void setResourceSize(long resourceSize) {
        mResourceSize = resourceSize;
    }

    public int getVersionCode() {
        return mVersionCode;
    }

    public void setVersionCode(int versionCode) {
        mVersionCode = versionCode;
    }

    public String getVersionDescription() {
        return mVersionDescription;
    }

    public void setVersionDescription(String versionDescription) {
        mVersionDescription = versionDescription;
    }

    public String getDownloadUrl() {
        return mDownloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        mDownloadUrl = downloadUrl;
    }

    public boolean isUpgrading() {
        return mIsUpgrading;
    }

    public void setIsUpgrading(boolean upgrading) {
        mIsUpgrading = upgrading;
    }

    public int getUpgradeProgress() {
        return mUpgradeProgress;
    }

    public void setUpgradeProgress(int upgradeProgress) {
        mUpgradeProgress = upgradeProgress;
    }

    public boolean isDownloaded() {
        return mIsDownloaded;
    }

    public int getHeaderNumber() {
        return mHeaderNumber;
    }

    public void setHeaderNumber(int headerNumber) {
        mHeaderNumber = headerNumber;
    }

    /**
     * This setter writes mIsDownloaded, the value isDownloaded returns.
     */
    public void setDownloaded(boolean downloaded) {
        mIsDownloaded = downloaded;
    }

    public boolean isShowDescription() {
        return mIsShowDescription;
    }

    public void setIsShowDescription(boolean isShowDescription) {
        mIsShowDescription = isShowDescription;
    }

    @Override
    public String toString() {
        // The text is labelled DeviceUpgradeItem rather than with this class's name. It omits the
        // URL, package, hash, and all numeric and flag fields.
        return "DeviceUpgradeItem{"
            + "appName='" + mAppName + '\''
            + ", size='" + mSize + '\''
            + ", versionName='" + mVersionName + '\''
            + ", versionDescription='" + mVersionDescription + '\''
            + '}';
    }
}
