/*
 * A serializable fastjson bean for a room as returned from the cloud. Two JSON shapes feed the
 * same identity: "roomId" and "value" set the id and name directly, while "id" and "name" set
 * separate response fields and also copy into the id and name when non-empty. Most other
 * properties are stored as given, and the lists are kept by reference. The id and name setters
 * skip null or empty input, so later empty values never erase an earlier one.
 */
package com.huawei.iotplatform.appcommon.devicemanager.openapi.entity;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.entity.MemberEntity;

import java.io.Serializable;
import java.util.List;

public class RoomCloudEntity implements Serializable {
    /**
     * A fixed serialVersionUID keeps Java-serialized rooms readable as long as the field layout
     * stays compatible.
     */
    private static final long serialVersionUID = 6995885220473585481L;
    @JSONField(name = "aliasNames")
    private List<String> mAliasNames;
    @JSONField(name = "description")
    private String mDescription;
    @JSONField(name = "floor")
    private String mFloor;
    /**
     * The id is filled from either "roomId" or "id". getId returns whichever non-null value was
     * set last.
     */
    @JSONField(name = "roomId")
    private Long mId;
    @JSONField(name = "i18nkey")
    private String mInitializeKey;
    @JSONField(name = "members")
    private List<MemberEntity> mMembers;
    /**
     * The name is held under the "value" key and is also filled from "name" through
     * setResponseRoomName.
     */
    @JSONField(name = "value")
    private String mName;
    @JSONField(name = "operations")
    private List<String> mOperations;
    @JSONField(name = "id")
    private Long mResponseId;
    @JSONField(name = "name")
    private String mResponseName;
    @JSONField(name = "role")
    private String mRole;
    @JSONField(name = "roomType")
    private String mRoomType;
    @JSONField(name = "type")
    private String mType;
    @JSONField(name = "zhValue")
    private String mZhValue;

    @JSONField(name = "roomId")
    public Long getId() {
        return this.mId;
    }

    /**
     * A null id is ignored, so {"roomId":null} keeps any id already set rather than clearing it.
     */
    @JSONField(name = "roomId")
    public void setId(Long id) {
        if (id != null) {
            this.mId = id;
        }
    }

    @JSONField(name = "value")
    public String getName() {
        return this.mName;
    }

    /**
     * TextUtils.isEmpty rejects both null and "". For example, setName("") after
     * setName("Kitchen") leaves "Kitchen".
     */
    @JSONField(name = "value")
    public void setName(String name) {
        if (!TextUtils.isEmpty(name)) {
            this.mName = name;
        }
    }

    @JSONField(name = "type")
    public String getType() {
        return this.mType;
    }

    @JSONField(name = "type")
    public void setType(String type) {
        this.mType = type;
    }

    @JSONField(name = "description")
    public String getDescription() {
        return this.mDescription;
    }

    @JSONField(name = "description")
    public void setDescription(String description) {
        this.mDescription = description;
    }

    @JSONField(name = "members")
    public void setMembers(List<MemberEntity> list) {
        this.mMembers = list;
    }

    @JSONField(name = "members")
    public List<MemberEntity> getMembers() {
        return this.mMembers;
    }

    @JSONField(name = "zhValue")
    public String getZhValue() {
        return this.mZhValue;
    }

    @JSONField(name = "zhValue")
    public void setZhValue(String zhValue) {
        this.mZhValue = zhValue;
    }

    @JSONField(name = "i18nkey")
    public String getInitializeKey() {
        return this.mInitializeKey;
    }

    @JSONField(name = "i18nkey")
    public void setInitializeKey(String initializeKey) {
        this.mInitializeKey = initializeKey;
    }

    @JSONField(name = "roomType")
    public String getRoomType() {
        return this.mRoomType;
    }

    @JSONField(name = "roomType")
    public void setRoomType(String roomType) {
        this.mRoomType = roomType;
    }

    @JSONField(name = "floor")
    public String getFloor() {
        return this.mFloor;
    }

    @JSONField(name = "floor")
    public void setFloor(String floor) {
        this.mFloor = floor;
    }

    @JSONField(name = "id")
    public Long getResponseRoomId() {
        return this.mResponseId;
    }

    /**
     * The raw response id is always stored, even null. It is copied into mId only when non-null.
     * If a payload carries both "roomId":5 and "id":7, getId ends up as whichever setter the
     * parser calls last, so do not rely on one key winning.
     */
    @JSONField(name = "id")
    public void setResponseRoomId(Long responseRoomId) {
        this.mResponseId = responseRoomId;
        if (responseRoomId != null) {
            this.mId = responseRoomId;
        }
    }

    @JSONField(name = "name")
    public String getResponseRoomName() {
        return this.mResponseName;
    }

    /**
     * As with the id, the raw name is always stored, and mName is overwritten only by a non-empty
     * value. getName and getResponseRoomName can therefore differ when "name" is empty.
     */
    @JSONField(name = "name")
    public void setResponseRoomName(String responseRoomName) {
        this.mResponseName = responseRoomName;
        if (!TextUtils.isEmpty(responseRoomName)) {
            this.mName = this.mResponseName;
        }
    }

    @JSONField(name = "role")
    public String getRole() {
        return this.mRole;
    }

    @JSONField(name = "role")
    public void setRole(String role) {
        this.mRole = role;
    }

    @JSONField(name = "operations")
    public List<String> getOperations() {
        return this.mOperations;
    }

    @JSONField(name = "operations")
    public void setOperations(List<String> list) {
        this.mOperations = list;
    }

    @JSONField(name = "aliasNames")
    public List<String> getAliasNames() {
        return this.mAliasNames;
    }

    @JSONField(name = "aliasNames")
    public void setAliasNames(List<String> list) {
        this.mAliasNames = list;
    }

    /**
     * The string shows only the id, the name, the zhValue, the i18n key, the type and the
     * description. The members, operations, aliases, role, floor and room type are left out, so
     * log output does not reveal them.
     */
    public String toString() {
        return new StringBuffer("Room{").append("mId=").append(this.mId).append(", mName='").append(this.mName).append(", mZhValue='").append(this.mZhValue).append(", mInitializeKey='").append(this.mInitializeKey).append(", mType='").append(this.mType).append("', mDescription='").append(this.mDescription).append("', mDevices=").append("}").toString();
    }
}
