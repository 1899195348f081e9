package com.huawei.fgc.content;

/**
 * describe framework information
 */
public interface FrameworkConstants {
    /**
     * framework apk package name.
     */
    String FRAMEWORK_PACKAGE = "com.huawei.hilink.framework";
}
