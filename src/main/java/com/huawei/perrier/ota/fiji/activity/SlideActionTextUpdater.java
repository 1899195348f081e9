/*
 * Sets the slide label for the confirmed side on the UI thread, mapping 0 and 1 to the option at
 * that index and 255 to entry 2.
 */
package com.huawei.perrier.ota.fiji.activity;

public class SlideActionTextUpdater implements Runnable {
    public final SlideActionCallback callback;

    public SlideActionTextUpdater(SlideActionCallback slideActionCallback) {
        this.callback = slideActionCallback;
    }

    @Override // java.lang.Runnable
    public void run() {
        // The guard reads the double-click array; onCreate builds it together with the slide
        // array, so both are set before any write can complete.
        if (DeviceSettingActivity.getDoubleClickOptions(this.callback.activity) != null) {
            int value = this.callback.value;
            // Side 1 updates the left label and side 2 the right; any other code or side, for
            // example code 5, leaves both labels unchanged.
            if (value == 0 || value == 1) {
                int side = this.callback.side;
                if (side == 1) {
                    DeviceSettingActivity.getSlideLeftContent(this.callback.activity).setText(DeviceSettingActivity.getSlideOptions(this.callback.activity)[this.callback.value]);
                } else if (side == 2) {
                    DeviceSettingActivity.getSlideRightContent(this.callback.activity).setText(DeviceSettingActivity.getSlideOptions(this.callback.activity)[this.callback.value]);
                }
            } else if (value == 255) {
                int side = this.callback.side;
                if (side == 1) {
                    DeviceSettingActivity.getSlideLeftContent(this.callback.activity).setText(DeviceSettingActivity.getSlideOptions(this.callback.activity)[2]);
                } else if (side == 2) {
                    DeviceSettingActivity.getSlideRightContent(this.callback.activity).setText(DeviceSettingActivity.getSlideOptions(this.callback.activity)[2]);
                }
            }
        }
    }
}
