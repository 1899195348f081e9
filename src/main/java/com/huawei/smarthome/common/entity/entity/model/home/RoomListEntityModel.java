/*
 * Wraps a list of RoomCloudEntity objects with a getter and setter and no default, so
 * getRoomEntityList returns null until setRoomEntityList is called.
 */
package com.huawei.smarthome.common.entity.entity.model.home;

import androidx.annotation.NonNull;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.common.entity.entity.model.room.RoomCloudEntity;

import java.util.List;

/**
 * 房间列表model
 *
 */
public class RoomListEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = -5701088358135431389L;

    private List<RoomCloudEntity> mRoomEntityList;

    public List<RoomCloudEntity> getRoomEntityList() {
        return mRoomEntityList;
    }

    public void setRoomEntityList(List<RoomCloudEntity> roomEntityList) {
        mRoomEntityList = roomEntityList;
    }

    @Override
    @NonNull
    public String toString() {
        // Appending the list uses its own toString, which prints each RoomCloudEntity in turn, or
        // the text null if no list was set.
        return new StringBuffer("RoomListEntityModel{")
            .append("roomEntityList=").append(mRoomEntityList)
            .append('}').toString();
    }
}
