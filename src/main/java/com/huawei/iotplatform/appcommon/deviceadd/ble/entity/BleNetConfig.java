/*
 * Serializable bean with two millisecond timings for BLE network configuration, read and written
 * under the JSON keys connectOvertime and reconnectInterval.
 */
package com.huawei.iotplatform.appcommon.deviceadd.ble.entity;

import com.alibaba.fastjson.annotation.JSONField;
import java.io.Serializable;

/**
 * 蓝牙配网参数：连接超时与重连间隔（毫秒）
 */
public class BleNetConfig implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Both longs default to 0 when absent. The bean stores any value, including negatives, without
     * checks.
     */
    @JSONField(name = "connectOvertime")
    private long connectOvertime;

    @JSONField(name = "reconnectInterval")
    private long reconnectInterval;

    public long getConnectOvertime() {
        return connectOvertime;
    }

    public void setConnectOvertime(long connectOvertime) {
        this.connectOvertime = connectOvertime;
    }

    public long getReconnectInterval() {
        return reconnectInterval;
    }

    public void setReconnectInterval(long reconnectInterval) {
        this.reconnectInterval = reconnectInterval;
    }
}
