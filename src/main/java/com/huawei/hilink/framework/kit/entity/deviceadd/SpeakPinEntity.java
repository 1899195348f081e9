package com.huawei.hilink.framework.kit.entity.deviceadd;

/**
 * 音箱 PIN 信息：the kit's name for the platform SpeakPinEntity.
 */
public class SpeakPinEntity extends com.huawei.iotplatform.appcommon.deviceadd.entity.SpeakPinEntity {
}
