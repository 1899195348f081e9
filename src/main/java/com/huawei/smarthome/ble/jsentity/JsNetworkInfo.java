/*
 * Holds a single network type code, which JsNetworkInfoBuilder sets and serializes.
 */
package com.huawei.smarthome.ble.jsentity;

public class JsNetworkInfo {
    private int mState;

    public int getState() {
        return mState;
    }

    public void setState(int state) {
        mState = state;
    }
}
