package com.huawei.hilink.framework.kit.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 设备卡片快捷菜单的显示内容：the platform QuickMenuShowEntity (text, icon, switch status); the kit's
 * open status is that switch status (JSON "openStatus"), which the cards read as getSwitchStatus.
 */
public class QuickMenuShowEntity extends com.huawei.iotplatform.appcommon.devicemanager.openapi.entity.QuickMenuShowEntity {
    @JSONField(serialize = false, deserialize = false)
    public int getOpenStatus() {
        return getSwitchStatus();
    }

    @JSONField(serialize = false, deserialize = false)
    public void setOpenStatus(int openStatus) {
        setSwitchStatus(openStatus);
    }
}
