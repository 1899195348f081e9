/*
 * Holds a single service id, set through the nested Builder; building without calling serviceId
 * gives a filter whose id is null.
 */
package com.huawei.softnet.connect;

/**
 * Service a publication answers to, by service id.
 */
public final class ServiceFilter {
    private final String mServiceId;

    private ServiceFilter(String serviceId) {
        mServiceId = serviceId;
    }

    public String getServiceId() {
        return mServiceId;
    }

    public static final class Builder {
        private String mServiceId;

        public Builder serviceId(String serviceId) {
            mServiceId = serviceId;
            return this;
        }

        public ServiceFilter build() {
            return new ServiceFilter(mServiceId);
        }
    }
}
