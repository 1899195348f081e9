package com.huawei.hilink.framework.kit.entity.event;

/**
 * MQTT 消息头：the kit's name for the platform MqttResHeaderEntity (request id, from/to, method,
 * timestamp, device id, notify type, category, service type).
 */
public class MqttResHeaderEntity extends com.huawei.iotplatform.appcommon.devicemanager.entity.MqttResHeaderEntity {
    private static final long serialVersionUID = 1L;
}
