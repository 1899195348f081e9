/*
 * Runnable, run after a cloud login, that prepares local state and announces the login over an
 * event bus. Each run normalises the stored network type, posts a one-time preload event, and
 * schedules message 1001 on a handler bound to the common handler thread. It may also disconnect
 * the web socket when the current gateway has no service token. The handler turns message 1001
 * into "mqttlogin_change" and "iot_cloud_login_success" events. Both the send and the token check
 * ignore repeats within 800 ms, and resetLastTime clears those stamps.
 */
package cafebabe;

import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.GatewayLoginTable;
import com.huawei.smarthome.homeservice.RemoteService;

public class LoginTask implements Runnable {
    public static final String TAG = "cafebabe.p17";
    /**
     * True until the first sendLoginMessage call that passes the debounce; that first send always
     * goes out immediately.
     */
    public volatile boolean firstSend = true;
    /**
     * Created with the task, so messages are handled on the looper of DeviceAddHelper2's common
     * handler thread, not on the thread that calls run.
     */
    public LoginMessageHandler handler = new LoginMessageHandler(this, DeviceAddHelper2.getCommonHandlerThread().getLooper());
    /**
     * Debounce stamp for the success path; 0 disables the debounce.
     */
    public long lastRunTime = 0;
    /**
     * Debounce stamp for checkGatewayToken, cleared by resetLastTime.
     */
    private long lastCheckTime = 0;
    /**
     * Only set to true here, and resetLastTime leaves it alone, so the preload event goes out once
     * per instance unless another caller clears the field.
     */
    public boolean loggedIn = false;
    public boolean running;

    public static String getTag() {
        return TAG;
    }

    public boolean isRunning() {
        return this.running;
    }

    public final void checkGatewayToken() {
        // Calls less than 800 ms apart are dropped; with lastCheckTime at 0 the check always
        // proceeds.
        if (System.currentTimeMillis() - this.lastCheckTime < 800) {
            Logger4.warnWithFile(true, TAG, "recive repeat mqtt connect msg");
            return;
        }
        this.lastCheckTime = System.currentTimeMillis();
        String internalStorage = DataBaseApi.getInternalStorage("current_gateway_id");
        if (!TextUtils.isEmpty(internalStorage)) {
            GatewayLoginTable hilinkLoginInfo = HomeDataBaseApi.getHilinkLoginInfo(DataBaseApi.getInternalStorage("last_id"), internalStorage);
            // Only a stored login record with an empty service token triggers the disconnect. A
            // missing record or a present token leaves the connection alone.
            if (hilinkLoginInfo != null && TextUtils.isEmpty(hilinkLoginInfo.getServiceToken())) {
                RemoteService.getRemoteService().disconnectWebSocket();
            }
        }
    }

    public final void preloadDataOnLogin() {
        if (!this.loggedIn) {
            Logger4.infoWithFile(true, TAG, "login success , preload data");
            this.loggedIn = true;
            EventBus4.post(new EventBus4.Event2("PRE_load_event"));
        }
    }

    public final void sendLoginMessage() {
        // The 800 ms debounce applies only while MQTT is ready; when it is not, every call reaches
        // the immediate send below. Example: ready and last run 500 ms ago means dropped, while
        // 900 ms ago means it proceeds.
        if (HomeDataManager.isMqttReady() && System.currentTimeMillis() - this.lastRunTime < 800) {
            Logger4.warnWithFile(true, TAG, "recive repeat success msg");
            return;
        }
        this.lastRunTime = System.currentTimeMillis();
        // Sends at once on the first call or while MQTT is not ready. Otherwise a pending 1001
        // absorbs the call, and if none is pending the message is delayed by 3000 ms, so repeated
        // successes collapse into at most one queued message.
        if (this.firstSend || !HomeDataManager.isMqttReady()) {
            this.firstSend = false;
            Logger4.infoWithFile(true, TAG, "login task fist send mqtt msg");
            this.handler.sendEmptyMessage(1001);
        } else if (this.handler.hasMessages(1001)) {
            Logger4.infoWithFile(true, TAG, "login task mqtt msg has exist");
        } else {
            Logger4.infoWithFile(true, TAG, "login task send mqtt msg delay");
            this.handler.sendEmptyMessageDelayed(1001, 3000);
        }
    }

    public void resetLastTime() {
        this.lastRunTime = 0;
        this.lastCheckTime = 0;
    }

    public final void syncNetworkType() {
        // Raises the flag that asks for a device control status check, on every run.
        DataBaseApi.setInternalStorage("IsNeedCheckDevicesControlStatus", "1");
        int networkType = DataBaseApi.getNetworkType();
        // A stored -1 is rewritten as 0 and a stored 2 as 1; other values are kept and only
        // logged.
        if (networkType == -1) {
            networkType = 0;
            DataBaseApi.setNetworkType(0);
        } else if (networkType == 2) {
            networkType = 1;
            DataBaseApi.setNetworkType(1);
        }
        Logger4.infoWithFile(true, TAG, "curNetworkType = ", networkType);
    }

    @Override // java.lang.Runnable
    public void run() {
        // running is set here and cleared at the end, so isRunning reports true while the steps
        // below execute.
        this.running = true;
        Logger4.infoWithFile(true, TAG, "begin run task");
        syncNetworkType();
        preloadDataOnLogin();
        sendLoginMessage();
        checkGatewayToken();
        Logger4.infoWithFile(true, TAG, "end run task");
        this.running = false;
    }

    public static class LoginMessageHandler extends WeakHandler2<LoginTask> {
        public LoginMessageHandler(LoginTask loginTask, Looper looper) {
            super(loginTask, looper);
        }

        @Override
        public void handleMessage(LoginTask loginTask, Message message) {
            // The LoginTask arrives through WeakHandler2. A null task or message is ignored, and
            // message codes other than 1001 are only logged.
            if (!(loginTask == null || message == null)) {
                Logger4.infoWithFile(true, LoginTask.getTag(), "login task send message : ", message.what);
                if (message.what == 1001) {
                    EventBus4.post(new EventBus4.Event2("mqttlogin_change"));
                    EventBus4.post(new EventBus4.Event2("iot_cloud_login_success"));
                }
            }
        }
    }
}
