/*
 * Describes one Wi-Fi access point so it can be sent as JSON through fastjson, passed between
 * Android components as a Parcelable, and sorted for display. JSON uses the annotated getter and
 * setter pairs, so each property is read and written under the same key, and the BSSID is left
 * out. Parceling covers only ssid, default-password flag, security type, signal level and channel,
 * written and read back in one fixed order. Equality and hashing depend on the SSID alone. The
 * natural order puts the current connection first, then default-password points, then the stronger
 * signal.
 */
package com.huawei.iotplatform.appcommon.deviceadd.device;

import android.os.Parcel;
import android.os.Parcelable;

import cafebabe.WifiApInfoCreator;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Objects;

public class WifiApInfo implements Parcelable, Comparable<WifiApInfo> {
    private static final int COMPARE_FALSE_VALUE = 1;
    /**
     * Used by the Android Parcel machinery to rebuild instances; it reaches the private parcel
     * constructor through the public two-argument constructor at the end of the class.
     */
    public static final Parcelable.Creator<WifiApInfo> CREATOR = new WifiApInfoCreator();
    private static final int COMPARE_TRUE_VALUE = -1;
    @JSONField(name = "ssid")
    private String mSsid;
    @JSONField(name = "wifiApId")
    private String mWifiApId;
    /**
     * Excluded from JSON output by serialize = false and never parceled, so it only lives in
     * memory.
     */
    @JSONField(serialize = false)
    private String mBssid;
    @JSONField(name = "hasDefaultPassword")
    private boolean mIsHasDefaultPassword;
    @JSONField(name = "securityType")
    private String mSecurityType;
    @JSONField(name = "signalLevel")
    private int mSignalLevel;
    @JSONField(name = "channel")
    private int mChannel;
    @JSONField(name = "currentConnection")
    private boolean mIsCurrentConnection;

    /**
     * BSSID and wifiApId start as null and currentConnection as false; callers set them afterwards
     * through the setters.
     */
    public WifiApInfo(String ssid, boolean isHasDefaultPassword, String securityType, int signalLevel, int channel) {
        this.mSsid = ssid;
        this.mIsHasDefaultPassword = isHasDefaultPassword;
        this.mSecurityType = securityType;
        this.mSignalLevel = signalLevel;
        this.mChannel = channel;
    }

    /**
     * Starts with empty SSID and security type and zero signal and channel, not nulls, so code
     * reading a fresh instance sees empty strings.
     */
    public WifiApInfo() {
        this("", false, "", 0, 0);
    }

    @JSONField(name = "ssid")
    public String getSsid() {
        return this.mSsid;
    }

    @JSONField(name = "ssid")
    public void setSsid(String ssid) {
        this.mSsid = ssid;
    }

    @JSONField(serialize = false)
    public String getBssid() {
        return this.mBssid;
    }

    @JSONField(serialize = false)
    public void setBssid(String bssid) {
        this.mBssid = bssid;
    }

    @JSONField(name = "hasDefaultPassword")
    public boolean isHasDefaultPassword() {
        return this.mIsHasDefaultPassword;
    }

    @JSONField(name = "hasDefaultPassword")
    public void setIsHasDefaultPassword(boolean hasDefaultPassword) {
        this.mIsHasDefaultPassword = hasDefaultPassword;
    }

    @JSONField(name = "securityType")
    public void setSecurityType(String securityType) {
        this.mSecurityType = securityType;
    }

    @JSONField(name = "securityType")
    public String getSecurityType() {
        return this.mSecurityType;
    }

    @JSONField(name = "signalLevel")
    public void setSignalLevel(int signalLevel) {
        this.mSignalLevel = signalLevel;
    }

    @JSONField(name = "signalLevel")
    public int getSignalLevel() {
        return this.mSignalLevel;
    }

    @JSONField(name = "channel")
    public int getChannel() {
        return this.mChannel;
    }

    @JSONField(name = "channel")
    public void setChannel(int channel) {
        this.mChannel = channel;
    }

    @JSONField(name = "currentConnection")
    public boolean isCurrentConnection() {
        return this.mIsCurrentConnection;
    }

    @JSONField(name = "currentConnection")
    public void setIsCurrentConnection(boolean currentConnection) {
        this.mIsCurrentConnection = currentConnection;
    }

    @JSONField(name = "wifiApId")
    public String getWifiApId() {
        return this.mWifiApId;
    }

    @JSONField(name = "wifiApId")
    public void setWifiApId(String id) {
        this.mWifiApId = id;
    }

    /**
     * Only the SSID is compared, so two scan results with the same SSID but different BSSID,
     * channel or signal count as equal and collapse in a HashSet; hashCode uses the same single
     * field to stay consistent.
     */
    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        if (!(other instanceof WifiApInfo)) {
            return false;
        }
        WifiApInfo wifiApInfo = (WifiApInfo) other;
        return Objects.equals(this.mSsid, wifiApInfo.mSsid);
    }

    @Override // java.lang.Object
    public int hashCode() {
        return Objects.hash(this.mSsid);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    /**
     * A negative result sorts this point earlier, and a null argument puts this point first.
     */
    @Override // java.lang.Comparable
    public int compareTo(WifiApInfo wifiApInfo) {
        if (wifiApInfo == null) {
            return -1;
        }
        // The current connection always sorts ahead; if both are flagged, this side gets -1 either
        // way.
        if (this.mIsCurrentConnection || wifiApInfo.mIsCurrentConnection) {
            return this.mIsCurrentConnection ? -1 : 1;
        }
        if (!this.mIsHasDefaultPassword && !wifiApInfo.mIsHasDefaultPassword) {
            // Neither point has a default password, so the stronger signal comes first: with this
            // at 2 and the other at 4, 4 - 2 = 2, so this sorts after the other.
            return wifiApInfo.mSignalLevel - this.mSignalLevel;
        }
        if (this.mIsHasDefaultPassword && wifiApInfo.mIsHasDefaultPassword) {
            return wifiApInfo.mSignalLevel - this.mSignalLevel;
        }
        // Flags differ here, so the point that has a default password sorts first regardless of
        // signal.
        return this.mIsHasDefaultPassword ? -1 : 1;
    }

    /**
     * Writes five values in a fixed order that the parcel constructor must read back identically.
     * BSSID, wifiApId and currentConnection are not written, so a parceled copy has them null or
     * false.
     */
    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flag) {
        if (dest == null) {
            return;
        }
        dest.writeString(this.mSsid);
        // The boolean goes out as a single byte, 1 or 0, matching the readByte() != 0 check on the
        // read side.
        dest.writeByte(this.mIsHasDefaultPassword ? (byte) 1 : 0);
        dest.writeString(this.mSecurityType);
        dest.writeInt(this.mSignalLevel);
        dest.writeInt(this.mChannel);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. A null source returns early and
     * leaves every field null or zero, not the defaults of the no-argument constructor.
     */
    private WifiApInfo(Parcel source) {
        if (source == null) {
            return;
        }
        this.mSsid = source.readString();
        this.mIsHasDefaultPassword = source.readByte() != 0;
        this.mSecurityType = source.readString();
        this.mSignalLevel = source.readInt();
        this.mChannel = source.readInt();
    }

    /**
     * Public entry for the creator; the creator argument only selects this overload and is not
     * read.
     */
    public WifiApInfo(Parcel source, WifiApInfoCreator creator) {
        this(source);
    }
}
