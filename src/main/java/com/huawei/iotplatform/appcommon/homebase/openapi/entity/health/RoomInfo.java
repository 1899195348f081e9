/*
 * Plain JSON bean that pairs a room id with a room name under the keys roomId and roomName, with
 * the annotation on each field and accessor.
 */
package com.huawei.iotplatform.appcommon.homebase.openapi.entity.health;

import com.alibaba.fastjson.annotation.JSONField;

public class RoomInfo
{
    /**
     * 房间ID
     */
    @JSONField(name = "roomId")
    private String mRoomId;

    /**
     * 房间名称
     */
    @JSONField(name = "roomName")
    private String mRoomName;

    /**
     * <li>功能描述：获取房间id
     *
     * @return 房间id
     */
    @JSONField(name = "roomId")
    public String getRoomId()
    {
        return mRoomId;
    }

    /**
     * <li>功能描述：设置房间id
     *
     * @param id 房间id
     */
    @JSONField(name = "roomId")
    public void setRoomId(String id)
    {
        // No check is made on the id, so null is stored unchanged, as is any other string.
        this.mRoomId = id;
    }

    /**
     * <li>功能描述：获取房间名字
     *
     * @return 房间名称
     */
    @JSONField(name = "roomName")
    public String getRoomName()
    {
        // Returns null when the roomName key was missing from the parsed JSON.
        return mRoomName;
    }

    /**
     * <li>功能描述：设置房间名称
     *
     * @param name 房间名称
     */
    @JSONField(name = "roomName")
    public void setRoomName(String name)
    {
        this.mRoomName = name;
    }
}
