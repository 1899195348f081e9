package com.huawei.hilink.framework.kit.entity.subsystem;

/**
 * 子系统 profile：the kit's name for the platform SubsystemProfileEntity.
 */
public class SubsystemProfileEntity extends com.huawei.iotplatform.appcommon.homebase.openapi.entity.SubsystemProfileEntity {
}
