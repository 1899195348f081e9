/*
 * Runnable that shows the short settings-failed toast; the bluetooth switch callback posts it
 * through runOnUiThread when the switch command returns a nonzero error code.
 */
package com.huawei.app.devicecontrol.activity.devices.phoenixspeaker;

import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.devicecontrol.R;

final class SpeakerBleActivity$10$3 implements Runnable {
    final SpeakerBleActivity$10 callback;

    SpeakerBleActivity$10$3(SpeakerBleActivity$10 callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        ToastUtil.showShortToastById(R.string.common_setting_error_tip);
    }
}
