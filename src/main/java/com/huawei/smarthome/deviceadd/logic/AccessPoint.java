/*
 * Models one Wi-Fi network for adding devices, built from a saved WifiConfiguration, a ScanResult
 * or both, and passed between Android components as a Parcelable. The constructor fills ssid,
 * security type, network id and signal level from whichever source is present, and
 * parseSecurityType reads the scan's capabilities string. writeToParcel and CREATOR must handle
 * the same fields in the same order: ssid, security type, network id, signal level, status,
 * configuration, scan result. Helper checks then test the SSID's UTF-8 byte length, a device
 * hotspot name pattern and whether the network can be joined.
 */
package com.huawei.smarthome.deviceadd.logic;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import cafebabe.Logger4;

import java.nio.charset.StandardCharsets;

/**
 * wifi信息类
 */
public class AccessPoint implements Parcelable {
    public static final String TAG = AccessPoint.class.getSimpleName();

    /**
     * Reads fields in the exact order writeToParcel writes them, so a change on one side would
     * shift every later value. A null Parcel yields an object with the no-argument defaults. The
     * available flag is not in the parcel, so a recreated object always has it set to true.
     */
    public static final Parcelable.Creator<AccessPoint> CREATOR = new Parcelable.Creator<AccessPoint>() {
        @Override
        public AccessPoint createFromParcel(Parcel source) {
            AccessPoint accessPoint = new AccessPoint();
            if (source != null) {
                assignSsid(accessPoint, source.readString());
                assignSecurityType(accessPoint, source.readInt());
                assignNetworkId(accessPoint, source.readInt());
                assignSignalLevel(accessPoint, source.readInt());
                assignApStatus(accessPoint, source.readInt());
                assignConfig(accessPoint, source.readParcelable(WifiConfiguration.class.getClassLoader()));
                assignScanResult(accessPoint, source.readParcelable(ScanResult.class.getClassLoader()));
            }
            return accessPoint;
        }

        @Override
        public AccessPoint[] newArray(int size) {
            return new AccessPoint[size];
        }
    };

    /**
     * Status code set from outside; isStatusSae matches 4 and isEncrypted matches 1, 2 or 3.
     */
    public int apStatus;

    /**
     * Set to -1 by both constructor branches that have no saved configuration.
     */
    public int networkId;

    /**
     * Copied from ScanResult.level, or Integer.MAX_VALUE when neither source was given.
     */
    public int signalLevel;

    /**
     * Codes from parseSecurityType: 0 for none or unrecognised, 1 WEP, 2 PSK, 3 EAP, 4 SAE;
     * isConnectable treats 0 as open.
     */
    public int securityType;

    public String ssid;

    public ScanResult scanResult;

    public WifiConfiguration config;

    public boolean available = true;

    public AccessPoint(ScanResult scanResult) {
        this(null, scanResult);
    }

    public AccessPoint() {
        this(null, null);
    }

    /**
     * Only three of the four source combinations fill fields. With a configuration but no scan
     * result nothing is assigned, so ssid stays null, the ints stay 0 and the configuration is not
     * kept. With both present the SSID comes from the configuration with surrounding quotes
     * removed, while security and level still come from the scan.
     */
    public AccessPoint(WifiConfiguration wifiConfiguration, ScanResult selectedWifi) {
        if (wifiConfiguration == null) {
            if (selectedWifi != null) { // 未保存但扫描到的的WiFi
                ssid = selectedWifi.SSID;
                securityType = parseSecurityType(selectedWifi);
                signalLevel = selectedWifi.level;
                networkId = -1;
                setScanResult(selectedWifi);
            } else { // 未保存且未扫描到的WiFi
                ssid = "";
                securityType = 0;
                networkId = -1;
                signalLevel = Integer.MAX_VALUE;
            }
        } else {
            // 1. 保存但扫描到的WiFi, 2. 保存但未扫描到的WiFi
            if (selectedWifi != null) {
                ssid = wifiConfiguration.SSID != null ? stripQuotes(wifiConfiguration.SSID) : "";
                securityType = parseSecurityType(selectedWifi);
                networkId = wifiConfiguration.networkId;
                config = wifiConfiguration;
                setScanResult(selectedWifi);
                signalLevel = selectedWifi.level;
            }
        }
    }

    /**
     * Each static assign helper sets one field and returns the value it was given; CREATOR uses
     * them to restore state without a dedicated constructor.
     */
    public static String assignSsid(AccessPoint accessPoint, String ssid) {
        accessPoint.ssid = ssid;
        return ssid;
    }

    public static int assignSecurityType(AccessPoint accessPoint, int securityType) {
        accessPoint.securityType = securityType;
        return securityType;
    }

    public static int assignNetworkId(AccessPoint accessPoint, int networkId) {
        accessPoint.networkId = networkId;
        return networkId;
    }

    public static int assignSignalLevel(AccessPoint accessPoint, int signalLevel) {
        accessPoint.signalLevel = signalLevel;
        return signalLevel;
    }

    public static int assignApStatus(AccessPoint accessPoint, int apStatus) {
        accessPoint.apStatus = apStatus;
        return apStatus;
    }

    public static WifiConfiguration assignConfig(AccessPoint accessPoint, WifiConfiguration config) {
        accessPoint.config = config;
        return config;
    }

    public static ScanResult assignScanResult(AccessPoint accessPoint, ScanResult scanResult) {
        accessPoint.scanResult = scanResult;
        return scanResult;
    }

    /**
     * Only the first bracketed token is examined, and the tests run WEP, PSK, EAP, SAE, so the
     * first match wins. Example: "[WPA2-PSK-CCMP][ESS]" yields "WPA2-PSK-CCMP", which contains
     * PSK, so 2; a token holding both PSK and SAE also yields 2. Empty capabilities, or a first
     * ']' at index 0 or missing, return 0. scanResult itself must be non-null.
     */
    public static int parseSecurityType(ScanResult scanResult) {
        String capabilities = scanResult.capabilities;
        int security = 0;
        if (TextUtils.isEmpty(capabilities)) {
            return security;
        }
        final int containIndex = capabilities.indexOf("]");
        if (containIndex < 1) {
            return security;
        }
        final String result = capabilities.substring(1, containIndex);
        if (result.contains("WEP")) {
            security = 1;
        } else if (result.contains("PSK")) {
            security = 2;
        } else if (result.contains("EAP")) {
            security = 3;
        } else if (result.contains("SAE")) {
            security = 4;
        }
        return security;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public WifiConfiguration getConfig() {
        return config;
    }

    public ScanResult getResult() {
        return scanResult;
    }

    public String getSsid() {
        return ssid;
    }

    public int getApStatus() {
        return apStatus;
    }

    public int getSignalLevel() {
        return signalLevel;
    }

    public int getSecurityType() {
        return securityType;
    }

    public boolean isStatusSae() {
        return apStatus == 4;
    }

    public boolean isEncrypted() {
        return apStatus == 2
            || apStatus == 1
            || apStatus == 3;
    }

    public boolean isAvailable() {
        return available;
    }

    /**
     * True only for a non-empty SSID that starts with "Hi- " and is exactly 32 bytes in UTF-8;
     * bytes are counted, not characters, so a multibyte character adds more than one.
     */
    public boolean isDeviceSsid() {
        int ssidLength = TextUtils.isEmpty(ssid) ? 0 : ssid.getBytes(StandardCharsets.UTF_8).length;
        // 设备热点的名字长度为32
        if (!TextUtils.isEmpty(ssid) && ssidLength == 32
            && ssid.startsWith("Hi- ")) {
            Logger4.info(true, TAG, "is Device Ssid ");
            return true;
        }
        return false;
    }

    /**
     * Open networks and networks with a saved configuration return true; any other secured network
     * returns false.
     */
    public boolean isConnectable() {
        return securityType == 0 || config != null;
    }

    /**
     * The caller passes strlen, which must equal str.length(); a lone '"' is not treated as quoted
     * because strlen must exceed 1.
     */
    public final boolean isQuoted(String str, int strlen) {
        return strlen > 1 && str.charAt(0) == '"' && str.charAt(strlen - 1) == '"';
    }

    /**
     * 判断wifi名是否合法.
     *
     * @return 是否合法.
     */
    public boolean isSsidValid() {
        // Rejects a null or empty SSID and any SSID over 32 UTF-8 bytes; exactly 32 bytes passes.
        int ssidLength = TextUtils.isEmpty(ssid) ? 0 : ssid.getBytes(StandardCharsets.UTF_8).length;
        if (TextUtils.isEmpty(ssid) || ssidLength > 32) {
            Logger4.info(true, TAG, "ssid length exceeds 32 bytes or is empty. length = ", ssidLength);
            return false;
        }
        return true;
    }

    /**
     * Example: "\"Home\"" becomes "Home", while "Home" and "\"" come back unchanged; null or empty
     * input is returned as is.
     */
    public final String stripQuotes(String str) {
        if (TextUtils.isEmpty(str)) {
            return str;
        }

        int strlen = str.length();

        if (isQuoted(str, strlen)) {
            return str.substring(1, strlen - 1);
        }

        return str;
    }

    public void setApStatus(int apStatus) {
        this.apStatus = apStatus;
    }

    public void setConfig(WifiConfiguration config) {
        this.config = config;
    }

    public void setIsAvailableAp(boolean isAvailable) {
        this.available = isAvailable;
    }

    public final void setScanResult(ScanResult scanResult) {
        this.scanResult = scanResult;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null Parcel gets nothing written.
        if (dest == null) {
            return;
        }
        dest.writeString(ssid);
        dest.writeInt(securityType);
        dest.writeInt(networkId);
        dest.writeInt(signalLevel);
        dest.writeInt(apStatus);
        dest.writeParcelable(config, flags);
        dest.writeParcelable(scanResult, flags);
    }
}
