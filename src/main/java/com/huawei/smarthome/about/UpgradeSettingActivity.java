/*
 * A settings screen with one switch that turns automatic device upgrade on or off. The choice is
 * stored in internal storage under "firmware_upgrade_switch" as "true" or "false" and also passed
 * to AutoUpgradeRequest.setAutoUpdate. onCreate sets up the app bar, finds the switch, sets it
 * from the stored value in initData, and only then attaches the change listener.
 */
package com.huawei.smarthome.about;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.CompoundButton;

import cafebabe.AutoUpgradeRequest;
import cafebabe.LogUtil;

import com.huawei.app.about.R;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.ui.base.BaseTitleActivity;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.uikit.phone.hwswitch.widget.HwSwitch;

/**
 * 设备升级设置
 */
public class UpgradeSettingActivity extends BaseTitleActivity {
    private static final String TAG = UpgradeSettingActivity.class.getSimpleName();

    private HwAppBar appBar;

    private HwSwitch autoUpgradeSwitch;

    @Override
    public int getActivityLayout() {
        return R.layout.activity_upgrade_setting;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initAppBar();
        // initView must run before initData, since initData calls setChecked on autoUpgradeSwitch.
        initView();
        initData();

        autoUpgradeSwitch = findViewById(R.id.auto_upgrade_switch_widget);
        // The listener is attached after initData, so the initial setChecked neither writes
        // storage nor calls AutoUpgradeRequest.
        autoUpgradeSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @HAInstrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The value is stored as the string "true" or "false", the same form initData
                // reads back.
                DataBaseApi.setInternalStorage("firmware_upgrade_switch", isChecked ? "true" : "false");
                AutoUpgradeRequest.setAutoUpdate(isChecked);
                ViewClickInstrumentation.clickOnView(buttonView);
            }
        });
    }

    private void initAppBar() {
        appBar = findViewById(R.id.device_upgrade_setting_bar);
        appBar.setTitle(R.string.device_upgrade_setting_title);
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                onBackPressed();
            }

            @Override
            public void onOkClick() { }
        });
    }

    private void initData() {
        /**--- 打开页面时查询设置的开关状态 ---**/
        boolean userAutoUpgrade;
        String userSetResult = DataBaseApi.getInternalStorage("firmware_upgrade_switch");
        // 当用户不曾设置升级开关时为true
        if (TextUtils.equals(userSetResult, "false")) {
            userAutoUpgrade = false;
        } else {
            userAutoUpgrade = true;
        }
        LogUtil.info(true, TAG, "userAutoUpgrade: ", userAutoUpgrade);
        if (userAutoUpgrade) {
            autoUpgradeSwitch.setChecked(true);
        } else {
            autoUpgradeSwitch.setChecked(false);
        }
    }

    private void initView() {
        autoUpgradeSwitch = findViewById(R.id.auto_upgrade_switch_widget);
    }
}
