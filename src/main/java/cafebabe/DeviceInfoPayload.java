/*
 * Holds descriptive fields of a device and its package, set one by one through plain setters, and
 * turns them into a JSONObject. Only non-null fields are written, under keys whose spelling and
 * case differ from the field names, and an OS entry with the fixed value smarthome is added at the
 * end.
 */
package cafebabe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设备信息
 *
 */
public class DeviceInfoPayload {
    /**
     * Every field stays null until set, and null fields are left out of the JSON.
     */
    public String deviceId;
    public String deviceName;
    public String firmware;
    public String hardware;
    public String packageName;
    public String packageType;
    public String packageVersionCode;

    /**
     * 转JSON对象
     *
     * @return JSON对象
     */
    public JSONObject toJson() {
        // Keys are written exactly as below: deviceId is lower camel case while the others start
        // with a capital, and firmware goes out as FirmWare.
        JSONObject jSONObject = new JSONObject();
        try {
            if (this.deviceId != null) {
                jSONObject.put("deviceId", this.deviceId);
            }
            if (this.deviceName != null) {
                jSONObject.put("DeviceName", this.deviceName);
            }
            if (this.packageName != null) {
                jSONObject.put("PackageName", this.packageName);
            }
            if (this.firmware != null) {
                jSONObject.put("FirmWare", this.firmware);
            }
            if (this.hardware != null) {
                jSONObject.put("Hardware", this.hardware);
            }
            if (this.packageType != null) {
                jSONObject.put("PackageType", this.packageType);
            }
            if (this.packageVersionCode != null) {
                jSONObject.put("PackageVersionCode", this.packageVersionCode);
            }
            // With every field null the result is just an object holding OS set to smarthome.
            jSONObject.put("OS", "smarthome");
            return jSONObject;
        } catch (JSONException unused) {
            return jSONObject;
        }
    }

    /**
     * 设置deviceId
     *
     * @param str deviceId
     */
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * 设置deviceName
     *
     * @param str deviceName
     */
    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    /**
     * 设置firmware
     *
     * @param str firmware
     */
    public void setFirmware(String firmware) {
        this.firmware = firmware;
    }

    /**
     * 设置hardware
     *
     * @param str hardware
     */
    public void setHardware(String hardware) {
        this.hardware = hardware;
    }

    /**
     * 设置packageName
     *
     * @param str packageName
     */
    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    /**
     * 设置packageType
     *
     * @param str packageType
     */
    public void setPackageType(String packageType) {
        this.packageType = packageType;
    }

    /**
     * 设置packageVersionCode
     *
     * @param str packageVersionCode
     */
    public void setPackageVersionCode(String packageVersionCode) {
        this.packageVersionCode = packageVersionCode;
    }
}
