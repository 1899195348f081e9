package com.huawei.hilink.framework.kit.entity;

/**
 * 家庭位置：the kit's name for the platform HomeLocationEntity.
 */
public class HomeLocationEntity extends com.huawei.iotplatform.appcommon.homebase.openapi.entity.HomeLocationEntity {
}
