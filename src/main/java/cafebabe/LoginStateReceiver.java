/*
 * Turns login-related signals into abstract hooks that a subclass implements; registerReceivers
 * must run before any signal arrives. Local CSRF-expiry broadcasts reach handleCsrfExpire through
 * loginReceiver, and four event-bus actions reach handleEventAction through eventListener. Token
 * responses are posted as message 8 to the static handler, network and plugin-bind events call
 * onNetworkChanged, and a websocket login event first drops the websocket connection. The handler
 * and the remote service are static, so every instance shares them and each construction replaces
 * the service.
 */
package cafebabe;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.NotificationInstrumentation;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.homeservice.IRemoteService;

import java.io.Serializable;

/**
 * 用户状态改变接收器
 */
public abstract class LoginStateReceiver {
    public static final String TAG = "g9a";

    /**
     * Shared by all instances; while it is null, token responses are dropped without notice.
     */
    public static Handler handler;

    public static IRemoteService homeService;

    /**
     * Delegates with null, so creating an instance this way clears the shared homeService, unlike
     * setHomeService, which ignores null.
     */
    public LoginStateReceiver() {
        this(null);
    }

    public LoginStateReceiver(IRemoteService service) {
        homeService = service;
    }

    /**
     * 用户退出
     */
    public abstract void onLogout();

    /**
     * 网络状态改变
     */
    public abstract void onNetworkChanged();

    /**
     * 用户重新登录
     */
    public abstract void onHiLinkLogin();

    /**
     * sdk被重置
     */
    public abstract void onReset();

    public EventBus4.Listener eventListener = event -> handleEventAction(event);

    public BroadcastReceiver loginReceiver = new BroadcastReceiver() {
        @Override
        @HAInstrumented
        public void onReceive(Context context, Intent intent) {
            NotificationInstrumentation.handleIntentByBroadcastReceiver(this, context, intent);
            handleCsrfExpire(intent);
        }
    };

    public final void handleEventAction(EventBus4.Event2 event) {
        if (event == null) {
            return;
        }
        String action = event.getAction();
        if (TextUtils.isEmpty(action)) {
            return;
        }
        LogUtil4.warnWithFile(true, TAG, "mEventCallback", action);
        if ("cmmandRsp_Token".equals(action)) {
            Intent intentData = event.getIntent();
            if (intentData == null) {
                return;
            }
            LogUtil4.warnWithFile(true, TAG, ",action : ", action);
            // The token is read through SafeIntent and travels as msg.obj of message 8; its type
            // is whatever the sender stored under entity_key.
            Serializable token = new SafeIntent(intentData).getSerializableExtra("entity_key");
            if (handler != null) {
                Message msg = handler.obtainMessage(8);
                msg.obj = token;
                msg.sendToTarget();
            }
        } else if ("network_changed".equals(action) || "router_plugin_bind_success".equals(action)) {
            onNetworkChanged();
        } else if ("hilink_login_for_websocket".equals(action)) {
            logoutWebsocket();
            // The websocket is logged out in every case, but onHiLinkLogin is skipped when the
            // app-wide flag says login was skipped.
            if (!AppGlobals.getInstance().isHiLinkLoginSkipped()) {
                onHiLinkLogin();
            }
        } else {
            LogUtil4.warnWithFile(true, TAG, "other action");
        }
    }

    public final void logoutWebsocket() {
        // Acts only when the stored websocket state is true, and it clears that flag before
        // disconnecting, so a failing remote call still leaves it false.
        if (DataBaseApi.getWebsocketLoginState()) {
            DataBaseApi.setWebsocketLoginState(false);
            try {
                if (homeService != null) {
                    homeService.disconnectDevice();
                }
            } catch (RemoteException e) {
                LogUtil4.errorWithFile(true, TAG, "RemoteException");
            }
        }
    }

    public final void handleCsrfExpire(Intent intent) {
        if (intent == null) {
            LogUtil4.warnWithFile(true, TAG, "input intent is null");
            return;
        }
        String action = intent.getAction();
        if (action == null) {
            return;
        }
        LogUtil4.warnWithFile(true, TAG, "mReceiverLogin enter --------- action : ", action);
        // On CSRF expiry the stored login state is cleared first. The change is then announced on
        // the event bus and as a local broadcast, and finally the subclass is told the network
        // changed.
        if (action.equals("com.huawei.smarthome.HILINK_CSRF_EXPIRE")) {
            DataBaseApi.setHilinkLoginState(Boolean.FALSE);
            EventBus4.post(new EventBus4.Event2("hilink_login_state_changed"));
            sendLoginStatusBroadcast();
            onNetworkChanged();
        }
    }

    /**
     * 注册BroadCast接收器
     */
    public void registerReceivers() {
        IntentFilter loginIntentFilter = new IntentFilter("com.huawei.smarthome.HILINK_CSRF_EXPIRE");
        BroadcastUtils2.registerLocalReceiver(AppGlobals.getAppContext(), loginReceiver, loginIntentFilter);
        // These are the four actions that handleEventAction branches on; an action missing here
        // would never reach it.
        EventBus4.register(eventListener,
                0,
                "cmmandRsp_Token",
                "hilink_login_for_websocket",
                "network_changed",
                "router_plugin_bind_success"
        );
    }


    /**
     * 发送登录结果广播
     */
    public void sendLoginStatusBroadcast() {
        Intent loginStatusIntent = new Intent();
        loginStatusIntent.setAction("com.huawei.smarthome.action.login.status");
        BroadcastUtils2.sendLocalBroadcast(AppGlobals.getAppContext(), loginStatusIntent);
    }

    /**
     * 设置HomeService，传入null时忽略
     *
     * @param iService iService
     */
    public static void setHomeService(IRemoteService iService) {
        if (iService != null) {
            homeService = iService;
        }
    }
}
