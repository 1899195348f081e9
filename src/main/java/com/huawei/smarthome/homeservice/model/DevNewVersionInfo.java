package com.huawei.smarthome.homeservice.model;

import android.os.Parcel;
import android.os.Parcelable;

import cafebabe.SecurityUtils2;

/**
 * New version info of device
 *
 */
public class DevNewVersionInfo implements Parcelable {
    /**
     * describeContents returns this value, meaning the parcel carries no file descriptors or other
     * special objects.
     */
    private static final int DEFAULT_INIT_VALUE = 0;
    /**
     * Stored in the parcel as one byte; the reader treats any nonzero byte as true, so only zero
     * means no new version.
     */
    private static final byte HAS_NEW_VERSION = 1;
    private static final byte NO_NEW_VERSION = 0;

    /**
     * Parcelable creator
     */
    public static final Parcelable.Creator<DevNewVersionInfo> CREATOR = new Parcelable.Creator<DevNewVersionInfo>() {
        @Override
        public DevNewVersionInfo createFromParcel(Parcel source) {
            // A null parcel yields a null element instead of an object with every field empty.
            if (source == null) {
                return null;
            }
            return new DevNewVersionInfo(source);
        }

        @Override
        public DevNewVersionInfo[] newArray(int size) {
            return new DevNewVersionInfo[size];
        }
    };

    /**
     * gatewayId the equipment id connected to the gateway
     */
    public String gatewayId;
    /**
     * Device id
     */
    public String deviceId;
    /**
     * The name of the device
     */
    public String deviceName;

    /**
     * Upgrade package creation time
     */
    public String createTime;
    /**
     * Raw dotted version number of the upgrade package
     */
    public String rawVerName;
    /**
     * The version name of the upgrade package
     */
    public String verName;
    /**
     * Upgrade Packet Version Code
     */
    public String verCode;
    /**
     * Version id of upgrade package
     */
    public String verId;
    /**
     * Description information of upgrade package
     */
    public String desc;
    /**
     * Change log
     */
    public String changeLog;
    /**
     * Upgrade the package download address
     */
    public String upgradeUrl;
    /**
     * Upgrade progress
     */
    public String upgProgress;
    /**
     * Upgrade packet size
     */
    public long byteSize;
    /**
     * Whether a new version is available
     */
    public boolean hasNewVersion;

    /**
     * Leaves all strings null, byteSize 0 and hasNewVersion false until the fields are assigned
     * directly or through setters.
     */
    public DevNewVersionInfo() {
    }

    @Override
    public int describeContents() {
        return DEFAULT_INIT_VALUE;
    }

    /**
     * Get the change log
     *
     * @return changeLog the change log
     */
    public String getChangeLog() {
        return changeLog;
    }

    /**
     * Get device id
     *
     * @return Equipment id
     */
    public String getDeviceId() {
        return deviceId;
    }

    /**
     * Get the id of the gateway
     *
     * @return id of the gateway
     */
    public String getGatewayId() {
        return gatewayId;
    }

    /**
     * Whether a new version is available
     *
     * @return hasNewVersion boolean value
     */
    public boolean getIsHasNewVersion() {
        return hasNewVersion;
    }

    /**
     * Get rawversionname
     *
     * @return rawVerName
     */
    public String getRawVersionName() {
        return rawVerName;
    }

    /**
     * Get upgrade progress
     *
     * @return Upgrade progress
     */
    public String getUpgradeProgress() {
        return upgProgress;
    }

    /**
     * Get version name
     *
     * @return verName
     */
    public String getVerName() {
        // getVerName and getVersionName read the same field, and setVerName and setVersionName
        // write it, so the two pairs never disagree.
        return verName;
    }

    /**
     * Get version name
     *
     * @return verName
     */
    public String getVersionName() {
        return verName;
    }

    /**
     * Set device change log
     *
     * @param changeLog Change log
     */
    public void setChangeLog(String changeLog) {
        this.changeLog = changeLog;
    }

    /**
     * Set device id
     *
     * @param deviceId Equipment id
     */
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * Set the id of the gateway
     *
     * @param gatewayId Gateway id
     */
    public void setGatewayId(String gatewayId) {
        this.gatewayId = gatewayId;
    }

    /**
     * Set whether a new version is available
     *
     * @param hasNewVersion Whether a new version is available
     */
    public void setIsHasNewVersion(boolean hasNewVersion) {
        this.hasNewVersion = hasNewVersion;
    }

    /**
     * Setting upgrade progress
     *
     * @param upgProgress Upgrade progress
     */
    public void setUpgradeProgress(String upgProgress) {
        this.upgProgress = upgProgress;
    }

    /**
     * set version name
     *
     * @param verName Version name
     */
    public void setVerName(String verName) {
        this.verName = verName;
    }

    /**
     * set version name
     *
     * @param verName Version name
     */
    public void setVersionName(String verName) {
        this.verName = verName;
    }

    @Override
    public String toString() {
        // Gateway id, device id and device name pass through maskText before logging; every other
        // field, version data included, is printed as it is. upgradeUrl is left out altogether.
        return "DevNewVersionInfo{" +
            "gatewayId='" + SecurityUtils2.maskText(gatewayId)
            + "'deviceId='" + SecurityUtils2.maskText(deviceId) +
            "', deviceName='" + SecurityUtils2.maskText(deviceName) +
            "', createTime='" + createTime +
            "', rawVerName='" + rawVerName +
            "', verName='" + verName +
            "', verCode='" + verCode +
            "', verId='" + verId +
            "', desc='" + desc +
            "', changeLog='" + changeLog +
            "', upgProgress=" + upgProgress +
            ", byteSize=" + byteSize +
            ", hasNewVersion=" + hasNewVersion +
            '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // With a null destination nothing is written, so the matching read would see an empty
        // parcel.
        if (dest == null) {
            return;
        }
        // The write order here must match the read order in the Parcel constructor field for
        // field; inserting, removing or reordering a field on one side only shifts every later
        // value.
        dest.writeString(gatewayId);
        dest.writeString(deviceId);
        dest.writeString(deviceName);
        dest.writeString(createTime);
        dest.writeString(rawVerName);
        dest.writeString(verName);
        dest.writeString(verCode);
        dest.writeString(verId);
        dest.writeString(desc);
        dest.writeString(changeLog);
        dest.writeString(upgradeUrl);
        dest.writeString(upgProgress);
        dest.writeLong(byteSize);
        dest.writeByte(hasNewVersion ? HAS_NEW_VERSION : NO_NEW_VERSION);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. A null parcel returns an object
     * with all defaults, like the no-arg constructor.
     */
    public DevNewVersionInfo(Parcel parcel) {
        if (parcel == null) {
            return;
        }
        gatewayId = parcel.readString();
        deviceId = parcel.readString();
        deviceName = parcel.readString();
        createTime = parcel.readString();
        rawVerName = parcel.readString();
        verName = parcel.readString();
        verCode = parcel.readString();
        verId = parcel.readString();
        desc = parcel.readString();
        changeLog = parcel.readString();
        upgradeUrl = parcel.readString();
        upgProgress = parcel.readString();
        byteSize = parcel.readLong();
        // Any nonzero byte counts as true, matching HAS_NEW_VERSION and NO_NEW_VERSION on the
        // write side.
        hasNewVersion = parcel.readByte() != 0;
    }
}
