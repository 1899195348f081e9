/*
 * Holds an air purifier's mode and filter-replacement alarm, merged from a JSON payload by
 * parseJsonData or set directly.
 */
package com.huawei.smarthome.common.entity.servicetype.environment;

import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;

import org.json.JSONObject;

/**
 * Air Purifying Entity
 */
public class AirPurifyingEntity extends BaseServiceTypeEntity {
    private static final long serialVersionUID = 4767412396096320400L;

    private static final int AUTO_MODE = 0x2;

    /**
     * Mode starts at AUTO_MODE (2) rather than 0, so a payload without "mode" leaves 2 on a fresh
     * instance; the alarm starts at 0.
     */
    private int mMode = AUTO_MODE;

    private int mFilterReplaceAlarm;

    public int getFilterReplaceAlarm() {
        return mFilterReplaceAlarm;
    }

    public int getMode() {
        return mMode;
    }

    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject data) {
        if (data != null) {
            // Absent keys keep the current value, so each call updates only the keys present in
            // the payload.
            mMode = data.optInt("mode", mMode);

            mFilterReplaceAlarm = data.optInt("filterReplaceAlarm", mFilterReplaceAlarm);
        }
        return this;
    }

    public void setFilterReplaceAlarm(int filterReplaceAlarm) {
        mFilterReplaceAlarm = filterReplaceAlarm;
    }

    public void setMode(int mode) {
        mMode = mode;
    }
}
