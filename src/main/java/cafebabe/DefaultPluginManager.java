/*
 * Runs the HiLink login lifecycle on a background handler thread. One static handler, shared
 * through LoginStateReceiver, serializes work as message codes: 1 starts a router login, 2 sends a
 * heartbeat, 5 unregisters the heartbeat listener and 6 re-checks login state through
 * onNetworkChanged. onNetworkChanged queues the login, LocalLoginCallback receives its result, and
 * success schedules a heartbeat 50 seconds later. keepAliveCallback re-arms that heartbeat after
 * codes 111 or 112. State is split between DataBaseApi flags, the instance's loginStatus and the
 * static retryCount.
 */
package cafebabe;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.othertable.RouterPasswordManager;
import com.huawei.smarthome.common.db.utils.AesCryptUtils;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.common.entity.utils.DeviceTypeUtils;
import com.huawei.smarthome.common.lib.json.JsonParser;
import com.huawei.smarthome.cust.CustCommUtil;

public class DefaultPluginManager extends LoginStateReceiver {
    /**
     * Passed where a callback is required but the result is ignored, as in onLogout.
     */
    public static ResultCallback14 emptyCallback = new ResultCallback14() {
        @Override // cafebabe.ResultCallback14
        public void onResult(int errCode, String obj, Object info) {
        }
    };
    public static ResultCallback14 keepAliveCallback = new ResultCallback14() {
        @Override // cafebabe.ResultCallback14
        public void onResult(int errCode, String obj, Object info) {
            // Only codes 111 and 112 re-arm the heartbeat. Any other code, success included,
            // schedules nothing further here. removeMessages first keeps a single pending
            // heartbeat.
            if ((errCode == 111 || errCode == 112) && LoginStateReceiver.handler != null) {
                LoginStateReceiver.handler.removeMessages(2);
                LoginStateReceiver.handler.sendEmptyMessageDelayed(2, 50000);
                DefaultPluginManager.incrementRetryCount();
                // Every third failure also refreshes the csrf token
                if (DefaultPluginManager.getRetryCount() % 3 == 0) {
                    // Example: on the third counted failure retryCount becomes 3, 3 % 3 == 0, so
                    // message 5 is queued at once and the count restarts at 0.
                    LoginStateReceiver.handler.removeMessages(5);
                    LoginStateReceiver.handler.sendEmptyMessage(5);
                    DefaultPluginManager.setRetryCount(0);
                }
            }
        }
    };
    /**
     * Queues message 1 immediately, replacing any pending one, so the login runs once on the
     * handler thread.
     */
    public static ResultCallback14 loginStartCallback = new ResultCallback14() {
        @Override // cafebabe.ResultCallback14
        public void onResult(int errCode, String obj, Object info) {
            if (LoginStateReceiver.handler != null) {
                LoginStateReceiver.handler.removeMessages(1);
                LoginStateReceiver.handler.sendEmptyMessage(1);
            }
        }
    };
    /**
     * Static and shared by all instances. Reset to 0 by onLoginOk and after every third counted
     * heartbeat failure.
     */
    public static int retryCount = 0;
    public static final String TAG = "d15";
    /**
     * Created in initHandler after the handler exists. Handed to PluginHomeMbbHelper.startLogin by
     * LoginHandler.
     */
    public ResultCallback14 localLoginCallback;
    /**
     * 1 while a login is in progress, 0 otherwise. onNetworkChanged treats 1 as logged in, so it
     * will not start a second login.
     */
    public int loginStatus = 0;
    public byte[] sensitiveData;

    public DefaultPluginManager() {
        initHandler();
    }

    public static int incrementRetryCount() {
        // Post-increment: returns the value before incrementing. The one caller ignores the
        // result.
        return retryCount++;
    }

    public static int getRetryCount() {
        return retryCount;
    }

    public static int setRetryCount(int count) {
        retryCount = count;
        return count;
    }

    /**
     * Writes the static field, so the handler is shared by every instance and by the static
     * callbacks.
     */
    public static void setHandler(Handler hilinkHandler) {
        LoginStateReceiver.handler = hilinkHandler;
    }

    public static String getTag() {
        return TAG;
    }

    public static ResultCallback14 getKeepAliveCallback() {
        return keepAliveCallback;
    }

    /**
     * These static accessors let the static nested LoginHandler reach instance members of the
     * manager it wraps.
     */
    public static ResultCallback14 getLocalLoginCallbackOf(DefaultPluginManager defaultPluginManager) {
        return defaultPluginManager.localLoginCallback;
    }

    public static void onLoginSuccess(DefaultPluginManager pluginManager) {
        pluginManager.onLoginOk();
    }

    public static void clearRouterCipherStatic(DefaultPluginManager pluginManager) {
        pluginManager.clearRouterCipher();
    }

    public static void cleanSensitiveDataStatic(DefaultPluginManager defaultPluginManager) {
        defaultPluginManager.cleanSensitiveData();
    }

    @Override
    public void onLogout() {
        LogUtil4.warnWithFile(true, TAG, "logoutHilink() enter --------- ");
        DataBaseApi.setHilinkLoginState(false);
        EventBus4.post(new EventBus4.Event2("hilink_login_state_changed"));
        sendLoginStatusBroadcast();
        if (handler != null) {
            // Clears every pending login, heartbeat and re-check message, so nothing scheduled
            // earlier runs after logout.
            handler.removeCallbacksAndMessages(null);
        }
        HeartbeatManager.getInstance().reportDeviceType(emptyCallback);
    }

    @Override
    public void onNetworkChanged() {
        String tag = TAG;
        Object[] logArgs = new Object[6];
        logArgs[0] = "startHiLinkLogin enter ";
        // True if both the HiLink and websocket flags are set, or a login is already in progress
        // (loginStatus 1). Only a false value can start a login.
        boolean isLoggedIn = true;
        if (!DataBaseApi.getHilinkLoginState() || !DataBaseApi.getWebsocketLoginState()) {
            if (this.loginStatus != 1) {
                isLoggedIn = false;
            }
        }
        logArgs[1] = Boolean.valueOf(isLoggedIn);
        logArgs[2] = " ,mLoginStatus = ";
        logArgs[3] = Integer.valueOf(this.loginStatus);
        logArgs[4] = " ,isRegister = ";
        logArgs[5] = Integer.valueOf(RouterRegisterDetector.getRegisterState());
        LogUtil4.infoWithFile(true, tag, logArgs);
        // Register state 1 blocks the login. Otherwise both flags are cleared first, so a partial
        // state cannot make the next check report logged in.
        if (!isLoggedIn && RouterRegisterDetector.getRegisterState() != 1) {
            DataBaseApi.setHilinkLoginState(false);
            DataBaseApi.setWebsocketLoginState(false);
            setLoginStatus(1);
            startHilinkLogin();
        }
    }

    @Override
    public void onHiLinkLogin() {
        if (handler != null) {
            if (handler.hasMessages(6)) {
                handler.removeMessages(6);
            }
            // Re-posting after removal debounces: with repeated calls, only the last one's
            // 5-second timer reaches onNetworkChanged.
            handler.sendEmptyMessageDelayed(6, 5000L);
        }
    }

    @Override
    public void onReset() {
        if (handler != null) {
            if (handler.hasMessages(6)) {
                handler.removeMessages(6);
            }
            // Same debounce as onHiLinkLogin with a 2-second delay. LocalLoginCallback uses it
            // after code 113.
            handler.sendEmptyMessageDelayed(6, 2000);
        }
    }

    public void setLoginStatus(int loginStatus) {
        LogUtil4.infoWithFile(true, TAG, "setLoginStatus,loginStatus = ", Integer.valueOf(loginStatus));
        this.loginStatus = loginStatus;
    }

    public final void cleanSensitiveData() {
        LogUtil4.infoWithFile(true, TAG, "clean Sensitive Data");
        this.sensitiveData = null;
    }

    public final void clearRouterCipher() {
        String routerSn = getRouterSerialNumber();
        if (!TextUtils.isEmpty(routerSn)) {
            // Logs the value returned by deleting the stored router password for this serial
            // number.
            LogUtil4.infoWithFile(true, TAG, "clearRouterCipher :", Integer.valueOf(new RouterPasswordManager().deleteWithSn(routerSn)));
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "route sn is empty");
    }

    public final void onLoginOk() {
        DataBaseApi.setHilinkLoginState(true);
        // Clears the heartbeat failure count and any pending login, then starts a fresh 50-second
        // heartbeat cycle.
        retryCount = 0;
        if (handler != null) {
            handler.removeMessages(1);
            handler.removeMessages(2);
            handler.sendEmptyMessageDelayed(2, 50000);
        }
        AppGlobals.getInstance().broadcastMessage3(110006);
        EventBus4.post(new EventBus4.Event2("hilink_login_state_changed"));
        DataBaseApi.setInternalStorage("hilink_login_err_reason", "");
        LogUtil4.warnWithFile(true, TAG, "LOGIN_OK");
    }

    public void startHilinkLogin() {
        // Cancels pending login, heartbeat and message-5 work, so a new login does not overlap old
        // timers.
        if (handler != null) {
            if (handler.hasMessages(1)) {
                handler.removeMessages(1);
            }
            if (handler.hasMessages(2)) {
                handler.removeMessages(2);
            }
            if (handler.hasMessages(5)) {
                handler.removeMessages(5);
            }
        }
        int connectType = DataBaseApi.getConnectType();
        LogUtil4.infoWithFile(true, TAG, "global current connectType is : ", Integer.valueOf(connectType));
        // Only connect types 3 and 4 queue a login. Any other type resets loginStatus to 0 at
        // once. If the handler is null, loginStatus stays 1.
        if (connectType == 4 || connectType == 3) {
            JsonParser.clearCsrf();
            LogUtil4.infoWithFile(true, TAG, "hilink startHilinkLogin");
            if (handler != null) {
                handler.sendEmptyMessage(1);
                return;
            }
            return;
        }
        setLoginStatus(0);
    }

    /**
     * Decrypts the stored router serial number with one of three routines. If CustCommUtil.N() is
     * true, ResultCallback7.decrypt is used. Else aesDecrypt is used when E() is false or last_id
     * is non-empty. Only when E() is true and last_id is empty is aesDecryptForSn used.
     */
    public final String getRouterSerialNumber() {
        String sn = DataBaseApi.getInternalStorage("key_connect_router_serial_number");
        String localId = DataBaseApi.getInternalStorage("last_id");
        if (CustCommUtil.N()) {
            return ResultCallback7.decrypt(sn);
        }
        if (!CustCommUtil.E() || !TextUtils.isEmpty(localId)) {
            return AesCryptUtils.aesDecrypt(sn);
        }
        return AesCryptUtils.aesDecryptForSn(sn);
    }

    public final void initHandler() {
        startHandlerThread(TAG);
        registerReceivers();
        // Must follow startHandlerThread; LoginHandler reads this field when message 1 arrives.
        this.localLoginCallback = new LocalLoginCallback();
    }

    public void startHandlerThread(String className) {
        // A handler left by an earlier instance is reused, and its LoginHandler stays bound to
        // that earlier manager.
        if (handler == null) {
            HandlerThread handlerThread = new HandlerThread("n");
            handlerThread.start();
            setHandler(new LoginHandler(this, handlerThread.getLooper()));
        }
    }

    public static class LoginHandler extends WeakHandler2<DefaultPluginManager> {
        public LoginHandler(DefaultPluginManager defaultPluginManager, Looper looper) {
            super(defaultPluginManager, looper);
        }

        /**
         * Picks the login mode. Type id "061" on connect type 3 logs in with last_id and mode 1. A
         * home device or extender uses mode 0, passing a null id on connect type 4. In any other
         * case no login starts.
         */
        public final void handleHomeDeviceLogin(DefaultPluginManager defaultPluginManager) {
            LogUtil4.infoWithFile(true, DefaultPluginManager.getTag(), "isHomeDevice = ", Boolean.valueOf(DeviceTypeUtils.isHomeDevice()));
            String loginSn = DeviceLocalUtils.getConnectDeviceTypeId();
            int connectType = DataBaseApi.getConnectType();
            String tag = DefaultPluginManager.getTag();
            LogUtil4.infoWithFile(true, tag, "global current connectType is : ", Integer.valueOf(connectType));
            if (TextUtils.equals(loginSn, "061") && connectType == 3) {
                PluginHomeMbbHelper.startLogin(DataBaseApi.getInternalStorage("last_id"), 1, DefaultPluginManager.getLocalLoginCallbackOf(defaultPluginManager));
            } else if (DeviceTypeUtils.isHomeDevice() || DeviceUtils.isHuaweiWiFiExTender()) {
                LogUtil4.warnWithFile(true, DefaultPluginManager.getTag(), "hilink login hilink router!");
                PluginHomeMbbHelper.startLogin(connectType == 4 ? null : DataBaseApi.getInternalStorage("last_id"), 0, DefaultPluginManager.getLocalLoginCallbackOf(defaultPluginManager));
                // Runs in the mode-0 branch only, right after startLogin is called.
                DefaultPluginManager.cleanSensitiveDataStatic(defaultPluginManager);
            }
        }

        @Override // cafebabe.WeakHandler2
        public void handleMessage(DefaultPluginManager defaultPluginManager, Message msg) {
            if (defaultPluginManager == null || msg == null) {
                LogUtil4.warnWithFile(true, DefaultPluginManager.getTag(), "object or msg is null");
                return;
            }
            LogUtil4.infoWithFile(true, DefaultPluginManager.getTag(), "handleMessage msg = ", Integer.valueOf(msg.what));
            // During an app account relogin, every queued message is dropped and this one is
            // ignored.
            if (AppGlobals.getInstance().isAppAccountRelogin()) {
                LogUtil4.warnWithFile(true, DefaultPluginManager.getTag(), " app account relogin");
                if (LoginStateReceiver.handler != null) {
                    LoginStateReceiver.handler.removeCallbacksAndMessages(null);
                    return;
                }
                return;
            }
            // Codes 1, 2, 5 and 6 are handled. Any other code is only logged above.
            int what = msg.what;
            if (what != 1) {
                if (what == 2) {
                    LogUtil4.warnWithFile(true, DefaultPluginManager.getTag(), "hilink refresh token!", Integer.valueOf(DefaultPluginManager.getRetryCount()));
                    HeartbeatManager.getInstance().sendHeartbeat(DefaultPluginManager.getKeepAliveCallback());
                } else if (what == 5) {
                    LogUtil4.warnWithFile(true, DefaultPluginManager.getTag(), "hilink refresh csrf!");
                    HeartbeatManager.getInstance().unregisterListener();
                } else if (what == 6) {
                    LogUtil4.warnWithFile(true, DefaultPluginManager.getTag(), "MSG_LOGIN_HILINK_DELAY");
                    defaultPluginManager.onNetworkChanged();
                }
            } else {
                handleHomeDeviceLogin(defaultPluginManager);
            }
        }
    }

    public class LocalLoginCallback implements ResultCallback14 {
        public LocalLoginCallback() {
        }

        @Override // cafebabe.ResultCallback14
        public void onResult(int errCode, String obj, Object info) {
            LogUtil4.warnWithFile(true, DefaultPluginManager.getTag(), "mHilinkLocalLoginCallback enter --------- errCode = ", Integer.valueOf(errCode));
            // Reset for every result, so onNetworkChanged can start a new login after a failure.
            DefaultPluginManager.this.setLoginStatus(0);
            if (errCode == 0) {
                DefaultPluginManager.onLoginSuccess(DefaultPluginManager.this);
            } else if (errCode == 101) {
                DataBaseApi.setHilinkLoginState(false);
            } else if (errCode == 106 || errCode == 105) {
                // 105 also deletes the stored router password. 106 only clears the login flag and
                // posts the event.
                if (errCode == 105) {
                    DefaultPluginManager.clearRouterCipherStatic(DefaultPluginManager.this);
                }
                DataBaseApi.setHilinkLoginState(false);
                EventBus4.post(new EventBus4.Event2("hilink_login_state_changed"));
            } else if (errCode == 103) {
                DataBaseApi.setHilinkLoginState(false);
                EventBus4.post(new EventBus4.Event2("hilink_login_state_changed"));
                // 103, 104 and 110 each store a different reason under hilink_login_err_reason.
                // onLoginOk clears it to an empty string.
                DataBaseApi.setInternalStorage("hilink_login_err_reason", "hilink_three_time_err");
            } else if (errCode == 104) {
                DataBaseApi.setHilinkLoginState(false);
                EventBus4.post(new EventBus4.Event2("hilink_login_state_changed"));
                DataBaseApi.setInternalStorage("hilink_login_err_reason", "hilink_too_many_user");
            } else if (errCode == 110) {
                DataBaseApi.setHilinkLoginState(false);
                EventBus4.post(new EventBus4.Event2("hilink_login_state_changed"));
                DataBaseApi.setInternalStorage("hilink_login_err_reason", "hilink_err_unknow");
            } else if (errCode == 113) {
                DataBaseApi.setHilinkLoginState(false);
                // 113 clears the flag without posting an event, then schedules a re-check after 2
                // seconds.
                DefaultPluginManager.this.onReset();
            } else {
                LogUtil4.warnWithFile(true, DefaultPluginManager.getTag(), "other errCode");
            }
        }
    }
}
