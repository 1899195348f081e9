/*
 * A serializable fastjson bean for a room-membership message from MQTT. It carries a home id and
 * name, an error code, and a list of RoomMemberInfoEntity rooms. It only stores what the parser
 * sets. Its toString passes the home fields through CommonLibUtil.fuzzyData and prints each room
 * through that room's own toString.
 */
package com.huawei.iotplatform.appcommon.devicemanager.openapi.entity;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;

import java.io.Serializable;
import java.util.List;

public class RoomMqttEntity implements Serializable {
    private static final long serialVersionUID = -5039038088053599479L;
    /**
     * As a primitive int, the error code is 0 when "errcode" is missing, so a missing code cannot
     * be told apart from an explicit 0.
     */
    @JSONField(name = "errcode")
    private int mErrorCode;
    @JSONField(name = "homeId")
    private String mHomeId;
    @JSONField(name = "homeName")
    private String mHomeName;
    /**
     * The room list stays null when the key is absent, so callers must check for null before
     * iterating.
     */
    @JSONField(name = "roomMemberInfo")
    private List<RoomMemberInfoEntity> mRoomMemberInfo;

    @JSONField(name = "homeId")
    public String getHomeId() {
        return this.mHomeId;
    }

    @JSONField(name = "homeId")
    public void setHomeId(String homeId) {
        this.mHomeId = homeId;
    }

    @JSONField(name = "homeName")
    public String getHomeName() {
        return this.mHomeName;
    }

    @JSONField(name = "homeName")
    public void setHomeName(String homeName) {
        this.mHomeName = homeName;
    }

    @JSONField(name = "roomMemberInfo")
    public void setRoomMemberInfo(List<RoomMemberInfoEntity> list) {
        this.mRoomMemberInfo = list;
    }

    @JSONField(name = "roomMemberInfo")
    public List<RoomMemberInfoEntity> getRoomMemberInfo() {
        return this.mRoomMemberInfo;
    }

    @JSONField(name = "errcode")
    public void setErrorCode(int errorCode) {
        this.mErrorCode = errorCode;
    }

    @JSONField(name = "errcode")
    public int getErrorCode() {
        return this.mErrorCode;
    }

    /**
     * The home id and name pass through fuzzyData, while the error code is printed as it is. Each
     * room in the list is printed by RoomMemberInfoEntity.toString, which prints its device
     * members in transformed form.
     */
    public String toString() {
        return new StringBuffer("RoomMqttEntity{").append("homeId=").append(CommonLibUtil.fuzzyData(this.mHomeId)).append(", homeName='").append(CommonLibUtil.fuzzyData(this.mHomeName)).append("', roomMemberInfo='").append(this.mRoomMemberInfo).append("', errcode='").append(this.mErrorCode).append("}").toString();
    }
}
