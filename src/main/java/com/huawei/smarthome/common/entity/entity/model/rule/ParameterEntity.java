/*
 * Describes one parameter of a property: its name, template, UI type, length, value and check
 * state. Fastjson binds these to the keys paraName, paraTpl, paraUIType, paraLength, paraValue and
 * checkState. PropertyEntity holds a list of these under its parameters key, so each one is
 * decoded as part of a property.
 */
package com.huawei.smarthome.common.entity.entity.model.rule;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * parameter entity
 *
 */
public class ParameterEntity {
    @JSONField(name = "paraName")
    private String mParameterName;
    /**
     * The key is paraTpl, not the field name, so the JSON name must be kept the same on the field,
     * the getter and the setter.
     */
    @JSONField(name = "paraTpl")
    private String mParameterTemplate;
    /**
     * The int fields here (UI type, length and check state) default to 0 when their keys are
     * missing from the JSON, so 0 also stands for absent.
     */
    @JSONField(name = "paraUIType")
    private int mParameterUiType;
    @JSONField(name = "paraLength")
    private int mParameterLength;
    /**
     * Kept as a String whatever the UI type says, so any conversion to a number is left to the
     * caller.
     */
    @JSONField(name = "paraValue")
    private String mParameterValue;
    @JSONField(name = "checkState")
    private int mCheckState;

    @JSONField(name = "checkState")
    public int getCheckState() {
        return mCheckState;
    }

    @JSONField(name = "paraLength")
    public int getParameterLength() {
        return mParameterLength;
    }

    @JSONField(name = "paraName")
    public String getParameterName() {
        return mParameterName;
    }

    @JSONField(name = "paraTpl")
    public String getParameterTemplate() {
        return mParameterTemplate;
    }

    @JSONField(name = "paraUIType")
    public int getParameterUiType() {
        return mParameterUiType;
    }

    @JSONField(name = "paraValue")
    public String getParameterValue() {
        return mParameterValue;
    }

    @JSONField(name = "checkState")
    public void setCheckState(int checkState) {
        mCheckState = checkState;
    }

    @JSONField(name = "paraLength")
    public void setParameterLength(int parameterLength) {
        mParameterLength = parameterLength;
    }

    @JSONField(name = "paraName")
    public void setParameterName(String parameterName) {
        mParameterName = parameterName;
    }

    @JSONField(name = "paraTpl")
    public void setParameterTemplate(String parameterTemplate) {
        mParameterTemplate = parameterTemplate;
    }

    @JSONField(name = "paraUIType")
    public void setParameterUiType(int parameterUiType) {
        mParameterUiType = parameterUiType;
    }

    @JSONField(name = "paraValue")
    public void setParameterValue(String parameterValue) {
        mParameterValue = parameterValue;
    }

    /**
     * Prints all six fields, and a null String appears as the text null.
     */
    @Override
    @NonNull
    public String toString() {
        return "ParameterEntity" +
                "{mParameterName='" + mParameterName + '\'' +
                ", mParameterTemplate=" + mParameterTemplate +
                ", mParameterUiType=" + mParameterUiType +
                ", mParameterLength=" + mParameterLength +
                ", mParameterValue=" + mParameterValue +
                ", mCheckState=" + mCheckState +
                '}';
    }
}
