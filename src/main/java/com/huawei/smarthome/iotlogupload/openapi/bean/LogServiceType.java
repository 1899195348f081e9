/*
 * Pairs each log service type with a fixed integer code, which getTypeValue returns.
 */
package com.huawei.smarthome.iotlogupload.openapi.bean;

/**
 * 日志服务类型
 *
 */
public enum LogServiceType {
    HIVIEW_LOG(5001),
    DIAGNOSE_LOG(1003);

    private final int mTypeValue;

    LogServiceType(int typeValue) {
        mTypeValue = typeValue;
    }

    public int getTypeValue() {
        return mTypeValue;
    }
}
