/*
 * Holds the state of one filter: its filter number, its remaining life and that life as a
 * percentage, all integers. fastjson maps them through the annotated key constants, and
 * parseJsonData reads the same keys from an org.json object, keeping the two paths aligned.
 */
package com.huawei.smarthome.common.entity.servicetype;

import com.alibaba.fastjson.annotation.JSONField;

import org.json.JSONObject;

/**
 * 饮水机service类型实体类
 *
 */
public class WaterFilterEntity extends BaseServiceTypeEntity {
    private static final String FILTER_NUMBER = "filterNumber";

    private static final String LEFT_LIFE = "leftLife";

    private static final String LEFT_LIFE_PERCENT = "leftLifePercent";

    private static final long serialVersionUID = 1600093204731306765L;

    @JSONField(name = FILTER_NUMBER)
    private int mFilterNumber;

    @JSONField(name = LEFT_LIFE)
    private int mLeftLife;

    @JSONField(name = LEFT_LIFE_PERCENT)
    private int mLeftLifePercent;

    /**
     * 获取滤芯号
     *
     * @return int
     */
    @JSONField(name = FILTER_NUMBER)
    public int getFilterNumber() {
        return mFilterNumber;
    }

    /**
     * 获取剩余寿命
     *
     * @return int
     */
    @JSONField(name = LEFT_LIFE)
    public int getLeftLife() {
        return mLeftLife;
    }

    /**
     * 获取剩余寿命百分比
     *
     * @return int
     */
    @JSONField(name = LEFT_LIFE_PERCENT)
    public int getLeftLifePercent() {
        return mLeftLifePercent;
    }

    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject data) {
        // With a null object nothing changes. Otherwise each of the three values is replaced only
        // when its key holds a number, so a payload with just leftLifePercent 35 sets that field
        // and keeps the filter number and raw life from earlier calls. The percentage is neither
        // computed from leftLife nor clamped to 0–100.
        if (data != null) {
            mFilterNumber = data.optInt(FILTER_NUMBER, mFilterNumber);
            mLeftLife = data.optInt(LEFT_LIFE, mLeftLife);
            mLeftLifePercent = data.optInt(LEFT_LIFE_PERCENT, mLeftLifePercent);
        }
        return this;
    }

    /**
     * 设置滤芯号
     *
     * @param filterNumber 滤芯号
     */
    @JSONField(name = FILTER_NUMBER)
    public void setFilterNumber(int filterNumber) {
        this.mFilterNumber = filterNumber;
    }

    /**
     * 设置剩余寿命
     *
     * @param leftLife 剩余寿命
     */
    @JSONField(name = LEFT_LIFE)
    public void setLeftLife(int leftLife) {
        this.mLeftLife = leftLife;
    }

    /**
     * 设置剩余寿命百分比
     *
     * @param leftLifePercent 剩余寿命百分比
     */
    @JSONField(name = LEFT_LIFE_PERCENT)
    public void setLeftLifePercent(int leftLifePercent) {
        this.mLeftLifePercent = leftLifePercent;
    }
}
