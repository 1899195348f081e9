/*
 * Shows a waiting screen while the phone joins a speed-test Wi-Fi network, then logs in to the
 * router and polls the router's guide Wi-Fi test status. Once logged in on an 802.11ax link on
 * 5GHz with signal strength at least 50, it opens Wifi6GuideTestActivity. Callers set the static
 * routerInfo, wifiInfoModel and guideLoginEntity before launch. initComplete drops the current
 * network, reconnects to the target SSID, starts a 3-minute timer, and starts two loops: message 3
 * checks the SSID every 3 s, and message 1 polls status. Cancel, or the countdown ending, sends
 * message 101, which sets prepareToFinish and steers the phone back to one of the router's own
 * SSIDs. While prepareToFinish is set, wifiConnected, deviceAvailable and checkCurrentWifi behave
 * differently.
 */
package com.huawei.smarthome.hilink.pluginhome;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cafebabe.TaskExecutor2;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.handler.StaticHandler;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.HomeBiReportUtils;
import com.huawei.hilinkcomp.common.lib.utils.WifiAdmin;
import com.huawei.hilinkcomp.common.ui.base.BaseActivity;
import com.huawei.hilinkcomp.common.ui.utils.GuideImageSetUtils;
import com.huawei.hilinkcomp.common.ui.view.TimeDownView;
import com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GuideWifiInfoModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GuideWifiTestStatusModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.manager.DeviceManager;
import com.huawei.hilinkcomp.hilink.entity.manager.LoginManager;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonUtil;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.guide.base.HiLinkGuideBaseActivity;
import com.huawei.smarthome.hilink.mbbguide.view.WaveView;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

/**
 *
 * 准备进入测速的界面
 *
 */
public class PrepareForSpeedTestActivity extends HiLinkGuideBaseActivity implements TimeDownView.Subscriber {
    private static final String TAG = PrepareForSpeedTestActivity.class.getSimpleName();

    /**
     * Singleton fetched in initView and used for the status query and the finish report, so both
     * need initView to have run first.
     */
    private Entity entity = null;
    /**
     * Static so callers can set it before launch; it only chooses the router image, and onDestroy
     * resets it to null.
     */
    private static RouterInfo2 routerInfo = null;
    /**
     * Holds the router's SSIDs and its 2.4 GHz cipher and mode. When null, initComplete skips the
     * reconnect and checkWifiBeforeConnect just finishes.
     */
    private static GuideWifiInfoModel wifiInfoModel = null;
    /**
     * Filled in checkWifiBeforeConnect; it is the SSID the cancel path reconnects to and one of
     * the SSIDs accepted as being back on the router.
     */
    private String wifi2gName;
    /**
     * Cipher and mode are reloaded from wifiInfoModel in connectWifi, and the mode also picks the
     * security type passed to toSecurityType.
     */
    private String wifi2gCipher;
    private String wifi2gMode;
    private Context activityContext;

    /**
     * Speed-test SSID read in initComplete; when it is empty, no reconnect or timer is started.
     */
    private String targetWifiName = "";
    /**
     * Millisecond timestamp set in initComplete; both analytics reports send the time elapsed
     * since it.
     */
    private long startTime;

    /**
     * Posted by initData 1500 ms after each message 1, so every failed or unsuitable poll is
     * retried about 1.5 s later.
     */
    private Runnable getWifiTestStatusRunnable = new Runnable() {
        @Override
        public void run() {
            LogUtil.i(TAG, "getWifiTestStatusInfoRunnable");
            requestWifiTestStatus();
        }
    };

    private RelativeLayout phoneLayout;
    private Button cancelButton;
    private boolean timedOut;

    /**
     * Kept so handleWifiTestStatus can stop the endless slide before the jump.
     */
    private ObjectAnimator translationAnimator;

    private ImageView routerImage;
    /**
     * Guards against several queued message 2s each starting Wifi6GuideTestActivity.
     */
    private boolean jumpedToWifi6;

    /**
     * Messages run on the main thread; codes 0 to 4 and 101 are dispatched in
     * SpeedTestHandler.handleMessage.
     */
    private SpeedTestHandler handler;

    /**
     * True while the current SSID is the target; initData schedules a poll only when it is set.
     */
    private boolean wifiReady;
    /**
     * Set by a successful login and cleared by a failed one or by leaving the target SSID;
     * handleWifiTestStatus needs it before jumping.
     */
    private boolean loggedIn;
    /**
     * One-shot timer running on its own thread; it posts message 4 rather than touching the
     * activity directly.
     */
    private Timer checkDataTimer;

    /**
     * With the count at 0, the first attempt plus two retries make three logins: failures bring it
     * to 1 and 2 (retry), then 3 (stop).
     */
    private int loginFailCount = 0;
    /**
     * Static login request passed to LoginManager.login; it must be set before deviceAvailable
     * triggers autoLogin2.
     */
    private static LoginRequestEntityModel guideLoginEntity = null;
    /**
     * Stays null until the cancel path or connectWifi fetches it, so before then the disable
     * branch in wifiConnected does nothing.
     */
    private WifiAdmin wifiAdmin = null;
    /**
     * 路由器的wi-fi名称列表
     */
    private final Set<String> routerWifiList = new HashSet<>(10);
    /**
     * True from message 101 until the phone is back on a router SSID. It makes wifiConnected act,
     * makes deviceAvailable return early, and blocks the jump.
     */
    private boolean prepareToFinish;

    /**
     * Runs on a TaskExecutor2 thread, so the sleep loop does not block the UI.
     */
    private Runnable waitWifiStateRunnable = new Runnable() {
        @Override
        public void run() {
            if (wifiAdmin == null) {
                return;
            }
            // Polls every 100 ms until the adapter leaves the enabling or disabled state, so the
            // connect request is not issued while Wi-Fi is not yet on.
            while (wifiAdmin.getWifiState() == WifiManager.WIFI_STATE_ENABLING
                    || wifiAdmin.getWifiState() == WifiManager.WIFI_STATE_DISABLED) {
                CommonLibUtils.threadSleep(100);
            }
            connectWifi(wifi2gName); // 后台连接wi-fi
        }
    };

    /**
     * A cancelled java.util.Timer cannot schedule again, so the field is nulled and
     * startCheckDataTimer creates a fresh one.
     */
    private void cancelCheckDataTimer() {
        if (checkDataTimer != null) {
            checkDataTimer.cancel();
            checkDataTimer = null;
        }
    }


    /**
     * Handles message 1. If wifiReady is false nothing is scheduled, and polling resumes only when
     * another message 1 arrives, for example from deviceAvailable.
     */
    private void initData() {
        if (!isFinishing()) {
            if (wifiReady) {
                handler.postDelayed(getWifiTestStatusRunnable, 1500); // 延迟1500ms再去获取
            }
        }
    }

    private void startCheckDataTimer() {
        // Message 0 only logs.
        handler.sendEmptyMessage(0);
        if (checkDataTimer == null) {
            checkDataTimer = new Timer();
        }
        // Fires once after 180000 ms (3 * 60 * 1000) and hands off to the handler through message
        // 4.
        checkDataTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                LogUtil.i(TAG, "checkDataTimer timeout");
                handler.sendEmptyMessage(4);
            }
        }, 3 * 60 * 1000); // 3min
    }

    public static LoginRequestEntityModel getGuideLoginEntity() {
        return guideLoginEntity;
    }

    /**
     * Must be called before the target network becomes available, because autoLogin2 reads the
     * field at that moment.
     */
    public static void setGuideLoginEntity(LoginRequestEntityModel guideLoginEntity) {
        PrepareForSpeedTestActivity.guideLoginEntity = guideLoginEntity;
    }

    @Override
    public void initView() {
        // The layout's views must exist before startTranslationAnimation, which animates
        // phoneLayout.
        activityContext = this;
        setIsGuideWifiTestActivity(true);
        setContentView(R.layout.wifi_speed_test_prepare);
        routerImage = (ImageView) findViewById(R.id.wifi_test_router_img);
        cancelButton = (Button) findViewById(R.id.cancel_speed_test_btn);
        phoneLayout = (RelativeLayout) findViewById(R.id.wifi_test_phone_layout);
        WaveView waveView = (WaveView) findViewById(R.id.wifi_test_prepare_radar_view);
        waveView.initWave();
        waveView.setFill(true);
        waveView.startWave();
        startTranslationAnimation();

        // Records the elapsed time first, then defers the return to the router's Wi-Fi to message
        // 101 on the handler.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View v) {
                reportCancelConnectTime();
                handler.sendEmptyMessage(101);
                ViewClickInstrumentation.clickOnView(v);
            }
        });
        // Created after the click listener is set; this works because the listener reads the field
        // only when clicked.
        handler = new SpeedTestHandler(this);
        entity = Entity.getIentity();
        // Picks the image name from deviceName, else friendlyName; if both are empty the layout's
        // image stays. A null routerInfo falls back to a fixed dark router drawable.
        if (routerInfo != null) {
            LogUtil.i(TAG, "router info is not null");
            if (!TextUtils.isEmpty(RouterInfo2.deviceNameOf(routerInfo))) {
                GuideImageSetUtils.setRouterGuideImage(routerImage, RouterInfo2.productIdOf(routerInfo),
                        RouterInfo2.deviceNameOf(routerInfo), "ROUTER");
                LogUtil.i(TAG, "use the deviceName");
            } else if (!TextUtils.isEmpty(RouterInfo2.friendlyNameOf(routerInfo))) {
                GuideImageSetUtils.setRouterGuideImage(routerImage, RouterInfo2.productIdOf(routerInfo),
                        RouterInfo2.friendlyNameOf(routerInfo), "ROUTER");
                LogUtil.i(TAG, "use the friendlyName");
            } else {
                LogUtil.i(TAG, "deviceName and friendlyName are all empty,use default dark");
            }
        } else {
            routerImage.setImageResource(R.drawable.router_huawei_ws7100_dark);
            LogUtil.i(TAG, "router info is null,use default dark");
        }
    }

    /**
     * Collects every non-empty router SSID into a set, so duplicate names collapse. Any member
     * counts as being back on the router.
     */
    private void buildRouterWifiList() {
        routerWifiList.clear();
        if (!TextUtils.isEmpty(wifiInfoModel.getWifi2gName())) {
            routerWifiList.add(wifiInfoModel.getWifi2gName());
        }
        if (!TextUtils.isEmpty(wifiInfoModel.getWifi5gName())) {
            routerWifiList.add(wifiInfoModel.getWifi5gName());
        }
        if (!TextUtils.isEmpty(wifiInfoModel.getWifi5g2Name())) {
            routerWifiList.add(wifiInfoModel.getWifi5g2Name());
        }
        if (!TextUtils.isEmpty(wifiInfoModel.getWifi5Name())) {
            routerWifiList.add(wifiInfoModel.getWifi5Name());
        }
        if (!TextUtils.isEmpty(wifiInfoModel.getWifi5Name5g())) {
            routerWifiList.add(wifiInfoModel.getWifi5Name5g());
        }
    }

    /**
     * Switches to local device mode and clears the stored device id before logging in with
     * guideLoginEntity; failures retry through recursion.
     */
    private void autoLogin2() {
        LogUtil.i(TAG, "autoLogin Enter");
        HomeDeviceManager.switchToLocal();
        DeviceManager.getInstance().clearHiLinkDeviceId();
        LoginManager.login(guideLoginEntity, new LoginManager.LoginCallback() {
            @Override
            public void loginFail(Entity.EquipmentType enType, int errorCode) {
                loginFailCount++;
                LogUtil.i(TAG, "login fail,count = ", loginFailCount);
                if (loginFailCount <= 2) {
                    autoLogin2();
                } else {
                    LogUtil.i(TAG, "login fail,count is =", loginFailCount);
                }
                // Cleared after every failure, including ones that go on to retry, so no jump can
                // happen until a later success.
                loggedIn = false;
            }

            @Override
            public void loginSuccess(Entity.EquipmentType enType, LoginRequestEntityModel loginRequestModel,
                    LoginResponseEntityModel response) {
                handleLoginSuccess(loginRequestModel);
                LogUtil.i(TAG, "autoLogin() login Success");
            }
        });
    }

    /**
     * Persists the logged-in state, ends the global reconnecting flag and sets loggedIn, which the
     * status check requires.
     */
    private void handleLoginSuccess(LoginRequestEntityModel loginRequestModel) {
        LogUtil.i(TAG, "loginSuccessForHome successful");
        DataBaseApi.setHilinkLoginState(true);
        CommonUtil.handleLoginStatus(true);
        BaseActivity.setReconnecting(false);
        loggedIn = true;
    }

    private void requestWifiTestStatus() {
        // Asynchronous. A GuideWifiTestStatusModel with errorCode 0 is evaluated; any other reply
        // sends message 1, which retries after 1.5 s while wifiReady holds.
        entity.getGuideWifiTestStatus(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                if (baseEntityModel instanceof GuideWifiTestStatusModel && baseEntityModel.errorCode == 0) {
                    handleWifiTestStatus((GuideWifiTestStatusModel) baseEntityModel);
                } else {
                    LogUtil.i(TAG, "getGuideWifiTestStatus fail,continue to get");
                    handler.sendEmptyMessage(1);
                }
            }
        });
    }

    private void handleWifiTestStatus(GuideWifiTestStatusModel model) {
        model.toString();
        // All four conditions must hold. For example, 802.11ax on 5GHz with strength 49 sends
        // message 1 and another poll follows. On success no message 1 is sent, so polling stops.
        if (loggedIn && "802.11ax".equals(model.getProtocolMode())
                && "5GHz".equals(model.getCurrentBand())
                && model.getSignalStrength() >= 50) {
            if (translationAnimator != null) {
                translationAnimator.cancel();
            }
            // Message 2 arrives 1500 ms later and runs jumpToWifi6GuideTest.
            handler.sendEmptyMessageDelayed(2, 1500);
        } else {
            LogUtil.i(TAG, "current can not start the test");
            handler.sendEmptyMessage(1);
        }
    }

    private void setWifiTestFinished() {
        // Sends status 3 to the router through the test WAN status call; WifiTestFinishCallback
        // only logs the result.
        GuideWifiTestStatusModel model = new GuideWifiTestStatusModel();
        model.setStatus(3);
        entity.setGuideWifiTestWanStatus(model, new WifiTestFinishCallback());
    }

    private void startTranslationAnimation() {
        // Slides the phone layout from 0 to -200 px along X over 1500 ms, restarting forever until
        // cancelled.
        translationAnimator = ObjectAnimator.ofFloat(phoneLayout, "translationX",
                0.0F, -200.0F);
        translationAnimator.setDuration(1500);
        translationAnimator.setRepeatCount(ValueAnimator.INFINITE);
        translationAnimator.setRepeatMode(ValueAnimator.RESTART);
        translationAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        translationAnimator.start();
    }

    private void jumpToWifi6GuideTest() {
        // 跳转到重测Wi-Fi6
        if (!jumpedToWifi6 && !prepareToFinish) {
            jumpedToWifi6 = true;
            LogUtil.i(TAG, "jump to Wifi6GuideTestActivity");
            Intent intent = new Intent();
            intent.setClassName(getPackageName(), Wifi6GuideTestActivity.class.getName());
            ActivityInstrumentation.instrumentStartActivity(intent);
            startActivity(intent);
            finish();
        } else {
            LogUtil.i(TAG, "has been started");
        }
    }

    private void reportWifiConnectSuccessTime() {
        // Reported when deviceAvailable first sees the target SSID; the value is milliseconds
        // since startTime as a decimal string.
        LinkedHashMap<String, String> eventsMap = new LinkedHashMap<>(8);
        eventsMap.put("key_guide_speed_test_wifi_connect_success_time",
                Long.toString(System.currentTimeMillis() - startTime));
        HomeBiReportUtils.getInstance().otherFunctionOnEvent(this,
                "key_guide_speed_test", eventsMap);
    }

    // 手动点击取消连接wi-fi的用户点击事件做记录
    private void reportCancelConnectTime() {
        // Sends milliseconds since startTime at the moment of the click, under the same event
        // group as the success time.
        LinkedHashMap<String, String> eventsMap = new LinkedHashMap<>(8);
        eventsMap.put("key_guide_speed_test_cancel_connect_button_clicked_time",
                Long.toString(System.currentTimeMillis() - startTime));
        HomeBiReportUtils.getInstance().otherFunctionOnEvent(this,
                "key_guide_speed_test", eventsMap);
    }

    /**
     * Static, so the pending callback holds no reference to the activity; it only logs success or
     * failure.
     */
    private static class WifiTestFinishCallback implements EntityResponseCallback {
        @Override
        public void onResponse(BaseEntityModel baseEntityModel) {
            if (baseEntityModel instanceof GuideWifiTestStatusModel && baseEntityModel.errorCode == 0) {
                LogUtil.i(TAG, "postWifiTestFinishMessage success");
            } else {
                LogUtil.i(TAG, "postWifiTestFinishMessage fail");
            }
        }
    }

    @Override
    public void initComplete() {
        targetWifiName = CommonLibUtils.getForGuideTestWifiName();
        if (TextUtils.isEmpty(targetWifiName) || wifiInfoModel == null) {
            LogUtil.i(TAG, "wifi name is empty");
        } else {
            // Sets the reconnecting flag before dropping the current network, so the base activity
            // sees the disconnect as part of the reconnect.
            BaseActivity.setReconnecting(true);
            disableCurrentWifi();
            startTime = System.currentTimeMillis();
            wifi2gCipher = wifiInfoModel.getWifi2gCipher();
            wifi2gMode = wifiInfoModel.getWifi2gMode();
            reconnectTargetWifi(targetWifiName, wifiInfoModel.getWifi2gCipher(),
                    wifiInfoModel.getWifi2gMode());
            startCheckDataTimer();
        }
        handler.sendEmptyMessage(3);
        handler.sendEmptyMessage(1);
    }

    /**
     * Uses a local WifiAdmin, so the wifiAdmin field is left unchanged.
     */
    private void disableCurrentWifi() {
        WifiAdmin wifiAdmin = WifiAdmin.getInstance(this);
        if (wifiAdmin != null) {
            wifiAdmin.disableCurrentNetwork();
        }
    }

    /**
     * Resets the login retry count and calls the base reconnect. An empty cipher forces the mode
     * "NONE"; otherwise the given mode is passed.
     */
    private void reconnectTargetWifi(String wifiName, String wifiCipher, String wifiMode) {
        LogUtil.i(TAG, "reconnectWifi");
        loginFailCount = 0; // 重连前将登录失败次数置为0
        BaseActivity.setReconnecting(true);
        mIsConnectModifySsid = false;
        super.reconnectWifi(wifiName, wifiCipher, true, TextUtils.isEmpty(wifiCipher) ? "NONE" :
                wifiMode);  // 调用基类的相关代码
    }

    @Override
    public void wifiConnected() {
        LogUtil.i(TAG, "wifi connected!");
        if (!prepareToFinish) {
            LogUtil.i(TAG, "is going to connect speed wifi,no need handle");
            return;
        }
        String curSsid = CommonLibUtils.getCurrentSsid(this);
        CommonLibUtil.fuzzyData(curSsid);
        if (routerWifiList.isEmpty()) {
            LogUtil.i(TAG, "routerWifiList is empty");
        }
        if (TextUtils.equals(curSsid, wifi2gName) || routerWifiList.contains(curSsid)) {
            LogUtil.i(TAG, "wifiConnected has connected");
            prepareToFinish = false;
            finishAndNotify();
        } else {
            LogUtil.i(TAG, "not target wifi");
            if (wifiAdmin != null) {
                wifiAdmin.disableCurrentNetwork();
            }
        }
    }

    @Override
    public void handleWifiDisConnected() {
        String curSsid = CommonLibUtils.getCurrentSsid(this);
        CommonLibUtil.fuzzyData(curSsid);
        if (TextUtils.equals(curSsid, targetWifiName)) {
            wifiReady = true;
            LogUtil.i(TAG, "wifi connected");
        } else {
            LogUtil.i(TAG, "wifi disconnected");
            wifiReady = false;
            loggedIn = false;
        }
    }

    @Override
    public void deviceAvailable() {
        LogUtil.i(TAG, "deviceAvailable isReconnecting() = ", isReconnecting(), ",mIsConnectModifySsid = ",
                mIsConnectModifySsid);
        if (prepareToFinish) {
            LogUtil.i(TAG, "deviceAvailable,isPrepareToFinish,no need handle");
            return;
        }
        String curSsid = CommonLibUtils.getCurrentSsid(this);
        if (TextUtils.isEmpty(curSsid) || (!TextUtils.equals(curSsid, targetWifiName))) {
            loggedIn = false;
            wifiReady = false;
            CommonLibUtil.fuzzyData(curSsid);
        } else {
            BaseActivity.setReconnecting(false);
            reportWifiConnectSuccessTime();
            autoLogin2();
            wifiReady = true;
            handler.sendEmptyMessage(1);
            CommonLibUtil.fuzzyData(curSsid);
        }
    }

    /**
     * StaticHandler passes in the activity; messages are dropped once it is null or finishing. The
     * codes are 0 (log), 1 (poll), 2 (jump), 3 (SSID check), 4 (timeout flag) and 101 (return to
     * router).
     */
    private static class SpeedTestHandler extends StaticHandler<PrepareForSpeedTestActivity> {
        public SpeedTestHandler(PrepareForSpeedTestActivity object) {
            super(object);
        }

        @Override
        public void handleMessage(PrepareForSpeedTestActivity activity, Message msg) {
            if (activity == null || msg == null || activity.isFinishing()) {
                return;
            }
            LogUtil.i(TAG, "msg:", msg.what);
            switch (msg.what) {
                case 0:
                    LogUtil.i(TAG, "connecting...");
                    break;
                case 1:
                    activity.initData();
                    break;
                case 2:
                    activity.jumpToWifi6GuideTest();
                    break;
                case 3:
                    activity.checkCurrentWifi();
                    break;
                case 4:
                    LogUtil.i(TAG, "time out");
                    activity.timedOut = true;
                    break;
                case 101:
                    activity.checkWifiBeforeConnect();
                    break;
                default:
                    LogUtil.i(TAG, "other case");
                    break;
            }
        }
    }

    @Override
    public void timerOver() {
        LogUtil.i(TAG, "connect time has been 3 minutes");
        handler.sendEmptyMessage(101);
    }

    @Override
    public void onBackClick(View anchor) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        LogUtil.i(TAG, "onBackPressed");
    }

    @Override
    public void onDestroy() {
        cancelCheckDataTimer();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        wifi2gCipher = "";
        wifi2gName = "";
        wifi2gMode = "";
        setRouterInfo(null);
        App.getInstance().broadcastMessage(190001);
        super.onDestroy();
    }

    private void startConnectTimeout() {
        // Shows a waiting dialog; if the activity is still alive after 30000 ms, it shows the
        // manual-connect prompt instead.
        LogUtil.i(TAG, "checkWifiConnTimerOutBase Enter");
        showWaitingDialogBase(getString(R.string.IDS_common_connecting));
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showManualConnectDialog();
            }
        }, 30000L);
    }

    /**
     * "NONE" maps to 0, "SHARE" or "OPEN" to 1, and any other string, including null, to 2. The
     * result is used to look up a saved configuration.
     */
    private int toSecurityType(final String encry) {
        if ("NONE".equals(encry)) {
            return 0;
        }

        if ("SHARE".equals(encry)
                || "OPEN".equals(encry)) {
            return 1;
        }
        return 2;
    }

    private void showManualConnectDialog() {
        // Replaces the waiting dialog with the connect-fail dialog that asks the user to connect
        // manually.
        LogUtil.i(TAG, "connect failed,showManualConnectDialog");
        dismissWaitingDialogBase();
        createConnectFailDialog(getString(R.string.IDS_plugin_settings_wifi_manual_connect));
    }

    private void checkWifiBeforeConnect() {
        // Set before anything else, so Wi-Fi callbacks that arrive during the steps below already
        // follow the return-phase rules.
        prepareToFinish = true;
        wifiAdmin = WifiAdmin.getInstance(this);
        if (wifiAdmin == null) {
            prepareToFinish = false;
            LogUtil.i(TAG, "wifi admin is null");
            finishAndNotify();
            return;
        }
        if (wifiInfoModel != null) {
            buildRouterWifiList();
            wifi2gName = wifiInfoModel.getWifi2gName();
            wifi2gCipher = wifiInfoModel.getWifi2gCipher();
            wifi2gMode = wifiInfoModel.getWifi2gMode();
            String currentSsid = CommonLibUtils.getCurrentSsid(this);
            CommonLibUtil.fuzzyData(currentSsid);
            // If the phone is already on a router SSID there is nothing to reconnect, so the
            // activity finishes at once.
            if (TextUtils.equals(currentSsid, wifi2gName) || routerWifiList.contains(currentSsid)) {
                LogUtil.i(TAG, "sendReconnectMsg has connected,going to finish");
                prepareToFinish = false;
                finishAndNotify();
                return;
            }
            tryToConnectWifi();
        } else {
            // Without wifiInfoModel there is no router SSID to return to, so it broadcasts and
            // finishes without clearing the reconnecting flag.
            prepareToFinish = false;
            LogUtil.i(TAG, "wifi info is null,no need reconnect");
            App.getInstance().broadcastMessage(190001);
            if (!isFinishing()) {
                finish();
            }
        }
    }

    private void finishAndNotify() {
        // Clears the global reconnecting flag before broadcasting, and skips finish() when
        // finishing is already under way.
        BaseActivity.setReconnecting(false);
        App.getInstance().broadcastMessage(190001);
        if (!isFinishing()) {
            finish();
        }
    }

    private void tryToConnectWifi() {
        // Tells the router the test is finished, drops the current network, arms the 30 s prompt
        // and connects to wifi2gName on a worker thread.
        LogUtil.i(TAG, "tryToConnectWifi");
        setIsGuideWifiTestActivity(true);
        BaseActivity.setReconnecting(true);
        if (wifiAdmin == null) {
            prepareToFinish = false;
            setWifiTestFinished();
            finishAndNotify();
            return;
        }
        setWifiTestFinished();
        wifiAdmin.disableCurrentNetwork();
        startConnectTimeout();
        TaskExecutor2.getInstance().execute(waitWifiStateRunnable);
    }

    private void checkCurrentWifi() {
        // Re-posts message 3 every 3000 ms until onDestroy clears the handler. In the return phase
        // it enforces the router SSIDs; otherwise it enforces the target SSID.
        LogUtil.i(TAG, "checkCurrentWifi");
        if (prepareToFinish) {
            LogUtil.i(TAG, "is connect to origin wifi");
            disableCurrentWifiByWifiList();
        } else {
            LogUtil.i(TAG, "is connect to speed wifi");
            disableWifiIfNotTarget(targetWifiName);
        }
        handler.sendEmptyMessageDelayed(3, 3000);
    }

    private void disableWifiIfNotTarget(String targetName) {
        String currentWifiName = CommonLibUtils.getCurrentSsid(this);
        // An empty SSID means no network is joined, so there is nothing to drop and the next check
        // retries.
        if (TextUtils.isEmpty(currentWifiName)) {
            LogUtil.i(TAG, "disableCurrentWifiByName ssid is null,no need disable");
            return;
        }
        if (TextUtils.equals(currentWifiName, targetName)) {
            LogUtil.i(TAG, "has connected to target wifi");
        } else {
            disableCurrentWifi();
            connectWifi(targetWifiName); // 后台连接wi-fi
        }
    }

    private void disableCurrentWifiByWifiList() {
        String currentWifiName = CommonLibUtils.getCurrentSsid(this);
        if (TextUtils.isEmpty(currentWifiName)) {
            LogUtil.i(TAG, "disableCurrentWifiByWifiList ssid is null,no need disable");
            return;
        }
        // Same SSID test as wifiConnected, so either route can end the return phase.
        if (TextUtils.equals(currentWifiName, wifi2gName) || routerWifiList.contains(currentWifiName)) {
            LogUtil.i(TAG, "has connected to target wifi,finish activity");
            finishAndNotify();
        } else {
            disableCurrentWifi();
        }
    }

    private void connectWifi(String wifiName) {
        // Always uses the 2.4 GHz cipher and mode from wifiInfoModel, even when connecting to the
        // target SSID.
        String updateSsid = wifiName;
        LogUtil.i(TAG, "connectWifi,wifi:", CommonLibUtil.fuzzyData(updateSsid));
        if (wifiInfoModel != null) {
            wifi2gCipher = wifiInfoModel.getWifi2gCipher();
            wifi2gMode = wifiInfoModel.getWifi2gMode();
        }
        if (wifiAdmin == null) {
            wifiAdmin = WifiAdmin.getInstance(this);
        }
        WifiConfiguration tempConfig = wifiAdmin.isExistConfiguration(updateSsid, toSecurityType(wifi2gMode));
        WifiManager wifiManager = wifiAdmin.getWifiManager();
        // A new network is created when no saved configuration matches the SSID and security type,
        // when the cipher is empty, or when no WifiManager is available.
        if (tempConfig == null || TextUtils.isEmpty(wifi2gCipher) || wifiManager == null) {
            LogUtil.i(TAG, "createNetwork");
            WifiConfiguration wifiConfig = wifiAdmin.createWifiInfo(updateSsid, wifi2gCipher, wifi2gMode);
            if (TextUtils.equals(targetWifiName, updateSsid)) {
                // 针对隐藏式wi-fi
                wifiConfig.hiddenSSID = true;
            }
            wifiAdmin.applyNewConfiguration(wifiConfig);
        } else {
            LogUtil.i(TAG, "updateNetwork");
            wifiAdmin.getWifiConfiguration(tempConfig, updateSsid, wifi2gCipher, wifi2gMode);
            if (TextUtils.equals(targetWifiName, updateSsid)) {
                // 针对隐藏式wi-fi
                tempConfig.hiddenSSID = true;
            }
            // Enables the configuration's existing id; the update result is only logged. Passing
            // true to enableNetwork disables other networks, and reconnect() then triggers the
            // join.
            int originId = tempConfig.networkId;
            int resultUpdateId = wifiManager.updateNetwork(tempConfig);
            LogUtil.i(TAG, "originId:", originId, "resultUpdateId:", resultUpdateId);
            boolean isFlagResult = wifiManager.enableNetwork(originId, true);
            LogUtil.i(TAG, "isFlagResult:", isFlagResult);
            wifiManager.reconnect();
        }
    }

    public static RouterInfo2 getRouterInfo() {
        return routerInfo;
    }

    public static void setRouterInfo(RouterInfo2 routerInfo) {
        PrepareForSpeedTestActivity.routerInfo = routerInfo;
    }

    public static GuideWifiInfoModel getWifiInfoModel() {
        return wifiInfoModel;
    }

    public static void setWifiInfoModel(GuideWifiInfoModel model) {
        // Setting null calls clearAllInfo on the previous model before dropping it, so other
        // holders of that object see it emptied.
        if (model == null && wifiInfoModel != null) {
            wifiInfoModel.clearAllInfo();
        }
        wifiInfoModel = model;
    }

    /**
     * 路由器的信息
     *
     */
    public static class RouterInfo2 {
        private String productId;
        private String deviceName;
        private String friendlyName;

        /**
         * The static accessors read the field of their argument directly, so callers must check
         * for null first, as initView does.
         */
        public static String friendlyNameOf(RouterInfo2 routerInfo2) {
            return routerInfo2.friendlyName;
        }

        public static String deviceNameOf(RouterInfo2 routerInfo2) {
            return routerInfo2.deviceName;
        }

        public static String productIdOf(RouterInfo2 routerInfo2) {
            return routerInfo2.productId;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public String getFriendlyName() {
            return friendlyName;
        }

        public String getProductId() {
            return productId;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public void setFriendlyName(String friendlyName) {
            this.friendlyName = friendlyName;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }
    }
}
