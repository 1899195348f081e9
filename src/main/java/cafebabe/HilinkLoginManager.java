/*
 * Drives local login to the currently selected router gateway through a chain of message codes
 * posted to one background handler thread: code 0 looks for a stored service token, code 1 runs
 * the login check, code 2 refreshes the token, code 3 connects the websocket, code 4 handles a
 * token timeout, code 5 refreshes the CSRF value and code 6 restarts login after a network change.
 * A token is read from the local database keyed by the last user id and the current gateway id; if
 * none is there, one is requested from the remote service and the reply comes back as a message
 * with a code above 7. The handler and the retry counters are static, so every instance shares the
 * same queue and state. Login results are written to the database and announced with a
 * state-change event.
 */
package cafebabe;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.hilink.framework.kit.entity.event.ControlResponse;
import com.huawei.hilink.framework.kit.entity.event.MqttResHeaderEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.GatewayLoginTable;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.remote.HiLinkTokenEntity;
import com.huawei.smarthome.common.entity.utils.DeviceTypeUtils;
import com.huawei.smarthome.common.lib.json.JsonParser;
import com.huawei.smarthome.homeservice.IRemoteService;
import com.huawei.smarthome.homeservice.manager.network.SmartConnectionManager;
import com.huawei.smarthome.homeservice.manager.router.HomeMbbDeviceControlManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.UUID;

public class HilinkLoginManager extends LoginStateReceiver {
    public static final String TAG = "h06";
    /**
     * Guards against overlapping login checks; set in startLocalLogin and cleared by the login
     * callback or by a timer two seconds later, whichever comes first.
     */
    public static boolean isLoggingIn = false;

    /**
     * 登录失败次数大于n的次数，刷新csrf
     */
    public static int loginRetryCount = 0;

    /**
     * 登录回调
     */
    public ResultCallback14 localLoginCallback = new LocalLoginCallback();
    /**
     * Passed where a callback is required but the result does not matter, as in onLogout's device
     * type report.
     */
    public static ResultCallback14 noopCallback = new ResultCallback14() {
        @Override
        public void onResult(int errCode, String errMsg, Object obj) {
        }
    };
    /**
     * Only result codes 111 and 112 keep the refresh chain going; any other code returns without
     * posting a new code 2, so refreshing stops until a later login succeeds and schedules it
     * again.
     */
    public static ResultCallback14 refreshTokenCallback = new ResultCallback14() {
        @Override
        public void onResult(int errCode, String errMsg, Object obj) {
            if (errCode != 111 && errCode != 112) {
                return;
            }
            // Removing before sending keeps at most one pending refresh, even if this callback
            // fires several times.
            handler.removeMessages(2);
            handler.sendEmptyMessageDelayed(2, 50000L);
            HilinkLoginManager.incrementLoginRetryCount();
            // The counter counts these failures: after the third one (0→1→2→3, and 3 % 3 == 0) a
            // CSRF refresh (code 5) is queued and the counter goes back to 0, so one CSRF refresh
            // follows every three failed refreshes.
            if (HilinkLoginManager.getLoginRetryCount() % 3 == 0) {
                handler.removeMessages(5);
                handler.sendEmptyMessage(5);
                HilinkLoginManager.setLoginRetryCount(0);
            }
        }
    };
    /**
     * Restarts the flow from the token check (code 0) whatever the result code is.
     */
    public static ResultCallback14 checkLoginCallback = new ResultCallback14() {
        @Override
        public void onResult(int errCode, String errMsg, Object obj) {
            LogUtil4.warnWithFile(true, HilinkLoginManager.getTag(), " checkIsLoginScramCallback");
            handler.removeMessages(0);
            handler.sendEmptyMessage(0);
        }
    };

    /**
     * The handler thread is created only if the shared handler is still null, so a second instance
     * reuses the first one's thread and queue.
     */
    public HilinkLoginManager(IRemoteService iRemoteService) {
        super(iRemoteService);
        initHandler();
    }

    private void initHandler() {
        createHandler(TAG);
        registerReceivers();
    }

    /**
     * Runs every login step on the handler thread; the manager instance is passed in as ref rather
     * than reached from a static field.
     */
    public static class LoginHandler extends WeakHandler2<HilinkLoginManager> {
        public LoginHandler(HilinkLoginManager managerService, Looper looper) {
            super(managerService, looper);
        }

        @Override
        public void handleMessage(HilinkLoginManager ref, Message message) {
            if (ref == null || message == null) {
                return;
            }

            // Clearing the whole queue also drops delayed retries (refresh, timeout, five-minute
            // retry), so nothing restarts until some caller posts a new message.
            if (AppGlobals.getInstance().isAppAccountRelogin() || AppGlobals.getInstance().isHuaweiAccountLogout()) {
                // 登录态过期或退出，这个时候不允许获取Token
                // 取消掉所有路由登录有关的行为
                handler.removeCallbacksAndMessages(null);
                return;
            }

            int what = message.what;
            // Codes 0 to 7 are steps of the login flow; any larger code carries the token reply
            // from the remote service in message.obj.
            if (what <= 7) {
                dispatchAction(ref, what);
            } else {
                handleMessageObject(ref, message.obj);
            }
        }
    }

    /**
     * The thread is started before its Looper is read; getLooper on a thread that was never
     * started would not return a usable looper.
     */
    public void createHandler(String threadName) {
        if (handler == null) {
            HandlerThread handlerThread = new HandlerThread(threadName);
            handlerThread.start();
            handler = new LoginHandler(this, handlerThread.getLooper());
        }
    }

    /**
     * Entry point for code 0: a stored non-empty token goes straight to login (code 1), while a
     * missing row or an empty token falls back to requestToken.
     */
    public final void checkHilinkToken() {
        LogUtil4.warnWithFile(true, TAG, "getHilinkToken() enter --------- ");
        // 从DB里面获取HilinkToken
        GatewayLoginTable hilinkLoginInfo = getLoginInfo2();
        if (hilinkLoginInfo != null) {
            LogUtil4.warnWithFile(true, TAG, "hilink token is in db!");
            // 上报获取Token成功
            StatsReporter.reportAsync(4005, 0);
            // 如果Token为空，则重新获取Token
            if (!TextUtils.isEmpty(hilinkLoginInfo.getServiceToken())) {
                // 有token 直接进行hilink鉴权
                handler.removeMessages(1);
                handler.sendEmptyMessage(1);
            } else {
                requestToken();
            }
        } else {
            requestToken();
        }
    }

    /**
     * Returns null unless both the last user id and the current gateway id are stored, so a
     * missing id is treated like a missing token.
     */
    public final GatewayLoginTable getLoginInfo2() {
        LogUtil4.warnWithFile(true, TAG, "getLoginInfo() enter --------- ");
        // 从DB里面获取HilinkToken
        String usrId = DataBaseApi.getInternalStorage("last_id");
        String gatewayId = DataBaseApi.getInternalStorage("current_gateway_id");
        if (!TextUtils.isEmpty(usrId) && !TextUtils.isEmpty(gatewayId)) {
            return HomeDataBaseApi.getHilinkLoginInfo(usrId, gatewayId);
        }
        SecurityUtils2.maskValue(usrId);
        SecurityUtils2.maskValue(gatewayId);
        return null;
    }

    /**
     * Asks for a token in two ways: a command through the remote service when a gateway id is
     * stored, and a device query when both a home id and a gateway id are stored. In every case
     * except the early return below, it ends by arming the 10-second timeout (code 4).
     */
    public final void requestToken() {
        LogUtil4.warnWithFile(true, TAG, "hilink token is not in db!");
        // 如果DB里面没有HilinkToken，就去路由侧拿HilinkToken
        boolean isCommandSent = false;
        LogUtil4.warnWithFile(true, TAG, " isGetToken mqtt true ");
        if (homeService != null) {
            String devId = DataBaseApi.getInternalStorage("current_gateway_id");
            // Once the command is attempted, isCommandSent is true even if sendCommand throws, so the give-up
            // branch below is skipped.
            if (devId != null) {
                try {
                    homeService.sendCommand(1, UUID.randomUUID().toString(), devId);
                } catch (RemoteException unused) {
                }
                isCommandSent = true;
            }
        }
        LogUtil4.warnWithFile(true, TAG, " isGetToken iot true ");
        String homeId = DataBaseApi.getCurrentHomeId();
        String gatewayId = DataBaseApi.getInternalStorage("current_gateway_id");
        // The give-up path is taken only when the ids are missing and no command went out; it
        // stops the heartbeat, flags the route token as failed and returns without arming the
        // timeout.
        if (TextUtils.isEmpty(homeId) || TextUtils.isEmpty(gatewayId)) {
            if (!isCommandSent) {
                LogUtil4.warnWithFile(true, TAG, " TextUtils.isEmpty(homeId) || TextUtils.isEmpty(gatewayId)");
                try {
                    if (homeService != null) {
                        homeService.stopHeartbeat();
                    }
                } catch (RemoteException unused3) {
                }
                LogUtil4.warnWithFile(true, TAG, "TokenError Mqtt not linked when get token");
                DataBaseApi.setErrorRouteToken(true);
                if (HmsAccountManager.isHmsLoggedIn()) {
                    LogUtil4.warnWithFile(true, TAG, "To log in to your router, switch to 3G/4G.");
                    return;
                } else {
                    LogUtil4.warnWithFile(true, TAG, "Home&&Mbb TokenError, To log in to your router, switch to 3G/4G");
                    return;
                }
            }
        } else {
            // The device query runs alongside the command; its callback only acts while the
            // timeout is still pending.
            CommControl.getInstance().getSingleDevice(true, homeId, gatewayId, new SingleDeviceCallback(homeId), 1);
        }
        // Replacing any earlier timeout means each request gets the full 10 seconds;
        // loginWithToken removes it when a token arrives in time.
        handler.removeMessages(4);
        handler.sendEmptyMessageDelayed(4, 10000L);
    }

    /**
     * Holds the home id of the request so the device can be updated under the same home.
     */
    public static class SingleDeviceCallback implements ResultCallback14 {
        public String homeId;

        public SingleDeviceCallback(String homeId) {
            this.homeId = homeId;
        }

        @Override
        public void onResult(int errCode, @Nullable String errMsg, @Nullable Object data) {
            if (errCode != 0) {
                LogUtil4.warnWithFile(true, TAG, " GetSingleDeviceCallback() errCode = ", errCode);
                return;
            }
            DeviceLog.logInfo(TAG, " getSingleDevice suc");
            if (!(data instanceof AiLifeDeviceEntity)) {
                LogUtil4.warnWithFile(true, TAG, " GetSingleDeviceCallback obj is not HiLinkDeviceEntity");
                return;
            }
            AiLifeDeviceEntity aiLifeDeviceEntity = (AiLifeDeviceEntity) data;
            // A pending code 4 means the token request is still waiting, so the error-route-token
            // flag of this device is cleared; after a timeout or after a token has arrived, the
            // result is ignored.
            if (handler.hasMessages(4)) {
                ArrayList<AiLifeDeviceEntity> newArrayList = CommonUtils2.newArrayList();
                newArrayList.add(aiLifeDeviceEntity);
                AiLifeDeviceHelper.setErrorRouteToken(newArrayList, this.homeId, false);
            }
        }
    }

    /**
     * Called on the handler thread for codes 0 to 7; codes 7 and up fall into default and do
     * nothing.
     */
    public final void dispatchMessage(int what) {
        switch (what) {
            case 0:
                LogUtil4.warnWithFile(true, TAG, "hilink start get route token!");
                // While the connection type is being checked, or login is suspended, code 0
                // returns without scheduling anything, so the next attempt depends on another
                // caller posting a message.
                if (SmartConnectionManager.getInstance().isCheckIngConnectionType() || AppGlobals.getInstance().isLoginSuspended()) {
                    LogUtil4.warnWithFile(true, TAG, " now is checking connect type , so this time hilink login return !");
                    return;
                }
                checkHilinkToken();
                return;
            case 1:
                startLocalLogin();
                return;
            case 2:
                LogUtil4.warnWithFile(true, TAG, "hilink refresh token!", Integer.valueOf(loginRetryCount));
                HeartbeatManager.getInstance().sendHeartbeat(refreshTokenCallback);
                return;
            case 3:
                LogUtil4.warnWithFile(true, TAG, "hilink start websocket!");
                connectWebsocket();
                return;
            case 4:
                onTokenTimeout();
                return;
            case 5:
                LogUtil4.warnWithFile(true, TAG, "hilink refresh csrf!");
                RouterRequestManager.refreshCsrf();
                return;
            case 6:
                LogUtil4.warnWithFile(true, TAG, "MSG_LOGIN_HILINK_DELAY");
                onNetworkChanged();
                return;
            default:
                return;
        }
    }

    /**
     * Ignores any payload that is not a ControlResponse; a null payload is also skipped.
     */
    public final void handleMessageObject(Object payload) {
        // The check for Serializable comes first, so a null payload or any other object leaves
        // controlResponse null and nothing happens.
        ControlResponse controlResponse = null;
        try {
            if (payload instanceof Serializable) {
                Serializable serializable = (Serializable) payload;
                if (serializable instanceof ControlResponse) {
                    controlResponse = (ControlResponse) serializable;
                }
                if (controlResponse != null) {
                    loginWithToken(controlResponse);
                }
            }
        } catch (ClassCastException unused) {
            LogUtil4.errorWithFile(true, TAG, "ClassCastException");
        }
    }

    /**
     * 保存路由返回的Token并发起hilink登录
     *
     * @param entity 路由返回的消息
     */
    public final void loginWithToken(ControlResponse entity) {
        if (entity == null) {
            LogUtil4.warnWithFile(true, TAG, "loginWithToken entity is null");
            return;
        }
        MqttResHeaderEntity mqttResHeaderEntity = entity.getHeader();
        String body = entity.getBody();
        // A reply needs both a body and a header: the token comes from the JSON body and the
        // gateway id from the header.
        if (!TextUtils.isEmpty(body) && mqttResHeaderEntity != null) {
            HiLinkTokenEntity hilinkTokenEntity = FastJsonUtils2.parseObjectOfClass(body, HiLinkTokenEntity.class);
            if (hilinkTokenEntity == null) {
                LogUtil4.warnWithFile(true, TAG, "loginWithToken hilinkTokenEntity is null");
                return;
            }
            String localToken = hilinkTokenEntity.getToken();
            String devId = mqttResHeaderEntity.getDeviceId();
            // An empty token string passes this check because only null is rejected; the gateway
            // id must be non-empty.
            if (localToken == null || TextUtils.isEmpty(devId)) {
                LogUtil4.warnWithFile(true, TAG, "loginWithToken hilinkTokenEntity is null");
                return;
            }
            LogUtil4.warnWithFile(true, TAG, "loginWithToken localToken is:", SecurityUtils2.maskValue(localToken), " ,devId is:",
                    SecurityUtils2.maskValue(devId));
            // The row is keyed by the stored last user id and the gateway id taken from the reply,
            // the same pair getLoginInfo2 reads later.
            String internalStorage = DataBaseApi.getInternalStorage("last_id");
            GatewayLoginTable gatewayTable = new GatewayLoginTable();
            gatewayTable.setUserId(internalStorage);
            gatewayTable.setGatewayId(devId);
            gatewayTable.setServiceToken(localToken);
            HomeDataBaseApi.setHilinkLoginInfo(gatewayTable);
            // 有token 直接进行hilink鉴权
            handler.removeMessages(4);
            // The timeout was already removed just above, so a token that arrives in time stops
            // onTokenTimeout from running; then one login step is queued.
            handler.removeMessages(1);
            handler.sendEmptyMessage(1);
            return;
        }
        LogUtil4.warnWithFile(true, TAG, "loginWithToken body or header is null");
    }

    /**
     * Runs 10 seconds after a token request; checks the database once more in case a token was
     * stored meanwhile, for example by loginWithToken.
     */
    public final void onTokenTimeout() {
        LogUtil4.warnWithFile(true, TAG, "hilink get token timeout!");
        // 从DB里面获取HilinkToken
        GatewayLoginTable hilinkLoginInfo = getLoginInfo2();
        if (hilinkLoginInfo != null) {
            LogUtil4.warnWithFile(true, TAG, "hilink token is in db!");
            // 上报获取Token成功
            StatsReporter.reportAsync(4005, 0);
            // 如果Token为空，则重新获取Token
            if (!TextUtils.isEmpty(hilinkLoginInfo.getServiceToken())) {
                // 有token 直接进行hilink鉴权
                handler.removeMessages(1);
                handler.sendEmptyMessage(1);
                return;
            }
        }
        // Reached when there is no row or the stored token is empty.
        DeviceLog.logErrorCode(TAG, -1, " hilink local login, get token timeout");

        // 上报获取Token失败
        StatsReporter.reportAsync(4005, -2);
        // 5分钟后重新获取Token
        handler.removeMessages(0);
        // 300000 ms is five minutes; the retry restarts at code 0, so it looks in the database
        // before asking the router again.
        handler.sendEmptyMessageDelayed(0, 300000L);
        disconnectRouter();
        DataBaseApi.setInternalStorage("hilink_login_err_reason", "hilink_token_timeout");
    }

    /**
     * The device type id picks the check: "061" selects the MBB type and checkLoginWithType, any
     * other id selects HOME and checkLogin. Both report to localLoginCallback.
     */
    public final void startLocalLogin() {
        String connectDeviceTypeId = LocalRouterHelper.getConnectDeviceTypeId();
        LogUtil4.infoWithFile(true, TAG, "login hilink router, deviceTypeId:", connectDeviceTypeId);
        // A second code 1 that arrives while a check is in flight is dropped, not queued.
        if (isLoggingIn) {
            LogUtil4.infoWithFile(true, TAG, "HomeMbbDeviceLogining now return ");
            return;
        }
        isLoggingIn = true;
        // Handler() binds to the calling thread's Looper; when called from dispatchMessage this is
        // the login handler thread, so the reset runs on that same queue after two seconds.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                HilinkLoginManager.resetLoggingFlag();
            }
        }, 2000L);
        if (TextUtils.equals(connectDeviceTypeId, "061")) {
            DeviceTypeUtils.setDeviceType(DeviceTypeUtils.DeviceType.MBB);
            HeartbeatManager.getInstance().checkLoginWithType(this.localLoginCallback);
        } else {
            DeviceTypeUtils.setDeviceType(DeviceTypeUtils.DeviceType.HOME);
            HeartbeatManager.getInstance().checkLogin(this.localLoginCallback);
        }
    }

    public static void resetLoggingFlag() {
        LogUtil4.infoWithFile(true, TAG, "set HomeMbbDeviceLogining is false ");
        isLoggingIn = false;
    }

    /**
     * Inner class, so it can pass the enclosing manager to the static helpers and reach the shared
     * handler.
     */
    public class LocalLoginCallback implements ResultCallback14 {
        public LocalLoginCallback() {
        }

        /**
         * Order matters: the retry counter is reset before the first refresh is scheduled, any
         * queued login step is dropped, the websocket connect (code 3) is queued right away and
         * the first token refresh (code 2) follows after 50 seconds.
         */
        public final void onLoginSuccess() {
            // hilink登录态变为true
            DataBaseApi.setHilinkLoginState(true);
            callResetOnlineState(HilinkLoginManager.this);
            // 刷新Token机制初始化(登录成功后50秒刷新Token)
            setLoginRetryCount(0);
            handler.removeMessages(1);
            // 重连websocket
            handler.removeMessages(3);
            handler.sendEmptyMessage(3);
            handler.removeMessages(2);
            handler.sendEmptyMessageDelayed(2, 50000L);

            AppGlobals.getInstance().broadcastMessage3(110006);

            callDisconnectRouter(HilinkLoginManager.this);
            EventBus4.post(new EventBus4.Event2("hilink_login_state_changed"));
            DataBaseApi.setInternalStorage("hilink_login_err_reason", "");
            LogUtil4.warnWithFile(true, getTag(), "LOGIN_OK");
        }

        @Override
        public void onResult(int errCode, String errMsg, Object obj) {
            LogUtil4.warnWithFile(true, getTag(), "hilinkLocalLoginCallback enter --------- errCode = ", errCode);
            // The flag is cleared before any branch, so a new login attempt can start even when
            // the code is not handled below.
            setLoggingIn(false);
            // 0 is success; 101 only marks the state logged out; 105 and 106 also delete the
            // stored token so the next attempt fetches a new one; 103 deletes it too and stops the
            // heartbeat; 104 and 110 stop the heartbeat but keep the token. Each of 103, 104 and
            // 110 stores its own reason string, and codes not listed are only logged.
            if (errCode == 0) {
                onLoginSuccess();
            } else if (errCode == 101) {
                DataBaseApi.setHilinkLoginState(false);
            } else if (errCode != 106 && errCode != 105) {
                if (errCode == 103) {
                    DataBaseApi.setHilinkLoginState(false);
                    clearLoginInfo();
                    callDisconnectRouter(HilinkLoginManager.this);
                    EventBus4.post(new EventBus4.Event2("hilink_login_state_changed"));
                    DataBaseApi.setInternalStorage("hilink_login_err_reason", "hilink_three_time_err");
                } else if (errCode == 104) {
                    DataBaseApi.setHilinkLoginState(false);
                    callDisconnectRouter(HilinkLoginManager.this);
                    EventBus4.post(new EventBus4.Event2("hilink_login_state_changed"));
                    DataBaseApi.setInternalStorage("hilink_login_err_reason", "hilink_too_many_user");
                } else if (errCode == 110) {
                    DataBaseApi.setHilinkLoginState(false);
                    callDisconnectRouter(HilinkLoginManager.this);
                    EventBus4.post(new EventBus4.Event2("hilink_login_state_changed"));
                    DataBaseApi.setInternalStorage("hilink_login_err_reason", "hilink_err_unknow");
                } else {
                    LogUtil4.warnWithFile(true, getTag(), "hilinkLocalLoginCallback enter other errCode = ", errCode);
                }
            } else {
                DataBaseApi.setHilinkLoginState(false);
                clearLoginInfo();
                EventBus4.post(new EventBus4.Event2("hilink_login_state_changed"));
            }
        }
    }

    /**
     * Returns the value it was given, not the previous one.
     */
    public static boolean setLoggingIn(boolean loggingIn) {
        isLoggingIn = loggingIn;
        return loggingIn;
    }

    /**
     * Deleting the stored row forces the next code 0 into requestToken.
     */
    public static void clearLoginInfo() {
        deleteLoginInfo();
    }

    public static void callDisconnectRouter(HilinkLoginManager hilinkLoginManager) {
        hilinkLoginManager.disconnectRouter();
    }

    /**
     * Call reset online state
     *
     * @param hilinkLoginManager HilinkLoginManager
     */
    public static void callResetOnlineState(HilinkLoginManager hilinkLoginManager) {
        hilinkLoginManager.resetOnlineState();
    }

    /**
     * Call dispatch message
     *
     * @param hilinkLoginManager HilinkLoginManager
     * @param val                int
     */
    public static void dispatchAction(HilinkLoginManager hilinkLoginManager, int val) {
        // Static bridges like this let the nested static LoginHandler call instance methods on the
        // manager it was given.
        hilinkLoginManager.dispatchMessage(val);
    }

    /**
     * Call handle message
     *
     * @param hilinkLoginManager HilinkLoginManager
     * @param payload                Object
     */
    public static void handleMessageObject(HilinkLoginManager hilinkLoginManager, Object payload) {
        hilinkLoginManager.handleMessageObject(payload);
    }

    /**
     * 删除用户登录数据
     */
    public static void deleteLoginInfo() {
        LogUtil4.warnWithFile(true, TAG, "delLoginInfo() enter --------- ");
        String userId = DataBaseApi.getInternalStorage("last_id");
        String gatewayId = DataBaseApi.getInternalStorage("current_gateway_id");
        // With either id missing there is no row key, so nothing is deleted.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(gatewayId)) {
            return;
        }
        HomeDataBaseApi.deleteHilinkLoginInfo(userId, gatewayId);
    }

    /**
     * 登出Hilink 服务
     */
    @Override
    public void onLogout() {
        LogUtil4.warnWithFile(true, TAG, "logoutHilink() enter --------- ");
        DataBaseApi.setHilinkLoginState(false);
        EventBus4.post(new EventBus4.Event2("hilink_login_state_changed"));
        sendLoginStatusBroadcast();
        if (DataBaseApi.getWebsocketLoginState()) {
            DataBaseApi.setWebsocketLoginState(false);
            disconnectWebsocket();
        }
        // Clearing the queue after the state change stops any pending login, refresh or retry from
        // running after logout.
        handler.removeCallbacksAndMessages(null);
        int networkType = DataBaseApi.getNetworkType();
        if (networkType == -1 || networkType == 0) {
            DataBaseApi.getNetworkType();
        } else {
            HeartbeatManager.getInstance().reportDeviceType(noopCallback);
        }
    }

    @Override
    public void onNetworkChanged() {
        LogUtil4.warnWithFile(true, TAG, "startHilinkLogin() enter --------- ");
        // 1.DB获取hilink登录态
        if (!DataBaseApi.getHilinkLoginState() || !DataBaseApi.getWebsocketLoginState()) {
            // 2. 如果非登录态发一条hilink登录消息
            DataBaseApi.setHilinkLoginState(false);
            DataBaseApi.setWebsocketLoginState(false);
            // Pending codes 1 to 5 are dropped before a fresh login; code 0 (the five-minute
            // retry) and code 6 stay queued.
            if (handler.hasMessages(1)) {
                handler.removeMessages(1);
            }
            if (handler.hasMessages(2)) {
                handler.removeMessages(2);
            }
            if (handler.hasMessages(3)) {
                handler.removeMessages(3);
            }
            if (handler.hasMessages(4)) {
                handler.removeMessages(4);
            }
            if (handler.hasMessages(5)) {
                handler.removeMessages(5);
            }
            // Only connect type 3 goes on to log in; for any other type the states stay false and
            // nothing is queued.
            int connectType = DataBaseApi.getConnectType();
            LogUtil4.infoWithFile(true, TAG, "current connectType is : ", connectType);
            // 3. 务必要是路由连接模式才登录
            if (connectType != 3) {
                return;
            }
            // 4. 清空CSRF
            JsonParser.clearCsrf();
            // 5. 发起Hilink登录消息
            LogUtil4.warn(TAG, "hilink startHilinkLogin");
            LogUtil4.infoWithFile(true, TAG, "startHilinkLogin, deviceTypeId:", LocalRouterHelper.getConnectDeviceTypeId());
            // Login starts at code 1, so it uses the token already stored; if that login fails,
            // the callback may delete the token so that a later code 0 fetches a new one.
            handler.sendEmptyMessage(1);
        }
    }

    @Override
    public void onHiLinkLogin() {
        // 5秒后再走一次hilink登录
        if (handler.hasMessages(6)) {
            handler.removeMessages(6);
        }
        // Each call pushes the restart back to a full 5 seconds, so a burst of calls leads to one
        // onNetworkChanged run.
        handler.sendEmptyMessageDelayed(6, 5000L);
    }

    @Override
    public void onReset() {
        if (handler.hasMessages(6)) {
            handler.removeMessages(6);
        }
        // Same debounce as onHiLinkLogin but with a 2-second delay; whichever call comes last sets
        // the delay.
        handler.sendEmptyMessageDelayed(6, 2000L);
    }

    /**
     * A failed remote call is ignored, so the websocket state in the database was already set to
     * false by the caller.
     */
    public final void disconnectWebsocket() {
        try {
            if (homeService != null) {
                homeService.disconnectDevice();
            }
        } catch (RemoteException unused) {
        }
    }

    /**
     * Does nothing when the remote service is not bound.
     */
    public final void connectWebsocket() {
        LogUtil4.warnWithFile(true, TAG, "hilink enter connectWebsocket!");
        try {
            if (homeService != null) {
                homeService.connectDevice();
            }
        } catch (RemoteException remoteException) {
        }
    }

    /**
     * Needs a current device id that is also saved in the device table; otherwise it returns
     * without touching the local cache.
     */
    public final void resetOnlineState() {
        String currentDeviceId = HiLinkDeviceManager2.getCurrentDeviceId();
        if (TextUtils.isEmpty(currentDeviceId)) {
            LogUtil4.warnWithFile(true, TAG, "current connected device id is empty.");
            return;
        }
        DeviceInfoTable singleDevice = DataBaseApiBase.getSingleDevice(currentDeviceId);
        if (singleDevice == null) {
            LogUtil4.warnWithFile(true, TAG, "current connected device is not saved.");
            return;
        }
        AiLifeDeviceEntity homeMbbHiLinkEntityInfo = HomeMbbDeviceControlManager.getHomeMbbHiLinkEntityInfo(singleDevice);
        if (homeMbbHiLinkEntityInfo != null) {
            LogUtil4.infoWithFile(true, TAG, "Reset Online State When Local Device DeviceId: ", SecurityUtils2.maskValue(homeMbbHiLinkEntityInfo.getDeviceId()));
        }
        // The entity may be null here; only the log line above is skipped in that case.
        LocalDeviceCache.getInstance().updateMbbDevice(homeMbbHiLinkEntityInfo);
    }

    /**
     * Stops the heartbeat on the remote service; it is called after login results and after a
     * token timeout.
     */
    public final void disconnectRouter() {
        try {
            if (homeService != null) {
                homeService.stopHeartbeat();
            }
        } catch (RemoteException unused) {
        }
    }

    public static int getLoginRetryCount() {
        return loginRetryCount;
    }

    public static int setLoginRetryCount(int retryCount) {
        loginRetryCount = retryCount;
        return retryCount;
    }

    /**
     * Returns the value before the increment, so callers that need the new count read it again
     * with getLoginRetryCount, as refreshTokenCallback does.
     */
    public static int incrementLoginRetryCount() {
        return loginRetryCount++;
    }

    public static String getTag() {
        return TAG;
    }
}
