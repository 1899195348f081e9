/*
 * Holds one room as read from or written to JSON through fastjson, with each field and accessor
 * bound to a JSON key by @JSONField. The room's id and name can arrive under two pairs of keys,
 * roomId/value and id/name. The id and name setters for the second pair store their raw value and
 * also copy a non-null id or non-empty name into the fields that getId and getName return. Null
 * ids and empty names never overwrite a stored value, so when both key pairs are set, the last
 * non-empty one applied decides what getId and getName return.
 */
package com.huawei.hilink.framework.kit.entity;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 房间
 *
 */
public class RoomCloudEntity {
    /**
     * id
     */
    @JSONField(name = "roomId")
    private Long mId;

    /**
     * 名字
     */
    @JSONField(name = "value")
    private String mName;

    /**
     * 名字
     */
    @JSONField(name = "zhValue")
    private String mZhValue;

    @JSONField(name = "aliasNames")
    private List<String> mAliasNames;

    @JSONField(name = "i18nkey")
    private String mInitializeKey;

    @JSONField(name = "floor")
    private String mFloor;

    @JSONField(name = "members")
    private List<MemberEntity> mMembers;

    /**
     * Raw value of the JSON key id, kept apart from mId so getResponseRoomId returns exactly what
     * was set, even null.
     */
    @JSONField(name = "id")
    private Long mResponseId;

    /**
     * Raw value of the JSON key name, kept apart from mName so getResponseRoomName returns exactly
     * what was set, even null or empty.
     */
    @JSONField(name = "name")
    private String mResponseName;

    @JSONField(name = "roomType")
    private String mRoomType;

    @JSONField(name = "type")
    private String mType;

    @JSONField(name = "description")
    private String mDescription;

    @JSONField(name = "operations")
    private List<String> mOperations;

    @JSONField(name = "role")
    private String mRole;

    @JSONField(name = "aliasNames")
    public List<String> getAliasNames() {
        return mAliasNames;
    }

    @JSONField(name = "description")
    public String getDescription() {
        return mDescription;
    }

    @JSONField(name = "floor")
    public String getFloor() {
        return mFloor;
    }

    @JSONField(name = "roomId")
    public Long getId() {
        return mId;
    }

    @JSONField(name = "i18nkey")
    public String getInitializeKey() {
        return mInitializeKey;
    }

    @JSONField(name = "members")
    public List<MemberEntity> getMembers() {
        return mMembers;
    }

    @JSONField(name = "value")
    public String getName() {
        return mName;
    }

    @JSONField(name = "operations")
    public List<String> getOperations() {
        return mOperations;
    }

    @JSONField(name = "id")
    public Long getResponseRoomId() {
        return mResponseId;
    }

    @JSONField(name = "name")
    public String getResponseRoomName() {
        return mResponseName;
    }

    @JSONField(name = "role")
    public String getRole() {
        return mRole;
    }

    @JSONField(name = "roomType")
    public String getRoomType() {
        return mRoomType;
    }

    @JSONField(name = "type")
    public String getType() {
        return mType;
    }

    @JSONField(name = "zhValue")
    public String getZhValue() {
        return mZhValue;
    }

    @JSONField(name = "aliasNames")
    public void setAliasNames(List<String> aliasNames) {
        this.mAliasNames = aliasNames;
    }

    @JSONField(name = "description")
    public void setDescription(String description) {
        this.mDescription = description;
    }

    @JSONField(name = "floor")
    public void setFloor(String floor) {
        this.mFloor = floor;
    }

    @JSONField(name = "roomId")
    public void setId(Long id) {
        // A null id is ignored rather than clearing mId, so an id copied in earlier by
        // setResponseRoomId survives a null roomId.
        if (id != null) {
            this.mId = id;
        }
    }

    @JSONField(name = "i18nkey")
    public void setInitializeKey(String initializeKey) {
        this.mInitializeKey = initializeKey;
    }

    @JSONField(name = "members")
    public void setMembers(List<MemberEntity> members) {
        this.mMembers = members;
    }

    @JSONField(name = "value")
    public void setName(String name) {
        // TextUtils.isEmpty treats both null and "" as empty, so neither replaces a name already
        // stored, including one copied in by setResponseRoomName.
        if (!TextUtils.isEmpty(name)) {
            this.mName = name;
        }
    }

    @JSONField(name = "operations")
    public void setOperations(List<String> operations) {
        this.mOperations = operations;
    }

    @JSONField(name = "id")
    public void setResponseRoomId(Long responseId) {
        this.mResponseId = responseId;
        // Example: setResponseRoomId(7) stores 7 in both fields, so getId also returns 7;
        // setResponseRoomId(null) sets mResponseId to null but leaves mId as it was.
        if (responseId != null) {
            this.mId = responseId;
        }
    }

    @JSONField(name = "name")
    public void setResponseRoomName(String responseName) {
        this.mResponseName = responseName;
        // Mirrors a non-empty name into mName so getName returns it; an empty or null name is
        // still kept in mResponseName but leaves mName unchanged.
        if (!TextUtils.isEmpty(responseName)) {
            this.mName = responseName;
        }
    }

    @JSONField(name = "role")
    public void setRole(String role) {
        this.mRole = role;
    }

    @JSONField(name = "roomType")
    public void setRoomType(String roomType) {
        this.mRoomType = roomType;
    }

    @JSONField(name = "type")
    public void setType(String type) {
        this.mType = type;
    }

    @JSONField(name = "zhValue")
    public void setZhValue(String zhValue) {
        this.mZhValue = zhValue;
    }

    @Override
    public String toString() {
        // The text covers only id, name, zhValue, i18nkey, type and description; members, alias
        // names, floor, operations, role, room type and the id/name response fields are left out.
        StringBuffer stringBuffer = new StringBuffer("Room{");
        stringBuffer.append("mId=").append(mId).append(", mName='").append(mName)
            .append(", mZhValue='").append(mZhValue).append(", mInitializeKey='").append(mInitializeKey)
            .append(", mType='").append(mType).append("', mDescription='").append(mDescription).append("}");
        return stringBuffer.toString();
    }
}
