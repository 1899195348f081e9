package com.huawei.iotplatform.appcommon.devicemanager.entity;

import com.huawei.smarthome.common.entity.entity.model.rule.RuleListModel;

/**
 * The SDK's name for the rule list sent to the cloud (rules: [{ruleId}]): the app's RuleListModel,
 * its RuleIdModel reached as RuleListEntity.RuleIdModel.
 */
public class RuleListEntity extends RuleListModel {
    private static final long serialVersionUID = 1L;
}
