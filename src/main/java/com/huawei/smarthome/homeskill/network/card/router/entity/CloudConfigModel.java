/*
 * Holds a cloud configuration read with fastjson, whose only content is a nested
 * channel-optimisation block carrying a lower and an upper limit.
 */
package com.huawei.smarthome.homeskill.network.card.router.entity;

import com.alibaba.fastjson.annotation.JSONField;

public class CloudConfigModel
{
    /**
     * Bound to the JSON key optimizeChannelConfig; it stays null when that key is absent, so
     * callers must check before reading the limits.
     */
    @JSONField(name = "optimizeChannelConfig")
    private OptimizeChannelConfigModel optimizeChannelConfig;

    public OptimizeChannelConfigModel getOptimizeChannelConfig() {
        return optimizeChannelConfig;
    }

    public void setOptimizeChannelConfig(OptimizeChannelConfigModel optimizeChannelConfig) {
        this.optimizeChannelConfig = optimizeChannelConfig;
    }

    @Override
    public String toString() {
        return "CloudConfigModel{" +
                "optimizeChannelConfig=" + optimizeChannelConfig +
                '}';
    }

    public static class OptimizeChannelConfigModel
    {
        @JSONField(name = "lowerLimit")
        private int lowerLimit = 3;
        @JSONField(name = "upperLimit")
        private int upperLimit = 7;

        public int getLowerLimit() {
            return lowerLimit;
        }

        public int getUpperLimit() {
            return upperLimit;
        }

        public void setLowerLimit(int lowerLimit) {
            this.lowerLimit = lowerLimit;
        }

        public void setUpperLimit(int upperLimit) {
            this.upperLimit = upperLimit;
        }
    }
}
