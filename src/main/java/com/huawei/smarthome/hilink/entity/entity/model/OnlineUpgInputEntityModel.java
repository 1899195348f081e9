/*
 * Carries an update request for one device: a device id, an action string and an int action code,
 * each set through a plain setter. The constructor starts the device id empty and the action code
 * at -1, while the action string stays null.
 */
package com.huawei.smarthome.hilink.entity.entity.model;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

/**
 * device update input
 *
 */
public class OnlineUpgInputEntityModel extends BaseEntityModel {
    private static final int DEFAULT_INVALID_FLAG = -1;

    private static final long serialVersionUID = 3711030069009191497L;

    /**
     * Not set by the constructor, so it is null until setAction is called.
     */
    private String mAction;

    private String mDeviceId;

    private int mUpdateAction;

    public OnlineUpgInputEntityModel() {
        this.mUpdateAction = -1;
        this.mDeviceId = "";
    }

    public String getAction() {
        return this.mAction;
    }

    public String getDeviceId() {
        return this.mDeviceId;
    }

    public int getUpdateAction() {
        return this.mUpdateAction;
    }

    public void setAction(String action) {
        this.mAction = action;
    }

    public void setDeviceId(String deviceId) {
        this.mDeviceId = deviceId;
    }

    public void setUpdateAction(int updateAction) {
        this.mUpdateAction = updateAction;
    }
}
