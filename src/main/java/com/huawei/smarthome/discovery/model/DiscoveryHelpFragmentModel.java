/*
 * Discovery model for the "help" column, which the base class routes to the help-post query
 * without a banner.
 */
package com.huawei.smarthome.discovery.model;

/**
 * discover help list
 *
 */
public class DiscoveryHelpFragmentModel extends DiscoveryFragmentModelAbs {
    private static final String TAG = "DiscoveryHelpFragmentModel";

    @Override
    public String getRequestColumnName() {
        return "help";
    }
}
