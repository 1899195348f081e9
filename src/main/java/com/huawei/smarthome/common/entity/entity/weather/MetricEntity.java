/*
 * Holds one temperature reading as a unit string, an int unit type and a float value, with plain
 * getters and setters and no @JSONField names.
 */
package com.huawei.smarthome.common.entity.entity.weather;

public class MetricEntity {
    /**
     * 摄氏度或者华氏度
     */
    private String mUnit;

    /**
     * 单位类别
     */
    private int mUnitType;

    /**
     * 温度
     */
    private float mValue;

    public String getUnit() {
        return mUnit;
    }

    public float getUnitType() {
        return mUnitType;
    }

    public float getValue() {
        return mValue;
    }

    public void setUnit(String unit) {
        mUnit = unit;
    }

    public void setUnitType(int unitType) {
        mUnitType = unitType;
    }

    public void setValue(float value) {
        mValue = value;
    }

    @Override
    public String toString() {
        // Quotes Unit and UnitType but prints Value bare; a null unit prints as 'null'.
        return "{" + "Unit='" + mUnit + '\'' + ", UnitType='" + mUnitType + '\'' + ", Value=" + mValue + '}';
    }
}
