/*
 * Reacts to two broadcasts. After a device check completes, it refreshes the connection parameters
 * and then either decides MBB availability or updates the router IP and may start a new device
 * check. After a login status change, it may query the gateway again to choose local or remote
 * access. Device checks run through checkHandler on one background HandlerThread shared by every
 * receiver instance; its callback sends message 1001 to DeviceInfoFactory and message 3000 back
 * into checkDeviceInfo. checkDeviceInfo compares the gateway's device id with the HiLink device id
 * and switches HomeDeviceManager to local or remote. The retry count and the check callback are
 * static, while each instance stores its own application context in onReceive, which handleMessage
 * needs.
 */
package com.huawei.smarthome.hilink.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.NotificationInstrumentation;
import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.WifiConnectUtils;
import com.huawei.hilinkcomp.common.ui.base.BaseActivity;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.utils.DeviceInfoFactory;
import com.huawei.hilinkcomp.common.ui.utils.Utils;
import com.huawei.hilinkcomp.hilink.entity.cache.MCCache;
import com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback;
import com.huawei.hilinkcomp.hilink.entity.device.CurrentConnectDeviceParameters;
import com.huawei.hilinkcomp.hilink.entity.device.DeviceParameterProvider;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.manager.DeviceManager;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.restful.LocalHomeHelper;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonUtil;
import com.huawei.hilinkcomp.hilink.entity.utils.RestfulUtils;

/**
 * Receives the device check completion and login status broadcasts and switches between local and
 * remote access to the device by comparing the gateway id with the HiLink device id.
 */
public class RouterCheckReceiver extends BroadcastReceiver {
    public static final String LOG_TAG = "RouterCheckReceiver";

    /**
     * Number of failed checkDeviceInfo responses in a row after which retrying stops; with 5, the
     * first query plus four delayed retries are made.
     */
    private static final int RETRY_MAX = 5;

    /**
     * Delay in milliseconds before each retry message 3000 is handled, so five failed queries span
     * at least 4 × 3000 = 12000 ms of waiting.
     */
    private static final long CHECK_INTERVAL_TIME = 3000;

    /**
     * Static, so failures counted during one instance's checks affect another's; it returns to 0
     * on any successful response or when it reaches RETRY_MAX.
     */
    public static int retryCount = 0;

    /**
     * Set only in onReceive from the broadcast context's application context; handleMessage drops
     * messages while it is null.
     */
    public Context applicationContext;

    /**
     * Shared static callback given to processDeviceInfo. Any state other than 65537 only
     * broadcasts 100003. State 65537 starts queryDeviceInfo, which broadcasts 100003 later and
     * only on a successful response, and it broadcasts 400001 at once.
     */
    public static DeviceInfoFactory.CheckDeviceCallback checkDeviceCallback
            = new DeviceInfoFactory.CheckDeviceCallback() {
            @Override
            public void message(int processState) {
                getTag();
                if (processState != 65537) {
                    App.getInstance().broadcastMessage(100003);
                } else {
                    requestDeviceInfo();
                    App.getInstance().broadcastMessage(400001);
                }
            }
        };

    public Handler checkHandler;

    /**
     * Created and started once by getSharedCheckLooper; nothing here quits it, so it lives as long
     * as the process.
     */
    private static HandlerThread sharedCheckThread;

    /**
     * synchronized so that two receivers built at the same time cannot start two threads;
     * HandlerThread.getLooper blocks until the started thread has prepared its looper, so the
     * Handler always gets a ready looper.
     */
    private static synchronized Looper getSharedCheckLooper() {
        if (sharedCheckThread == null) {
            sharedCheckThread = new HandlerThread("device_check");
            sharedCheckThread.start();
        }
        return sharedCheckThread.getLooper();
    }

    /**
     * Handles the device check messages on a looper shared by all instances, off the main thread.
     * Messages reach it through checkHandler, which is built in the constructor.
     */
    public class DeviceCheckThread extends HandlerThread implements Handler.Callback {
        /**
         * Constructor.
         *
         * @param name thread Name.
         */
        public DeviceCheckThread(String name) {
            super(name);
        }

        @Override
        public boolean handleMessage(Message msg) {
            // A message that arrives before onReceive has stored a context is dropped. Returning
            // false passes the message on to the plain Handler's own handleMessage, which does
            // nothing, so the return value has no further effect.
            if (msg == null || getReceiverContext(RouterCheckReceiver.this) == null) {
                return false;
            }
            LogUtil.w(getTag(), "handleMessage what is:", msg.what);
            switch (msg.what) {
                case 1001:
                    // clearCallback is called first, then a new check starts on this background
                    // thread with the shared checkDeviceCallback and the stored application
                    // context.
                    DeviceInfoFactory.newInstance().clearCallback();
                    DeviceInfoFactory.newInstance().processDeviceInfo(getCheckDeviceCallback(),
                            getReceiverContext(RouterCheckReceiver.this));
                    break;
                // Message 3000 runs checkDeviceInfo again. The retry in checkDeviceInfo posts
                // 3000.
                case 3000:
                    invokeCheckDeviceInfo(RouterCheckReceiver.this);
                    break;
                default:
                    LogUtil.w(getTag(), "other message");
                    break;
            }
            return false;
        }
    }

    /**
     * Constructor.
     */
    public RouterCheckReceiver() {
        // All receiver instances share one started thread; this object only serves as callback.
        DeviceCheckThread deviceCheckThread = new DeviceCheckThread("device_check");
        // Handler.Callback is this object, so handleMessage above runs on the shared thread's
        // looper.
        checkHandler = new Handler(getSharedCheckLooper(), deviceCheckThread);
    }

    public static Context getReceiverContext(RouterCheckReceiver receiver) {
        return receiver.applicationContext;
    }

    public static void requestDeviceInfo() {
        queryDeviceInfo();
    }

    /**
     * get the name of the class.
     *
     * @return tag
     */
    public static String getTag() {
        return LOG_TAG;
    }

    public static DeviceInfoFactory.CheckDeviceCallback getCheckDeviceCallback() {
        return checkDeviceCallback;
    }

    public static void invokeCheckDeviceInfo(RouterCheckReceiver receiver) {
        receiver.checkDeviceInfo();
    }

    public static int getRetryCount() {
        return retryCount;
    }

    public static int setRetryCount(int count) {
        retryCount = count;
        return retryCount;
    }

    public static int incrementRetryCount() {
        // Post-increment: returns the value before adding one, e.g. 2 when the count goes from 2
        // to 3; checkDeviceInfo ignores this result and reads getRetryCount afterwards.
        return retryCount++;
    }

    public static Handler getCheckHandler(RouterCheckReceiver receiver) {
        return receiver.checkHandler;
    }

    /**
     * Call interface queries device information.
     */
    public static void queryDeviceInfo() {
        Entity.getIentity().getDeviceInfo(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                // log and return when there is no response or the request failed
                if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
                    LogUtil.w(getTag(), "getDeviceInfo response fail");
                    return;
                }
                App.getInstance().broadcastMessage(100003);
            }
        });
    }

    public final void handleMbbAvailable(String mbbAvailable) {
        // The string must be exactly "TRUE" (case-sensitive, so "true" or null fails) and
        // CommonLibUtils.isLocal must hold; otherwise nothing is broadcast.
        if (TextUtils.equals("TRUE", mbbAvailable) && CommonLibUtils.isLocal()) {
            Entity.getIentity();
            App.getInstance().broadcastMessage(100007);
        }
    }

    public final void startDeviceCheckIfIdle() {
        // Message 1001 is sent only when DeviceInfoFactory reports no check running, so repeated
        // completion broadcasts do not start overlapping checks.
        boolean isDeviceCheckRun = DeviceInfoFactory.newInstance().isRun();
        if (!isDeviceCheckRun) {
            LogUtil.i(LOG_TAG, "device check is not run");
            Message deviceInfoMsg = Message.obtain();
            deviceInfoMsg.what = 1001;
            checkHandler.sendMessage(deviceInfoMsg);
        } else {
            LogUtil.i(LOG_TAG, "device check is run");
        }
    }

    /**
     * Queries the gateway info and switches to local or remote access by comparing the gateway id
     * with the HiLink device id. A failed query is retried a few times.
     */
    public final void checkDeviceInfo() {
        Entity.getIentity().getCheckDeviceInfo(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                // Any response that is not a DeviceInfoEntityModel, null included, counts as a
                // failure. Trace: failures raise retryCount to 1, 2, 3 and 4, and each posts
                // message 3000 after CHECK_INTERVAL_TIME, which calls checkDeviceInfo again; the
                // fifth failure makes it 5, so it is reset to 0 and nothing is posted.
                if (!(baseEntityModel instanceof DeviceInfoEntityModel)) {
                    Message msg = Message.obtain();
                    msg.what = 3000;
                    incrementRetryCount();
                    if (getRetryCount() == RETRY_MAX) {
                        setRetryCount(0);
                    } else {
                        getCheckHandler(RouterCheckReceiver.this).sendMessageDelayed(msg, CHECK_INTERVAL_TIME);
                    }
                } else {
                    // A success resets the shared count, so a later run of failures starts again
                    // from 0.
                    setRetryCount(0);
                    DeviceInfoEntityModel gatewayInfo = (DeviceInfoEntityModel) baseEntityModel;
                    DeviceInfoEntityModel.SmartDevInfo gatewayDevInfo = gatewayInfo.getSmartDevInfo();
                    // Without SmartDevInfo there is no gateway id to compare, so neither access
                    // mode is switched.
                    if (gatewayDevInfo == null) {
                        return;
                    }
                    String gatwayId = gatewayDevInfo.getDevId();
                    String deviceId = DeviceManager.getInstance().getHiLinkDeviceId();
                    LogUtil.i(getTag(), "gatewayId:", CommonLibUtil.fuzzyData(gatwayId));
                    LogUtil.i(getTag(), "deviceId:", CommonLibUtil.fuzzyData(deviceId));
                    // TextUtils.equals is null-safe and treats two nulls, or two empty strings, as
                    // equal, so those cases also switch to local. A match hides the hint, switches
                    // to local access and broadcasts 500010.
                    if (TextUtils.equals(deviceId, gatwayId)) {
                        HiLinkBaseActivity.setIsNeedShowHint(false);
                        HomeDeviceManager.switchToLocal();
                        App.getInstance().broadcastMessage(500010);
                    } else if (!BaseActivity.isReconnecting()) {
                        // Different ids switch to remote only when the app is not reconnecting and
                        // both ids are non-empty. If exactly one id is empty, the mode stays
                        // unchanged; while reconnecting, only the current local flag is logged.
                        if (!TextUtils.isEmpty(deviceId) && !TextUtils.isEmpty(gatwayId)) {
                            HomeDeviceManager.switchToRemote();
                        }
                    } else {
                        LogUtil.i(getTag(), "local:", HomeDeviceManager.isbLocal());
                    }
                }
            }
        });
    }

    public final void onDeviceCheckComplete() {
        LogUtil.i(LOG_TAG, "device check completed");
        // Parameters are refreshed first, because the MBB branch below reads getConnectedDevice
        // from them.
        CurrentConnectDeviceParameters.getInstance().update();
        if (Entity.getDeviceType() == Entity.EquipmentType.MBB) {
            String mbbAvailable;

            // For history MBB products or non-local devices, availability comes from the cached
            // "is_device_available" value. Otherwise it is "TRUE" or "FALSE" depending on whether
            // a connected device exists, and that value is written back to the same cache key.
            if (CommonLibUtils.isHistoryMbb(DeviceParameterProvider.getInstance().getProductId())
                    || !DeviceParameterProvider.getInstance().isLocalDevice()) {
                mbbAvailable = MCCache.getStringData("is_device_available");
            } else {
                if (CurrentConnectDeviceParameters.getInstance().getConnectedDevice() != null) {
                    mbbAvailable = "TRUE";
                } else {
                    mbbAvailable = "FALSE";
                }
                MCCache.setStringData("is_device_available", mbbAvailable);
            }
            LogUtil.i(LOG_TAG, "CommonLibUtils.isLocal:", CommonLibUtils.isLocal());
            // Only the cache read can yield an empty value here, since the other branch always
            // gives "TRUE" or "FALSE"; empty broadcasts 400001 instead of calling
            // handleMbbAvailable.
            if (TextUtils.isEmpty(mbbAvailable)) {
                LogUtil.i(LOG_TAG, "mbbAvailable is empty");
                App.getInstance().broadcastMessage(400001);
            } else {
                handleMbbAvailable(mbbAvailable);
            }
        } else {
            // Non-MBB devices update the REST host IP before the local check below.
            updateRouterIp();

            // only when the device is local
            if (HomeDeviceManager.isbLocal()) {
                // A new check starts only for a local device, and only while reconnecting, inside
                // a guide activity, or before the local home is registered.
                if (BaseActivity.isReconnecting() || HiLinkBaseActivity.isGuideActivity()
                        || !LocalHomeHelper.isHasRegistered()) {
                    // start a device check unless one is already running
                    startDeviceCheckIfIdle();
                }
            }
        }
    }

    public final void updateRouterIp() {
        String routerIp = WifiConnectUtils.getDhcpIpAddress(App.getAppContext());

        if (!TextUtils.isEmpty(routerIp) && !"0.0.0.0".equals(routerIp)) {
            // on an extender an already valid host ip is kept
            if (Utils.isHuaweiWiFiExTender()) {
                String hostIp = RestfulUtils.getIp();
                if (TextUtils.isEmpty(hostIp) || "0.0.0.0".equals(hostIp)) {
                    RestfulUtils.setIp(routerIp);
                }
            } else {
                RestfulUtils.setIp(routerIp);
            }
        } else {
            LogUtil.i(LOG_TAG, "routerIp is invalid");
        }
    }

    /**
     * Handles the device check completion and login status broadcasts.
     *
     * @param context Context
     * @param intent after receiving broadcast
     */
    @Override
    @HAInstrumented
    public void onReceive(Context context, Intent intent) {
        NotificationInstrumentation.handleIntentByBroadcastReceiver(this, context, intent);
        if (context != null) {
            // The context is stored before the intent checks, so even an intent with no action
            // updates applicationContext for later handler messages.
            this.applicationContext = context.getApplicationContext();
        }
        if (intent == null) {
            return;
        }

        String action = "";
        if (!TextUtils.isEmpty(intent.getAction())) {
            action = intent.getAction();
        } else {
            return;
        }

        // the device check has completed
        if ("com.huawei.smarthome.action.device.check.complete".equals(action)) {
            onDeviceCheckComplete();
        } else if ("com.huawei.smarthome.action.login.status".equals(action)) {
            LogUtil.i(LOG_TAG, "get login status");

            // handleLoginStatus runs for every login broadcast, even when the local home is not
            // registered; in that case the return below also skips updating lastTimeLogin.
            boolean loginStatus = DataBaseApi.getHilinkLoginState();
            CommonUtil.handleLoginStatus(loginStatus);

            // nothing more to do when the local home is not registered
            if (!LocalHomeHelper.isHasRegistered()) {
                return;
            }

            if (loginStatus) {
                LocalHomeHelper.setHasSendBroadcast(false);
            }

            // on a fresh login to a home device, check the device info again
            if (Entity.getDeviceType() == Entity.EquipmentType.HOME) {
                // Detects a change from logged out to logged in by reading the previous value
                // before setLastTimeLogin overwrites it below: previous false and now true starts
                // checkDeviceInfo, while true followed by true does not.
                if (loginStatus && !DeviceManager.getInstance().isLastTimeLogin()) {
                    checkDeviceInfo();
                }
            }
            DeviceManager.getInstance().setLastTimeLogin(loginStatus);
        } else {
            LogUtil.i(LOG_TAG, "other action");
        }
    }
}
