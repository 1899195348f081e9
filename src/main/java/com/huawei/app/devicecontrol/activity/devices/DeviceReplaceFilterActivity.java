/*
 * Shows a filter-replacement screen: a step list filled by ReplaceFilterListAdapter under a styled
 * app bar, plus analytics hooks. onCreate prepares the window helper and inflates the layout, then
 * calls initView, initData and initListener in that order. The order matters because initData and
 * initListener use the view fields that initView assigns. onStart starts a BI record and marks
 * this page only when both the serial and product id extras are present. onStop always sends the
 * current BI info as a device-statistic event.
 */
package com.huawei.app.devicecontrol.activity.devices;

import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.ListView;

import androidx.core.content.ContextCompat;

import cafebabe.AppCommonUtils;
import cafebabe.BiAnalyticsManager;
import cafebabe.WindowStyleHelper;

import com.huawei.app.devicecontrol.adapter.ReplaceFilterListAdapter;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;

/**
 *设备的更换滤波器页面
 *
 */
public class DeviceReplaceFilterActivity extends BaseActivity {
    /**
     * Step list whose adapter is set in initData; null until initView runs.
     */
    public ListView replaceStepListView;
    public HwAppBar appBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The window helper is assigned before super.onCreate, so it already exists when the base
        // class runs.
        mScreenUtils = new WindowStyleHelper();
        mScreenUtils.setWindowInfo(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_replace_filter);
        initStatusBar(R.color.aircleaner_normal_background);
        initView();
        initData();
        initListener();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Recording needs both extras; if either is missing, nothing is started or marked here,
        // yet onStop still reports whatever getBiInfo returns.
        if (getIntent() != null) {
            SafeIntent safeIntent = new SafeIntent(getIntent());
            String deviceSn = safeIntent.getStringExtra("airCleaner_sn");
            String deviceProdId = safeIntent.getStringExtra("air_cleaner_product_id");
            if (deviceSn != null && deviceProdId != null) {
                AppCommonUtils.startBiRecord(deviceSn, deviceProdId);
                AppCommonUtils.markReplaceFilterPage();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Runs on every stop, so leaving and returning to the page sends one event per visible
        // period.
        BiAnalyticsManager.getInstance(this).onEventWithParam(
            "key_device_statistic", 0, AppCommonUtils.getBiInfo());
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Only delegates to the base class; the layout is not rebuilt on configuration changes.
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onShowModeChanged() {
        super.onShowModeChanged();
        setWindowMode();
    }

    private void initListener() {
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                onBackPressed();
            }
        });
    }

    private void initView() {
        appBar = findViewById(R.id.aircleaner_replace_filter_title);
        replaceStepListView = findViewById(R.id.lv_replace_filter_step);
    }

    private void initData() {
        appBar.setTitle(R.string.replacing_filter);
        appBar.setTitleSize(24);
        // The font family is read from a string resource by name and created in normal style, so
        // the medium weight comes from the family, not from the style flag.
        Typeface typeface = Typeface.create(getString(R.string.emui_text_font_family_medium), Typeface.NORMAL);
        appBar.setTitleTypeface(typeface);
        appBar.setTitleColor(ContextCompat.getColor(this, R.color.aircleaner_text_color));
        appBar.setLeftIconImage(R.drawable.aircleaner_ic_back);
        // The adapter gets only the activity as context, so the step content is decided inside the
        // adapter.
        ReplaceFilterListAdapter listAdapter = new ReplaceFilterListAdapter(this);
        replaceStepListView.setAdapter(listAdapter);
    }
}
