/*
 * Mutable settings for a BLE connect call: a timeout, whether to bond, and how many reconnects to
 * try at what interval. No defaults or range checks are applied, so unset fields read as 0 or
 * false.
 */
package com.huawei.iotplatform.appcommon.homebase.ble.common.openapi;

public class BleConnectConfigEntity {
    private int mConnectOverTime;
    private boolean mIsNeedBond;
    private int mReConnectCount;
    private int mReConnectInterval;

    public int getConnectOverTime() {
        return this.mConnectOverTime;
    }

    public int getReConnectCount() {
        return this.mReConnectCount;
    }

    public int getReConnectInterval() {
        return this.mReConnectInterval;
    }

    public boolean isNeedBond() {
        return this.mIsNeedBond;
    }

    public void setConnectOverTime(int connectOverTime) {
        this.mConnectOverTime = connectOverTime;
    }

    public void setIsNeedBond(boolean isNeedBond) {
        this.mIsNeedBond = isNeedBond;
    }

    public void setReConnectCount(int reConnectCount) {
        this.mReConnectCount = reConnectCount;
    }

    public void setReConnectInterval(int reConnectInterval) {
        this.mReConnectInterval = reConnectInterval;
    }
}
