/*
 * Fills in ThirdBaseWebActivity with the device_detail_support title and no extra checks: any URL
 * passing base validation loads, every link loads inside the WebView, and screenshot protection
 * stays off.
 */
package com.huawei.smarthome.mine.thirdparty.ui.activity;

import android.net.Uri;

import com.huawei.smarthome.R;

/**
 * 支持的产品
 *
 */
public class ThirdDeviceDetailSupportActivity extends ThirdBaseWebActivity {
    @Override
    public boolean isInitDataSuccess() {
        return true;
    }

    @Override
    public String getActivityTitle() {
        return getString(R.string.smarthome_third_part_device_detail_support);
    }

    @Override
    public String getSupportRegion() {
        return "ZH";
    }

    @Override
    public boolean shouldOverrideUrl(Uri uri) {
        return false;
    }

    @Override
    public boolean needsBackgroundRefresh() {
        return false;
    }
}
