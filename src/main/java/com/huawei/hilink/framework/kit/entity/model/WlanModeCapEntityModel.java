package com.huawei.hilink.framework.kit.entity.model;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 设备 WLAN 能力
 */
public class WlanModeCapEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 1L;

    @JSONField(name = "support_3rd_dev_list")
    private int support3rdDevList;

    public int getSupport3rdDevList() {
        return support3rdDevList;
    }

    public void setSupport3rdDevList(int support3rdDevList) {
        this.support3rdDevList = support3rdDevList;
    }
}
