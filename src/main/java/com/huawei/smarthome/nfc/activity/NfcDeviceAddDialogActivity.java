/*
 * Runs the inherited simple-connect setup in NFC mode, with the serial number taken from the
 * "tagUid" extra.
 */
package com.huawei.smarthome.nfc.activity;

import android.content.Intent;

import com.huawei.iotplatform.appcommon.base.openapi.utils.SafeIntent;
import com.huawei.smarthome.deviceadd.simpleconnect.activity.SimpleConnectActivity;

/**
 * 碰一碰NFC标签添加设备的弹窗：以NFC模式进行极简配网，标签uid即设备序列号
 */
public class NfcDeviceAddDialogActivity extends SimpleConnectActivity {
    @Override
    public void initData() {
        this.nfcMode = true;
        super.initData();
        Intent intent = getIntent();
        if (intent != null) {
            // Set after super.initData(), so this value replaces whatever that call left in
            // serialNumber.
            this.serialNumber = new SafeIntent(intent).getStringExtra("tagUid");
        }
    }
}
