package cafebabe;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Operate device information, which can be parsed from a json string.
 */
public class RemoteDeviceInfo {
    /**
     * 远程设备类型
     */
    public String deviceType;

    /**
     * 操作类型
     */
    public int operateType;

    /**
     * 远程设备信息，包含设备ID，设备名称
     */
    public WatchDeviceInfo deviceInfo;

    /**
     * 发起方的身份信息，包含包名，签名，会话名称，额外信息
     */
    public AppInfo2 identityInfo;

    public RemoteDeviceInfo(String deviceType, int operateType, WatchDeviceInfo deviceInfo, AppInfo2 identityInfo) {
        this.deviceType = deviceType;
        this.operateType = operateType;
        this.deviceInfo = deviceInfo;
        this.identityInfo = identityInfo;
    }

    public RemoteDeviceInfo(int operateType) {
        // The device type comes from DeviceInfoHelper, and no device or identity info is attached.
        this(DeviceInfoHelper.getDeviceType(), operateType, null, null);
    }

    /**
     * Constructor
     *
     * @param queryJson the json string for operate remote device
     */
    public RemoteDeviceInfo(String queryJson) {
        // Defaults are operateType 1 with null fields. Any of these that parsing does not reach
        // before an exception stays in place.
        this(null, 1, null, null);
        parseFromJson(queryJson);
    }

    public int getOperateType() {
        return operateType;
    }

    public boolean isValidOperateType() {
        // Only 1, 2 and 3 are valid. The default 1 from the JSON constructor counts as valid even
        // if parsing failed.
        return operateType == 1 || operateType == 2 || operateType == 3;
    }

    /**
     * Valid when the operate type is valid, the only rule this class holds; a query that failed to
     * parse keeps the default operate type 1 and still reads as valid.
     */
    public boolean isDeviceInfoValid() {
        return isValidOperateType();
    }

    public final void parseFromJson(String queryJson) {
        try {
            JSONObject jsonObject = new JSONObject(queryJson);
            // device_type, operate_type and device_id are required. A missing one throws and
            // leaves the fields assigned so far partly updated.
            deviceType = jsonObject.getString("device_type");
            operateType = jsonObject.getInt("operate_type");

            String deviceId = jsonObject.getString("device_id");
            String extraInfo = jsonObject.optString("extra_info");
            if (!jsonObject.has("conn_type")) {
                // compatibility process
                deviceInfo = new WatchDeviceInfo(deviceType, deviceId, "", "", 2);
                identityInfo = new AppInfo2();
                identityInfo.setExtraInfo(extraInfo);
                return;
            }

            // parse device info
            String deviceName = jsonObject.optString("device_name");
            String deviceModel = jsonObject.optString("device_model");
            // optInt yields 0 when conn_type is present but not numeric.
            int connectType = jsonObject.optInt("conn_type");
            deviceInfo = new WatchDeviceInfo(deviceType, deviceId, deviceName, deviceModel, connectType);

            // parse identity info
            String packageName = jsonObject.optString("package_name");
            String sessionName = jsonObject.optString("session_name");

            // When both the session and package names are empty, only the extra info is kept and
            // package_FP is ignored.
            if (TextUtils.isEmpty(sessionName) && TextUtils.isEmpty(packageName)) {
                identityInfo = new AppInfo2();
                identityInfo.setExtraInfo(extraInfo);
                return;
            }

            String packageFingerprint = jsonObject.optString("package_FP");
            identityInfo = new AppInfo2(packageName, packageFingerprint, sessionName, extraInfo);
        } catch (JSONException e) {
            // The exception is only logged, so callers get a partly filled object and no error
            // signal.
            LogWrapper.error("OperateDeviceInfo", "json parse exception");
        }
    }

    /**
     * getDeviceInfo method
     *
     * @return WatchDeviceInfo
     */
    public WatchDeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    /**
     * getDeviceModel method
     *
     * @return String
     */
    public String getDeviceModel() {
        // Returns an empty string rather than null when no device info is set.
        return (deviceInfo != null) ? deviceInfo.getModel() : "";
    }

    /**
     * getDeviceType method
     *
     * @return String
     */
    public String getDeviceType() {
        return deviceType;
    }

    /**
     * getIdentityInfo method
     *
     * @return AppInfo2
     */
    public AppInfo2 getIdentityInfo() {
        return identityInfo;
    }

    /**
     * setDeviceInfo method
     *
     * @param deviceInfo WatchDeviceInfo
     */
    public void setDeviceInfo(WatchDeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    /**
     * setDeviceType method
     *
     * @param deviceType deviceType
     */
    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    /**
     * setIdentityInfo method
     *
     * @param identityInfo AppInfo2
     */
    public void setIdentityInfo(AppInfo2 identityInfo) {
        this.identityInfo = identityInfo;
    }

    /**
     * setOperationType method
     *
     * @param operationType operateType
     */
    public void setOperationType(int operationType) {
        this.operateType = operationType;
    }
}
