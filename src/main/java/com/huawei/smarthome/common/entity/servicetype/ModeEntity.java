/*
 * Keeps a single mode integer, read from the mode key of JSON or set with setMode, and prints it
 * through toString.
 */
package com.huawei.smarthome.common.entity.servicetype;

import org.json.JSONObject;

/**
 * Entity for lamp mode
 */
public class ModeEntity extends BaseServiceTypeEntity {
    private static final long serialVersionUID = 8298603026762819185L;

    private static final String MODE = "mode";

    private int mMode;

    /**
     * constructor
     */
    public ModeEntity() {
        // default constructor
    }

    public int getMode() {
        return mMode;
    }

    /**
     * Without a usable mode entry the previous mode, initially 0, is kept; null input changes
     * nothing.
     */
    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject data) {
        if (data != null) {
            mMode = data.optInt(MODE, mMode);
        }
        return this;
    }

    /**
     * set mode
     *
     * @param mode {int}
     */
    public void setMode(int mode) {
        mMode = mode;
    }

    /**
     * Produces text such as ModeEntity{mode=2}.
     */
    @Override
    public String toString() {
        return "ModeEntity{" +
                "mode=" + mMode +
                "}";
    }
}
