/*
 * Holds one service entry of a device's state for fastjson binding, under the short JSON keys
 * "sid", "ts" and "data". The annotation sits on both the field and its accessor, so parsing and
 * serializing use the same keys and not the Java names. Each setter writes a debug log line before
 * storing the value as given. The getters do not log.
 */
package com.huawei.iotplatform.appcommon.homebase.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

import java.util.Map;

public class DeviceServiceEntity {

    private static final String TAG = "DeviceServiceEntity";
    /**
     * Holds the service's values by key. The setter stores the caller's map reference, so later
     * changes to that map show through getData.
     */
    @JSONField(name = "data")
    private Map<String, Object> mData;

    @JSONField(name = "sid")
    private String mServiceId;

    @JSONField(name = "ts")
    private String mTimeStamp;

    @JSONField(name = "data")
    public Map<String, Object> getData() {
        return mData;
    }

    @JSONField(name = "sid")
    public String getServiceId() {
        return mServiceId;
    }

    @JSONField(name = "ts")
    public String getTimeStamp() {
        return mTimeStamp;
    }

    @JSONField(name = "data")
    public void setData(Map<String, Object> data) {
        Log.debug(TAG, "homebase DeviceService setData");
        mData = data;
    }

    @JSONField(name = "sid")
    public void setServiceId(String serviceId) {
        Log.debug(TAG, "homebase DeviceService setServiceId");
        mServiceId = serviceId;
    }

    @JSONField(name = "ts")
    public void setTimeStamp(String timeStamp) {
        Log.debug(TAG, "homebase DeviceService setTimeStamp");
        mTimeStamp = timeStamp;
    }

    @Override
    public String toString() {
        // Only the service id and the timestamp go into the text. The data map is left out.
        return "DeviceServiceEntity{" + "sid=\'" + this.mServiceId + '\'' + ", ts=\'" + this.mTimeStamp + '}';
    }
}
