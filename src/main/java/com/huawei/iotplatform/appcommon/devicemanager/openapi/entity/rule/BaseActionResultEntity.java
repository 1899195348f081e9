package com.huawei.iotplatform.appcommon.devicemanager.openapi.entity.rule;

/**
 * 联动动作执行结果基类：the platform's name for the kit's BaseActionResultEntity.
 */
public class BaseActionResultEntity extends com.huawei.hilink.framework.kit.entity.rule.BaseActionResultEntity {
    private static final long serialVersionUID = 1L;
}
