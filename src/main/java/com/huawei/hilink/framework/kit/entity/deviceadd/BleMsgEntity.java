package com.huawei.hilink.framework.kit.entity.deviceadd;

/**
 * 发往蓝牙设备的消息：the kit's name for the platform BleMsgEntity.
 */
public class BleMsgEntity extends com.huawei.iotplatform.appcommon.deviceadd.entity.BleMsgEntity {
}
