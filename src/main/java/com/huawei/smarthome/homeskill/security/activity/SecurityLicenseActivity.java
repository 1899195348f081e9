/*
 * Shows the license and privacy screen inside a layout whose side margins depend on the device:
 * pad-landscape or spread wide-screen devices use applyHarmonyOsLayout, others get fixed 24 dp
 * margins.
 */
package com.huawei.smarthome.homeskill.security.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import cafebabe.DeviceTypeUtil;

import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtils;
import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtilsBase;
import com.huawei.iotplatform.appcommon.ui.view.HwAppBar;
import com.huawei.smarthome.homeskill.R;

/**
 * 使用证书和隐私
 *
 */
public class SecurityLicenseActivity extends SecuritySkillBaseActivity {

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        applyHarmonyOsLayout();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_security_license);
        appBar = findViewById(R.id.appbar);
        appBar.setAppBarListener(new HwAppBar.HwAppBarListener() {
            @Override
            public void onLeftIconClick() {
                finish();
            }
        });
        mainLayout = findViewById(R.id.root_license_content);
        // && binds tighter than ||, so this reads as pad landscape, or a spread screen on a
        // wide-screen device.
        if (DensityUtilsBase.isPadLandscape(this)
            || DensityUtilsBase.isScreenSpreaded(this) && DeviceTypeUtil.isWideScreenDevice()) {
            applyHarmonyOsLayout();
        } else {
            ViewGroup.LayoutParams layoutParams = mainLayout.getLayoutParams();
            // Margins are set only when the parent gave margin-capable layout params; otherwise
            // the layout keeps its defaults and the app bar is not updated.
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) layoutParams;
                marginParams.leftMargin = DensityUtilsBase.dipToPx(24.0f);
                marginParams.rightMargin = DensityUtilsBase.dipToPx(24.0f);
                mainLayout.setLayoutParams(marginParams);
                mainLayout.requestLayout();
                DensityUtils.updateAppBarForHarmonyOs(appBar);
            }
        }
    }
}
