/*
 * Describes one property of a device service as fastjson decodes it: its type, characteristic and
 * value, plus an enum list, int bounds, step, two ratios, a unit, an edit mode, a parameter list
 * and a char expression. DeviceCmdEntity holds a list of these, and each one nests lists of
 * EnumInfoEntity and ParameterEntity, so a single decode fills the whole tree. Each field and its
 * getter and setter carry the same JSON key.
 */
package com.huawei.smarthome.common.entity.entity.model.rule;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * property entity
 *
 */
public class PropertyEntity {
    @JSONField(name = "type")
    private String mType;
    @JSONField(name = "characteristic")
    private String mCharacteristic;
    /**
     * Typed as Object, so it holds whatever JSON type arrived, such as a number, a string or a
     * nested object, and callers must check the type before casting.
     */
    @JSONField(name = "value")
    private Object mValue;
    /**
     * Null when the enumInfo key is absent, not an empty list.
     */
    @JSONField(name = "enumInfo")
    private List<EnumInfoEntity> mEnumInfo;
    /**
     * Bound to the lowercase keys intmax and intmin. Both default to 0 when missing, so an absent
     * range reads as 0 to 0.
     */
    @JSONField(name = "intmax")
    private int mIntMax;
    @JSONField(name = "intmin")
    private int mIntMin;
    @JSONField(name = "editMode")
    private int mEditMode;
    @JSONField(name = "step")
    private int mStep;
    /**
     * Both ratios are floats that stay 0.0 when their keys are missing. Dividing by either then
     * gives Infinity or NaN under float arithmetic, not an exception.
     */
    @JSONField(name = "ratio")
    private float mRatio;
    @JSONField(name = "unit")
    private String mUnit;
    @JSONField(name = "uiRatio")
    private float mUiRatio;
    @JSONField(name = "parameters")
    private List<ParameterEntity> mParameters;
    @JSONField(name = "charExpress")
    private String mCharExpress;

    @JSONField(name = "charExpress")
    public String getCharExpress() {
        return mCharExpress;
    }

    @JSONField(name = "characteristic")
    public String getCharacteristic() {
        return mCharacteristic;
    }

    @JSONField(name = "editMode")
    public int getEditMode() {
        return mEditMode;
    }

    @JSONField(name = "enumInfo")
    public List<EnumInfoEntity> getEnumInfo() {
        return mEnumInfo;
    }

    @JSONField(name = "intmax")
    public int getIntMax() {
        return mIntMax;
    }

    @JSONField(name = "intmin")
    public int getIntMin() {
        return mIntMin;
    }

    @JSONField(name = "parameters")
    public List<ParameterEntity> getParameters() {
        return mParameters;
    }

    @JSONField(name = "ratio")
    public float getRatio() {
        return mRatio;
    }

    @JSONField(name = "step")
    public int getStep() {
        return mStep;
    }

    @JSONField(name = "type")
    public String getType() {
        return mType;
    }

    @JSONField(name = "uiRatio")
    public float getUiRatio() {
        return mUiRatio;
    }

    @JSONField(name = "unit")
    public String getUnit() {
        return mUnit;
    }

    /**
     * Returns the stored reference, not a copy, so a caller that changes a nested JSON value
     * changes this object too.
     */
    @JSONField(name = "value")
    public Object getValue() {
        return mValue;
    }

    @JSONField(name = "charExpress")
    public void setCharExpress(String charExpress) {
        mCharExpress = charExpress;
    }

    @JSONField(name = "characteristic")
    public void setCharacteristic(String characteristic) {
        mCharacteristic = characteristic;
    }

    @JSONField(name = "editMode")
    public void setEditMode(int editMode) {
        mEditMode = editMode;
    }

    @JSONField(name = "enumInfo")
    public void setEnumInfo(List<EnumInfoEntity> enumInfo) {
        mEnumInfo = enumInfo;
    }

    @JSONField(name = "intmax")
    public void setIntMax(int intMax) {
        mIntMax = intMax;
    }

    @JSONField(name = "intmin")
    public void setIntMin(int intMin) {
        mIntMin = intMin;
    }

    /**
     * Each element decodes into a ParameterEntity. Setting a list replaces the stored reference
     * and takes no copy.
     */
    @JSONField(name = "parameters")
    public void setParameters(List<ParameterEntity> parameters) {
        mParameters = parameters;
    }

    @JSONField(name = "ratio")
    public void setRatio(float ratio) {
        mRatio = ratio;
    }

    @JSONField(name = "step")
    public void setStep(int step) {
        mStep = step;
    }

    @JSONField(name = "type")
    public void setType(String type) {
        mType = type;
    }

    @JSONField(name = "uiRatio")
    public void setUiRatio(float uiRatio) {
        mUiRatio = uiRatio;
    }

    @JSONField(name = "unit")
    public void setUnit(String unit) {
        mUnit = unit;
    }

    @JSONField(name = "value")
    public void setValue(Object value) {
        mValue = value;
    }

    @Override
    @NonNull
    public String toString() {
        return "PropertyEntity" +
                "{mType='" + mType + '\'' +
                ", mCharacteristic='" + mCharacteristic + '\'' +
                ", mValue='" + mValue + '\'' +
                ", mEnumInfo=" + mEnumInfo +
                ", mIntMax=" + mIntMax +
                ", mIntMin=" + mIntMin +
                ", mStep=" + mStep +
                ", mRatio=" + mRatio +
                ", mUnit=" + mUnit +
                ", mParameters=" + mParameters +
                ", mCharExpress=" + mCharExpress +
                ", mUiRatio=" + mUiRatio +
                '}';
    }
}
