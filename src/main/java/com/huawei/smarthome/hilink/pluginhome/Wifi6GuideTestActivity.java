/*
 * Runs a local Wi-Fi speed test between the phone and the router's gateway at the end of a setup
 * guide, shows the results on a dial and a five-star rating, and then moves the phone back onto
 * the router's configured network before closing. initComplete builds the handler, the
 * LanSpeedTest controller and the Entity; it then starts a ping, starts the downlink measure three
 * seconds later, and polls the test status every three seconds. LanSpeedTest reports progress
 * through WifiTestHandler, which drives the dial and the result view. The skip buttons start the
 * return flow: they post a finished status, then reconnect, guarded so it starts once. The shared
 * flags isReconnecting, reconnectToOriginalFlag and testEnded decide which callbacks still act.
 */
package com.huawei.smarthome.hilink.pluginhome;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cafebabe.IperfHelper;
import cafebabe.LanSpeedTest;
import cafebabe.TaskExecutor2;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.handler.StaticHandler;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.lib.utils.WifiAdmin;
import com.huawei.hilinkcomp.common.ui.base.BaseActivity;
import com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GuideWifiInfoModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GuideWifiTestStatusModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.guide.base.HiLinkGuideBaseActivity;
import com.huawei.smarthome.hilink.view.DashboardView;
import com.huawei.smarthome.hilink.view.LoadingPointView;

import java.util.HashSet;
import java.util.Set;

/**
 * 引导页面测试WiFi
 */
public class Wifi6GuideTestActivity extends HiLinkGuideBaseActivity
{
    private static final String TAG = "Wifi6GuideTestActivity";

    /**
     * Sleep step in milliseconds for wifiStateWaiter while it waits for the Wi-Fi state to settle.
     */
    private static final int REQUEST_TIME_GAP = 100;

    /**
     * Three-second delay used in three places: from the ping to the start of the downlink measure,
     * between status polls, and between checks for the original network.
     */
    private static final int DELAY_TIME_UP_DOWN = 3000;

    /**
     * Fallback delay after beginReconnect: if FinishStatusCallback has not started the reconnect
     * within two seconds, RECONNECT_TO_GUIDE_WIFI starts it.
     */
    private static final int DELAY_TIME_PREPARE_SPEED_TEST = 2000;

    /**
     * Codes 1 to 4 and 16 are never sent by this class and carry a Float in obj; the handler that
     * receives them is handed to LanSpeedTest in initComplete.
     */
    private static final int UPDATE_DOWN_SPEED = 1;

    private static final int LAN_DOWN_FINISH = 2;

    private static final int UPDATE_UP_SPEED = 3;

    private static final int LAN_UP_FINISH = 4;

    private static final int PING_RESULT = 16;

    /**
     * Codes 101 to 104 are posted by this activity to itself to sequence the test and the
     * reconnect.
     */
    private static final int START_LAN_DOWN_MEASURE = 102;

    private static final int ENABLE_CURRENT_NETWORK = 101;

    private static final int RECONNECT_TO_GUIDE_WIFI = 103;

    private static final int CHECK_CONNECT_TO_ORIGINAL_WIFI = 104;

    /**
     * Thirty seconds after startWifiReconnectWait the fail dialog is shown; only onDestroy's
     * removeCallbacksAndMessages removes this runnable.
     */
    private static final int RECONNECT_TO_ORIGIN_WIFI_TIMEOUT = 30000;

    /**
     * Status value sent by postWifiTestStatus to report that the test is over.
     */
    private static final int TEST_STATUS_FINISHED = 3;

    /**
     * Id broadcast through App by finishWifiTest and again by onDestroy.
     */
    private static final int BROADCAST_MESSAGE_ID = 190001;

    /**
     * Value of the result message's arg1 that makes showTestResult show the more-device toast.
     */
    private static final int MORE_DEVICE_ERROR = 9003;

    /**
     * Mode strings read by getSecurityType: "NONE" maps to 0, "SHARE" or "OPEN" to 1, anything
     * else to 2.
     */
    private static final String WIFI_NOT_ENCRYPT = "NONE";

    private static final String WIFI_NOT_SECURITY = "SHARE";

    private static final String WIFI_OPEN = "OPEN";

    // 保存需要检测的目标ssid，只要是其中一个就认为连接成功
    private final Set<String> targetSsids = new HashSet<>(10);

    /**
     * Created in initComplete and null until then; WifiStatusCallback and onDestroy check for null
     * before using it.
     */
    private WifiTestHandler handler;

    private Button startAgainButton;

    private Button skipButton;

    private Button skipButtonInResult;

    /**
     * Built in initComplete from the handler, localIp and gatewayIp; it is stopped by
     * beginReconnect.
     */
    private LanSpeedTest testController;

    private LinearLayout buttonLayout;

    private LinearLayout inProcessLayout;

    private LinearLayout ratingLayout;

    private ImageView star1;

    private ImageView star2;

    private ImageView star3;

    private ImageView star4;

    private ImageView star5;

    private TextView statusTextView;

    private LoadingPointView loadingPointView;

    private DashboardView dashboardView;

    private TextView uploadRateView;

    private TextView downloadRateView;

    private TextView delayRateView;

    private TextView recommendTipView;

    /**
     * Raw IPv4 int from WifiInfo, passed to LanSpeedTest unformatted; 0 when no connection info is
     * available.
     */
    private int localIp;

    /**
     * Dotted gateway address made by formatIpv4; an empty string when initIpAddress finds no
     * connection.
     */
    private String gatewayIp;

    /**
     * Nine ascending scale marks given to the dial in initView.
     */
    private static final int[] ANGLE_NUMBERS = {0, 10, 25, 50, 100, 200, 500, 1000, 2000};

    /**
     * The three result texts show "--" until showTestResult fills them.
     */
    private String uploadRateText = "--";

    private String downloadRateText = "--";

    private String delayText = "--";

    /**
     * Set by startConnectFlow; wifiStateWaiter returns at once while it is still null.
     */
    private WifiAdmin wifiAdmin = null;

    /**
     * SSID the test must run on; initComplete and handleWifiDisConnected compare the current SSID
     * against it.
     */
    private String guideWifiName = "";

    /**
     * These three fields hold the 2.4G network data copied from the guide model in
     * startConnectFlow; applyNetworkConfig uses them to rejoin, and onDestroy blanks them.
     */
    private String wifi2gName;

    private String wifi2gCipher;

    private String wifi2gMode;

    /**
     * Obtained in initComplete; queryTestStatus and postWifiTestStatus need it to be non-null.
     */
    private Entity entity = null;

    /**
     * Last measured values; resetSpeedValues zeroes them before a repeated test.
     */
    private float downSpeed = 0.0f;

    private float upSpeed = 0.0f;

    private float delay = 0.0f;

    /**
     * Set true by the skip button. While it is true, status polling stops, Wi-Fi disconnects are
     * ignored and checkConnectToOriginWifi keeps rescheduling itself.
     */
    private boolean isReconnecting;

    // 重连原来的wifi的流程是否已经开始
    private boolean reconnectToOriginalFlag;

    // 等待Wi-Fi状态稳定后，重连原来的wifi
    private Runnable wifiStateWaiter = new Runnable() {
        @Override
        public void run() {
            // Runs on a TaskExecutor2 thread, not the main thread.
            if (wifiAdmin == null) {
                return;
            }
            // The loop continues only for ENABLING or DISABLED; every other state, such as ENABLED
            // or DISABLING, ends the wait.
            while (wifiAdmin.getWifiState() == WifiManager.WIFI_STATE_ENABLING ||
                wifiAdmin.getWifiState() == WifiManager.WIFI_STATE_DISABLED) {
                CommonLibUtils.threadSleep(REQUEST_TIME_GAP);
            }
            // The network config is applied on this background thread.
            applyNetworkConfig();
        }
    };

    /**
     * Callback for each status query. Whether the query succeeds or fails, it schedules the next
     * one, so polling continues until queryRunnable sees the activity finishing or isReconnecting
     * set.
     */
    private static class WifiStatusCallback implements EntityResponseCallback {

        private Wifi6GuideTestActivity activity;

        /**
         * 构造方法
         *
         * @param activity 当前activity
         */
        WifiStatusCallback(Wifi6GuideTestActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onResponse(BaseEntityModel baseEntityModel) {
            // A success result is only logged; nothing else depends on the returned model.
            if (baseEntityModel instanceof GuideWifiTestStatusModel && baseEntityModel.errorCode == 0) {
                LogUtil.i(TAG, "getGuideWifiTestStatus success");
            } else {
                LogUtil.i(TAG, "getGuideWifiTestStatus fail");
            }
            if (activity != null && activity.handler != null) {
                // The handler null check covers replies that arrive before initComplete or after
                // onDestroy.
                activity.handler.postDelayed(activity.queryRunnable, DELAY_TIME_UP_DOWN);
            }
        }
    }

    /**
     * Callback for the finished-status post; it starts the return to the original network whether
     * or not the post succeeded.
     */
    private static class FinishStatusCallback implements EntityResponseCallback {

        private Wifi6GuideTestActivity activity;

        /**
         * 构造方法
         *
         * @param activity 当前activity
         */
        FinishStatusCallback(Wifi6GuideTestActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onResponse(BaseEntityModel baseEntityModel) {
            if (baseEntityModel instanceof GuideWifiTestStatusModel && baseEntityModel.errorCode == 0) {
                LogUtil.i(TAG, "postWifiTestFinishMessage success");
            } else {
                LogUtil.i(TAG, "postWifiTestFinishMessage fail");
            }
            if (activity != null) {
                LogUtil.i(TAG, "post wifi status finish,reconnecting the origin wifi");
                // This flag is shared with the RECONNECT_TO_GUIDE_WIFI branch: whichever arrives
                // first, this reply or the two-second fallback, runs startConnectFlow, and the
                // other only logs.
                if (!activity.reconnectToOriginalFlag) {
                    activity.reconnectToOriginalFlag = true;
                    activity.startConnectFlow();
                } else {
                    LogUtil.i(TAG, "after post finish, reconnect is has started");
                }
            }
        }
    }

    /**
     * Sends each message code to its activity method on the main thread.
     */
    private static class WifiTestHandler extends StaticHandler<Wifi6GuideTestActivity> {

        /**
         * 构造方法
         *
         * @param currentActivity 当前activity
         */
        WifiTestHandler(Wifi6GuideTestActivity currentActivity) {
            super(currentActivity);
        }

        @Override
        public void handleMessage(Wifi6GuideTestActivity currentActivity, Message message) {
            // Messages that arrive once the activity is finishing are dropped, so late speed
            // updates touch no views.
            if (currentActivity == null || message == null || currentActivity.isFinishing()) {
                LogUtil.w(TAG, "WifiTestHandler currentActivity or message is null");
                return;
            }
            switch (message.what) {
                case LAN_DOWN_FINISH:
                    currentActivity.onLanDownFinish(message);
                    break;
                case UPDATE_DOWN_SPEED:
                    currentActivity.updateDownSpeed(message);
                    break;
                case LAN_UP_FINISH:
                    currentActivity.onLanUpFinish(message);
                    break;
                case UPDATE_UP_SPEED:
                    currentActivity.updateUpSpeed(message);
                    break;
                case PING_RESULT:
                    currentActivity.updateDelay(message);
                    break;
                case START_LAN_DOWN_MEASURE:
                    // Posted three seconds after startSpeedTest, so the downlink measure follows
                    // the ping.
                    currentActivity.testController.startLanDownMeasure();
                    currentActivity.statusTextView.setText(R.string.wifi_test_running);
                    break;
                case ENABLE_CURRENT_NETWORK:
                    // Posted by the skip button after it sets isReconnecting.
                    currentActivity.beginReconnect();
                    break;
                case RECONNECT_TO_GUIDE_WIFI:
                    // Same one-shot guard as in FinishStatusCallback.
                    if (!currentActivity.reconnectToOriginalFlag) {
                        LogUtil.i(TAG, "handler start the reconnect");
                        currentActivity.reconnectToOriginalFlag = true;
                        currentActivity.startConnectFlow();
                    } else {
                        LogUtil.i(TAG, "handler reconnect has started");
                    }
                    break;
                case CHECK_CONNECT_TO_ORIGINAL_WIFI:
                    currentActivity.checkConnectToOriginWifi();
                    break;
                default:
                    LogUtil.i(TAG, "invalid message type");
                    break;
            }
        }
    }

    /**
     * One status poll; its callback posts it again three seconds later.
     */
    private Runnable queryRunnable = new Runnable() {
        @Override
        public void run() {
            if (!isFinishing() && !isReconnecting) {
                queryTestStatus();
            }
        }
    };

    /**
     * 查询引导页测速状态
     */
    private void queryTestStatus() {
        // A new callback is made per query, and each holds this activity.
        entity.getGuideWifiTestStatus(new WifiStatusCallback(this));
    }

    /**
     * 根据加密模式获取安全类型
     *
     * @param mode wifi加密类型
     * @return 加密类型
     */
    private int getSecurityType(String mode) {
        // Maps the guide's mode string to the type used for config lookup; a null mode matches no
        // constant and gives 2.
        int wifiMode;
        if (WIFI_NOT_ENCRYPT.equals(mode)) {
            wifiMode = 0;
        } else if (WIFI_NOT_SECURITY.equals(mode) || WIFI_OPEN.equals(mode)) {
            wifiMode = 1;
        } else {
            wifiMode = 2;
        }
        return wifiMode;
    }

    /**
     * 上报测试结束状态
     */
    private void postWifiTestStatus() {
        // Reports the finished status to the device; FinishStatusCallback then starts the
        // reconnect.
        GuideWifiTestStatusModel model = new GuideWifiTestStatusModel();
        model.setStatus(TEST_STATUS_FINISHED);
        entity.setGuideWifiTestWanStatus(model, new FinishStatusCallback(this));
    }

    /**
     * 结束wifi检测并退出页面
     */
    private void finishWifiTest() {
        // Called from several paths. It clears the global reconnect flag and broadcasts every
        // time, but calls finish only once because of the isFinishing check.
        BaseActivity.setReconnecting(false);
        App.getInstance().broadcastMessage(BROADCAST_MESSAGE_ID);
        if (!isFinishing()) {
            finish();
        }
    }

    /**
     * 重新连接
     */
    private void beginReconnect() {
        // The order here matters: the test is stopped and the dial reset before the finished
        // status is posted, and the two-second fallback ensures the reconnect still starts if the
        // post never answers.
        showWaitingDialogBase(getString(R.string.IDS_common_connecting));
        testController.stopTest();

        BaseActivity.setReconnecting(true);
        dashboardView.setRealTimeValue(0.f, DashboardView.SpeedTestMode.INIT_DATA);
        postWifiTestStatus();
        handler.sendEmptyMessageDelayed(RECONNECT_TO_GUIDE_WIFI, DELAY_TIME_PREPARE_SPEED_TEST);
    }

    // 重连超时，提示手动连接
    private void showConnectFailDialog() {
        // Dismisses the connecting dialog so the manual-connect dialog can show.
        LogUtil.i(TAG, "connect failed,showManualConnectDialog");
        dismissWaitingDialogBase();
        createConnectFailDialog(getString(R.string.IDS_plugin_settings_wifi_manual_connect));
    }

    // 重新连接原来的wifi,2.4G
    private void startWifiReconnectWait() {
        // Marks the activity for the base class and sets the global reconnect flag before the
        // network is dropped.
        setIsGuideWifiTestActivity(true);
        BaseActivity.setReconnecting(true);

        // Without a WifiAdmin, the flags and buttons are restored so the user can tap skip again.
        if (wifiAdmin == null) {
            isReconnecting = false;
            reconnectToOriginalFlag = false;
            startAgainButton.setEnabled(true);
            skipButton.setEnabled(true);
            skipButtonInResult.setEnabled(true);
            BaseActivity.setReconnecting(false);
            return;
        }

        // 断开当前网络后等待重连原来的wifi
        wifiAdmin.disableCurrentNetwork();
        // The timeout is armed before the background wait, so it fires even if the waiter never
        // returns.
        scheduleWifiConnTimeout();
        // The state wait and config run off the main thread because the waiter sleeps in a loop.
        TaskExecutor2.getInstance().execute(wifiStateWaiter);
    }

    /**
     * The Runnable is posted directly, so WifiTestHandler's isFinishing check does not apply to
     * it.
     */
    private void scheduleWifiConnTimeout() {
        LogUtil.i(TAG, "checkWifiConnTimerOutBase Enter");
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showConnectFailDialog();
            }
        }, RECONNECT_TO_ORIGIN_WIFI_TIMEOUT);
    }

    private void disableWifiNetwork() {
        // Takes a fresh WifiAdmin instance instead of the field, which may still be null here.
        WifiAdmin mWifiAdmin = WifiAdmin.getInstance(this);
        if (mWifiAdmin != null) {
            mWifiAdmin.disableCurrentNetwork();
        }
    }

    private String formatIpv4(int ip) {
        StringBuffer stringBuffer = new StringBuffer(16);
        return stringBuffer.append(ip & 0xff)
            .append(".")
            .append((ip >> 8) & 0xff)
            .append(".")
            .append((ip >> 16) & 0xff)
            .append(".")
            .append((ip >> 24) & 0xff)
            .toString();
    }

    private void startConnectFlow() {
        // Without a WifiAdmin the page cannot rejoin a network, so it just closes.
        wifiAdmin = WifiAdmin.getInstance(this);
        // 退出前，恢复之前的wifi
        if (wifiAdmin == null) {
            isReconnecting = false;
            LogUtil.i(TAG, "wifi admin is null");
            finishWifiTest();
            return;
        }
        // Starts the three-second check loop. The loop keeps going only while isReconnecting is
        // true and stops when finishWifiTest ends the page.
        handler.sendEmptyMessageDelayed(CHECK_CONNECT_TO_ORIGINAL_WIFI, DELAY_TIME_UP_DOWN);
        // The buttons stay disabled for the whole reconnect; only startWifiReconnectWait's null
        // path enables them again.
        startAgainButton.setEnabled(false);
        skipButton.setEnabled(false);
        skipButtonInResult.setEnabled(false);
        // The model is static data kept by the preparation screen; onDestroy clears it.
        GuideWifiInfoModel guideWifiInfoModel = PrepareForSpeedTestActivity.getWifiInfoModel();
        if (guideWifiInfoModel != null) {
            recordTargetSsids(guideWifiInfoModel);
            wifi2gName = guideWifiInfoModel.getWifi2gName();
            wifi2gCipher = guideWifiInfoModel.getWifi2gCipher();
            wifi2gMode = guideWifiInfoModel.getWifi2gMode();
            // If the phone is already on any recorded SSID, or on the 2.4G name, no reconnect is
            // needed.
            String localSsid = CommonLibUtils.getCurrentSsid(Wifi6GuideTestActivity.this);
            CommonLibUtil.fuzzyData(localSsid);
            if (targetSsids.contains(localSsid) || TextUtils.equals(localSsid, wifi2gName)) {
                LogUtil.i(TAG, "has connected,going to finish");
                isReconnecting = false;
                finishWifiTest();
                return;
            }
            // A null model means there is nothing to rejoin, so the else branch closes the page.
            startWifiReconnectWait();
        } else {
            isReconnecting = false;
            BaseActivity.setReconnecting(false);
            LogUtil.i(TAG, "wifi info is null,no need reconnect");
            finishWifiTest();
        }
    }

    /**
     * 根据下载速率显示评级
     *
     * @param lanDownSpeed 下载速度
     */
    private void updateRatingByRate(float lanDownSpeed) {
        // Switches from the dial view to the result view and hides the in-test skip button in
        // favour of the result one.
        inProcessLayout.setVisibility(View.GONE);
        ratingLayout.setVisibility(View.VISIBLE);
        buttonLayout.setVisibility(View.VISIBLE);
        skipButton.setVisibility(View.GONE);
         /*
            速率                   星级
            0-100M                1个星
            100-200M              2个星
            200-400M              3个星
            400-500M              4个星
            500-1000M             5个星
            1000M以上             5个星
        */
        if (lanDownSpeed > 0 && lanDownSpeed < 100) {
            // The ranges are half-open, for example: 150 gives 2 stars with tip two, 450 gives 4
            // stars with tip three, and 1200 gives 5 stars with tip one.
            setRatingStars(1);
            recommendTipView.setText(getText(R.string.wifi_test_from_guide_test_result_tip_two));
        } else if (lanDownSpeed >= 100 && lanDownSpeed < 200) {
            setRatingStars(2);
            recommendTipView.setText(getText(R.string.wifi_test_from_guide_test_result_tip_two));
        } else if (lanDownSpeed >= 200 && lanDownSpeed < 400) {
            setRatingStars(3);
            recommendTipView.setText(getText(R.string.wifi_test_from_guide_test_result_tip_two));
        } else if (lanDownSpeed >= 400 && lanDownSpeed < 500) {
            setRatingStars(4);
            recommendTipView.setText(getText(R.string.wifi_test_from_guide_test_result_tip_three));
        } else if (lanDownSpeed >= 500 && lanDownSpeed < 1000) {
            setRatingStars(5);
            recommendTipView.setText(getText(R.string.wifi_test_from_guide_test_result_tip_three));
        } else if (lanDownSpeed >= 1000) {
            setRatingStars(5);
            recommendTipView.setText(getText(R.string.wifi_test_from_guide_test_result_tip_one));
        } else {
            // Covers zero, negative and NaN speeds, since every comparison above fails for them.
            setRatingStars(0);
            recommendTipView.setText(getText(R.string.wifi_test_from_guide_test_result_tip_two));
        }
    }

    /**
     * Undoes updateRatingByRate so the dial and the in-test skip button show again.
     */
    private void resetToPrepareView() {
        inProcessLayout.setVisibility(View.VISIBLE);
        ratingLayout.setVisibility(View.GONE);
        buttonLayout.setVisibility(View.GONE);
        skipButton.setVisibility(View.VISIBLE);
        statusTextView.setText(R.string.wifi_test_from_guide_test_wifi_prepare);
    }

    private void bindClickListeners() {
        // 再次测试
        startAgainButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Views and values are reset before startSpeedTest, so the next results start from
                // zero.
                LogUtil.i(TAG, "click test again");
                resetToPrepareView();
                resetSpeedValues();
                startSpeedTest();
            }
        });

        // 跳过按钮
        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stops repeated taps from posting ENABLE_CURRENT_NETWORK more than once.
                if (isReconnecting) {
                    LogUtil.i(TAG, "is already reconnecting");
                    return;
                }
                isReconnecting = true;
                handler.sendEmptyMessage(ENABLE_CURRENT_NETWORK);
            }
        });

        // 测试结果页面的跳过按钮复用跳过按钮的点击事件
        skipButtonInResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The result-page button goes through the same isReconnecting guard.
                skipButton.performClick();
            }
        });
    }

    private void initIpAddress() {
        // If there is no manager, no connection info, no DHCP info or no BSSID, both values are
        // left empty or zero for LanSpeedTest.
        WifiInfo info = null;
        DhcpInfo dhcpInfo = null;
        WifiManager wifiManager = doWifiManagerData();
        if (wifiManager == null) {
            LogUtil.w(TAG, "initIpAddress error");
            gatewayIp = "";
            localIp = 0;
            return;
        }
        info = wifiManager.getConnectionInfo();
        dhcpInfo = wifiManager.getDhcpInfo();
        if (info == null || dhcpInfo == null || info.getBSSID() == null) {
            gatewayIp = "";
            localIp = 0;
            return;
        }
        gatewayIp = formatIpv4(dhcpInfo.gateway);
        localIp = info.getIpAddress();
    }

    private WifiManager doWifiManagerData() {
        // getSystemService returns Object here; the instanceof check gives null instead of a
        // ClassCastException.
        Object systemServiceObject = getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiManager wifiManager;
        if (systemServiceObject instanceof WifiManager) {
            wifiManager = (WifiManager) systemServiceObject;
        } else {
            wifiManager = null;
        }
        return wifiManager;
    }

    private void initGuideWifiName() {
        guideWifiName = CommonLibUtils.getForGuideTestWifiName();
    }

    private void onLanDownFinish(final Message message) {
        LogUtil.i(TAG, "lanDownFinish");
        // A missing or non-Float obj counts as a speed of 0.
        if (message.obj instanceof Float) {
            downSpeed = (float) message.obj;
        } else {
            downSpeed = 0.0f;
        }

        // Non-positive speeds are drawn as 0 on the dial.
        if (downSpeed > 0) {
            dashboardView.setRealTimeValue(downSpeed, DashboardView.SpeedTestMode.DOWN);
        } else {
            dashboardView.setRealTimeValue(0.0f, DashboardView.SpeedTestMode.DOWN);
        }
        // The measure is stopped before the dial returns to zero.
        testController.stopLanDownMeasure();
        loadingPointView.stop();

        // 初始化时速盘到0这个刻度
        dashboardView.setRealTimeValue(0.0f, DashboardView.SpeedTestMode.INIT_DATA);
        // The result is shown only after the dial animates back to zero, and the listener removes
        // itself so it fires once.
        dashboardView.setOnZeroScalListener(new DashboardView.ZeroScaleListener() {
            @Override
            public void onZeroReached(boolean toLeft) {
                LogUtil.i(TAG, "onZeroScale lan down finish");
                dashboardView.setOnZeroScalListener(null);
                showTestResult(message);
            }
        });
    }

    private void onLanUpFinish(final Message message) {
        // testEnded is set first so that late UPDATE_UP_SPEED messages reset the dial instead of
        // moving it.
        testEnded = true;
        LogUtil.i(TAG, "lanUpFinish");
        if (message.obj instanceof Float) {
            upSpeed = (float) message.obj;
        } else {
            upSpeed = 0.0f;
        }

        // The final uplink value is drawn, then the dial is sent back to zero.
        dashboardView.setRealTimeValue(upSpeed, DashboardView.SpeedTestMode.UP);

        // 初始化时速盘到0这个刻度
        dashboardView.setRealTimeValue(0.0f, DashboardView.SpeedTestMode.INIT_DATA);
        testController.stopLanUpMeasure();
        loadingPointView.setDirection(LoadingPointView.DirectionType.TO_RIGHT);
        loadingPointView.stop();

        // As with the downlink, the result waits for the dial to reach zero, and the listener
        // fires once.
        dashboardView.setOnZeroScalListener(new DashboardView.ZeroScaleListener() {
            @Override
            public void onZeroReached(boolean toLeft) {
                LogUtil.i(TAG, "lanUpFinish");
                dashboardView.setOnZeroScalListener(null);
                showTestResult(message);
            }
        });
    }

    private void showMoreDeviceError(int errorId) {
        ToastUtil.showShortToast(this, getText(R.string.wifi_test_more_device_error));
        LogUtil.w(TAG, "more user error is = ", errorId);
    }

    private void updateDelay(Message message) {
        // A non-Float obj keeps the previous delay value.
        if (message.obj instanceof Float) {
            delay = (float) message.obj;
        }
    }

    private void showTestResult(Message message) {
        // Stops further live updates from moving the dial.
        testEnded = true;
        // 下载速度
        if (downSpeed >= 0) {
            downloadRateText = IperfHelper.formatSpeed(downSpeed);
        } else {
            downloadRateText = "--";
        }

        // 上传速度
        if (upSpeed >= 0) {
            uploadRateText = IperfHelper.formatSpeed(upSpeed);
        } else {
            uploadRateText = "--";
        }

        // A delay of zero or below shows "0.0"; other values use the same formatter as the speeds.
        if (delay > 0) {
            delayText = IperfHelper.formatSpeed(delay);
        } else {
            delayText = "0.0";
        }
        downloadRateView.setText(downloadRateText);
        uploadRateView.setText(uploadRateText);
        delayRateView.setText(delayText);

        updateRatingByRate(downSpeed);
        // arg1 carries the error code from the finish message: 9003 shows a toast, and -1 or -2
        // are only logged.
        int errorId = message.arg1;
        if (errorId == MORE_DEVICE_ERROR) {
            showMoreDeviceError(errorId);
        } else if (errorId == -2 || errorId == -1) {
            LogUtil.i(TAG, "iperf time out");
        }
    }

    /**
     * Any value outside 0 to 5 leaves the stars as they are.
     */
    private void setRatingStars(int star) {
        // 根据速率设置评级星数
        switch (star) {
            case 0:
                star1.setImageResource(R.drawable.ic_xingxing_default);
                star2.setImageResource(R.drawable.ic_xingxing_default);
                star3.setImageResource(R.drawable.ic_xingxing_default);
                star4.setImageResource(R.drawable.ic_xingxing_default);
                star5.setImageResource(R.drawable.ic_xingxing_default);
                break;
            case 1:
                star1.setImageResource(R.drawable.ic_xingxing_selected);
                star2.setImageResource(R.drawable.ic_xingxing_default);
                star3.setImageResource(R.drawable.ic_xingxing_default);
                star4.setImageResource(R.drawable.ic_xingxing_default);
                star5.setImageResource(R.drawable.ic_xingxing_default);
                break;
            case 2:
                star1.setImageResource(R.drawable.ic_xingxing_selected);
                star2.setImageResource(R.drawable.ic_xingxing_selected);
                star3.setImageResource(R.drawable.ic_xingxing_default);
                star4.setImageResource(R.drawable.ic_xingxing_default);
                star5.setImageResource(R.drawable.ic_xingxing_default);
                break;
            case 3:
                star1.setImageResource(R.drawable.ic_xingxing_selected);
                star2.setImageResource(R.drawable.ic_xingxing_selected);
                star3.setImageResource(R.drawable.ic_xingxing_selected);
                star4.setImageResource(R.drawable.ic_xingxing_default);
                star5.setImageResource(R.drawable.ic_xingxing_default);
                break;
            case 4:
                star1.setImageResource(R.drawable.ic_xingxing_selected);
                star2.setImageResource(R.drawable.ic_xingxing_selected);
                star3.setImageResource(R.drawable.ic_xingxing_selected);
                star4.setImageResource(R.drawable.ic_xingxing_selected);
                star5.setImageResource(R.drawable.ic_xingxing_default);
                break;
            case 5:
                star1.setImageResource(R.drawable.ic_xingxing_selected);
                star2.setImageResource(R.drawable.ic_xingxing_selected);
                star3.setImageResource(R.drawable.ic_xingxing_selected);
                star4.setImageResource(R.drawable.ic_xingxing_selected);
                star5.setImageResource(R.drawable.ic_xingxing_selected);
                break;
            default:
                break;
        }
    }

    /**
     * False while a test is measuring; onLanUpFinish and showTestResult set it true, and the two
     * live-update methods check it.
     */
    private boolean testEnded;

    private void startSpeedTest() {
        // The ping starts first and the downlink follows three seconds later; testController and
        // handler must already exist from initComplete.
        testController.runPingTest();
        testEnded = false;
        statusTextView.setText(R.string.wifi_test_from_guide_test_wifi_prepare);
        dashboardView.setRealTimeValue(0.0f, DashboardView.SpeedTestMode.INIT_DATA);
        dashboardView.setRealTimeValue(0.0f, DashboardView.SpeedTestMode.DOWN);
        loadingPointView.setDirection(LoadingPointView.DirectionType.TO_RIGHT);
        loadingPointView.start();
        handler.sendEmptyMessageDelayed(START_LAN_DOWN_MEASURE, DELAY_TIME_UP_DOWN);
    }

    private void updateDownSpeed(Message message) {
        // Live downlink values are ignored once the test has ended.
        if (testEnded != true) {
            if (message.obj instanceof Float) {
                dashboardView.setRealTimeValue((float) message.obj, DashboardView.SpeedTestMode.DOWN);
            }
        } else {
            LogUtil.i(TAG, "test has been end");
        }
    }

    private void updateUpSpeed(Message message) {
        if (testEnded != true) {
            if (message.obj instanceof Float) {
                dashboardView.setRealTimeValue((float) message.obj, DashboardView.SpeedTestMode.UP);
            }
        } else {
            LogUtil.i(TAG, "updateLanUpData test has been end");
            // A late uplink update after the test ends returns the dial to zero.
            dashboardView.setRealTimeValue(0.0f, DashboardView.SpeedTestMode.INIT_DATA);
        }
    }

    @Override
    public void initView() {
        // Views are bound here; initComplete later reads the localIp and gatewayIp that
        // initIpAddress sets here.
        setContentView(R.layout.wifi_test_for_guide_new);
        dashboardView = findViewById(R.id.dashboard_view);
        startAgainButton = findViewById(R.id.wifi_test_start_again);
        skipButton = findViewById(R.id.skip_test_button);
        skipButtonInResult = findViewById(R.id.skip_test_button_in_result);
        buttonLayout = findViewById(R.id.wifi_test_button_layout);
        inProcessLayout = findViewById(R.id.wifi_test_in_process_layout);
        ratingLayout = findViewById(R.id.wifi_test_rating_layout);
        star1 = findViewById(R.id.wifi_test_stars_1);
        star2 = findViewById(R.id.wifi_test_stars_2);
        star3 = findViewById(R.id.wifi_test_stars_3);
        star4 = findViewById(R.id.wifi_test_stars_4);
        star5 = findViewById(R.id.wifi_test_stars_5);
        uploadRateView = findViewById(R.id.result_phone_upLoad_rate);
        downloadRateView = findViewById(R.id.result_phone_down_rate);
        delayRateView = findViewById(R.id.result_phone_delay_rate);
        recommendTipView = findViewById(R.id.wifi_test_recommend_tip_text_view);
        loadingPointView = findViewById(R.id.phone_point);
        statusTextView = findViewById(R.id.wifi_test_current_status_tv);
        statusTextView.setText(R.string.wifi_test_from_guide_test_wifi_prepare);

        // The scale marks are set before dashboardView.init.
        dashboardView.setAngleNumber(ANGLE_NUMBERS);
        if (isDarkMode()) {
            loadingPointView.setIsDarkMode(true);
        }
        loadingPointView.setDirection(LoadingPointView.DirectionType.TO_RIGHT);
        dashboardView.init();
        initGuideWifiName();
        initIpAddress();
        resetToPrepareView();
        bindClickListeners();
    }

    /**
     * 返回按钮回调事件
     *
     * @param view 返回
     */
    @Override
    public void onBackClick(View view) {
        // The toolbar back button goes through onBackPressed, so it is blocked as well.
        onBackPressed();
    }

    /**
     * The empty override blocks back navigation, so the page closes only through finishWifiTest.
     */
    @Override
    public void onBackPressed() {
        // 禁用返回
    }

    @Override
    public void onDestroy() {
        // Clearing the handler stops the status polls, the check loop and the reconnect timeout.
        // The static guide data is dropped, and the broadcast is sent again even if finishWifiTest
        // already sent it.
        wifi2gCipher = "";
        wifi2gName = "";
        wifi2gMode = "";
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        PrepareForSpeedTestActivity.setWifiInfoModel(null);
        PrepareForSpeedTestActivity.setGuideLoginEntity(null);
        App.getInstance().broadcastMessage(BROADCAST_MESSAGE_ID);
        super.onDestroy();
    }

    /**
     * Clearing first stops repeated calls from keeping old names; empty names are skipped and the
     * set removes duplicates.
     */
    private void recordTargetSsids(GuideWifiInfoModel model) {
        if (model == null) {
            return;
        }
        targetSsids.clear();
        if (!TextUtils.isEmpty(model.getWifi2gName())) {
            targetSsids.add(model.getWifi2gName());
        }
        if (!TextUtils.isEmpty(model.getWifi5gName())) {
            targetSsids.add(model.getWifi5gName());
        }
        if (!TextUtils.isEmpty(model.getWifi5g2Name())) {
            targetSsids.add(model.getWifi5g2Name());
        }
        if (!TextUtils.isEmpty(model.getWifi5Name())) {
            targetSsids.add(model.getWifi5Name());
        }
        if (!TextUtils.isEmpty(model.getWifi5Name5g())) {
            targetSsids.add(model.getWifi5Name5g());
        }
    }

    private void checkConnectToOriginWifi() {
        LogUtil.i(TAG, "checkIfConnectToOriginWifi");
        // Once isReconnecting is false the loop stops, because the next check is not scheduled.
        if (!isReconnecting) {
            LogUtil.i(TAG, "is not connect to origin wifi");
            return;
        }
        // The next check is scheduled before the SSID tests, so an empty SSID during the switch
        // still leads to another check.
        handler.sendEmptyMessageDelayed(CHECK_CONNECT_TO_ORIGINAL_WIFI, DELAY_TIME_UP_DOWN);
        String ssidToCheck = CommonLibUtils.getCurrentSsid(this);
        if (TextUtils.isEmpty(ssidToCheck)) {
            LogUtil.i(TAG, "checkIfConnectToOriginWifi ssid is null,no need disable");
            return;
        }
        // On any target network the page closes; on any other network it is disconnected so the
        // system can move to a target.
        if (targetSsids.contains(ssidToCheck) || TextUtils.equals(ssidToCheck, wifi2gName)) {
            LogUtil.i(TAG, "has connected to target wifi,finish activity");
            finishWifiTest();
        } else {
            disableWifiNetwork();
        }
    }

    @Override
    public void wifiConnected() {
        // 如果已经连接上目标wifi，退出页面
        LogUtil.i(TAG, "wifi connected!");
        // Only the 2.4G name counts here, not the full targetSsids set.
        String localWifiName = CommonLibUtils.getCurrentSsid(this);
        CommonLibUtil.fuzzyData(localWifiName);
        if (TextUtils.equals(localWifiName, wifi2gName)) {
            LogUtil.i(TAG, "wifiConnected has connected");
            finishWifiTest();
        } else {
            LogUtil.i(TAG, "not target wifi");
        }
    }

    @Override
    public void deviceAvailable() {
        LogUtil.i(TAG, "device available!");
    }

    @Override
    public void handleWifiDisConnected() {
        LogUtil.i(TAG, "handleWifiDisConnected");

        // 重连过程中不处理
        if (isReconnecting) {
            return;
        }
        // 判断连接的网络是否与指引测速前的网络一致，一致则不处理
        String currentSSID = CommonLibUtils.getCurrentSsid(this);
        // The page stays only when both names are non-empty and equal; otherwise it closes with a
        // toast.
        if (!TextUtils.isEmpty(guideWifiName) && !TextUtils.isEmpty(currentSSID) && guideWifiName.equals(currentSSID)) {
            LogUtil.i(TAG, "wifi not changed, start with guide wifi");
            return;
        }
        // 连接不一致，退出WiFi测速页面
        ToastUtil.showLongToast(this, R.string.wifi_test_from_guide_test_wifi_disconnected);
        finishWifiTest();
    }

    @Override
    public void handleWifiReconnectSuccess() {
        // The base class handles the event first; the page closes only when the phone is back on
        // the 2.4G name.
        super.handleWifiReconnectSuccess();
        String localWifiName = CommonLibUtils.getCurrentSsid(this);
        CommonLibUtil.fuzzyData(localWifiName);
        if (TextUtils.equals(localWifiName, wifi2gName)) {
            LogUtil.i(TAG, "handleWifiReconnectSuccess has connected");

            // 重连成功，重置重连状态
            BaseActivity.setReconnecting(false);

            // 连接成功后退出页面
            finishWifiTest();
        } else {
            LogUtil.i(TAG, "handleWifiReconnectSuccess not target wifi");
        }
    }

    @Override
    public void initComplete() {
        // An empty current SSID passes this check, so the test still starts.
        String localWifiName = CommonLibUtils.getCurrentSsid(this);

        // 再次确认当前ssid是否是指引测速找到的ssid，如果不是则退出页面
        if (!TextUtils.isEmpty(localWifiName) && !TextUtils.equals(localWifiName, guideWifiName)) {
            ToastUtil.showLongToast(this, R.string.wifi_test_from_guide_test_wifi_disconnected);
            finishWifiTest();
            return;
        }

        // The handler must exist before LanSpeedTest takes it, and entity must exist before
        // queryTestStatus uses it.
        IperfHelper.prepareIperf(this);
        handler = new WifiTestHandler(this);
        testController = new LanSpeedTest(this, handler, localIp, gatewayIp);
        entity = Entity.getIentity();
        startSpeedTest();
        queryTestStatus();
    }

    private void resetSpeedValues() {
        downSpeed = 0f;
        upSpeed = 0f;
        delay = 0f;
    }

    private void applyNetworkConfig() {
        // The existing config is found by name and the mapped type. It is updated only when a
        // cipher is known; otherwise a new config is created.
        int wifiMode = getSecurityType(wifi2gMode);
        WifiConfiguration existWiFiConfig = wifiAdmin.isExistConfiguration(wifi2gName, wifiMode);
        WifiManager wifiManager = wifiAdmin.getWifiManager();
        if (existWiFiConfig != null && !TextUtils.isEmpty(wifi2gCipher) && wifiManager != null) {
            LogUtil.i(TAG, "updateNetwork");
            wifiAdmin.getWifiConfiguration(existWiFiConfig, wifi2gName, wifi2gCipher, wifi2gMode);
            // The network id is read before updateNetwork, and enableNetwork(resId, true) disables
            // the other networks before reconnect.
            int resId = existWiFiConfig.networkId;
            int result = wifiManager.updateNetwork(existWiFiConfig);
            LogUtil.i(TAG, "resId:", resId, "result:", result);
            LogUtil.i(TAG, "isFlagResult:",
                wifiManager.enableNetwork(resId, true));
            wifiManager.reconnect();
        } else {
            LogUtil.i(TAG, "createNetwork");
            WifiConfiguration wifiCfg = wifiAdmin.createWifiInfo(wifi2gName, wifi2gCipher, wifi2gMode);
            wifiAdmin.applyNewConfiguration(wifiCfg);
        }
    }

}
