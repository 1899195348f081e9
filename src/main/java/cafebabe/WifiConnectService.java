/*
 * Drives a Wi-Fi connection to a requested SSID as a message state machine on an Android Handler
 * and reports the outcome through the request's callback. A start call stores the ConnectParams,
 * clears all pending messages, arms a 15-second timeout (message 1) and posts message 0 or 5,
 * whose handlers pass the connection work to the thread pool. Message 2 polls every 100 ms until
 * the current SSID equals the requested one, then message 4 polls every 100 ms for a usable DHCP
 * address. Success or timeout clears every pending message before invoking the callback. The
 * WifiManager is a static shared by all instances and set lazily under lock, while connectRequest
 * and handler belong to each instance.
 */
package cafebabe;

import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.iotplatform.appcommon.deviceadd.utils.CommonUtils;
import com.huawei.iotplatform.appcommon.deviceadd.utils.WifiConnectUtils;
import com.huawei.iotplatform.appcommon.deviceadd.utils.WifiUtil;

public class WifiConnectService {
    public static final String TAG = "w2f";
    /**
     * Guards only the lazy setup of the shared wifiManager in the constructor.
     */
    public static final Object lock = new Object();
    /**
     * Static, so the first instance built sets the manager for all later ones; the methods that
     * use it fall back to -1 or the given id when it is null.
     */
    public static WifiManager wifiManager = null;
    /**
     * The request in progress; the handlers read it at every step, and once release sets it to
     * null the check, timeout and DHCP-success steps only log.
     */
    public ConnectParams connectRequest;
    public Handler handler;

    public static class ConnectParams {
        public BaseCallback<String> callback;
        public int networkId;
        public String password;
        public String ssid;
        /**
         * Starts as an empty string rather than null, and is read through the static getExtra.
         */
        public String extra = "";

        public void setNetworkId(int networkId) {
            this.networkId = networkId;
        }

        public void setCallback(BaseCallback<String> callback) {
            this.callback = callback;
        }

        public void setSsid(String ssid) {
            this.ssid = ssid;
        }

        public String getSsid() {
            return this.ssid;
        }

        /**
         * A request counts as valid only with a callback and a non-empty SSID; the password and
         * network id are not checked.
         */
        public boolean isValid() {
            if (this.callback == null) {
                Log.warn(true, WifiConnectService.getTag(), "ConnectSpecifiedSsidRequest mCallback is null");
                return false;
            } else if (!TextUtils.isEmpty(this.ssid)) {
                return true;
            } else {
                Log.warn(true, WifiConnectService.getTag(), "ConnectSpecifiedSsidRequest mSsid is null");
                return false;
            }
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public String getPassword() {
            return this.password;
        }

        public void setExtra(String extra) {
            this.extra = extra;
        }

        public static String getExtra(ConnectParams connectParams) {
            return connectParams.extra;
        }

        public int getNetworkId() {
            return this.networkId;
        }

        public BaseCallback<String> getCallback() {
            return this.callback;
        }
    }

    /**
     * Without a looper the handler uses the main looper, so every handleMessage step and the
     * callbacks made from it run on that thread, while the connect tasks run on the thread pool.
     */
    public WifiConnectService(Looper looper) {
        synchronized (lock) {
            if (wifiManager == null) {
                wifiManager = WifiUtil.getWifiManager();
            }
        }
        if (looper != null) {
            this.handler = new ConnectHandler(looper);
        } else {
            this.handler = new ConnectHandler(Looper.getMainLooper());
        }
    }

    public void startConnectSsid(ConnectParams connectParams) {
        if (connectParams == null) {
            Log.warn(true, TAG, "startConnectSsid request is null");
            return;
        }
        BaseCallback<String> callback = connectParams.getCallback();
        // A request without a callback is dropped with just a log, since there is nothing to
        // report to; an empty SSID is reported as result -1 with empty strings.
        if (callback == null) {
            Log.warn(true, TAG, "startConnectSsid callback is empty");
        } else if (TextUtils.isEmpty(connectParams.getSsid())) {
            callback.onResult(-1, "", "");
            Log.warn(true, TAG, "startConnectSsid ssid is empty");
        } else {
            // Stored before any message is posted, so the handlers that read connectRequest see
            // this request.
            this.connectRequest = connectParams;
            Log.info(true, TAG, "startConnectSsid ssid is ", CommonLibUtil.fuzzyData(this.connectRequest.getSsid()));
            // Clearing everything first cancels the timeout and polls of any earlier request; the
            // new timeout is armed before message 0, so the 15000 ms limit covers the whole
            // attempt.
            this.handler.removeCallbacksAndMessages(null);
            sendEmptyMessageDelayed(1, 15000);
            sendEmptyMessage(0);
        }
    }

    public void startConnectSsidByNetworkId(ConnectParams connectParams) {
        if (connectParams == null) {
            Log.warn(true, TAG, "startConnectSsidByNetworkId request is null");
            return;
        }
        BaseCallback<String> callback = connectParams.getCallback();
        // Unlike startConnectSsid, this path accepts a missing callback, but the later check,
        // timeout and DHCP steps then fail isValid and stop.
        if (TextUtils.isEmpty(connectParams.getSsid())) {
            if (callback != null) {
                callback.onResult(-1, "", "");
            }
            Log.warn(true, TAG, "startConnectSsidByNetworkId ssid is empty");
            return;
        }
        this.connectRequest = connectParams;
        Log.info(true, TAG, "startConnectSsidByNetworkId ssid is ", CommonLibUtil.fuzzyData(this.connectRequest.getSsid()), " network id is ", Integer.valueOf(this.connectRequest.getNetworkId()));
        this.handler.removeCallbacksAndMessages(null);
        sendEmptyMessageDelayed(1, 15000);
        // Message 5 goes through handleConnectWifiByNetworkId instead of the SSID connect task of
        // message 0.
        sendEmptyMessage(5);
    }

    public final void sendEmptyMessage(int messageType) {
        // Removing any queued message of the same type first keeps at most one of each type
        // pending from these senders, so repeated polls do not pile up.
        removeHandlerMessages(messageType);
        boolean isSendSuccess = this.handler.sendEmptyMessage(messageType);
        Log.info(true, TAG, "sendEmptyMessage messageType is ", Integer.valueOf(messageType), " isSendSuccess is ", Boolean.valueOf(isSendSuccess));
    }

    public final void sendEmptyMessageDelayed(int messageType, long delayMillis) {
        removeHandlerMessages(messageType);
        boolean isSendSuccess = this.handler.sendEmptyMessageDelayed(messageType, delayMillis);
        Log.info(true, TAG, "sendEmptyMessageDelayed messageType is ", Integer.valueOf(messageType), " isSendSuccess is ", Boolean.valueOf(isSendSuccess), " delayMillis is ", Long.valueOf(delayMillis));
    }

    /**
     * The value networkId travels as an Integer in obj, which is the only form the type 3 handler
     * accepts.
     */
    public final void sendMessageDelayed(int messageType, long delayMillis, int networkId) {
        removeHandlerMessages(messageType);
        Message obtain = Message.obtain();
        obtain.what = messageType;
        obtain.obj = Integer.valueOf(networkId);
        boolean isSendSuccess = this.handler.sendMessageDelayed(obtain, delayMillis);
        Log.info(true, TAG, "sendEmptyMessageDelayed messageType is ", Integer.valueOf(messageType), " isSendSuccess is ", Boolean.valueOf(isSendSuccess), " delayMillis is ", Long.valueOf(delayMillis));
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Removes both delayed and immediate messages of this type, and does nothing while there is no
     * handler.
     */
    public final void removeHandlerMessages(int messageType) {
        Handler handler2 = this.handler;
        if (handler2 == null) {
            return;
        }
        if (handler2.hasMessages(messageType)) {
            this.handler.removeMessages(messageType);
        }
    }

    public class ConnectHandler extends Handler {
        public ConnectHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message message) {
            if (message == null) {
                Log.warn(true, WifiConnectService.getTag(), "handleMessage msg is null");
                return;
            }
            Log.info(true, WifiConnectService.getTag(), "handleMessage msg.what is ", Integer.valueOf(message.what));
            int what = message.what;
            if (what == 0) {
                WifiConnectService.this.handleNetworkConnect();
            } else if (what == 1) {
                WifiConnectService.this.handleNetworkConnectTimeout();
            } else if (what == 2) {
                WifiConnectService.this.handleNetworkConnectionCheck();
            } else if (what == 3) {
                // Message 3 carries its network id in obj; any other payload is logged and
                // ignored. Unknown codes are logged, and code 5 reaches the final else.
                Object networkId = message.obj;
                if (networkId instanceof Integer) {
                    WifiConnectService.this.handleNetworkReconnect(((Integer) networkId).intValue());
                } else {
                    Log.warn(true, WifiConnectService.getTag(), "handleMessage msg.obj is ", message.obj);
                }
            } else if (what == 4) {
                WifiConnectService.this.handleDhcpIpAddress();
            } else if (what != 5) {
                Log.warn(true, WifiConnectService.getTag(), "default handleMessage msg.what is ", Integer.valueOf(message.what));
            } else {
                WifiConnectService.this.handleConnectWifiByNetworkId();
            }
        }
    }

    public final void handleConnectWifiByNetworkId() {
        Log.info(true, TAG, "handleConnectWifiByNetworkId in");
        // The task gets this service so it can read the request and post further messages, and
        // running it on the thread pool keeps Wi-Fi work off the handler's looper.
        ThreadPoolUtil.execute(new WifiConnectRunnable(this));
    }

    public final void handleNetworkConnect() {
        Log.info(true, TAG, "handleNetworkConnect in ");
        ThreadPoolUtil.execute(new NetworkConnectTask(this));
    }

    public final void handleNetworkReconnect(int networkId) {
        Log.info(true, TAG, "handleNetworkReconnect in");
        ThreadPoolUtil.execute(new NetworkReconnectTask(this, networkId));
    }

    public final void startConnectSecurityWifiApByNetworkId(int networkId) {
        String str = TAG;
        Log.info(true, str, "startConnectSecurityWifiApByNetworkId enter");
        // A negative id means none was obtained, so no connect is tried and only the id is logged.
        if (networkId >= 0) {
            Log.info(true, str, "startConnectSecurityWifiApByNetworkId isSuccess: ", Boolean.valueOf(WifiUtil.connectWifiByNetworkId(wifiManager, networkId)));
        } else {
            Log.info(true, str, "startConnectSecurityWifiApByNetworkId network id: ", Integer.valueOf(networkId));
        }
    }

    public final int connectWifiApByType(String ssid, String password, int networkId) {
        // An empty or null password picks the open-network path, otherwise the secured path; both
        // return the network id to use next.
        if (TextUtils.isEmpty(password)) {
            return reconnectOpenAp(ssid, networkId);
        }
        return reconnectSecurityWifiAp(ssid, password, networkId);
    }

    /**
     * An empty password is treated as an open network, and excludeSsid is then not used.
     */
    public final int connectWifiApByTypeWithPassword(String ssid, String password, String excludeSsid) {
        if (TextUtils.isEmpty(password)) {
            return startConnectOpenAp(ssid);
        }
        return startConnectSecurityWifiAp(ssid, password, excludeSsid);
    }

    /**
     * Returns networkId unchanged when there is no WifiManager; otherwise returns the id used, which stays
     * negative if none could be obtained.
     */
    public final int reconnectOpenAp(String ssid, int networkId) {
        if (wifiManager == null) {
            Log.warn(true, TAG, "reconnectOpenAp mWifiManager is null");
            return networkId;
        }
        Log.info(true, TAG, "reconnectOpenAp enter, network id: ", Integer.valueOf(networkId));
        // A negative networkId is replaced by a newly obtained id for ssid with an empty password.
        // Example: -1 in, the lookup gives 7, a reconnect is tried on 7 and 7 is returned.
        if (networkId < 0) {
            networkId = getWifiApNetworkId(ssid, "", -1);
        }
        if (networkId >= 0) {
            Log.info(true, TAG, "reconnectOpenAp result:", Boolean.valueOf(WifiUtil.reconnectWifiByNetworkId(wifiManager, networkId)));
        }
        return networkId;
    }

    public final int startConnectOpenAp(String ssid) {
        // Returns -1 at once when there is no manager or no SSID, before any lookup.
        if (wifiManager == null || TextUtils.isEmpty(ssid)) {
            Log.warn(true, TAG, "startConnectOpenAp mWifiManager or ssid is null");
            return -1;
        }
        int wifiApNetworkId = getWifiApNetworkId(ssid, "", -1);
        String str2 = TAG;
        Log.info(true, str2, "startConnectOpenAp network ", Integer.valueOf(wifiApNetworkId));
        if (wifiApNetworkId >= 0) {
            Log.info(true, str2, "startConnectOpenAp result: ", Boolean.valueOf(WifiUtil.connectWifiByNetworkId(wifiManager, wifiApNetworkId)));
        }
        return wifiApNetworkId;
    }

    public final int reconnectSecurityWifiAp(String ssid, String password, int networkId) {
        String str3 = TAG;
        Log.info(true, str3, "reconnectSecurityWifiAp enter, network id: ", Integer.valueOf(networkId));
        // A non-negative networkId is used as it stands; only a negative networkId causes a new id to be obtained.
        int wifiApNetworkId = getWifiApNetworkId(ssid, password, networkId);
        if (wifiApNetworkId >= 0) {
            boolean reconnectWifiByNetworkId = WifiUtil.reconnectWifiByNetworkId(wifiManager, wifiApNetworkId);
            Log.info(true, str3, "reconnectSecurityWifiAp isSuccess: ", Boolean.valueOf(reconnectWifiByNetworkId));
            // When reconnecting with the id fails, a new id is obtained by passing -1 and is
            // returned without another connect attempt. Example: id 4 fails, the lookup yields 9,
            // and 9 is returned for the caller to use.
            if (!reconnectWifiByNetworkId) {
                int wifiApNetworkId2 = getWifiApNetworkId(ssid, password, -1);
                Log.info(true, str3, "reconnectSecurityWifiAp newNetworkId id: ", Integer.valueOf(wifiApNetworkId2));
                return wifiApNetworkId2;
            }
        } else {
            Log.info(true, str3, "reconnectSecurityWifiAp network id: ", Integer.valueOf(wifiApNetworkId));
        }
        return wifiApNetworkId;
    }

    public final int startConnectSecurityWifiAp(String ssid, String password, String excludeSsid) {
        int wifiApNetworkId;
        Log.info(true, TAG, "startConnectSecurityWifiAp enter");
        // An empty excludeSsid uses the id lookup without a dialog; otherwise excludeSsid is passed on with the
        // password.
        if (TextUtils.isEmpty(excludeSsid)) {
            wifiApNetworkId = getWifiApNetworkId(ssid, password, -1);
        } else {
            wifiApNetworkId = getWifiApNetworkIdWithPassword(ssid, password, excludeSsid, -1);
        }
        // The id is passed on even when negative, and startConnectSecurityWifiApByNetworkId then
        // skips the connect.
        startConnectSecurityWifiApByNetworkId(wifiApNetworkId);
        return wifiApNetworkId;
    }

    /**
     * A non-negative networkId short-circuits the lookup; -1 means no WifiManager or no id.
     */
    public final int getWifiApNetworkId(String ssid, String password, int networkId) {
        if (wifiManager == null) {
            Log.warn(true, TAG, "getWifiApNetworkId mWifiManager is null");
            return -1;
        } else if (networkId >= 0) {
            return networkId;
        } else {
            // getNewNetworkIdWithoutDialog receives an empty excludeSsid and -1 as its last
            // argument.
            return WifiUtil.getNewNetworkIdWithoutDialog(wifiManager, ssid, password, "", -1);
        }
    }

    public final int getWifiApNetworkIdWithPassword(String ssid, String password, String excludeSsid, int networkId) {
        if (wifiManager == null) {
            Log.warn(true, TAG, "getWifiApNetworkId mWifiManager is null");
            return -1;
        } else if (networkId >= 0) {
            return networkId;
        } else {
            // Unlike getWifiApNetworkId, this uses WifiUtil.getNewNetworkId and forwards
            // excludeSsid.
            return WifiUtil.getNewNetworkId(wifiManager, ssid, password, excludeSsid, -1);
        }
    }

    public final void handleNetworkConnectionCheck() {
        ConnectParams connectParams = this.connectRequest;
        // Returns without rescheduling when the request was released or is invalid, which ends the
        // poll loop.
        if (connectParams == null || !connectParams.isValid()) {
            Log.warn(true, TAG, " handleNetworkConnectionCheck in mConnectSsidRequest is invalid");
            return;
        }
        Log.info(true, TAG, "handleNetworkConnectionCheck ssid is ", CommonLibUtil.fuzzyData(this.connectRequest.getSsid()));
        // Keep polling until the target SSID is connected, then wait for a DHCP address
        if (!isConnectDeviceNet(this.connectRequest.getSsid())) {
            sendEmptyMessageDelayed(2, 100);
            return;
        }
        // Once on the target network, any pending reconnect (message 3) is cancelled, because the
        // link it would set up is already there.
        removeHandlerMessages(3);
        sendEmptyMessageDelayed(4, 100);
    }

    public final void handleNetworkConnectTimeout() {
        ConnectParams connectParams = this.connectRequest;
        if (connectParams == null || !connectParams.isValid()) {
            Log.warn(true, TAG, " handleNetworkConnectTimeout in mConnectSsidRequest is invalid");
            return;
        }
        Log.info(true, TAG, "handleNetworkConnectTimeout ssid is ", CommonLibUtil.fuzzyData(this.connectRequest.getSsid()));
        // Clearing all messages stops the check and DHCP polls; the callback gets -1 with the
        // method name as its message.
        this.handler.removeCallbacksAndMessages(null);
        this.connectRequest.getCallback().onResult(-1, "handleNetworkConnectTimeout", "");
    }

    public final void handleDhcpIpAddress() {
        String dhcpIpAddress = WifiConnectUtils.getDhcpIpAddress(AppContextHolder4.getAppContext());
        if (TextUtils.isEmpty(dhcpIpAddress) || "0.0.0.0".equals(dhcpIpAddress)) {
            Log.info(true, TAG, " getDhcpIpAddress fail, wait 100ms");
            sendEmptyMessageDelayed(4, 100);
            return;
        }
        handleNetworkDhcpSuccess(dhcpIpAddress);
    }

    public final void handleNetworkDhcpSuccess(String ipAddress) {
        String str2 = TAG;
        Log.info(true, str2, " handleNetworkDhcpSuccess in");
        ConnectParams connectParams = this.connectRequest;
        if (connectParams == null || !connectParams.isValid()) {
            Log.warn(true, str2, " handleNetworkDhcpSuccess in mConnectSsidRequest is invalid");
            return;
        }
        // Removing all messages cancels the pending timeout, so a success is not followed by a -1
        // result.
        this.handler.removeCallbacksAndMessages(null);
        this.connectRequest.getCallback().onResult(0, "", ipAddress);
    }

    public final boolean isConnectDeviceNet(String ssid) {
        // Quotation marks are stripped from the currently connected SSID before the exact,
        // case-sensitive match against ssid.
        String replaceQuotation = CommonUtils.replaceQuotation(WifiConnectUtils.getConnectionWifiSsid(AppContextHolder4.getAppContext()), "");
        Log.info(true, TAG, "isConnectDeviceNet ssid ", CommonLibUtil.fuzzyData(ssid), ", currentConnectedSsid ", CommonLibUtil.fuzzyData(replaceQuotation));
        return TextUtils.equals(replaceQuotation, ssid);
    }

    public void release() {
        // Cancels every pending step, including the timeout, and forgets the request, so no later
        // handler step calls back; tasks already handed to the thread pool are left alone here.
        Handler handler2 = this.handler;
        if (handler2 != null) {
            handler2.removeCallbacksAndMessages(null);
        }
        this.connectRequest = null;
    }

    public static String getLogTag() {
        return TAG;
    }

    /**
     * Static accessors let code holding a service reference read its request and drive its
     * messages.
     */
    public static ConnectParams getConnectSsidRequest(WifiConnectService service) {
        return service.connectRequest;
    }

    public static void connectWifiByNetworkId(WifiConnectService service, int networkId) {
        service.startConnectSecurityWifiApByNetworkId(networkId);
    }

    /**
     * Goes through sendMessageDelayed, so arg arrives as an Integer in obj, the form message 3
     * needs.
     */
    public static void sendMessageWithArgDelayed(WifiConnectService service, int what, long delayMillis, int arg) {
        service.sendMessageDelayed(what, delayMillis, arg);
    }

    public static void sendEmptyMessageDelayed(WifiConnectService service, int what, long delayMillis) {
        service.sendEmptyMessageDelayed(what, delayMillis);
    }
}
