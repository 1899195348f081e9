package com.huawei.smarthome.coap.model;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

/**
 * HomeVision 连接应答：设备返回的 errcode 记在 errorCode
 *
 */
public class HomeVisionConnectionResponseEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 1L;
}
