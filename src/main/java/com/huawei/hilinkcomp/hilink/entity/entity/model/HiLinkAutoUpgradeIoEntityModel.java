/*
 * Mutable holder for the auto-upgrade switch and its time window; setters store values as given
 * and getters return them, with no checks between fields.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * 路由器自动升级开关及时间段
 */
public class HiLinkAutoUpgradeIoEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 1L;

    private boolean enable;

    /**
     * Both times are unparsed strings that stay null until set, and enable starts false.
     */
    private String startTime;

    private String endTime;

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
