package com.huawei.hiscenario.service;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final String BUILDTIME = "202508252148";

    public static final String BUILD_TYPE = "release";

    public static final boolean DEBUG = false;

    public static final String LIBRARY_PACKAGE_NAME = "com.huawei.hiscenario.service";

    public static final String VERSION_NAME = "11.1.1.218";
}
