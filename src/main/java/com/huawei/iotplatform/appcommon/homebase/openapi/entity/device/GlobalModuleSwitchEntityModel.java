package com.huawei.iotplatform.appcommon.homebase.openapi.entity.device;

/**
 * 设备全局模块开关（能力集）：the platform's name for the kit's GlobalModuleSwitchEntityModel.
 */
public class GlobalModuleSwitchEntityModel extends com.huawei.hilink.framework.kit.entity.model.GlobalModuleSwitchEntityModel {
    private static final long serialVersionUID = 1L;
}
