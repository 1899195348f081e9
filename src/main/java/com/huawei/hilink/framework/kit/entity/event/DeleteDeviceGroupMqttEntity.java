/*
 * Carries a device-group delete message as parsed by fastjson: the home id and, under the key
 * devId, the id of the removed group.
 */
package com.huawei.hilink.framework.kit.entity.event;

import com.alibaba.fastjson.annotation.JSONField;
import java.io.Serializable;

/**
 * 设备组删除通知：家庭与被删除的设备组 ID
 */
public class DeleteDeviceGroupMqttEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Both fields stay null when their keys are missing from the message.
     */
    @JSONField(name = "homeId")
    private String homeId;

    @JSONField(name = "devId")
    private String devId;

    public String getHomeId() {
        return homeId;
    }

    public void setHomeId(String homeId) {
        this.homeId = homeId;
    }

    public String getDevId() {
        return devId;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }
}
