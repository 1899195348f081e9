/*
 * Adds to BaseEntityModel a single int read from "isSupportRegType". An explicit 0 in the reply
 * can still be told apart from the field's starting value, which stays in place when the key is
 * absent.
 */
package com.huawei.iotplatform.appcommon.homebase.openapi.entity.device;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;

/**
 * 路由器 WLAN 能力
 */
public class WlanModeCapEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 1L;

    /**
     * 是否支持注册方式选择；未上报时为 -1
     */
    @JSONField(name = "isSupportRegType")
    private int isSupportRegType = -1;

    public int getIsSupportRegType() {
        return isSupportRegType;
    }

    public void setIsSupportRegType(int isSupportRegType) {
        this.isSupportRegType = isSupportRegType;
    }
}
