package com.huawei.smarthome.hilink.mbbguide.flow.mbbguide;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.TrafficMonitor;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.utils.ByteFormatUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.DensityUtils;
import com.huawei.hilinkcomp.common.lib.utils.NotificationUtil;
import com.huawei.hilinkcomp.common.lib.utils.SharedPreferencesUtil;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.lib.utils.TrafficNotificationUtils;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;
import com.huawei.hilinkcomp.common.ui.hilinkwheelview.WheelAdapter;
import com.huawei.hilinkcomp.common.ui.hilinkwheelview.numberwheel.NumericWheelAdapter;
import com.huawei.hilinkcomp.common.ui.hilinkwheelview.textwheel.WheelView;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.common.ui.utils.BigScreenUtil;
import com.huawei.hilinkcomp.hilink.entity.cache.MCCache;
import com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback;
import com.huawei.hilinkcomp.hilink.entity.entity.api.xml.DialupApi;
import com.huawei.hilinkcomp.hilink.entity.entity.api.xml.XmlMonitoringStatusApi;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DialupMobileDataSwitchEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringClearTrafficEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringGetDailyDataLimitOEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringMonthStatisticsEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStartDateRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStartDateResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringTrafficStatisticsResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonUtil;
import com.huawei.smarthome.hilink.R;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * 流量监控设置界面，不传值则为流量监控入口，传1则为月流量入口
 */
public class StatisticsSetActivity extends HiLinkBaseActivity {
    /**
     * Log tag passed to every LogUtil call in this class.
     */
    public static final String TAG = "StatisticsSetActivity";

    // 开关打开
    private static final int SWITCH_OPEN = 1;

    /**
     * Used only as the clear type of the clear-all-traffic request built in
     * mClearTrafficConfirmListener.
     */
    private static final int NOT_SHOW_UI_ALL = 99;

    // 周期选择
    private static final int SWITCH_STATISTICS_FREQUENCE = 1000;

    // 流量套餐选择
    private static final int SWITCH_STATISTICS_DATA_TOTAL = 1001;

    // 日期选择器
    public WheelView mDayWheel;

    // 底部弹窗
    public AlertDialog mDialog;

    // 判断是月流量还是流量，不传值为流量统计，传1为月流量统计
    public int mTitleType = -1;

    // 流量统计开关控件
    public SlipButtonView mDataTrafficSwitch;

    // 超出设置开关控件
    public SlipButtonView mOutOfRangeSwitch;

    // 清除流量统计区域的分割线
    public View mClearDataLine;

    /**
     * Section holding the month-package rows; refreshView shows or hides it from the cached global
     * module switch flag getMonthBtDisplayEnable.
     */
    public LinearLayout mDataTrafficLayout;

    /**
     * Set to this activity at the end of initView; the clear-traffic callback and
     * onActivityResultSafe read it later, after the user has acted.
     */
    public Context mContext;

    // 开始日期条目区域
    public LinearLayout mStartDateLayout;

    // 流量套餐区域
    public LinearLayout mDataPackageLayout;

    // 阈值区域
    public LinearLayout mThresholdLayout;

    // 已用流量区域
    public LinearLayout mUsedDataLayout;

    // 超出设置区域
    public LinearLayout mOutOfRangeLayout;

    // 清除所有流量统计区域
    public LinearLayout mClearDataLayout;

    // 自动矫正区域
    public LinearLayout mAutoReviseLayout;

    // 修正区域
    public LinearLayout mReviseLayout;

    // 流量矫正
    public TextView mReviseText;

    // 流量矫正里的赋值区域
    public LinearLayout mReviseView;

    // 矫正区域的分割线
    public View mReviseLine;

    // 自动矫正区域的分割线
    public View mAutoReviseLine;

    // 开始日期分割线
    public View mStartDateLine;

    // 已用流量分割线
    public View mMonthUsedLine;

    // 流量套餐限额分割线
    public View mLimitLine;

    // 阈值分割线
    public View mThresholdLine;

    // 超出设置分割线
    public View mOutOfRangeLine;

    // 自动矫正的文本区域
    public TextView mAutoReviseText;

    // 开始日期文本
    public TextView mStartDateText;

    // 已用流量文本
    public TextView mUsedDataText;

    // 流量套餐限额文本
    public TextView mDataPackageText;

    // 上次清除时间文本
    public TextView mLastClearText;

    // 清除流量文本
    public TextView mClearDataText;

    // 已用流量标题文本
    public TextView mHistoryText;

    // 开始日期和已用流量的数据模型
    public MonitoringStartDateResponseEntityModel mStartDateModel;

    // 月流量统计的数据模型
    public MonitoringMonthStatisticsEntityModel mMonthStatisticsModel;

    // 记录是否支持超出设置，用于切换到月流量后显示超出设置
    public boolean mOutOfRangeEnabled;

    // 超出设置开关的监听事件
    public SlipButtonView.OnChangedListener mSwitchButtonChangedListener = new SlipButtonView.OnChangedListener() {
        // Copies the stored start day, limits, thresholds, month flag and max limit into a fresh
        // request so the server keeps them, and changes only the turn-off-data switch to match the
        // new position.
        @Override
        public void onChanged(boolean checkState) {
            // Without a loaded start-date model there is nothing to copy into the request, so the
            // change is not sent.
            if (mStartDateModel == null) {
                LogUtil.e(TAG, "mSwitchButtonChangedListener----mStartDateEntity is null");
                return;
            } else {
                MonitoringStartDateRequestEntityModel requestEntityModel = new MonitoringStartDateRequestEntityModel();
                requestEntityModel.setStartDay(mStartDateModel.getStartDay());
                requestEntityModel.setDataLimit(mStartDateModel.getDataLimit());
                requestEntityModel.setDataLimitAwoke(mStartDateModel.getDataLimitAwoke());
                requestEntityModel.setMonthThreshold(mStartDateModel.getMonthThreshold());
                requestEntityModel.setDayThreshold(mStartDateModel.getDayThreshold());
                requestEntityModel.setSetMonthData(mStartDateModel.getSetMonthData());
                requestEntityModel.setTrafficMaxLimit(mStartDateModel.getTrafficMaxLimit());
                // The switch position maps to the request value: checked sends 1, unchecked sends
                // 0.
                if (checkState) {
                    mOutOfRangeSwitch.setChecked(true);
                    requestEntityModel.setTurnOffDataSwitch(1);
                } else {
                    mOutOfRangeSwitch.setChecked(false);
                    requestEntityModel.setTurnOffDataSwitch(0);
                }
                // The net-cut flag follows the new switch position before the server answers;
                // saveSwitchSetting and setDataFlow2 flip both back if the save fails.
                TrafficNotificationUtils.setTrafficNetCutFlag(mOutOfRangeSwitch.getChecked());

                // 取消流量通知
                NotificationUtil.cancelNotification(getApplicationContext(), 3);

                // 取消日流量通知
                NotificationUtil.cancelNotification(getApplicationContext(), 17);
                // The same three flag resets run in the clear-traffic success path and in
                // applyTrafficSwitchState when month mode is turned off, each time together with
                // cancelling notifications 3 and 17.
                TrafficNotificationUtils.setTrafficNotificationFlag(false);
                TrafficNotificationUtils.setDayTrafficNotificationFlag(false);
                TrafficNotificationUtils.setTrafficNetCutNotificationSendFlag(false);

                // 流量超出限额时
                if (mStartDateModel.getTurnOffDataFlag() == 1) {
                    setDataFlow2(SWITCH_OPEN, requestEntityModel);
                } else {
                    saveSwitchSetting(requestEntityModel);
                }
            }
        }
    };

    /**
     * Created as a field, so it is bound to the looper of the thread that constructs the activity;
     * it receives messages only while registered with TrafficMonitor, which happens only for the
     * monthly entry.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg == null) {
                LogUtil.e(TAG, "msg == null");
                return;
            }
            super.handleMessage(msg);
            // Stops a late message from touching views or dialogs of an activity that is already
            // closing.
            if (isFinishing()) {
                LogUtil.e(TAG, "activity is finishing");
                return;
            }

            // what 0 is the only code handled: it closes the loading dialog opened by the
            // month-switch confirmation and re-renders from the cache. Other codes are ignored.
            if (msg.what == 0) {
                dismissLoadingDialog();
                refreshView();
            }
        }
    };

    // 开始日期的监听事件
    public View.OnClickListener onStartDateClickListener = new View.OnClickListener() {
        @Override
        @HAInstrumented
        public void onClick(View v) {
            // The picker preselects the stored start day, so it needs the model; a click before
            // the cache is loaded only logs.
            if (mStartDateModel == null) {
                LogUtil.e(TAG, "mStartDateClickListener----mStartDateEntity is null");
            } else {
                showStartDayPicker();
            }
            ViewClickInstrumentation.clickOnView(v);
        }
    };

    // 流量阈值的监听事件
    public View.OnClickListener mThresholdClickListener = new View.OnClickListener() {
        @Override
        @HAInstrumented
        public void onClick(View v) {
            // The threshold screen is opened only once a start-date model exists.
            if (mStartDateModel == null) {
                LogUtil.e(TAG, "mThresholdClickListener----mStartDateEntity is null");
            } else {
                Intent dayThresholdIntent = new Intent(StatisticsSetActivity.this, DayThresholdActivity.class);
                jumpActivity(StatisticsSetActivity.this, dayThresholdIntent, false);
            }
            ViewClickInstrumentation.clickOnView(v);
        }
    };

    // 已用流量的监听事件
    public View.OnClickListener mUsedDataClickListener = new View.OnClickListener() {
        @Override
        @HAInstrumented
        public void onClick(View v) {
            // 编辑详细月流量
            Intent usedTrafficIntent = new Intent();
            // The "name" extra is the current text of mHistoryText, which showMonthModeViews and
            // hideMonthModeViews set to different labels, so the target screen receives the label
            // of the mode being shown.
            usedTrafficIntent.setClass(StatisticsSetActivity.this, StatisticsUsedAndMonthActivity.class);
            Bundle usedTrafficBundle = new Bundle();
            usedTrafficBundle.putString("name", mHistoryText.getText().toString());
            usedTrafficIntent.putExtras(usedTrafficBundle);
            ActivityInstrumentation.instrumentStartActivity(usedTrafficIntent);
            startActivity(usedTrafficIntent);
            ViewClickInstrumentation.clickOnView(v);
        }
    };

    // 流量套餐的监听事件
    public View.OnClickListener mDataPackageClickListener = new View.OnClickListener() {
        @Override
        @HAInstrumented
        public void onClick(View v) {
            // 编辑详细月流量
            Intent packageIntent = new Intent();
            // Opens the same screen as the used-data row, but for a result with request code 10,
            // passing the current data limit under "statistic_month_setting", or an empty string
            // while no model is loaded. onActivityResultSafe picks the answer by its result code
            // SWITCH_STATISTICS_DATA_TOTAL.
            packageIntent.setClass(StatisticsSetActivity.this, StatisticsUsedAndMonthActivity.class);
            Bundle packageBundle = new Bundle();
            packageBundle.putString("name", getString(R.string.IDS_plugin_statistics_set_data_volume_mobile));
            packageBundle.putString("statistic_month_setting",
                    mStartDateModel != null ? mStartDateModel.getDataLimit() : "");
            packageIntent.putExtras(packageBundle);
            ActivityInstrumentation.instrumentStartActivity(packageIntent);
            startActivityForResult(packageIntent, 10);
            ViewClickInstrumentation.clickOnView(v);
        }
    };

    // 清除流量的监听事件
    public View.OnClickListener mClearDataClickListener = new View.OnClickListener() {
        @Override
        @HAInstrumented
        public void onClick(View v) {
            showClearDataDialog();
            ViewClickInstrumentation.clickOnView(v);
        }
    };

    // 清除所有流量的确定事件
    public DialogInterface.OnClickListener mClearTrafficConfirmListener = new DialogInterface.OnClickListener() {
        @Override
        @HAInstrumented
        public void onClick(final DialogInterface dialog, int which) {
            // The clear request carries clearTraffic 1 (SWITCH_OPEN) and clear type 99
            // (NOT_SHOW_UI_ALL).
            MonitoringClearTrafficEntityModel clearTrafficEntityModel = new MonitoringClearTrafficEntityModel();
            clearTrafficEntityModel.setClearTraffic(SWITCH_OPEN);
            clearTrafficEntityModel.setClearType(NOT_SHOW_UI_ALL);
            XmlMonitoringStatusApi.setMonitoringClearTraffic(clearTrafficEntityModel, new EntityResponseCallback() {
                @Override
                public void onResponse(BaseEntityModel baseEntityModel) {
                    // A null response or a non-zero errorCode only shows the failure toast; the
                    // dialog is still dismissed below in both cases.
                    if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
                        ToastUtil.showShortToast(StatisticsSetActivity.this,
                                getString(R.string.IDS_common_failed));
                    } else {
                        // The local month counters and TrafficMonitor's data are reset only when
                        // month statistics were loaded; the used-data text is zeroed in either
                        // case.
                        if (mMonthStatisticsModel != null) {
                            mMonthStatisticsModel.setCurrentMonthDownload(0);
                            mMonthStatisticsModel.setCurrentMonthUpload(0);
                            TrafficMonitor.resetTrafficData();
                        }
                        // Shows zero straight away instead of waiting for the reload that follows.
                        mUsedDataText.setText(ByteFormatUtil.getInternationalData("0B"));
                        // Reloads month statistics so the cache and the "last clear" time reflect
                        // the clear.
                        requestMonthStatistics();
                        CommonLibUtils.setIsHandleStatistics(mContext, false);
                        NotificationUtil.cancelNotification(getApplicationContext(), 3);
                        NotificationUtil.cancelNotification(getApplicationContext(), 17);
                        TrafficNotificationUtils.setTrafficNotificationFlag(false);
                        TrafficNotificationUtils.setDayTrafficNotificationFlag(false);
                        TrafficNotificationUtils.setTrafficNetCutNotificationSendFlag(false);
                    }
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            });
            // Runs as soon as the request is sent, before its response arrives.
            ViewClickInstrumentation.clickOnDialog(dialog, which);
        }
    };

    // 关闭dialog
    public DialogInterface.OnClickListener mDismissDialogListener = new DialogInterface.OnClickListener() {
        @Override
        @HAInstrumented
        public void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                dialog.dismiss();
            }
            ViewClickInstrumentation.clickOnDialog(dialog, which);
        }
    };

    // 流量统计开关的监听事件
    public SlipButtonView.OnChangedListener mDataSwitchButtonChangedListener = new SlipButtonView.OnChangedListener() {
        // On the monthly entry, switching on only opens a confirmation: the mode is saved by its
        // confirm button through TrafficMonitor.saveMonthData(true), and its cancel button
        // unchecks the switch. Switching off saves at once. On the other entry,
        // applyTrafficSwitchState updates the screen and the server directly.
        @Override
        public void onChanged(boolean checkState) {
            // 月流量入口
            if (mTitleType == 1) {
                if (checkState) {
                    showChangeToMonthDialog();
                    // The used-data row is enabled here, before the user has answered the
                    // confirmation.
                    updateTrafficSwitchView(true);
                } else {
                    // 保存月流量开关关闭
                    TrafficMonitor.saveMonthData(StatisticsSetActivity.this, false);
                    updateTrafficSwitchView(false);
                }
            } else {
                // Any entry other than the monthly one applies the new state directly.
                applyTrafficSwitchState(checkState);
            }
        }
    };

    /**
     * Cancel button of the month-mode confirmation: it dismisses the dialog and puts the traffic
     * switch back to off.
     */
    public DialogInterface.OnClickListener mDataSwitchCancelListener = new DialogInterface.OnClickListener() {
        @Override
        @HAInstrumented
        public void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                dialog.dismiss();
            }
            if (mDataTrafficSwitch != null) {
                // change switch button into state off
                mDataTrafficSwitch.setChecked(false);
            }
            ViewClickInstrumentation.clickOnDialog(dialog, which);
        }
    };

    /**
     * 初始化页面数据
     */
    @Override
    public void initComplete() {
        // Order of steps: refreshView loads the cache and renders the mode; updateViewsByCache
        // hides the revise panels and sets whether used data can be edited; updateTrafficEditState
        // may then hide the used-data row or make it unclickable; initClearDataView last enables
        // the clear row or hides it on the monthly entry.
        refreshView();
        updateViewsByCache();
        updateTrafficEditState();
        initClearDataView();
    }

    /**
     * 初始化数据
     */
    @Override
    public void initView() {
        // The layout has to be set before any findViewById call below and in initViews.
        setContentView(R.layout.statistics_setting_layout);
        CustomTitle customTitle = findViewById(R.id.statistics_setting_title);

        Intent titleIntent = getIntent();
        if (titleIntent != null) {
            // A missing extra gives 0, which selects the general traffic entry; mTitleType stays
            // -1 only when there is no intent.
            mTitleType = titleIntent.getIntExtra("title_name", 0);
        }
        if (mTitleType == 1) {
            // Only the monthly entry listens for TrafficMonitor messages; onDestroy removes the
            // handler under the same condition.
            TrafficMonitor.addHandler(mHandler);
            customTitle.setTitleLabel(getString(R.string.IDS_plugin_statistics_month_setting));
        } else {
            customTitle.setTitleLabel(getString(R.string.IDS_plugin_statistics_traffic_setting));
        }

        // 初始化view控件和设置控件监听事件
        initViews();
        // Assigned after the views are bound; nothing during initViews reads it.
        mContext = this;
    }

    // 初始化view控件和设置控件监听事件
    public final void initViews() {
        // Binds every view field and attaches the row and switch listeners; refreshView and all
        // the listeners dereference these fields without null checks.
        mDataTrafficLayout = findViewById(R.id.data_traffic_setting_layout);
        mStartDateLayout = findViewById(R.id.start_date_linearlayout);
        mStartDateLayout.setOnClickListener(onStartDateClickListener);

        mDataPackageLayout = findViewById(R.id.data_package_linearlayout);
        mDataPackageLayout.setOnClickListener(mDataPackageClickListener);

        mThresholdLayout = findViewById(R.id.traffic_threshold_linearlayout);
        mThresholdLayout.setOnClickListener(mThresholdClickListener);

        mUsedDataLayout = findViewById(R.id.used_data_linearlayout);
        mUsedDataLayout.setOnClickListener(mUsedDataClickListener);

        mOutOfRangeLayout = findViewById(R.id.traffic_out_of_range_linearlayout);
        mReviseLayout = findViewById(R.id.traffic_revise_linearlayout);
        mClearDataLayout = findViewById(R.id.clear_data_linearlayout);
        mClearDataLine = findViewById(R.id.clear_data__layout_line);
        mClearDataLayout.setOnClickListener(mClearDataClickListener);
        mClearDataText = findViewById(R.id.clear_data_tx);
        mDataTrafficSwitch = findViewById(R.id.data_traffic_switch);
        mDataTrafficSwitch.setOnChangedListener(mDataSwitchButtonChangedListener);

        mOutOfRangeSwitch = findViewById(R.id.traffic_out_of_range_switch);
        mOutOfRangeSwitch.setOnChangedListener(mSwitchButtonChangedListener);

        mStartDateText = findViewById(R.id.start_date_textview);
        mUsedDataText = findViewById(R.id.used_data_textview);
        mDataPackageText = findViewById(R.id.data_package_textview);
        mLastClearText = findViewById(R.id.traffic_last_clear_textview);
        mReviseText = findViewById(R.id.traffic_revise_layout);
        mReviseView = findViewById(R.id.traffic_revise_view);
        mStartDateLine = findViewById(R.id.traffic_start_data_line);
        mMonthUsedLine = findViewById(R.id.traffic_monthused_line);
        mLimitLine = findViewById(R.id.traffic_limit_line);
        mThresholdLine = findViewById(R.id.traffic_threshold_line);
        mOutOfRangeLine = findViewById(R.id.traffic_out_of_range_line);
        mReviseLine = findViewById(R.id.traffic_revise_layout_line);
        mHistoryText = findViewById(R.id.this_monthused_historytraffic);
        TextView tvMobile = findViewById(R.id.mobile_network_layout);

        // 统一设置加粗
        TextPaint tvMobilePaint = tvMobile.getPaint();
        if (tvMobilePaint != null) {
            tvMobilePaint.setFakeBoldText(true);
        }
        TextPaint revisePaint = mReviseText.getPaint();
        if (revisePaint != null) {
            revisePaint.setFakeBoldText(true);
        }
        // The auto-revise views are bound here as well, because hideRevisePanels uses them.
        initAutoReviseView();
    }

    // 初始化自动矫正的view
    public final void initAutoReviseView() {
        mAutoReviseLayout = (LinearLayout) findViewById(R.id.auto_revise_linearlayout);
        mAutoReviseLine = (View) findViewById(R.id.auto_revise_linearlayout_line);
        mAutoReviseText = (TextView) findViewById(R.id.auto_revise_textview);
        // The stored value is a period in milliseconds: -1 shows "closed", 86400000 (24 × 60 × 60
        // × 1000) one day, 259200000 (3 × 86400000) three days, and 604800000 (7 × 86400000) one
        // week. Any other value, including the 0 stored for an unrecognised label, also shows
        // "closed".
        long autoFrequenceLong = SharedPreferencesUtil.getLongSharedPre("traffic_revise_auto_frequence");
        if (autoFrequenceLong == -1) {
            mAutoReviseText.setText(R.string.IDS_plugin_statistics_auto_revise_close);
        } else if (autoFrequenceLong == 86400000L) {
            mAutoReviseText.setText(R.string.IDS_plugin_statistics_auto_revise_one_day);
        } else if (autoFrequenceLong == 259200000L) {
            // Built with Locale.ROOT and the count 3, the same way onActivityResultSafe rebuilds
            // this label to compare it, so the displayed and compared strings match.
            mAutoReviseText.setText(String.format(Locale.ROOT,
                    getResources().getString(R.string.IDS_plugin_statistics_auto_revise_three_day),
                    3));
        } else if (autoFrequenceLong == 604800000L) {
            mAutoReviseText.setText(R.string.IDS_plugin_statistics_auto_revise_one_week);
        } else {
            mAutoReviseText.setText(R.string.IDS_plugin_statistics_auto_revise_close);
        }
    }

    // 更新设置里关于编辑的view
    public void updateTrafficEditState() {
        // The cache read is type-checked, so a missing entry or one of another type leaves the
        // model null.
        MonitoringStartDateResponseEntityModel getStartDateEntityModel = null;
        if (MCCache.getModelData("monitoring-start-date") instanceof MonitoringStartDateResponseEntityModel) {
            getStartDateEntityModel = (MonitoringStartDateResponseEntityModel) MCCache.getModelData(
                    "monitoring-start-date");
        }
        GlobalModuleSwitchIoEntityModel switchIoEntityModel = CommonUtil.getCacheGlobalModuleSwitchModel();
        if (switchIoEntityModel != null) {
            // 根据剩余流量设置开关判断是否要显示已用流量
            if (switchIoEntityModel.getSetRemainderTrafficEnabled() == 0) {
                mUsedDataLayout.setVisibility(View.GONE);
                mMonthUsedLine.setVisibility(View.GONE);
                return;
            }
        }

        // 如果已用流量是固定值
        if (getStartDateEntityModel != null && getStartDateEntityModel.getMonthDataEdit() == 0) {
            mUsedDataText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            mUsedDataLayout.setClickable(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-renders from the cache on each resume, so values saved by screens opened from here
        // show up on return.
        refreshView();
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Resizes the wheel dialog after rotation or a screen-size change.
        BigScreenUtil.adjustBigScreenDialog(mDialog, this);
    }

    @Override
    public void onActivityResultSafe(int requestCode, int resultCode, Intent data) {
        // A result without data is ignored entirely, including the base class handling.
        if (data == null) {
            LogUtil.e(TAG, "onActivityResult() data == null");
            return;
        }
        super.onActivityResultSafe(requestCode, resultCode, data);
        // The branch is chosen by the result code, not the request code; the two checks are
        // independent ifs.
        if (resultCode == SWITCH_STATISTICS_FREQUENCE) {
            // A missing extra becomes an empty string, which matches no label, so the text is
            // cleared and 0 is stored.
            String autoFrequenceStr = data.getStringExtra("frequence");
            if (autoFrequenceStr == null) {
                autoFrequenceStr = "";
            }
            mAutoReviseText.setText(autoFrequenceStr);
            long autoFrequenceLong = 0;
            // The returned text is compared with the localized labels to recover a period: the
            // one-day label gives 86400000, the three-day label built with 3 gives 259200000, the
            // one-week label 604800000, the closed label -1; anything else keeps 0.
            if (getString(R.string.IDS_plugin_statistics_auto_revise_one_day).equals(autoFrequenceStr)) {
                autoFrequenceLong = 86400000L;
            } else if (String.format(Locale.ROOT,
                    mContext.getResources().getString(R.string.IDS_plugin_statistics_auto_revise_three_day),
                    3).equals(autoFrequenceStr)) {
                autoFrequenceLong = 259200000L;
            } else if (getString(R.string.IDS_plugin_statistics_auto_revise_one_week).equals(autoFrequenceStr)) {
                autoFrequenceLong = 604800000L;
            } else if (getString(R.string.IDS_plugin_statistics_auto_revise_close).equals(autoFrequenceStr)) {
                autoFrequenceLong = -1;
            } else {
                LogUtil.e(TAG, "autoFrequenceStr else");
            }
            // Stored under the same key initAutoReviseView reads on the next start.
            SharedPreferencesUtil.setLongSharedPre("traffic_revise_auto_frequence", autoFrequenceLong);
        }
        if (resultCode == SWITCH_STATISTICS_DATA_TOTAL) {
            String successData = data.getStringExtra("successData");
            // The returned data volume is shown through the same international formatting used for
            // the data limit elsewhere.
            mDataPackageText.setText(ByteFormatUtil.getInternationalData(successData));
        }
    }

    @Override
    public void onDestroy() {
        // Mirrors the registration made in initView for the monthly entry.
        if (mTitleType == 1) {
            TrafficMonitor.removeHandler(mHandler);
        }
        super.onDestroy();
    }

    // 初始化清除流量统计的区域，月流量入口不显示
    public void initClearDataView() {
        // Resets the clear row to enabled with the normal text color; on the monthly entry the row
        // and its divider are then hidden.
        mClearDataLayout.setEnabled(true);
        mClearDataText.setEnabled(true);
        mClearDataText.setTextColor(ContextCompat.getColor(this, R.color.menu_text_color));
        if (mTitleType == 1) {
            mClearDataLayout.setVisibility(View.GONE);
            mClearDataLine.setVisibility(View.GONE);
        }
    }

    // 更新流量监控用户可见视图
    public void refreshView() {
        // Reads only from the cache and makes no request; if a key is missing or holds another
        // type, the field keeps its previous model.
        if (MCCache.getModelData("monitoring-start-date") instanceof MonitoringStartDateResponseEntityModel) {
            mStartDateModel = (MonitoringStartDateResponseEntityModel) MCCache.getModelData(
                    "monitoring-start-date");
        }
        if (MCCache.getModelData("month-statistics") instanceof MonitoringMonthStatisticsEntityModel) {
            mMonthStatisticsModel = (MonitoringMonthStatisticsEntityModel) MCCache.getModelData(
                    "month-statistics");
        }
        GlobalModuleSwitchIoEntityModel switchIoEntityModel = CommonUtil.getCacheGlobalModuleSwitchModel();
        if (switchIoEntityModel != null) {
            // 根据月流量套餐显示开关的状态 判断是否显示月流量套餐设置模块
            if (switchIoEntityModel.getMonthBtDisplayEnable() == 0) {
                mDataTrafficLayout.setVisibility(View.GONE);
            } else {
                mDataTrafficLayout.setVisibility(View.VISIBLE);
            }
        }

        // Without valid month statistics nothing below runs, because both render paths read the
        // last clear time from that model.
        if (mMonthStatisticsModel == null || mMonthStatisticsModel.errorCode != 0) {
            LogUtil.e(TAG, "initComplete----monthStatisitcsModel is null");
            return;
        }
        // A valid start-date model picks the mode: setMonthData 1 shows month mode with used data
        // editable, any other value shows traffic mode with it disabled. Out-of-range visibility
        // is evaluated only on this path.
        if (mStartDateModel != null && mStartDateModel.errorCode == 0) {
            if (mStartDateModel.getSetMonthData() == 1) {
                updateMonthModeView(mStartDateModel, mMonthStatisticsModel);
                enableUsedDataEdit();
            } else {
                showTrafficModeView(mMonthStatisticsModel);

                // 不是月流量模式，已用流量就不能编辑
                disableUsedDataEdit();
            }
            updateOutOfRangeView();
        } else {
            LogUtil.e(TAG, "initComplete----startDateModel is null");
            // With no valid start-date model, plain traffic mode is shown and the out-of-range
            // section is left as it was.
            showTrafficModeView(mMonthStatisticsModel);
        }
    }

    // 返回
    @Override
    public void onBackPressed() {
        // RESULT_OK is sent on both back paths.
        setResult(Activity.RESULT_OK);
        // Finishes after the result is set, so the caller receives RESULT_OK.
        finish();
    }

    // 返回
    @Override
    public void onBackClick(View view) {
        setResult(Activity.RESULT_OK);
        finish();
    }

    // 切换统计模式后隐藏矫正区域并更新已用流量的可编辑状态
    public final void updateTrafficSwitchView(boolean isMonthData) {
        // Each mode switch hides all revise panels; the used-data row follows the mode, editable
        // only in month mode.
        hideRevisePanels();
        if (!isMonthData) {
            disableUsedDataEdit();
        } else {
            enableUsedDataEdit();
        }
    }

    // 切换到月流量模式
    private void switchToMonthMode() {
        // Uses the month statistics currently in the cache rather than mMonthStatisticsModel; with
        // none cached, setMonthUsedText leaves the used-data text unchanged.
        showMonthModeViews();
        MonitoringMonthStatisticsEntityModel monthStatistics = null;
        if (MCCache.getModelData("month-statistics") instanceof
            MonitoringMonthStatisticsEntityModel) {
                monthStatistics = (MonitoringMonthStatisticsEntityModel) MCCache.getModelData(
                        "month-statistics");
        }
        setMonthUsedText(monthStatistics);
        updateTrafficSwitchView(true);
        // mOutOfRangeEnabled comes from the last updateOutOfRangeView run, so the section
        // reappears only where the device reported support for turning data off.
        if (mOutOfRangeEnabled) {
            mOutOfRangeLayout.setVisibility(View.VISIBLE);
            mOutOfRangeLine.setVisibility(View.VISIBLE);
        }
    }

    // 弹出切换到月流量统计的确认框
    public final void showChangeToMonthDialog() {
        // Both cache reads return null when the entry is missing or of another type.
        MonitoringTrafficStatisticsResponseEntityModel modelData = getCachedTrafficStatistics();
        MonitoringGetDailyDataLimitOEntityModel dailyLimitModel = getCachedDailyDataLimit();
        // A daily limit counts as set only when the model exists and setDayData is 1.
        boolean existDayLimit = dailyLimitModel != null && dailyLimitModel.setDayData == 1;
        String tips;
        // && binds tighter than ||, so the "none" text is chosen when traffic display is 0 or when
        // no daily limit is set; the daily text needs both a set daily limit and no cached model
        // showing 0. Example: showTraffic 1 with setDayData 1 gives the daily text, while
        // setDayData 0 gives the none text whatever showTraffic is.
        if (modelData != null && modelData.getShowTraffic() == 0 || !existDayLimit) {
            tips = getResources().getString(R.string.IDS_mbb_plugin_statistics_none_change_to_month);
        } else {
            tips = getResources().getString(R.string.IDS_mbb_plugin_statistics_daily_change_to_month);
        }
        String confirmDialogTitle = getResources().getString(R.string.IDS_plugin_statistics_home_display);
        DialogInterface.OnClickListener confirmListener = new DialogInterface.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(DialogInterface dialogInterface, int which) {
                // The loading dialog stays open until TrafficMonitor posts what 0 to mHandler,
                // which dismisses it and refreshes.
                showLoadingDialog();
                TrafficMonitor.saveMonthData(StatisticsSetActivity.this, true);
                ViewClickInstrumentation.clickOnDialog(dialogInterface, which);
            }
        };
        // The cancel action is mDataSwitchCancelListener, which turns the switch back off.
        createConfirmDialogBase(confirmDialogTitle, tips, mDataSwitchCancelListener, confirmListener);
        showConfirmDialogBase();
    }

    // 根据缓存的流量统计显示已用流量
    public final void refreshTrafficUsedText() {
        // Shows total download plus upload from the cached traffic statistics; a missing or failed
        // model shows 0 formatted.
        MonitoringTrafficStatisticsResponseEntityModel trafficStatisticsModel = null;
        double showTraffic = 0.0;
        if (MCCache.getModelData("traffic-statistics") instanceof
            MonitoringTrafficStatisticsResponseEntityModel) {
            trafficStatisticsModel = (MonitoringTrafficStatisticsResponseEntityModel) MCCache.
                getModelData("traffic-statistics");
        }
        if (trafficStatisticsModel != null && trafficStatisticsModel.errorCode == 0) {
            showTraffic = trafficStatisticsModel.getTotalDownload() + trafficStatisticsModel.getTotalUpload();
        }
        mUsedDataText.setText(ByteFormatUtil.formatBitToInternational(showTraffic));
    }

    /**
     * 弹出开始日期选择框
     */
    public final void showStartDayPicker() {
        // The wheel lists the days 1 to 31 by 0-based index, so the stored start day minus 1
        // preselects it; for example, start day 15 selects index 14.
        showWheelDialog(new NumericWheelAdapter(1, 31, true),
                getString(R.string.IDS_plugin_statistics_startday_unit),
                mStartDateModel.getStartDay() - 1, new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View v) {
                if (mStartDateModel == null) {
                    LogUtil.e(TAG, "setStartDateListener----mStartDateEntity is null");
                    if (mDialog != null) {
                        mDialog.dismiss();
                    }
                } else {
                    // The selected index is turned back into a day by adding 1; index 9 gives day
                    // 10, and with no wheel the day falls back to 1.
                    int startDateTemp = 1;
                    if (mDayWheel != null) {
                        startDateTemp = mDayWheel.getCurrentItem() + startDateTemp;
                    }
                    // Unlike the switch requests, this copy also carries the turn-off switch and
                    // both three-day limits, so only the start day changes.
                    MonitoringStartDateRequestEntityModel requestEntityModel =
                            new MonitoringStartDateRequestEntityModel();
                    requestEntityModel.setDataLimit(mStartDateModel.getDataLimit());
                    requestEntityModel.setStartDay(startDateTemp);
                    requestEntityModel.setDataLimitAwoke(mStartDateModel.getDataLimitAwoke());
                    requestEntityModel.setMonthThreshold(mStartDateModel.getMonthThreshold());
                    requestEntityModel.setDayThreshold(mStartDateModel.getDayThreshold());
                    requestEntityModel.setSetMonthData(mStartDateModel.getSetMonthData());
                    requestEntityModel.setTrafficMaxLimit(mStartDateModel.getTrafficMaxLimit());
                    requestEntityModel.setTurnOffDataSwitch(mStartDateModel.getTurnOffDataSwitch());
                    requestEntityModel.setData3DaysLimit(mStartDateModel.getData3DaysLimit());
                    requestEntityModel.setTraffic3DaysMaxLimit(mStartDateModel.getTraffic3DaysMaxLimit());
                    // saveStartDate applies the new day locally and closes the dialog straight
                    // away, without waiting for the server.
                    saveStartDate(requestEntityModel);
                }
                ViewClickInstrumentation.clickOnView(v);
            }
        }, new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View v) {
                if (mDialog != null) {
                    mDialog.dismiss();
                }
                ViewClickInstrumentation.clickOnView(v);
            }
        });
    }

    /**
     * 切换月流量统计开关
     *
     * @param applyDataConnect 是否开启月流量统计
     */
    public final void applyTrafficSwitchState(boolean applyDataConnect) {
        // true calls switchToMonthMode. false hides the month rows, shows total traffic, locks the
        // used data, cancels notifications 3 and 17, resets the three flags and hides the
        // out-of-range section. Both then save through saveMonthDataSetting.
        if (applyDataConnect) {
            switchToMonthMode();
        } else {
            hideMonthModeViews();
            refreshTrafficUsedText();
            updateTrafficSwitchView(false);

            // 取消流量通知
            NotificationUtil.cancelNotification(getApplicationContext(), 3);

            // 取消日流量通知
            NotificationUtil.cancelNotification(getApplicationContext(), 17);
            TrafficNotificationUtils.setTrafficNotificationFlag(false);
            TrafficNotificationUtils.setDayTrafficNotificationFlag(false);
            TrafficNotificationUtils.setTrafficNetCutNotificationSendFlag(false);
            mOutOfRangeLayout.setVisibility(View.GONE);
            mOutOfRangeLine.setVisibility(View.GONE);
        }

        // 设置月流量或流量模式开关到UI和server
        saveMonthDataSetting(applyDataConnect);
    }

    /**
     * 保存月流量统计开关的设置
     *
     * @param applyDataConnect 是否开启月流量统计
     */
    public final void saveMonthDataSetting(boolean applyDataConnect) {
        // With no model, nothing reaches the server, although the caller has already changed the
        // screen.
        if (mStartDateModel == null) {
            LogUtil.e(TAG, "settingStartDate----mStartDateEntity is null");
            return;
        } else {
            final MonitoringStartDateRequestEntityModel requestEntityModel =
                    new MonitoringStartDateRequestEntityModel();
            // Copies the current limit, start day, awoke flag and thresholds; only setMonthData
            // and possibly the data limit differ from the stored values.
            requestEntityModel.setDataLimit(mStartDateModel.getDataLimit());
            requestEntityModel.setStartDay(mStartDateModel.getStartDay());
            requestEntityModel.setDataLimitAwoke(mStartDateModel.getDataLimitAwoke());
            requestEntityModel.setMonthThreshold(mStartDateModel.getMonthThreshold());
            requestEntityModel.setDayThreshold(mStartDateModel.getDayThreshold());

            if (applyDataConnect) {
                enableUsedDataEdit();
                requestEntityModel.setSetMonthData(1);

                // 流量套餐为“0MB”或“0GB”时改为“1GB”
                if (TextUtils.equals("0MB",
                        mStartDateModel.getDataLimit()) || TextUtils.equals(
                        "0GB",
                        mStartDateModel.getDataLimit())) {
                    // Turning month mode on with a "0MB" or "0GB" package sends "1GB" instead; for
                    // example, a stored "0GB" goes out and is displayed as "1GB", and the success
                    // handler stores it in the model.
                    requestEntityModel.setDataLimit("1GB");
                }
            } else {
                disableUsedDataEdit();
                requestEntityModel.setSetMonthData(0);
            }
            requestEntityModel.setTrafficMaxLimit(mStartDateModel.getTrafficMaxLimit());
            requestEntityModel.setTurnOffDataSwitch(mStartDateModel.getTurnOffDataSwitch());
            // The start day and package texts are set from the request before the response
            // arrives.
            setStartDayText(requestEntityModel.getStartDay());
            mDataPackageText.setText(ByteFormatUtil.getInternationalData(requestEntityModel.getDataLimit()));
            XmlMonitoringStatusApi.setMonitoringStartDate(requestEntityModel, new EntityResponseCallback() {
                @Override
                public void onResponse(BaseEntityModel baseEntityModel) {
                    if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
                        LogUtil.e(TAG, "----setMonitoringStartDate----operation failed");
                        ToastUtil.showShortToast(StatisticsSetActivity.this,
                                getString(R.string.IDS_common_failed));
                    } else {
                        // On success, the month flag and data limit are written back into the
                        // shared model and the cache, so later refreshView calls and copied
                        // requests see them.
                        mStartDateModel.setSetMonthData(requestEntityModel.getSetMonthData());
                        mStartDateModel.setDataLimit(requestEntityModel.getDataLimit());
                        MCCache.setModelData("monitoring-start-date",
                                mStartDateModel);
                    }
                }
            });
        }
    }

    // 清除所有月流量
    public final void showClearDataDialog() {
        // Cancel closes the dialog through mDismissDialogListener; confirm sends the clear request
        // through mClearTrafficConfirmListener.
        String clearDataMesssage = getString(R.string.IDS_plugin_statistics_cleardata_content);
        createConfirmDialogBase(getString(R.string.IDS_plugin_update_prompt_title),
                clearDataMesssage, mDismissDialogListener, mClearTrafficConfirmListener);
        showConfirmDialogBase();
    }

    /**
     * 更新已用流量
     */
    public void setMonthUsedText(MonitoringMonthStatisticsEntityModel monthStatisticsModel) {
        if (monthStatisticsModel != null) {
            // Upload plus download for the current month, combined with
            // TrafficMonitor.getCurrentBalance() through TrafficMonitor.sumNonNegative.
            long monthTotal = monthStatisticsModel.getCurrentMonthUpload()
                    + monthStatisticsModel.getCurrentMonthDownload();
            long currentBalance = TrafficMonitor.getCurrentBalance();
            monthTotal = TrafficMonitor.sumNonNegative(
                    monthTotal, currentBalance);

            // Removes every ".00" from the formatted text; a text such as "2.00GB" becomes "2GB".
            // A null model leaves the text unchanged.
            String dataUsed = ByteFormatUtil.formatBitToInternational(
                    monthTotal).replaceAll("\\.00", "");
            mUsedDataText.setText(dataUsed);
        }
    }

    // 设置开始日期的选项
    public void setStartDayText(int startDay) {
        // In Simplified Chinese the day is followed by the unit string; other locales show only
        // the number, formatted with the default locale's digits, so 15 becomes "15" in English.
        StringBuffer showData = new StringBuffer(16).append(
                String.valueOf(startDay));
        String showDateText;
        if (CommonLibUtils.isSimplifiedChinese()) {
            showData = showData.append(getString(R.string.IDS_plugin_statistics_startday_unit));
            showDateText = showData.toString();
        } else {
            NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.getDefault());
            showDateText = numberFormat.format(startDay);
        }
        mStartDateText.setText(showDateText);
    }

    // 清除流量后重新获取月流量统计，更新上次清除的时间
    public final void requestMonthStatistics() {
        // Only a MonitoringMonthStatisticsEntityModel with errorCode 0 updates the cache and the
        // "last clear" text; every other response is dropped without a message.
        XmlMonitoringStatusApi.getMonitoringMonthStatistics(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                if (baseEntityModel instanceof MonitoringMonthStatisticsEntityModel) {
                    if (baseEntityModel.errorCode == 0) {
                        final MonitoringMonthStatisticsEntityModel monthStatisticsModel =
                                (MonitoringMonthStatisticsEntityModel) baseEntityModel;
                        MCCache.setModelData("month-statistics",
                                monthStatisticsModel);
                        String lastClearLabel = getString(R.string.IDS_plugin_statistics_last_clear_time)
                                + CommonLibUtils.getNewLineCharacter()
                                + TrafficMonitor.formatDate(monthStatisticsModel.getMonthLastClearTime());
                        mLastClearText.setText(lastClearLabel);
                    }
                }
            }
        });
    }

    // flow control switch
    public final void setDataFlow2(final int dataSwitch,
                              final MonitoringStartDateRequestEntityModel requestEntityModel) {
        // Sends the mobile data switch value. Success goes on to saveSwitchSetting with the
        // prepared request; failure flips the out-of-range switch back, resyncs the net-cut flag
        // and shows the failure toast.
        DialupMobileDataSwitchEntityModel dialUpMobileEntityModel = new DialupMobileDataSwitchEntityModel();
        dialUpMobileEntityModel.setDataSwitch(dataSwitch);
        LogUtil.i(TAG, "setDataFlow()---> dataSwitch:", dialUpMobileEntityModel.getDataSwitch());
        DialupApi.setDialupMobileSwitch(dialUpMobileEntityModel, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                if (baseEntityModel != null && baseEntityModel.errorCode == 0) {
                    LogUtil.i(TAG, "setDataFlow()--->errorCode:", baseEntityModel.errorCode);
                    saveSwitchSetting(requestEntityModel);
                } else {
                    LogUtil.e(TAG, "setDataFlow() operation failed");
                    mOutOfRangeSwitch.setChecked(!mOutOfRangeSwitch.getChecked());
                    TrafficNotificationUtils.setTrafficNetCutFlag(mOutOfRangeSwitch.getChecked());
                    ToastUtil.showShortToast(StatisticsSetActivity.this,
                            getString(R.string.IDS_common_failed));
                }
            }
        });
    }

    // 开始日期更新弹窗内容
    public final void showWheelDialog(WheelAdapter adapter, String label, int val,
                                 View.OnClickListener oclickListener, View.OnClickListener cclickListener) {
        // Each call builds a new dialog and replaces the mDialog reference, which the picker
        // buttons and onConfigurationChanged use.
        mDialog = new AlertDialog.Builder(this, R.style.AlertDialogTheme).create();
        Window window = mDialog.getWindow();
        // Without a window the dialog is neither shown nor filled.
        if (window == null) {
            return;
        }
        mDialog.setCanceledOnTouchOutside(true);
        // The dialog is shown before its window content is replaced, because AlertDialog installs
        // its own layout when first shown and would otherwise overwrite the custom view.
        mDialog.show();
        View contentView = LayoutInflater.from(this).inflate(R.layout.every_date_layout, null);
        window.setContentView(contentView);
        DisplayMetrics dm = new DisplayMetrics();
        Display display = getWindowManager().getDefaultDisplay();
        display.getMetrics(dm);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        Point point = new Point();
        display.getSize(point);

        // Adjust the layout parameters
        if (BigScreenUtil.isScreenSpreaded(this)) {
            point.x = (int) (dm.widthPixels * 0.5);
        } else {
            if (DensityUtils.isPadLandscapeMode(this)) {
                point.x = (int) (dm.widthPixels * 0.5);
            }
        }
        // A pad in landscape centres the dialog; every other case anchors it to the bottom.
        if (DensityUtils.isPadLandscapeMode(this)) {
            window.setGravity(Gravity.CENTER);
        } else {
            window.setGravity(Gravity.BOTTOM);
        }
        layoutParams.width = point.x;
        window.setAttributes(layoutParams);
        // Stored in a field so the sure-button listener in showStartDayPicker can read the
        // selected index.
        mDayWheel = contentView.findViewById(R.id.day);
        mDayWheel.setEmui5(true);
        // Cyclic scrolling lets the wheel wrap around from the last item back to the first.
        mDayWheel.setCyclic(true);
        mDayWheel.setAdapter(adapter);

        // 中文显示单位，其他语言不显示
        if (CommonLibUtils.isSimplifiedChinese()) {
            mDayWheel.setLabel(label);
        } else {
            mDayWheel.setLabel("");
        }

        // 设置可见条目数量
        mDayWheel.setVisibleItems(5);
        mDayWheel.setCenterDrawableResource(R.drawable.wheelview_bg_line);
        // val is an adapter index, not a day value; showStartDayPicker passes startDay minus 1.
        mDayWheel.setCurrentItem(val);

        // 设置中间位置字体大小
        mDayWheel.setValueTextSize(18.0F);

        // 设置单位的字体大小
        mDayWheel.setLabelSize(18);

        // 设置周围数据的字体大小
        mDayWheel.setItemTextSize(15.0F);
        // The two buttons only forward to the supplied listeners; dismissing the dialog is up to
        // those listeners.
        Button btnSure = contentView.findViewById(R.id.btn_datetime_sure);
        Button btnCancle = contentView.findViewById(R.id.btn_datetime_cancle);
        btnSure.setOnClickListener(oclickListener);
        btnCancle.setOnClickListener(cclickListener);
    }

    /**
     * 把以流量统计的画面切换到以月流量统计的画面
     */
    public void showMonthModeViews() {
        GlobalModuleSwitchIoEntityModel switchIoEntityModel =
                CommonUtil.getCacheGlobalModuleSwitchModel();
        // A hide-start-date flag of 1 keeps the start-date row hidden even in month mode; a
        // missing switch model shows it.
        if (switchIoEntityModel != null
                && switchIoEntityModel.getHideStatisticStartDateEnable() == 1) {
            mStartDateLayout.setVisibility(View.GONE);
            mStartDateLine.setVisibility(View.GONE);
        } else {
            mStartDateLayout.setVisibility(View.VISIBLE);
            mStartDateLine.setVisibility(View.VISIBLE);
        }
        mDataPackageLayout.setVisibility(View.VISIBLE);
        mLimitLine.setVisibility(View.VISIBLE);
        mThresholdLayout.setVisibility(View.VISIBLE);
        mThresholdLine.setVisibility(View.VISIBLE);
        // In month mode the used-data heading gets the statistics label, which the used-data row
        // passes on as its "name" extra.
        mHistoryText.setText(getString(R.string.IDS_plugin_statistics_traffic_used));
    }

    /**
     * 把以月流量统计的画面切换到以流量统计的画面
     */
    public final void hideMonthModeViews() {
        // Hides the start-date, package and threshold rows with their dividers; the out-of-range
        // section is handled separately.
        mStartDateLayout.setVisibility(View.GONE);
        mStartDateLine.setVisibility(View.GONE);
        mDataPackageLayout.setVisibility(View.GONE);
        mLimitLine.setVisibility(View.GONE);
        mThresholdLayout.setVisibility(View.GONE);
        mThresholdLine.setVisibility(View.GONE);
        mHistoryText.setText(getString(R.string.IDS_main_traffic_used));
    }

    // 超出设置只有在支持断网且为月流量时显示
    public void updateOutOfRangeView() {
        // turnOffDataEnable 1 marks out-of-range as supported; the section is visible only when
        // month mode is also on, and the switch and net-cut flag follow the stored
        // turnOffDataSwitch, with 1 meaning checked.
        if (mStartDateModel != null && mStartDateModel.getTurnOffDataEnable() == 1) {
            mOutOfRangeEnabled = true;
            if (mStartDateModel.getSetMonthData() == 1) {
                mOutOfRangeLayout.setVisibility(View.VISIBLE);
                mOutOfRangeLine.setVisibility(View.VISIBLE);
            } else {
                mOutOfRangeLayout.setVisibility(View.GONE);
                mOutOfRangeLine.setVisibility(View.GONE);
            }
            if (mStartDateModel.getTurnOffDataSwitch() == 1) {
                mOutOfRangeSwitch.setChecked(true);
            } else {
                mOutOfRangeSwitch.setChecked(false);
            }
            TrafficNotificationUtils.setTrafficNetCutFlag(mOutOfRangeSwitch.getChecked());
        } else {
            mOutOfRangeLayout.setVisibility(View.GONE);
            mOutOfRangeLine.setVisibility(View.GONE);
            // Cleared so switchToMonthMode does not show the section later.
            mOutOfRangeEnabled = false;
        }
    }

    // 保存超出设置开关状态，失败时还原开关
    public final void saveSwitchSetting(final MonitoringStartDateRequestEntityModel requestEntityModel) {
        // Failure inverts the switch to undo the user's toggle and resyncs the net-cut flag;
        // success stores the new switch value in the model and cache.
        XmlMonitoringStatusApi.setMonitoringStartDate(requestEntityModel, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
                    LogUtil.e(TAG, "Slide switch setting failed");
                    // Inverts the switch position, whatever it is now.
                    if (mOutOfRangeSwitch.getChecked()) {
                        mOutOfRangeSwitch.setChecked(false);
                    } else {
                        mOutOfRangeSwitch.setChecked(true);
                    }
                    TrafficNotificationUtils.setTrafficNetCutFlag(mOutOfRangeSwitch.getChecked());
                } else {
                    LogUtil.i(TAG, "Slide switch setting success");
                    // The model is checked because this callback can run after the field was read.
                    if (mStartDateModel != null) {
                        mStartDateModel.setTurnOffDataSwitch(requestEntityModel.getTurnOffDataSwitch());
                        MCCache.setModelData(
                                "monitoring-start-date", mStartDateModel);
                    }
                }
            }
        });
    }

    /**
     * Sends the request, then at once applies the new day to the model, cache and text and closes
     * the dialog. On success the callback repeats the update, resets the statistics and
     * notification flags and reloads month statistics; on failure it only shows a toast, and the
     * local change stays.
     */
    public final void saveStartDate(final MonitoringStartDateRequestEntityModel requestEntityModel) {
        XmlMonitoringStatusApi.setMonitoringStartDate(requestEntityModel, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
                    LogUtil.e(TAG, "setMonitoringStartDate operation failed");
                    ToastUtil.showShortToast(StatisticsSetActivity.this,
                            getString(R.string.IDS_common_failed));
                } else {
                    mStartDateModel.setStartDay(requestEntityModel.getStartDay());
                    MCCache.setModelData("monitoring-start-date", mStartDateModel);
                    setStartDayText(mStartDateModel.getStartDay());
                    CommonLibUtils.setIsHandleStatistics(StatisticsSetActivity.this, false);
                    TrafficNotificationUtils.setTrafficNotificationFlag(false);
                    TrafficNotificationUtils.setTrafficNetCutNotificationSendFlag(false);
                    refreshUsedView();
                    if (mDialog != null) {
                        mDialog.dismiss();
                    }
                }
            }
        });

        // send start day to local
        mStartDateModel.setStartDay(requestEntityModel.getStartDay());
        MCCache.setModelData("monitoring-start-date",
                mStartDateModel);
        setStartDayText(mStartDateModel.getStartDay());
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    /**
     * Reloads month statistics; on a valid response it updates the cache and re-renders unless the
     * activity is finishing, while failures are dropped.
     */
    public final void refreshUsedView() {
        XmlMonitoringStatusApi.getMonitoringMonthStatistics(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                MonitoringMonthStatisticsEntityModel monthStatisticsModel = null;
                if (baseEntityModel instanceof MonitoringMonthStatisticsEntityModel) {
                    monthStatisticsModel = (MonitoringMonthStatisticsEntityModel) baseEntityModel;
                }
                if (monthStatisticsModel != null && monthStatisticsModel.errorCode == 0) {
                    LogUtil.i(TAG, "updateUsedView () SUCCESS");
                    MCCache.setModelData("month-statistics",
                            monthStatisticsModel);
                    // Stops a late response from re-rendering a closing activity.
                    if (!isFinishing()) {
                        refreshView();
                    }
                }
            }
        });
    }

    // 根据缓存隐藏矫正区域并更新已用流量的可编辑状态
    public final void updateViewsByCache() {
        // Uses the cached start-date model instead of the field, so it works before refreshView
        // has assigned mStartDateModel.
        MonitoringStartDateResponseEntityModel startDateModel = null;
        if (MCCache.getModelData("monitoring-start-date")
                instanceof MonitoringStartDateResponseEntityModel) {
            startDateModel = (MonitoringStartDateResponseEntityModel) MCCache.getModelData(
                    "monitoring-start-date");
        }
        // Revise panels are hidden in every mode.
        hideRevisePanels();

        // 月流量模式下已用流量可编辑
        if (startDateModel != null && startDateModel.getSetMonthData() != 0) {
            // Any non-zero month flag enables editing here, whereas refreshView treats only 1 as
            // month mode.
            enableUsedDataEdit();
        } else {
            disableUsedDataEdit();
        }
    }

    // 隐藏流量矫正相关的布局
    public final void hideRevisePanels() {
        // Hides the manual and automatic revise rows, their heading, content view and both
        // dividers.
        mReviseLayout.setVisibility(View.GONE);
        mReviseText.setVisibility(View.GONE);
        mReviseView.setVisibility(View.GONE);
        mReviseLine.setVisibility(View.GONE);
        mAutoReviseLayout.setVisibility(View.GONE);
        mAutoReviseLine.setVisibility(View.GONE);
    }

    /**
     * 已用流量设置灰色不可点
     */
    public final void disableUsedDataEdit() {
        // Disables the row and greys both texts; editing is enabled again by enableUsedDataEdit.
        mUsedDataLayout.setEnabled(false);
        mUsedDataText.setTextColor(ContextCompat.getColor(this, R.color.menu_text_dis_color));
        mHistoryText.setTextColor(ContextCompat.getColor(this, R.color.menu_text_dis_color));
    }

    // 已用流量设置可点击
    public final void enableUsedDataEdit() {
        // Re-enables the row; the value and heading use different color resources.
        mUsedDataLayout.setEnabled(true);
        mUsedDataText.setTextColor(ContextCompat.getColor(this, R.color.menu_wifi_right_tv_color));
        mHistoryText.setTextColor(ContextCompat.getColor(this, R.color.menu_text_color));
    }

    /**
     * Traffic mode: hides the month rows, unchecks the traffic switch, shows total traffic from
     * the cache and the last clear time from the given model, which must not be null.
     */
    public final void showTrafficModeView(MonitoringMonthStatisticsEntityModel monthStatisticsModel) {
        hideMonthModeViews();
        mDataTrafficSwitch.setChecked(false);
        refreshTrafficUsedText();
        mLastClearText.setText(getString(R.string.IDS_plugin_statistics_last_clear_time) + CommonLibUtils
                .getNewLineCharacter() + TrafficMonitor.formatDate(monthStatisticsModel.getMonthLastClearTime()));
    }

    /**
     * Month mode: shows the month rows, checks the traffic switch and fills start day, used data,
     * package and last clear time from the two models, both of which must be non-null.
     */
    public final void updateMonthModeView(MonitoringStartDateResponseEntityModel startDateModel,
                                     MonitoringMonthStatisticsEntityModel monthStatisticsModel) {
        showMonthModeViews();
        mDataTrafficSwitch.setChecked(true);
        setStartDayText(startDateModel.getStartDay());
        setMonthUsedText(monthStatisticsModel);
        mDataPackageText.setText(ByteFormatUtil.getInternationalData(startDateModel.getDataLimit()));
        mLastClearText.setText(getString(R.string.IDS_plugin_statistics_last_clear_time) + CommonLibUtils
                .getNewLineCharacter() + TrafficMonitor.formatDate(monthStatisticsModel.getMonthLastClearTime()));
    }

    // 从缓存获取流量统计数据
    public final MonitoringTrafficStatisticsResponseEntityModel getCachedTrafficStatistics() {
        // Returns null when the entry is missing or of another type, so callers need only a null
        // check.
        BaseEntityModel obj = MCCache.getModelData("traffic-statistics");
        return obj instanceof MonitoringTrafficStatisticsResponseEntityModel ?
                (MonitoringTrafficStatisticsResponseEntityModel) obj : null;
    }

    // 从缓存获取日流量限额数据
    public final MonitoringGetDailyDataLimitOEntityModel getCachedDailyDataLimit() {
        // Returns null when the entry is missing or of another type; showChangeToMonthDialog
        // treats null as no daily limit.
        BaseEntityModel obj = MCCache.getModelData("monitoring_daily_data_limit");
        return obj instanceof MonitoringGetDailyDataLimitOEntityModel ?
                (MonitoringGetDailyDataLimitOEntityModel) obj : null;
    }
}
