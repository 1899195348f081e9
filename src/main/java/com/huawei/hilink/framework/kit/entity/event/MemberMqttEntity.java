package com.huawei.hilink.framework.kit.entity.event;

/**
 * 家庭成员变化的 MQTT 消息：the kit's name for the platform MemberMqttEntity.
 */
public class MemberMqttEntity extends com.huawei.iotplatform.appcommon.devicemanager.openapi.entity.share.MemberMqttEntity {
}
