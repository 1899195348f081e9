/*
 * Carries the same start-day, limit and threshold values as the request model, plus further int
 * settings and flags, as plain mutable fields behind getters and setters. Setters store their
 * arguments unchecked and getters return them unchanged, so any range or unit meaning lies with
 * the code that fills and reads an instance. Unset int and long fields read -1, except
 * dataLimitAwoke and turnOffDataSwitch, which read 0; the String fields read empty.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class MonitoringStartDateResponseEntityModel extends BaseEntityModel {
    /**
     * Sets the serialization stream version; changing it breaks reading instances serialized
     * before the change.
     */
    private static final long serialVersionUID = -2384088651740613614L;

    private int startDay = -1;

    private String dataLimit = "";

    private int dataLimitAwoke = 0;

    private int monthThreshold = -1;

    private int dayThreshold = -1;

    private int setMonthData = -1;

    private long trafficMaxLimit = -1;

    /**
     * turnOffDataEnable and turnOffDataFlag default to -1 while turnOffDataSwitch defaults to 0,
     * so only the switch reads 0 when none of the three has been set.
     */
    private int turnOffDataEnable = -1;

    private int turnOffDataSwitch = 0;

    private int turnOffDataFlag = -1;

    private int dataLimitUnitType = -1;

    private int dataLimitLength = -1;

    /**
     * This field and data_limit_reached use snake_case names but are reached through camelCase
     * accessors such as getMonthDataEdit and setDataLimitReached. Java serialization records the
     * field name, so renaming the field itself, not just its accessors, changes the serialized
     * form.
     */
    private int month_data_edit = -1;

    private int tenPercentUnit = -1;

    private int data_limit_reached = -1;

    private String data3DaysLimit = "";

    /**
     * Declared long, like trafficMaxLimit, unlike the int limits above, so values above
     * Integer.MAX_VALUE fit; its default is -1.
     */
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

    public int getDataLimitLength() {
        return dataLimitLength;
    }

    public int getDataLimitReached() {
        return data_limit_reached;
    }

    public int getDataLimitUnitType() {
        return dataLimitUnitType;
    }

    public int getDayThreshold() {
        return dayThreshold;
    }

    public int getMonthDataEdit() {
        return month_data_edit;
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

    public int getTenPercentUnit() {
        return tenPercentUnit;
    }

    public long getTraffic3DaysMaxLimit() {
        return traffic3DaysMaxLimit;
    }

    public long getTrafficMaxLimit() {
        return trafficMaxLimit;
    }

    public int getTurnOffDataEnable() {
        return turnOffDataEnable;
    }

    public int getTurnOffDataFlag() {
        return turnOffDataFlag;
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

    public void setDataLimitLength(int dataLimitLength) {
        this.dataLimitLength = dataLimitLength;
    }

    /**
     * The parameter shares the field's name, so the this. qualifier is required; without it the
     * assignment would only overwrite the parameter and the field would stay unchanged.
     */
    public void setDataLimitReached(int data_limit_reached) {
        this.data_limit_reached = data_limit_reached;
    }

    public void setDataLimitUnitType(int dataLimitUnitType) {
        this.dataLimitUnitType = dataLimitUnitType;
    }

    public void setDayThreshold(int dayThreshold) {
        this.dayThreshold = dayThreshold;
    }

    public void setMonthDataEdit(int month_data_edit) {
        this.month_data_edit = month_data_edit;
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

    public void setTenPercentUnit(int tenPercentUnit) {
        this.tenPercentUnit = tenPercentUnit;
    }

    public void setTraffic3DaysMaxLimit(long traffic3DaysMaxLimit) {
        this.traffic3DaysMaxLimit = traffic3DaysMaxLimit;
    }

    public void setTrafficMaxLimit(long trafficMaxLimit) {
        this.trafficMaxLimit = trafficMaxLimit;
    }

    public void setTurnOffDataEnable(int turnOffDataEnable) {
        this.turnOffDataEnable = turnOffDataEnable;
    }

    public void setTurnOffDataFlag(int turnOffDataFlag) {
        this.turnOffDataFlag = turnOffDataFlag;
    }

    public void setTurnOffDataSwitch(int turnOffDataSwitch) {
        this.turnOffDataSwitch = turnOffDataSwitch;
    }
}
