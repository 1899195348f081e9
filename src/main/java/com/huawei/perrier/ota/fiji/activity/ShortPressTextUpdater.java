/*
 * Sets the short-press label on the UI thread after a confirmed write, with the same mapping as
 * loadShortPressAction.
 */
package com.huawei.perrier.ota.fiji.activity;

public class ShortPressTextUpdater implements Runnable {
    public final ShortPressCallback callback;

    public ShortPressTextUpdater(ShortPressCallback shortPressCallback) {
        this.callback = shortPressCallback;
    }

    @Override // java.lang.Runnable
    public void run() {
        if (DeviceSettingActivity.getShortPressOptions(this.callback.activity) != null) {
            int value = this.callback.value;
            // Codes 0 to 2 index the options directly and 255 shows entry 3, only for side 1; for
            // example code 2 shows option 2 and code 255 the last option.
            if (value == 0 || value == 1 || value == 2) {
                if (this.callback.side == 1) {
                    DeviceSettingActivity.getShortPressContent(this.callback.activity).setText(DeviceSettingActivity.getShortPressOptions(this.callback.activity)[this.callback.value]);
                }
            } else if (value == 255 && this.callback.side == 1) {
                DeviceSettingActivity.getShortPressContent(this.callback.activity).setText(DeviceSettingActivity.getShortPressOptions(this.callback.activity)[3]);
            }
        }
    }
}
