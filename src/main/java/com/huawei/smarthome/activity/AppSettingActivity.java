/*
 * Displays a settings screen with one switch row that turns security-check tips on or off.
 * onCreate reads the stored flag, builds the views, sets the switch from the flag, then attaches
 * the listeners and applies spacing. Spacing is applied again on every configuration change. The
 * stored value is the inverse of the switch: turning the switch on writes "false" and turning it
 * off writes "true", and each change also sends a report event.
 */
package com.huawei.smarthome.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.DensityUtils2;
import cafebabe.LayoutDirectionHelper;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.homecommon.bi.BiReportEventUtil;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.uikit.phone.hwswitch.widget.HwSwitch;

/**
 * 设置界面
 */
public class AppSettingActivity extends BaseActivity {
    public HwAppBar appBar;
    public Context activityContext;
    public LinearLayout securityCheckLayout;
    public HwSwitch securityCheckSwitch;
    /**
     * True when the switch should show as on; it is the inverse of the stored
     * "is_security_tips_checked" value.
     */
    public boolean securityTipsUnchecked;
    public LinearLayout marginLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityContext = this;
        initData();
        initView();
        initListener();
        setMainViewDisplay();
    }

    private void initData() {
        // Boolean.valueOf yields true only for the string "true" (ignoring case), so a null or any
        // other stored value leaves the switch on.
        securityTipsUnchecked = !Boolean.valueOf(DataBaseApi.getInternalStorage("is_security_tips_checked")).booleanValue();
    }

    private void initView() {
        setContentView(R.layout.activity_setting);
        changeAbStatusBar(ContextCompat.getColor(this, R.color.emui_color_subbg));
        marginLayout = (LinearLayout) findViewById(R.id.margin_view);
        appBar = (HwAppBar) findViewById(R.id.setting_title);
        appBar.setTitle(R.string.setting_security_check_title);
        securityCheckLayout = (LinearLayout) findViewById(R.id.settings_security_check);
        securityCheckLayout.setBackgroundResource(R.drawable.about_setting_background);
        securityCheckSwitch = (HwSwitch) securityCheckLayout.findViewById(R.id.switch_widget);
        TextView securityItemTitle = (TextView) securityCheckLayout.findViewById(R.id.text);
        securityItemTitle.setText(R.string.setting_security_check_title);
        TextView securityItemSummary = (TextView) securityCheckLayout.findViewById(R.id.summary);
        securityItemSummary.setText(R.string.setting_security_check_detail);
        // The switch is set before initListener attaches its listener, so this initial state is
        // neither written back nor reported.
        securityCheckSwitch.setChecked(securityTipsUnchecked);
        LayoutDirectionHelper.getInstance().applyRtlLayout(securityCheckSwitch);
    }

    /**
     * 设置视图显示
     */
    private void setMainViewDisplay() {
        DensityUtils2.setPaddingDefault(appBar);
        updateRootViewMargin(marginLayout, 0, 0);
        DensityUtils2.setMarginsAlt(securityCheckLayout, 12, 2);
    }

    private void initListener() {
        // Must run after initView, which assigns securityCheckSwitch and appBar; if it ran
        // earlier, those fields would still be null here.
        securityCheckSwitch.setOnCheckedChangeListener(new SecurityCheckChangeListener());
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration config) {
        super.onConfigurationChanged(config);
        // Reapplies the same padding and margins set in onCreate so the views are laid out again
        // for the new configuration.
        setMainViewDisplay();
    }

    public class SecurityCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
        @Override
        @HAInstrumented
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Stores the negation: checking the switch writes "false" and unchecking writes
            // "true", which matches how initData reads it back.
            DataBaseApi.setInternalStorage("is_security_tips_checked", String.valueOf(!isChecked));
            if (isChecked) {
                // The report carries the new switch state, not the negated value that was stored.
                BiReportEventUtil.reportMineAbout("sec_detect", "true");
            } else {
                BiReportEventUtil.reportMineAbout("sec_detect", "false");
            }
            ViewClickInstrumentation.clickOnView(buttonView);
        }
    }

    @Override
    public String getSupportRegion() {
        return "ZH|OVERSEA|FOREIGNCLOUD";
    }
}
