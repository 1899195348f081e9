/*
 * Targets /api/shp/devices/{deviceId}/services/{serviceType} with an empty body and wraps the
 * reply in a DevicePropertyModel. A reply containing "errcode" sets only the error code. Any other
 * non-empty reply is stored unparsed through setData, and an empty one leaves the model blank.
 */
package com.huawei.smarthome.common.entity.entity.builder.json.homedevice;

import android.text.TextUtils;

import cafebabe.FastJsonUtils2;
import cafebabe.StringUtils5;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.common.entity.entity.model.home.DevicePropertyModel;

/**
 * 修改设备的属性Builder
 *
 */
public class DevicePropertyBuilder extends BaseBuilder {
    private static final long serialVersionUID = 8311851430064076767L;

    public DevicePropertyBuilder(String deviceId, String serviceType) {
        // The uri is built only when both the device id and the service type are non-empty;
        // otherwise this constructor leaves mUri unassigned.
        if (!TextUtils.isEmpty(deviceId) && !TextUtils.isEmpty(serviceType)) {
            mUri = "/api/shp/devices/" + deviceId + "/services/" + serviceType;
        }
    }

    @Override
    public BaseEntityModel makeResponseEntity(String stream) {
        DevicePropertyModel model = new DevicePropertyModel();
        if (!StringUtils5.isEmpty(stream)) {
            if (stream.contains("errcode")) {
                JSONObject jsonObject = FastJsonUtils2.parseJsonObject(stream);
                model.errorCode = FastJsonUtils2.getIntOrDefault(jsonObject, "errcode", model.errorCode);
            } else {
                model.setData(stream);
            }
        }
        return model;
    }

    @Override
    public String makeRequestStream() {
        return "";
    }
}
