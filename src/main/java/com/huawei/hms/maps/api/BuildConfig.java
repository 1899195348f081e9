package com.huawei.hms.maps.api;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.huawei.hms.maps.api";
    @Deprecated
    public static final String APPLICATION_ID = "com.huawei.hms.maps.api";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "hand";
    public static final int VERSION_CODE = 61502110;
    public static final String VERSION_NAME = "6.15.2.110";
}
