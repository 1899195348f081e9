/*
 * Device-message list screen: reads the "type" extra from the launching intent through SafeIntent,
 * and titles the app bar with the device-message string.
 */
package com.huawei.smarthome.message.activity;

import android.content.Intent;

import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.operation.R;

/**
 * 设备消息页面
 *
 */
public class MessageCenterDeviceListActivity extends MessageCenterBaseListActivity {
    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            type = new SafeIntent(intent).getStringExtra("type");
        }
    }

    @Override
    public void initTitleView() {
        appBar.setTitle(R.string.message_device_message);
    }
}
