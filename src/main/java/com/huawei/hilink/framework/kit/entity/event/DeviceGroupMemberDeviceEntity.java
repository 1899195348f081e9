/*
 * Holds one member device of a device group and the int action applied to it, bound to the JSON
 * keys id and action.
 */
package com.huawei.hilink.framework.kit.entity.event;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 设备组成员设备：设备ID与对它的操作（加入/移出组）
 */
public class DeviceGroupMemberDeviceEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The field and its accessors all carry the same key, so the m-prefixed field names never
     * become JSON keys. action stays 0 when its key is missing.
     */
    @JSONField(name = "id")
    private String mId;

    @JSONField(name = "action")
    private int mAction;

    @JSONField(name = "id")
    public String getId() {
        return mId;
    }

    @JSONField(name = "id")
    public void setId(String id) {
        mId = id;
    }

    @JSONField(name = "action")
    public int getAction() {
        return mAction;
    }

    @JSONField(name = "action")
    public void setAction(int action) {
        mAction = action;
    }
}
