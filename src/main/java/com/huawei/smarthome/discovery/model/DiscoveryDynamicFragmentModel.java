/*
 * Discovery model for the "dynamic" column, which the base class serves from the latest-posts
 * query.
 */
package com.huawei.smarthome.discovery.model;

/**
 * Discover Fragment model class
 *
 */
public class DiscoveryDynamicFragmentModel extends DiscoveryFragmentModelAbs {
    @Override
    public String getRequestColumnName() {
        return "dynamic";
    }
}
