/*
 * Constants describing the library build: a release build type, debugging off, an empty flavor,
 * the package name, and the version code and name.
 */
package com.huawei.hwcloudjs;

public final class HWCloudJSBuildConfig {
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "";
    public static final String LIBRARY_PACKAGE_NAME = "com.huawei.hwcloudjs";
    public static final int VERSION_CODE = 20601303;
    public static final String VERSION_NAME = "2_6_1_303-SNAPSHOT";
}
