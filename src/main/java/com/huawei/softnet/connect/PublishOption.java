/*
 * Holds the options of one service publication, made only through the nested Builder, whose
 * setters each return the builder so calls can be chained before build().
 */
package com.huawei.softnet.connect;

import java.util.ArrayList;
import java.util.List;

/**
 * How a service is published: the service filters it answers and the medium.
 */
public final class PublishOption {
    private final List<ServiceFilter> mServiceFilters;
    private final Strategy mStrategy;
    private final int mPublishMode;

    private PublishOption(List<ServiceFilter> serviceFilters, Strategy strategy, int publishMode) {
        mServiceFilters = serviceFilters;
        mStrategy = strategy;
        mPublishMode = publishMode;
    }

    /**
     * Returns the list the option holds, not a copy.
     */
    public List<ServiceFilter> getServiceFilters() {
        return mServiceFilters;
    }

    public Strategy getStrategy() {
        return mStrategy;
    }

    public int getPublishMode() {
        return mPublishMode;
    }

    public static final class Builder {
        /**
         * Starts empty, so an option built without serviceFilters gets an empty list rather than
         * null; strategy left unset stays null and publish mode stays 0.
         */
        private List<ServiceFilter> mServiceFilters = new ArrayList<>();
        private Strategy mStrategy;
        private int mPublishMode;

        public Builder serviceFilters(List<ServiceFilter> serviceFilters) {
            // Copies the given list, so later changes to the caller's list do not reach the
            // builder; null becomes a new empty list.
            mServiceFilters = serviceFilters == null ? new ArrayList<>() : new ArrayList<>(serviceFilters);
            return this;
        }

        public Builder strategy(Strategy strategy) {
            mStrategy = strategy;
            return this;
        }

        public Builder publishMode(int publishMode) {
            mPublishMode = publishMode;
            return this;
        }

        public PublishOption build() {
            return new PublishOption(mServiceFilters, mStrategy, mPublishMode);
        }
    }
}
