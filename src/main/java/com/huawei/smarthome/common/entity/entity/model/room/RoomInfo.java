/*
 * Holds one room's name, floor, description and i18nkey value as strings. Each field and its
 * accessors are bound to the same JSON key, so fastjson uses one spelling for both reading and
 * writing.
 */
package com.huawei.smarthome.common.entity.entity.model.room;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 房间信息
 *
 */
public class RoomInfo {
    @JSONField(name = "description")
    private String mDescription;
    @JSONField(name = "floor")
    private String mFloor;
    /**
     * The JSON key i18nkey is exposed through getInitializeKey and setInitializeKey; callers use
     * those names, not the key.
     */
    @JSONField(name = "i18nkey")
    private String mInitializeKey;
    @JSONField(name = "name")
    private String mName;

    @JSONField(name = "description")
    public String getDescription() {
        return mDescription;
    }

    @JSONField(name = "floor")
    public String getFloor() {
        return mFloor;
    }

    @JSONField(name = "i18nkey")
    public String getInitializeKey() {
        return mInitializeKey;
    }

    @JSONField(name = "name")
    public String getName() {
        return mName;
    }

    @JSONField(name = "description")
    public void setDescription(String description) {
        mDescription = description;
    }

    @JSONField(name = "floor")
    public void setFloor(String floor) {
        mFloor = floor;
    }

    @JSONField(name = "i18nkey")
    public void setInitializeKey(String initializeKey) {
        mInitializeKey = initializeKey;
    }

    @JSONField(name = "name")
    public void setName(String name) {
        mName = name;
    }

    @Override
    public String toString() {
        // With name "Kitchen", floor "1" and the rest null, the text is
        // RoomInfo{mName='Kitchen'mFloor='1', mDescription='null', mInitializeKey='null'}.
        return "RoomInfo{"
            + "mName='" + mName + '\'' + "mFloor='"
            + mFloor + '\'' + ", mDescription='"
            + mDescription + '\'' + ", mInitializeKey='"
            + mInitializeKey + '\'' + '}';
    }
}
