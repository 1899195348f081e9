/*
 * Shows the HOTA upgrade description screen. onCreate inflates the layout, tints the status bar,
 * builds the app bar with a back action, then sizes the content for the device type.
 * updateLayoutForOrientation reads both appBar and contentLayout, so both must be assigned before
 * it first runs. It runs again on every configuration change.
 */
package com.huawei.smarthome.about;

import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cafebabe.DensityUtils2;
import cafebabe.PadLayoutUtil;

import com.huawei.app.about.R;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;

/**
 * HOTA升级说明页面Activity
 */
public class HotaUpgradeDescriptionActivity extends BaseActivity {
    public HwAppBar appBar;

    public LinearLayout contentLayout;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hota_upgrade_descreption);

        // 状态栏颜色
        changeAbStatusBar(
                androidx.core.content.ContextCompat.getColor(this, R.color.common_emui_background_color));

        updateRootViewMargin(findViewById(R.id.hota_upgrade_description_root), 0, 0);

        // 初始化标题栏
        initAppBar();

        // 初始化内容布局
        contentLayout = findViewById(R.id.hota_upgrade_description_content);

        // Default padding is applied first so that, on a pad, the 32 padding set in
        // updateLayoutForOrientation replaces it.
        DensityUtils2.setPaddingDefault(appBar);

        // 适配平板
        updateLayoutForOrientation();
    }

    @Override
    public String getSupportRegion() {
        return "FOREIGNCLOUD";
    }

    private void initAppBar() {
        appBar = findViewById(R.id.hota_upgrade_description_bar);
        // 设置标题
        appBar.setTitle(R.string.IDS_plugin_setting_hota_upgrade_description_title);
        // 设置返回按钮监听
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            // The back arrow routes through onBackPressed, so it behaves exactly like the system
            // back key.
            @Override
            public void onBackClick() {
                // 返回键处理
                onBackPressed();
            }
        });
    }

    /**
     * Passes 0 to updateContentLayoutMargin on a pad and -12 otherwise; only the pad branch
     * changes the appBar padding.
     */
    private void updateLayoutForOrientation() {
        if (PadLayoutUtil.isPadDevice(this)) {
            updateContentLayoutMargin(contentLayout, 0);
            DensityUtils2.setPaddingDefault32(appBar);
        } else {
            updateContentLayoutMargin(contentLayout, -12);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateLayoutForOrientation();
    }
}
