/*
 * Models the dispenser's output reading: the dispensed volume in millilitres and the water
 * temperature in degrees. The data comes by two paths. parseJsonData reads the org.json keys
 * outWater and outTmp, while the fastjson JSONField annotations on the fields, getters and setters
 * map the same two names. As a result, fastjson serialization uses the device keys instead of the
 * Java property names.
 */
package com.huawei.smarthome.common.entity.servicetype.kitchen;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;

import org.json.JSONObject;

/**
 * 厨房     饮水机
 */
public class DeviceWaterDataWaterEntity extends BaseServiceTypeEntity {
    private static final String OUT_WATER = "outWater";
    private static final String OUT_TEMPERATURE = "outTmp";
    private static final long serialVersionUID = 2018110811617895415L;

    /**
     * The annotation names are kept equal to the constants that parseJsonData uses, so both JSON
     * paths read and write the same keys; changing one without the other would make them diverge.
     */
    @JSONField(name = OUT_WATER)
    private int mOutWater;

    @JSONField(name = OUT_TEMPERATURE)
    private int mOutWaterTemperature;

    /**
     * 出水量（单位：ml）
     *
     * @return out water as int
     */
    @JSONField(name = OUT_WATER)
    public int getOutWater() {
        return mOutWater;
    }

    /**
     * 出水温度（单位：℃）
     *
     * @return out water temperature as int
     */
    @JSONField(name = OUT_TEMPERATURE)
    public int getOutWaterTemperature() {
        return mOutWaterTemperature;
    }

    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject jsonObject) {
        if (jsonObject != null) {
            mOutWater = jsonObject.optInt(OUT_WATER, mOutWater);
            mOutWaterTemperature = jsonObject.optInt(OUT_TEMPERATURE, mOutWaterTemperature);
        }
        return this;
    }

    @JSONField(name = OUT_WATER)
    public void setOutWater(int outWater) {
        this.mOutWater = outWater;
    }

    @JSONField(name = OUT_TEMPERATURE)
    public void setOutWaterTemperature(int outWaterTemperature) {
        this.mOutWaterTemperature = outWaterTemperature;
    }

    @Override
    public String toString() {
        return "DeviceWaterDataWaterEntity{"
                + "outWater=" + mOutWater
                + ", outTmp=" + mOutWaterTemperature
                + '}';
    }
}
