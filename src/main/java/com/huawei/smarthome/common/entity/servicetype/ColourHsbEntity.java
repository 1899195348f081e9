/*
 * Holds hue, saturation and brightness integers for an HSB color, merged from a device JSON object
 * over their current values.
 */
package com.huawei.smarthome.common.entity.servicetype;

import org.json.JSONObject;

/**
 * 配置界面hsb服务
 */
public class ColourHsbEntity extends BaseServiceTypeEntity {
    private static final long serialVersionUID = 5735590701781329040L;

    private int mSaturation;

    private int mBrightness;

    private int mHue;

    public int getBrightness() {
        return mBrightness;
    }

    public int getHue() {
        return mHue;
    }

    public int getSaturation() {
        return mSaturation;
    }

    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject object) {
        if (object == null) {
            return this;
        }
        // Saturation is first taken from "colourHsb" and then from "saturation", so when both are
        // present the later key wins: {"colourHsb":10,"saturation":60} yields 60, while
        // "colourHsb" alone yields 10.
        mSaturation = object.optInt("colourHsb", mSaturation);
        mHue = object.optInt("hue", mHue);
        mSaturation = object.optInt("saturation", mSaturation);
        mBrightness = object.optInt("brightness", mBrightness);
        return this;
    }

    public void setBrightness(int brightness) {
        this.mBrightness = brightness;
    }

    public void setHue(int hue) {
        this.mHue = hue;
    }

    public void setSaturation(int saturation) {
        this.mSaturation = saturation;
    }
}
