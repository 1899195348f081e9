/*
 * Works out how the app reaches its home router after a network change and records the connection,
 * network and scan types through DataBaseApi. A start call drops pending work and posts a start
 * message to one background HandlerThread, and from there each step posts the next message. The
 * steps are a router registration query (sent at once, again after 2 s, with a 10 s timeout), then
 * a database or cloud lookup of the router id, then the connection type, then the network and scan
 * types, and last a finish step that notifies the registered callbacks. Instance fields and
 * DataBaseApi storage hold the state shared between steps, and a UUID request flag lets stale
 * history-router results be dropped.
 */
package com.huawei.smarthome.homeservice.manager.network;

import android.content.Intent;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Patterns;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cafebabe.ActivityHandler;
import cafebabe.AppGlobals;
import cafebabe.RegisterState;
import cafebabe.DataMasker;
import cafebabe.DeviceAddCallback;
import cafebabe.DeviceDataLoader;
import cafebabe.DeviceLog;
import cafebabe.DeviceSupportUtils;
import cafebabe.HistoricalDeviceDetector;
import cafebabe.HttpClient2;
import cafebabe.WifiUtils2;
import cafebabe.JsonUtil2;
import cafebabe.Logger4;
import cafebabe.PluginHomeMbbHelper;
import cafebabe.PluginHomeMbbManager;
import cafebabe.ResultCallback14;
import cafebabe.RouterRegisterDetector;
import cafebabe.RouterRequestManager;
import cafebabe.StringUtils3;

import com.huawei.hilink.framework.kit.entity.deviceadd.AddDeviceInfo;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.hilink.framework.kit.entity.model.DeviceInfoResponseEntityModel;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.utils.DeviceTypeUtils;
import com.huawei.smarthome.common.entity.utils.RestfulServiceConfig;
import com.huawei.smarthome.hilink.entity.entity.builder.json.device.DeviceInfoBuilder;
import com.huawei.smarthome.homecommon.utils.hilink.HistoryRouterEntity;
import com.huawei.smarthome.homeservice.manager.router.HomeMbbDeviceControlManager;

import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.regex.Pattern;

/**
 * 处理网络切换连接等自适应
 *
 */
public class SmartConnectionManager {
    private static final String TAG = "SmartConnectionManager";
    /**
     * Guards creation of the singleton and also the body of writeNetworkAndScanType.
     */
    private static final Object LOCK = new Object();
    /**
     * Whole-string match against the Android IP address pattern, used to check a CoAP address
     * after its prefix has been stripped.
     */
    private static final Pattern PATTERN = Pattern.compile(Patterns.IP_ADDRESS.toString());
    /**
     * Delay before the start message in startCheckNetworkType; the no-delay and manual starts post
     * it at once.
     */
    private static final int MSG_START_CHECK_NET_TIME = 2 * 1000;
    /**
     * If no registration callback has removed this message by then, checkHilinkRegisterError falls
     * back to connection type 1 after this delay.
     */
    private static final int MSG_CHECK_HILINK_REGISTER_ERROR_DELAYTIME = 10 * 1000;
    /**
     * Delay before the cloud lookup of the router id when the network is available; the longer
     * delay below is used when it is not.
     */
    private static final int MSG_CHECK_WHICH_HILINK_SHORT_DELAYTIME = 1000;
    private static final int MSG_CHECK_WHICH_HILINK_LONG_DELAYTIME = 10 * 1000;
    private static final int NO_DELAY_TIME = 0;
    /**
     * Registration result assumed when a callback's data is not an Integer; it leads to the
     * fallback branch in checkHilinkRegisterCallbackCommon.
     */
    private static final int CHECKING_ROUTER_STATE = 1;
    private static final int INIT_ROUTER_STATE = 0;
    /**
     * Values for mFirstGetRouteState and mSecendGetRouteState, which decide which of the two
     * registration callbacks is accepted.
     */
    private static final int CHECK_ROUTE_STATE_DOING = 1;
    private static final int CHECK_ROUTE_STATE_FINISH = 2;
    /**
     * Values for mRequestCloudStatus; onDevicesChange retries the cloud lookup while the status is
     * -2, -1 or 1.
     */
    private static final int ISNI_GET_FROM_CLOUD = 0;
    private static final int GETING_FROM_CLOUD = 1;
    private static final int GET_FROM_CLOUD_IS_OTHER_HILINK = 2;
    private static final int GET_FROM_CLOUD_HOMEID_IS_EMPTY = -2;
    private static final int GET_FROM_CLOUD_FAILD = -1;
    /**
     * Retry count passed to RegisterState for the first two queries and for clickCheckHilink; the
     * MSG_CHECK_HILINK_BACK query uses the count below.
     */
    private static final int MSG_CHECK_HILINK_REGISTER_RETRY_COUNT = 1;
    private static final int MSG_CHECK_HILINK_BACK_RETRY_COUNT = 10;
    /**
     * Delay of the second registration query and of the cloud retry in onDevicesChange.
     */
    private static final int DELAY_TIME_MSG_CHECK_HILINK_REGISTER_TWO = 2000;
    private static final int INCREASE_STEP = 1;
    private static final int INIT_STRING_BUILDER_CAPACITY = 0;
    /**
     * Offset into the SHA-256 hex string of a cloud device id, compared with an encoded gateway id
     * in DeviceInfoFromCloudCallback.onSuccess.
     */
    private static final int EN_DEVICE_ID_BEGIN_INDEX = 8;
    /**
     * Message codes; MyHandler.handleMessage maps each one to its step.
     */
    private static final int MSG_CHECK_HILINK_REGISTER = 1;
    private static final int MSG_WRITE_CONNECTION_TYPE = 2;
    private static final int MSG_FINISH = 5;
    private static final int MSG_CHECK_WHICH_HILINK = 6;
    private static final int MSG_CHECK_HILINK_BACK = 7;
    private static final int MSG_WRITE_NET_WORK_TYPE_AND_SCAN_TYPE = 8;
    private static final int MSG_CHECK_WHICH_HILINK_FROM_CLOUD = 9;
    private static final int MSG_CHECK_HILINK_REGISTER_ERROR = 10;
    private static final int MSG_START_CHECK_NET_WORK = 110;
    private static final int MSG_CHECK_HILINK_REGISTER_TWO = 11;
    /**
     * Shared by all instances and created by the first constructor call; every step below runs on
     * its looper thread.
     */
    private static volatile MyHandler sHandler;
    private static volatile SmartConnectionManager sConnectionManager = null;
    /**
     * While true, checkSmartConnectionType replaces the REST IP with the Wi-Fi gateway.
     * switchCoapIpAndStartDeviceCheck sets it to false so that its own IP survives one check, and
     * checkSmartConnectionType sets it back to true afterwards.
     */
    private static boolean sIsNeedChangeRestfulIp = true;
    /**
     * Stores an Integer scan type, then replaces any pending MSG_FINISH with a new one. A result
     * that is not an Integer leaves the stored scan type as it is and still finishes.
     */
    private static ResultCallback14 sCheckScanTypeCallback = new ResultCallback14() {
        @Override
        public void onResult(int errorCode, String msg, Object data) {
            Logger4.infoWithFile(true, TAG,  " mCheckScanTypeCallback enter --------- errorCode : ", errorCode);
            if (data instanceof Integer) {
                DataBaseApi.setScanType((int) data);
                DataBaseApi.getScanType();
            }
            if (sHandler != null) {
                sHandler.removeMessages(MSG_FINISH);
                sHandler.sendEmptyMessage(MSG_FINISH);
            }
        }
    };
    /**
     * Used when the connection type is 3; a scan type of 4 is stored as -1 and any other value as
     * it is, then the flow finishes.
     */
    private static ResultCallback14 sCheckHilinkScanTypeCallback = new ResultCallback14() {
        @Override
        public void onResult(int errorCode, String msg, Object data) {
            Logger4.infoWithFile(true, TAG, "CheckHilinkScanTypeCallback errorCode:", errorCode);
            if (data instanceof Integer) {
                int scanType = (int)data;
                // For example, data 4 stores -1 and data 2 stores 2.
                if (scanType == 4) {
                    DataBaseApi.setScanType(-1);
                } else {
                    DataBaseApi.setScanType(scanType);
                }
                Logger4.warnWithFile(true, TAG, "netchange check scan type : ", DataBaseApi.getScanType());
            }
            if (sHandler != null) {
                sHandler.removeMessages(MSG_FINISH);
                sHandler.sendEmptyMessage(MSG_FINISH);
            }
        }
    };
    /**
     * UUID of the current history-router detection; initNetworkType sets it to "", so results from
     * an older detection no longer match.
     */
    private String mRequestFlag;
    /**
     * Set at each start and by the registration steps, cleared in writeNetworkAndScanType. It
     * gates onMqttLoginChange and decides whether checkWhichHilinkInDb goes on to the cloud.
     */
    private boolean mIsCheckIngConnectionType = false;
    /**
     * Read through isForbidScroll; the registration flow clears it when the result is 1.
     */
    private boolean mIsForbidScroll = false;
    /**
     * Cloud lookup state, read and written by DeviceInfoFromCloudCallback through getInstance and
     * by onDevicesChange.
     */
    private int mRequestCloudStatus = ISNI_GET_FROM_CLOUD;
    private int mFirstGetRouteState = INIT_ROUTER_STATE;
    private int mSecendGetRouteState = INIT_ROUTER_STATE;
    /**
     * mCallback stays set across checks; mManualCallback is called once in writeAllFinish and then
     * cleared.
     */
    private ResultCallback14 mCallback;
    private ResultCallback14 mManualCallback;
    /**
     * Handles the MSG_CHECK_HILINK_BACK query. It passes false, so it leaves the timeout in place
     * and never re-posts BACK or starts history detection, and it always publishes the
     * check-complete event.
     */
    private ResultCallback14 mCheckHilinkRegisterAgainCallback = new ResultCallback14() {
        @Override
        public void onResult(int errorCode, String msg, Object data) {
            Logger4.infoWithFile(true, TAG,  " mCheckHilinkRegisterAgainCallback enter errorCode : ", errorCode);
            checkHilinkRegisterCallbackCommon(errorCode, msg, data, false);
            publishHilinkIinfoCheck();
        }
    };
    /**
     * Accepts the first query's result while that query is pending and the second has not
     * finished. For example, a reply at 500 ms is accepted, both states become FINISH, and the 2 s
     * query then returns early.
     */
    private ResultCallback14 mCheckHilinkRegisterCallback1 = new ResultCallback14() {
        @Override
        public void onResult(int errorCode, String msg, Object data) {
            Logger4.infoWithFile(true, TAG, " mCheckHilinkRegisterCallback1 enter --------- errorCode : ", errorCode,
                    " | mFirstGetRouteState : ", mFirstGetRouteState, " | mSecendGetRouteState : ", mSecendGetRouteState);
            // Both states set to FINISH after one acceptance make any later reply from either
            // query return here.
            if (mFirstGetRouteState != CHECK_ROUTE_STATE_DOING || mSecendGetRouteState == CHECK_ROUTE_STATE_FINISH) {
                return;
            }
            mFirstGetRouteState = CHECK_ROUTE_STATE_FINISH;
            mSecendGetRouteState = CHECK_ROUTE_STATE_FINISH;
            checkHilinkRegisterCallbackCommon(errorCode, msg, data, true);
            checkToPublishHiLinkIinfoCheck(data);
        }
    };
    /**
     * Accepts the second query's result only while both queries are still pending, so at most one
     * of the two results is processed.
     */
    private ResultCallback14 mCheckHilinkRegisterCallback2 = new ResultCallback14() {
        @Override
        public void onResult(int errorCode, String msg, Object data) {
            Logger4.infoWithFile(true, TAG, " mCheckHilinkRegisterCallback2 enter --------- errorCode : ", errorCode,
                    " | mFirstGetRouteState : ", mFirstGetRouteState, " | mSecendGetRouteState : ", mSecendGetRouteState);
            if (mFirstGetRouteState != CHECK_ROUTE_STATE_DOING || mSecendGetRouteState != CHECK_ROUTE_STATE_DOING) {
                return;
            }
            mFirstGetRouteState = CHECK_ROUTE_STATE_FINISH;
            mSecendGetRouteState = CHECK_ROUTE_STATE_FINISH;
            checkHilinkRegisterCallbackCommon(errorCode, msg, data, true);
            checkToPublishHiLinkIinfoCheck(data);
        }
    };
    /**
     * Acts on a history-router result that has already passed the request-flag check in
     * detectHistoryMbb. On success it marks the device type and stores a router product id.
     */
    private ResultCallback14 mDetectResultCallback = new ResultCallback14() {
        @Override
        public void onResult(int errorCode, String msg, Object data) {
            if (errorCode != 0) {
                Logger4.errorWithFile(true, TAG, " detectHistoryMbb error ", errorCode);
                return;
            }
            if (!(data instanceof HistoryRouterEntity)) {
                Logger4.errorWithFile(true, TAG, " detectHistoryMbb obj error");
                return;
            }
            // mRequestFlag is passed itself; the staleness check against the captured flag was
            // already done in the wrapper lambda.
            if (processHistoryRouter(mRequestFlag, (HistoryRouterEntity) data)) {
                DeviceTypeUtils.setDeviceType(DeviceTypeUtils.DeviceType.MBB);
                DataBaseApi.setInternalStorage("key_router_prodid", "XXXM");
            }
        }
    };
    private ResultCallback14 mDeviceInfoFromCloudCallback = new DeviceInfoFromCloudCallback();

    /**
     * Only the first construction starts the thread, because sHandler is static; the handler is
     * bound to this instance.
     */
    private SmartConnectionManager() {
        if (sHandler == null) {
            HandlerThread handlerThread = new HandlerThread("SmartConnectionManagerThread");
            handlerThread.start();
            sHandler = new MyHandler(SmartConnectionManager.this, handlerThread.getLooper());
        }
    }

    /**
     * 获得 SmartConnectionManager 的实例
     *
     * @return SmartConnectionManager 实例
     */
    public static SmartConnectionManager getInstance() {
        // Double-checked locking. The volatile field plus the second read under LOCK keep two
        // threads from each building an instance.
        SmartConnectionManager instance = sConnectionManager;
        if (instance == null) {
            synchronized (LOCK) {
                instance = sConnectionManager;
                if (instance == null) {
                    instance = new SmartConnectionManager();
                    sConnectionManager = instance;
                }
            }
        }
        return instance;
    }

    /**
     * 判断是否需要改变ip
     *
     * @return true 表示需要改变ip
     */
    public static boolean isNeedChangeRestfulIp() {
        return sIsNeedChangeRestfulIp;
    }

    /**
     * Same effect as setNeedChangeRestfulIp; used inside the class.
     */
    private static void setIsNeedChangeRestfulIp(boolean isNeedChangeRestfulIp) {
        sIsNeedChangeRestfulIp = isNeedChangeRestfulIp;
    }

    /**
     * 设置是否需要改变ip
     *
     * @param isNeedChangeRestfulIp true 表示需要改变ip
     */
    public static void setNeedChangeRestfulIp(boolean isNeedChangeRestfulIp) {
        sIsNeedChangeRestfulIp = isNeedChangeRestfulIp;
    }

    /**
     * Resets the per-check fields and the stored router data before a new check, so values from
     * the previous network cannot leak into it.
     */
    private void initNetworkType() {
        Logger4.infoWithFile(true, TAG, " initNetworkType() enter --------- ");
        mIsCheckIngConnectionType = true;
        mRequestCloudStatus = ISNI_GET_FROM_CLOUD;
        mFirstGetRouteState = INIT_ROUTER_STATE;
        mSecendGetRouteState = INIT_ROUTER_STATE;
        // Provisional network type; writeNetworkAndScanType later writes the real one from the
        // connection type.
        if (NetworkUtil.isNetworkAvailable(AppGlobals.getAppContext())) {
            DataBaseApi.setNetworkType(0);
        } else {
            DataBaseApi.setNetworkType(-1);
        }
        DataBaseApi.setConnectType(-1);
        DataBaseApi.setScanType(-1);
        DataBaseApi.setHilinkLoginState(false);
        DataBaseApi.setWebsocketLoginState(false);
        DataBaseApi.setInternalStorage("current_gateway_id", "");
        DataBaseApi.setInternalStorage("hilink_login_err_reason", "");
        DataBaseApi.setInternalStorage("cur_hilink_info2", "");
        DataBaseApi.setInternalStorage("current_hilink_device_id", "");
        DataBaseApi.setInternalStorage("current_gateway_hw_account", "");
        DataBaseApi.setInternalStorage("key_router_prodid", "");
        // Request type 3 and the cleared history flag undo whatever an earlier history-router
        // detection set.
        RouterRequestManager.setCurrentRouterRequestType(3);
        RouterRegisterDetector.setHistoryDetectFlag(false);
        mRequestFlag = "";
    }

    /**
     * Starts the check. Connected type 1 goes through router registration, and any other type is
     * written straight through MSG_WRITE_CONNECTION_TYPE.
     */
    private void checkSmartConnectionType() {
        Logger4.infoWithFile(true, TAG, " checkSmartConnectionType() enter --------- ");
        int connectedType = NetworkUtil.getConnectedType();
        if (connectedType == 1) {
            // Skipped right after switchCoapIpAndStartDeviceCheck set its own IP; the flag is
            // re-armed on the next line.
            if (sIsNeedChangeRestfulIp) {
                RestfulServiceConfig.setIp(WifiUtils2.getGatewayAddress(AppGlobals.getAppContext()));
            }
            sIsNeedChangeRestfulIp = true;
            if (sHandler != null) {
                // Schedule: first query at 0 s, second query at 2 s, and the error fallback at 10
                // s unless a registration callback removes it first.
                sHandler.sendEmptyMessage(MSG_CHECK_HILINK_REGISTER);
                sHandler.sendEmptyMessageDelayed(MSG_CHECK_HILINK_REGISTER_TWO, DELAY_TIME_MSG_CHECK_HILINK_REGISTER_TWO);
                Logger4.warnWithFile(true, TAG, " send MSG_CHECK_HILINK_REGISTER_ERROR --- delay 10s");
                sHandler.sendEmptyMessageDelayed(MSG_CHECK_HILINK_REGISTER_ERROR, MSG_CHECK_HILINK_REGISTER_ERROR_DELAYTIME);
            }
            return;
        }
        // No registration query on this path, so the connected type itself becomes the connection
        // type.
        if (sHandler != null) {
            Message message = sHandler.obtainMessage(MSG_WRITE_CONNECTION_TYPE);
            message.obj = connectedType;
            sHandler.sendMessage(message);
        }
    }

    /**
     * true sends the first query and marks it pending. false sends the second query, but only if
     * the first is still pending.
     */
    private void checkHilinkRegister(boolean isRegisterCallback) {
        if (isRegisterCallback) {
            mFirstGetRouteState = CHECK_ROUTE_STATE_DOING;
            RegisterState.checkRouterRegistered(mCheckHilinkRegisterCallback1,
                    MSG_CHECK_HILINK_REGISTER_RETRY_COUNT, "");
        } else {
            // The first reply already arrived, or the timeout already fired, so the second query
            // is not needed.
            if (mFirstGetRouteState != CHECK_ROUTE_STATE_DOING) {
                return;
            }
            mSecendGetRouteState = CHECK_ROUTE_STATE_DOING;
            RegisterState.checkRouterRegistered(mCheckHilinkRegisterCallback2,
                    MSG_CHECK_HILINK_REGISTER_RETRY_COUNT, "");
        }
    }

    /**
     * Publishes the check-complete event unless the result is 1; data that is not an Integer
     * counts as 1.
     */
    private void checkToPublishHiLinkIinfoCheck(Object data) {
        int isRegister = 1;
        if (data instanceof Integer) {
            isRegister = (int) data;
        }
        Logger4.infoWithFile(true, TAG, " checkToPublishHilinkIinfoCheck isRegister = ", isRegister);
        if (isRegister == 1) {
            return;
        }
        publishHilinkIinfoCheck();
    }

    private void publishHilinkIinfoCheck() {
        Logger4.infoWithFile(true, TAG, " publishHilinkIinfoCheck()");
        PluginHomeMbbHelper.postEventToPlugin("com.huawei.smarthome.action.device.check.complete", "broadcastType", "");
    }

    /**
     * Maps a registration result to the next step. isRegisterCallback is true for the two initial
     * queries and false for the BACK query.
     */
    private void checkHilinkRegisterCallbackCommon(int errorCode, String msg, Object data, boolean isRegisterCallback) {
        if (sHandler == null) {
            return;
        }
        // Only the initial queries cancel the 10 s fallback; a BACK result arriving later must not
        // touch it.
        if (isRegisterCallback && sHandler.hasMessages(MSG_CHECK_HILINK_REGISTER_ERROR)) {
            Logger4.warnWithFile(true, TAG, " remove MSG_CHECK_HILINK_REGISTER_ERROR ");
            sHandler.removeMessages(MSG_CHECK_HILINK_REGISTER_ERROR);
        }
        int isHilinkRegister = CHECKING_ROUTER_STATE;
        if (data != null && data instanceof Integer) {
            isHilinkRegister = (int) data;
        }
        Message message = sHandler.obtainMessage();
        // Result 2 writes connection type 2 directly.
        if (isHilinkRegister == GET_FROM_CLOUD_IS_OTHER_HILINK) {
            mIsCheckIngConnectionType = true;
            message.what = MSG_WRITE_CONNECTION_TYPE;
            message.obj = 2;
            sHandler.sendMessage(message);
        } else if (isHilinkRegister == 3
                || isHilinkRegister == 5) {
            checkHilinkRegisteredCommon(msg, isHilinkRegister);
        } else if (isHilinkRegister == 4) {
            mIsCheckIngConnectionType = true;
            message.what = MSG_WRITE_CONNECTION_TYPE;
            message.obj = 4;
            sHandler.sendMessage(message);
        } else if (isHilinkRegister == CHECKING_ROUTER_STATE) {
            // For the initial queries: write type 1, start the 10-retry BACK query and try
            // history-router detection. A BACK result of 1 only clears the scroll flag.
            if (isRegisterCallback) {
                message.what = MSG_WRITE_CONNECTION_TYPE;
                message.obj = CHECKING_ROUTER_STATE;
                sHandler.sendMessage(message);
                sHandler.sendEmptyMessage(MSG_CHECK_HILINK_BACK);
                detectHistoryRouter();
            }
            setForbidScroll(false);
        } else {
            // Any other value is only logged, and no further message is posted for it.
            Logger4.warnWithFile(true, TAG, "other branch , errocode:", errorCode);
        }
    }

    /**
     * Stores the router id taken from the callback message and then picks the database lookup or,
     * when no home is known yet, an early finish.
     */
    private void checkHilinkRegisteredCommon(String msg, int isHilinkRegister) {
        String hilinkId = msg;
        mIsCheckIngConnectionType = true;
        String isEnDevId = "false";
        // Callers pass only 3 or 5, so this branch runs and the id is passed through getRealDevId.
        if (isHilinkRegister == 5 || isHilinkRegister == 3) {
            hilinkId = DataBaseApiBase.getRealDevId(hilinkId);
            isEnDevId = "true";
        }
        DataBaseApi.setInternalStorage("current_gateway_id", hilinkId);
        DataBaseApi.setInternalStorage("current_hilink_device_id", hilinkId);
        DataBaseApi.setInternalStorage("isEnDevId", isEnDevId);
        // Tells local listeners that the local/remote status may have changed now that the gateway
        // id is stored.
        LocalBroadcastManager.getInstance(AppGlobals.getAppContext()).sendBroadcast(new Intent("wifi_change_local_remote_status_action"));
        Logger4.infoWithFile(true, TAG, " set CURRENT_HILINK_DEVICE_ID : ", StringUtils3.maskText(hilinkId));
        String curHomeId = DataBaseApi.getCurrentHomeId();
        // Without a home id nothing can be looked up. Connection type 5 is written, the scan type
        // is set to -1, the flow finishes, and status -2 lets onDevicesChange retry later.
        if (TextUtils.isEmpty(curHomeId)) {
            Logger4.warnWithFile(true, TAG, " curHomeID isEmpty wait data refresh");
            DataBaseApi.setConnectType(5);
            writeNetworkAndScanType(false);
            mRequestCloudStatus = GET_FROM_CLOUD_HOMEID_IS_EMPTY;
        } else if (sHandler != null) {
            Message message = sHandler.obtainMessage();
            message.what = MSG_CHECK_WHICH_HILINK;
            message.obj = curHomeId;
            // Replaces any pending lookup so that only the latest home id is checked.
            sHandler.removeMessages(MSG_CHECK_WHICH_HILINK);
            sHandler.sendMessage(message);
        }
    }

    /**
     * Runs when no initial registration reply arrived within 10 s and falls back to connection
     * type 1.
     */
    private void checkHilinkRegisterError() {
        Logger4.warnWithFile(true, TAG, " checkHilinkRegisterError() --------- ");
        if (sHandler == null) {
            return;
        }
        // Marking both queries finished makes any late reply from them return early.
        mFirstGetRouteState = CHECK_ROUTE_STATE_FINISH;
        mSecendGetRouteState = CHECK_ROUTE_STATE_FINISH;
        Message message = sHandler.obtainMessage();
        message.what = MSG_WRITE_CONNECTION_TYPE;
        message.obj = CHECKING_ROUTER_STATE;
        // Both messages are sent at once, so the BACK query is handled before the connection type
        // is written.
        sHandler.sendEmptyMessage(MSG_CHECK_HILINK_BACK);
        sHandler.sendMessage(message);
    }

    /**
     * Looks up the stored router by last_id and current_gateway_id. A match writes type 3;
     * otherwise it writes type 5 and, while a check is running, schedules a cloud lookup with the
     * home id in data.
     */
    private void checkWhichHilinkInDb(Object data) {
        Logger4.warnWithFile(true, TAG, " checkWhichHilinkInDb() enter --------- ");
        String lastId = DataBaseApi.getInternalStorage("last_id");
        String routerId = DataBaseApi.getInternalStorage("current_gateway_id");
        DeviceInfoTable deviceInfoTable = DataBaseApi.getSingleDevice(lastId, "", routerId);
        Message message = sHandler.obtainMessage();
        message.what = MSG_WRITE_CONNECTION_TYPE;
        if (deviceInfoTable != null) {
            message.obj = 3;
            sHandler.sendMessage(message);
            return;
        }
        message.obj = 5;
        sHandler.sendMessage(message);
        // This runs on the handler thread before the type-5 message is handled, so the flag still
        // reflects the state before writeNetworkAndScanType clears it.
        if (!mIsCheckIngConnectionType) {
            Logger4.warnWithFile(true, TAG, " mIsCheckIngConnectionType is false");
            mRequestCloudStatus = ISNI_GET_FROM_CLOUD;
            return;
        }
        mRequestCloudStatus = GETING_FROM_CLOUD;
        Message cloudMessage = sHandler.obtainMessage();
        cloudMessage.what = MSG_CHECK_WHICH_HILINK_FROM_CLOUD;
        cloudMessage.obj = JsonUtil2.castTo(data, String.class);
        // Any earlier pending cloud lookup is dropped so that only one is queued.
        sHandler.removeMessages(MSG_CHECK_WHICH_HILINK_FROM_CLOUD);
        if (NetworkUtil.isNetworkAvailable(AppGlobals.getAppContext())) {
            Logger4.warnWithFile(true, TAG, " get gatewayid from cloud --------- ");
            sHandler.sendMessageDelayed(cloudMessage, MSG_CHECK_WHICH_HILINK_SHORT_DELAYTIME);
        } else {
            Logger4.warnWithFile(true, TAG, " get gatewayid from cloud delay 10s --------- ");
            sHandler.sendMessageDelayed(cloudMessage, MSG_CHECK_WHICH_HILINK_LONG_DELAYTIME);
        }
    }

    /**
     * Last step of a check. It marks the network as initialised, then notifies the persistent
     * callback and the one-shot manual callback.
     */
    private void writeAllFinish() {
        // Nothing is reported while the guide flag is "true", so callers are not notified until a
        // later finish.
        if (TextUtils.equals(DataBaseApi.getInternalStorage("is_hilink_guiding"), "true")) {
            return;
        }
        DataBaseApi.setNetworkInitState(true);
        NetworkUtil.printResult(DataBaseApi.getConnectType(),
                DataBaseApi.getNetworkType(), DataBaseApi.getScanType());
        if (mCallback != null) {
            mCallback.onResult(0, "OK", "");
        }
        if (mManualCallback != null) {
            mManualCallback.onResult(0, "OK", "");
            // The manual callback is cleared after one call, so a later automatic check does not
            // call it again.
            unbindManualCallback();
        }
    }

    /**
     * Stores the connection type when data is an Integer, then replaces any pending network/scan
     * write so that it runs once with the latest value.
     */
    private void writeConnectionType(Object data) {
        if (data instanceof Integer) {
            DataBaseApi.setConnectType((int) data);
        }
        DataBaseApi.getConnectType();
        if (sHandler != null) {
            sHandler.removeMessages(MSG_WRITE_NET_WORK_TYPE_AND_SCAN_TYPE);
            sHandler.sendEmptyMessage(MSG_WRITE_NET_WORK_TYPE_AND_SCAN_TYPE);
        }
    }

    /**
     * Derives the network type from the stored connection type and ends the checking state. With
     * isEnterCloud false it sets the scan type to -1 and finishes; otherwise it asks for the scan
     * type, and the callback finishes the flow.
     */
    private void writeNetworkAndScanType(boolean isEnterCloud) {
        synchronized (LOCK) {
            mIsCheckIngConnectionType = false;
            int connectType = DataBaseApi.getConnectType();
            DataBaseApi.setNetworkType(NetworkUtil.getNetworkType(connectType));
            DataBaseApi.getNetworkType();
            // Only the empty-home-id path passes false; the handler path passes true.
            if (!isEnterCloud) {
                DataBaseApi.setScanType(-1);
                if (sHandler != null) {
                    sHandler.removeMessages(MSG_FINISH);
                    sHandler.sendEmptyMessage(MSG_FINISH);
                }
                return;
            }
            // Connection type 3 uses the callback that maps scan type 4 to -1.
            if (connectType != 3) {
                NetworkUtil.getScanType(connectType, sCheckScanTypeCallback);
            } else {
                NetworkUtil.getScanType(connectType, sCheckHilinkScanTypeCallback);
            }
        }
    }

    /**
     * 检查指定的hilink是否是自己的hilink
     *
     * @param devId hilink id
     * @param callback 回调
     */
    public void clickCheckHilink(String devId, ResultCallback14 callback) {
        // Checks one given device id outside the main flow. Results 3 and 5 are treated as the
        // user's own router and stored as connection type 5; any other Integer is stored as it is.
        RegisterState.checkRouterRegistered((errCode, msg, data) -> {
            Logger4.infoWithFile(true, TAG, " click hilink  errorCode : ", errCode);
            // Data that is not an Integer returns here, so the caller's callback is never called.
            if (!(data instanceof Integer)) {
                return;
            }
            int isRegister = (int) data;
            Logger4.infoWithFile(true, TAG, "router isRegister = ", isRegister);
            boolean isMyHilink = isRegister == 3 || isRegister == 5;
            if (isMyHilink) {
                DataBaseApi.setConnectType(5);
            } else {
                DataBaseApi.setConnectType(isRegister);
            }
            if (callback != null) {
                // The callback receives a Boolean, not the raw registration value.
                callback.onResult(errCode, "", isMyHilink);
            }
        }, MSG_CHECK_HILINK_REGISTER_RETRY_COUNT, devId);
    }

    /**
     * 登录状态变化时，重新写入网络类型和扫描类型
     */
    public void onMqttLoginChange() {
        // Re-derives the network and scan types after a login change, except during the post-guide
        // add flow or when the connection type is 2.
        if (TextUtils.equals(DataBaseApi.getInternalStorage("is_after_hilink_guide_to_add"), "true")) {
            return;
        }
        int connectType = DataBaseApi.getConnectType();
        if (connectType == 2) {
            return;
        }
        // While a check is running, it will write these types itself.
        if (!mIsCheckIngConnectionType && sHandler != null) {
            sHandler.removeMessages(MSG_WRITE_NET_WORK_TYPE_AND_SCAN_TYPE);
            sHandler.sendEmptyMessage(MSG_WRITE_NET_WORK_TYPE_AND_SCAN_TYPE);
        }
    }

    /**
     * 延迟检测网络类型
     *
     * @param callback 回调
     */
    public void startCheckNetworkType(ResultCallback14 callback) {
        Logger4.infoWithFile(true, TAG, " startCheckNetworkType() enter --------- ");
        startCheckNetworkTypeWithDelay(callback, MSG_START_CHECK_NET_TIME);
    }

    /**
     * 立即检测网络类型，结果通过手动检测回调返回
     *
     * @param callback 回调
     */
    public void startCheckNetworkTypeManual(ResultCallback14 callback) {
        // Unlike the delayed start, this leaves mCallback and cur_hilink_info untouched and stores
        // the given callback, which may be null, as the one-shot callback.
        Logger4.infoWithFile(true, TAG, " ip = ", DataMasker.maskIpAddress(RestfulServiceConfig.getIp()));
        DataBaseApi.setNetworkInitState(false);
        mIsCheckIngConnectionType = true;
        mRequestCloudStatus = ISNI_GET_FROM_CLOUD;
        mManualCallback = callback;
        if (sHandler != null) {
            // Dropping every pending message cancels all steps and timeouts of an earlier check
            // before the new one begins.
            sHandler.removeCallbacksAndMessages(null);
            sHandler.sendEmptyMessage(MSG_START_CHECK_NET_WORK);
        }
    }

    /**
     * 立即检测网络类型
     *
     * @param callback callback
     */
    public void startCheckNetworkTypeNoDelay(ResultCallback14 callback) {
        Logger4.infoWithFile(true, TAG, " startCheckNetworkTypeNoDelay() enter --------- ");
        startCheckNetworkTypeWithDelay(callback, NO_DELAY_TIME);
    }

    private void startCheckNetworkTypeWithDelay(ResultCallback14 callback, int delayTimes) {
        Logger4.infoWithFile(true, TAG, " ip = ", DataMasker.maskIpAddress(RestfulServiceConfig.getIp()),
                ", delay = ", delayTimes);
        DataBaseApi.setNetworkInitState(false);
        DataBaseApi.setInternalStorage("cur_hilink_info", "");
        mIsCheckIngConnectionType = true;
        mRequestCloudStatus = ISNI_GET_FROM_CLOUD;
        // A null callback keeps the previously registered one.
        if (callback != null) {
            mCallback = callback;
        }
        if (sHandler != null) {
            sHandler.removeCallbacksAndMessages(null);
            // A delay of 0 posts at once; any other value schedules the start that many
            // milliseconds later.
            if (delayTimes == NO_DELAY_TIME) {
                sHandler.sendEmptyMessage(MSG_START_CHECK_NET_WORK);
            } else {
                sHandler.sendEmptyMessageDelayed(MSG_START_CHECK_NET_WORK, delayTimes);
            }
        }
    }

    /**
     * 当前是否在检查连接类型
     *
     * @return 是否在检查
     */
    public boolean isCheckIngConnectionType() {
        return mIsCheckIngConnectionType;
    }

    /**
     * 当前是否需要禁止滑动
     *
     * @return 是否是禁止滑动
     */
    public boolean isForbidScroll() {
        return mIsForbidScroll;
    }

    /**
     * 设置是否禁止滑动
     *
     * @param isForbidScroll 是否禁止滑动
     */
    public void setForbidScroll(boolean isForbidScroll) {
        mIsForbidScroll = isForbidScroll;
    }

    /**
     * Read by DeviceInfoFromCloudCallback through getInstance to decide the final cloud status.
     */
    public int getRequestCloudStatus() {
        return mRequestCloudStatus;
    }

    public void setRequestCloudStatus(int requestCloudStatus) {
        mRequestCloudStatus = requestCloudStatus;
    }

    /**
     * Retries the cloud lookup 2 s later while the connection type is 5 and the last lookup is
     * pending, failed or had no home id. Any other connection type resets the status.
     */
    public void onDevicesChange() {
        if (sHandler == null) {
            return;
        }
        int connectType = DataBaseApi.getConnectType();
        if (connectType == 5) {
            if (mRequestCloudStatus == GET_FROM_CLOUD_HOMEID_IS_EMPTY
                    || mRequestCloudStatus == GET_FROM_CLOUD_FAILD
                    || mRequestCloudStatus == GETING_FROM_CLOUD) {
                // During the post-guide add flow the retry is skipped and the status is left as it
                // is.
                if (TextUtils.equals(DataBaseApi.getInternalStorage("is_after_hilink_guide_to_add"), "true")) {
                    return;
                }
                // Both pending lookups are removed so that only this retry runs.
                sHandler.removeMessages(MSG_CHECK_WHICH_HILINK_FROM_CLOUD);
                sHandler.removeMessages(MSG_CHECK_WHICH_HILINK);
                Message message = sHandler.obtainMessage();
                String curHomeId = DataBaseApi.getCurrentHomeId();
                message.what = MSG_CHECK_WHICH_HILINK_FROM_CLOUD;
                message.obj = curHomeId;
                sHandler.sendMessageDelayed(message, DELAY_TIME_MSG_CHECK_HILINK_REGISTER_TWO);
            }
        } else {
            mRequestCloudStatus = ISNI_GET_FROM_CLOUD;
        }
    }

    /** 从云端获取设备信息的回调 */
    public static class DeviceInfoFromCloudCallback implements ResultCallback14 {
        private DeviceInfoFromCloudCallback() {
        }

        @Override
        public void onResult(int errorCode, String message, Object data) {
            Logger4.warnWithFile(true, TAG, "DeviceInfoFromCloudCallback enter errCode:", errorCode);
            // An error code other than 0, or null data, marks the lookup as failed (-1) so that
            // onDevicesChange can retry it.
            if (errorCode != 0 || data == null) {
                onFailed(errorCode);
            } else {
                onSuccess(data);
                int connectType = DataBaseApi.getConnectType();
                // A match in onSuccess already set the status to 0, so only a miss during a
                // pending lookup (status 1) ends as 2, the other-router result.
                int requestCloudStatus = getInstance().getRequestCloudStatus();
                if (connectType == 5 && requestCloudStatus == GETING_FROM_CLOUD) {
                    Logger4.warnWithFile(true, TAG, " get gatewayid from cloud success : is other hilink");
                    getInstance().setRequestCloudStatus(GET_FROM_CLOUD_IS_OTHER_HILINK);
                } else {
                    Logger4.warnWithFile(true, TAG, " get gatewayid from cloud success : isnt get from cloud");
                    getInstance().setRequestCloudStatus(ISNI_GET_FROM_CLOUD);
                }
                Logger4.warnWithFile(true, TAG, " SmartConnectionManager ",
                        " now ConnectType is : ", DataBaseApi.getConnectType(),
                        " NetworkType is : ", DataBaseApi.getNetworkType(),
                        " scanType is:", DataBaseApi.getScanType());
            }
        }

        /**
         * Looks for the stored gateway id among the home's devices. On the first match, while the
         * connection type is still 5, it posts connection type 3.
         */
        private void onSuccess(Object data) {
            DeviceLog.logInfo(TAG, " getHomeHilinkDevices suc");
            List<AiLifeDeviceEntity> devEntities = JsonUtil2.convertToList(data, AiLifeDeviceEntity.class);
            if (devEntities.isEmpty()) {
                return;
            }
            if (sHandler == null) {
                return;
            }
            // A single message is obtained for the loop; it is sent at most once because the loop
            // breaks right after sending it.
            Message message = sHandler.obtainMessage();
            if (message == null) {
                return;
            }
            String routerId = DataBaseApi.getInternalStorage("current_gateway_id");
            for (AiLifeDeviceEntity deviceInfo : devEntities) {
                if (deviceInfo == null || TextUtils.isEmpty(deviceInfo.getDeviceId())) {
                    continue;
                }
                String devId = deviceInfo.getDeviceId();
                if (!TextUtils.equals(routerId, devId)) {
                    // 网关id可能是加密后的id，与云端设备id的摘要比对
                    if (TextUtils.isEmpty(routerId) || routerId.length() == devId.length()
                            || !TextUtils.equals(StringUtils3.sha256HexString(devId)
                            .substring(EN_DEVICE_ID_BEGIN_INDEX), routerId.toUpperCase(Locale.ROOT))) {
                        continue;
                    }
                    Logger4.infoWithFile(true, TAG, "set Current Gateway Id from cloud");
                    // The gateway id is replaced with the plain cloud id.
                    DataBaseApi.setInternalStorage("current_gateway_id", devId);
                }
                // The check may already have moved on to another type, in which case the match is
                // not written.
                if (DataBaseApi.getConnectType() != 5) {
                    continue;
                }
                Logger4.warnWithFile(true, TAG, "get gatewayid from cloud success:is my hilink");
                message.what = MSG_WRITE_CONNECTION_TYPE;
                message.obj = 3;
                sHandler.sendMessage(message);
                getInstance().setRequestCloudStatus(ISNI_GET_FROM_CLOUD);
                break;
            }
        }

        private void onFailed(int errorCode) {
            DeviceLog.logErrorCode(TAG, errorCode, " getHomeHilinkDevices fail");
            Logger4.errorWithFile(true, TAG, " get gatewayid from cloud faild ,", " now ConnectType is : ",
                    DataBaseApi.getConnectType(), " NetworkType is : ", DataBaseApi.getNetworkType(),
                    " scanType is:", DataBaseApi.getScanType());
            getInstance().setRequestCloudStatus(GET_FROM_CLOUD_FAILD);
        }
    }

    /**
     * Passes the repeater info and the bridge reply to HomeMbbDeviceControlManager; the result is
     * only logged.
     */
    private void createRouterRepeaterCard(BaseEntityModel model, AddDeviceInfo deviceInfo) {
        HomeMbbDeviceControlManager.setRouterRepeaterDeviceInfo(deviceInfo, model, new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String msg, @Nullable Object data) {
                Logger4.warnWithFile(true, TAG, "createRouterRepeaterCard success");
            }
        });
    }

    /**
     * Asks the bridge for device info at the device's WAN address and builds the repeater card
     * only when the reply has error code 0.
     */
    public void handleRouterRepeaterInfo(AddDeviceInfo deviceInfo) {
        DeviceSupportUtils.getDeviceInfoFromBridge(4, getCoapWanIp(deviceInfo), new DeviceAddCallback() {
            @Override
            public void onResponse(BaseEntityModel model) {
                Logger4.warnWithFile(true, TAG, " mCheckRouterRepeaterCallback enter errCode : ",
                        model == null ? null : model.errorCode);
                if (model == null || model.errorCode != 0) {
                    return;
                }
                createRouterRepeaterCard(model, deviceInfo);
            }
        });
    }

    /**
     * Returns "" for a missing device or an empty CoAP address. It removes "isBridge" or the text
     * up to the first "/", for example "/x.x.x.x" becomes "x.x.x.x".
     */
    private String getCoapWanIp(AddDeviceInfo deviceInfo) {
        if (deviceInfo == null || TextUtils.isEmpty(deviceInfo.getCoapIp())) {
            return "";
        }
        String coapWanIp = deviceInfo.getCoapIp();
        Logger4.warnWithFile(true, TAG, " coap ip is not empty ");
        if (coapWanIp.startsWith("/") || coapWanIp.startsWith("isBridge")) {
            Logger4.warnWithFile(true, TAG, "coapWanIp is startsWith");
            if (coapWanIp.startsWith("isBridge")) {
                // String.replace removes every occurrence of the marker, not only the leading one.
                coapWanIp = coapWanIp.replace("isBridge", "");
            } else {
                coapWanIp = coapWanIp.substring(coapWanIp.indexOf("/") + 1);
            }
            // The pattern result is only logged; the stripped value is returned either way.
            boolean isAvaialbe = PATTERN.matcher(coapWanIp).matches();
            Logger4.warnWithFile(true, TAG, " isAvaialbe is : ", isAvaialbe);
        }
        return coapWanIp;
    }

    /**
     * 置空手动检测的回调
     */
    public void unbindManualCallback() {
        mManualCallback = null;
    }

    /**
     * 根据设备信息切换coap报文的ip地址，并开始检测网络
     *
     * @param deviceInfo 设备的信息
     */
    public void switchCoapIpAndStartDeviceCheck(AddDeviceInfo deviceInfo) {
        // Returns without starting a check when there is no device or no CoAP address.
        if (deviceInfo == null || TextUtils.isEmpty(deviceInfo.getCoapIp())) {
            return;
        }
        String coapWanIp = deviceInfo.getCoapIp();
        Logger4.warnWithFile(true, TAG, " coap ip is not empty ");
        // An address with a "/" prefix is stripped and applied only if it is a valid IP; any other
        // address is applied as it is.
        if (coapWanIp.startsWith("/")) {
            Logger4.warnWithFile(true, TAG, "coapWanIp is startsWith");
            String ip = coapWanIp.substring(coapWanIp.indexOf("/") + 1, coapWanIp.length());
            boolean isAvaialbe = PATTERN.matcher(ip).matches();
            Logger4.warnWithFile(true, TAG, " isAvaialbe is : ", isAvaialbe);
            if (isAvaialbe) {
                RestfulServiceConfig.setIp(ip);
            }
        } else {
            Logger4.warnWithFile(true, TAG, " else coapWanIp is : ", StringUtils3.maskValue(coapWanIp));
            RestfulServiceConfig.setIp(coapWanIp);
        }
        // Keeps checkSmartConnectionType from overwriting this IP with the gateway on the next
        // check.
        setIsNeedChangeRestfulIp(false);
        // A null callback also clears any stored manual callback.
        startCheckNetworkTypeManual(null);
    }

    /**
     * 检测是否是历史路由器
     */
    private void detectHistoryRouter() {
        // Detection runs only when StringUtils3.isSupported() allows it and the stored router info
        // has no product id.
        if (!StringUtils3.isSupported()) {
            return;
        }
        if (isSupportProductId()) {
            return;
        }
        // A fresh UUID makes results from any earlier detection look stale.
        mRequestFlag = UUID.randomUUID().toString();
        detectHistoryMbb();
    }

    /**
     * Runs the history-router detection now if the plugin service is bound; otherwise it registers
     * a detector to run it later. Either way the result goes through a wrapper that checks the
     * request flag.
     */
    private void detectHistoryMbb() {
        Logger4.infoWithFile(true, TAG, "detectHistoryMbb");
        final String reqFlag = mRequestFlag;
        final ResultCallback14 detectCallback = (errorCode, msg, data) -> {
            // mRequestFlag has changed if a new check or a new detection started since this
            // request, so the result is dropped.
            if (!TextUtils.equals(mRequestFlag, reqFlag)) {
                Logger4.errorWithFile(true, TAG, " detectHistoryMbb requestFlag is wrong ");
                return;
            }
            mDetectResultCallback.onResult(errorCode, msg, data);
        };
        // An unbound service sets the need-again flag and defers the call to the detector.
        if (!PluginHomeMbbHelper.isServiceBound()) {
            Logger4.infoWithFile(true, TAG, "sPluginService is null!");
            PluginHomeMbbHelper.setIsNeedDetectAgain(true);
            PluginHomeMbbManager.getInstance().setDeviceDetectCallback(new HistoricalDeviceDetector() {
                @Override
                public void detectMbbHistoricalDevice() {
                    PluginHomeMbbHelper.detectHistoryMbb(detectCallback);
                }
            });
            return;
        }
        PluginHomeMbbHelper.setIsNeedDetectAgain(false);
        PluginHomeMbbHelper.detectHistoryMbb(detectCallback);
    }

    /**
     * Parses the stored router info JSON and returns true only when it has a non-empty product id;
     * empty or unparsable data gives false.
     */
    private boolean isSupportProductId() {
        String cloudHilinkInfo = DataBaseApi.getInternalStorage("cur_hilink_info2");
        if (TextUtils.isEmpty(cloudHilinkInfo)) {
            return false;
        }
        DeviceInfoBuilder builder = new DeviceInfoBuilder();
        BaseEntityModel baseEntityModel = builder.makeResponseEntity(cloudHilinkInfo);
        if (!(baseEntityModel instanceof DeviceInfoResponseEntityModel)) {
            Logger4.warnWithFile(true, TAG, "isSupportProductId instance fail");
            return false;
        }
        DeviceInfoResponseEntityModel deviceInfoResponseEntity = (DeviceInfoResponseEntityModel) baseEntityModel;
        DeviceInfoResponseEntityModel.SmartDevInfo smartDevInfo = deviceInfoResponseEntity.getSmartDevInfo();
        if (smartDevInfo == null) {
            return false;
        }
        Logger4.infoWithFile(true, TAG, "isSupportProductId ", smartDevInfo.getProdId());
        return !TextUtils.isEmpty(smartDevInfo.getProdId());
    }

    /**
     * Applies a detected history router. It installs the session token, maps config status 2 or 4
     * to a registration value, and writes that value as the connection type.
     */
    private boolean processHistoryRouter(String reqFlag, HistoryRouterEntity historyRouterEntity) {
        if (sHandler == null) {
            Logger4.errorWithFile(true, TAG, "processHistoryRouter handler is null");
            return false;
        }
        if (!TextUtils.equals(mRequestFlag, reqFlag)) {
            Logger4.errorWithFile(true, TAG, " processHistoryRouter requestFlag is wrong ");
            return false;
        }
        HistoryRouterEntity.SessionToken sessionToken = historyRouterEntity.getSessionToken();
        // The received token and session replace the HTTP client's ones, and the entity's copy is
        // then cleared.
        if (sessionToken != null) {
            HttpClient2.clearTokenAndSession();
            HttpClient2.setToken(sessionToken.getToken());
            HttpClient2.setSession(sessionToken.getSession());
            sessionToken.clear();
        }
        if (TextUtils.isEmpty(historyRouterEntity.getDeviceName())) {
            Logger4.errorWithFile(true, TAG, "processHistoryRouter name is null");
            return false;
        }
        int isRegister = 1;
        // The detect status is set to 1 before validation, so a config status other than 2 or 4
        // leaves it at 1.
        RouterRegisterDetector.setHomeMbbDetectStatus(1);
        if (historyRouterEntity.getConfigStatus() == 2) {
            Logger4.warnWithFile(true, TAG, "need setting guide");
            isRegister = 2;
        } else if (historyRouterEntity.getConfigStatus() == 4) {
            Logger4.warnWithFile(true, TAG, "not need setting guide");
            isRegister = 4;
        }
        if (isRegister == 1) {
            Logger4.warnWithFile(true, TAG, "registerStatus error");
            return false;
        }

        // isRegister is 2 or 4 here, so the check-complete event is published.
        checkToPublishHiLinkIinfoCheck(isRegister);
        RouterRegisterDetector.setHistoryDetectFlag(true);
        mIsCheckIngConnectionType = true;
        // A valid history result replaces the 10 s fallback, which is removed if still pending.
        if (sHandler.hasMessages(MSG_CHECK_HILINK_REGISTER_ERROR)) {
            Logger4.warnWithFile(true, TAG, "history remove MSG_CHECK_HILINK_REGISTER_ERROR ");
            sHandler.removeMessages(MSG_CHECK_HILINK_REGISTER_ERROR);
        }
        Message message = sHandler.obtainMessage(MSG_WRITE_CONNECTION_TYPE);
        message.obj = isRegister;
        RouterRegisterDetector.setHomeMbbDetectStatus(isRegister);
        RouterRequestManager.setCurrentRouterRequestType(historyRouterEntity.getRequestType());
        Logger4.infoWithFile(true, TAG, "processHistoryRouter requestType ",
                RouterRequestManager.getRequestType(), ", registerStatus:", isRegister);
        sHandler.sendMessage(message);
        return true;
    }

    /**
     * Runs each step of the check on the background thread, in the order the messages are posted.
     */
    public static class MyHandler extends cafebabe.ActivityHandler<SmartConnectionManager> {
        private MyHandler(SmartConnectionManager object, Looper looper) {
            super(object, looper);
        }

        @Override
        public void handleMessage(SmartConnectionManager object, Message msg) {
            if (object == null || msg == null) {
                Logger4.errorWithFile(true, TAG, "netchange handle object or msg is null!");
                return;
            }
            int msgwhat = msg.what;
            Logger4.warnWithFile(true, TAG, "netchange handle object or msg :", msgwhat);
            switch (msgwhat) {
                case MSG_CHECK_HILINK_REGISTER:
                    object.checkHilinkRegister(true);
                    break;
                case MSG_CHECK_HILINK_REGISTER_TWO:
                    object.checkHilinkRegister(false);
                    break;
                case MSG_CHECK_HILINK_REGISTER_ERROR:
                    object.checkHilinkRegisterError();
                    break;
                case MSG_WRITE_CONNECTION_TYPE:
                    object.writeConnectionType(msg.obj);
                    break;
                case MSG_WRITE_NET_WORK_TYPE_AND_SCAN_TYPE:
                    object.writeNetworkAndScanType(true);
                    break;
                case MSG_CHECK_WHICH_HILINK:
                    object.checkWhichHilinkInDb(msg.obj);
                    break;
                case MSG_CHECK_WHICH_HILINK_FROM_CLOUD:
                    // A home id that cannot be read as a String skips the cloud lookup.
                    String curHomeId = JsonUtil2.castTo(msg.obj, String.class);
                    if (curHomeId != null) {
                        DeviceDataLoader.getInstance().updateCardState(curHomeId, object.mDeviceInfoFromCloudCallback, false);
                    }
                    break;
                case MSG_CHECK_HILINK_BACK:
                    RegisterState.checkRouterRegistered(object.mCheckHilinkRegisterAgainCallback,
                            MSG_CHECK_HILINK_BACK_RETRY_COUNT, "");
                    break;
                case MSG_FINISH:
                    object.writeAllFinish();
                    break;
                case MSG_START_CHECK_NET_WORK:
                    // initNetworkType must run first, because it resets the query states and
                    // stored ids that checkSmartConnectionType's steps rely on.
                    object.initNetworkType();
                    object.checkSmartConnectionType();
                    break;
                default:
                    break;
            }
        }
    }
}
