package com.huawei.iotplatform.appcommon.devicemanager.entity;

/**
 * 设备共享信息：the platform's name for the kit's ShareInfoEntity (the same cloud payload).
 */
public class ShareInfoEntity extends com.huawei.hilink.framework.kit.entity.share.ShareInfoEntity {
    private static final long serialVersionUID = 1L;
}
