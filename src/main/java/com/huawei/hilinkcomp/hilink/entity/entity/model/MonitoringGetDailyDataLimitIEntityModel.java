/*
 * Carries a daily data limit string and two int flags as public fields. The constructor sets the
 * limit to the empty string and both flags to -1.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class MonitoringGetDailyDataLimitIEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 1952004376667746404L;

    /**
     * 每日限额
     */
    public String dayDataLimit;

    /**
     * 设置每日限额
     */
    public int setDayData;

    /**
     * 达到每日流量限额后是否关闭移动网络
     */
    public int dailyTurnOffDataSwitch;

    public MonitoringGetDailyDataLimitIEntityModel () {
        dayDataLimit = "";
        setDayData = -1;
        dailyTurnOffDataSwitch = -1;
    }
}
