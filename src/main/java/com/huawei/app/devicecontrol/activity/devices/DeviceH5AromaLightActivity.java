/*
 * Aroma light H5 page that sends the same fixed refresh, with value 1500 at view setup and 0 on
 * each new intent.
 */
package com.huawei.app.devicecontrol.activity.devices;

import android.content.Intent;

public class DeviceH5AromaLightActivity extends DeviceH5SingleInstanceActivity {
    public final void sendCommand(int value) {
        refreshDeviceAfterDelay(value, "103O", "1.5.2.1");
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        sendCommand(0);
    }

    @Override
    public void initView() {
        super.initView();
        sendCommand(1500);
    }
}
