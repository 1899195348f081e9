/*
 * Shows the device-information screen from DeviceInfoActivity, then hides the macItem and
 * solidVersionItem rows and turns the serial-number row into one showing the intent extra
 * "serialLastFive" under a "last five digits" label.
 */
package com.huawei.app.devicecontrol.activity.devices.btspeaker;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cafebabe.Logger;

import com.huawei.app.devicecontrol.activity.devices.DeviceInfoActivity;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.devicecontrol.R;

/**
 * 海外用户设备信息
 */
public class SpeakerOverseaInfoActivity extends DeviceInfoActivity {
    public static final String TAG = "SpeakerOverseaInfoActivity";

    /**
     * Each missing view or input ends the update early. The MAC and version rows are hidden before
     * any check, so they stay hidden even when the serial row cannot be filled.
     */
    private void updateSerialNumberItem() {
        View view = this.macItem;
        if (view != null) {
            view.setVisibility(View.GONE);
        }
        View view2 = this.solidVersionItem;
        if (view2 != null) {
            view2.setVisibility(View.GONE);
        }
        if (serialNumberItem == null) {
            Logger.warn(true, TAG, "mDeviceSerialNumberText is null");
            return;
        }
        ((ImageView) findViewById(R.id.device_type_line)).setVisibility(View.GONE);
        Intent intent = getIntent();
        if (intent == null) {
            Logger.warn(true, TAG, "intent is null");
            return;
        }
        String serialNumber = new SafeIntent(intent).getStringExtra("serialLastFive");
        if (TextUtils.isEmpty(serialNumber)) {
            Logger.warn(true, TAG, "serialLastFive is empty");
            // An absent or empty extra hides the serial row instead of showing a blank value.
            serialNumberItem.setVisibility(View.GONE);
            return;
        }
        serialNumberItem.setItemName(getString(R.string.device_detail_info_serial_number_last_five));
        serialNumberItem.setItemValue(serialNumber);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs after super.onCreate, so the rows it changes are read once the parent has finished
        // its setup.
        updateSerialNumberItem();
    }
}
