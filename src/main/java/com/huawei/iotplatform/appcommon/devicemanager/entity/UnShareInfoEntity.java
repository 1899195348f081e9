package com.huawei.iotplatform.appcommon.devicemanager.entity;

/**
 * 取消设备共享信息：the platform's name for the kit's UnShareInfoEntity (the same cloud payload).
 */
public class UnShareInfoEntity extends com.huawei.hilink.framework.kit.entity.share.UnShareInfoEntity {
    private static final long serialVersionUID = 1L;
}
