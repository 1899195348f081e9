package com.huawei.hilink.framework.kit.entity.event;

/**
 * 他人共享设备变化的 MQTT 消息：the kit's name for the platform OtherSharedDeviceMqttEntity.
 */
public class OtherSharedDeviceMqttEntity extends com.huawei.iotplatform.appcommon.devicemanager.openapi.entity.share.OtherSharedDeviceMqttEntity {
}
