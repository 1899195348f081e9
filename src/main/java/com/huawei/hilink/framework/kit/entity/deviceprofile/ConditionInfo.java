package com.huawei.hilink.framework.kit.entity.deviceprofile;

/**
 * The kit's name for the platform profile ConditionInfo.
 */
public class ConditionInfo extends com.huawei.iotplatform.appcommon.homebase.openapi.entity.deviceprofile.ConditionInfo {
}
