/*
 * Holds a PM2.5 reading as three ints: its value, level and exceed value. They are read from the
 * payload keys "pm2p5Value", "pm2p5Level" and "pm2p5Exceed" by parseJsonData, or assigned through
 * setters.
 */
package com.huawei.smarthome.common.entity.servicetype.environment;

import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;

import org.json.JSONObject;

/**
 * 细颗粒物实体
 */
public class Pm25Entity extends BaseServiceTypeEntity {
    private static final String PM25_VALUE = "pm2p5Value";

    private static final String PM25_LEVEL = "pm2p5Level";

    private static final String PM25_EXCEED = "pm2p5Exceed";

    private static final long serialVersionUID = -5077762118074153960L;

    private int mPm25Value;

    private int mPm25Level;

    private int mPm25Exceed;

    public int getPm25Exceed() {
        return mPm25Exceed;
    }

    public int getPm25Level() {
        return mPm25Level;
    }

    public int getPm25Value() {
        return mPm25Value;
    }

    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject data) {
        if (data != null) {
            // Each field starts at 0, and optInt keeps the current value when a key is missing or
            // not numeric, so {"pm2p5Level": 2} on a fresh instance gives value 0, level 2 and
            // exceed 0.
            mPm25Value = data.optInt(PM25_VALUE, mPm25Value);
            mPm25Level = data.optInt(PM25_LEVEL, mPm25Level);
            mPm25Exceed = data.optInt(PM25_EXCEED, mPm25Exceed);
        }
        return this;
    }

    public void setPm25Exceed(int pm25Exceed) {
        mPm25Exceed = pm25Exceed;
    }

    public void setPm25Level(int pm25Level) {
        mPm25Level = pm25Level;
    }

    public void setPm25Value(int pm25Value) {
        mPm25Value = pm25Value;
    }
}
