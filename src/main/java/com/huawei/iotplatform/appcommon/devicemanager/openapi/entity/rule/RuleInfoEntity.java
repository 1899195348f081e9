package com.huawei.iotplatform.appcommon.devicemanager.openapi.entity.rule;

/**
 * 联动规则：the platform's name for the kit's RuleInfoEntity (conditions, actions, executor, status).
 */
public class RuleInfoEntity extends com.huawei.hilink.framework.kit.entity.rule.RuleInfoEntity {
    private static final long serialVersionUID = 1L;
}
