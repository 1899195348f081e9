package com.huawei.hilink.framework.kit.entity;

/**
 * 设备卡片快捷菜单的显示内容：the platform QuickMenuShowEntity (text, icon, switch status) plus
 * the open status the kit's cards set.
 */
public class QuickMenuShowEntity extends com.huawei.iotplatform.appcommon.devicemanager.openapi.entity.QuickMenuShowEntity {
    private int openStatus;

    public int getOpenStatus() {
        return openStatus;
    }

    public void setOpenStatus(int openStatus) {
        this.openStatus = openStatus;
    }
}
