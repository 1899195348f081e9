package com.huawei.hilink.framework.kit.entity.deviceadd;

/**
 * 获取设备验证码的结果：the kit's name for the platform GetVerifyCodeEntity.
 */
public class GetVerifyCodeEntity extends com.huawei.iotplatform.appcommon.deviceadd.entity.GetVerifyCodeEntity {
}
