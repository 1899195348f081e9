/*
 * Holds one process-wide analytics configuration. The Builder gathers collection URLs keyed by
 * report type, a channel, an app id, an identifier the app supplies and three collection switches.
 * create() builds an instance and publishes it in the static field, replacing any earlier one.
 * HiAnalytics.getInitFlag reads getCurrent(), so the analytics front only counts as initialised
 * once create() has run. The getters only read fields fixed at construction.
 */
package com.huawei.hianalytics.v2;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Global configuration of the static analytics front: collection URLs per report type and which
 * device identifiers may be collected. Builder.create() makes it the current configuration.
 */
public final class HiAnalyticsConf {
    /**
     * Volatile, so a configuration published by create() on one thread is seen by getCurrent() on
     * another. It is null until the first create().
     */
    private static volatile HiAnalyticsConf current;

    private final Context context;

    private final Map<Integer, String> collectUrls;

    private final String channel;

    private final String appId;

    private final String imei;

    private final boolean isEnableImei;

    private final boolean isEnableAndroidId;

    private final boolean isEnableUuid;

    private HiAnalyticsConf(Builder builder) {
        context = builder.context;
        // Copies the builder's map, so URLs set on the builder after create() do not reach this
        // configuration.
        collectUrls = new HashMap<>(builder.collectUrls);
        channel = builder.channel;
        appId = builder.appId;
        imei = builder.imei;
        isEnableImei = builder.isEnableImei;
        isEnableAndroidId = builder.isEnableAndroidId;
        isEnableUuid = builder.isEnableUuid;
    }

    public static HiAnalyticsConf getCurrent() {
        return current;
    }

    public String getCollectUrl(int type) {
        // The int is boxed to an Integer key: after setCollectURL(0, url), getCollectUrl(0)
        // returns url. A type with no URL set gives null.
        return collectUrls.get(type);
    }

    public String getChannel() {
        return channel;
    }

    public String getAppId() {
        return appId;
    }

    public String getImei() {
        return imei;
    }

    public boolean isEnableImei() {
        return isEnableImei;
    }

    public boolean isEnableAndroidId() {
        return isEnableAndroidId;
    }

    public boolean isEnableUuid() {
        return isEnableUuid;
    }

    public Context getContext() {
        return context;
    }

    public static class Builder {
        private final Context context;

        private final Map<Integer, String> collectUrls = new HashMap<>();

        private String channel;

        private String appId;

        private String imei;

        private boolean isEnableImei;

        private boolean isEnableAndroidId;

        private boolean isEnableUuid;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setCollectURL(int type, String url) {
            // A second call with the same type replaces the earlier URL for that type.
            collectUrls.put(type, url);
            return this;
        }

        public Builder setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder setAppID(String appId) {
            this.appId = appId;
            return this;
        }

        /** An identifier given by the app, used in place of a collected IMEI. */
        public Builder setIMEI(String imei) {
            this.imei = imei;
            return this;
        }

        /**
         * All three switches stay false unless their setter is called.
         */
        public Builder setEnableImei(boolean isEnable) {
            isEnableImei = isEnable;
            return this;
        }

        public Builder setEnableAndroidID(boolean isEnable) {
            isEnableAndroidId = isEnable;
            return this;
        }

        public Builder setEnableUUID(boolean isEnable) {
            isEnableUuid = isEnable;
            return this;
        }

        /**
         * Each call builds a new configuration from the builder's current values and replaces the
         * current one. It returns nothing, so callers read the result back through getCurrent().
         */
        public void create() {
            current = new HiAnalyticsConf(this);
        }
    }
}
