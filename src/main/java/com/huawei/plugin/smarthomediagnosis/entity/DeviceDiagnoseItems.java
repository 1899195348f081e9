/*
 * Holds one device's entry from the repair item list: a device id and its item string, read from
 * "deviceId" and "itemList", plus a result-returned flag that starts false.
 */
package com.huawei.plugin.smarthomediagnosis.entity;

import cafebabe.DebugLogger;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceDiagnoseItems {
    private static final String TAG = DeviceDiagnoseItems.class.getSimpleName();

    private String mDeviceId;

    private String mDetectedItems;

    private boolean mIsResultReturned;

    /**
     * constructor
     *
     * @param jsonObj JSONObject
     */
    public DeviceDiagnoseItems(JSONObject jsonObj) {
        if (jsonObj == null) {
            DebugLogger.error(TAG, "jsonObj is null.");
            return;
        }

        mIsResultReturned = false;
        try {
            mDeviceId = jsonObj.getString("deviceId");
            mDetectedItems = jsonObj.getString("itemList");
        } catch (JSONException e) {
            DebugLogger.error(TAG, "json parse exception");
        }
    }

    public String getDetectedItems() {
        return mDetectedItems;
    }

    public String getDeviceId() {
        return mDeviceId;
    }

    public boolean getResultReturnStatus() {
        return mIsResultReturned;
    }

    public void setDetectedItems(String detectedItems) {
        mDetectedItems = detectedItems;
    }

    public void setDeviceId(String deviceId) {
        mDeviceId = deviceId;
    }

    public void setResultReturnStatus(boolean isResultReturned) {
        mIsResultReturned = isResultReturned;
    }
}
