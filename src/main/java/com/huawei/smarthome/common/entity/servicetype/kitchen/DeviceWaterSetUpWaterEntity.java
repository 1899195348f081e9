/*
 * Describes the dispense setup reported for the dispenser: work mode, water mode, target volume in
 * millilitres and target outlet temperature, parsed from the keys workMode, waterMode, aimOutWater
 * and aimOutTmp. The class has getters only, so its values change only through parseJsonData. That
 * method merges each present key into the existing state and returns this.
 */
package com.huawei.smarthome.common.entity.servicetype.kitchen;

import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;

import org.json.JSONObject;

/**
 * 厨房    饮水机
 */
public class DeviceWaterSetUpWaterEntity extends BaseServiceTypeEntity {
    private static final String WORK_MODE = "workMode";
    private static final String WATER_MODE = "waterMode";
    private static final String AIM_OUT_WATER = "aimOutWater";
    private static final String AIM_OUT_TMP = "aimOutTmp";
    private static final long serialVersionUID = 2018110815394571684L;
    private int mWorkMode;
    private int mWaterMode;
    private int mAimOutWater;
    private int mAimOutTemperature;

    /**
     * 获取目标出水温度
     *
     * @return aim out temperature as int
     */
    public int getAimOutTemperature() {
        return mAimOutTemperature;
    }

    /**
     * 获取用水量（单位：ml）
     *
     * @return aim out water as int
     */
    public int getAimOutWater() {
        return mAimOutWater;
    }

    /**
     * 获取用水模式
     *
     * @return water mode  as int
     */
    public int getWaterMode() {
        return mWaterMode;
    }

    /**
     * 获取当前工作模式
     *
     * @return work mode as int
     */
    public int getWorkMode() {
        return mWorkMode;
    }

    /**
     * With prior state workMode 2 and aimOutWater 200, the payload {"aimOutWater":300} gives
     * workMode 2 and aimOutWater 300; a key that holds non-numeric text is ignored in the same way
     * as a missing one.
     */
    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject jsonObject) {
        if (jsonObject != null) {
            mWorkMode = jsonObject.optInt(WORK_MODE, mWorkMode);
            mWaterMode = jsonObject.optInt(WATER_MODE, mWaterMode);
            mAimOutWater = jsonObject.optInt(AIM_OUT_WATER, mAimOutWater);
            mAimOutTemperature = jsonObject.optInt(AIM_OUT_TMP, mAimOutTemperature);
        }
        return this;
    }

    @Override
    public String toString() {
        return "DeviceWaterSetUpWaterEntity{"
                + "workMode=" + mWorkMode
                + ", waterMode=" + mWaterMode
                + ", aimOutWater=" + mAimOutWater
                + ", aimOutTmp=" + mAimOutTemperature
                + '}';
    }
}
