/*
 * Result callback tied to a DeviceCardListFragment card adapter; its onResult ignores the error
 * code, message and data it receives.
 */
package com.huawei.smarthome.homeskill.lightsys.activity;

import cafebabe.ResultCallback;

final class DeviceCardResultCallback implements ResultCallback {
    final DeviceCardListFragment.CardAdapter cardAdapter;

    DeviceCardResultCallback(DeviceCardListFragment.CardAdapter cardAdapter) {
        this.cardAdapter = cardAdapter;
    }

    @Override
    public final void onResult(int errorCode, String msg, Object data) {
    }
}
