/*
 * Fetches the room list from the rooms URI with an empty body and parses the reply into a
 * RoomListEntityModel holding RoomCloudEntity items.
 */
package com.huawei.smarthome.common.entity.entity.builder.json.homedevice;

import cafebabe.StringUtils5;
import cafebabe.FastJsonUtils2;

import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.common.entity.entity.model.home.RoomListEntityModel;
import com.huawei.smarthome.common.entity.entity.model.room.RoomCloudEntity;

/**
 * Room list builder
 */
public class RoomListEntityBuilder extends BaseBuilder {
    private static final long serialVersionUID = 6154893495919708316L;

    public RoomListEntityBuilder() {
        this.mUri = "/api/shp/rooms";
    }

    @Override
    public String makeRequestStream() {
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String responseStream) {
        RoomListEntityModel model = new RoomListEntityModel();
        // For an empty or null reply, the model comes back with its default errorCode and no room
        // list.
        if (StringUtils5.isEmpty(responseStream)) {
            return model;
        }

        // This is a plain substring test, so the text errcode anywhere in the reply selects the
        // error branch. The code is then read with the model's current errorCode as the fallback.
        // Otherwise the reply is parsed as a JSON array.
        if (responseStream.contains("errcode")) {
            model.errorCode = FastJsonUtils2.getIntOrDefault(FastJsonUtils2.parseJsonObject(responseStream),
                    "errcode", model.errorCode);
        } else {
            model.setRoomEntityList(FastJsonUtils2.parseList(responseStream, RoomCloudEntity.class));
        }
        return model;
    }
}
