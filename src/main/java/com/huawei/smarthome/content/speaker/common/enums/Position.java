/*
 * Four sides, declared in the order LEFT, TOP, RIGHT, BOTTOM.
 */
package com.huawei.smarthome.content.speaker.common.enums;

/**
 * 点位置
 *
 */
public enum Position {
    LEFT,
    TOP,
    RIGHT,
    BOTTOM
}
