package com.huawei.iotplatform.appcommon.devicemanager.entity;

/**
 * 共享码：the platform's name for the kit's ShareCodeEntity (the same cloud payload).
 */
public class ShareCodeEntity extends com.huawei.hilink.framework.kit.entity.share.ShareCodeEntity {
    private static final long serialVersionUID = 1L;
}
