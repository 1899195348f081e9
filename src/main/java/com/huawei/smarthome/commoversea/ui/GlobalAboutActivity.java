package com.huawei.smarthome.commoversea.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cafebabe.AppEnvironment2;
import cafebabe.DeviceUpgradeManager;
import cafebabe.LogUtil;

import com.huawei.smarthome.about.EnvironmentSettingsActivity;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.commoversea.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;

/**
 * 海外版关于页面：显示应用版本，调试或受限版本中提供云端设置入口
 *
 */
public class GlobalAboutActivity extends BaseActivity {
    public static final String TAG = GlobalAboutActivity.class.getSimpleName();

    public HwAppBar mAppBar;

    public TextView mVersionView;

    public View mCloudSettingsView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_global_about);
        initAppBar();
        mVersionView = findViewById(R.id.setting_about_version);
        String versionInfo = getString(com.huawei.app.about.R.string.IDS_plugin_appmng_version)
            + ": " + DeviceUpgradeManager.getPackageVersionName(this);
        mVersionView.setText(versionInfo);
        // Like the domestic about page, the cloud settings row is offered only in debuggable or
        // restricted builds.
        if (AppEnvironment2.isDebuggable(this) || AppEnvironment2.isRestricted()) {
            initCloudSettings();
        }
        updateRootViewMargin(findViewById(R.id.global_about), 0, 0);
    }

    private void initAppBar() {
        mAppBar = findViewById(R.id.about_app_bar);
        mAppBar.setTitle(getString(R.string.settings_about_oversea));
        mAppBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
    }

    private void initCloudSettings() {
        mCloudSettingsView = findViewById(R.id.global_about_cloud_settings);
        mCloudSettingsView.setVisibility(View.VISIBLE);
        TextView title = mCloudSettingsView.findViewById(R.id.title);
        title.setText(com.huawei.app.about.R.string.IDS_common_cloud_settings);
        findViewById(R.id.global_about_cloud_settings_lines).setVisibility(View.VISIBLE);
        mCloudSettingsView.setOnClickListener(view -> openEnvironmentSettings());
    }

    private void openEnvironmentSettings() {
        Intent intent = new Intent();
        intent.setClassName(getPackageName(), EnvironmentSettingsActivity.class.getName());
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtil.warnWithFile(true, TAG, "open environment settings failed");
        }
    }
}
