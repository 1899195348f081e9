/*
 * Shows a device's user guide page in the shared web view activity, taking the URL and device
 * details from the intent. The open duration and those details are reported as a device statistic
 * when the screen is destroyed.
 */
package com.huawei.app.devicecontrol.activity.devices;

import android.os.Bundle;
import android.text.TextUtils;

import cafebabe.WindowStyleHelper;

import com.huawei.app.devicecontrol.activity.devices.securitygateway.BiBaseActivity;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.ui.base.WebViewBaseActivity;
import com.huawei.smarthome.devicecontrol.R;

public class DeviceInstructionsActivity extends WebViewBaseActivity {
    public String mDeviceSn;
    public String mDeviceModel;
    public String mPage;
    public long mStartTime;
    public String mProductId;

    @Override
    public void onCreate(Bundle bundle) {
        // The title, URL and window helper are set before super.onCreate, which sets up the web
        // view.
        setTitleName(getString(R.string.water_bioler_instruction_device));
        // The start time for the usage report sent in onDestroy.
        mStartTime = System.currentTimeMillis();
        if (getIntent() != null) {
            SafeIntent safeIntent = new SafeIntent(getIntent());
            String stringExtra = safeIntent.getStringExtra("key_user_guide_url");
            if (!TextUtils.isEmpty(stringExtra)) {
                // An empty or missing URL leaves the base activity's URL unchanged.
                setUrl(stringExtra);
            }
            mProductId = safeIntent.getStringExtra("device_product_id");
            mDeviceSn = safeIntent.getStringExtra("device_sn");
            mPage = safeIntent.getStringExtra("page");
            mDeviceModel = safeIntent.getStringExtra("device_model");
        }
        this.mScreenUtils = new WindowStyleHelper();
        this.mScreenUtils.setWindowInfo(this);
        super.onCreate(bundle);
    }

    @Override
    public void onDestroy() {
        // Reports from mStartTime with the fields read in onCreate; any of them may be null if the
        // intent lacked them.
        BiBaseActivity.reportDeviceStatistic(mStartTime, mProductId, mDeviceSn, mPage, mDeviceModel);
        super.onDestroy();
    }

    @Override
    public void onShowModeChanged() {
        super.onShowModeChanged();
        // Reapplies the window mode after a display mode change.
        setWindowMode();
    }
}
