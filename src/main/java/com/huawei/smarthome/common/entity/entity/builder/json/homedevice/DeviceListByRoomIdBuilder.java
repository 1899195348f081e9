/*
 * Requests the devices of one room at /api/shp/rooms/{roomId}/devices with an empty body and
 * converts the reply into a HilinkDeviceListEntityModel. An empty reply is logged and yields a
 * blank model. A reply containing "errcode" yields only that code. Otherwise each element of a
 * JSON array is parsed as an AiLifeDeviceEntity and kept only if it has a device id.
 */
package com.huawei.smarthome.common.entity.entity.builder.json.homedevice;

import android.text.TextUtils;

import cafebabe.CommonUtils2;
import cafebabe.FastJsonUtils2;
import cafebabe.LogUtil4;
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
 * 获取单个房间下的设备列表Builder
 *
 */
public class DeviceListByRoomIdBuilder extends BaseBuilder {
    private static final long serialVersionUID = 3914746714083298737L;

    private static final String TAG = DeviceListByRoomIdBuilder.class.getSimpleName();

    public DeviceListByRoomIdBuilder(String roomId) {
        // With a null or empty roomId this constructor leaves mUri unassigned.
        if (!TextUtils.isEmpty(roomId)) {
            mUri = "/api/shp/rooms/" + roomId + "/devices";
        }
    }

    @Override
    public BaseEntityModel makeResponseEntity(String stream) {
        HilinkDeviceListEntityModel model = new HilinkDeviceListEntityModel();
        if (StringUtils5.isEmpty(stream)) {
            LogUtil4.warnWithFile(true, TAG, "makeResponseEntity stream is empty");
            return model;
        }
        if (stream.contains("errcode")) {
            JSONObject jsonObject = FastJsonUtils2.parseJsonObject(stream);
            model.errorCode = FastJsonUtils2.getIntOrDefault(jsonObject, "errcode", model.errorCode);
        } else {
            // Elements are read as strings first and each one is then parsed on its own. An
            // element that parses to null or lacks a device id is skipped without affecting the
            // others.
            List<String> jsonStringList = FastJsonUtils2.parseList(stream, String.class);
            if (jsonStringList == null) {
                // A null parse result is replaced by an empty list, so the loop runs zero times
                // and the model receives an empty list.
                jsonStringList = CommonUtils2.newEmptyArrayList();
            }
            List<AiLifeDeviceEntity> deviceEntityList = new ArrayList<>(jsonStringList.size());
            for (String jsonString : jsonStringList) {
                AiLifeDeviceEntity device = FastJsonUtils2.parseObjectOfClass(jsonString, AiLifeDeviceEntity.class);
                if (device != null && !TextUtils.isEmpty(device.getDeviceId())) {
                    deviceEntityList.add(device);
                }
            }
            model.setHilinkDeviceEntitys(deviceEntityList);
        }
        return model;
    }

    @Override
    public String makeRequestStream() {
        return "";
    }
}
