/*
 * Keeps the serial of a cube air detector, read from a payload's "devID" key by parseJsonData or
 * assigned directly. toString prints the serial through SecurityUtils2.maskText rather than raw.
 */
package com.huawei.smarthome.common.entity.servicetype.environment;

import cafebabe.SecurityUtils2;

import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;

import org.json.JSONObject;

/**
 * Air Detector Cube Entity
 */
public class AirDetectorCubeEntity extends BaseServiceTypeEntity {
    private static final String DEVICE_ID = "devID";

    private static final long serialVersionUID = 4860874096967303860L;

    private String mCubeDeviceSn;

    public String getCubeDeviceSn() {
        return mCubeDeviceSn;
    }

    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject data) {
        if (data != null) {
            // A payload without "devID" leaves the earlier serial in place, which is null before
            // any parse or set.
            mCubeDeviceSn = data.optString(DEVICE_ID, mCubeDeviceSn);
        }
        return this;
    }

    public void setCubeDeviceSn(String cubeDeviceSn) {
        mCubeDeviceSn = cubeDeviceSn;
    }

    @Override
    public String toString() {
        return "AirDetectorCubeEntity{" + "cubeDevSn=" + SecurityUtils2.maskText(mCubeDeviceSn) + "'}";
    }
}
