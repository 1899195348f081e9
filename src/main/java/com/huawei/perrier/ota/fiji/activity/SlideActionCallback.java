/*
 * Completion handler for one slide write, holding the activity, the requested action code and the
 * side (1 left, 2 right). On success it posts a SlideActionTextUpdater to the UI thread; on
 * failure nothing happens.
 */
package com.huawei.perrier.ota.fiji.activity;

import cafebabe.ProtocolCallback;

public class SlideActionCallback implements ProtocolCallback {
    public final DeviceSettingActivity activity;

    public final int side;

    public final int value;

    public SlideActionCallback(DeviceSettingActivity deviceSettingActivity, int value, int side) {
        this.activity = deviceSettingActivity;
        this.value = value;
        this.side = side;
    }

    @Override // cafebabe.ProtocolCallback
    public void onFailure(int errorCode) {
    }

    @Override // cafebabe.ProtocolCallback
    public void onSuccess(Object result) {
        this.activity.runOnUiThread(new SlideActionTextUpdater(this));
    }
}
