package com.huawei.perrier.ota.fiji.activity;

/**
 * Runs on the UI thread after a double-click set succeeds. It shows the value that was sent, using
 * the same index mapping as the load code.
 */
public class DoubleClickTextUpdater implements Runnable {
    public final DoubleClickCallback callback;

    public DoubleClickTextUpdater(DoubleClickCallback doubleClickCallback) {
        this.callback = doubleClickCallback;
    }

    @Override // java.lang.Runnable
    public void run() {
        if (DeviceSettingActivity.getDoubleClickOptions(this.callback.activity) != null) {
            int i = this.callback.value;
            // 0 and 1 are used as the index directly and 255 shows index 2. Side 1 is the left
            // earbud and side 2 the right; any other side is ignored.
            if (i == 0 || i == 1) {
                int i2 = this.callback.side;
                if (i2 == 1) {
                    DeviceSettingActivity.getDoubleClickLeftContent(this.callback.activity).setText(DeviceSettingActivity.getDoubleClickOptions(this.callback.activity)[this.callback.value]);
                } else if (i2 == 2) {
                    DeviceSettingActivity.getDoubleClickRightContent(this.callback.activity).setText(DeviceSettingActivity.getDoubleClickOptions(this.callback.activity)[this.callback.value]);
                }
            } else if (i == 255) {
                int i3 = this.callback.side;
                if (i3 == 1) {
                    DeviceSettingActivity.getDoubleClickLeftContent(this.callback.activity).setText(DeviceSettingActivity.getDoubleClickOptions(this.callback.activity)[2]);
                } else if (i3 == 2) {
                    DeviceSettingActivity.getDoubleClickRightContent(this.callback.activity).setText(DeviceSettingActivity.getDoubleClickOptions(this.callback.activity)[2]);
                }
            }
        }
    }
}
