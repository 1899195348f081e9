/*
 * JSON-mapped trigger condition of a rule, extending BaseConditionEntity. It adds a name, a time
 * and weekday-repeat string, device info, an operator and comparison value, strategy parameters
 * with a result code, a duration, a trigger date-time and pass-through data. Accessors only read
 * and write fields, with no validation or conversion, so time, daysOfWeek and triggerDateTime stay
 * strings exactly as parsed. Each JSON key is repeated on the field, getter and setter. For
 * transInfo the key differs from the Java name mTransparentInfo, so that pairing must be kept when
 * renaming.
 */
package com.huawei.smarthome.common.entity.entity.model.rule;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.entity.TransInfoEntity;
import com.huawei.hilink.framework.kit.entity.rule.BaseConditionEntity;
import com.huawei.hilink.framework.kit.entity.rule.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.rule.StrategyEntity;

public class Condition extends BaseConditionEntity {
    /**
     * Fixed serial version. Changing it breaks deserialization of instances written with the
     * current value.
     */
    private static final long serialVersionUID = 1247404932664237931L;

    /**
     * 名称
     */
    @JSONField(name = "name")
    private String mName;

    /**
     * 时间
     */
    @JSONField(name = "time")
    private String mTime;

    /**
     * 一周重复信息
     */
    @JSONField(name = "daysOfWeek")
    private String mDaysOfWeek;

    /**
     * 设备信息
     */
    @JSONField(name = "deviceInfo")
    private DeviceInfoEntity mDeviceInfo;

    /**
     * 操作符
     */
    @JSONField(name = "operator")
    private String mOperator;

    /**
     * 值
     */
    @JSONField(name = "value")
    private String mValue;

    /**
     * 策略参数
     */
    @JSONField(name = "strategy")
    private StrategyEntity mStrategy;

    /**
     * 结果描述
     */
    @JSONField(name = "resultStrategy")
    private int mResultStrategy;

    /**
     * 持续时间duration
     */
    @JSONField(name = "duration")
    private int mDuration;

    /**
     * 触发时间
     */
    @JSONField(name = "triggerDateTime")
    private String mTriggerDateTime;

    /**
     * 透传数据
     */
    @JSONField(name = "transInfo")
    private TransInfoEntity mTransparentInfo;

    @JSONField(name = "daysOfWeek")
    public String getDaysOfWeek() {
        return mDaysOfWeek;
    }

    @JSONField(name = "deviceInfo")
    public DeviceInfoEntity getDeviceInfo() {
        return mDeviceInfo;
    }

    /**
     * Stays 0 when the duration key is absent. The same holds for resultStrategy, so 0 cannot be
     * told apart from a missing value.
     */
    @JSONField(name = "duration")
    public int getDuration() {
        return mDuration;
    }

    @JSONField(name = "name")
    public String getName() {
        return mName;
    }

    @JSONField(name = "operator")
    public String getOperator() {
        return mOperator;
    }

    @JSONField(name = "resultStrategy")
    public int getResultStrategy() {
        return mResultStrategy;
    }

    @JSONField(name = "strategy")
    public StrategyEntity getStrategy() {
        return mStrategy;
    }

    @JSONField(name = "time")
    public String getTime() {
        return mTime;
    }

    /**
     * Returns the object parsed from the JSON key transInfo, not a key named after the Java field.
     */
    @JSONField(name = "transInfo")
    public TransInfoEntity getTransparentInfo() {
        return mTransparentInfo;
    }

    @JSONField(name = "triggerDateTime")
    public String getTriggerDateTime() {
        return mTriggerDateTime;
    }

    @JSONField(name = "value")
    public String getValue() {
        return mValue;
    }

    @JSONField(name = "daysOfWeek")
    public void setDaysOfWeek(String daysOfWeek) {
        mDaysOfWeek = daysOfWeek;
    }

    @JSONField(name = "deviceInfo")
    public void setDeviceInfo(DeviceInfoEntity deviceInfo) {
        mDeviceInfo = deviceInfo;
    }

    @JSONField(name = "duration")
    public void setDuration(int duration) {
        mDuration = duration;
    }

    @JSONField(name = "name")
    public void setName(String name) {
        mName = name;
    }

    @JSONField(name = "operator")
    public void setOperator(String operator) {
        mOperator = operator;
    }

    @JSONField(name = "resultStrategy")
    public void setResultStrategy(int resultStrategy) {
        mResultStrategy = resultStrategy;
    }

    @JSONField(name = "strategy")
    public void setStrategy(StrategyEntity strategy) {
        mStrategy = strategy;
    }

    @JSONField(name = "time")
    public void setTime(String time) {
        mTime = time;
    }

    @JSONField(name = "transInfo")
    public void setTransparentInfo(TransInfoEntity transparentInfo) {
        mTransparentInfo = transparentInfo;
    }

    @JSONField(name = "triggerDateTime")
    public void setTriggerDateTime(String triggerDateTime) {
        mTriggerDateTime = triggerDateTime;
    }

    @JSONField(name = "value")
    public void setValue(String value) {
        mValue = value;
    }
}
