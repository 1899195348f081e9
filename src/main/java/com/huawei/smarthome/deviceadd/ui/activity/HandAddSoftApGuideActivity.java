package com.huawei.smarthome.deviceadd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import cafebabe.DeviceListFilter;
import cafebabe.IpAddressUtil;
import cafebabe.LogUtil4;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hilink.framework.kit.entity.deviceadd.AddDeviceInfo;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;

import java.io.Serializable;

/**
 * 手动添加SoftAP引导页：引导用户把手机连接到设备热点，连上后带着原有参数进入手动添加页
 */
public class HandAddSoftApGuideActivity extends BaseActivity {
    private static final String TAG = "HandAddSoftApGuideActivity";

    /**
     * Request code the guide fragment uses for the system Wi-Fi settings.
     */
    private static final int REQUEST_WIFI_SETTINGS = 1;

    private ConnectSoftApGuideFragment mGuideFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent == null) {
            finish();
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        String softApSsid = "";
        Serializable deviceInfo = safeIntent.getSerializableExtra("addScanDeviceInfoKey");
        if (deviceInfo instanceof AddDeviceInfo) {
            softApSsid = ((AddDeviceInfo) deviceInfo).getSsid();
        }
        FrameLayout container = new FrameLayout(this);
        container.setId(View.generateViewId());
        setContentView(container);

        mGuideFragment = new ConnectSoftApGuideFragment();
        Bundle bundle = new Bundle();
        bundle.putString("connectWifiSsid", getConnectedSsid());
        bundle.putString("softApSsid", softApSsid);
        bundle.putString("proId", safeIntent.getStringExtra("proId"));
        mGuideFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().add(container.getId(), mGuideFragment).commit();
    }

    private String getConnectedSsid() {
        String connected = IpAddressUtil.getConnectedWifiName(this);
        if (TextUtils.isEmpty(connected)) {
            return "<unknown ssid>";
        }
        return DeviceListFilter.unquoteSsid(connected, "");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_WIFI_SETTINGS || mGuideFragment == null) {
            return;
        }
        // Back from the Wi-Fi settings: once the device hotspot is joined the manual add page
        // takes over with every extra this page was given.
        if (mGuideFragment.isConnectedToSoftAp()) {
            LogUtil4.infoWithFile(true, TAG, "soft ap connected");
            Intent next = new Intent(getIntent());
            next.setClassName(getPackageName(), HandDeviceAddActivity.class.getName());
            ActivityInstrumentation.instrumentStartActivity(next);
            startActivity(next);
            finish();
        } else {
            mGuideFragment.showConnectFail();
        }
    }
}
