/*
 * Shows the details of one device fault on a screen. It reads a DeviceFaultInfo from the intent
 * and binds the layout's views. It then shows only the section for the fault type: control success
 * rate, short offline by link type (BLE, PLC or WIFI), long offline, or gateway fault. Fields read
 * in onCreate (fault info, scope text, device ids) must be set before initView and initData run,
 * because every show and bind method reads them. The buttons go through onClick to
 * requestDeviceAction, and the reply lands in onActionResult, which disables the pressed button on
 * success.
 */
package com.huawei.smarthome.message.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cafebabe.AlarmCommands;
import cafebabe.AppLogoutHelper;
import cafebabe.Logger4;
import cafebabe.Throttle;
import cafebabe.DensityUtils2;
import cafebabe.AppGlobals;
import cafebabe.LocaleUtils;

import com.huawei.app.devicecontrol.view.DeviceDetailItemView;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.event.ControlResponse;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.homeskill.render.room.bean.faultbean.BleDeviceFaultBean;
import com.huawei.smarthome.homeskill.render.room.bean.faultbean.CtrlRateBean;
import com.huawei.smarthome.homeskill.render.room.bean.faultbean.DeviceFaultInfo;
import com.huawei.smarthome.homeskill.render.room.bean.faultbean.PlcDeviceFaultBean;
import com.huawei.smarthome.homeskill.render.room.bean.faultbean.WifiDeviceFaultBean;
import com.huawei.smarthome.operation.R;
import com.huawei.uikit.hwprogressindicator.widget.HwProgressIndicator;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

import java.io.Serializable;
import java.util.Locale;

/**
 * 设备异常详情页
 */
public class DeviceFaultDetailActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = DeviceFaultDetailActivity.class.getSimpleName();

    /**
     * Hub device id from the "hub_device_id" extra; it is passed with mDeviceId on every device
     * action request and may be null if the extra is absent.
     */
    public String mHubDeviceId;

    public LinearLayout mFaultRoot;

    public HwAppBar mAppBar;

    public TextView mDeviceProgressText;

    public HwProgressIndicator mDeviceProgressBar;

    public TextView mLongProgressText;

    public HwProgressIndicator mLongProgressBar;

    public LinearLayout mCtrlRateContent;

    public TextView mLongProgressDes;

    /**
     * Fault type from the fault info. initData switches on it to pick which content section is
     * visible.
     */
    public String mFaultType;

    public LinearLayout mOfflineContent;

    public LinearLayout mLongContent;

    public LinearLayout mGatewayContent;

    /**
     * Long-offline duration in seconds. formatHours turns it into hours, and showLongOffline
     * compares it with 360000 seconds (100 hours) to pick the font size.
     */
    public int mOfflineTime;

    public String mDeviceId;

    public String mDeviceName;

    /**
     * Text put into the progress and gateway descriptions: the monthly string when mJumpType is 1
     * (also the default), otherwise the single string.
     */
    public String mFaultScopeText;

    public TextView mSubtitle;

    public TextView mDeviceProgressDes;

    public HwButton mRestartButton;

    public HwButton mPowerButton;

    public HwButton mLongButton;

    public PlcDeviceFaultBean mPlcFaultBean;

    public WifiDeviceFaultBean mWifiFaultBean;

    public BleDeviceFaultBean mBleFaultBean;

    public CtrlRateBean mRateBean;

    public DeviceFaultInfo mFaultInfo;

    /**
     * Value of the "jump_type" extra, default 1. Its only use is to choose mFaultScopeText.
     */
    public int mJumpType;

    public TextView mOfflineMsgOne;

    public TextView mOfflineMsgTwo;

    public TextView mGatewayFaultDes;

    public int mFaultDevNum;

    public DeviceDetailItemView mOfflineDurationItem;

    public DeviceDetailItemView mOfflineTimesItem;

    public DeviceDetailItemView mOfflineNetworkItem;

    public DeviceDetailItemView mWorstRssiItem;

    public DeviceDetailItemView mCurrentRssiItem;

    public ImageView mWorstRssiLine;

    public ImageView mOfflineNetworkLine;

    public ImageView mOfflineTimesLine;

    /**
     * Rounds count/total to a whole percent and returns 0 for a zero total, so there is no
     * division by zero. Example: calcPercent(7, 9) gives round(77.78) = 78. The float cast keeps
     * integer division from truncating the result to 0.
     */
    public static int calcPercent(int count, int total) {
        if (total == 0) {
            return 0;
        }
        return Math.round(count / (float) total * 100);
    }

    /**
     * Exactly one branch runs, and each show method makes its own section visible and hides the
     * others. Unknown types hide all four sections, leaving only the title and subtitle.
     */
    private void initData() {
        Logger4.infoWithFile(true, TAG, "mAlarmType: ", mFaultType);
        // mFaultType comes only from the DeviceFaultInfo extra. If that extra is missing or has
        // another type, a null type is handled as an unknown type.
        switch (mFaultType == null ? "" : mFaultType) {
            case "devOfflineLongTime":
                showLongOffline();
                break;
            case "BLE":
                showOfflineFault("BLE");
                break;
            case "PLC":
                showOfflineFault("PLC");
                break;
            case "WIFI":
                showOfflineFault("WIFI");
                break;
            case "ctrlRate":
                showCtrlRate();
                break;
            case "gateWayFault":
                showGatewayFault();
                break;
            default:
                mCtrlRateContent.setVisibility(View.GONE);
                mOfflineContent.setVisibility(View.GONE);
                mLongContent.setVisibility(View.GONE);
                mGatewayContent.setVisibility(View.GONE);
                Logger4.infoWithFile(true, TAG, "AlarmType unKnown");
                break;
        }
    }

    /**
     * Must run after onCreate has set mDeviceName, because the app bar title is taken from it.
     */
    private void initView() {
        mAppBar = findViewById(R.id.fault_activity_bar);
        mAppBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                // For the account type this helper detects, going back also logs out and ends all
                // app processes before the activity finishes.
                if (AppLogoutHelper.isChinaTelecomAccount(DeviceFaultDetailActivity.this)) {
                    AppLogoutHelper.logoutAndKillAllProcesses();
                }
                DeviceFaultDetailActivity.this.finish();
            }
        });
        mAppBar.setTitle(mDeviceName);
        bindViews();
        adjustTopLayout();
    }

    /**
     * Looks up every view the show and bind methods use, so it must run before initData. Both
     * progress bars start at 0 with no waiting animation, so a section whose bean is missing shows
     * an empty bar.
     */
    private void bindViews() {
        mSubtitle = findViewById(R.id.device_fault_subtitle);
        mFaultRoot = findViewById(R.id.fault_root);
        mCtrlRateContent = findViewById(R.id.ctrl_rate_device_fault_content);
        mOfflineContent = findViewById(R.id.offline_device_fault_content);
        mLongContent = findViewById(R.id.long_device_fault_content);
        mGatewayContent = findViewById(R.id.gateway_device_fault_content);
        mOfflineMsgOne = findViewById(R.id.device_fault_msg_one);
        mOfflineMsgTwo = findViewById(R.id.device_fault_msg_two);

        mDeviceProgressBar = findViewById(R.id.device_detail_progress_bar);
        mDeviceProgressText = findViewById(R.id.device_detail_progress_text);
        mDeviceProgressBar.setWaitingAnimationEnabled(false);
        mDeviceProgressBar.setProgress(0);
        mDeviceProgressDes = findViewById(R.id.device_detail_progress_des);

        mRestartButton = findViewById(R.id.device_offline_restart_btn);
        mPowerButton = findViewById(R.id.device_offline_power_btn);
        mLongButton = findViewById(R.id.device_offline_long_btn);

        // The two offline hint lines are numbered by formatting 1 and 2 into their string
        // resources with the default locale.
        mOfflineMsgOne.setText(String.format(
                LocaleUtils.getDefaultLocale(), getString(R.string.device_offline_msg_one), 1));
        mOfflineMsgTwo.setText(String.format(
                LocaleUtils.getDefaultLocale(), getString(R.string.device_offline_msg_two), 2));

        mOfflineDurationItem = findViewById(R.id.fault_device_offline_duration);
        mOfflineTimesItem = findViewById(R.id.fault_device_offline_times);
        mOfflineNetworkItem = findViewById(R.id.fault_device_offline_network);
        mWorstRssiItem = findViewById(R.id.fault_device_offline_worst_rssi);
        mCurrentRssiItem = findViewById(R.id.fault_device_offline_current_rssi);

        mWorstRssiLine = findViewById(R.id.device_offline_worst_rssi_line);
        mOfflineNetworkLine = findViewById(R.id.device_offline_network_line);
        mOfflineTimesLine = findViewById(R.id.device_offline_times_line);

        mLongProgressText = findViewById(R.id.long_device_progress_text);
        mLongProgressBar = findViewById(R.id.long_device_progress_bar);
        mLongProgressBar.setWaitingAnimationEnabled(false);
        mLongProgressBar.setProgress(0);
        mLongProgressDes = findViewById(R.id.long_device_progress_des);
        mGatewayFaultDes = findViewById(R.id.gateway_device_fault_des);
    }

    /**
     * The number is formatted with Locale.ENGLISH, so it always uses ASCII digits whatever the
     * device locale is.
     */
    private void showProgress(int progress) {
        mDeviceProgressText.setText(String.format(Locale.ENGLISH, "%d", progress));
        mDeviceProgressBar.setProgress(progress);
    }

    /**
     * Pad landscape gets type-0 margins plus layout padding, and any other device gets a 24 and 0
     * margin pair. The app bar then gets 16 more top margin; this is added on top of the current
     * margin, so calling the method twice would add it twice.
     */
    private void adjustTopLayout() {
        if (DensityUtils2.isPadLandscape(this)) {
            DensityUtils2.setMarginsByType(mFaultRoot, 0);
            DensityUtils2.applyPaddingOnLayout(mFaultRoot);
        } else {
            DensityUtils2.setMarginsAlt(mFaultRoot, 24, 0);
        }

        final HwAppBar appBar = mAppBar;
        if (appBar != null) {
            ViewGroup.LayoutParams layoutParams = appBar.getLayoutParams();
            if (layoutParams instanceof LinearLayout.LayoutParams) {
                ((LinearLayout.LayoutParams) layoutParams).topMargin += 16;
                // setLayoutParams is needed to apply the changed margin, because changing the
                // params object alone does not update the layout.
                mAppBar.setLayoutParams(layoutParams);
            }
            DensityUtils2.setPaddingWithOffset(appBar);
        }
    }

    /**
     * Enlarges only the first occurrence of matchesText to spSize. If the text is not found, the
     * method returns without calling setText, so textView keeps its earlier text.
     */
    public final void highlightText(
            TextView textView, String matchesText, SpannableString spannableString, int spSize) {
        int start = spannableString.toString().indexOf(matchesText);
        // start = -1 if can't find a matching string
        if (start == -1 || matchesText.length() + start > spannableString.length()) {
            return;
        }
        AbsoluteSizeSpan absoluteSizeSpan =
                new AbsoluteSizeSpan(DensityUtils2.spToPx(this, spSize));
        spannableString.setSpan(
                absoluteSizeSpan,
                start,
                start + matchesText.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }

    /**
     * Drops throttled repeat taps and, when offline, shows a network-error toast instead of
     * sending. Otherwise it sends actionID for this hub and device, and the reply goes to
     * onActionResult together with the clicked view.
     */
    public final void requestDeviceAction(int actionID, View view) {
        if (Throttle.isThrottled()) {
            return;
        }
        if (!NetworkUtil.isNetworkAvailable(AppGlobals.getAppContext())) {
            ToastUtil.showShortToastById(R.string.update_network_error);
            return;
        }
        AlarmCommands.markSingleDevice(
                mHubDeviceId,
                mDeviceId,
                actionID,
                (errCode, msg, response) -> onActionResult(view, errCode, msg, response));
    }

    /**
     * 格式化小时
     *
     * @param time 时间秒
     * @return 小时字符串
     */
    public final String formatHours(int time) {
        // Uses float division so fractions remain. Example: 7200 seconds has no remainder and
        // gives "2", while 5400 seconds gives 1.5 and is shown as "1.5".
        float timeFloat = time / 3600f;
        // 整除,显示整数
        if (time % 3600f == 0) {
            return String.format(LocaleUtils.getDefaultLocale(), "%.0f", timeFloat);
        } else {
            return String.format(LocaleUtils.getDefaultLocale(), "%.1f", timeFloat);
        }
    }

    /**
     * The network and worst-RSSI rows and their lines are made visible before the null check, so
     * they appear even when the BLE bean is missing. The current-RSSI row is not shown for BLE.
     */
    public final void bindBleFault() {
        mOfflineTimesLine.setVisibility(View.VISIBLE);
        mOfflineNetworkLine.setVisibility(View.VISIBLE);
        mOfflineNetworkItem.setVisibility(View.VISIBLE);
        mWorstRssiItem.setVisibility(View.VISIBLE);
        mBleFaultBean = mFaultInfo.getBleFaultBean();
        if (mBleFaultBean == null) {
            return;
        }
        mOfflineDurationItem.setItemValue(
                getString(R.string.device_fault_total_time_hour, formatHours(mBleFaultBean.getOfflineTime())));
        // The plural form is chosen by the count, and the same count is passed again as the format
        // argument. For example, 3 offline events select the "other" form and insert 3.
        mOfflineTimesItem.setItemValue(String.format(
                LocaleUtils.getDefaultLocale(),
                getResources()
                        .getQuantityString(
                                R.plurals.offline_network_poor_times,
                                mBleFaultBean.getOfflineNum(),
                                mBleFaultBean.getOfflineNum())));
        mOfflineNetworkItem.setItemValue(String.format(
                LocaleUtils.getDefaultLocale(),
                getResources()
                        .getQuantityString(
                                R.plurals.offline_network_poor_times,
                                mBleFaultBean.getPoorNetNum(),
                                mBleFaultBean.getPoorNetNum())));
        int worstRssi = mBleFaultBean.getWorstRssi();
        // The value 65535 is shown as a dash instead of a dBm reading.
        if (worstRssi == 65535) {
            mWorstRssiItem.setItemValue("—");
        } else {
            mWorstRssiItem.setItemValue(worstRssi + " dBm");
        }
    }

    /**
     * The restart button is the only action offered here. The description is set before the counts
     * are checked, so it appears even when both totals are zero.
     */
    public final void showCtrlRate() {
        mCtrlRateContent.setVisibility(View.VISIBLE);
        mRestartButton.setVisibility(View.VISIBLE);
        mRestartButton.setOnClickListener(this);
        mOfflineContent.setVisibility(View.GONE);
        mLongContent.setVisibility(View.GONE);
        mGatewayContent.setVisibility(View.GONE);
        mSubtitle.setText(R.string.device_fault_subTitle);

        mRateBean = mFaultInfo.getRateBean();
        if (mRateBean == null) {
            return;
        }
        mDeviceProgressDes.setText(String.format(
                LocaleUtils.getDefaultLocale(),
                getString(R.string.ctrl_rate_device_fault_progess_des),
                mFaultScopeText));
        int gatewayAllCount = mRateBean.getGwCtrlTotoNum();
        int hubAllCount = mRateBean.getHubCtrlTotoNum();
        // With no gateway or hub controls at all, the method shows 0% and skips the percentages.
        if (gatewayAllCount == 0 && hubAllCount == 0) {
            showProgress(0);
            return;
        }
        // Integer.MAX_VALUE stands for a channel with no controls, so Math.min below ignores it.
        // Example: gateway 10 total with 2 faults gives 80, hub 0 total stays MAX_VALUE, and 80 is
        // shown. With the hub at 20 total and 5 faults it gives 75, and 75 is shown.
        int gatewayPercent = Integer.MAX_VALUE;
        if (gatewayAllCount != 0) {
            int gatewayCount = gatewayAllCount - mRateBean.getGwCtrlFaultNum();
            gatewayPercent = calcPercent(gatewayCount, gatewayAllCount);
        }
        int hubPercent = Integer.MAX_VALUE;
        if (hubAllCount != 0) {
            int hubCount = hubAllCount - mRateBean.getHubCtrlFaultNum();
            hubPercent = calcPercent(hubCount, hubAllCount);
        }
        int minPercent = Math.min(gatewayPercent, hubPercent);
        showProgress(minPercent);
    }

    /**
     * Shares one offline section for all link types. showOfflineByType then fills the rows for the
     * given type.
     */
    public final void showOfflineFault(String type) {
        mOfflineContent.setVisibility(View.VISIBLE);
        mRestartButton.setVisibility(View.VISIBLE);
        mRestartButton.setOnClickListener(this);
        mCtrlRateContent.setVisibility(View.GONE);
        mLongContent.setVisibility(View.GONE);
        mGatewayContent.setVisibility(View.GONE);
        mSubtitle.setText(R.string.device_fault_subTitle);

        // 设备离线类型 BLE PLC WIFI
        showOfflineByType(type);
    }

    /**
     * The only fault view with all three action buttons. The bar is fixed at 100, and the
     * highlighted hour count is the main figure.
     */
    public final void showLongOffline() {
        mLongContent.setVisibility(View.VISIBLE);
        mCtrlRateContent.setVisibility(View.GONE);
        mOfflineContent.setVisibility(View.GONE);
        mGatewayContent.setVisibility(View.GONE);
        mSubtitle.setText(R.string.device_fault_subTitle);
        mPowerButton.setVisibility(View.VISIBLE);
        mLongButton.setVisibility(View.VISIBLE);
        mRestartButton.setVisibility(View.VISIBLE);
        mPowerButton.setOnClickListener(this);
        mLongButton.setOnClickListener(this);
        mRestartButton.setOnClickListener(this);

        mOfflineTime = mFaultInfo.getOfflineTime();
        String offlineTime = formatHours(mOfflineTime);
        String finalText = getString(R.string.device_fault_total_time_hour, offlineTime);
        SpannableString finalSpannable = new SpannableString(finalText);
        // 根据不同长度的字符显示不同大小的字号，100小时以上的使用18sp，100小时以下使用36sp
        if (mOfflineTime > 360000) {
            highlightText(mLongProgressText, offlineTime, finalSpannable, 18);
        } else {
            highlightText(mLongProgressText, offlineTime, finalSpannable, 36);
        }

        mLongProgressBar.setProgress(100);
        mLongProgressDes.setText(String.format(
                LocaleUtils.getDefaultLocale(),
                getString(R.string.long_offline_device_fault_progess_des),
                mFaultScopeText));
    }

    /**
     * The type is upper-cased with Locale.ENGLISH so lower-case input still matches. Any other
     * type is only logged and leaves the rows as they are in the layout.
     */
    public final void showOfflineByType(String type) {
        Logger4.infoWithFile(true, TAG, "DeviceOffline type: ", type);
        switch (type.toUpperCase(Locale.ENGLISH)) {
            case "BLE":
                bindBleFault();
                break;
            case "PLC":
                bindPlcFault();
                break;
            case "WIFI":
                bindWifiFault();
                break;
            default:
                Logger4.infoWithFile(true, TAG, "DeviceOffline type unKnown");
                break;
        }
    }

    /**
     * Unlike the other sections, the subtitle here is the gateway one. The plural form is chosen
     * by the faulty device count, and that count and the scope text are the format arguments.
     */
    public final void showGatewayFault() {
        mGatewayContent.setVisibility(View.VISIBLE);
        mRestartButton.setVisibility(View.VISIBLE);
        mRestartButton.setOnClickListener(this);
        mCtrlRateContent.setVisibility(View.GONE);
        mOfflineContent.setVisibility(View.GONE);
        mLongContent.setVisibility(View.GONE);

        mFaultDevNum = mFaultInfo.getFaultDevNum();
        mGatewayFaultDes.setText(String.format(
                LocaleUtils.getDefaultLocale(),
                getResources()
                        .getQuantityString(
                                R.plurals.gateway_device_fault_progess_des,
                                mFaultDevNum,
                                mFaultDevNum,
                                mFaultScopeText)));
        mSubtitle.setText(R.string.device_fault_gateway_subTitle);
    }

    /**
     * PLC fills only the duration and offline-count rows. It does not change row visibility, so
     * the other rows keep their layout defaults.
     */
    public final void bindPlcFault() {
        mPlcFaultBean = mFaultInfo.getPlcFaultBean();
        if (mPlcFaultBean == null) {
            return;
        }
        mOfflineDurationItem.setItemValue(
                getString(R.string.device_fault_total_time_hour, formatHours(mPlcFaultBean.getOfflineTime())));
        mOfflineTimesItem.setItemValue(
                String.format(
                        LocaleUtils.getDefaultLocale(),
                        getResources().getQuantityString(
                                R.plurals.offline_network_poor_times,
                                mPlcFaultBean.getOfflineNum(),
                                mPlcFaultBean.getOfflineNum())
                )
        );
    }

    /**
     * WIFI shows every row, including current RSSI and the worst-RSSI line, before the null check.
     * Both RSSI values use 65535 to mean that a dash is shown.
     */
    public final void bindWifiFault() {
        mOfflineTimesLine.setVisibility(View.VISIBLE);
        mOfflineNetworkLine.setVisibility(View.VISIBLE);
        mWorstRssiLine.setVisibility(View.VISIBLE);
        mOfflineNetworkItem.setVisibility(View.VISIBLE);
        mWorstRssiItem.setVisibility(View.VISIBLE);
        mCurrentRssiItem.setVisibility(View.VISIBLE);
        mWifiFaultBean = mFaultInfo.getWifiFaultBean();
        if (mWifiFaultBean == null) {
            return;
        }
        mOfflineDurationItem.setItemValue(
                getString(R.string.device_fault_total_time_hour, formatHours(mWifiFaultBean.getOfflineTime())));
        mOfflineTimesItem.setItemValue(String.format(
                LocaleUtils.getDefaultLocale(),
                getResources()
                        .getQuantityString(
                                R.plurals.offline_network_poor_times,
                                mWifiFaultBean.getOfflineNum(),
                                mWifiFaultBean.getOfflineNum())));
        mOfflineNetworkItem.setItemValue(String.format(
                LocaleUtils.getDefaultLocale(),
                getResources()
                        .getQuantityString(
                                R.plurals.offline_network_poor_times,
                                mWifiFaultBean.getPoorNetNum(),
                                mWifiFaultBean.getPoorNetNum())));

        int worstRssi = mWifiFaultBean.getWorstRssi();
        if (worstRssi == 65535) {
            mWorstRssiItem.setItemValue("—");
        } else {
            mWorstRssiItem.setItemValue(worstRssi + " dBm");
        }

        int curRssi = mWifiFaultBean.getCurRssi();
        if (curRssi == 65535) {
            mCurrentRssiItem.setItemValue("—");
        } else {
            mCurrentRssiItem.setItemValue(curRssi + " dBm");
        }
    }

    /**
     * Overrides the BaseActivity hook to return true for this screen.
     */
    @Override
    public boolean isDefaultFontSize() {
        return true;
    }

    /**
     * On errCode 0 the method shows the feedback toast. It then makes the pressed button
     * unclickable, disabled and dimmed to 0.38 alpha, so the same action cannot be sent again from
     * this screen. Any other code goes to showErrorToast.
     */
    public final void onActionResult(
            View view, int errCode, String msg, ControlResponse response) {
        Logger4.infoWithFile(true, TAG, "singleMarkerDevice errCode:", errCode);
        if (errCode == 0) {
            ToastUtil.showShortToastById(R.string.device_Feedbacked);
            view.setClickable(false);
            view.setEnabled(false);
            view.setAlpha(0.38F);
        } else {
            showErrorToast(errCode);
        }
    }

    /**
     * -2 shows the timeout toast, -3 shows the network-error toast, and any other non-zero code
     * shows the general network-error message.
     */
    public final void showErrorToast(int errCode) {
        Logger4.infoWithFile(true, TAG, " showErrorToast: errCode is ", errCode);
        if (errCode == -2) {
            ToastUtil.showShortToastById(R.string.ifttt_timeout_check_network);
        } else if (errCode == -3) {
            ToastUtil.showShortToastById(R.string.update_network_error);
        } else {
            ToastUtil.showShortToastById(R.string.IDS_plugin_smarthome_safe_Info_network_error);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_fault_detail);

        // On a null intent or a missing "otherDevice" extra, the method returns after only setting
        // the layout. initView and initData are then skipped, so the title, listeners and section
        // visibility are left unset.
        Intent intent = getIntent();
        if (intent == null) {
            Logger4.warnWithFile(true, TAG, "Input intent is null");
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        Serializable serializable = safeIntent.getSerializableExtra("otherDevice");
        if (serializable == null) {
            Logger4.errorWithFile(true, TAG, "serializable is null");
            return;
        }

        // Any other Serializable is ignored. mFaultInfo and mFaultType then stay null, and
        // initData falls to its unknown-type branch.
        if (serializable instanceof DeviceFaultInfo) {
            mFaultInfo = (DeviceFaultInfo) serializable;
            mFaultType = mFaultInfo.getFaultType();
            mDeviceId = mFaultInfo.getDeviceId();
            mDeviceName = mFaultInfo.getDeviceName();
        }

        mHubDeviceId =
                safeIntent.getStringExtra("hub_device_id");

        mJumpType = safeIntent.getIntExtra(
                "jump_type",
                1);

        if (mJumpType == 1) {
            mFaultScopeText = getString(R.string.device_fault_monthly);
        } else {
            mFaultScopeText = getString(R.string.device_fault_single);
        }
        initView();
        initData();
    }

    /**
     * Each path calls ViewClickInstrumentation.clickOnView exactly once, including a null view.
     * The restart, power and long buttons send action ids 3, 2 and 1, and other views only reach
     * the final instrumentation call.
     */
    @Override
    @HAInstrumented
    public void onClick(View v) {
        if (v == null) {
            ViewClickInstrumentation.clickOnView(v);
            return;
        }
        if (v.getId() == R.id.device_offline_restart_btn) {
            requestDeviceAction(3, v);
            ViewClickInstrumentation.clickOnView(v);
            return;
        }
        if (v.getId() == R.id.device_offline_power_btn) {
            requestDeviceAction(2, v);
            ViewClickInstrumentation.clickOnView(v);
            return;
        }
        if (v.getId() == R.id.device_offline_long_btn) {
            requestDeviceAction(1, v);
        }
        ViewClickInstrumentation.clickOnView(v);
    }
}
