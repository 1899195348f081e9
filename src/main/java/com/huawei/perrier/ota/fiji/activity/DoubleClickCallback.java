/*
 * Completion handler for one double-click write, holding the activity, the requested action code
 * and the side (1 left, 2 right). On success it posts a DoubleClickTextUpdater to the UI thread,
 * and on failure it does nothing.
 */
package com.huawei.perrier.ota.fiji.activity;

import cafebabe.ProtocolCallback;

public class DoubleClickCallback implements ProtocolCallback {
    public final DeviceSettingActivity activity;

    public final int side;

    public final int value;

    /**
     * Arguments come in value-then-side order; setDoubleClickAction passes the action and then the
     * index.
     */
    public DoubleClickCallback(DeviceSettingActivity deviceSettingActivity, int value, int side) {
        this.activity = deviceSettingActivity;
        this.value = value;
        this.side = side;
    }

    @Override // cafebabe.ProtocolCallback
    public void onFailure(int errorCode) {
    }

    @Override // cafebabe.ProtocolCallback
    public void onSuccess(Object result) {
        this.activity.runOnUiThread(new DoubleClickTextUpdater(this));
    }
}
