package com.huawei.hilink.framework.kit.entity;

/**
 * 联动动作的附加信息：the kit's name for the platform rule TransInfoEntity.
 */
public class TransInfoEntity extends com.huawei.iotplatform.appcommon.devicemanager.openapi.entity.rule.TransInfoEntity {
    private static final long serialVersionUID = 1L;
}
