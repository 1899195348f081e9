package com.huawei.iotplatform.appcommon.localcontrol.openapi.entity;

import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;

/**
 * The "devInfo" block of a local-control device: the same fields (sn, model, prodId, versions ...)
 * as the framework's DeviceInfoEntity.
 */
public class DeviceInfo extends DeviceInfoEntity {
    private static final long serialVersionUID = 1L;
}
