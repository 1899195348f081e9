/*
 * Fetches the full device list from /api/shp/devices with an empty body and returns a device list
 * model. An empty reply returns a blank model, and a reply containing "errcode" carries just that
 * code. Otherwise the reply is read as a JSON array, and each element is parsed into an
 * AiLifeDeviceEntity.
 */
package com.huawei.smarthome.common.entity.entity.builder.json.homedevice;

import android.text.TextUtils;

import cafebabe.CommonUtils2;
import cafebabe.FastJsonUtils2;
import cafebabe.StringUtils5;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.home.HilinkDeviceListEntityModel;

import java.util.ArrayList;
import java.util.List;

/**
 * HILINK下发设备列表信息相关的Builder
 *
 */
public class HilinkDeviceListEntityBuilder extends BaseBuilder {
    private static final long serialVersionUID = -6508104849672400786L;

    public HilinkDeviceListEntityBuilder() {
        mUri = "/api/shp/devices";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String stream) {
        HilinkDeviceListEntityModel entityModel = new HilinkDeviceListEntityModel();
        if (StringUtils5.isEmpty(stream)) {
            return entityModel;
        }
        if (stream.contains("errcode")) {
            JSONObject jsonObject = FastJsonUtils2.parseJsonObject(stream);
            entityModel.errorCode = FastJsonUtils2
                    .getIntOrDefault(jsonObject, "errcode", entityModel.errorCode);
        } else {
            List<String> jsonStringList = FastJsonUtils2.parseList(stream, String.class);
            if (jsonStringList == null) {
                jsonStringList = CommonUtils2.newEmptyArrayList();
            }
            // Sized to the element count, which is an upper bound because invalid elements are
            // dropped.
            List<AiLifeDeviceEntity> deviceEntityList = new ArrayList<>(jsonStringList.size());
            for (String jsonString : jsonStringList) {
                AiLifeDeviceEntity device = FastJsonUtils2.parseObjectOfClass(jsonString, AiLifeDeviceEntity.class);
                // Keeps only devices that parsed and have a non-empty device id. For a
                // three-element array where one element lacks a deviceId, the model gets two
                // entries.
                if (device != null && !TextUtils.isEmpty(device.getDeviceId())) {
                    deviceEntityList.add(device);
                }
            }
            // In this branch the list is always set, possibly empty; the errcode and empty-reply
            // paths never set it.
            entityModel.setHilinkDeviceEntitys(deviceEntityList);
        }
        return entityModel;
    }

    @Override
    public String makeRequestStream() {
        return "";
    }
}
