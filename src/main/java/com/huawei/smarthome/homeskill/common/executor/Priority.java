/*
 * Enum with two constants, HIGH and NORMAL, and no other members.
 */
package com.huawei.smarthome.homeskill.common.executor;

public enum Priority {
    HIGH,
    NORMAL
}
