package com.huawei.hilink.framework.kit.entity.deviceprofile;

/**
 * The kit's name for the platform profile AuthInfo.
 */
public class AuthInfo extends com.huawei.iotplatform.appcommon.homebase.openapi.entity.deviceprofile.AuthInfo {
}
