/*
 * Holds one integer brightness value filled from key "brightness", the same name fastjson uses
 * through the field and accessor annotations.
 */
package com.huawei.smarthome.common.entity.servicetype;

import com.alibaba.fastjson.annotation.JSONField;

import org.json.JSONObject;

/**
 * Description: 亮度服务
 */
public class BrightnessEntity extends BaseServiceTypeEntity {
    private static final String BRIGHTNESS = "brightness";

    private static final long serialVersionUID = 5251543719905149631L;

    /**
     * 亮度
     */
    @JSONField(name = BRIGHTNESS)
    private int mBrightness;

    /**
     * 获取亮度
     *
     * @return 亮度
     */
    @JSONField(name = BRIGHTNESS)
    public int getBrightness() {
        return mBrightness;
    }

    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject object) {
        // A null object leaves the brightness as it was.
        if (object == null) {
            return this;
        }
        // A missing or non-numeric value keeps the current brightness; for example, an earlier 80
        // survives a report {"on":1}.
        mBrightness = object.optInt(BRIGHTNESS, mBrightness);
        return this;
    }

    /**
     * 设置亮度
     *
     * @param brightness 亮度
     */
    @JSONField(name = BRIGHTNESS)
    public void setBrightness(int brightness) {
        this.mBrightness = brightness;
    }
}
