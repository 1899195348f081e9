/*
 * Runs a network-type check as a message-driven state machine on one background HandlerThread
 * shared through a singleton. checkNetworkType stores the caller's callback and posts message 110,
 * which resets state and reads the network type. For type 1 it schedules a first registration
 * query now (1), a second after 2 s (11) and an error timeout after 10 s (10); any other type is
 * posted at once as message 2. Registration answers go through checkHiLinkRegisterCallbackCommon,
 * which posts the final type or first looks up device activation (6). Message 2 records
 * networkType and reports success.
 */
package cafebabe;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.deviceadd.entity.GetDeviceActiveStatusEntity;
import com.huawei.iotplatform.appcommon.deviceadd.utils.IotCloudMsgUtils;
import com.huawei.iotplatform.appcommon.deviceadd.utils.RouterUtil;
import com.huawei.iotplatform.appcommon.deviceadd.utils.WifiConnectUtils;

public class NetworkCheckManager {
    private static final String TAG = "NetworkCheckManager";

    /**
     * The one message thread's handler. Its messages run one at a time in queue order.
     */
    public static volatile Handler handler;

    public static volatile NetworkCheckManager instance = null;

    public static final Object instanceLock = new Object();

    public BaseCallback<Object> callback;

    /**
     * Callbacks passed to the router registration query, one for the first query and one for the
     * second.
     */
    public BaseCallback<Object> netChangeFirstCallback = new NetworkCheckCallback(this);

    public BaseCallback<Object> netChangeSecondCallback = new NetworkCheckRegisterCallback(this);

    /**
     * Result of the check. It is -1 from initNetworkType until a message 2 is handled.
     */
    public int networkType;

    /**
     * 0 before a query, 1 once the first query is sent and 2 after the 10-second timeout. The
     * second query runs only while this is 1.
     */
    public int registerState = 0;

    public int secondRegisterState = 0;

    public static class NetworkCheckHandler extends WeakRefHandler<NetworkCheckManager> {

        public NetworkCheckHandler(NetworkCheckManager outerNetworkCheckManager, Looper looper) {
            super(outerNetworkCheckManager, looper);
            Log.debug(true, NetworkCheckManager.TAG, "new CommHandler");
        }

        @Override
        public void onOwnerMessage(NetworkCheckManager outerNetworkCheckManager, Message message) {
            // Skips the message when the owner passed in or the message is null.
            if (outerNetworkCheckManager != null && message != null) {
                handleMessageCommon(outerNetworkCheckManager, message);
            }
        }

        /**
         * Dispatches by what. 1 and 11 start the first and second registration queries, and 2
         * stores an Integer network type. 6 looks up activation for a String device id, 10 handles
         * the timeout and 110 starts a check. Other codes and obj values of the wrong type are
         * ignored.
         */
        public final void handleMessageCommon(NetworkCheckManager outerNetworkCheckManager, Message message) {
            int what = message.what;
            if (what != 1) {
                if (what != 2) {
                    if (what != 6) {
                        if (what == 10) {
                            Log.debug(true, NetworkCheckManager.TAG, "netchange check is HiLink registered err timeout 10s ");
                            outerNetworkCheckManager.checkHiLinkRegisterError();
                        } else if (what == 11) {
                            Log.debug(true, NetworkCheckManager.TAG, "netchange check is HiLink registered | isSecend ");
                            outerNetworkCheckManager.onNetChange(false);
                        } else if (what == 110) {
                            Log.debug(true, NetworkCheckManager.TAG, "netchange start check net work ");
                            outerNetworkCheckManager.initNetworkType();
                            outerNetworkCheckManager.checkSmartConnectionType();
                        }
                    } else {
                        Log.debug(true, NetworkCheckManager.TAG, "check which HiLink");
                        if (message.obj instanceof String) {
                            outerNetworkCheckManager.getHomeIdAndCheck((String) message.obj);
                        }
                    }
                } else if (message.obj instanceof Integer) {
                    outerNetworkCheckManager.writeNetworkAndScanType(((Integer) message.obj).intValue());
                }
            } else {
                Log.debug(true, NetworkCheckManager.TAG, "netchange check is HiLink registered | isFirst ");
                outerNetworkCheckManager.onNetChange(true);
            }
        }
    }

    /**
     * Creates the instance and its thread together under the lock. The instance is assigned before
     * createMessageThread because the handler is built around it.
     */
    public static NetworkCheckManager getInstance() {
        if (instance == null || isHandlerNull()) {
            synchronized (instanceLock) {
                if (instance == null) {
                    instance = new NetworkCheckManager();
                    createMessageThread();
                }
            }
        }
        return instance;
    }

    public NetworkCheckManager() {
        Log.debug(true, TAG, "new NetworkCheckManager()");
    }

    public static void createMessageThread() {
        // Starts a thread only while no handler exists, so repeated calls keep a single thread.
        if (isHandlerNull()) {
            HandlerThread handlerThread = new HandlerThread("DeviceMsgControlThread");
            handlerThread.start();
            handler = new NetworkCheckHandler(instance, handlerThread.getLooper());
        }
    }

    public static boolean isHandlerNull() {
        return handler == null;
    }

    public void startCheckNetworkType(BaseCallback<Object> baseCallback) {
        Log.debug(true, TAG, "startCheckNetworkType init");
        checkNetworkType(0, baseCallback);
    }

    /**
     * Replaces any earlier callback and clears every pending message, so timers left from an
     * earlier check (1, 11, 10) cannot fire into this one. Does nothing when there is no handler.
     * A delay of 0 posts 110 at once.
     */
    public void checkNetworkType(int delayMillis, BaseCallback<Object> baseCallback) {
        this.callback = baseCallback;
        Log.debug(true, TAG, " ip = ", CommonLibUtil.fuzzyData(WifiConnectUtils.getDhcpIpAddress(SdkConfigHolder.getAppContext())));
        Handler currentHandler = handler;
        if (currentHandler != null) {
            currentHandler.removeCallbacksAndMessages(null);
            if (delayMillis == 0) {
                handler.sendEmptyMessage(110);
            } else {
                handler.sendEmptyMessageDelayed(110, (long) delayMillis);
            }
        }
    }

    public final void initNetworkType() {
        Log.debug(true, TAG, " initNetworkType() enter --------- ");
        this.registerState = 0;
        this.secondRegisterState = 0;
        this.networkType = -1;
        Log.warn(true, TAG, "initNetworkType");
    }

    /**
     * Type 1 starts the registration checks: message 1 now, 11 after 2,000 ms and 10 after 10,000
     * ms. Any other type, such as 0, is posted as message 2 and ends the check at once.
     */
    public final void checkSmartConnectionType() {
        int currentNetworkType = WifiConnectUtils.getNetworkType(SdkConfigHolder.getAppContext());
        Log.info(true, TAG, " checkSmartConnectionType() enter:", Integer.valueOf(currentNetworkType));
        if (currentNetworkType == 1) {
            handler.sendEmptyMessage(1);
            handler.sendEmptyMessageDelayed(11, 2000);
            Log.debug(true, TAG, " send MSG_CHECK_HILINK_REGISTER_ERROR --- delay 10s");
            handler.sendEmptyMessageDelayed(10, 10000);
            return;
        }
        handler.sendMessage(handler.obtainMessage(2, Integer.valueOf(currentNetworkType)));
    }

    /**
     * On timeout both states become 2, so a pending second query stops in onNetChange. The check
     * then ends with network type 1 through message 2.
     */
    public final void checkHiLinkRegisterError() {
        Log.debug(true, TAG, " checkHiLinkRegisterError() --------- ");
        Handler currentHandler = handler;
        if (currentHandler != null) {
            this.registerState = 2;
            this.secondRegisterState = 2;
            Message message = currentHandler.obtainMessage();
            message.what = 2;
            message.obj = 1;
            handler.sendEmptyMessage(7);
            handler.sendMessage(message);
        }
    }

    /**
     * Each message 2 overwrites networkType and reports 0 "OK" to the stored callback. Callers
     * read the value through getNetworkType.
     */
    public final void writeNetworkAndScanType(int type) {
        Log.debug(true, TAG, " writeNetworkAndScanType() enter networkType ", Integer.valueOf(type));
        this.networkType = type;
        BaseCallback<Object> baseCallback = this.callback;
        if (baseCallback != null) {
            baseCallback.onResult(0, "OK", "");
        }
    }

    public int getNetworkType() {
        Log.debug(true, TAG, "getNetworkType ", Integer.valueOf(this.networkType));
        return this.networkType;
    }

    public final void getHomeIdAndCheck(String deviceId) {
        IotCloudMsgUtils.getHomeId((errorCode, homeId, data) -> onHomeIdResult(deviceId, errorCode, homeId, data));
    }

    /**
     * A failed home id lookup ends the check with -1 "no home id" and leaves networkType
     * unchanged.
     */
    public final void onHomeIdResult(String deviceId, int errorCode, String homeId, Object data) {
        if (errorCode == 0) {
            getSingleDevice(homeId, deviceId);
            return;
        }
        BaseCallback<Object> baseCallback = this.callback;
        if (baseCallback != null) {
            baseCallback.onResult(-1, "no home id", "");
        }
    }

    public final void getSingleDevice(String homeId, String deviceId) {
        Log.debug(true, TAG, " getSingleDevice", " curHomeId:", CommonLibUtil.fuzzyData(homeId), " deviceId: ", CommonLibUtil.fuzzyData(deviceId));
        BaseCallback activeStatusCallback = (errorCode, msg, data) -> onActiveStatusResult(errorCode, msg, data);
        RegistrationManager registrationManager = new RegistrationManager();
        registrationManager.getDeviceRegStatus(homeId, deviceId, activeStatusCallback);
    }

    /**
     * Maps the activation status to the network type: activated gives 1, and not activated or any
     * error gives 0. Any queued message 2 is removed first, so this result replaces it.
     */
    public static void onActiveStatusResult(int errorCode, String msg, Object data) {
        Message message = handler.obtainMessage(2);
        if (errorCode == 0 && (data instanceof GetDeviceActiveStatusEntity)) {
            int activated = ((GetDeviceActiveStatusEntity) data).isActivated() ? 1 : 0;
            Log.debug(true, TAG, "checkWhickHiLink networkType:", Integer.valueOf(activated));
            message.obj = Integer.valueOf(activated);
        } else {
            message.obj = 0;
            Log.error(true, TAG, "checkWhickHiLink fail");
        }
        handler.removeMessages(2);
        handler.sendMessage(message);
    }

    public final void getRouterRegisterState(BaseCallback<Object> baseCallback) {
        RouterUtil.getRouterRegisterState(baseCallback, 0);
    }

    /**
     * isFirst marks the first query with state 1 and uses the first callback. The second query
     * runs only if the state is still 1, so it is skipped after the timeout; it then sets
     * secondRegisterState to 1.
     */
    public final void onNetChange(boolean isFirst) {
        BaseCallback<Object> baseCallback;
        if (isFirst) {
            this.registerState = 1;
            baseCallback = this.netChangeFirstCallback;
        } else if (this.registerState != 1) {
            Log.debug(true, TAG, "netchange check is hiLink registered | isSecend，stop！");
            return;
        } else {
            this.secondRegisterState = 1;
            baseCallback = this.netChangeSecondCallback;
        }
        getRouterRegisterState(baseCallback);
    }

    /**
     * Handles a registration answer, and removeErrorCheck cancels the pending 10-second timeout.
     * Data that is not an Integer counts as type 1. Types 3 and 5 lead to the activation lookup
     * (message 6, replacing any queued one) when RouterUtil.isSupportRegType is false, otherwise
     * to network type 0. Every other type gives 0.
     */
    public final void checkHiLinkRegisterCallbackCommon(int errorCode, String deviceId, Object data, boolean removeErrorCheck) {
        int registerType;
        if (removeErrorCheck && handler.hasMessages(10)) {
            Log.debug(true, TAG, " remove MSG_CHECK_HILINK_REGISTER_ERROR ");
            handler.removeMessages(10);
        }
        if (data instanceof Integer) {
            Log.debug(true, TAG, " checkHiLinkRegisterCallbackCommon isRegister:", (Integer) data);
            registerType = ((Integer) data).intValue();
        } else {
            registerType = 1;
        }
        Message message = handler.obtainMessage();
        if (registerType == 3 || registerType == 5) {
            Log.debug(true, TAG, " set CURRENT_HILINK_DEVICE_ID : ", CommonLibUtil.fuzzyData(deviceId));
            if (!RouterUtil.isSupportRegType()) {
                message.what = 6;
                message.obj = deviceId;
                handler.removeMessages(6);
            } else {
                message.what = 2;
                message.obj = 0;
            }
        } else {
            message.what = 2;
            message.obj = 0;
        }
        handler.sendMessage(message);
    }
}
