/*
 * Holds the identity of a device in a diagnosis session and round-trips it through JSON. The
 * two-argument constructor seeds every string field except device type with an empty string and
 * sets the connection type to 1. The string constructor starts from those defaults and overwrites
 * them from a JSON object whose keys match those written by toString, so toString output can
 * rebuild an object with the same field values. Setters change fields one at a time or in groups.
 */
package com.huawei.diagnosis.api;

import android.text.TextUtils;
import android.util.Log;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class DiagnosisDeviceInfo implements Serializable {
    private static final String TAG = "DiagnosisDeviceInfo";
    private String mDeviceType;
    private int mOperationType;
    private String mPackageName;
    private String mSessionName;
    private String mExtraInfo;
    private String mDeviceId;
    private String mDeviceName;
    private String mDeviceModel;
    private int mConnType;

    /**
     * Strings start empty rather than null, so getters and toString give empty text for unset
     * fields; the connection type defaults to 1.
     */
    public DiagnosisDeviceInfo(String deviceType, int operationType) {
        mDeviceType = deviceType;
        mOperationType = operationType;
        mConnType = 1;
        mDeviceId = "";
        mDeviceName = "";
        mDeviceModel = "";
        mPackageName = "";
        mSessionName = "";
        mExtraInfo = "";
    }

    public DiagnosisDeviceInfo(String identity) {
        // Device type stays null and operation type 1 until parseJson replaces them; a null or
        // empty identity keeps these defaults.
        this(null, 1);
        parseJson(identity);
    }

    private void parseJson(String jsonStr) {
        if (TextUtils.isEmpty(jsonStr)) {
            Log.e(TAG, "jsonStr is null");
            return;
        }
        // Keys are read in this order with getString and getInt, which throw on a missing or
        // mistyped key, so fields assigned before the failing key keep their new values and the
        // rest keep their defaults. For example, JSON without conn_type fills type, id, name,
        // model, operation, package and session but leaves conn_type at 1 and extra_info empty.
        try {
            JSONObject deviceInfo = new JSONObject(jsonStr);
            this.mDeviceType = deviceInfo.getString("device_type");
            this.mDeviceId = deviceInfo.getString("device_id");
            this.mDeviceName = deviceInfo.getString("device_name");
            this.mDeviceModel = deviceInfo.getString("device_model");
            this.mOperationType = deviceInfo.getInt("operate_type");
            this.mPackageName = deviceInfo.getString("package_name");
            this.mSessionName = deviceInfo.getString("session_name");
            this.mConnType = deviceInfo.getInt("conn_type");
            this.mExtraInfo = deviceInfo.getString("extra_info");
        } catch (JSONException jsonException) {
            Log.e("TAG", "json parse exception");
        }
    }

    public int getConnType() {
        return this.mConnType;
    }

    public String getDeviceId() {
        return this.mDeviceId;
    }

    public String getDeviceModel() {
        return this.mDeviceModel;
    }

    public String getDeviceName() {
        return this.mDeviceName;
    }

    public String getDeviceType() {
        return this.mDeviceType;
    }

    public String getExtraInfo() {
        return this.mExtraInfo;
    }

    public int getOperationType() {
        return this.mOperationType;
    }

    public String getPackageName() {
        return this.mPackageName;
    }

    public String getSessionName() {
        return this.mSessionName;
    }

    public void setConnType(int connType) {
        this.mConnType = connType;
    }

    public void setDeviceId(String deviceId) {
        this.mDeviceId = deviceId;
    }

    public void setDeviceModel(String deviceModel) {
        this.mDeviceModel = deviceModel;
    }

    public void setDeviceName(String deviceName) {
        this.mDeviceName = deviceName;
    }

    public void setDeviceType(String deviceType) {
        this.mDeviceType = deviceType;
    }

    public void setExtraInfo(String extraInfo) {
        this.mExtraInfo = extraInfo;
    }

    /**
     * Sets the identity fields in one call; the device fields set by setRemoteDeviceInfo are left
     * as they are.
     */
    public void setIdentityInfo(String packageName, String sessionName, String extraInfo) {
        this.mPackageName = packageName;
        this.mSessionName = sessionName;
        this.mExtraInfo = extraInfo;
    }

    public void setOperationType(int operationType) {
        this.mOperationType = operationType;
    }

    public void setPackageName(String packageName) {
        this.mPackageName = packageName;
    }

    public void setRemoteDeviceInfo(String deviceId, String deviceName, String deviceModel, int connType) {
        this.mDeviceId = deviceId;
        this.mDeviceName = deviceName;
        this.mDeviceModel = deviceModel;
        this.mConnType = connType;
    }

    public void setSessionName(String sessionName) {
        this.mSessionName = sessionName;
    }

    @Override
    public String toString() {
        // Writes the same nine keys that parseJson reads; JSONObject.put with a null value drops
        // the key, and parsing such output back stops at that key.
        JSONObject deviceInfo = new JSONObject();
        try {
            deviceInfo.put("device_type", this.mDeviceType);
            deviceInfo.put("device_id", this.mDeviceId);
            deviceInfo.put("device_name", this.mDeviceName);
            deviceInfo.put("device_model", this.mDeviceModel);
            deviceInfo.put("operate_type", this.mOperationType);
            deviceInfo.put("package_name", this.mPackageName);
            deviceInfo.put("session_name", this.mSessionName);
            deviceInfo.put("conn_type", this.mConnType);
            deviceInfo.put("extra_info", this.mExtraInfo);
        } catch (JSONException e) {
            Log.e(TAG, "json exception");
        }
        return deviceInfo.toString();
    }

}
