/*
 * Adds no fields of its own beyond the inherited errorCode and responseData.
 */
package com.huawei.iotplatform.appcommon.homebase.coap.model;

/**
 * 本地设备发现应答：errorCode 为 0 表示发现成功
 */
public class CoapLocalDeviceDiscoverModel extends BaseEntityModel {
    private static final long serialVersionUID = 1L;
}
