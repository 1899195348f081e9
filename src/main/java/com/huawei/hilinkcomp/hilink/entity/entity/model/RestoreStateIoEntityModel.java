/*
 * Single-flag holder for the factory-restore switch; enable reads false until setEnable is called.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * 路由器恢复出厂状态开关
 */
public class RestoreStateIoEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 1L;

    private boolean enable;

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }
}
