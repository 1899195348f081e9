package com.huawei.ailife.service.kit.model;

import com.huawei.iotplatform.appcommon.devicemanager.entity.AttachInfoEntity;

/**
 * 设备attach信息：the kit's name for the platform AttachInfo that the service sends, as a JSON
 * list, with the attachStateChange event (device id, attach state, registry time).
 */
public class AttachInfo extends AttachInfoEntity.AttachInfo {
}
