package com.huawei.hms.maps.adv.model;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;

    public static final String LIBRARY_PACKAGE_NAME = "com.huawei.hms.maps.adv.model";

    public static final String BUILD_TYPE = "release";

    public static final String FLAVOR = "product";

    public static final int VERSION_CODE = 61502110;

    public static final String VERSION_NAME = "6.15.2.110";

    @Deprecated
    public static final String APPLICATION_ID = "com.huawei.hms.maps.adv.model";
}
