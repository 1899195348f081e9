package com.huawei.hilink.framework.kit.entity.deviceprofile;

/**
 * The kit's name for the platform profile OfflineInfo.
 */
public class OfflineInfo extends com.huawei.iotplatform.appcommon.homebase.openapi.entity.deviceprofile.OfflineInfo {
}
