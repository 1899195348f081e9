/*
 * Holds a home's room-member list together with the home id, the home name and an error code,
 * mapped by fastjson to roomMemberInfo, homeName, homeId and errcode. The class is Serializable,
 * so it can be passed around as one object. Its toString masks the home id and hides the home
 * name, so log output shows neither in full.
 */
package com.huawei.smarthome.common.entity.entity.model.cloud;

import cafebabe.StringUtils3;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.entity.event.RoomMemberInfo;

import java.io.Serializable;
import java.util.List;

public class RoomMqttEntity implements Serializable {
    /**
     * Fixed serialization id; changing it makes instances serialized under the old id fail to
     * deserialize.
     */
    private static final long serialVersionUID = -5039038088053599479L;
    @JSONField(name = "roomMemberInfo")
    private List<RoomMemberInfo> mRoomMemberInfo;

    @JSONField(name = "homeName")
    private String mHomeName;

    @JSONField(name = "homeId")
    private String mHomeId;

    @JSONField(name = "errcode")
    private int mErrorCode;

    @JSONField(name = "errcode")
    public int getErrorCode() {
        return mErrorCode;
    }

    @JSONField(name = "homeId")
    public String getHomeId() {
        return mHomeId;
    }

    @JSONField(name = "homeName")
    public String getHomeName() {
        return mHomeName;
    }

    @JSONField(name = "roomMemberInfo")
    public List<RoomMemberInfo> getRoomMemberInfo() {
        return mRoomMemberInfo;
    }

    @JSONField(name = "errcode")
    public void setErrorCode(int errorCode) {
        this.mErrorCode = errorCode;
    }

    @JSONField(name = "homeId")
    public void setHomeId(String homeId) {
        this.mHomeId = homeId;
    }

    @JSONField(name = "homeName")
    public void setHomeName(String homeName) {
        this.mHomeName = homeName;
    }

    @JSONField(name = "roomMemberInfo")
    public void setRoomMemberInfo(List<RoomMemberInfo> roomMemberInfo) {
        this.mRoomMemberInfo = roomMemberInfo;
    }

    @Override
    public String toString() {
        // The home name always prints as a single star and the id goes through maskText, while the
        // member list and the error code print unmasked.
        return "RoomMqttEntity{homeId=" + StringUtils3.maskText(mHomeId) + ", homeName='*', roomMemberInfo="
            + "'" + mRoomMemberInfo + "', errcode='" + mErrorCode + "}";
    }
}
