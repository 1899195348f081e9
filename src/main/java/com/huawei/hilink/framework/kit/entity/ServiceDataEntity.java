package com.huawei.hilink.framework.kit.entity;

/**
 * 服务数据：the kit's name for the platform ServiceDataEntity.
 */
public class ServiceDataEntity extends com.huawei.iotplatform.appcommon.homebase.openapi.entity.ServiceDataEntity {
}
