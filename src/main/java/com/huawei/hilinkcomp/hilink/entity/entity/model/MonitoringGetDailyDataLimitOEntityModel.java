/*
 * Holds daily traffic limit settings as public fields: the limit text, a set flag, a maximum
 * limit, and enable, switch and flag values, plus int constants for the set and turn-off codes.
 * The constructor sets the limit text to the empty string and every numeric field to -1.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class MonitoringGetDailyDataLimitOEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = -4920249345228277846L;

    public static final int DAILY_TURN_OFF_DATA_CLOSE = 0;

    /**
     * Shares the value 1 with DAILY_TURN_OFF_DATA_OPEN, so comparing a field against either
     * constant gives the same result.
     */
    public static final int DAILY_TURN_OFF_DATA_ENABLE = 1;

    public static final int DAILY_TURN_OFF_DATA_OPEN = 1;

    public static final int DAILY_TURN_OFF_DATA_RECONNECT = 2;

    public static final int IS_SET_DAY_DATA = 1;

    public static final int NOT_SET_DAY_DATA = 0;

    /**
     * 每日流量限额
     */
    public String dayDataLimit;

    /**
     * 是否设置每日流量限额
     */
    public int setDayData;

    /**
     * 每日最大流量限额
     */
    public long dailyTrafficMaxLimit;

    public int dailyTurnOffDataEnable;

    /**
     * 达到每日流量限额后是否关闭移动网络
     */
    public int dailyTurnOffDataSwitch;

    public int dailyturnoffdataflag;

    public MonitoringGetDailyDataLimitOEntityModel () {
        dayDataLimit = "";
        setDayData = -1;
        dailyTrafficMaxLimit = -1;
        dailyTurnOffDataEnable = -1;
        dailyTurnOffDataSwitch = -1;
        dailyturnoffdataflag = -1;
    }
}
