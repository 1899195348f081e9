package com.huawei.smarthome.common.entity.servicetype;

import org.json.JSONObject;

/**
 * "colour" 服务: the light's RGB colour.
 */
public class ColourEntity extends BaseServiceTypeEntity {
    private static final long serialVersionUID = -6120452417853377095L;

    private int mRed;

    private int mGreen;

    private int mBlue;

    public int getRed() {
        return mRed;
    }

    public int getGreen() {
        return mGreen;
    }

    public int getBlue() {
        return mBlue;
    }

    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject object) {
        if (object == null) {
            return this;
        }
        mRed = object.optInt("red", mRed);
        mGreen = object.optInt("green", mGreen);
        mBlue = object.optInt("blue", mBlue);
        return this;
    }

    public void setRed(int red) {
        this.mRed = red;
    }

    public void setGreen(int green) {
        this.mGreen = green;
    }

    public void setBlue(int blue) {
        this.mBlue = blue;
    }
}
