package com.huawei.smarthome.deviceadd.simpleconnect.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cafebabe.NormalStartActivityUtil;
import cafebabe.WifiInfoStore;
import cafebabe.WifiUtils2;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.SafeIntent;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;

/**
 * 极简配网的Wi-Fi设置：确认当前连接的Wi-Fi并输入密码，保存后进入极简配网
 */
public class SimpleWifiSettingActivity extends BaseActivity {
    public static final String TAG = "SimpleWifiSettingActivity";
    public String productId;
    public String subModelId;
    public String serialNumber;
    public String wifiSsid;
    public TextView wifiNameText;
    public EditText passwordEdit;
    public CheckBox rememberCheckBox;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_device_wifi_setting_layout);
        SafeIntent safeIntent = new SafeIntent(getIntent());
        this.productId = safeIntent.getStringExtra("prodId");
        this.subModelId = safeIntent.getStringExtra("subModId");
        this.serialNumber = safeIntent.getStringExtra("sn");
        this.wifiSsid = WifiUtils2.getConnectedSsid(getApplicationContext());
        this.wifiNameText = (TextView) findViewById(R.id.add_device_outh_wifi_name);
        this.passwordEdit = (EditText) findViewById(R.id.add_device_wifi_password);
        this.rememberCheckBox = (CheckBox) findViewById(R.id.remind_cb);
        this.wifiNameText.setText(this.wifiSsid);
        // A password saved for this Wi-Fi is filled in, so the user only confirms it.
        String savedPassword = TextUtils.isEmpty(this.wifiSsid) ? null : WifiInfoStore.getSavedWifiInfo().get(this.wifiSsid);
        this.passwordEdit.setText(savedPassword == null ? "" : savedPassword);
        this.rememberCheckBox.setChecked(savedPassword != null);
        findViewById(R.id.add_device_outh_next).setOnClickListener(view -> onNextClick());
    }

    /**
     * 保存Wi-Fi密码后进入极简配网，没有连接Wi-Fi时不继续
     */
    public final void onNextClick() {
        if (TextUtils.isEmpty(this.wifiSsid)) {
            Log.warn(true, TAG, "onNextClick no connected wifi");
            return;
        }
        String password = this.passwordEdit.getText() == null ? "" : this.passwordEdit.getText().toString();
        WifiInfoStore.saveWifiPassword(this.wifiSsid, password, this.rememberCheckBox.isChecked());
        Intent intent = new Intent();
        intent.setClassName(getPackageName(), SimpleConnectActivity.class.getName());
        intent.putExtra("prodId", this.productId);
        intent.putExtra("subModId", this.subModelId);
        intent.putExtra("sn", this.serialNumber);
        NormalStartActivityUtil.startActivity(this, intent);
        finish();
    }
}
