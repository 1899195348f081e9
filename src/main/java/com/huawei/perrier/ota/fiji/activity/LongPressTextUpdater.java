/*
 * Sets the long-press label on the UI thread after a confirmed write, with the same mapping as
 * loadLongPressAction.
 */
package com.huawei.perrier.ota.fiji.activity;

public class LongPressTextUpdater implements Runnable {
    public final LongPressCallback callback;

    public LongPressTextUpdater(LongPressCallback longPressCallback) {
        this.callback = longPressCallback;
    }

    @Override // java.lang.Runnable
    public void run() {
        if (DeviceSettingActivity.getLongPressOptions(this.callback.activity) != null) {
            int value = this.callback.value;
            // Code 9 shows entry 0 and 255 shows entry 1, only for side 1, the single long-press
            // control; other codes or sides change nothing.
            if (value == 9) {
                if (this.callback.side == 1) {
                    DeviceSettingActivity.getLongPressContent(this.callback.activity).setText(DeviceSettingActivity.getLongPressOptions(this.callback.activity)[0]);
                }
            } else if (value == 255 && this.callback.side == 1) {
                DeviceSettingActivity.getLongPressContent(this.callback.activity).setText(DeviceSettingActivity.getLongPressOptions(this.callback.activity)[1]);
            }
        }
    }
}
