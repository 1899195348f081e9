/*
 * Result callback for one double-click write: it holds the activity, the action code sent and the
 * side, and on success posts a DoubleClickTextUpdater to the UI thread so that the side's label
 * shows the new action. Failures are ignored.
 */
package com.huawei.perrier.ota.eyewear.activity;

import cafebabe.ProtocolCallback;

public class DoubleClickSetCallback implements ProtocolCallback {
    public final DeviceSettingActivity activity;

    public final int option;

    public final int target;

    public DoubleClickSetCallback(DeviceSettingActivity activity, int option, int target) {
        this.activity = activity;
        this.option = option;
        this.target = target;
    }

    @Override
    public void onFailure(int error) {
    }

    @Override
    public void onSuccess(Object response) {
        activity.runOnUiThread(new DoubleClickTextUpdater(this));
    }
}
