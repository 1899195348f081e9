/*
 * Adapts the inherited device-info screen for overseas use. After the base class builds the
 * screen, it hides the MAC and firmware-version rows. It turns the serial-number row into a "last
 * five characters" row, filled from the launching intent's "serialLastFive" extra, and hides that
 * row when the extra is empty.
 */
package com.huawei.app.devicecontrol.activity.devices.phoenixspeaker;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cafebabe.LogUtil2;

import com.huawei.app.devicecontrol.activity.devices.DeviceInfoActivity;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.devicecontrol.R;

/**
 * 海外版设备信息页面
 *
 */
public class PhoenixOverseaInfoActivity extends DeviceInfoActivity implements View.OnClickListener {
    private static final String TAG = PhoenixOverseaInfoActivity.class.getSimpleName();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (macItem != null) {
            macItem.setVisibility(View.GONE);
        }
        if (solidVersionItem != null) {
            solidVersionItem.setVisibility(View.GONE);
        }
        // Without the serial-number row there is nothing to relabel, so setup stops here and the
        // device-type divider stays visible.
        if (serialNumberItem == null) {
            LogUtil2.warn(true, TAG, "mDeviceSerialNumberText is null");
            return;
        }
        // 隐藏设备类型分隔线
        ((ImageView) findViewById(R.id.device_type_line)).setVisibility(View.GONE);
        Intent intent = getIntent();
        if (intent == null) {
            LogUtil2.warn(true, TAG, "intent is null");
            return;
        }
        // The row name is only swapped after a non-empty value is confirmed, so a partial serial
        // never appears under the full-serial label.
        String serialLastFive = new SafeIntent(intent).getStringExtra("serialLastFive");
        if (TextUtils.isEmpty(serialLastFive)) {
            LogUtil2.warn(true, TAG, "serialLastFive is empty");
            // 隐藏serialnumber SN后5位
            serialNumberItem.setVisibility(View.GONE);
            return;
        }
        serialNumberItem.setItemName(getString(R.string.device_detail_info_serial_number_last_five));
        serialNumberItem.setItemValue(serialLastFive);
    }
}
