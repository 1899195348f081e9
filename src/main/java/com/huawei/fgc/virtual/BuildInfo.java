package com.huawei.fgc.virtual;

/**
 * Constants baked in at build time; versionName and buildTime appear in the startup log, and
 * hilinkPackage is the package bound to.
 */
public final class BuildInfo {
    /**
     * hilink framework package
     */
    public static final String hilinkPackage = "com.huawei.hilink.framework";

    /**
     * Debug environment
     */
    public static final boolean debug = false;
    /**
     * Package name
     */
    public static final String applicationId = "com.huawei.fgc.virtual";
    /**
     * Build type
     */
    public static final String buildType = "release";
    /**
     * Build code
     */
    public static final int versionCode = 1021111;
    /**
     * Build name
     */
    public static final String versionName = "1.0.21.111";
    /**
     * Build timestamp
     */
    public static final String buildTime = "2025/01/15 17:00:00";
}
