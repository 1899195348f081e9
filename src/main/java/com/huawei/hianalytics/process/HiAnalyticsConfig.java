/*
 * Holds a channel and a collection URL, put together through the nested Builder. build() copies
 * whatever the builder holds at that moment, so setter calls made on the same builder afterwards
 * do not change a config that is already built.
 */
package com.huawei.hianalytics.process;

/**
 * Where and under which channel an analytics instance reports.
 */
public class HiAnalyticsConfig {
    private final String channel;

    private final String collectUrl;

    private HiAnalyticsConfig(Builder builder) {
        channel = builder.channel;
        collectUrl = builder.collectUrl;
    }

    public static class Builder {
        private String channel;

        private String collectUrl;

        public Builder setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder setCollectURL(String collectUrl) {
            this.collectUrl = collectUrl;
            return this;
        }

        public HiAnalyticsConfig build() {
            return new HiAnalyticsConfig(this);
        }
    }
}
