/*
 * Runs one Wi-Fi reconnection round at a time and decides when that round counts as finished. A
 * caller starts a round through reconnectWiFi, connectExistWiFi or guideReconnectWiFi.
 * validateParam records the target SSID, and the code then creates, updates or re-enables a saved
 * network through WifiAdmin, or hands the connection off by broadcasting 500003 when
 * WifiSpecifierConnector reports support. Progress then arrives as messages on a main-looper
 * handler registered with App, and each connection, disconnection, device, login and timeout code
 * moves a set of shared boolean flags. A round ends either by a success broadcast once the SSID,
 * the device and the login all hold, or through a Timer-driven timeout; a new round is refused
 * while isReconnect or isHandleReconnectWifi is set.
 */
package com.huawei.hilinkcomp.common.lib.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import cafebabe.WifiSpecifierConnector;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * WiFi管理类，封装创建、修改、连接WiFi接口
 */
public class WiFiConnectManager {
    private static final String TAG = WiFiConnectManager.class.getSimpleName();

    /**
     * 重连WiFi超时时间60 s
     */
    public static final int WIFI_RECONNECT_DELAY_TIME = 60000;

    /**
     * 延迟重连最后一次WiFi配置的时间 10 s
     */
    private static final int RECONNECT_DELAY_TIME = 10000;


    /**
     * Fully qualified class name that isLoginActivity compares against the registered activity;
     * when it matches, reconnectSuccess treats the login condition as met.
     */
    private static final String ROUTER_CFG_ACTIVITY_NAME = "com.huawei.smarthome.hilink.pluginhome.RouterCfgBackupActivity";

    private static final String ENCRYPTION_SSID = "NONE";

    /**
     * Only the initial capacity of the toString builder; StringBuilder grows past it as needed.
     */
    private static final int BUILDER_DEFAULT_NUM = 16;


    /**
     * 延迟发送连接成功广播时间
     */
    private static final int DELAY_SUCCESS_MSG = 2000;

    /**
     * 引导页延迟发送连接成功广播时间
     */
    private static final int GUIDE_DELAY_SUCCESS_MSG = 5000;

    /**
     * SSID列表最大个数
     */
    private static final int MAX_LIST_VALUE = 3;

    /**
     * Guards the first creation of the shared instance in newInstance.
     */
    private static final Object LOCK = new Object();

    /**
     * Single shared instance created lazily under LOCK; all reconnect state below lives in it.
     */
    private static volatile WiFiConnectManager manager = null;

    private WifiAdmin wifiAdmin;

    /**
     * Non-null while a timeout is scheduled; startTimeout refuses to schedule another until
     * timeOut cancels and clears it.
     */
    private Timer reconnectTimer = null;

    /**
     * Target SSID without surrounding quotes, set by validateParam or setReconnectSsid and
     * compared by handleWifiConnected with the SSID actually joined.
     */
    private String reconnectSsid = "";

    /**
     * When non-empty, this replaces the suffix-stripping comparison in isReconnectSuccess with an
     * exact match against any listed SSID; initFlag never clears it.
     */
    private List<String> reconnectSsidList = new ArrayList<>(MAX_LIST_VALUE);

    /**
     * 是否收到设备可用广播,默认false
     */
    private boolean isReceiveDeviceAvailableBroad = false;

    /**
     * 是否等待用户手动输入密码，默认false
     */
    private boolean isNeedManualLogin = false;

    /**
     * 该类涉及主干WiFi 状态变化，如果在WiFi连接行为已经开始流程中，只有WiFi重连完成后才能进程下一次连接行为
     */
    private boolean isReconnect = false;

    /**
     * 该类重连连接行为的结果,true,为当前重连成功；false,为重连失败
     */
    private boolean isReconnectWifi = false;

    /**
     * 该类重连连接行为的结果,true,为android 设备连接；false,不是android 设备连接
     */
    private boolean isHandleReconnectWifi = false;

    /**
     * 是否为引导页发起的WiFi连接
     */
    private boolean isGuideWifiConnect = false;

    /**
     * Round timeout in milliseconds, 120000 by default (two times 60000); reconnectWiFi and
     * connectExistWiFi overwrite it before startTimeout reads it.
     */
    private int reconnectTime = WIFI_RECONNECT_DELAY_TIME * 2;

    /**
     * Application context, so the singleton does not hold on to whichever component first called
     * newInstance.
     */
    private Context context;

    /**
     * Runs on the main looper, so the timer thread's timeout and the delayed retry reach the flags
     * as messages handled on that one thread.
     */
    private Handler wifiHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Every message is dropped while no round is active, so late connection, retry or
            // timeout messages after a reset have no effect.
            if (!isReconnecting()) {
                return;
            }
            if (msg == null) {
                LogUtil.w(TAG, "msg is null");
                return;
            }
            LogUtil.i(TAG, "handleMessage ", msg.what);
            switch (msg.what) {
                case 100001:
                    handleWifiConnected();
                    break;
                case 100002:
                    handleWifiDisconnected();
                    break;
                case 100003:
                    handleDeviceAvailable();
                    // Set after handleDeviceAvailable, so the reconnectSuccess call made inside it
                    // still sees the earlier value; nothing in this class clears it again.
                    isReceiveDeviceAvailableBroad = true;
                    break;
                case 110002:
                    // 登录态上报
                    handleSendLoginStatus();
                    break;
                case 500011:
                    // 重连超时
                    handleTimeout();
                    break;
                case 500013:
                    resetReconnectConfig(true);
                    break;
                case 500015:
                    // 4G 端口不需要登录，通过接口看建链情况判断
                    checkMbbLoginState();
                    break;
                case 700001:
                    // 延迟后重连最后一次的WiFi配置
                    connectLastWifi();
                    break;
                default:
                    LogUtil.i(TAG, "Other wifi situation");
                    break;
            }
        }
    };

    /**
     * Activity registered through setLoginActivity; held until clearLoginActivity sets it back to
     * null.
     */
    private Activity currentActivity;

    /**
     * Keeps only the application context and registers the handler with App; newInstance
     * constructs at most one instance, so this runs once.
     */
    private WiFiConnectManager(Context context) {
        this.context = context.getApplicationContext();
        init();
    }

    /**
     * Get WiFiConnectManager instance.
     *
     * @param context Context
     * @return WiFiConnectManager
     */
    public static WiFiConnectManager newInstance(Context context) {
        LogUtil.i(TAG, "WiFiConnectManager newInstance");
        // A null context yields null rather than an instance; after the first successful call, the
        // context passed in is ignored and the same instance is returned.
        if (context == null) {
            return null;
        }
        WiFiConnectManager wiFiConnectManager;
        synchronized (LOCK) {
            if (manager == null) {
                manager = new WiFiConnectManager(context);
                LogUtil.i(TAG, "create WiFiManager");
            }
            LogUtil.i(TAG, "single instance WiFiManager");
            wiFiConnectManager = manager;
        }
        return wiFiConnectManager;
    }

    /**
     * 发送连接成功广播提示theme
     */
    private void sendWiFiConnect() {

        LogUtil.i(TAG, "sendWiFiConnect isReConnect:", isReconnect, " isHandleReConnectWifi:", isHandleReconnectWifi);
        // The result is posted after 2 s, or 5 s for a guide-started round, so device and login
        // messages can arrive first. A guide round skips the three-condition check in
        // reconnectSuccess: it resets all flags and broadcasts 500004 directly.
        // resetReconnectConfig does not remove this runnable, so it still runs after a reset.
        wifiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                LogUtil.i(TAG, "isGuideWifiConnect:", isGuideWifiConnect);
                if (isGuideWifiConnect) {
                    resetReconnectConfig(true);
                    App.getInstance().broadcastMessage(500004);
                } else {
                    reconnectSuccess();
                }
            }
        }, getPostDelayTime());
    }

    /**
     * Chooses the delay for sendWiFiConnect: 5000 ms when isGuideWifiConnect is set, otherwise
     * 2000 ms.
     */
    private int getPostDelayTime() {
        if (isGuideWifiConnect) {
            return GUIDE_DELAY_SUCCESS_MSG;
        }
        return DELAY_SUCCESS_MSG;
    }

    /**
     * Gets the WifiAdmin only if none is set and registers wifiHandler with App; it is called only
     * from the constructor.
     */
    private void init() {
        if (wifiAdmin == null) {
            wifiAdmin = WifiAdmin.getInstance(context);
        }
        App.getInstance().registerHandler(wifiHandler);
    }

    /**
     * 检测WiFi状态
     *
     * @return WiFi 是否开启，true，开启；false，未开启
     */
    public boolean isCheckWifi() {
        // True only when the radio reports WIFI_STATE_ENABLED; the enabling and disabling states
        // count as off.
        return wifiAdmin.getWifiState() == WifiManager.WIFI_STATE_ENABLED;
    }

    /**
     * 已创建新的WiFi信息，直接做WiFi连接
     *
     * @param config WiFi信息
     */
    public void connectExistWiFi(WifiConfiguration config, int timeout, boolean isNeedManualLogin) {
        // A round already running, whether driven here or handed off, wins; the new request is
        // dropped, not queued.
        if (isReconnecting()) {
            LogUtil.i(TAG, "Wifi connect action is in process.");
            return;
        }
        // A null config goes straight to the handed-off path: the flags reset without clearing the
        // guide flag, isHandleReconnectWifi is set, 500003 is broadcast, and no network call is
        // made.
        if (config == null) {
            LogUtil.i(TAG, "connectExistWiFi isAndroid10ManualConnect");
            resetReconnectConfig(false);
            isHandleReconnectWifi = true;
            App.getInstance().broadcastMessage(500003);

            // WiFiConfiguration为null一般由Android10设备返回，不需要WiFi连接操作
            return;
        }
        // 初始化处理数据
        this.isDisconnect = false;
        loginStateCount = 0;
        // Wraps the given config as a NOT_CHANGE request so reconnectWiFi re-enables it as it is;
        // ssid stays null, so validateParam takes the target SSID from config.SSID.
        if (wifiAdmin != null) {
            reconnectTime = timeout;
            WiFiConnectConfigurationModel model = new WiFiConnectConfigurationModel();
            model.setSsid(null);
            model.setWepKey(null);
            model.setSsidMode(null);
            model.setType(WifiReconnectType.NOT_CHANGE);
            model.setHide(false);
            model.setOldConfig(config);
            WiFiConnectConfiguration configuration = getConfiguration(model);
            reconnectWiFi(configuration, isNeedManualLogin, timeout);
        }
    }

    /**
     * 修改，保存WiFi信息，重连WiFi服务
     *
     * @param conn    WiFi信息
     * @param timeout 超时时间
     */
    public void guideReconnectWiFi(WiFiConnectConfiguration conn, boolean isNeedManualLogin, int timeout,
                                   boolean isGuideWifiConnect) {
        // Stored before reconnectWiFi runs and cleared only by initFlag(true), so it stays set
        // even when reconnectWiFi returns early.
        this.isGuideWifiConnect = isGuideWifiConnect;
        reconnectWiFi(conn, isNeedManualLogin, timeout);
    }

    /**
     * Returns false only for a MODIFY_SSID request with an empty ssid, an empty ssidMode, or an
     * empty wepKey on a mode other than NONE (compared case-insensitively). For NOT_CHANGE it may
     * fill oldConfiguration from the current network, which changes the caller's object.
     */
    private boolean validateParam(WiFiConnectConfiguration conn) {
        if (conn.type == WifiReconnectType.MODIFY_SSID) {
            if (TextUtils.isEmpty(conn.ssid)) {
                LogUtil.i(TAG, "ssid is null");
                return false;
            }

            // 判断密码是否为空，WiFi加密模式为NONE时不需验证密码
            if (TextUtils.isEmpty(conn.wepKey) && !ENCRYPTION_SSID.equalsIgnoreCase(conn.ssidMode)) {
                LogUtil.i(TAG, "wepKey is null");
                return false;
            }

            // 判断加密类型是否为空
            if (TextUtils.isEmpty(conn.ssidMode)) {
                LogUtil.i(TAG, "ssidMode is null");
                return false;
            }
        }

        if (conn.type == WifiReconnectType.NOT_CHANGE) {
            if (conn.oldConfiguration == null) {
                LogUtil.i(TAG, "old Configuration is null");
                conn.oldConfiguration = CommonLibUtils.getCurrentWifiConfig(context);
            }
        }

        // A non-empty ssid wins and the SSID from oldConfiguration comes second; if both are
        // absent, reconnectSsid keeps its value from an earlier round or setter.
        if (!TextUtils.isEmpty(conn.ssid)) {
            reconnectSsid = conn.ssid;
        }

        // 获取对应的重连SSID
        if (TextUtils.isEmpty(conn.ssid)) {
            if (conn.oldConfiguration != null) {
                // 参数中获取SSID
                reconnectSsid = conn.oldConfiguration.SSID;

                // 过滤信息
                int indexOne = reconnectSsid.indexOf("\"");
                int indexLast = reconnectSsid.lastIndexOf("\"");
                // Strips the quotes the platform stores around SSIDs: for "Home" with quotes,
                // indexOne is 0 and indexLast is 5, giving Home. With no quotes both indices are
                // -1, and with one quote they are equal, so the value is left unchanged.
                if (indexOne != indexLast) {
                    reconnectSsid = reconnectSsid.substring(indexOne + 1, indexLast);
                }
            }
        }
        LogUtil.i(TAG, "validateParam reConnectSsid", CommonLibUtil.fuzzyData(reconnectSsid));
        return true;
    }

    public WiFiConnectConfiguration getConfiguration(WiFiConnectConfigurationModel model) {
        return new WiFiConnectConfiguration(model);
    }

    /**
     * Clears the per-round flags; the argument only decides whether isGuideWifiConnect is also
     * cleared, and isNeedManualLogin, isReceiveDeviceAvailableBroad and reconnectSsidList are left
     * alone.
     */
    private void initFlag(boolean isReConnect) {
        this.isReconnect = false;
        this.isReconnectWifi = false;
        this.isDeviceAvailableSuccess = false;
        this.isLogin = false;
        this.isHandleReconnectWifi = false;
        if (isReConnect) {
            this.isGuideWifiConnect = false;
        }
    }

    /**
     * Removing a pending retry first means repeated calls leave a single connectLastWifi,
     * scheduled 10 s after the latest call.
     */
    private void reconnectDelay() {
        if (this.wifiHandler == null) {
            return;
        }
        if (this.wifiHandler.hasMessages(700001)) {
            this.wifiHandler.removeMessages(700001);
        }
        this.wifiHandler.sendEmptyMessageDelayed(700001, RECONNECT_DELAY_TIME);
    }

    /**
     * Cancels and forgets the timeout timer so the next startTimeout can schedule a fresh one.
     */
    private void timeOut() {
        if (this.reconnectTimer != null) {
            this.reconnectTimer.cancel();
            this.reconnectTimer = null;
        }
    }

    /**
     * The TimerTask runs on the timer's own thread and only posts 500011, so handleTimeout runs on
     * the main looper. The field is not cleared when the task fires, so later calls do nothing
     * until timeOut runs.
     */
    private void startTimeout(int timeout) {
        if (reconnectTimer != null) {
            return;
        }
        reconnectTimer = new Timer();
        reconnectTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                wifiHandler.sendEmptyMessage(500011);
            }
        }, timeout);
    }

    /**
     * 重连wifi连接
     *
     * @param conn           WiFi连接信息
     * @param isNeedLogin    是否需要手动登陆
     * @param reconnectDelay 重连超时时间
     */
    public void reconnectWiFi(WiFiConnectConfiguration conn, boolean isNeedLogin, int reconnectDelay) {
        // The reset of isDisconnect, isNeedManualLogin and loginStateCount below happens before
        // the null and validity checks, so it applies even to a request that is then rejected.
        if (isReconnecting()) {
            LogUtil.i(TAG, "Wifi connect action is in process. Current reconnect Activity is:");
            return;
        }
        // 本次连接行为开始，初始化连接状态
        this.isDisconnect = false;
        this.isNeedManualLogin = isNeedLogin;
        loginStateCount = 0;

        if (conn == null) {
            LogUtil.i(TAG, "The Wifi reconnection parameter(WiFiConfiguration conn) is null");
            return;
        }

        boolean isProperParam = validateParam(conn);
        if (!isProperParam) {
            LogUtil.i(TAG, "Verify that the Wifi parameter does not pass");
            return;
        }
        // A disabled radio ends the request without a broadcast and without setting any round
        // flag.
        if (!isCheckWifi()) {
            LogUtil.i(TAG, "Wifi did not open");
            return;
        }

        this.reconnectTime = reconnectDelay;
        LogUtil.i(TAG, "timeout = ", reconnectDelay);
        // MODIFY_SSID goes through updateCreateWiFi; NOT_CHANGE re-enables oldConfiguration, which
        // validateParam may have filled from the current network.
        if (conn.type == WifiReconnectType.MODIFY_SSID) {
            updateCreateWiFi(conn);
        } else if (conn.type == WifiReconnectType.NOT_CHANGE) {
            reconnectCurrentWifi(conn.oldConfiguration);
        } else {
            LogUtil.i(TAG, "Wifi ReConnect Type is error:", conn.type);
        }
    }

    private void updateCreateWiFi(WiFiConnectConfiguration conn) {
        if (conn == null) {
            LogUtil.i(TAG, "ReConnect SSID information is null");
            return;
        }

        // Looks for a saved network with the same SSID and mode. If there is none, one is created;
        // an open mode (containing NONE) reconnects the saved one; any other mode rewrites its
        // credentials first.
        WifiConfiguration oldConfig = wifiAdmin.existConfiguration(conn.ssid, conn.ssidMode);
        if (oldConfig == null) {
            // 创建WiFi
            createWifi(conn);
        } else if (conn.ssidMode.contains(ENCRYPTION_SSID)) {
            // 相同SSID和开放加密模式直接连接
            reconnectCurrentWifi(oldConfig);
        } else {
            // 更新WiFi
            updateWifi(conn, oldConfig);
        }
    }

    private void createWifi(WiFiConnectConfiguration conn) {
        LogUtil.i(TAG, "createWifi");
        boolean isAddNetWork = true;
        // A new network is added and isUpdate is false, so if the add fails, connectWifi takes the
        // handed-off path.
        WifiConfiguration newConn = wifiAdmin.createWifiInfo(conn.ssid, conn.wepKey, conn.ssidMode);
        connectWifi(newConn, isAddNetWork, false);
    }

    /**
     * 修改WiFi信息
     */
    private void updateWifi(WiFiConnectConfiguration conn, WifiConfiguration oldConfig) {
        LogUtil.i(TAG, "updateWifi");
        boolean isAddNetWork = true;
        // Credentials are rewritten on the saved config before disconnecting, and the connect is
        // marked as an update so a failed add falls back to autoReconnectWifi.
        wifiAdmin.updateConfig(conn.ssid, conn.wepKey, conn.ssidMode, conn.isHide, oldConfig);
        wifiAdmin.disconnectWifi();
        connectWifi(oldConfig, isAddNetWork, true);
    }

    /**
     * 相同SSID和开放加密模式直接连接
     */
    private void reconnectCurrentWifi(WifiConfiguration oldConfig) {
        LogUtil.i(TAG, "reconnectCurrentWifi");
        if (oldConfig == null) {
            LogUtil.i(TAG, "old WifiConfiguration is null");
            return;
        }

        boolean isAddNetWork = false;
        // Disconnects first, then connects the saved config without adding it again.
        wifiAdmin.disconnectWifi();
        connectWifi(oldConfig, isAddNetWork, false);
    }

    /**
     * 当更新，创建相同的SSID,加密类型的WiFi时,需执行更新WiFi操作，而不是新建WiFi配置
     */
    private void autoReconnectWifi(WifiConfiguration config) {
        if (config == null) {
            return;
        }
        if (wifiAdmin == null) {
            return;
        }
        WifiManager wifiManager = wifiAdmin.getWifiManager();
        if (wifiManager == null) {
            return;
        }

        LogUtil.i(TAG, "updateNetwork");
        // Pushes the edited config with updateNetwork, enables it by its existing networkId with
        // disableOthers true, and asks for a reconnect; results are only logged.
        int resId = config.networkId;
        int result = wifiManager.updateNetwork(config);
        LogUtil.i(TAG, "resId:", resId, "result:", result);
        boolean isFlagResult = wifiManager.enableNetwork(resId, true);
        LogUtil.i(TAG, "isFlagResult:", isFlagResult);
        wifiManager.reconnect();
    }

    /**
     * 连接WiFi
     *
     * @param config      WiFi信息
     * @param isAddNetWork 是否为创建WiFi
     * @param isUpdate    是否为更新WiFi
     */
    private void connectWifi(WifiConfiguration config, boolean isAddNetWork, boolean isUpdate) {
        // Resets the flags and any timer first, without clearing the guide flag. When the
        // specifier check passes, no network call is made: the round is marked handed-off, 500003
        // is broadcast, and no timeout is started here.
        resetReconnectConfig(false);
        if (WifiSpecifierConnector.isWifiSpecifierSupported()) {
            // Android10.0处理，防止安装后连接密码错误设备无法连接问题
            isHandleReconnectWifi = true;
            App.getInstance().broadcastMessage(500003);
            return;
        }
        boolean isEnable = true;
        // isAddNetWork chooses between adding a new network and connecting an existing one; either
        // returns whether the platform accepted it.
        if (isAddNetWork) {
            isEnable = wifiAdmin.addNetWork(config);
        } else {
            isEnable = wifiAdmin.connectExistConfig(config);
        }

        LogUtil.i(TAG, "connectWifi isEnable", isEnable, "isAddNetWork:", isAddNetWork);
        // On failure, a request that is not an update is handed off like the specifier case. An
        // update retries through autoReconnectWifi and still reaches handleConnectState whatever
        // that retry returns.
        if (!isEnable) {
            LogUtil.i(TAG, "isUpdateNetwork", isUpdate);
            if (!isUpdate) {

                /**
                 * 手机系统可能做处理，上次最后连接成功的SSID和连接失败WiFi SSID不一致时，
                 * 调用系统接口指定连接时，连接上次成功SSID， 导致连接失败WiF无法做更新操作
                 */
                isHandleReconnectWifi = true;
                App.getInstance().broadcastMessage(500003);
                return;

            } else {

                /**
                 * 当更新，创建相同的SSID,加密类型的WiFi时,需执行更新WiFi操作，而不是新建WiFi配置
                 */
                autoReconnectWifi(config);
            }
        }

        handleConnectState();
    }

    /**
     * Marks the round as running only after broadcasting 500001 and starting the timeout with
     * reconnectTime; from here on, handleMessage stops dropping messages.
     */
    private void handleConnectState() {
        App.getInstance().broadcastMessage(500001);
        startTimeout(reconnectTime);
        isReconnect = true;
    }

    /**
     * A round is active when this class drove the connection (isReconnect) or handed it off
     * (isHandleReconnectWifi); isReconnectWifi alone does not count.
     */
    private boolean isReconnecting() {
        LogUtil.i(TAG, "isReconnect:", isReconnect, "isHandleReconnectWifi:", isHandleReconnectWifi);
        return isReconnect || isHandleReconnectWifi;
    }

    /**
     * Set by a device-available message, a temporary login state or checkLoginStatus; it is one of
     * the three conditions reconnectSuccess needs.
     */
    private boolean isDeviceAvailableSuccess = false;

    /**
     * Set by handleSendLoginStatus once the SSID has matched; a registered login activity can
     * satisfy the same condition instead.
     */
    private boolean isLogin = false;

    /**
     * Repeats the active check that handleMessage already applied, then records availability and
     * re-evaluates success.
     */
    private void handleDeviceAvailable() {
        if (isReconnect || isHandleReconnectWifi) {
            LogUtil.i(TAG, "handleDeviceAvailable");
            isDeviceAvailableSuccess = true;
            reconnectSuccess();
        }
    }

    /**
     * A login-status message counts only after handleWifiConnected has confirmed the SSID; before
     * that it is ignored and not remembered.
     */
    private void handleSendLoginStatus() {
        if (isReconnect || isHandleReconnectWifi) {

            // 判断是否重连的设备、wifi可用
            if (isReconnectWifi) {
                // 获取Hilink登录态
                isLogin = true;
                reconnectSuccess();
            }
        }
    }

    /**
     * WiFi连接成功后，1 判断是否为重连WiFi , 2 连接设备成功，3 登陆成功,全部完成后，广播重连成功
     */
    private void reconnectSuccess() {
        // A manual-login round ends here on the first call: the flag is cleared and 500012
        // broadcast, without checking the other conditions or resetting the round flags.
        if (isNeedManualLogin) {
            // 用户手动登录场景 登录成功广播通知
            isNeedManualLogin = false;
            App.getInstance().broadcastMessage(500012);
            return;
        }
        LogUtil.i(TAG, "reconnectSuccess isReconnectWifi:", isReconnectWifi, " isDeviceAvailableSuccess:",
                isDeviceAvailableSuccess, " isLogin:", isLogin, " isReceiveDeviceAvailableBroad:",
                isReceiveDeviceAvailableBroad);
        // All three conditions must hold: the right SSID, device availability, and a login (or the
        // login screen in front). Success returns, so the check below does not run after
        // resetReconnectConfig has cleared the flags.
        if (isReconnectWifi && isDeviceAvailableSuccess && (isLogin || isLoginActivity())) {
            LogUtil.i(TAG, "login success, reconnect success.");
            resetReconnectConfig(true);
            DataBaseApi.setHilinkLoginState(true);
            App.getInstance().broadcastMessage(500004);
            return;
        }
        LogUtil.i(TAG, "isLogin status failed");
        // Without full success, the check-complete broadcast is sent only if login is false and no
        // device-available message has arrived. For example, with isReconnectWifi true,
        // isDeviceAvailableSuccess false, isLogin false and no message seen, it is sent.
        if ((!isReconnectWifi || !isDeviceAvailableSuccess) && !isLogin && !isReceiveDeviceAvailableBroad) {
            // 未收到设备可用广播时，通知设备检测完成
            Intent intent = new Intent();
            intent.setAction("com.huawei.smarthome.action.device.check.complete");
            BroadcastManagerUtil.sendBroadcast(context, intent);
        }
    }

    /**
     * Matches on the registered activity's exact runtime class name, so subclasses of that
     * activity do not count.
     */
    private boolean isLoginActivity() {
        if (currentActivity != null && ROUTER_CFG_ACTIVITY_NAME.equals(currentActivity.getClass().getName())) {
            LogUtil.i(TAG, "currentActivity is login");
            return true;
        }
        LogUtil.i(TAG, "currentActivity is not login");
        return false;
    }

    /**
     * Set on a disconnect message during a round and cleared when a new round starts; while it is
     * set, checkLoginStatus does nothing.
     */
    private boolean isDisconnect = false;

    /**
     * Counts login-state checks since the last start or disconnect; checkLoginStatus needs it
     * above zero before it reports.
     */
    private int loginStateCount = 0;

    /**
     * wifi重连过程中wifi断开连接
     */
    private void handleWifiDisconnected() {
        LogUtil.i(TAG, "handleWifiConnected isReConnect:", isReconnect, " isReconnectWifi:", isReconnectWifi);
        // 断连后网络请求不可用
        isDisconnect = true;
        loginStateCount = 0;
        // isDisconnect and loginStateCount were already reset before this test, so even a
        // disconnect that turns out harmless stops checkLoginStatus until the next round.
        if (isCurrentWifiConnect()) {
            // 当前WiFi仍处于连接状态，不做处理
            LogUtil.i(TAG, "handleWifiDisconnected but current wifi connected!");
            return;
        }
        // Only a round driven here that had already matched the SSID is pulled back: the match is
        // withdrawn, 500005 broadcast and the last config reconnected, so the next connected
        // message must match again.
        if (isReconnect && isReconnectWifi) {
            LogUtil.i(TAG, "handleWifiDisconnected");
            // 通知WiFi断开
            isReconnectWifi = false;
            App.getInstance().broadcastMessage(500005);
            // App处理wifi重连
            wifiAdmin.reConnectLastConfig();
        }
    }

    /**
     * 判断当前网络WIFI是否连接成功，有可能非Hilink创建WIFI SSID
     *
     * @return boolean true表示连接WIFI
     */
    public boolean isCurrentWifiConnect() {
        // Uses the context from App rather than the stored one; true only when an active network
        // exists, is available and is Wi-Fi, so mobile data or no network gives false.
        Object object = App.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (!(object instanceof ConnectivityManager)) {
            return false;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) object;
        NetworkInfo activeInfo = connectivityManager.getActiveNetworkInfo();
        if (activeInfo != null && activeInfo.isAvailable()) {
            LogUtil.i(TAG, "getConnectedType() connection = ", activeInfo.getType());
            return activeInfo.getType() == ConnectivityManager.TYPE_WIFI;
        }
        return false;
    }

    /**
     * Acts only when the temporary login state is set: it marks the device available and
     * broadcasts 110002, the same code handleMessage routes to handleSendLoginStatus.
     */
    private void checkMbbLoginState() {
        LogUtil.i(TAG, "DataBaseApi.isTempLoginState:", DataBaseApi.isTempLoginState());
        if (DataBaseApi.isTempLoginState()) {
            isDeviceAvailableSuccess = true;
            App.getInstance().broadcastMessage(110002);
        }
    }

    /**
     * Reports login only on the second call that finds a stored login state: with loginStateCount
     * 0, the first call just raises it to 1, and the next call sees 1 and broadcasts 110002.
     */
    private void checkLoginStatus() {
        if (isDisconnect) {
            return;
        }

        if (DataBaseApi.getHilinkLoginState()) {
            if (loginStateCount > 0) {
                isDeviceAvailableSuccess = true;
                App.getInstance().broadcastMessage(110002);
            } else {
                loginStateCount++;
            }
        }
    }

    /**
     * The delayed retry is skipped once the SSID has matched, so a late 700001 does not disturb a
     * confirmed connection.
     */
    private void connectLastWifi() {
        if (wifiAdmin != null && !isReconnectWifi) {
            wifiAdmin.reConnectLastConfig();
        }
    }

    /**
     * If the target or current SSID is empty, a round driven here schedules the 10 s retry. A
     * handed-off round reconnects the last config at once, but only when the current SSID is
     * empty.
     */
    private void handleWifiConnected() {
        LogUtil.i(TAG, "handleWifiConnected isReConnect:", isReconnect, " isHandleReConnectWifi:",
                isHandleReconnectWifi);
        if (isReconnect || isHandleReconnectWifi) {
            LogUtil.i(TAG, "handleWifiConnected ReConnect SSID:", CommonLibUtil.fuzzyData(reconnectSsid));

            // 获取重连之后的WiFi名称
            String currentSSID = CommonLibUtils.getCurrentSsid(context);
            LogUtil.i(TAG, "handleWifiConnected currentSSID:", CommonLibUtil.fuzzyData(currentSSID));
            // 存在重连WiFi名称与重连之后的名称不一致,以及重连名称为空的问题，需要优先处理该问题
            if (TextUtils.isEmpty(reconnectSsid) || TextUtils.isEmpty(currentSSID)) {
                if (!isHandleReconnectWifi) {
                    LogUtil.i(TAG, "handleWifiConnected reConnectLastConfig");
                    reconnectDelay();
                } else if (TextUtils.isEmpty(currentSSID)) {
                    // Android10模拟直连场景，当WiFi appear是立刻收到WiFi信号为null广播时进行处理
                    wifiAdmin.reConnectLastConfig();
                }
                return;
            }

            // 如果重连的WiFi名称与重连之前的名称不一致,以及当前名称为空,要主动重连最后配置
            if (isReconnectSuccess(reconnectSsid, currentSSID)) {
                // On a handed-off round, connectWifi returned before handleConnectState, so no
                // timeout exists yet and a 120 s one is started here; the delayed success check
                // and the login counter follow.
                isReconnectWifi = true;
                App.getInstance().broadcastMessage(500006);

                if (isHandleReconnectWifi && !isReconnect) {
                    startTimeout(WIFI_RECONNECT_DELAY_TIME * 2);
                }

                App.getInstance().broadcastMessage(500014);
                sendWiFiConnect();
                checkLoginStatus();
            } else {
                // On a handed-off round, a mismatch with a non-empty current SSID does nothing and
                // waits for another connected message or the timeout.
                if (!isHandleReconnectWifi) {
                    LogUtil.i(TAG, "handleWifiConnected reConnectLastConfig");
                    reconnectDelay();
                } else {
                    if (TextUtils.isEmpty(currentSSID)) {
                        // Android10模拟直连场景，当WiFi appear是立刻收到WiFi信号为null广播时进行处理
                        wifiAdmin.reConnectLastConfig();
                    }
                }
            }
        }
    }

    /**
     * 此wifi的连接成功
     *
     * @param reconnectSsid 要求连接上的wifi的ssid
     * @param currentSSID 当前连接的wifi的ssid
     * @return  连接成功的bool值
     */
    public boolean isReconnectSuccess(String reconnectSsid, String currentSSID) {
        // With no list, both names drop every _5G, _1, _2 and _Game before comparing, so MyNet_5G
        // and MyNet are equal. With a list, reconnectSsid is only checked for emptiness and
        // currentSSID must equal a listed entry exactly.
        if (TextUtils.isEmpty(reconnectSsid) || TextUtils.isEmpty(currentSSID)) {
            return false;
        }
        if (reconnectSsidList == null || reconnectSsidList.isEmpty()) {
            String tempReconnectSsid = reconnectSsid.replaceAll("_5G", "")
                    .replaceAll("_1", "")
                    .replaceAll("_2", "")
                    .replaceAll("_Game", "");
            String tempCurrentSSID = currentSSID.replaceAll("_5G", "")
                    .replaceAll("_1", "")
                    .replaceAll("_2", "")
                    .replaceAll("_Game", "");
            // When an extra suffix is configured, it is removed from both names too; replaceAll
            // treats it, like the fixed suffixes, as a regular expression.
            if (TextUtils.isEmpty(CommonLibUtils.getAxWifi5Suffix())) {
                return TextUtils.equals(tempReconnectSsid, tempCurrentSSID);
            } else {
                // AX路由器连接时，SSID与WiFi Name 不对应问题处理，目前AP形态，SSID拼接上WiFi名称后的特殊处理
                tempReconnectSsid = tempReconnectSsid.replaceAll(CommonLibUtils.getAxWifi5Suffix(), "");
                tempCurrentSSID = tempCurrentSSID.replaceAll(CommonLibUtils.getAxWifi5Suffix(), "");
                return TextUtils.equals(tempReconnectSsid, tempCurrentSSID);
            }
        }

        for (String ssid : reconnectSsidList) {
            if (TextUtils.equals(ssid, currentSSID)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reset reconnect status.
     *
     * @param isResetSsidList ssid
     */
    public void resetReconnectConfig(boolean isResetSsidList) {
        // Clears the flags and cancels the timer. A pending 700001 is then dropped by
        // handleMessage's active check, but a runnable already posted by sendWiFiConnect still
        // runs.
        initFlag(isResetSsidList);
        timeOut();
    }

    /**
     * With no SSID match, the timeout turns the round into a handed-off one (isHandleReconnectWifi
     * true, 500002 broadcast), so handleMessage keeps processing. With a match, it ends the round
     * through cancelManualWifiConnect. In the first case the timer field stays set, so no new
     * timeout is scheduled until a reset.
     */
    private void handleTimeout() {
        LogUtil.i(TAG, "checkReConnTimerOut timeout,isReconnectWifi:", isReconnectWifi);
        if (wifiHandler != null && wifiHandler.hasMessages(700001)) {
            wifiHandler.removeMessages(700001);
        }
        if (!isReconnectWifi) {
            isHandleReconnectWifi = true;
            App.getInstance().broadcastMessage(500002);
        } else {
            cancelManualWifiConnect();
        }
        isReconnect = false;
    }

    /**
     * 手动WIFI连接取消
     */
    public void cancelManualWifiConnect() {
        // Clears every round flag including the guide flag, cancels the timer, then broadcasts
        // 500007.
        resetReconnectConfig(true);
        App.getInstance().broadcastMessage(500007);
    }

    /**
     * Request passed to reconnectWiFi; its fields are package-private and copied from the model,
     * and validateParam may later fill oldConfiguration.
     */
    public static class WiFiConnectConfiguration {

        public WiFiConnectConfiguration(WiFiConnectConfigurationModel model) {
            // A null model leaves every field at its default, so type is null and reconnectWiFi
            // ends by logging an unknown type.
            if (model == null) {
                return;
            }
            this.ssid = model.getSsid();
            this.wepKey = model.getWepKey();
            this.type = model.getType();
            this.isHide = model.isHide();
            this.ssidMode = model.getSsidMode();
            this.oldConfiguration = model.getOldConfig();
        }

        /**
         * WiFi 加密模式，存在如下几种（"Open","WEP Shared","WPA/WPA2 PSK","NONE"）
         */
        String ssidMode;

        /**
         * Create or modify SSID
         */
        String ssid;

        /**
         * WiFi pass wd
         */
        String wepKey;

        /**
         * WiFi重连枚举{@see WifiReconnectType}
         */
        WifiReconnectType type;

        /**
         * WiFi是否隐藏
         */
        boolean isHide;

        /**
         * 上次WiFi配置
         */
        WifiConfiguration oldConfiguration;

        @Override
        public String toString() {
            // SSID, key and mode go through fuzzyData before being appended; oldConfiguration is
            // left out.
            StringBuilder builder = new StringBuilder(BUILDER_DEFAULT_NUM);
            builder.append("WiFiConnectConfiguration:SSID:")
                    .append(CommonLibUtil.fuzzyData(this.ssid))
                    .append(" wepKey:")
                    .append(CommonLibUtil.fuzzyData(this.wepKey))
                    .append(" ssidModle:")
                    .append(CommonLibUtil.fuzzyData(this.ssidMode))
                    .append(" type:")
                    .append(this.type)
                    .append(" isHide:")
                    .append(this.isHide);
            return builder.toString();
        }
    }

    /**
     * wiFi重连方式
     */
    public enum WifiReconnectType {
        /**
         * SSID参数变更
         */
        MODIFY_SSID,

        /**
         * 设备不变，重连
         */
        NOT_CHANGE
    }

    /**
     * Overrides the target SSID; the next reconnectWiFi call overwrites it again if validateParam
     * finds one.
     */
    public void setReconnectSsid(String reconnectSsid) {
        this.reconnectSsid = reconnectSsid;
    }

    public String getReconnectSsid() {
        return reconnectSsid;
    }

    public boolean isReconnect() {
        return isReconnect;
    }

    /**
     * Wider than isReconnecting: also true when only isReconnectWifi is set, as after
     * handleTimeout clears isReconnect on a matched round.
     */
    public boolean isReconnectWifi() {
        LogUtil.i(TAG, "isReconnect:", isReconnect, " handleReconnectWifi:", isHandleReconnectWifi, " isReconnectWifi:",
                isReconnectWifi);
        return isReconnect || isHandleReconnectWifi || isReconnectWifi;
    }

    public List<String> getReconnectSsidList() {
        return reconnectSsidList;
    }

    /**
     * Stores the caller's list object itself; a non-empty list switches isReconnectSuccess to
     * exact matching.
     */
    public void setReconnectSsidList(List<String> reconnectSsidList) {
        this.reconnectSsidList = reconnectSsidList;
    }

    /**
     * Directly sets the flag that gates handleMessage and refuses new rounds; it neither starts
     * nor cancels the timer.
     */
    public void setReconnect(boolean reconnect) {
        isReconnect = reconnect;
    }

    /**
     * Set login activity.
     *
     * @param activity current activity
     */
    public void setLoginActivity(Activity activity) {
        // Keeps a reference to the activity until clearLoginActivity is called.
        currentActivity = activity;
    }

    public void clearLoginActivity() {
        currentActivity = null;
    }
}
