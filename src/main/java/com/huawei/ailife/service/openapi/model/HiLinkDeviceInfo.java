package com.huawei.ailife.service.openapi.model;

/**
 * The basic data of a device as the open API hands it out: the same data as
 * com.huawei.ailife.service.kit.model.HiLinkDeviceInfo.
 */
public class HiLinkDeviceInfo extends com.huawei.ailife.service.kit.model.HiLinkDeviceInfo {
}
