/*
 * Pairs two MetricEntity readings under the JSON keys Metric and Imperial, so one temperature
 * carries both unit systems. fastjson fills them from nested objects by their @JSONField names,
 * and each stays null unless it is set.
 */
package com.huawei.smarthome.common.entity.entity.weather;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 温度
 *
 */
public class TemperatureEntity {
    /**
     * 公制单位的温度
     */
    @JSONField(name = "Metric")
    private MetricEntity mMetric;

    /**
     * 英制单位的温度
     */
    @JSONField(name = "Imperial")
    private MetricEntity mImperial;

    @JSONField(name = "Imperial")
    public MetricEntity getImperial() {
        return mImperial;
    }

    @JSONField(name = "Metric")
    public MetricEntity getMetric() {
        return mMetric;
    }

    @JSONField(name = "Imperial")
    public void setImperial(MetricEntity imperial) {
        mImperial = imperial;
    }

    @JSONField(name = "Metric")
    public void setMetric(MetricEntity metric) {
        mMetric = metric;
    }

    /**
     * Nested readings print through MetricEntity.toString, and a missing one prints as null.
     */
    @Override
    public String toString() {
        return "TemperatureEntity{" +
                "Metric=" + mMetric +
                ", Imperial=" + mImperial +
                '}';
    }
}
