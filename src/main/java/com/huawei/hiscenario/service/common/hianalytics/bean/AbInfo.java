/*
 * Plain data holder for one A/B test assignment, carrying a layer, bucket and strategy identifier
 * as strings. It does not override equals or hashCode, so two instances compare equal only when
 * they are the same object.
 */
package com.huawei.hiscenario.service.common.hianalytics.bean;

public class AbInfo {
    private String layerId;
    private String bucketId;
    private String strategyId;

    public String getBucketId() {
        return this.bucketId;
    }

    public String getLayerId() {
        return this.layerId;
    }

    public String getStrategyId() {
        return this.strategyId;
    }

    public void setBucketId(String bucketId) {
        this.bucketId = bucketId;
    }

    public void setLayerId(String layerId) {
        this.layerId = layerId;
    }

    public void setStrategyId(String strategyId) {
        this.strategyId = strategyId;
    }
}
