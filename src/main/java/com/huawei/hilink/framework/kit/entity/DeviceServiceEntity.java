/*
 * Holds one service status entry reported to the cloud, mapped to the fastjson keys sid, ts and
 * data. It contains a service id, a timestamp kept as a string and a key-value data map.
 */
package com.huawei.hilink.framework.kit.entity;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.log.Log;

import java.util.Map;

/**
 * The device service status reported to cloud platform.
 *
 */
public class DeviceServiceEntity {
    private static final String TAG = "DeviceServiceEntity";

    @JSONField(name = "sid")
    private String mServiceId;

    @JSONField(name = "ts")
    private String mTimeStamp;

    /**
     * The map is stored by reference as given, so changes the caller makes after setData show
     * through getData.
     */
    @JSONField(name = "data")
    private Map<String, String> mData;

    @JSONField(name = "sid")
    public String getServiceId() {
        return mServiceId;
    }

    @JSONField(name = "sid")
    public void setServiceId(String sid) {
        // Each setter logs a fixed message rather than the value, so the id, timestamp and data
        // stay out of the debug log.
        Log.debug(TAG, "kit DeviceService setServiceId");
        mServiceId = sid;
    }

    @JSONField(name = "ts")
    public String getTimeStamp() {
        return mTimeStamp;
    }

    @JSONField(name = "ts")
    public void setTimeStamp(String ts) {
        Log.debug(TAG, "kit DeviceService setTimeStamp");
        mTimeStamp = ts;
    }

    @JSONField(name = "data")
    public Map<String, String> getData() {
        return mData;
    }

    @JSONField(name = "data")
    public void setData(Map<String, String> data) {
        Log.debug(TAG, "kit DeviceService setData");
        mData = data;
    }

    @Override
    public String toString() {
        // Only the service id and timestamp are printed; the data map is left out.
        return "DeviceServiceEntity{" + "mServiceId='" + mServiceId + '\''
                + ", mTimeStamp='" + mTimeStamp + '}';
    }
}
