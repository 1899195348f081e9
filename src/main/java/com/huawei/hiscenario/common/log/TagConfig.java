/*
 * Holds one public constant string for use as a log tag.
 */
package com.huawei.hiscenario.common.log;

public class TagConfig {
    public static final String TAG = "Hiscenario_Backend";
}
