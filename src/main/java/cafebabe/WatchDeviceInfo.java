/*
 * Holds one device's identity and link fields and round-trips them through a JSON object: the JSON
 * constructor reads exactly the keys that toJsonString writes, with name and model travelling as
 * deviceName and deviceModel. Connection state is kept apart from identity. It is set only through
 * setConnectState or the JSON form, and equals and hashCode leave it and reservedInfo out, so the
 * same device compares equal whether it is connected or not.
 */
package cafebabe;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Objects;

/**
 * A device taking part in cross-device diagnosis (watch, phone, HiLink device), passed between
 * processes as a JSON string. connectType: 1 soft bus, 2 wear, 3 cloud, 4 local.
 */
public class WatchDeviceInfo {
    private static final String TAG = "WatchDeviceInfo";

    private String deviceType;
    private String deviceId;
    private String name;
    private String model;
    private int connectType;
    private String reservedInfo;
    /**
     * Stays 0 (not connected) after either field constructor; isConnected treats only 1 as
     * connected.
     */
    private int connectState;

    public WatchDeviceInfo(String deviceType, String deviceId, String name, String model, int connectType) {
        // Passes an empty reservedInfo rather than null, so toJsonString still writes that key.
        this(deviceType, deviceId, name, model, connectType, "");
    }

    public WatchDeviceInfo(String deviceType, String deviceId, String name, String model, int connectType,
            String reservedInfo) {
        this.deviceType = deviceType;
        this.deviceId = deviceId;
        this.name = name;
        this.model = model;
        this.connectType = connectType;
        this.reservedInfo = reservedInfo;
    }

    /** Reads the form toJsonString writes; missing fields stay empty. */
    public WatchDeviceInfo(String json) {
        // On null or empty input every String field stays null and both ints stay 0, unlike a
        // parsed object, where optString gives "" for a missing key.
        if (TextUtils.isEmpty(json)) {
            return;
        }
        try {
            // Only this parse can throw here, since the opt reads return defaults; on a syntax
            // error all fields keep their unset values.
            JSONObject object = new JSONObject(json);
            deviceType = object.optString("deviceType");
            deviceId = object.optString("deviceId");
            name = object.optString("deviceName");
            model = object.optString("deviceModel");
            connectType = object.optInt("connectType");
            reservedInfo = object.optString("reservedInfo");
            connectState = object.optInt("connectState");
        } catch (JSONException e) {
            Log.e(TAG, "parse device info failed");
        }
    }

    public String toJsonString() {
        JSONObject object = new JSONObject();
        try {
            // JSONObject.put with a null value drops the key, so a null field is absent from the
            // output and reads back as "".
            object.put("deviceType", deviceType);
            object.put("deviceId", deviceId);
            object.put("deviceName", name);
            object.put("deviceModel", model);
            object.put("connectType", connectType);
            object.put("reservedInfo", reservedInfo);
            object.put("connectState", connectState);
        } catch (JSONException e) {
            Log.e(TAG, "build device info failed");
        }
        return object.toString();
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getName() {
        return name;
    }

    public String getModel() {
        return model;
    }

    public String getReservedInfo() {
        return reservedInfo;
    }

    public int getConnectType() {
        return connectType;
    }

    public void setConnectType(int connectType) {
        this.connectType = connectType;
    }

    /** 1 connected, 0 not. */
    public void setConnectState(int connectState) {
        this.connectState = connectState;
    }

    public boolean isConnected() {
        return connectState == 1;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WatchDeviceInfo)) {
            return false;
        }
        WatchDeviceInfo that = (WatchDeviceInfo) other;
        // reservedInfo and connectState are ignored, and TextUtils.equals treats two nulls as
        // equal; hashCode hashes the same five fields, so equal objects hash alike.
        return connectType == that.connectType && TextUtils.equals(deviceType, that.deviceType)
                && TextUtils.equals(deviceId, that.deviceId) && TextUtils.equals(name, that.name)
                && TextUtils.equals(model, that.model);
    }

    @Override
    public int hashCode() {
        return Objects.hash(deviceType, deviceId, name, model, connectType);
    }
}
