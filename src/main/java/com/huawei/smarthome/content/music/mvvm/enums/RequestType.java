/*
 * Three plain constants with no fields or behavior of their own.
 */
package com.huawei.smarthome.content.music.mvvm.enums;

/**
 * 请求类型枚举类
 */
public enum RequestType {
    LOCAL, NETWORK, BOTH
}
