/*
 * A process-wide static holder for the connected device's identity and version fields, each a
 * public mutable static with a plain getter and setter. The software version is also persisted:
 * saveSoftwareVersion stores it in shared preferences under a key hashed from the connected
 * device's address, and loadSoftwareVersion reads it back for a given address and overwrites the
 * in-memory value.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.perrier.ota.spp.client.function.SPPClientManager;

public class VersionStore {
    /**
     * Empty strings and 0 are the values until a setter or load runs.
     */
    public static String softwareVersion = "";
    public static String hardwareVersion = "";
    public static String deviceMac = "";
    public static String deviceName = "";
    public static String deviceModel = "";
    public static int protocolVersion = 0;
    public static String deviceUuid = "";

    public static String getDeviceName() {
        return deviceName;
    }

    public static String getSoftwareVersion() {
        AppLogger2.info("DeviceInfo", "getSwVersion is " + softwareVersion);
        return softwareVersion;
    }

    public static String getHardwareVersion() {
        return hardwareVersion;
    }

    public static String getDeviceMac() {
        return deviceMac;
    }

    public static String getDeviceUuid() {
        return deviceUuid;
    }

    public static int getProtocolVersion() {
        return protocolVersion;
    }

    public static String getDeviceModel() {
        return deviceModel;
    }

    public static void setDeviceName(String str) {
        deviceName = str;
    }

    public static void setDeviceModel(String str) {
        deviceModel = str;
    }

    public static void setHardwareVersion(String str) {
        hardwareVersion = str;
    }

    public static void setDeviceMac(String str) {
        deviceMac = str;
    }

    public static void setDeviceUuid(String str) {
        deviceUuid = str;
    }

    public static void setProtocolVersion(int version) {
        protocolVersion = version;
    }

    public static void saveSoftwareVersion(String version) {
        // A null version is ignored entirely, leaving both the cached value and storage unchanged.
        if (version != null) {
            softwareVersion = version;
            String deviceAddress = SPPClientManager.getInstance().getConnectedDeviceAddress();
            // Without a connected address the version is kept only in memory.
            if (!TextUtils.isEmpty(deviceAddress)) {
                // The key hashes the address with colons removed, so "AA:BB:CC" and "AABBCC" map
                // to the same entry.
                SharedPreferenceUtils.saveValue(CryptoPrefs.hashString(deviceAddress.replace(":", ""), ""), version);
            }
        }
    }

    public static String loadSoftwareVersion(String address) {
        // A null or empty address returns an empty string and leaves the cached version untouched.
        if (TextUtils.isEmpty(address)) {
            return "";
        }
        // Uses the same key derivation as saveSoftwareVersion, with an empty string passed as the
        // fallback value, and the result replaces the cached version.
        softwareVersion = SharedPreferenceUtils.getValue(CryptoPrefs.hashString(address.replace(":", ""), ""), "");
        AppLogger2.info("DeviceInfo", "sw version is " + softwareVersion);
        return softwareVersion;
    }

    public static String productId = "";
    public static String otaPackageName = "";
    public static int deviceType = 0;

    public static String getProductId() {
        return productId;
    }

    public static void setProductId(String str) {
        productId = str;
    }

    public static String getOtaPackageName() {
        return otaPackageName;
    }

    public static void setOtaPackageName(String str) {
        otaPackageName = str;
    }

    public static int getDeviceTypeCode() {
        return deviceType;
    }

    public static void setDeviceType(int type) {
        deviceType = type;
    }
}
