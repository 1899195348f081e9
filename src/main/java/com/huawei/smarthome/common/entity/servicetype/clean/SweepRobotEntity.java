/*
 * Carries the status report of a robot vacuum: status, command, mode, battery and running totals
 * of area, time and number of cleanings. parseJsonData copies each numeric key present in the
 * report onto its field, so repeated calls merge partial reports into one current state.
 */
package com.huawei.smarthome.common.entity.servicetype.clean;

import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;

import org.json.JSONObject;

/**
 * 扫地机上报信息实体
 */
public class SweepRobotEntity extends BaseServiceTypeEntity {
    private static final long serialVersionUID = 9077568145096595499L;
    /**
     * Key names in the report JSON, one for each field below.
     */
    private static final String STATUS = "status";
    private static final String COMMAND = "command";
    private static final String MODE = "mode";
    private static final String BATTERY = "battery";
    private static final String TOTAL_AREA = "totalArea";
    private static final String TOTAL_TIME = "totalTime";
    private static final String TOTAL_NUMBER = "totalNumber";
    private int mStatus;
    private int mCommand;
    private int mMode;
    private int mBattery;
    private int mTotalArea;
    private int mTotalTime;
    private int mTotalNumber;

    public int getBattery() {
        return mBattery;
    }

    public int getMode() {
        return mMode;
    }

    public int getStatus() {
        return mStatus;
    }

    public int getTotalArea() {
        return mTotalArea;
    }

    public int getTotalNumber() {
        return mTotalNumber;
    }

    public int getTotalTime() {
        return mTotalTime;
    }

    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject jsonObject) {
        if (jsonObject != null) {
            // Each read falls back to the field's current value, so a report of {"battery":80}
            // changes only mBattery and leaves the other six fields as before; a non-numeric value
            // counts as missing.
            mStatus = jsonObject.optInt(STATUS, mStatus);
            mCommand = jsonObject.optInt(COMMAND, mCommand);
            mMode = jsonObject.optInt(MODE, mMode);
            mBattery = jsonObject.optInt(BATTERY, mBattery);
            mTotalArea = jsonObject.optInt(TOTAL_AREA, mTotalArea);
            mTotalTime = jsonObject.optInt(TOTAL_TIME, mTotalTime);
            mTotalNumber = jsonObject.optInt(TOTAL_NUMBER, mTotalNumber);
        }
        return this;
    }
}
