/*
 * Runs on the UI thread after a confirmed double-click write and sets the label for the callback's
 * side, using the same code-to-option mapping as loadDoubleClickAction.
 */
package com.huawei.perrier.ota.fiji.activity;

public class DoubleClickTextUpdater implements Runnable {
    public final DoubleClickCallback callback;

    public DoubleClickTextUpdater(DoubleClickCallback doubleClickCallback) {
        this.callback = doubleClickCallback;
    }

    @Override // java.lang.Runnable
    public void run() {
        if (DeviceSettingActivity.getDoubleClickOptions(this.callback.activity) != null) {
            int value = this.callback.value;
            // Codes 0 and 1 index the options directly and 255 shows entry 2. Side 1 updates the
            // left label and side 2 the right; any other side or code changes nothing, for example
            // code 7 on side 1 leaves the label as it was.
            if (value == 0 || value == 1) {
                int side = this.callback.side;
                if (side == 1) {
                    DeviceSettingActivity.getDoubleClickLeftContent(this.callback.activity).setText(DeviceSettingActivity.getDoubleClickOptions(this.callback.activity)[this.callback.value]);
                } else if (side == 2) {
                    DeviceSettingActivity.getDoubleClickRightContent(this.callback.activity).setText(DeviceSettingActivity.getDoubleClickOptions(this.callback.activity)[this.callback.value]);
                }
            } else if (value == 255) {
                int side = this.callback.side;
                if (side == 1) {
                    DeviceSettingActivity.getDoubleClickLeftContent(this.callback.activity).setText(DeviceSettingActivity.getDoubleClickOptions(this.callback.activity)[2]);
                } else if (side == 2) {
                    DeviceSettingActivity.getDoubleClickRightContent(this.callback.activity).setText(DeviceSettingActivity.getDoubleClickOptions(this.callback.activity)[2]);
                }
            }
        }
    }
}
