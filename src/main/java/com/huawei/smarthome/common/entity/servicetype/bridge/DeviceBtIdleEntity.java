/*
 * Holds the Bluetooth busy state reported under the "BTIdle" key, normally one of the three codes
 * declared below: 0 idle, 1 audio, 2 call.
 */
package com.huawei.smarthome.common.entity.servicetype.bridge;

import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;

import org.json.JSONObject;

/**
 * 蓝牙空闲状态数据实体
 */
public class DeviceBtIdleEntity extends BaseServiceTypeEntity {
    /**
     * 蓝牙默认为空闲
     */
    public static final int DEFAULT_BT_IDLE_IDLE = 0;

    /**
     * 蓝牙正在被音频占用
     */
    public static final int DEFAULT_BT_IDLE_AUDIO = 1;

    /**
     * 蓝牙正在被电话占用
     */
    public static final int DEFAULT_BT_IDLE_CALL = 2;

    /**
     * 蓝牙空闲状态serviceId
     */
    public static final String SERVICE_ID_BT_IDLE = "BTIdle";

    private static final long serialVersionUID = -2760591618653913395L;
    /**
     * Starts at 0, the idle code, until a report or the setter changes it.
     */
    private int mBtIdle;

    public int getBtIdle() {
        return mBtIdle;
    }

    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject jsonObject) {
        if (jsonObject != null) {
            // The current value is the fallback, so a report without "BTIdle", or with a
            // non-numeric value there, leaves the state unchanged; {"BTIdle":2} sets the call
            // code.
            mBtIdle = jsonObject.optInt(SERVICE_ID_BT_IDLE, mBtIdle);
        }
        return this;
    }

    public void setBtIdle(int btIdle) {
        this.mBtIdle = btIdle;
    }

    @Override
    public String toString() {
        return "DeviceBtIdleEntity{" +
                ",mBtIdle=" + mBtIdle +
                '}';
    }
}
