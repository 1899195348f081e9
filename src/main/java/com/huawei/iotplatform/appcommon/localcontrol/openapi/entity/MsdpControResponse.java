/*
 * Declares no fields of its own. It gives BaseEntityModel content a distinct type, with a fixed
 * serialVersionUID.
 */
package com.huawei.iotplatform.appcommon.localcontrol.openapi.entity;

import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;

/**
 * <p>MSDP控制命令响应内容实体</p>
 */
public class MsdpControResponse extends BaseEntityModel {
    private static final long serialVersionUID = 4315728813072140573L;
}
