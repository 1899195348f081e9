/*
 * Holds the upgrade state of one smart-home device: its identity, version strings, progress, error
 * codes and capability flags. fastjson binds it from JSON through the `@JSONField` names on fields
 * and accessors. As a `Parcelable` it crosses Android component boundaries, so `writeToParcel` and
 * the `Parcel` constructor must read and write exactly the same fields in the same order. `clone`
 * gives a shallow field copy. A nested `TimeoutTimer` is created lazily under this object's lock,
 * holds a wall-clock deadline and reports once that deadline has passed.
 */
package com.huawei.smarthome.common.entity.entity.model.device;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import cafebabe.LogUtil4;
import cafebabe.StringUtils3;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.smarthome.common.entity.entity.model.enums.UpgradeDeviceType;

import java.util.List;

/**
 * 升级设备实体类
 */
public class DeviceUpgradeItem implements Cloneable, Parcelable {
    /**
     * Booleans are written to the parcel as one byte each, 1 for true and 0 for false. The reader
     * treats any byte other than 0 as true.
     */
    private final static byte DEFAULT_FALSE_VALUE = 0;
    private final static byte DEFAULT_TRUE_VALUE = 1;
    /**
     * Used as the log tag when `clone` fails.
     */
    private final static String TAG = DeviceUpgradeItem.class.getSimpleName();

    private UpgradeDeviceType mUpgradeDeviceType;

    /**
     * Starts at -1 until JSON binding, `setCode` or the `Parcel` constructor overwrites it.
     */
    @JSONField(name = "code")
    private int mCode = -1;

    @JSONField(name = "deviceId")
    private String mDeviceId;

    @JSONField(name = "prodId")
    private String mProductId;

    @JSONField(name = "deviceType")
    private String mDeviceType;

    @JSONField(name = "deviceName")
    private String mDeviceName;

    @JSONField(name = "gateWayId")
    private String mGatewayId;

    @JSONField(name = "serviceId")
    private String mServiceId;

    @JSONField(name = "verName")
    private String mVersionName;

    @JSONField(name = "rawVerName")
    private String mRawVersionName;

    @JSONField(name = "verCode")
    private String mVersionCode;

    @JSONField(name = "changeLogUrl")
    private String mChangeLogUrl;

    @JSONField(name = "changeLogText")
    private String mChangeLogText;

    @JSONField(name = "upgradeUrl")
    private String mUpgradeUrl;

    /**
     * No getter or setter is shown for this flag. It is carried only through `toString`,
     * `writeToParcel` and the `Parcel` constructor.
     */
    @JSONField(name = "isMainDevice")
    private boolean mIsMainDevice;

    @JSONField(name = "hasNewVer")
    private boolean mHasNewVersion;

    @JSONField(name = "isUpgrading")
    private boolean mIsUpgrading;

    @JSONField(name = "isOnline")
    private boolean mIsOnline;

    /**
     * Starts at -1, so a reader can tell "no progress reported" apart from 0.
     */
    @JSONField(name = "upProgress")
    private int mUpgradeProgress = -1;

    /**
     * Starts at -1 like `mCode`, and is overwritten by JSON binding, `setErrorCode` or
     * unparcelling.
     */
    @JSONField(name = "errorCode")
    private int mErrorCode = -1;

    /**
     * Starts at -1 until a boot time is bound or set.
     */
    @JSONField(name = "bootTime")
    private int mBootTime = -1;

    /**
     * 升级子设备状态
     */
    @JSONField(name = "state")
    private int mState;

    /**
     * 设备是否支持一键升级
     */
    @JSONField(name = "isOneKeyUpdate")
    private boolean mIsSupportOneKeyUpgrade;

    /**
     * 设备是否支持自动升级
     */
    @JSONField(name = "isAutoUpdate")
    private boolean mIsSupportAutoUpgrade;

    /**
     * Kept as a `String` exactly as it arrives under the JSON key "ts". No parsing is done here.
     */
    @JSONField(name = "ts")
    private String mTimestamp;

    /**
     * 设备接口返回升级提示信息
     */
    private String mSpecialHint;

    /**
     * 设备接口返回的升级说明
     */
    private String mDescription;

    /**
     * 设备协议类型
     */
    private String mProtType;

    /**
     * 升级说明是否显示，默认false
     */
    private boolean mIsShowDescription;

    /**
     * 子设备列表信息
     */
    private List<DeviceUpgradeItem> mSubDeviceInfos;

    /**
     * 子设备id
     */
    private String mSubDeviceId;

    /**
     * 子设备产品id
     */
    private String mSubProductId;

    /**
     * 网关设备子设备列表信息
     */
    private List<BleSubDeviceInfo> mBleSubDeviceInfos;

    /**
     * 是否为网关
     */
    private boolean mIsGatewayDevice = false;

    /**
     * 立体声设备名称
     */
    private String mStereoDeviceName;

    /**
     * 是否为网关子设备(true--网关子设备，false--非网关子设备)
     */
    private boolean mIsGatewaySubDevice = false;

    /**
     * 是否可升级(true--可升级，false--不可升级)
     */
    private boolean mIsUpgradeEnable = true;

    /**
     * 配对新版本标记，默认-1
     */
    private int mPairNewVersion = -1;

    /**
     * 是否为个人设备
     */
    private boolean mIsPersonalDevice;

    /**
     * 网关类型
     */
    private String mGatewayType;

    /**
     * 子设备是否随父设备一起升级
     */
    private boolean mIsSubTogetherUpdate;

    /**
     * 升级结果状态
     */
    private int mSuccessStatus = -1;

    /**
     * 家庭id
     */
    private String mHomeId;

    /**
     * 房间名称
     */
    private String mRoomName;

    /**
     * 家庭名称
     */
    private String mHomeName;

    /**
     * 是否为旧版本路由器
     */
    private boolean mIsOldRouter;

    /**
     * sta版本号
     */
    private String mStaVersion;

    /**
     * mcu版本号
     */
    private String mMcuVersion;

    /**
     * 是否为支持plc升级的wifi设备
     */
    private boolean mIsPlcWifiOtaDevice;

    /**
     * 设备可控状态
     */
    private int mControlStatus;

    /**
     * 升级任务状态
     */
    private int mStatus;

    /**
     * Created on first use by `getTimeoutTimer(DeviceUpgradeItem, long)` and guarded by this
     * object's monitor. It is not parcelled, and `clone` copies the reference, so a clone shares
     * the same timer.
     */
    private TimeoutTimer mTimeoutTimer;

    /**
     * Sets only the three identity fields. Every other field keeps its declared initializer, for
     * example -1 for `mCode` and `mUpgradeProgress` and true for `mIsUpgradeEnable`.
     */
    public DeviceUpgradeItem(String deviceId, String deviceType, String deviceName) {
        this.mDeviceId = deviceId;
        this.mDeviceType = deviceType;
        this.mDeviceName = deviceName;
    }

    /**
     * Returns 0 because nothing written by `writeToParcel` is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * 获取网关设备子设备列表信息
     *
     * @return 子设备列表信息
     */
    public List<BleSubDeviceInfo> getBleSubDeviceInfos() {
        return mBleSubDeviceInfos;
    }

    /**
     * 设备系统启动时间
     *
     * @return int
     */
    @JSONField(name = "bootTime")
    public int getBootTime() {
        return mBootTime;
    }

    /**
     * 更新说明
     *
     * @return String
     */
    @JSONField(name = "changeLogText")
    public String getChangeLogText() {
        return mChangeLogText;
    }

    /**
     * 错误码
     *
     * @return int
     */
    @JSONField(name = "code")
    public int getCode() {
        return mCode;
    }

    /**
     * 升级设备可控状态
     *
     * @return 可控状态
     */
    public int getControlStatus() {
        return mControlStatus;
    }

    /**
     * 获取设备接口返回的升级说明
     *
     * @return 设备接口返回的升级说明
     */
    public String getDescription() {
        return mDescription;
    }

    /**
     * 设备id
     *
     * @return String
     */
    @JSONField(name = "deviceId")
    public String getDeviceId() {
        return mDeviceId;
    }

    /**
     * 设备名称
     *
     * @return String
     */
    @JSONField(name = "deviceName")
    public String getDeviceName() {
        return mDeviceName;
    }

    /**
     * 设备type
     *
     * @return String
     */
    @JSONField(name = "deviceType")
    public String getDeviceType() {
        return mDeviceType;
    }

    /**
     * 升级失败的错误码
     *
     * @return 升级失败的错误码
     */
    @JSONField(name = "errorCode")
    public int getErrorCode() {
        return mErrorCode;
    }

    /**
     * 网关id
     *
     * @return String
     */
    @JSONField(name = "gateWayId")
    public String getGatewayId() {
        return mGatewayId;
    }

    public String getGatewayType() {
        return mGatewayType;
    }

    public String getHomeId() {
        return mHomeId;
    }

    public String getHomeName() {
        return mHomeName;
    }

    public String getMcuVersion() {
        return mMcuVersion;
    }

    public int getPairNewVersion() {
        return mPairNewVersion;
    }

    /**
     * 产品id
     *
     * @return String
     */
    @JSONField(name = "prodId")
    public String getProductId() {
        return mProductId;
    }

    public String getProtType() {
        return mProtType;
    }

    /**
     * 真实版本号
     *
     * @return String
     */
    @JSONField(name = "rawVerName")
    public String getRawVersionName() {
        return mRawVersionName;
    }

    public String getRoomName() {
        return mRoomName;
    }

    /**
     * 设备服务id
     *
     * @return String
     */
    @JSONField(name = "serviceId")
    public String getServiceId() {
        return mServiceId;
    }

    public String getSpecialHint() {
        return mSpecialHint;
    }

    public String getStaVersion() {
        return mStaVersion;
    }

    /**
     * 升级子设备状态
     *
     * @return int
     */
    @JSONField(name = "state")
    public int getState() {
        return mState;
    }

    public int getStatus() {
        return mStatus;
    }

    public String getStereoDeviceName() {
        return mStereoDeviceName;
    }

    public String getSubDeviceId() {
        return mSubDeviceId;
    }

    public List<DeviceUpgradeItem> getSubDeviceInfos() {
        return mSubDeviceInfos;
    }

    public String getSubProductId() {
        return mSubProductId;
    }

    public int getSuccessStatus() {
        return mSuccessStatus;
    }

    /**
     * The first call builds a timer bound to `data` with a deadline of now plus
     * `realTimeWaitMillis`. Later calls keep that timer and its original item, ignore `data`, and
     * only move the deadline. For example, a call at time T with 30000 sets the deadline to
     * T+30000, and a second call at T+10000 with 30000 moves it to T+40000. Synchronizing prevents
     * two threads from each creating a timer.
     */
    public synchronized TimeoutTimer getTimeoutTimer(DeviceUpgradeItem data, long realTimeWaitMillis) {
        if (mTimeoutTimer == null) {
            mTimeoutTimer = new TimeoutTimer(data, realTimeWaitMillis);
        } else {
            // `setWaitTime` is private to the nested class, but the enclosing class may call it,
            // so only this method can restart the deadline.
            mTimeoutTimer.setWaitTime(realTimeWaitMillis);
        }
        return mTimeoutTimer;
    }

    /**
     * 时间戳
     *
     * @return String
     */
    @JSONField(name = "ts")
    public String getTimestamp() {
        return mTimestamp;
    }

    public UpgradeDeviceType getUpgradeDeviceType() {
        return mUpgradeDeviceType;
    }

    /**
     * 升级进度
     *
     * @return int
     */
    @JSONField(name = "upProgress")
    public int getUpgradeProgress() {
        return mUpgradeProgress;
    }

    /**
     * 版本名
     *
     * @return String
     */
    @JSONField(name = "verName")
    public String getVersionName() {
        return mVersionName;
    }

    public boolean isGatewayDevice() {
        return mIsGatewayDevice;
    }

    public boolean isGatewaySubDevice() {
        return mIsGatewaySubDevice;
    }

    /**
     * 是否有新版本；是否需要升级
     *
     * @return boolean
     */
    @JSONField(name = "hasNewVer")
    public boolean isHasNewVersion() {
        return mHasNewVersion;
    }

    public boolean isOldRouter() {
        return mIsOldRouter;
    }

    /**
     * 是否在线
     *
     * @return boolean
     */
    @JSONField(name = "isOnline")
    public boolean isOnline() {
        return mIsOnline;
    }

    public boolean isPersonalDevice() {
        return mIsPersonalDevice;
    }

    public boolean isPlcWifiOtaDevice() {
        return mIsPlcWifiOtaDevice;
    }

    public boolean isShowDescription() {
        return mIsShowDescription;
    }

    public boolean isSubTogetherUpdate() {
        return mIsSubTogetherUpdate;
    }

    /**
     * 是否支持自动升级
     *
     * @return if true,支持自动升级，else 不支持自动升级
     */
    @JSONField(name = "isAutoUpdate")
    public boolean isSupportAutoUpgrade() {
        return mIsSupportAutoUpgrade;
    }

    /**
     * 是否支持一键升级
     *
     * @return if true,支持一键升级，else 不支持一键升级
     */
    @JSONField(name = "isOneKeyUpdate")
    public boolean isSupportOneKeyUpgrade() {
        return mIsSupportOneKeyUpgrade;
    }

    public boolean isUpgradeEnable() {
        return mIsUpgradeEnable;
    }

    /**
     * 是否处于升级中
     *
     * @return boolean
     */
    @JSONField(name = "isUpgrading")
    public boolean isUpgrading() {
        return mIsUpgrading;
    }

    public void setBleSubDeviceInfos(List<BleSubDeviceInfo> bleSubDeviceInfos) {
        this.mBleSubDeviceInfos = bleSubDeviceInfos;
    }

    @JSONField(name = "bootTime")
    public void setBootTime(int bootTime) {
        this.mBootTime = bootTime;
    }

    /**
     * 设置更新日志
     *
     * @param changeLogText 更新日志
     */
    @JSONField(name = "changeLogText")
    public void setChangeLogText(String changeLogText) {
        this.mChangeLogText = changeLogText;
    }

    /**
     * 设置错误码
     *
     * @param code 错误码
     */
    @JSONField(name = "code")
    public void setCode(int code) {
        this.mCode = code;
    }

    /**
     * 设置升级设备可控状态
     *
     * @param controlStatus 可控状态
     */
    public void setControlStatus(int controlStatus) {
        this.mControlStatus = controlStatus;
    }

    /**
     * 设置升级说明
     *
     * @param description 升级说明
     */
    public void setDescription(String description) {
        this.mDescription = description;
    }

    /**
     * 设置设备id
     *
     * @param deviceId 设备id
     */
    @JSONField(name = "deviceId")
    public void setDeviceId(String deviceId) {
        this.mDeviceId = deviceId;
    }

    /**
     * 设置设备名称
     *
     * @param deviceName 设备名称
     */
    @JSONField(name = "deviceName")
    public void setDeviceName(String deviceName) {
        this.mDeviceName = deviceName;
    }

    /**
     * 设置错误码
     *
     * @param errorCode 错误码
     */
    @JSONField(name = "errorCode")
    public void setErrorCode(int errorCode) {
        this.mErrorCode = errorCode;
    }

    /**
     * 设置网关id
     *
     * @param gatewayId 网关id
     */
    @JSONField(name = "gateWayId")
    public void setGatewayId(String gatewayId) {
        this.mGatewayId = gatewayId;
    }

    public void setGatewayType(String gatewayType) {
        this.mGatewayType = gatewayType;
    }

    /**
     * 是否新版本
     *
     * @param hasNewVersion hasNewVersion
     */
    @JSONField(name = "hasNewVer")
    public void setHasNewVersion(boolean hasNewVersion) {
        this.mHasNewVersion = hasNewVersion;
    }

    public void setHomeId(String homeId) {
        this.mHomeId = homeId;
    }

    public void setHomeName(String homeName) {
        this.mHomeName = homeName;
    }

    public void setIsGatewayDevice(boolean isGatewayDevice) {
        this.mIsGatewayDevice = isGatewayDevice;
    }

    /**
     * 设置是否为网关子设备(true--设置为网关子设备，false--非网关子设备)
     *
     * @param gatewaySubDevice boolean
     */
    public void setIsGatewaySubDevice(boolean gatewaySubDevice) {
        this.mIsGatewaySubDevice = gatewaySubDevice;
    }

    public void setIsOldRouter(boolean isOldRouter) {
        this.mIsOldRouter = isOldRouter;
    }

    /**
     * 设置在线状态
     *
     * @param isOnline 是否在线
     */
    @JSONField(name = "isOnline")
    public void setIsOnline(boolean isOnline) {
        this.mIsOnline = isOnline;
    }

    public void setIsPersonalDevice(boolean isPersonalDevice) {
        this.mIsPersonalDevice = isPersonalDevice;
    }

    public void setIsShowDescription(boolean isShowDescription) {
        this.mIsShowDescription = isShowDescription;
    }

    public void setIsSubTogetherUpdate(boolean isSubTogetherUpdate) {
        this.mIsSubTogetherUpdate = isSubTogetherUpdate;
    }

    /**
     * 设置是否支持自动升级
     *
     * @param isSupportAutoUpgrade if true,支持自动升级，else 不支持自动升级
     */
    @JSONField(name = "isAutoUpdate")
    public void setIsSupportAutoUpgrade(boolean isSupportAutoUpgrade) {
        this.mIsSupportAutoUpgrade = isSupportAutoUpgrade;
    }

    /**
     * 设置是否支持一键升级
     *
     * @param isSupportOneKeyUpgrade if true,支持一键升级，else 不支持一键升级
     */
    @JSONField(name = "isOneKeyUpdate")
    public void setIsSupportOneKeyUpgrade(boolean isSupportOneKeyUpgrade) {
        this.mIsSupportOneKeyUpgrade = isSupportOneKeyUpgrade;
    }

    public void setIsUpgradeEnable(boolean isUpgradeEnable) {
        this.mIsUpgradeEnable = isUpgradeEnable;
    }

    @JSONField(name = "isUpgrading")
    public void setIsUpgrading(boolean isUpgrading) {
        this.mIsUpgrading = isUpgrading;
    }

    public void setMcuVersion(String mcuVersion) {
        this.mMcuVersion = mcuVersion;
    }

    public void setPairNewVersion(int pairNewVersion) {
        this.mPairNewVersion = pairNewVersion;
    }

    public void setPlcWifiOtaDevice(boolean plcWifiOtaDevice) {
        this.mIsPlcWifiOtaDevice = plcWifiOtaDevice;
    }

    @JSONField(name = "prodId")
    public void setProductId(String productId) {
        this.mProductId = productId;
    }

    public void setProtType(String protType) {
        this.mProtType = protType;
    }

    /**
     * 真实版本号
     *
     * @param rawVerName 真实版本号
     */
    @JSONField(name = "rawVerName")
    public void setRawVersionName(String rawVerName) {
        this.mRawVersionName = rawVerName;
    }

    public void setRoomName(String roomName) {
        this.mRoomName = roomName;
    }

    /**
     * 设置设备服务id
     *
     * @param serviceId serviceId
     */
    @JSONField(name = "serviceId")
    public void setServiceId(String serviceId) {
        this.mServiceId = serviceId;
    }

    public void setSpecialHint(String specialHint) {
        this.mSpecialHint = specialHint;
    }

    public void setStaVersion(String staVersion) {
        this.mStaVersion = staVersion;
    }

    /**
     * 设置升级子设备状态
     *
     * @param state 升级子设备参数
     */
    @JSONField(name = "state")
    public void setState(int state) {
        this.mState = state;
    }

    public void setStatus(int status) {
        this.mStatus = status;
    }

    public void setStereoDeviceName(String deviceName) {
        mStereoDeviceName = deviceName;
    }

    public void setSubDeviceId(String subDeviceId) {
        this.mSubDeviceId = subDeviceId;
    }

    public void setSubDeviceInfos(List<DeviceUpgradeItem> subDeviceInfos) {
        this.mSubDeviceInfos = subDeviceInfos;
    }

    public void setSubProductId(String subProductId) {
        this.mSubProductId = subProductId;
    }

    public void setSuccessStatus(int successStatus) {
        this.mSuccessStatus = successStatus;
    }

    /**
     * 时间戳
     *
     * @param timestamp 时间戳
     */
    @JSONField(name = "ts")
    public void setTimestamp(String timestamp) {
        this.mTimestamp = timestamp;
    }

    public void setUpgradeDeviceType(UpgradeDeviceType upgradeDeviceType) {
        this.mUpgradeDeviceType = upgradeDeviceType;
    }

    /**
     * 设置升级进度
     *
     * @param upgradeProgress 升级进度
     */
    @JSONField(name = "upProgress")
    public void setUpgradeProgress(int upgradeProgress) {
        this.mUpgradeProgress = upgradeProgress;
    }

    /**
     * 版本名称
     *
     * @param versionName 版本名称
     */
    @JSONField(name = "verName")
    public void setVersionName(String versionName) {
        this.mVersionName = versionName;
    }

    /**
     * The device, gateway, service and stereo IDs are passed through `StringUtils3.maskText`, and
     * the device name is always replaced by "*". The remaining fields, including changelog text,
     * hint and description, are printed as they are.
     */
    @Override
    public String toString() {
        return "DeviceUpgradeItem{"
            + "code='" + mCode + '\''
            + ", deviceId='" + StringUtils3.maskText(mDeviceId) + '\''
            + ", deviceType='" + mDeviceType + '\''
            + ", prodId='" + mProductId + '\''
            + ", deviceName='" + "*" + '\''
            + ", gateWayId='" + StringUtils3.maskText(mGatewayId) + '\''
            + ", serviceId='" + StringUtils3.maskText(mServiceId) + '\''
            + ", verName='" + mVersionName + '\''
            + ", rawVerName='" + mRawVersionName + '\''
            + ", verCode='" + mVersionCode + '\''
            + ", changeLogText='" + mChangeLogText + '\''
            + ", isMainDevice=" + mIsMainDevice
            + ", hasNewVer=" + mHasNewVersion
            + ", isUpgrading=" + mIsUpgrading
            + ", isOnline=" + mIsOnline
            + ", upProgress=" + mUpgradeProgress
            + ", errorCode=" + mErrorCode
            + ", bootTime=" + mBootTime
            + ", isOneKeyUpdate=" + mIsSupportOneKeyUpgrade
            + ", isAutoUpdate=" + mIsSupportAutoUpgrade
            + ", state=" + mState
            + ", ts=" + mTimestamp
            + ", specialHint=" + mSpecialHint
            + ", description=" + mDescription
            + ", mStereoDeviceName=" + StringUtils3.maskText(mStereoDeviceName)
            + '}';
    }

    /**
     * The order of writes is the wire format. Any field added, removed or reordered here must
     * change the `Parcel` constructor in the same way, or every later read picks up the wrong
     * value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null destination returns before anything is written.
        if (dest == null) {
            return;
        }
        dest.writeInt(mCode);
        dest.writeString(mDeviceId);
        dest.writeString(mProductId);
        dest.writeString(mDeviceType);
        dest.writeString(mDeviceName);
        dest.writeString(mGatewayId);
        dest.writeString(mServiceId);
        dest.writeString(mVersionName);
        dest.writeString(mRawVersionName);
        dest.writeString(mVersionCode);
        dest.writeString(mChangeLogUrl);
        dest.writeString(mChangeLogText);
        dest.writeString(mUpgradeUrl);
        // Each boolean becomes `DEFAULT_TRUE_VALUE` or `DEFAULT_FALSE_VALUE`, because the read
        // side compares against `DEFAULT_FALSE_VALUE`.
        dest.writeByte(mIsMainDevice ? DEFAULT_TRUE_VALUE : DEFAULT_FALSE_VALUE);
        dest.writeByte(mHasNewVersion ? DEFAULT_TRUE_VALUE : DEFAULT_FALSE_VALUE);
        dest.writeByte(mIsUpgrading ? DEFAULT_TRUE_VALUE : DEFAULT_FALSE_VALUE);
        dest.writeByte(mIsOnline ? DEFAULT_TRUE_VALUE : DEFAULT_FALSE_VALUE);
        dest.writeInt(mUpgradeProgress);
        dest.writeInt(mErrorCode);
        dest.writeInt(mBootTime);
        dest.writeInt(mState);
        dest.writeByte(mIsSupportOneKeyUpgrade ? DEFAULT_TRUE_VALUE : DEFAULT_FALSE_VALUE);
        dest.writeByte(mIsSupportAutoUpgrade ? DEFAULT_TRUE_VALUE : DEFAULT_FALSE_VALUE);
        dest.writeString(mTimestamp);
        dest.writeString(mSpecialHint);
        dest.writeString(mDescription);
        // Each element is written with `Parcel.writeValue`, so `BleSubDeviceInfo` must itself be
        // parcelable or otherwise writable by `Parcel`. A null list is recorded as null and reads
        // back as null.
        dest.writeList(mBleSubDeviceInfos);
        // Only the sub-product ID is written. `mSubDeviceId`, `mSubDeviceInfos`, the home and room
        // names, `mStatus` and the other unlisted fields are left out and come back with their
        // initializers after unparcelling.
        dest.writeString(mSubProductId);
        dest.writeByte(mIsGatewayDevice ? DEFAULT_TRUE_VALUE : DEFAULT_FALSE_VALUE);
        dest.writeString(mStereoDeviceName);
        dest.writeString(mGatewayType);
        dest.writeByte(mIsSubTogetherUpdate ? DEFAULT_TRUE_VALUE : DEFAULT_FALSE_VALUE);
        dest.writeString(mStaVersion);
        dest.writeString(mMcuVersion);
        // Written as an int and read back with `readInt` in the same slot, just before the
        // PLC-Wi-Fi flag.
        dest.writeInt(mSuccessStatus);
        dest.writeByte(mIsPlcWifiOtaDevice ? DEFAULT_TRUE_VALUE : DEFAULT_FALSE_VALUE);
        // This is the last value in the format, and the constructor's final read must match it.
        dest.writeInt(mControlStatus);
    }

    /**
     * Android looks up this public static field to rebuild instances from a parcel, including
     * elements of typed arrays and lists.
     */
    public static final Creator<DeviceUpgradeItem> CREATOR = new Creator<DeviceUpgradeItem>() {
        @Override
        public DeviceUpgradeItem createFromParcel(Parcel in) {
            return new DeviceUpgradeItem(in);
        }

        @Override
        public DeviceUpgradeItem[] newArray(int size) {
            // A size of zero or less returns an empty array, so `newArray(-1)` gives a length-0
            // array instead of throwing `NegativeArraySizeException`.
            return (size > 0) ? new DeviceUpgradeItem[size] : new DeviceUpgradeItem[0];
        }
    };

    /**
     * Starts from the three-argument constructor with nulls, so fields the parcel does not carry
     * keep their declared initializers. A null parcel yields an item in that default state.
     */
    public DeviceUpgradeItem(Parcel in) {
        this(null, null, null);
        if (in == null) {
            return;
        }
        // Reads mirror `writeToParcel` one for one: int, then twelve strings, then four flag
        // bytes, and so on. A mismatch shifts every later value.
        mCode = in.readInt();
        mDeviceId = in.readString();
        mProductId = in.readString();
        mDeviceType = in.readString();
        mDeviceName = in.readString();
        mGatewayId = in.readString();
        mServiceId = in.readString();
        mVersionName = in.readString();
        mRawVersionName = in.readString();
        mVersionCode = in.readString();
        mChangeLogUrl = in.readString();
        mChangeLogText = in.readString();
        mUpgradeUrl = in.readString();
        // Any non-zero byte counts as true, so a value of 1 and any other non-zero value both read
        // as true.
        mIsMainDevice = in.readByte() != DEFAULT_FALSE_VALUE;
        mHasNewVersion = in.readByte() != DEFAULT_FALSE_VALUE;
        mIsUpgrading = in.readByte() != DEFAULT_FALSE_VALUE;
        mIsOnline = in.readByte() != DEFAULT_FALSE_VALUE;
        mUpgradeProgress = in.readInt();
        mErrorCode = in.readInt();
        mBootTime = in.readInt();
        mState = in.readInt();
        mIsSupportOneKeyUpgrade = in.readByte() != DEFAULT_FALSE_VALUE;
        mIsSupportAutoUpgrade = in.readByte() != DEFAULT_FALSE_VALUE;
        mTimestamp = in.readString();
        mSpecialHint = in.readString();
        mDescription = in.readString();
        // The `BleSubDeviceInfo` class loader is passed so `readValue` can resolve element classes
        // that the default loader might not find. The result is an untyped `ArrayList` assigned to
        // a typed list.
        mBleSubDeviceInfos = in.readArrayList(BleSubDeviceInfo.class.getClassLoader());
        // Matches the `writeString(mSubProductId)` that directly follows `writeList` on the write
        // side.
        mSubProductId = in.readString();
        mIsGatewayDevice = in.readByte() != DEFAULT_FALSE_VALUE;
        mStereoDeviceName = in.readString();
        mGatewayType = in.readString();
        mIsSubTogetherUpdate = in.readByte() != DEFAULT_FALSE_VALUE;
        mStaVersion = in.readString();
        mMcuVersion = in.readString();
        // Replaces the -1 initializer with whatever result status was written.
        mSuccessStatus = in.readInt();
        mIsPlcWifiOtaDevice = in.readByte() != DEFAULT_FALSE_VALUE;
        // Final read. It pairs with the final `writeInt(mControlStatus)`.
        mControlStatus = in.readInt();
    }

    /**
     * `Object.clone` copies every field by value. The two lists and `mTimeoutTimer` therefore stay
     * shared with the original, and changing a list through either object is visible to both.
     */
    @Override
    public DeviceUpgradeItem clone() {
        Object clone;
        try {
            clone = super.clone();
        } catch (CloneNotSupportedException exception) {
            // This class implements `Cloneable`, so `super.clone` is not expected to throw here.
            // If it did, the error is logged and the original instance is returned instead of a
            // copy.
            LogUtil4.errorWithFile(true, TAG, "CloneNotSupportedException");
            return this;
        }
        // `super.clone` returns an object of the runtime class, so this check passes and the cast
        // is safe. The `else` branch returns `this` only as a fallback.
        if (clone instanceof DeviceUpgradeItem) {
            return (DeviceUpgradeItem) clone;
        } else {
            return this;
        }
    }

    /**
     * Returns null until the two-argument `getTimeoutTimer` has run once. It shares that method's
     * lock, so it sees the timer that method created.
     */
    public synchronized TimeoutTimer getTimeoutTimer() {
        return mTimeoutTimer;
    }

    /**
     * The deadline is an absolute `System.currentTimeMillis` value. Changing the device clock
     * therefore moves when the timer reports expiry.
     */
    public static class TimeoutTimer {
        /**
         * This is the item given when the timer was created. It is never replaced, even when the
         * enclosing getter is later called with another item.
         */
        private DeviceUpgradeItem mItem;

        /**
         * Absolute epoch milliseconds, computed as the creation or reset time plus the wait.
         */
        private long mEndTimestamp;

        /**
         * Despite its name, `endTimestamp` is treated as a duration: with a value of 5000 at
         * now=100000, the deadline becomes 105000.
         */
        public TimeoutTimer(@NonNull DeviceUpgradeItem item, long endTimestamp) {
            this.mItem = item;
            this.mEndTimestamp = System.currentTimeMillis() + endTimestamp;
        }

        /**
         * Restarts the wait from the current time rather than extending the old deadline.
         */
        private void setWaitTime(long waitTime) {
            this.mEndTimestamp = System.currentTimeMillis() + waitTime;
        }

        /**
         * Gives timeout handling the item this timer was created for.
         */
        public DeviceUpgradeItem getUpgradeItem() {
            return mItem;
        }

        /**
         * Reports true only once the current time is strictly past the deadline. With a deadline
         * of 105000 it returns false at 105000 and true at 105001.
         */
        public boolean isExtendWaitTime() {
            return System.currentTimeMillis() > mEndTimestamp;
        }
    }
}
