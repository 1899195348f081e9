/*
 * Holds a start day plus limit and threshold values as plain mutable fields, each with a getter
 * and setter, and inherits whatever BaseEntityModel provides. No method checks or converts a
 * value: each setter stores its argument as given, including null for the two String fields, and
 * each getter returns the stored value. Fields that are never set keep the defaults declared
 * below.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class MonitoringStartDateRequestEntityModel extends BaseEntityModel {
    /**
     * Sets the Java serialization stream version for this class; changing it makes instances
     * serialized before the change fail to deserialize.
     */
    private static final long serialVersionUID = -7117578341524969693L;

    /**
     * Most numeric fields default to -1, and only dataLimitAwoke and turnOffDataSwitch default to
     * 0, so an unset int or long field other than those two reads back as -1 rather than 0.
     */
    private int startDay = -1;

    /**
     * The String fields start empty rather than null, so a caller reading them before any setter
     * gets ""; setDataLimit and setData3DaysLimit can still store null.
     */
    private String dataLimit = "";

    private int dataLimitAwoke = 0;

    private int monthThreshold = -1;

    private int dayThreshold = -1;

    private int setMonthData = -1;

    private long trafficMaxLimit = -1;

    private int turnOffDataSwitch = 0;

    private String data3DaysLimit = "";

    private long traffic3DaysMaxLimit = -1;

    public String getData3DaysLimit() {
        return data3DaysLimit;
    }

    public String getDataLimit() {
        return dataLimit;
    }

    public int getDataLimitAwoke() {
        return dataLimitAwoke;
    }

    public int getDayThreshold() {
        return dayThreshold;
    }

    public int getMonthThreshold() {
        return monthThreshold;
    }

    public int getSetMonthData() {
        return setMonthData;
    }

    public int getStartDay() {
        return startDay;
    }

    public long getTraffic3DaysMaxLimit() {
        return traffic3DaysMaxLimit;
    }

    public long getTrafficMaxLimit() {
        return trafficMaxLimit;
    }

    public int getTurnOffDataSwitch() {
        return turnOffDataSwitch;
    }

    public void setData3DaysLimit(String data3DaysLimit) {
        this.data3DaysLimit = data3DaysLimit;
    }

    public void setDataLimit(String dataLimit) {
        this.dataLimit = dataLimit;
    }

    public void setDataLimitAwoke(int dataLimitAwoke) {
        this.dataLimitAwoke = dataLimitAwoke;
    }

    public void setDayThreshold(int dayThreshold) {
        this.dayThreshold = dayThreshold;
    }

    public void setMonthThreshold(int monthThreshold) {
        this.monthThreshold = monthThreshold;
    }

    public void setSetMonthData(int setMonthData) {
        this.setMonthData = setMonthData;
    }

    public void setStartDay(int startDay) {
        this.startDay = startDay;
    }

    public void setTraffic3DaysMaxLimit(long traffic3DaysMaxLimit) {
        this.traffic3DaysMaxLimit = traffic3DaysMaxLimit;
    }

    public void setTrafficMaxLimit(long trafficMaxLimit) {
        this.trafficMaxLimit = trafficMaxLimit;
    }

    public void setTurnOffDataSwitch(int turnOffDataSwitch) {
        this.turnOffDataSwitch = turnOffDataSwitch;
    }
}
