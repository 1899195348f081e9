/*
 * JSON-mapped description of how a rule condition is presented for editing. It holds a name, type
 * and path, an operator and value, either enum choices or an integer range with step and ratio, a
 * conflict type, strategy, duration, unit, default condition info and a UI ratio. Accessors pass
 * values straight through with no range checks, so callers must not assume intmin is at most
 * intmax or that step is nonzero. Each JSON key is repeated on the field, getter and setter. The
 * keys intmin and intmax are all lowercase while the Java names are camel-cased, so those
 * spellings must be kept exactly. toString is the only method with logic.
 */
package com.huawei.smarthome.common.entity.entity.model.rule;

import cafebabe.SecurityUtils2;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.entity.rule.StrategyEntity;

import java.util.List;

public class ConditionUiInfo {
    /**
     * 名称
     */
    @JSONField(name = "name")
    private String mName;

    /**
     * 类型
     */
    @JSONField(name = "type")
    private String mType;

    /**
     * 路径
     */
    @JSONField(name = "path")
    private String mPath;

    /**
     * Operator string, stored and returned unchanged under the key operator.
     */
    @JSONField(name = "operator")
    private String mOperator;

    /**
     * 枚举
     */
    @JSONField(name = "enumInfo")
    private List<EnumInfoEntity> mEnumInfo;

    /**
     * 最小值
     */
    @JSONField(name = "intmin")
    private int mIntMin;

    /**
     * 最大值
     */
    @JSONField(name = "intmax")
    private int mIntMax;

    /**
     * 值
     */
    @JSONField(name = "value")
    private String mValue;

    /**
     * 步长
     */
    @JSONField(name = "step")
    private int mStep;

    /**
     * 比例
     */
    @JSONField(name = "ratio")
    private float mRatio;

    /**
     * 冲突类型
     */
    @JSONField(name = "conflictType")
    private String mConflictType;

    /**
     * 策略信息
     */
    @JSONField(name = "strategy")
    private StrategyEntity mStrategy;

    /**
     * 持续时间
     */
    @JSONField(name = "duration")
    private int mDuration;

    /**
     * 单位
     */
    @JSONField(name = "unit")
    private String mUnit;

    /**
     * 缺省条件信息
     */
    @JSONField(name = "defaultConditionInfo")
    private List<DefaultConditionInfo> mDefaultConditionInfo;

    /**
     * 界面显示比例信息
     */
    @JSONField(name = "uiRatio")
    private float mUiRatio;

    @JSONField(name = "conflictType")
    public String getConflictType() {
        return mConflictType;
    }

    @JSONField(name = "defaultConditionInfo")
    public List<DefaultConditionInfo> getDefaultConditionInfo() {
        return mDefaultConditionInfo;
    }

    @JSONField(name = "duration")
    public int getDuration() {
        return mDuration;
    }

    @JSONField(name = "enumInfo")
    public List<EnumInfoEntity> getEnumInfo() {
        return mEnumInfo;
    }

    /**
     * Read from the lowercase key intmax. An absent key leaves 0, which is also what an absent
     * intmin gives.
     */
    @JSONField(name = "intmax")
    public int getIntMax() {
        return mIntMax;
    }

    @JSONField(name = "intmin")
    public int getIntMin() {
        return mIntMin;
    }

    @JSONField(name = "name")
    public String getName() {
        return mName;
    }

    @JSONField(name = "operator")
    public String getOperator() {
        return mOperator;
    }

    @JSONField(name = "path")
    public String getPath() {
        return mPath;
    }

    /**
     * Unset ratio stays 0.0f, as does uiRatio. Code that divides or scales by either must handle
     * that case.
     */
    @JSONField(name = "ratio")
    public float getRatio() {
        return mRatio;
    }

    @JSONField(name = "step")
    public int getStep() {
        return mStep;
    }

    @JSONField(name = "strategy")
    public StrategyEntity getStrategy() {
        return mStrategy;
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

    @JSONField(name = "value")
    public String getValue() {
        return mValue;
    }

    @JSONField(name = "conflictType")
    public void setConflictType(String conflictType) {
        mConflictType = conflictType;
    }

    @JSONField(name = "defaultConditionInfo")
    public void setDefaultConditionInfo(List<DefaultConditionInfo> defaultConditionInfo) {
        mDefaultConditionInfo = defaultConditionInfo;
    }

    @JSONField(name = "duration")
    public void setDuration(int duration) {
        mDuration = duration;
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

    @JSONField(name = "name")
    public void setName(String name) {
        mName = name;
    }

    @JSONField(name = "operator")
    public void setOperator(String operator) {
        mOperator = operator;
    }

    @JSONField(name = "path")
    public void setPath(String path) {
        mPath = path;
    }

    @JSONField(name = "ratio")
    public void setRatio(float ratio) {
        mRatio = ratio;
    }

    @JSONField(name = "step")
    public void setStep(int step) {
        mStep = step;
    }

    @JSONField(name = "strategy")
    public void setStrategy(StrategyEntity strategy) {
        mStrategy = strategy;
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
    public void setValue(String value) {
        mValue = value;
    }

    /**
     * Only mName and mPath go through SecurityUtils2.maskText. Every other field, mValue included,
     * prints as stored. mUnit is printed without the quotes used for the other strings. Lists and
     * strategy expand through their own toString. The label reads ConditionUIInfo with capital UI,
     * which log searches must match.
     */
    @Override
    public String toString() {
        return "ConditionUIInfo{" +
                "mType='" + mType + '\'' +
                ", mName='" + SecurityUtils2.maskText(mName) + '\'' +
                ", mPath='" + SecurityUtils2.maskText(mPath) + '\'' +
                ", mOperator='" + mOperator + '\'' +
                ", mValue='" + mValue + '\'' +
                ", mEnumInfo=" + mEnumInfo +
                ", mIntMax=" + mIntMax +
                ", mIntMin=" + mIntMin +
                ", mStep=" + mStep +
                ", mRatio=" + mRatio +
                ", mConflictType='" + mConflictType + '\'' +
                ", mStrategy=" + mStrategy +
                ", mDuration=" + mDuration +
                ", mUnit=" + mUnit +
                ", mDefaultConditionInfo=" + mDefaultConditionInfo +
                ", mUiRatio=" + mUiRatio +
                '}';
    }
}
