/*
 * Lets the user choose between single and smart dual-network mode, either as a step of the setup
 * guide or as a standalone setting. initView decides the mode from the launching intent and copies
 * the guide's Wi-Fi values; initComplete starts three asynchronous queries whose answers preselect
 * a checkbox and fill the traffic figures and the MCCache entries that the smart-mode dialogs
 * read. Choosing smart mode may first show a monthly-statistics dialog. saveDualWanMode sends the
 * choice, and onSetDualWanResponse either finishes with result 10002 (standalone) or opens
 * MbbGuideCompletedActivity with the copied values (guide).
 */
package com.huawei.smarthome.hilink.mbbguide.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cafebabe.TrafficMonitor;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.utils.ByteFormatUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.ConfirmDialogInfo;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.dialog.CustomAlertDialog;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.common.ui.utils.BigScreenUtil;
import com.huawei.hilinkcomp.hilink.entity.cache.MCCache;
import com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback;
import com.huawei.hilinkcomp.hilink.entity.entity.api.xml.XmlMonitoringStatusApi;
import com.huawei.hilinkcomp.hilink.entity.entity.api.xml.XmlSecurityApi;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DoubleNetFeatureSwitchModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringMonthStatisticsEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStartDateResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonUtil;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.mbbguide.flow.mbbguide.StatisticsSetActivity;

/**
 * Wifi Double Network Setting Activity
 *
 */
public class MbbDoubleNetModeSettingActivity extends HiLinkBaseActivity {
    public static final String LOG_TAG = MbbDoubleNetModeSettingActivity.class.getSimpleName();

    //Whether the wifi signal needs to be restarted
    public boolean needRestartWifi;
    public ImageView singleCheckBox;
    public ImageView smartCheckBox;
    public Button nextButton;
    public LinearLayout singleModeLayout;
    public LinearLayout doubleModeLayout;
    /**
     * True only when the intent extra "jump_double_mode_setting_action" is "true"; it decides
     * whether taps save at once or wait for Next, which config way is sent, where a successful
     * save leads and what Back does.
     */
    public boolean isGuideConfig;
    public boolean isWlanModeSetting;
    /**
     * Filled by queryMonthStatistics on a successful reply; stays 0.0 until then, and the
     * statistics dialog shows whatever it holds when opened.
     */
    public double monthUsedTraffic = 0.0;
    /**
     * Filled by queryStartDate from the data limit; also 0.0 until that reply arrives.
     */
    public double monthTotalTraffic = 0.0;
    /**
     * These wifi values come from the guide's extras in initView and are forwarded unchanged by
     * gotoCompletedActivity; a missing string extra turns the "" default into null.
     */
    public String newSsid = "";
    public String newSsid5g = "";
    public String newSsid5g2 = "";
    public String newPassword = "";
    public String newAuthMode = "";
    public String preLoginPassword;
    public CustomTitle mTitleBar;
    public String mStepThreeText = "";
    public boolean mSupportTriBand = false;

    public CustomAlertDialog mMonthStatisticsDialog;
    /**
     * Last successful feature-switch reply; saveDualWanMode reuses and changes this same object,
     * so a save sends back its other fields as the device reported them.
     */
    public DoubleNetFeatureSwitchModel mFeatureSwitchModel;
    public View.OnClickListener mSingleModeClickListener = new View.OnClickListener() {
        @HAInstrumented
        @Override
        public void onClick(View v) {
            singleCheckBox.setSelected(true);
            smartCheckBox.setSelected(false);
            // Outside the guide a tap saves immediately with true, which writes mode 0; in the
            // guide only the checkboxes change and Next saves.
            if (!isGuideConfig) {
                saveDualWanMode(true);
            }
            ViewClickInstrumentation.clickOnView(v);
        }
    };

    public View.OnClickListener mDoubleModeClickListener = new View.OnClickListener() {
        @HAInstrumented
        @Override
        public void onClick(View v) {
            singleCheckBox.setSelected(false);
            smartCheckBox.setSelected(true);
            // Runs in both modes, so the statistics dialogs can appear during the guide too; only
            // the save inside them is skipped there.
            checkMonthStatisticsState();
            ViewClickInstrumentation.clickOnView(v);
        }
    };

    public DialogInterface.OnClickListener mNegativeButtonClick = new DialogInterface.OnClickListener() {
        @HAInstrumented
        @Override
        public void onClick(DialogInterface dialog, int which) {
            // If dismiss throws, the exception skips the save on the following lines and is only
            // logged.
            try {
                if (dialog != null) {
                    dialog.dismiss();
                }
                //set smart dual network mode
                if (!isGuideConfig) {
                    saveDualWanMode(false);
                }
            } catch (IllegalArgumentException exception) {
                LogUtil.w(LOG_TAG, "mNegativeButtonClick IllegalArgumentException");
            } catch (WindowManager.BadTokenException exception) {
                LogUtil.w(LOG_TAG, "mNegativeButtonClick BadTokenException");
            }
            ViewClickInstrumentation.clickOnDialog(dialog, which);
        }
    };

    public DialogInterface.OnClickListener mPositiveButtonClick
            = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            try {
                if (dialog != null) {
                    dialog.dismiss();
                }
                //skip to the statistics setting page
                Intent intent = new Intent(MbbDoubleNetModeSettingActivity.this,
                        StatisticsSetActivity.class);
                // Request code 10001; onActivityResultSafe does not check the code or result and,
                // outside the guide, saves mode 1 whenever this page returns.
                MbbDoubleNetModeSettingActivity.this.startActivityForResult(intent, 10001);
            } catch (IllegalArgumentException exception) {
                LogUtil.w(LOG_TAG, "mPositiveButtonClick IllegalArgumentException");
            } catch (WindowManager.BadTokenException exception) {
                LogUtil.w(LOG_TAG, "mPositiveButtonClick WindowManager.BadTokenException");
            }
        }
    };

    public final String getTitleText() {
        String title;
        // Picks between two title strings according to CommonUtil.isShowDualNetworkName; initView
        // appends this to the step label in guide mode.
        if (CommonUtil.isShowDualNetworkName()) {
            title = getString(R.string.IDS_mbb_double_net_dual_network_setting);
        } else {
            title = getString(R.string.IDS_plugin_double_dual_Setting_title);
        }
        return title;
    }

    public final void queryMonthStatistics() {
        XmlMonitoringStatusApi.getMonitoringMonthStatistics(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                if (baseEntityModel instanceof MonitoringMonthStatisticsEntityModel
                        && baseEntityModel.errorCode == 0) {
                    MonitoringMonthStatisticsEntityModel monitorStatusMonthModel
                            = (MonitoringMonthStatisticsEntityModel) baseEntityModel;
                    MCCache.setModelData("month-statistics", monitorStatusMonthModel);
                    // Used traffic is this month's upload plus download, combined with
                    // TrafficMonitor's current balance through sumNonNegative; the model is also
                    // cached under "month-statistics".
                    double usedTraffic = TrafficMonitor.sumNonNegative(
                            monitorStatusMonthModel.getCurrentMonthUpload() + monitorStatusMonthModel
                            .getCurrentMonthDownload(), TrafficMonitor.getCurrentBalance());
                    monthUsedTraffic = usedTraffic;
                }
            }
        });
    }

    public final void queryStartDate() {
        LogUtil.i(LOG_TAG, "getStatisticData");
        XmlMonitoringStatusApi.getMonitoringStartDate(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                if (baseEntityModel instanceof MonitoringStartDateResponseEntityModel
                        && baseEntityModel.errorCode == 0) {
                    MonitoringStartDateResponseEntityModel monitorStatusMonthModel
                            = (MonitoringStartDateResponseEntityModel) baseEntityModel;
                    // Cached under "monitoring-start-date", the key checkMonthStatisticsState
                    // reads, so that check only sees data once this reply (or an earlier cached
                    // one) exists.
                    MCCache.setModelData("monitoring-start-date", monitorStatusMonthModel);
                    monthTotalTraffic = ByteFormatUtil.byteFormat(monitorStatusMonthModel.getDataLimit());
                }
            }
        });
    }

    public final void queryFeatureSwitch() {
        // The reply goes to onFeatureSwitchResponse, which only forwards it to
        // updateModeSelection.
        XmlSecurityApi.getDoubleNetFeatureSwitch(this::onFeatureSwitchResponse);
    }

    public final void checkMonthStatisticsState() {
        // If nothing is cached under this key yet, model stays null and isMonthDataSet reports
        // false, so the set-up prompt is shown.
        BaseEntityModel obtainStartDateData = MCCache.getModelData("monitoring-start-date");
        GlobalModuleSwitchIoEntityModel globalModuleSwitchModel = CommonUtil.getCacheGlobalModuleSwitchModel();
        MonitoringStartDateResponseEntityModel model = null;
        if (obtainStartDateData instanceof MonitoringStartDateResponseEntityModel) {
            model = (MonitoringStartDateResponseEntityModel) obtainStartDateData;
        }
        // Three outcomes: display enabled and no month data set shows the set-up prompt; enabled
        // and set shows used and remaining traffic; disabled saves mode 1 directly outside the
        // guide.
        if (isMonthBtDisplayEnabled(globalModuleSwitchModel)) {
            if (!isMonthDataSet(model)) {
                // The confirm dialog must be built by createConfirmDialogBase before
                // showConfirmDialogBase can show it.
                showMonthSetConfirmDialog();
                showConfirmDialogBase();
            } else {
                showMonthStatisticsDialog();
            }
        } else {
            if (!isGuideConfig) {
                saveDualWanMode(false);
            }
        }
    }

    public final void updateModeSelection(BaseEntityModel baseEntityModel) {
        // A null or failed reply leaves the current checkbox state untouched and keeps any earlier
        // mFeatureSwitchModel.
        if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
            return;
        }
        if (baseEntityModel instanceof DoubleNetFeatureSwitchModel) {
            mFeatureSwitchModel = (DoubleNetFeatureSwitchModel) baseEntityModel;
            // Mode 0 selects single; any other value selects smart. A successful reply of another
            // model type falls back to single.
            if (mFeatureSwitchModel.getDualWanMode() == 0) {
                singleCheckBox.setSelected(true);
                smartCheckBox.setSelected(false);
            } else {
                singleCheckBox.setSelected(false);
                smartCheckBox.setSelected(true);
            }
        } else {
            singleCheckBox.setSelected(true);
            smartCheckBox.setSelected(false);
        }
    }

    public final boolean isMonthBtDisplayEnabled(GlobalModuleSwitchIoEntityModel globalModuleSwitchModel) {
        // Null switch data counts as disabled; any nonzero flag counts as enabled.
        return globalModuleSwitchModel != null && globalModuleSwitchModel.getMonthBtDisplayEnable() != 0;
    }

    public final boolean isMonthDataSet(MonitoringStartDateResponseEntityModel model) {
        // Only a flag of exactly 1 counts as set; null or any other value means the user has not
        // configured monthly data.
        return model != null && model.getSetMonthData() == 1;
    }

    @Override
    public void initComplete() {
        // The three queries run asynchronously and in any order of completion; the traffic fields
        // and checkboxes stay at defaults until each reply arrives.
        queryFeatureSwitch();
        queryStartDate();
        queryMonthStatistics();
    }

    @Override
    public void initView() {
        // Reset first so that a missing intent or any action other than "true" leaves the page in
        // standalone mode.
        isGuideConfig = false;
        setContentView(R.layout.mbb_double_mode_setting_layout);
        mTitleBar = findViewById(R.id.id_double_mode_setting_title);
        mTitleBar.setTitleLabelGravity();
        singleModeLayout = findViewById(R.id.id_double_net_mode_single_layout);
        singleModeLayout.setOnClickListener(mSingleModeClickListener);
        singleCheckBox = findViewById(R.id.id_double_net_single_check_box);
        singleCheckBox.setOnClickListener(mSingleModeClickListener);
        doubleModeLayout = findViewById(R.id.id_double_net_mode_double_layout);
        doubleModeLayout.setOnClickListener(mDoubleModeClickListener);
        smartCheckBox = findViewById(R.id.id_double_net_smart_check_box);
        smartCheckBox.setOnClickListener(mDoubleModeClickListener);
        nextButton = findViewById(R.id.id_double_net_mode_setting_next_button);
        bindNextButton();
        Intent dualModeIntent = getIntent();
        if (dualModeIntent != null) {
            String action = dualModeIntent.getStringExtra("jump_double_mode_setting_action");
            if (action != null && "true".equals(action)) {
                mStepThreeText = getString(R.string.IDS_plugin_double_mode_setting_step_three);
                mTitleBar.setTitleText(getString(R.string.IDS_plugin_setting_step, mStepThreeText) + " " + getTitleText());
                Bundle extras = dualModeIntent.getExtras();
                if (extras != null) {
                    needRestartWifi = extras.getBoolean("mbb_guide_need_restart_wifi", false);
                    newSsid = extras.getString("mbb_guide_after_modify_ssid");
                    newSsid5g = extras.getString("mbb_guide_after_modify_5g_ssid");
                    newSsid5g2 = extras.getString("mbb_guide_after_modify_5g_2_ssid");
                    mSupportTriBand = extras.getBoolean("mbb_guide_support_tri_band", false);
                    newPassword = extras.getString("mbb_guide_after_modify_password");
                    preLoginPassword = extras.getString("wifi_go_to_wifi_mode_guide_pre_login_psw");
                    newAuthMode = extras.getString("mbb_guide_after_modify_auth_mode");
                    // Read inside the extras check, so with no extras it keeps its false default.
                    isWlanModeSetting = dualModeIntent.getBooleanExtra("mbb_guide_wlan_mode_setting", false);
                }
                // The SSID is passed through CommonLibUtil.fuzzyData before logging.
                LogUtil.i(LOG_TAG, " mNewSsid:", CommonLibUtil.fuzzyData(newSsid));
                isGuideConfig = true;
                // The back arrow is hidden during the guide; hardware Back still reaches
                // onBackPressed and its exit dialog.
                mTitleBar.setBackBtnVisible(false);
            } else {
                mTitleBar.setTitleText(getString(R.string.IDS_plugin_double_mode_setting));
                mTitleBar.setBackBtnVisible(true);
            }
        }

        if (isGuideConfig) {
            //Show next step jump button
            nextButton.setVisibility(View.VISIBLE);
        } else {
            nextButton.setVisibility(View.GONE);
        }
    }

    /**
     * Repeats every key read in initView so the completed page receives the guide's wifi settings;
     * this page itself stays open.
     */
    public final void gotoCompletedActivity() {
        Intent completedActivityIntent = new Intent();
        completedActivityIntent.putExtra("mbb_guide_need_restart_wifi", needRestartWifi);
        completedActivityIntent.putExtra("mbb_guide_after_modify_ssid", newSsid);
        completedActivityIntent.putExtra("mbb_guide_after_modify_5g_ssid", newSsid5g);
        completedActivityIntent.putExtra("mbb_guide_after_modify_5g_2_ssid", newSsid5g2);
        completedActivityIntent.putExtra("mbb_guide_support_tri_band", mSupportTriBand);
        completedActivityIntent.putExtra("mbb_guide_after_modify_password", newPassword);
        completedActivityIntent.putExtra("wifi_go_to_wifi_mode_guide_pre_login_psw", preLoginPassword);
        completedActivityIntent.putExtra("mbb_guide_after_modify_auth_mode", newAuthMode);
        completedActivityIntent.putExtra("mbb_guide_wlan_mode_setting", isWlanModeSetting);
        completedActivityIntent.setClass(this, MbbGuideCompletedActivity.class);
        // Reports the start to the analytics instrumentation before actually launching the
        // activity.
        ActivityInstrumentation
                .instrumentStartActivity(completedActivityIntent);
        startActivity(completedActivityIntent);
    }

    public final void onFeatureSwitchResponse(BaseEntityModel baseEntityModel) {
        updateModeSelection(baseEntityModel);
    }

    public final void onSetDualWanResponse(boolean enableSmartDualNetwork, BaseEntityModel baseEntityModel) {
        // On a null or failed reply the checkboxes are set opposite to the requested value: true
        // (mode 0, single) leaves smart selected and false leaves single selected; the toast
        // appears only in the guide.
        if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
            //dual wan mode setting not succeed
            if (enableSmartDualNetwork) {
                singleCheckBox.setSelected(false);
                smartCheckBox.setSelected(true);
            } else {
                singleCheckBox.setSelected(true);
                smartCheckBox.setSelected(false);
            }
            if (isGuideConfig) {
                ToastUtil.showLongToast(this, R.string.IDS_common_setting_failed);
            }
        } else {
            LogUtil.i(LOG_TAG, "mIsGuideConfig", isGuideConfig);
            // Standalone success returns result 10002 and closes; guide success moves on to the
            // completed page.
            if (!isGuideConfig) {
                setResult(10002);
                finish();
            } else {
                gotoCompletedActivity();
            }
        }
    }

    @HAInstrumented
    public final void onNextClick(View v) {
        // next step button clicked event will complete jump to MbbGuideCompletedActivity
        if (isGuideConfig) {
            // A selected single checkbox saves true (mode 0); otherwise, including a null
            // checkbox, it saves false (mode 1).
            if (singleCheckBox != null && singleCheckBox.isSelected()) {
                saveDualWanMode(true);
            } else {
                saveDualWanMode(false);
            }
        } else {
            gotoCompletedActivity();
        }
        ViewClickInstrumentation.clickOnView(v);
    }

    public final void saveDualWanMode(boolean enableSmartDualNetwork) {
        // Without a cached reply a new default model is sent, so only the two fields set below are
        // chosen here.
        DoubleNetFeatureSwitchModel featureSwitchModel = mFeatureSwitchModel;
        if (featureSwitchModel == null) {
            featureSwitchModel = new DoubleNetFeatureSwitchModel();
        }
        if (enableSmartDualNetwork) {
            featureSwitchModel.setDualWanMode(0);
        } else {
            featureSwitchModel.setDualWanMode(1);
        }

        // Config way 0 marks a save from the guide and 2 a save from the standalone setting.
        if (isGuideConfig) {
            featureSwitchModel.setModeConfigWay(0);
        } else {
            featureSwitchModel.setModeConfigWay(2);
        }

        // The lambda captures the requested flag so the response handler knows which value was
        // asked for and how to restore the checkboxes on failure.
        XmlSecurityApi.setDoubleNetFeatureSwitch(featureSwitchModel, model ->
                onSetDualWanResponse(enableSmartDualNetwork, model));
    }

    public final void bindNextButton() {
        nextButton.setOnClickListener(v -> onNextClick(v));
    }

    @Override
    public void onActivityResultSafe(int requestCode, int resultCode, Intent data) {
        super.onActivityResultSafe(requestCode, resultCode, data);
        LogUtil.i(LOG_TAG, "onActivityResult set current wan mode");
        // During the guide a return from the statistics page changes nothing; otherwise it saves
        // mode 1.
        if (isGuideConfig) {
            return;
        }
        saveDualWanMode(false);
    }

    @Override
    public void onBackClick(View view) {
        super.onBackClick(view);
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // In the guide Back asks through the base class's exit dialog instead of leaving, while
        // standalone just finishes.
        if (isGuideConfig) {
            this.showExitDialog(false);
        } else {
            finish();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Resizes only the base confirm dialog for big screens; the month statistics dialog is not
        // adjusted here.
        BigScreenUtil.adjustBigScreenDialog(mConfirmDialogBase, this);
    }

    public final void showMonthStatisticsDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.mbb_layout_double_net_show_month_statistics_layout, null);
        TextView textView = view.findViewById(R.id.id_mbb_double_month_used_value);
        TextView textViewUnit = view.findViewById(R.id.id_mbb_double_month_used_unit);
        textView.setText(ByteFormatUtil.getTrafficNum(monthUsedTraffic, true));
        textViewUnit.setText(ByteFormatUtil.getTranslatedUnit(ByteFormatUtil.getTrafficUnit(monthUsedTraffic)));
        TextView textViewLeft = view.findViewById(R.id.id_mbb_double_month_left_value);
        TextView textViewLeftUnit = view.findViewById(R.id.id_mbb_double_month_left_unit);
        // Remaining traffic is computed at show time as total minus used from the latest replies,
        // with no clamping to zero.
        textViewLeft.setText(ByteFormatUtil.getTrafficNum(monthTotalTraffic - monthUsedTraffic, true));
        textViewLeftUnit.setText(ByteFormatUtil.getTranslatedUnit(ByteFormatUtil.getTrafficUnit(monthTotalTraffic - monthUsedTraffic)));
        CustomAlertDialog.Builder builder = new CustomAlertDialog.Builder(this);
        builder.setStyle("concise_screen");
        mMonthStatisticsDialog = builder.create();
        mMonthStatisticsDialog.setTitle(getString(R.string.IDS_plugin_update_prompt_title));
        mMonthStatisticsDialog.setView(view);
        mMonthStatisticsDialog.setCanceledOnTouchOutside(false);
        // The dialog's positive button runs mNegativeButtonClick, which saves mode 1 outside the
        // guide, and its negative button runs mPositiveButtonClick, which opens the statistics
        // settings.
        mMonthStatisticsDialog.setPositiveButton(getString(R.string.IDS_plugin_harddisk_storage_notice), mNegativeButtonClick);
        mMonthStatisticsDialog.setNegativeButton(getString(R.string.IDS_mbb_plugin_double_change_package), mPositiveButtonClick);
        // A new dialog is built on every call, so this check applies only to the instance just
        // created.
        if (mMonthStatisticsDialog != null && !mMonthStatisticsDialog.isShowing()) {
            mMonthStatisticsDialog.show();
        }
    }

    public final void showMonthSetConfirmDialog() {
        ConfirmDialogInfo dialogInfo = new ConfirmDialogInfo();
        dialogInfo.setTitle(getString(R.string.IDS_plugin_update_prompt_title));
        dialogInfo.setContent(getString(R.string.IDS_mbb_plugin_double_set_month_statistics));
        // Declining runs mNegativeButtonClick and saves mode 1 outside the guide; accepting opens
        // StatisticsSetActivity.
        dialogInfo.setNegativeButtonMsg(getString(R.string.IDS_mbb_plugin_double_not_set));
        dialogInfo.setPositiveButtonMsg(getString(R.string.IDS_plugin_onekey_diagnose_to_set_up));
        dialogInfo.setNegativeClick(mNegativeButtonClick);
        dialogInfo.setPositiveClick(mPositiveButtonClick);
        createConfirmDialogBase(dialogInfo);
    }
}
