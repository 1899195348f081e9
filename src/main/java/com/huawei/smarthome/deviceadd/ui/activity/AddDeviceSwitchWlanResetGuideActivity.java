/*
 * Shows a guide screen for a device in the add-device flow. On Next, it passes the same device
 * info to AddDeviceSwitchWlanLoadingActivity and closes itself. Device info is read from the
 * launching intent in onCreate before the views are built, and back simply finishes.
 */
package com.huawei.smarthome.deviceadd.ui.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import cafebabe.ThrottledClickListener;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.deviceadd.AddDeviceInfo;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

import java.io.Serializable;

public class AddDeviceSwitchWlanResetGuideActivity extends BaseActivity {
    public AddDeviceInfo deviceInfo;

    public HwAppBar appBar;

    public HwButton nextButton;

    public AddDeviceSwitchWlanResetGuideActivity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run before initListener, because it assigns the appBar and nextButton that
        // the listeners are attached to.
        initData();
        initView();
        initListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reapplies the button width and app bar margins after a configuration change.
        adjustLayout();
    }

    private void adjustLayout() {
        updateButtonWidth(R.id.switch_wlan_reset_guide_btn_next);
        updateViewMargin(appBar);
    }

    @Override
    public boolean isResetNavigationBarColor() {
        return true;
    }

    @HAInstrumented
    private void onNextClicked(View view) {
        startWlanLoading(deviceInfo);

        ViewClickInstrumentation.clickOnView(view);
    }

    private void initView() {
        setContentView(R.layout.activity_add_device_switch_wlan_reset_guide);
        nextButton = findViewById(R.id.switch_wlan_reset_guide_btn_next);
        initTitleView();
        adjustLayout();
        updateRootViewMarginDefault(findViewById(R.id.margin_view));
    }

    private void initListener() {
        // Clicks go through ThrottledClickListener before onNextClicked starts the loading screen.
        nextButton.setOnClickListener(ThrottledClickListener.throttle(v -> onNextClicked(v)));
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
    }

    private void initTitleView() {
        appBar = findViewById(R.id.device_switch_wlan_reset_guide_title);
        appBar.setTitle(R.string.IDS_main_router_menu_title);
        appBar.setTitleColor(ContextCompat.getColor(this, R.color.emui_appbar_title));
    }

    /**
     * A null intent or a missing or wrong-typed extra leaves deviceInfo null. The loading screen
     * then receives null and shows its get-info error dialog.
     */
    private void initData() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        // 获取设备信息
        Serializable info = safeIntent.getSerializableExtra("addScanDeviceInfoKey");
        if (info instanceof AddDeviceInfo) {
            deviceInfo = (AddDeviceInfo) info;
        }
    }

    @Override
    public String getSupportRegion() {
        return "ZH|OVERSEA|FOREIGNCLOUD";
    }

    /**
     * 跳转wlan切换过渡界面
     *
     * @param deviceInfo 设备信息
     */
    public void startWlanLoading(AddDeviceInfo deviceInfo) {
        // No key_is_need_check_permission extra is set, so the loading screen starts its probe
        // flow directly in onCreate. Finishing here means back from the loading screen does not
        // return to this guide.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("addScanDeviceInfoKey", deviceInfo);
        intent.putExtras(bundle);
        intent.setClass(this, AddDeviceSwitchWlanLoadingActivity.class);
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivity(intent);
        finish();
    }
}
