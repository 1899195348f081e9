/*
 * Four side values, held as plain constants with no fields.
 */
package com.huawei.smarthome.content.music.mvvm.enums;

/**
 * 位置枚举类
 */
public enum Position {
    LEFT, TOP, RIGHT, BOTTOM,
}
