package com.huawei.iotplatform.appcommon.homebase.openapi.entity.device;

/**
 * 路由器登录状态（含用户信息 UserInfo）：the device package's name for the kit's LoginStatusEntityModel.
 */
public class LoginStatusEntityModel extends com.huawei.hilink.framework.kit.entity.model.LoginStatusEntityModel {
    private static final long serialVersionUID = 1L;
}
