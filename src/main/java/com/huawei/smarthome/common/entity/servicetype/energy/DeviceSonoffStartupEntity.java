/*
 * Holds the power-on state setting of a Sonoff switch, read as an integer from the "startup" key
 * of a report.
 */
package com.huawei.smarthome.common.entity.servicetype.energy;

import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;

import org.json.JSONObject;

/**
 * sonoff开机状态实体
 */
public class DeviceSonoffStartupEntity extends BaseServiceTypeEntity {
    private static final long serialVersionUID = 2019022815372545362L;
    private static final String STARTUP = "startup";
    private int mStartup;

    public int getStartup() {
        return mStartup;
    }

    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject jsonObject) {
        if (jsonObject != null) {
            // The current value is the fallback, so a report without "startup" leaves it as it is.
            mStartup = jsonObject.optInt(STARTUP, mStartup);
        }
        return this;
    }
}
