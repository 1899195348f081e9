package com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.common;

import java.util.ArrayList;
import java.util.List;

/**
 * Version information configured for the service
 *
 */
public class ConfiguredVersionInfo {
    // list of supported version numbers
    private static List<String> sSupportVersions;

    // default version number
    private static String sDefaultVersion;

    // minimum version number
    private static String sMinVersion;

    // version number used by the process
    private static final String VERSION = "1.0.0";

    private ConfiguredVersionInfo() {
    }

    /**
     * Initialize the version information of the service
     */
    public static void init() {
        sDefaultVersion = VERSION;
        sMinVersion = VERSION;
        sSupportVersions = new ArrayList<>(1);
        sSupportVersions.add(VERSION);
    }

    /**
     * To get default version number
     *
     * @return default version number
     */
    public static String getDefaultVersion() {
        return sDefaultVersion;
    }

    /**
     * To get minimum version number
     *
     * @return minimum version number
     */
    public static String getMinVersion() {
        return sMinVersion;
    }

    /**
     * To get supported versions
     *
     * @return supported versions
     */
    public static List<String> getSupportVersions() {
        // Returns the shared list itself, so a change made by one caller is seen by every later
        // caller.
        return sSupportVersions;
    }
}
