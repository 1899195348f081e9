package com.huawei.smarthome.content.speaker;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.huawei.smarthome.content.speaker";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "cloud";

  public static final int VERSION_CODE = 2021411302;

  public static final String VERSION_NAME = "14.1.1.302";

  // Fields from build type: release
  /**
   * assembleDateStamp
   */
  public static final String ASSEMBLE_DATE_TIME = "20240809113556";
}
