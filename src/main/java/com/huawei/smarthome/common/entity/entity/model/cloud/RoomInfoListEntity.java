/*
 * Wraps the list of RoomCloudEntity objects found under the JSON key rooms. toString prints the
 * list through each element's own toString and labels it RoomInfoEntity, not the class name.
 */
package com.huawei.smarthome.common.entity.entity.model.cloud;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.smarthome.common.entity.entity.model.room.RoomCloudEntity;

import java.util.List;

public class RoomInfoListEntity {
    @JSONField(name = "rooms")
    private List<RoomCloudEntity> mRooms;

    @JSONField(name = "rooms")
    public List<RoomCloudEntity> getRooms() {
        return mRooms;
    }

    @JSONField(name = "rooms")
    public void setRooms(List<RoomCloudEntity> rooms) {
        this.mRooms = rooms;
    }

    @Override
    public String toString() {
        return "RoomInfoEntity{rooms=" + mRooms + '}';
    }
}
