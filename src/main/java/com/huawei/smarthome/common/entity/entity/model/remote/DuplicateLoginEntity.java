/*
 * Holds the MQTT client ID reported for a duplicate login. The field, getter and setter all carry
 * the JSON key mqttClientid, so fastjson reads and writes that one lower-case spelling whichever
 * member it binds.
 */
package com.huawei.smarthome.common.entity.entity.model.remote;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

/**
 * 重复登录信息
 *
 */
public class DuplicateLoginEntity extends BaseEntityModel {
    private static final long serialVersionUID = 1155403160496944583L;
    @JSONField(name = "mqttClientid")
    private String mMqttClientId;

    @JSONField(name = "mqttClientid")
    public String getMqttClientId() {
        return mMqttClientId;
    }

    @JSONField(name = "mqttClientid")
    public void setMqttClientId(String mqttClientId) {
        mMqttClientId = mqttClientId;
    }

    @Override
    public String toString() {
        return "DuplicateLoginEntity{"
            + "mMqttClientId='"
            + mMqttClientId + '\''
            + '}';
    }
}
