/*
 * Reads a motor's mode, favorite limit and direction as integers from JSON.
 */
package com.huawei.smarthome.common.entity.servicetype;

import org.json.JSONObject;

/**
 * motor
 */
public class MotorEntity extends BaseServiceTypeEntity {
    private static final long serialVersionUID = -1285469661254302680L;

    private static final String MODE = "mode";

    private int mMode;

    private int mFavoriteLimit;

    // 转动方向
    private int mDirection;

    /**
     * Each of the keys mode, favoriteLimit and direction keeps its field's earlier value when
     * absent or non-numeric; null input is ignored.
     */
    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject data) {
        if (data != null) {
            mMode = data.optInt(MODE, mMode);
            mFavoriteLimit = data.optInt("favoriteLimit", mFavoriteLimit);
            mDirection = data.optInt("direction", mDirection);
        }
        return this;
    }
}
