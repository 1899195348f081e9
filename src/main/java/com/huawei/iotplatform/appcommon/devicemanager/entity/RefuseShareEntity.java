package com.huawei.iotplatform.appcommon.devicemanager.entity;

/**
 * 拒绝设备共享信息：the platform's name for the kit's RefuseShareEntity (the same cloud payload).
 */
public class RefuseShareEntity extends com.huawei.hilink.framework.kit.entity.RefuseShareEntity {
    private static final long serialVersionUID = 1L;
}
