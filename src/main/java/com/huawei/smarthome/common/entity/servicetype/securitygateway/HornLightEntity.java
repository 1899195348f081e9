/*
 * Holds an indicator light's brightness, off delay, automatic-on flag, light-on flag and ambient
 * light level as int fields. parseJsonData fills them from a JSON object, keeping any field whose
 * key is missing or non-numeric. The getters and setters give direct, unchecked access to the same
 * fields.
 */
package com.huawei.smarthome.common.entity.servicetype.securitygateway;

import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;

import org.json.JSONObject;

/**
 * 报警灯
 */
public class HornLightEntity extends BaseServiceTypeEntity {
    /**
     * Fixed serialization id for compatibility with previously serialized instances.
     */
    private static final long serialVersionUID = 3159827534796996550L;

    /**
     * 灯亮度设置
     */
    private static final String BRIGHTNESS = "brightness";

    /**
     * 指示灯关闭时间
     */
    private static final String DELAY_OFF = "delayOff";

    /**
     * 指示灯自动点亮使能
     */
    private static final String INDUCTION_ENABLE = "inductionEnable";

    /**
     * 指示灯点亮
     */
    private static final String LIGHT_ENABLE = "lightEnable";

    /**
     * 环境光照强度
     */
    private static final String LIGHT_LUX = "lightLux";

    /**
     * 灯亮度设置
     */
    private int mBrightness;
    /**
     * 指示灯关闭时间
     */
    private int mDelayOff;
    /**
     * 指示灯自动点亮使能
     */
    private int mInductionEnable;
    /**
     * 指示灯点亮
     */
    private int mLightEnable;
    /**
     * 环境光照强度
     */
    private int mLightLux;

    /**
     * Returns the stored brightness exactly as received or set; no range is applied.
     */
    public int getBrightness() {
        return mBrightness;
    }

    public int getDelayOff() {
        return mDelayOff;
    }

    public int getInductionEnable() {
        return mInductionEnable;
    }

    public int getLightEnable() {
        return mLightEnable;
    }

    /**
     * Ambient light level as last reported, or as last set through setLightLux; 0 until either
     * happens.
     */
    public int getLightLux() {
        return mLightLux;
    }

    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject jsonObject) {
        // A null object changes nothing, and the method still returns this.
        if (jsonObject != null) {
            // optInt keeps the current value for absent or non-numeric keys, so {"lightLux":120}
            // updates only mLightLux.
            mInductionEnable = jsonObject.optInt(INDUCTION_ENABLE, mInductionEnable);
            mLightEnable = jsonObject.optInt(LIGHT_ENABLE, mLightEnable);
            mBrightness = jsonObject.optInt(BRIGHTNESS, mBrightness);
            mDelayOff = jsonObject.optInt(DELAY_OFF, mDelayOff);
            mLightLux = jsonObject.optInt(LIGHT_LUX, mLightLux);
        }
        return this;
    }

    /**
     * Setters assign directly; a later payload carrying the same key overwrites the value.
     */
    public void setBrightness(int brightness) {
        mBrightness = brightness;
    }

    public void setDelayOff(int delayOff) {
        mDelayOff = delayOff;
    }

    public void setInductionEnable(int inductionEnable) {
        mInductionEnable = inductionEnable;
    }

    public void setLightEnable(int lightEnable) {
        mLightEnable = lightEnable;
    }

    public void setLightLux(int lightLux) {
        mLightLux = lightLux;
    }
}
