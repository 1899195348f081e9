/*
 * Runs the entry screen of the outdoor CPE setup guide. It reads the Wi-Fi and account extras from
 * the launch intent. It then either starts the device check directly (when opened from the home
 * device) or first asks MixGuideManager whether the mix-guide flow applies. In the normal path, a
 * status-check result chooses between showing a one-page guide pager with a Next button and going
 * straight to checkWifiAndProceed. That method starts MbbGuideManager, runs a network check, or
 * reconnects to the target SSID under a 30 s timeout message. Three event-bus results (config,
 * token, session) are stored and counted, and finishDomainCheck acts once three have arrived;
 * messageCount, isGetDeviceInfo and isWifiTimerStarted are shared by the reconnect, device-check
 * and event paths.
 */
package com.huawei.smarthome.hilink.mbbguide.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cafebabe.WizardUtils;
import cafebabe.MbbGuideManager;
import cafebabe.MixGuideManager;
import cafebabe.TaskExecutor2;
import cafebabe.WifiSpecifierConnector;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.httpclient.ExHttpClient;
import com.huawei.hilinkcomp.common.lib.json.FastJsonUtils;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.proxy.EventBus;
import com.huawei.hilinkcomp.common.lib.proxy.ProxyCommonUtil;
import com.huawei.hilinkcomp.common.lib.utils.ActivityThemeManager;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.SafeIntent;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.lib.utils.WifiAdmin;
import com.huawei.hilinkcomp.common.ui.base.ActivityTransitionAnimUtil;
import com.huawei.hilinkcomp.common.ui.base.BaseActivity;
import com.huawei.hilinkcomp.common.ui.base.ConfirmDialogInfo;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.hilink.entity.cache.MCCache;
import com.huawei.hilinkcomp.hilink.entity.device.Device;
import com.huawei.hilinkcomp.hilink.entity.device.DeviceParameterProvider;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MixGuideEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.cloud.HilinkDeviceEntity;
import com.huawei.hilinkcomp.hilink.entity.restful.RestfulService;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonUtil;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonWifiInfoUtil;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.guide.activity.GuideWireConnectActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 户外CPE检测入口Activity
 */
public class MbbGuideOutdoorCpeSimCardCheckActivity extends HiLinkBaseActivity {
    /**
     * Log tag used by every log call here, including those in the listeners and the inner pager
     * adapter.
     */
    public static final String TAG = "MbbGuideOutdoorCpeSimCardCheckActivity";

    /**
     * After all authentication events are subscribed, the processing policies of each dimension return
     */
    private static final int CHECK_DOMAIN_COMP_TOTAL_NUMBER = 3;

    /**
     * WiFi connected timeout
     */
    private static final int WIFI_CONN_TIMEOUT = 30 * 1000;

    /**
     * Wifi connect timeout message
     */
    private static final int WIFI_CONN_WAITING = 100001;

    /**
     * Check device time.
     */
    private static final int CHECK_DEVICE_TIME = 5000;

    /**
     * Null until initComplete assigns it; reconnectWifi2 and wifiIdleWaiter return early while it
     * is null, so no reconnect can start before then.
     */
    public WifiAdmin wifiAdmin = null;

    /**
     * Read from the launch intent; when true, initView skips the mix-guide step and eventCallback
     * drops every event.
     */
    public boolean fromHomeDevice;

    /**
     * Decrypted from the intent and compared with the current SSID by checkWifiAndProceed,
     * checkDeviceComplete and finishDomainCheck; an empty value means no particular network is
     * targeted.
     */
    public String wifiSsid;

    public String wifiPassword;

    /**
     * Passed as-is to the connection builders; getWifiSecurityType maps "NONE" to 0, "SHARE" or
     * "OPEN" to 1 and anything else, including null, to 2.
     */
    public String wifiMode;

    /**
     * Passed unchanged to every MbbGuideManager.start call in this class.
     */
    public String customDomainProductId;

    /**
     * Holds either the JSON that finishDomainCheck parses into HilinkDeviceEntity or the marker
     * "outdoor_cpe_check_fail", which triggers a reconnect; the empty string means not yet
     * received.
     */
    public String hasConfigResult = "";

    public String tokenResult = "";

    public String sessionResult = "";

    /**
     * Counts every event accepted by eventCallback, whatever its action. It is reset to 0 by
     * resetConnectionState, by the fail-marker branch and at the start of a full
     * finishDomainCheck.
     */
    public int messageCount = 0;

    /**
     * Set by reconnectWifi2 so that events and checkDeviceComplete are still accepted while
     * MbbGuideManager's start-check flag is false. Cleared when checkDeviceComplete schedules a
     * check and when finishDomainCheck handles three results.
     */
    public boolean isGetDeviceInfo = false;

    /**
     * Keeps startWifiTimer from arming a second detector and timeout while one is pending;
     * cancelWifiTimer and the timeout message clear it.
     */
    public boolean isWifiTimerStarted = false;

    public ViewPager viewPager;

    /**
     * mixGuide场景下 进入mix引导页面 callback
     */
    public MixGuideManager.MixGuideCallback mixGuideCallback =
        (isSuccess, model, errorCode) -> handleMixGuideResult(isSuccess, model, errorCode);

    /**
     * Pages shown by GuidePagerAdapter and filled by addGuideView; mapPositionForRtl and the
     * adapter index into this list.
     */
    public List<View> guideViews = new ArrayList<>(1);

    /**
     * Negative button of the WLAN-not-open dialog: it only dismisses, leaving the user on this
     * screen.
     */
    public DialogInterface.OnClickListener dismissClickListener = new DialogInterface.OnClickListener() {
        @HAInstrumented
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                dialog.dismiss();
            }
            ViewClickInstrumentation.clickOnDialog(dialog, which);
        }
    };

    /**
     * Positive button of the WLAN-not-open dialog; it opens the system Wi-Fi settings without
     * dismissing first.
     */
    public DialogInterface.OnClickListener wifiSettingsClickListener = new DialogInterface.OnClickListener() {
        @HAInstrumented
        @Override
        public void onClick(DialogInterface dialog, int which) {
            openWifiSettings(MbbGuideOutdoorCpeSimCardCheckActivity.this);
            ViewClickInstrumentation.clickOnDialog(dialog, which);
        }
    };

    /**
     * Single positive button of the reconnect-failure dialog built in handleWifiReconnectFail.
     */
    public DialogInterface.OnClickListener connectFailClickListener = new DialogInterface.OnClickListener() {
        @HAInstrumented
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                dialog.dismiss();
            }
            ViewClickInstrumentation.clickOnDialog(dialog, which);
        }
    };

    /**
     * Submitted to TaskExecutor2 by reconnectWifi2, so the polling loop below never blocks the
     * main thread.
     */
    public Runnable wifiIdleWaiter = () -> {
        if (wifiAdmin == null) {
            return;
        }

        // Busy-waits on a worker thread, polling every 100 ms while the radio is enabling or
        // disabled, and only then connects. The wait is bounded by the connect timeout; after it,
        // the runnable returns without connecting.
        long waitDeadline = System.currentTimeMillis() + WIFI_CONN_TIMEOUT;
        while (wifiAdmin.getWifiState() == WifiManager.WIFI_STATE_ENABLING
            || wifiAdmin.getWifiState() == WifiManager.WIFI_STATE_DISABLED) {
            if (System.currentTimeMillis() > waitDeadline) {
                return;
            }
            CommonLibUtils.threadSleep(100L);
        }
        connectToWifi();
    };

    /**
     * Created during field initialisation without a Looper argument, so it is bound to the thread
     * that constructs the activity; showConnectFailed still re-posts to the UI thread.
     */
    public Handler timeoutHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg == null) {
                return;
            }
            // Arrives 30 s after startWifiTimer unless cancelWifiTimer removed it first, which
            // happens in startDomainCheck and onDestroy.
            if (msg.what == WIFI_CONN_WAITING) {
                // Cleared before the dialog so that a later reconnect attempt can arm a new
                // timeout.
                isWifiTimerStarted = false;
                showConnectFailed();
            }
        }
    };

    /**
     * Posted on mHandler 5 s after a qualifying checkDeviceComplete; it cancels the Wi-Fi timeout
     * and starts the manager.
     */
    public Runnable checkDeviceRunnable = this::startDomainCheck;

    public EventBus.EventBusCallback eventCallback = new EventBus.EventBusCallback() {
        @Override
        public void onEvent(EventBus.Event event) {
            // Events are ignored entirely on the home-device path, whose check starts from
            // jumpToStartDomainCheckOnly instead.
            if (event == null || event.getAction() == null || fromHomeDevice) {
                LogUtil.w(TAG, "eventCallback return", fromHomeDevice);
                return;
            }
            boolean isStartCheckDomain = MbbGuideManager.getInstance().isStartCheckDomain();
            LogUtil.i(TAG, "isStartCheckDomain:", isStartCheckDomain, "mIsGetDeviceInfo:",
                isGetDeviceInfo);
            // Events that arrive while neither the manager's check flag nor isGetDeviceInfo is set
            // are dropped before counting, so they cannot complete a round.
            if (!isStartCheckDomain && !isGetDeviceInfo) {
                LogUtil.i(TAG, "current is not check domain");
                return;
            }
            String eventAction = event.getAction();
            LogUtil.i(TAG, "callback.action", eventAction);
            Object object = event.getObject();
            String value = "";
            if (object instanceof String) {
                value = (String) object;
            }
            // The count rises before the action is matched, so even an event with an unmatched
            // action counts toward the three.
            messageCount++;
            MbbGuideManager.getInstance().clearTimer();
            if (TextUtils.equals(eventAction, "outdoor_cpe_check_success_has_config")) {
                hasConfigResult = value;
            } else if (TextUtils.equals(eventAction, "outdoor_cpe_check_success_token")) {
                tokenResult = value;
            } else if (TextUtils.equals(eventAction, "outdoor_cpe_check_success_session")) {
                sessionResult = value;
            } else {
                LogUtil.i(TAG, "do other nothing");
            }

            // The fail marker can only arrive through the has-config action. This branch resets
            // the count and hasConfigResult but keeps the token and session values, then starts a
            // fresh reconnect.
            if (TextUtils.equals("outdoor_cpe_check_fail", hasConfigResult)) {
                LogUtil.i(TAG, "check domain fail");
                messageCount = 0;
                hasConfigResult = "";
                MbbGuideManager.getInstance().setIsStartCheckDomain(false);
                reconnectWifi2();
                return;
            }
            LogUtil.i(TAG, "mGetMessageCount:", messageCount);
            // finishDomainCheck returns at once unless this event made the count exactly 3.
            finishDomainCheck();
        }
    };

    /**
     * Error code 1002 closes the screen with the profile-load-failure toast. Any other non-mix
     * result, or a null model, goes on to the status check. A mix-guide model shows the
     * change-Wi-Fi dialog instead.
     */
    private void handleMixGuideResult(boolean isSuccess, MixGuideEntityModel model, int errorCode) {
        if (model == null || !model.isMixGuide()) {
            if (errorCode == 1002) {
                ToastUtil.showShortToast(App.getAppContext(), R.string.IDS_plugin_settings_profile_load_fail);
                finish();
                return;
            }
            LogUtil.i(TAG, "mixGuideCallback not mixGuide");
            requestDomainCheck();
        } else {
            dismissLoadingDialog();
            // Uses runOnUiThread so that the dialog is built on the main thread, whatever thread
            // delivers the callback.
            runOnUiThread(() -> {
                onMixGuideReady(model);
            });
        }
    }

    /**
     * Disconnects from the current network first. It then sets isGetDeviceInfo so that the
     * following checkDeviceComplete and events are accepted, arms the 30 s timeout, and waits off
     * the main thread for the radio before connecting.
     */
    private void reconnectWifi2() {
        if (wifiAdmin == null) {
            return;
        }
        wifiAdmin.disableCurrentNetwork();
        isGetDeviceInfo = true;
        BaseActivity.setReconnecting(true);
        startWifiTimer();
        TaskExecutor2.getInstance().execute(wifiIdleWaiter);
    }

    /**
     * Arms at most one timeout at a time; a second call returns without registering another manual
     * Wi-Fi detector with mHandler.
     */
    private void startWifiTimer() {
        LogUtil.i(TAG, "checkWifiConnTimerOutBase Enter");
        if (isWifiTimerStarted) {
            return;
        }
        isWifiTimerStarted = true;
        HiLinkBaseActivity.addManualWifiDetect(mHandler, this);
        timeoutHandler.sendEmptyMessageDelayed(WIFI_CONN_WAITING, WIFI_CONN_TIMEOUT);
    }

    /**
     * Runs on the worker thread after the radio leaves the enabling or disabled state. The
     * specifier path only logs its callbacks; success is detected elsewhere through
     * checkDeviceComplete.
     */
    private void connectToWifi() {
        if (WifiSpecifierConnector.isWifiSpecifierSupported()) {
            WifiSpecifierConnector.getInstance().connectWifiBySpecifier(
                WifiSpecifierConnector.buildSpecifier(this.wifiSsid, this.wifiPassword, this.wifiMode),
                new WifiSpecifierConnector.ConnectCallback() {
                    @Override
                    public void onUnavailable2() {
                        LogUtil.i(TAG, "WlanConnectUtils onNetworkUnavailable");
                    }

                    @Override
                    public void onAvailable2(boolean flag) {
                        LogUtil.i(TAG, "WlanConnectUtils onResponse,", flag);
                    }
                });
        } else {
            int wifiSecurityType = getWifiSecurityType(wifiMode);
            WifiConfiguration existConfig = wifiAdmin.isExistConfiguration(wifiSsid, wifiSecurityType);
            WifiManager wifiManager = wifiAdmin.getWifiManager();
            // A new configuration is created when no saved one matches the SSID and security type,
            // when the password is empty, or when no WifiManager is available; otherwise the saved
            // entry is updated in place.
            if (existConfig == null || TextUtils.isEmpty(wifiPassword) || wifiManager == null) {
                LogUtil.i(TAG, "createNetwork");
                WifiConfiguration configurationWifiInfo = wifiAdmin.createWifiInfo(wifiSsid, wifiPassword, wifiMode);
                wifiAdmin.applyNewConfiguration(configurationWifiInfo);
                return;
            }
            LogUtil.i(TAG, "updateNetwork");
            wifiAdmin.getWifiConfiguration(existConfig, wifiSsid, wifiPassword, wifiMode);
            Object[] objects1 = new Object[4];
            objects1[0] = "resId:";
            int networkId = existConfig.networkId;
            // networkId is read before updateNetwork, and the same id is then passed to
            // enableNetwork.
            int networkResult = wifiManager.updateNetwork(existConfig);
            objects1[1] = networkId;
            objects1[2] = "result:";
            objects1[3] = networkResult;
            LogUtil.i(TAG, objects1);
            // A true second argument asks WifiManager to disable other configured networks,
            // steering the reconnect below to this one.
            LogUtil.i(TAG, "isFlagResult:", wifiManager.enableNetwork(networkId, true));
            wifiManager.reconnect();
        }
    }

    private int getWifiSecurityType(String wifiMode) {
        if ("NONE".equals(wifiMode)) {
            return 0;
        }
        if ("SHARE".equals(wifiMode)
            || "OPEN".equals(wifiMode)) {
            return 1;
        }
        return 2;
    }

    @Override
    public void initView() {
        // The extras must be read first, because the branch depends on fromHomeDevice.
        readIntentExtras();
        if (fromHomeDevice) {
            jumpToStartDomainCheckOnly();
        } else {
            showLoadingDialog();
            // The loading dialog shown here is dismissed either in handleMixGuideResult (mix-guide
            // case) or in handleWifiSwitchResult after the status check.
            MixGuideManager.getInstance().checkMixGuide(mixGuideCallback, true);
        }
    }

    @Override
    public void initComplete() {
        wifiAdmin = WifiAdmin.getInstance(this);
        // Only the three success actions are subscribed to; the failure marker reaches
        // eventCallback as the payload of the has-config action.
        EventBus.subscribe(eventCallback, 1,
            "outdoor_cpe_check_success_has_config",
            "outdoor_cpe_check_success_token",
            "outdoor_cpe_check_success_session");
    }

    @Override
    public void onDestroy() {
        // Removing the pending timeout keeps its handler from showing the failure dialog after the
        // activity is gone.
        cancelWifiTimer();
        EventBus.unsubscribe(eventCallback);
        MixGuideManager.getInstance().release();
        MbbGuideManager.getInstance().clearActivity();
        super.onDestroy();
    }

    /**
     * 获取StartIntent
     *
     * @param context start context
     * @param isFromScanWifiEnterGuide 扫码页面进入 组网引导页
     * @param fromHomeDevice 是否从主页进入的
     * @return Intent
     */
    public static Intent createStartIntent(@NonNull Context context, boolean isFromScanWifiEnterGuide,
        boolean fromHomeDevice) {
        // Carries only the two booleans; the Wi-Fi and account extras read by readIntentExtras
        // must be added by the caller.
        Intent intent = new SafeIntent();
        intent.setClassName(context, MbbGuideOutdoorCpeSimCardCheckActivity.class.getName());
        intent.putExtra("from_scan_wifi_enter_guide", isFromScanWifiEnterGuide);
        intent.putExtra("from_home_device", fromHomeDevice);
        return intent;
    }

    /**
     * Cancels the reconnect timeout first, because reaching this point means the device check is
     * about to run.
     */
    public final void startDomainCheck() {
        cancelWifiTimer();
        MbbGuideManager.getInstance().start(this, false, false, customDomainProductId);
    }

    public final void showConnectFailed() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MbbGuideManager.getInstance().dismissWaitingDialog();
                LogUtil.i(TAG, "connect failed");
                // Skips the dialog when the activity is already finishing, because the timeout can
                // fire late.
                if (!isFinishing()) {
                    createConnectFailDialog(getString(R.string.IDS_plugin_settings_wifi_manual_connect));
                }
            }
        });
    }

    public final void bindNextButton(View view) {
        if (view == null) {
            LogUtil.e(TAG, "view is null");
            return;
        }
        TextView text = (TextView) view.findViewById(R.id.id_guide_start_connect_button);
        // The button text is replaced here, whatever the layout defines, and each press goes
        // through onNextClick.
        text.setText(getString(R.string.IDS_plugin_internet_next));
        text.setOnClickListener(view1 -> onNextClick(view1));
    }

    public final void addGuideView(int gifId) {
        View view = LayoutInflater.from(this).inflate(R.layout.mbb_out_cpe_second_view, null);
        ImageView guideImageView = (ImageView) view.findViewById(R.id.id_plugin_guide_outer_cpe_guide_two);
        guideImageView.setImageResource(gifId);
        // Each call appends one page, so the pager size equals the number of addGuideView calls.
        guideViews.add(view);
        bindNextButton(view);
    }

    public final void showGuideLayout() {
        setContentView(R.layout.mbb_guide_outer_cpe_layout);
        viewPager = (ViewPager) findViewById(R.id.outer_cpe_view_pager);
        if (CommonUtil.isTargetDevice("K1FG")) {
            addGuideView(R.drawable.ic_mbb_out_cpe_ru201_guide_one);
        } else if (CommonUtil.isTargetDevice("K1DM")) {
            addGuideView(R.drawable.ic_mbb_out_cpe_h352_guide_one);
        } else {
            addGuideView(R.drawable.ic_mbb_out_cpe_guide_two);
        }
        viewPager.setAdapter(new GuidePagerAdapter());
        if (CommonLibUtils.isRtlLanguage()) {
            // In RTL layouts the last pager index is selected; mapPositionForRtl turns it back
            // into list index 0, so the first guide page shows in both directions.
            viewPager.setCurrentItem(guideViews.size() - 1);
        } else {
            viewPager.setCurrentItem(0);
        }
    }

    /**
     * method of judging whether wifi is on.
     *
     * @return Returns true if the wifi is on.
     */
    public final boolean isWifiEnabled2() {
        // Returns false, with an error log, when the system service is not a WifiManager.
        Object wifiManagerObj = getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManagerObj instanceof WifiManager) {
            WifiManager wifiManager = (WifiManager) wifiManagerObj;
            return wifiManager.isWifiEnabled();
        }
        LogUtil.e(TAG, "isWifiOpened error");
        return false;
    }

    public final void onWifiSwitchCallback(int type, Object result) {
        // The type argument is ignored; only the result object decides the next step.
        handleWifiSwitchResult(result);
    }

    /**
     * 点击"下一步"时
     *
     * @param view view
     */
    @HAInstrumented
    public final void onNextClick(View view) {
        // Re-runs the full Wi-Fi decision on each press, so repeated taps can start repeated
        // checks.
        checkWifiAndProceed();
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * 当mixGuide配置获取成功并且是mixGuide场景
     *
     * @param model MixGuideEntityModel
     */
    public final void onMixGuideReady(MixGuideEntityModel model) {
        showChangeWifiDialog(model.getRouterSsid());
    }

    @HAInstrumented
    public final void onChangeWifiCancel(DialogInterface dialog, int which) {
        // Declining the switch falls back to the ordinary flow through the status check.
        dialog.dismiss();
        requestDomainCheck();
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    @HAInstrumented
    public final void onChangeWifiConfirm(String routerSsid, DialogInterface dialog, int which) {
        dialog.dismiss();
        // startWireConnect also finishes this activity, so the user does not return here.
        startWireConnect(routerSsid);
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    public final void openWifiSettings(Activity activity) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
        ActivityInstrumentation.instrumentStartActivity(intent);
        activity.startActivity(intent);
    }

    public final void readIntentExtras() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        fromHomeDevice = safeIntent.getBooleanExtra("from_home_device", false);
        // The SSID, password and account fields are decrypted with CommonLibUtils.decryptCbcMode;
        // the account name and password are handed to MbbGuideManager and not kept in fields.
        wifiSsid = CommonLibUtils.decryptCbcMode(safeIntent.getStringExtra("wifi_ssid"));
        wifiPassword = CommonLibUtils.decryptCbcMode(safeIntent.getStringExtra("wifi_pwd"));
        wifiMode = safeIntent.getStringExtra("wifi_mode");
        String cloudName = CommonLibUtils.decryptCbcMode(safeIntent.getStringExtra("user_name"));
        MbbGuideManager.getInstance().setUserName(cloudName);
        String cloudPwd = CommonLibUtils.decryptCbcMode(safeIntent.getStringExtra("user_cipher"));
        customDomainProductId = safeIntent.getStringExtra("custom_domain_wifi_product_id");
        // The product id is passed through CommonLibUtil.fuzzyData before it is logged.
        LogUtil.i(TAG, "mProdId:", CommonLibUtil.fuzzyData(customDomainProductId));
        MbbGuideManager.getInstance().setUserCipher(cloudPwd);

        // 根据当前页面引导页是否显示cpe引导页，设置不同的设备类型
        Entity.EquipmentType deviceType = WizardUtils.isCpeGuideShown()
            ? Entity.EquipmentType.HOME
            : Entity.EquipmentType.MBB;
        DeviceParameterProvider.getInstance().setDeviceTypeBaseOnPage(deviceType);
    }

    public final void saveDeviceName(HilinkDeviceEntity entity) {
        // The caller passes a non-null entity; only a missing device is guarded, and in that case
        // nothing is cached.
        Device device = entity.getDevice();
        if (device == null) {
            return;
        }
        MCCache.setStringData("device-mbb-basic", device.getDeviceName());
    }

    public final void cancelWifiTimer() {
        // Removes only the timeout message; the manual Wi-Fi detector registered in startWifiTimer
        // is left to the base class.
        timeoutHandler.removeMessages(WIFI_CONN_WAITING);
        isWifiTimerStarted = false;
    }

    public final int mapPositionForRtl(int position) {
        if (!CommonLibUtils.isRtlLanguage()) {
            return position;
        }
        // Mirrors the index in RTL; with three pages, position 0 maps to 2 and position 2 maps to
        // 0.
        return guideViews.size() - 1 - position;
    }

    public class GuidePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return guideViews == null ? 0 : guideViews.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            LogUtil.i(TAG, "instantiate item: ", position);
            if (container == null) {
                return container;
            }
            int actualPosition = mapPositionForRtl(position);
            // Positions outside the list, or a container that is not a ViewPager, yield null and
            // nothing is added.
            if (actualPosition >= 0 && actualPosition < guideViews.size() && container instanceof ViewPager) {
                ((ViewPager) container).addView(guideViews.get(actualPosition), 0);
                return guideViews.get(actualPosition);
            }
            return null;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            LogUtil.i(TAG, "destroy item: ", position);
            int actualPosition = mapPositionForRtl(position);
            // Mirrors instantiateItem's bounds and container checks, so only a view that could
            // have been added is removed.
            if (actualPosition < 0 || actualPosition >= guideViews.size() || !(container instanceof ViewPager)) {
                return;
            }
            ((ViewPager) container).removeView(guideViews.get(actualPosition));
        }
    }

    public final void applyTranslucentWindow() {
        // 透明背景
        ActivityThemeManager.getInstance().setTranslucentWindows(this, false);
        final Window window = getWindow();
        window.setNavigationBarColor(getResources().getColor(android.R.color.transparent));
        ActivityTransitionAnimUtil.inFromRightAnim(this);
    }

    public final void resetConnectionState() {
        // Clears results from an earlier round so that stale values cannot complete the next
        // three-event count.
        tokenResult = "";
        sessionResult = "";
        hasConfigResult = "";
        messageCount = 0;
    }

    public final void showChangeWifiDialog(String routerSsid) {
        LogUtil.i(TAG, "showChangMixGuideDialog");
        // The format string receives the router SSID from the mix-guide model; cancel and confirm
        // go to the two handlers above.
        createOnlyContentDialog(String.format(getString(R.string.mix_guide_change_wifi_tips), routerSsid),
            getString(R.string.IDS_common_cancel),
            getString(R.string.IDS_home_iptv_switch_dialog_ok),
            (dialog, which) -> onChangeWifiCancel(dialog, which),
            (dialog, which) -> onChangeWifiConfirm(routerSsid, dialog, which));
        showConfirmDialogBase();
    }

    public final void showWlanNotOpenDialog() {
        createOnlyContentDialog(getString(R.string.IDS_mbb_plugin_guide_wlan_not_open),
            dismissClickListener, wifiSettingsClickListener);
        showConfirmDialogBase();
    }

    /**
     * Branch order: if already on the target SSID, or no target is set and Wi-Fi is connected, the
     * manager starts directly; if connected elsewhere, a network check runs; if not connected, a
     * reconnect starts; if Wi-Fi is off, a dialog asks the user to enable it.
     */
    public final void checkWifiAndProceed() {
        if (isWifiEnabled2()) {
            if (wifiSsid != null && wifiSsid.equals(CommonLibUtils.getCurrentSsid(this))
                && CommonWifiInfoUtil.isWifiConnected(this)) {
                // Unlike the branches below, this one keeps the previous event results and count.
                MbbGuideManager.getInstance().start(this, true, true, customDomainProductId);
            } else if (TextUtils.isEmpty(wifiSsid) && CommonWifiInfoUtil.isWifiConnected(this)) {
                resetConnectionState();
                LogUtil.i(TAG, "start get dev device basic info true");
                MbbGuideManager.getInstance().start(this, true, true, customDomainProductId);
            } else {
                MbbGuideManager.getInstance().showWaitingDialog(this,
                    getResources().getString(R.string.IDS_common_connecting));
                if (CommonWifiInfoUtil.isWifiConnected(getCurrentContext())) {
                    resetConnectionState();
                    LogUtil.i(TAG, "MbbGuideManager.getInstance().startCheckDomain");
                    MbbGuideManager.getInstance().startNetworkCheck();
                } else {
                    reconnectWifi2();
                }
            }
        } else {
            showWlanNotOpenDialog();
        }
        // Cleared only when no 30 s timeout is pending, so a later call cannot arm a second
        // detector and timeout while one attempt is still running.
        if (!timeoutHandler.hasMessages(WIFI_CONN_WAITING)) {
            isWifiTimerStarted = false;
        }
    }

    public final void startWireConnect(String routerSsid) {
        LogUtil.i(TAG, "startWireConnectActivity");
        // Passes the router SSID and the current RESTful IP to the wired-connection guide, then
        // leaves this screen.
        Intent intent = new Intent(this, GuideWireConnectActivity.class);
        intent.putExtra("jump_mix_guide_ssid", routerSsid);
        intent.putExtra("jump_mix_guide_cpe_ip", RestfulService.getIp());
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivity(intent);
        finish();
    }

    @Override
    public void checkDeviceComplete() {
        boolean isStartCheckDomain = MbbGuideManager.getInstance().isStartCheckDomain();
        LogUtil.i(TAG, "getIsStartCheckDomain:", isStartCheckDomain,
            "mIsGetDeviceInfo:", isGetDeviceInfo);
        String currentSsid = CommonLibUtils.getCurrentSsid(getCurrentContext());
        boolean isGetBasicInfo = TextUtils.equals(currentSsid, wifiSsid);
        LogUtil.i(TAG, "mWifiName:", CommonLibUtil.fuzzyData(wifiSsid),
            " ,isGetBasicInfo:", isGetBasicInfo);
        // Example: with the target SSID joined and the manager flag true, nothing happens until
        // reconnectWifi2 sets isGetDeviceInfo; with the flag false, a matching SSID alone
        // schedules the check.
        if (isGetBasicInfo && (!isStartCheckDomain || isGetDeviceInfo)) {
            isGetDeviceInfo = false;
            mHandler.removeCallbacks(checkDeviceRunnable);
            // Removing the callback before posting leaves at most one pending check, delayed 5 s
            // from the latest qualifying call.
            mHandler.postDelayed(checkDeviceRunnable, CHECK_DEVICE_TIME);
        }
    }

    @Override
    public void deviceAvailable() {
        // 不做页面跳转操作
    }

    @Override
    public void wifiConnected() {
        // 不做页面跳转操作
    }

    @Override
    public void handleWifiDisConnected() {
        // 不做页面跳转操作
    }

    @Override
    public void handleWifiReconnectFail() {
        super.handleWifiReconnectFail();
        ConfirmDialogInfo info = new ConfirmDialogInfo();
        info.setTitle(getString(R.string.IDS_plugin_settings_wifi_connect_failed));
        info.setContent(getString(R.string.IDS_mbb_plugin_guide_base_station_connect_error_tip));
        // An empty negative text with a null click leaves the dialog with a single dismiss button.
        info.setNegativeButtonMsg("");
        info.setPositiveButtonMsg(getString(R.string.IDS_plugin_green_chanel_add_no));
        info.setNegativeClick(null);
        info.setPositiveClick(connectFailClickListener);
        createConfirmDialogBase(info);
        showConfirmDialogBase();
    }

    public final void handleWifiSwitchResult(Object result) {
        dismissLoadingDialog();
        // A non-Boolean result only dismisses the loading dialog and leaves the screen as it is.
        if (!(result instanceof Boolean)) {
            return;
        }
        boolean isSuccess = (boolean) result;
        if (isSuccess) {
            // On success the screen skips the guide pager: it becomes translucent and goes
            // straight to the Wi-Fi decision; on failure the one-page guide is shown.
            applyTranslucentWindow();
            checkWifiAndProceed();
        } else {
            showGuideLayout();
        }
    }

    /**
     * 通过三条消息串联判断是否跳转至主引导页
     */
    public final void finishDomainCheck() {
        // Runs only on the event that brings the count to exactly 3; the state resets below happen
        // only then.
        if (messageCount != CHECK_DOMAIN_COMP_TOTAL_NUMBER) {
            return;
        }
        messageCount = 0;
        isGetDeviceInfo = false;
        MbbGuideManager.getInstance().setIsStartCheckDomain(false);
        if (TextUtils.isEmpty(hasConfigResult) || TextUtils.isEmpty(tokenResult) || TextUtils.isEmpty(sessionResult)) {
            // If any result is missing while still on the target SSID, a failure toast is shown;
            // on any other network, including when the SSID is unknown, the Wi-Fi reconnect is
            // tried again.
            if (!TextUtils.isEmpty(wifiSsid) && TextUtils.equals(wifiSsid, CommonLibUtils.getCurrentSsid(this))) {
                MbbGuideManager.getInstance().dismissWaitingDialog();
                ToastUtil.showShortToast(getCurrentContext(),
                    getResources().getString(R.string.IDS_common_settings_fail));
            } else {
                reconnectWifi2();
            }
            return;
        }

        MbbGuideManager.getInstance().dismissWaitingDialog();
        LogUtil.i(TAG, "start check is restore");
        // A null parse result, like any status other than "un_configured", goes to the
        // router-login handoff below.
        HilinkDeviceEntity entity = FastJsonUtils.parseObject(hasConfigResult, HilinkDeviceEntity.class);
        LogUtil.i(TAG, "entity.getStatus():", entity == null ? "entity is null" : entity.getStatus());
        String outDoorCpeDomain = ProxyCommonUtil.getOutDoorCpeDomain();
        if (entity != null && TextUtils.equals(entity.getStatus(), "un_configured")) {
            // 未配置 token 和 session 重新设置并且隐藏域名
            ExHttpClient.setCustomDomainValue(outDoorCpeDomain);
            // The old token is cleared and the session blanked before the new values are set, so
            // no old credential survives if a setter is skipped.
            ExHttpClient.clearOutdoorToken();
            ExHttpClient.setOutdoorSession("");
            ExHttpClient.setOutdoorToken(tokenResult);
            ExHttpClient.setOutdoorSession(sessionResult);
            ExHttpClient.setOutdoorDomain(true);

            // 监测设备是否在线
            MCCache.setStringData("is_device_available", "TRUE");

            HomeDeviceManager.switchToLocal();
            // 保存设备名称
            saveDeviceName(entity);

            MbbGuideManager.getInstance().loginWithStoredCredentials(this);
        } else {
            // 是否成功配置了，去跳转主页
            LogUtil.i(TAG, "start jump to main Activity");
            MbbGuideManager.getInstance().jumpToAddRouterLogin(this, hasConfigResult, outDoorCpeDomain,
                tokenResult, sessionResult);
        }
    }

    public final void requestDomainCheck() {
        // The result is delivered through onWifiSwitchCallback to handleWifiSwitchResult, which
        // expects a Boolean.
        MbbGuideManager.getInstance().checkPinStatus((type, obj) -> {
            onWifiSwitchCallback(type, obj);
        });
    }

    /**
     * 直接开始获取设备基本信息
     */
    public void jumpToStartDomainCheckOnly() {
        // Used only on the home-device path, where no Wi-Fi reconnect, timeout or event counting
        // takes part.
        MbbGuideManager.getInstance().start(this, false, true, customDomainProductId);
    }
}
