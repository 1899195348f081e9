/*
 * Holds one device's detection outcome (its device info, the plugin task results, a result head
 * and a feature name) behind plain getters and setters. toJson writes out only the device's id and
 * name and leaves the other fields out.
 */
package cafebabe;

import android.util.Log;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceResult {
    public DeviceInfo9 deviceInfo;

    public List<PluginTaskResult> detectionResults;

    public ResultHead resultHead;

    public String featureName;

    /**
     * Puts deviceId from getUuid and deviceName from getName. With no deviceInfo the result is
     * "{}". A JSONException is logged, and whatever was put before it is still returned instead of
     * an exception.
     */
    public String toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            if (deviceInfo != null) {
                jsonObject.put("deviceId", deviceInfo.getUuid());
                jsonObject.put("deviceName", deviceInfo.getName());
            }
        } catch (JSONException e) {
            Log.e("DeviceResult", "json exception");
        }
        return jsonObject.toString();
    }

    public void setDetectionResults(List<PluginTaskResult> detectionResults) {
        this.detectionResults = detectionResults;
    }

    public List<PluginTaskResult> getDetectionResults() {
        return detectionResults;
    }

    public void setDeviceInfo(DeviceInfo9 deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public DeviceInfo9 getDeviceInfo() {
        return deviceInfo;
    }

    public void setResultHead(ResultHead resultHead) {
        this.resultHead = resultHead;
    }

    public ResultHead getResultHead() {
        return resultHead;
    }

    public void setFeatureName(String featureName) {
        this.featureName = featureName;
    }

    public String getFeatureName() {
        return featureName;
    }
}
