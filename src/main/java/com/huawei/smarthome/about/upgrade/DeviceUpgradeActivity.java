/*
 * Runs a two-phase device firmware upgrade screen: a check phase with a percentage progress view,
 * then an upgrade list with one button that upgrades every pending device. onCreate reads the
 * target device id and decides whether to check first or load the existing task from
 * UpgradeManager. The check listener's callbacks drive updateCheckProgressNum and
 * finishCheckProgressUi, and a 30 s timeout message does the same. After a 2 s pause the check
 * view is hidden and loadUpgradeTask attaches a DeviceListObserver. Observer events, network
 * events and download results are funnelled through the main-thread handler. The isChecking,
 * upgradeTask and hasUpgrading fields decide what each UI refresh shows.
 */
package com.huawei.smarthome.about.upgrade;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AppGlobals;
import cafebabe.AutoUpgradeHelper;
import cafebabe.AutoUpgradeRequest;
import cafebabe.BaseDevice;
import cafebabe.BubbleTipUtil;
import cafebabe.ConfigStageListener;
import cafebabe.DensityUtils2;
import cafebabe.DeviceControlUtil;
import cafebabe.DeviceEntityUtils;
import cafebabe.DeviceListObserver;
import cafebabe.DeviceUpgradeUtils2;
import cafebabe.AccessibilityUtil;
import cafebabe.DeviceUtil3;
import cafebabe.EventBus3;
import cafebabe.HomeTabPositionChecker;
import cafebabe.IpAddressUtil;
import cafebabe.Logger4;
import cafebabe.NetCfgManager;
import cafebabe.ResultCallback14;
import cafebabe.StringUtils3;
import cafebabe.TaskExecutor2;
import cafebabe.Throttle;
import cafebabe.UpgradeManager;
import cafebabe.UpgradeTask;

import com.huawei.app.about.R;
import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hilink.framework.kit.entity.update.AutoUpgradeEntity;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.about.UpgradeSettingActivity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.manager.RecycleViewLinearLayoutManager;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homecommon.ui.view.CommCustomDialog;
import com.huawei.smarthome.homeservice.RemoteServiceConnector;
import com.huawei.uikit.hwscrollbarview.widget.HwScrollbarHelper;
import com.huawei.uikit.phone.hwbubblelayout.widget.HwBubbleLayout;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;
import com.huawei.uikit.phone.hwprogressindicator.widget.HwProgressIndicator;
import com.huawei.uikit.phone.hwrecyclerview.widget.HwRecyclerView;
import com.huawei.uikit.phone.hwscrollbarview.widget.HwScrollbarView;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

public class DeviceUpgradeActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = DeviceUpgradeActivity.class.getSimpleName();

    /**
     * Upper bound on the check phase in milliseconds; when MSG_FINISH_CHECK_TIME_OUT fires, the
     * progress is forced to 100% even if not every device has reported.
     */
    private static final int CHECK_TIME_OUT = 30000;

    /**
     * Delay in milliseconds between showing 100% and replacing the check view with the upgrade
     * list.
     */
    private static final int CHECK_COMPLETE = 2000;

    private static final int MSG_FINISH_CHECK_TIME_OUT = 1;

    private static final int MSG_REFRESH_LIST = 2;

    private static final int MSG_REFRESH_BUTTON = 3;

    /**
     * Minimum gap in milliseconds between the last onStop and a later onStart before the
     * sub-device list is refreshed from the cloud.
     */
    private static final int TIME_AFTER_LAST_STOP = 30000;

    private static final int ITEM_SPACING = DensityUtils2.dpToPx(12.0F);

    /**
     * Static, so it is shared by every instance of this screen and outlives any one of them; 0
     * means no stop has been recorded yet, which makes onStart skip the refresh.
     */
    private static long lastStopTime = 0;

    /**
     * True only while a check is running; it guards the progress methods so late listener
     * callbacks after finishCheck do nothing.
     */
    private boolean isChecking = false;

    /**
     * Set once a check has been started; loadUpgradeTask calls onUpgradeReset only when this is
     * still false, that is, when the task was loaded without a fresh check.
     */
    private boolean hasCheckStarted = false;

    private ViewStub checkViewStub;

    private ViewStub upgradeListViewStub;

    private View checkView;

    private View upgradeListView;

    private HwProgressIndicator checkProgressIndicator;

    private TextView checkProgressNumber;

    private HwButton checkCancelButton;

    private ConfigStageListener checkListener;

    private HwRecyclerView upgradeRecyclerView;

    private WaitButton waitButton;

    private WarningView warningView;

    private View noUpdateTipView;

    private UpgradeDeviceAdapter upgradeAdapter;

    private DeviceListObserver deviceListObserver;

    private EventBus3.ArkEventListener networkEventListener = event -> this.onNetworkChanged(event);

    private UpgradeTask upgradeTask;

    /**
     * Key for every UpgradeManager call; stays "all" unless the launching intent carries a
     * non-empty deviceId.
     */
    private String targetDeviceId = "all";

    /**
     * Total number of devices to check, as reported through onStageChanged; used as the divisor
     * for the progress percentage.
     */
    private int allNeedCheckDevNum;

    /**
     * Highest checked count shown so far, so progress never moves backwards when counts arrive out
     * of order.
     */
    private int lastCheckedNum;

    /**
     * True while updateDownloadButton sees at least one device upgrading; updateWarningView reads
     * it to show the upgrading tip.
     */
    private boolean hasUpgrading = false;

    /**
     * Static, so once the user dismisses the upgrading warning it stays hidden for every later
     * instance in the same process.
     */
    private static boolean showUpgradeTip = true;

    private String deviceId;

    /**
     * Defaults to true so a check always runs unless the caller passes force_check=false.
     */
    private boolean forceCheck = true;

    private CommCustomDialog tipDialog;

    /**
     * Bound to the main looper, so every message and posted runnable runs on the UI thread
     * whatever thread sent it.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            processMessage(msg);
        }
    };

    /**
     * Dispatches the three message kinds; the refresh messages are only ever queued by
     * scheduleListRefresh and scheduleButtonRefresh, which keep at most one of each pending.
     */
    private void processMessage(Message msg) {
        if (msg == null) {
            return;
        }
        Logger4.infoWithFile(true, TAG, "handle message what ", msg.what);
        switch (msg.what) {
            case MSG_FINISH_CHECK_TIME_OUT:
                finishCheckProgressUi();
                break;

            case MSG_REFRESH_LIST:
                updateUpgradeList();
                break;

            case MSG_REFRESH_BUTTON:
                updateDownloadButton();
                // The warning view depends on hasUpgrading, which updateDownloadButton sets, so
                // the button must be updated first.
                updateWarningView();
                break;

            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_device_update);
        // Done before the check starts; NetCfgManager's init callback may fire on another thread,
        // so the warning refresh is routed through runOnMainThread.
        RemoteServiceConnector.getInstance().bindRemoteService();
        NetCfgManager.getInstance().init(() -> {
            runOnMainThread(() -> updateWarningView());
        });

        // initData must run before startInitialCheck because it sets targetDeviceId and
        // forceCheck, which decide whether a check runs.
        initData();
        initAppBar();
        initView();
        startInitialCheck();
        registerNetworkListener();
    }

    @Override
    public void onDestroy() {
        NetCfgManager.getInstance().reset();
        unregisterNetworkListener();
        // Drops pending refreshes, the check timeout and a delayed hideCheckView, so none of them
        // run against a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        if (upgradeAdapter != null) {
            upgradeAdapter.release();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the settings screen refreshes the stored
        // auto-upgrade switch and restarts a check when UpgradeManager reports an unbound
        // sub-device.
        syncAutoUpgradeSwitch();
        refreshCheckTask();
        if (upgradeTask != null) {
            upgradeTask.recheckOldRouterVersions();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Example: stopped at time T and restarted at T+45 s gives 45000 > 30000, so the cloud
        // refresh runs on a background executor; a restart at T+10 s skips it.
        if (upgradeTask != null
            && lastStopTime > 0
            && System.currentTimeMillis() - lastStopTime > TIME_AFTER_LAST_STOP) {
            TaskExecutor2.execute(() -> refreshSubDevices());
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        lastStopTime = System.currentTimeMillis();
    }

    @Override
    public void onBackPressed() {
        // The device count of the loaded task is returned as the result code; without a task the
        // caller gets RESULT_CANCELED.
        if (upgradeTask != null) {
            setResult(upgradeTask.getDeviceCount());
        } else {
            setResult(Activity.RESULT_CANCELED);
        }
        super.onBackPressed();
        // Starts the task on leaving, then disposes it if the check had not finished; the listener
        // is cleared first so no progress callback touches this screen afterwards.
        UpgradeManager.getInstance().startTask(targetDeviceId);
        checkListener = null;
        if (isChecking) {
            UpgradeManager.getInstance().disposeTask(targetDeviceId);
        }
        finish();
    }

    @Override
    public String getSupportRegion() {
        return "ZH|OVERSEA|FOREIGNCLOUD";
    }

    /**
     * A missing intent leaves the field defaults ("all" and forceCheck true); an empty or absent
     * deviceId also keeps "all".
     */
    private void initData() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        deviceId = safeIntent.getStringExtra("deviceId");
        forceCheck = safeIntent.getBooleanExtra("force_check", true);
        if (!TextUtils.isEmpty(deviceId)) {
            targetDeviceId = deviceId;
        }
    }

    private void initView() {
        checkViewStub = findViewById(R.id.check_upgrade_view_stub);
        upgradeListViewStub = findViewById(R.id.upgrade_device_list_view_stub);
        updateRootViewMargin(findViewById(R.id.activity_device_upgrade_root), 0, 0);
    }

    /**
     * The right (settings) icon is hidden when upgrade settings are unsupported or the user is not
     * logged in; an owner home count over the limit also hides the middle info icon.
     */
    private void initAppBar() {
        HwAppBar appBar = findViewById(R.id.device_upgrade_app_bar);
        if (!CustCommUtil.isSupportUpgradeSetting() || !DeviceControlUtil.isHmsLoggedIn()) {
            appBar.setRightIconGone();
        }
        if (HomeTabPositionChecker.isOwnerHomeCountOverLimit()) {
            appBar.setRightIconGone();
            appBar.setMiddleIconGone();
        } else {
            appBar.setMiddleIconImage(R.drawable.ic_detail,
                    AppGlobals.getDimensionPixelSize(R.dimen.hwappbarpattern_icon_size));
            appBar.getMiddleImage().setContentDescription(
                    getResources().getString(R.string.IDS_smarthome_device_upgrade_tip));
        }
        appBar.getRightImageView().setContentDescription(
                getResources().getString(R.string.IDS_common_more_select));
        DensityUtils2.setPaddingDefault(appBar);
        appBar.setTitle(R.string.device_update);
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                DeviceUpgradeActivity.this.onBackPressed();
            }

            @Override
            public void onMiddleClick() {
                if (CustCommUtil.isShowHotaDescription()) {
                    openHotaDescription();
                } else {
                    showUpgradeTip(appBar.getMiddleImage());
                }
            }

            @Override
            public void onOkClick() {
                // Throttle drops rapid repeat taps so only one settings screen is opened.
                if (Throttle.isThrottled()) {
                    return;
                }
                openUpgradeSettings();
            }
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateMargins();
    }

    /**
     * Takes the first value from DensityUtils2.computeMargins, converts it from dp to px and
     * applies it to whichever of the two inflated layouts exist; a null or empty result falls back
     * to a margin of 0.
     */
    private void updateMargins() {
        int mAdapterMargin = 0;
        int[] computeMagins = DensityUtils2.computeMargins(this, 0, 0, 2);
        if (computeMagins != null && computeMagins.length > 0) {
            mAdapterMargin = StringUtils3.dpToPx(this, computeMagins[0]);
        }
        if (upgradeListView != null) {
            DensityUtils2.setMarginsAlt(upgradeRecyclerView, mAdapterMargin, 2);
            DensityUtils2.setMarginsAlt(warningView, mAdapterMargin, 2);
            DensityUtils2.setMarginsAlt(noUpdateTipView, mAdapterMargin, 2);
        }
        if (checkView != null) {
            DensityUtils2.setMarginsAlt(checkView, mAdapterMargin, 2);
            DensityUtils2.setWidthByBreakpointPad(
                checkCancelButton, this, mAdapterMargin, 2);
        }
    }

    private void onNetworkChanged(EventBus3.EventMessage event) {
        if (event == null) {
            return;
        }
        if ("network_changed".equals(event.getAction())) {
            runOnMainThread(this::refreshWarningView);
        }
    }

    /**
     * The auto-upgrade config result is ignored here; the upgrade starts whatever errorCode the
     * config lookup returned.
     */
    private void onWaitButtonResult(int errorCode, String errorMessage, Object object) {
        startUpgradeAll();
    }

    /**
     * Codes 0 and -50005 both lead to a button refresh from task state; -50004 also shows the
     * no-network toast; every other code only resets the button with setState(false, true).
     */
    private void onDownloadAllResult(int errorCode, String errorMessage, Object object) {
        Logger4.infoWithFile(true, TAG, "download all errorCode ", errorCode);
        if (upgradeTask == null) {
            return;
        }
        if (errorCode == 0
            || errorCode == -50005) {
            scheduleButtonRefresh();
        } else if (errorCode == -50004) {
            ToastUtil.showToast(this,
                    getString(R.string.feedback_no_network_connection_prompt));
            waitButton.setState(false, true);
        } else {
            waitButton.setState(false, true);
        }
    }

    private void startUpgradeAll() {
        if (upgradeTask == null) {
            return;
        }
        // The button is switched to its upgrading state before the request, so a second tap cannot
        // start another upgrade while it runs.
        waitButton.setState(true, false);
        upgradeTask.upgrade(this::onDownloadAllResult);
    }

    /**
     * Only errorCode -1 from the network configuration flow triggers a warning refresh.
     */
    private void onCheckResult(int errorCode, String errorMessage, Object object) {
        if (errorCode == -1) {
            updateWarningView();
        }
    }

    /**
     * Reached after the check finishes, or directly from startInitialCheck; without a task for
     * targetDeviceId the screen closes.
     */
    private void loadUpgradeTask() {
        isChecking = false;
        inflateUpgradeListView();
        upgradeTask = UpgradeManager.getInstance().getTask(targetDeviceId);
        if (upgradeTask == null) {
            Logger4.warnWithFile(true, TAG, "no upgrade task");
            finish();
            return;
        }
        if (upgradeAdapter == null) {
            initAdapter();
        }
        // List additions and removals rebuild the list, while status changes only refresh the
        // button and warning; both go through the coalescing schedule methods.
        deviceListObserver = new DeviceListObserver() {
            @Override
            public void onItemAdded() {
                Logger4.infoWithFile(true, TAG, "item add");
                scheduleListRefresh();
            }

            @Override
            public void onItemRemoved() {
                Logger4.infoWithFile(true, TAG, "item remove");
                scheduleListRefresh();
            }

            @Override
            public void onItemStatusChanged() {
                Logger4.infoWithFile(true, TAG, "item status change");
                scheduleButtonRefresh();
            }
        };
        upgradeTask.addItemListener(deviceListObserver);
        updateUpgradeList();
        updateWarningView();
        if (!hasCheckStarted) {
            upgradeTask.onUpgradeReset();
        }
    }

    /**
     * Every path reports the click to the instrumentation call before returning, including the
     * null view case.
     */
    @Override
    @HAInstrumented
    public void onClick(View view) {
        if (view == null) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        if (view.getId() == R.id.device_update_btn_cancel) {
            onBackPressed();
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        if (view.getId() == R.id.device_update_wait_btn) {
            // The upgrade starts only after the auto-upgrade config lookup completes, which may
            // first show a low-power dialog or an auto-upgrade prompt.
            getAutoUpdateConfig(this::onWaitButtonResult);
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * A null or empty device list shows only the no-update tip and hides the list, warning and
     * button; otherwise the list is filled and the button refresh is queued.
     */
    private void updateUpgradeList() {
        if (upgradeTask == null) {
            return;
        }
        List<BaseDevice> tasks = upgradeTask.getUpgradeSubDeviceList();
        if (tasks == null || tasks.isEmpty()) {
            warningView.setVisibility(View.GONE);
            noUpdateTipView.setVisibility(View.VISIBLE);
            upgradeRecyclerView.setVisibility(View.GONE);
            waitButton.setVisibility(View.GONE);
            return;
        }
        upgradeRecyclerView.setVisibility(View.VISIBLE);
        noUpdateTipView.setVisibility(View.GONE);
        upgradeAdapter.setUpgradeDevices(tasks);
        scheduleButtonRefresh();
    }

    /**
     * Without a task or pending device the button is hidden and ended devices are cleared. Example
     * in the upgrading branch: 2 devices upgrading and 3 finished gives allUpgradedNum 5, so the
     * text shows progress 3 of 5.
     */
    private void updateDownloadButton() {
        if (upgradeTask == null
            || !upgradeTask.hasPendingDevice()) {
            hasUpgrading = false;
            if (upgradeTask != null) {
                upgradeTask.clearUpgradeEndDevices();
            }
            waitButton.setState(false, true);
            waitButton.setVisibility(View.GONE);
            return;
        }
        waitButton.setVisibility(View.VISIBLE);
        int upgradingNum = upgradeTask.getUpgradeStatus();
        int upgradeableNum = upgradeTask.canUpgrade();
        Logger4.infoWithFile(true, TAG, "upgrading num ",
                upgradingNum, " upgradeable num ", upgradeableNum);
        // Nothing upgrading: if no device can be upgraded the button shows the all-updated text
        // with setState(false, false); otherwise it shows the plural count of upgradeable devices.
        if (upgradingNum <= 0) {
            hasUpgrading = false;
            upgradeTask.clearUpgradeEndDevices();
            if (upgradeableNum <= 0) {
                waitButton.setState(false, false);
                waitButton.setText(getString(R.string.device_all_updates).toUpperCase(Locale.ROOT));
            } else {
                waitButton.setState(false, true);
                waitButton.setText(getResources().getQuantityString(
                    R.plurals.upgrade_new_upgrade_all, upgradeableNum, upgradeableNum)
                        .toUpperCase(Locale.ROOT));
            }
        } else {
            hasUpgrading = true;
            int upgradeEndNum = upgradeTask.getStatusCode();
            Logger4.infoWithFile(true, TAG, "upgrade end num ",
                    upgradeEndNum, " is all upgrading ", upgradeTask.isUpgradingAll());
            int allUpgradedNum = upgradingNum + upgradeEndNum;
            Logger4.infoWithFile(true, TAG, "allUpgradedNum:", allUpgradedNum);
            waitButton.setText(getString(R.string.upgrade_new_upgraded_progress,
                upgradeEndNum, allUpgradedNum).toUpperCase(Locale.ROOT));
            waitButton.setState(true, false);
        }
    }

    /**
     * The checks run in priority order: no network gives state 1, devices awaiting network
     * configuration give state 2, and the upgrading tip (state 3) shows only if neither applies, a
     * task exists, and the user has not dismissed it.
     */
    private void updateWarningView() {
        if (warningView == null) {
            return;
        }
        if (!IpAddressUtil.isNetworkAvailable(this)) {
            warningView.setVisibility(View.VISIBLE);
            warningView.setState(1);
        } else if (NetCfgManager.getInstance().hasNetCfgDevices()) {
            warningView.setVisibility(View.VISIBLE);
            warningView.setState(2);
        } else if (upgradeTask == null) {
            warningView.setVisibility(View.GONE);
        } else if (hasUpgrading && showUpgradeTip) {
            warningView.setVisibility(View.VISIBLE);
            warningView.setState(3);
        } else {
            warningView.setVisibility(View.GONE);
        }
    }

    private void refreshWarningView() {
        updateWarningView();
    }

    /**
     * Called once from startInitialCheck; a ViewStub can be inflated only once, so this path must
     * not run again.
     */
    private void startCheckProgress() {
        hasCheckStarted = true;
        inflateCheckView();
        isChecking = true;
        // The timeout is queued before the task is created, so a check that never reports still
        // ends after 30 s.
        handler.sendEmptyMessageDelayed(MSG_FINISH_CHECK_TIME_OUT, CHECK_TIME_OUT);
        checkListener = new ConfigStageListener() {
            @Override
            public void onStageChanged(int stage) {
                allNeedCheckDevNum = stage;
                // A total of 0 means there is nothing to check, so the progress jumps straight to
                // done.
                if (stage == 0) {
                    runOnMainThread(this::finishProgressComplete);
                }
            }

            @Override
            public void onProgress(int checkedNum) {
                runOnMainThread(() -> showProgress(checkedNum));
            }

            @Override
            public void onError(int errorCode) {
                runOnMainThread(this::finishProgress);
            }

            private void showProgress(int checkedNum) {
                updateCheckProgressNum(checkedNum);
            }

            private void finishProgressComplete() {
                finishCheckProgressUi();
            }

            private void finishProgress() {
                finishCheckProgressUi();
            }
        };
        UpgradeManager.getInstance().createTask(targetDeviceId, checkListener);
    }

    /**
     * Example: 3 of 8 devices checked gives 3 * 100 / 8 = 37 by integer division; min caps it at
     * 100. Counts not above lastCheckedNum are ignored, and reaching the total ends the check.
     */
    private void updateCheckProgressNum(int checkedNum) {
        if (!isChecking) {
            return;
        }
        // Guards the division below; a total of zero finishes the check instead.
        if (allNeedCheckDevNum == 0) {
            finishCheckProgressUi();
            return;
        }
        if (checkedNum <= lastCheckedNum) {
            return;
        }
        Logger4.infoWithFile(true, TAG, "new check num ", checkedNum);
        lastCheckedNum = checkedNum;
        int progress = Math.min(
            checkedNum * 100 / allNeedCheckDevNum,
                100);
        // The counters are still updated when the check views are absent, but no percentage is
        // shown and finishCheck is not reached from here.
        if (checkProgressNumber == null || checkProgressIndicator == null) {
            return;
        }
        NumberFormat nf = NumberFormat.getIntegerInstance();
        checkProgressNumber.setText(nf.format(progress));
        checkProgressIndicator.setProgress(progress);
        if (allNeedCheckDevNum == checkedNum) {
            finishCheck();
        }
    }

    /**
     * Shared end point for completion, errors, a zero total and the timeout; the isChecking guard
     * makes repeat calls do nothing.
     */
    private void finishCheckProgressUi() {
        if (!isChecking) {
            return;
        }
        if (checkProgressNumber == null || checkProgressIndicator == null) {
            return;
        }
        NumberFormat nf = NumberFormat.getIntegerInstance();
        checkProgressNumber.setText(nf.format(100L));
        checkProgressIndicator.setProgress(100);
        finishCheck();
    }

    /**
     * Clears isChecking first so any later callback is ignored, starts the task, cancels the
     * timeout, then waits CHECK_COMPLETE before switching views.
     */
    private void finishCheck() {
        isChecking = false;
        UpgradeManager.getInstance().startTask(targetDeviceId);
        checkListener = null;
        handler.removeMessages(MSG_FINISH_CHECK_TIME_OUT);
        handler.postDelayed(this::hideCheckView, CHECK_COMPLETE);
    }

    /**
     * Runs from the delayed post in finishCheck and loads the upgrade list that replaces the check
     * view.
     */
    private void hideCheckView() {
        checkView.setVisibility(View.GONE);
        loadUpgradeTask();
    }

    /**
     * hasMessages keeps at most one refresh queued, so a burst of status changes results in a
     * single button and warning update.
     */
    private void scheduleButtonRefresh() {
        if (!handler.hasMessages(MSG_REFRESH_BUTTON)) {
            handler.sendEmptyMessage(MSG_REFRESH_BUTTON);
        }
    }

    private void scheduleListRefresh() {
        if (!handler.hasMessages(MSG_REFRESH_LIST)) {
            handler.sendEmptyMessage(MSG_REFRESH_LIST);
        }
    }

    /**
     * Runs on a background executor from onStart; it relies on upgradeTask having been checked
     * non-null there.
     */
    private void refreshSubDevices() {
        upgradeTask.refreshFromCloud();
    }

    private void startNetCfgFlow() {
        NetCfgManager.getInstance().startNetCfgFlow(this, this::onCheckResult);
    }

    /**
     * Runs inline when already on the main looper, so main-thread callers see the effect at once;
     * other threads post to the handler.
     */
    private void runOnMainThread(final Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }

    private void inflateCheckView() {
        checkView = checkViewStub.inflate();
        checkView.setVisibility(View.VISIBLE);
        checkProgressIndicator = checkView.findViewById(R.id.update_check_progress);
        checkProgressNumber = checkView.findViewById(R.id.checking_progress_number);
        checkCancelButton = checkView.findViewById(R.id.device_update_btn_cancel);
        checkCancelButton.setOnClickListener(this);
        updateMargins();
    }

    /**
     * Hides the check view every time, but inflates and wires the list layout only on the first
     * call, because the stub can be inflated only once.
     */
    private void inflateUpgradeListView() {
        if (checkView != null) {
            checkView.setVisibility(View.GONE);
        }
        if (upgradeListView != null) {
            return;
        }
        upgradeListView = upgradeListViewStub.inflate();
        upgradeListView.setVisibility(View.VISIBLE);
        upgradeRecyclerView = upgradeListView.findViewById(R.id.device_update_recycler_view);
        warningView = upgradeListView.findViewById(R.id.device_upgrade_warning);
        noUpdateTipView = upgradeListView.findViewById(R.id.device_no_update_tip);
        View tipView = upgradeListView.findViewById(R.id.device_upgrade_tip_image);
        tipView.setOnClickListener(this);
        waitButton = upgradeListView.findViewById(R.id.device_update_wait_btn);
        waitButton.setOnClickListener(this);
        HwScrollbarView scrollView = findViewById(R.id.scroll_bar);
        HwScrollbarHelper.bindRecyclerView(upgradeRecyclerView, scrollView);
        // Dismissing the warning clears the static showUpgradeTip, so the upgrading tip does not
        // come back for this process.
        warningView.setClickCallback(new WarningView.ClickCallback() {
            @Override
            public void onConfigureClick() {
                startNetCfgFlow();
            }

            @Override
            public void onCancel() {
                showUpgradeTip = false;
                warningView.setVisibility(View.GONE);
            }
        });
        updateMargins();
    }

    /**
     * Vertical list; the decoration adds ITEM_SPACING (12 dp) below each item and no other offset.
     */
    private void initAdapter() {
        upgradeAdapter = new UpgradeDeviceAdapter(this, 2);
        upgradeRecyclerView.setAdapter(upgradeAdapter);
        upgradeRecyclerView.setLayoutManager(new RecycleViewLinearLayoutManager(
            this, RecyclerView.VERTICAL, false));
        upgradeRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                if (outRect != null) {
                    outRect.left = 0;
                    outRect.right = 0;
                    outRect.top = 0;
                    outRect.bottom = ITEM_SPACING;
                }
            }
        });
    }

    private void registerNetworkListener() {
        EventBus3.register(networkEventListener, 0, "network_changed");
    }

    /**
     * Restarts the check on resume when UpgradeManager reports an unbound sub-device for the
     * target; lastCheckedNum is reset to 0 so the new counts are not dropped as stale.
     */
    private void refreshCheckTask() {
        if (targetDeviceId != null
            && UpgradeManager.getInstance().hasUnboundSubDevice(targetDeviceId)) {
            Logger4.infoWithFile(true, TAG, "onResume isNeedRefreshTask");
            checkListener = new ConfigStageListener() {
                @Override
                public void onStageChanged(int stage) {
                    allNeedCheckDevNum = stage;
                    Logger4.infoWithFile(true, TAG, "onGetAllCheckNum mAllNeedCheckDevNum: ", allNeedCheckDevNum);
                    if (stage == 0) {
                        runOnMainThread(this::finishProgressComplete);
                    }
                }

                @Override
                public void onProgress(int checkedNum) {
                    Logger4.infoWithFile(true, TAG, "onCheckedNumChanged checkedNum: ", checkedNum);
                    runOnMainThread(() -> showProgress(checkedNum));
                }

                @Override
                public void onError(int errorCode) {
                    Logger4.warnWithFile(true, TAG, "onError errorCode: ", errorCode);
                    runOnMainThread(this::finishProgress);
                }

                private void showProgress(int checkedNum) {
                    updateCheckProgressNum(checkedNum);
                }

                private void finishProgressComplete() {
                    finishCheckProgressUi();
                }

                private void finishProgress() {
                    finishCheckProgressUi();
                }
            };
            hasCheckStarted = true;
            isChecking = true;
            lastCheckedNum = 0;
            UpgradeManager.getInstance().createTask(targetDeviceId, checkListener);
        }
    }

    private void unregisterNetworkListener() {
        EventBus3.unregister(networkEventListener);
    }

    private void openUpgradeSettings() {
        Intent intent = new Intent(this, UpgradeSettingActivity.class);
        try {
            ActivityInstrumentation.instrumentStartActivity(intent);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger4.error(TAG, "openSetUpgradeView ActivityNotFoundException");
        }
    }

    /**
     * The callback is always invoked with a null object, with or without a config; a user
     * auto-upgrade value other than 1 first triggers checkAutoUpgradeConfig.
     */
    private void getAutoUpdateConfig(ResultCallback14 callback) {
        DeviceEntityUtils.getAutoUpgradeConfig(new BaseCallback<AutoUpgradeEntity>() {
            @Override
            public void onResult(int errorCode, String msg, AutoUpgradeEntity autoUpgradeConfig) {
                Logger4.infoWithFile(true, TAG, "getAutoUpdateConfig errorCode: ", errorCode);
                if (autoUpgradeConfig == null) {
                    callback.onResult(errorCode, msg, null);
                    Logger4.warnWithFile(true, TAG, " getAutoUpdateConfig autoUpgradeConfig is null");
                    return;
                }
                int mUserAutoUpgrade = autoUpgradeConfig.getUserAutoUpgrade();
                Logger4.infoWithFile(true, TAG, " autoUpgradeConfig: ", mUserAutoUpgrade);
                if (mUserAutoUpgrade != 1) {
                    checkAutoUpgradeConfig();
                }
                callback.onResult(errorCode, msg, null);
            }
        });
    }

    /**
     * A low-power device in the upgrade list shows the dialog; otherwise the user is asked about
     * auto upgrade and only the result code is logged.
     */
    private void checkAutoUpgradeConfig() {
        if (upgradeTask != null && DeviceUpgradeUtils2
            .containsLowPowerDevice(upgradeTask.getUpgradeSubDeviceList())) {
            showLowPowerTipDialog(R.string.low_power_updata_tip_all_devices);
        } else {
            AutoUpgradeHelper.checkUserAutoUpgrade(this, new ResultCallback14() {
                @Override
                public void onResult(int errorCode, String msg, @Nullable Object object) {
                    Logger4.infoWithFile(true, TAG, " autoUpgradeConfig errorCode= ", errorCode);
                }
            });
        }
    }

    /**
     * The dialog is built on first use and reused afterwards, so upgradeTipId only matters the
     * first time; it is shown only if not already visible.
     */
    private void showLowPowerTipDialog(int upgradeTipId) {
        if (tipDialog == null) {
            tipDialog = DeviceUpgradeUtils2.buildUpgradeDialog(this, upgradeTipId);
        }
        if (tipDialog != null && !tipDialog.isShowing()) {
            tipDialog.show();
        }
    }

    // 同步smarthome内自动升级开关
    private void syncAutoUpgradeSwitch() {
        // Stores "true" when the user auto-upgrade value is 1 and "false" for any other value; a
        // null entity leaves the stored value unchanged.
        AutoUpgradeHelper.getAutoUpdateConfig(new BaseCallback<AutoUpgradeEntity>() {
            @Override
            public void onResult(int errorCode, String errorMessage, AutoUpgradeEntity autoUpgradeEntity) {
                if (autoUpgradeEntity == null) {
                    Logger4.warnWithFile(true, TAG, "autoUpgradeEntity is null");
                    return;
                }
                int mUserAutoUpgrade = autoUpgradeEntity.getUserAutoUpgrade();
                Logger4.infoWithFile(true, TAG, "mUserAutoUpgrade: ", mUserAutoUpgrade);
                if (mUserAutoUpgrade == 1) {
                    DataBaseApi.setInternalStorage("firmware_upgrade_switch", "true");
                } else {
                    DataBaseApi.setInternalStorage("firmware_upgrade_switch", "false");
                }
            }
        });
    }

    /**
     * The check is skipped only when the caller passed force_check=false and UpgradeManager
     * reports the task as not finished; any other combination starts a new check.
     */
    private void startInitialCheck() {
        if (!forceCheck && !UpgradeManager.getInstance().isTaskFinished(targetDeviceId)) {
            loadUpgradeTask();
        } else {
            Logger4.infoWithFile(true, TAG, "should check");
            startCheckProgress();
        }
    }

    private void openHotaDescription() {
        Intent intent = new Intent();
        // The target is named by class name string, so a missing activity only surfaces as the
        // ActivityNotFoundException that is caught and logged.
        intent.setClassName(getPackageName(), "com.huawei.smarthome.about.HotaUpgradeDescriptionActivity");
        try {
            ActivityInstrumentation.instrumentStartActivity(intent);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger4.error(TAG, "dealHotaServiceDescription ActivityNotFoundException");
        }
    }

    /**
     * With a screen reader active the popup keeps the focus it was built with, the text takes
     * focus, and a visible button dismisses it; otherwise the popup is made non-focusable and the
     * button hidden. Outside touches dismiss it in both cases.
     */
    private void showUpgradeTip(ImageView maintenanceEntryImage) {
        View tipView = LayoutInflater.from(this)
            .inflate(R.layout.upgrade_tip_layout, null);
        TextView rightText = tipView.findViewById(R.id.bubble_tip_right_text);
        HwButton tipButton = tipView.findViewById(R.id.bubble_known);
        rightText.setText(
            getString(R.string.upgrade_new_tip, 1, 2));
        PopupWindow popupWindow = new PopupWindow(tipView,
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        if (AccessibilityUtil.isScreenReaderActive(this)) {
            rightText.setFocusable(true);
            rightText.requestFocus();
            tipButton.setOnClickListener(view -> {
                popupWindow.dismiss();
                ViewClickInstrumentation.clickOnView(view);
            });
            tipButton.setVisibility(View.VISIBLE);
        } else {
            popupWindow.setFocusable(false);
            tipButton.setVisibility(View.GONE);
        }
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        BubbleTipUtil.showTip(this, maintenanceEntryImage, popupWindow,
                (HwBubbleLayout) tipView.findViewById(R.id.bubble_tip));
    }
}
