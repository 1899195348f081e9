/*
 * Finds routers waiting to be added and decides which Wi-Fi AP sourced routers the add-device list
 * may show. startDiscover stores one callback. When logged in, queryRouters asks
 * RouterDeviceAddManager for the device list, hands it to the callback and reschedules itself
 * every 3 seconds through a handler on a private HandlerThread. When logged out, it listens for
 * connection and login events instead, and these set the AP flag or start polling. mCallback,
 * mInboxRouters and mIsEnableWiFiAp are shared across threads under LOCK; filterRouters reads them
 * to drop AP routers already listed, or all of them while the flag is off.
 */
package cafebabe;

import android.content.Context;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.deviceadd.AddDeviceInfo;
import com.huawei.hilink.framework.kit.entity.deviceadd.AddRouterDeviceInfo;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 发现路由器设备管理类
 *
 */
public class RouterDiscoveryManager {
    public static final String TAG = "gb6";
    /**
     * Handler message codes: query the device list, check the router login, re-enable the AP flag.
     */
    private static final int MSG_CODE_QUERY_ROUTERS = 100;
    private static final int MSG_CODE_LOGIN_CHECK = 102;
    private static final int MSG_CODE_RESET_AP_STATE = 103;
    /**
     * Poll interval in milliseconds between device list queries.
     */
    private static final int DELAY_TIME_FOR_NEXT_QUERY = 3000;
    private static final int DELAY_TIME_FOR_LOGIN_CHECK = 2000;
    /**
     * Window in milliseconds after the heartbeat login time during which the router counts as
     * still logging in; it is also the delay before the AP flag is reset in that case.
     */
    private static final int LOGIN_WAITING_INTERVAL = 10000;
    /**
     * Static, so one lock guards mCallback, mInboxRouters and mIsEnableWiFiAp for every instance.
     */
    public static final Object LOCK = new Object();

    /**
     * Runs on a dedicated HandlerThread created in the constructor, so all scheduled steps run one
     * at a time off the calling thread.
     */
    public RouterDiscoveryHandler mHandler;
    public ObjectCallback mCallback;
    /**
     * While false, filterRouters drops every Wi-Fi AP sourced router or repeater.
     */
    public boolean mIsEnableWiFiAp = false;
    public RouterDeviceAddManager mTaskManager;
    /**
     * Latest list from queryRouters; null after a stop, a clear or a logout.
     */
    public List<AddDeviceInfo> mInboxRouters;
    public EventBus4.Listener mEventListener;

    public RouterDiscoveryManager() {
        // Inside a constructor these fields are still null, so both are always created here.
        if (mHandler == null) {
            HandlerThread thread = new HandlerThread(TAG);
            thread.start();
            mHandler = new RouterDiscoveryHandler(this, thread.getLooper());
        }
        if (mTaskManager == null) {
            mTaskManager = new RouterDeviceAddManager();
        }
    }

    public static class RouterDiscoveryHandler extends WeakHandler2<RouterDiscoveryManager> {
        public RouterDiscoveryHandler(RouterDiscoveryManager discoveryManager, Looper looper) {
            super(discoveryManager, looper);
        }

        @Override
        public void handleMessage(RouterDiscoveryManager discoveryManager, Message msg) {
            if (discoveryManager == null || msg == null) {
                return;
            }
            LogUtil4.infoWithFile(true, TAG, "handleMessage:", msg.what);
            int msgCode = msg.what;
            if (msgCode == MSG_CODE_QUERY_ROUTERS) {
                discoveryManager.queryRouters();
            } else if (msgCode == MSG_CODE_LOGIN_CHECK) {
                discoveryManager.checkRouterLoginState();
            } else if (msgCode == MSG_CODE_RESET_AP_STATE) {
                discoveryManager.setWiFiApEnabled(true);
            } else {
                LogUtil4.warn(TAG, "error");
            }
        }
    }

    /**
     * 查询可被发现的路由器
     */
    public final void queryRouters() {
        // The result arrives asynchronously and is converted to a list of AddDeviceInfo before
        // anything else happens.
        mTaskManager.getDisconnectDeviceList(new ObjectCallback() {
            @Override
            public void onResult(Object object) {
                List<AddDeviceInfo> routerList = TypeConverter.convertToList(object, AddDeviceInfo.class);
                ObjectCallback callback;
                synchronized (LOCK) {
                    // A result that arrives after stopDiscover is dropped.
                    callback = mCallback;
                    if (callback == null) {
                        return;
                    }
                    mInboxRouters = routerList;
                }
                // The callback runs outside the lock, so client code never executes while LOCK is
                // held.
                callback.onResult(routerList);
                synchronized (LOCK) {
                    // Checked again because the callback may have stopped discovery. If it has
                    // not, the AP flag is turned on and the next poll is set for 3 seconds later,
                    // and removeMessages keeps at most one poll pending. Polling therefore
                    // continues until stopDiscover clears mCallback.
                    if (mCallback == null) {
                        return;
                    }
                    setWiFiApEnabled(true);
                    if (mHandler != null) {
                        mHandler.removeMessages(MSG_CODE_QUERY_ROUTERS);
                        mHandler.sendEmptyMessageDelayed(MSG_CODE_QUERY_ROUTERS, DELAY_TIME_FOR_NEXT_QUERY);
                    }
                }
            }
        });
    }

    /**
     * 停止发现路由器等待列表里的路由器
     */
    public void stopDiscover() {
        LogUtil4.infoWithFile(true, TAG, "stopDiscover");
        synchronized (LOCK) {
            // The whole reset happens under the lock, so a poll result arriving meanwhile sees
            // either the old state or the fully stopped one.
            unregisterEventListener();
            if (mHandler != null) {
                // 清除消息队列
                mHandler.removeCallbacksAndMessages(null);
            }
            mInboxRouters = null;
            setWiFiApEnabled(false);
            // Once the callback is null, any later poll result returns without delivering or
            // rescheduling.
            mCallback = null;
        }
    }

    /**
     * Forgets the inbox list and turns the AP flag back on, so AP routers pass filterRouters again
     * until a new query fills the list.
     */
    public final void clearInboxRouters() {
        LogUtil4.infoWithFile(true, TAG, "clearInboxRouters");
        synchronized (LOCK) {
            mInboxRouters = null;
        }
        setWiFiApEnabled(true);
    }

    /**
     * 过滤路由设备，把已被发现的路由器设备过滤掉
     *
     * @param list 设备信息列表
     * @return 过滤以后剩余的设备
     */
    public List<AddDeviceInfo> filterRouters(List<AddDeviceInfo> list) {
        // Items that are not a router or repeater from source "wifiap" pass through unchanged; the
        // rest are kept only while the AP flag is on and their SSID is not in mInboxRouters.
        // Example: a "wifiap" item with type "001" and SSID X is dropped if the inbox holds an
        // entry with SSID X, or if the flag is off. A null list gives an empty list, and null
        // items are skipped.
        List<AddDeviceInfo> resultList = new ArrayList<>();
        if (list == null) {
            return resultList;
        }
        for (AddDeviceInfo item : list) {
            if (item == null) {
                continue;
            }
            boolean isFromWifiAp = TextUtils.equals(item.getSourceType(), "wifiap");
            boolean isValid = isRouter(item) || isHuaweiRepeater(item);
            boolean needFiltering = isValid && isFromWifiAp;
            if (!needFiltering) {
                resultList.add(item);
                continue;
            }
            boolean shouldDispline;
            // Flag and inbox are read together under the lock, so a concurrent stop or query
            // cannot split them.
            synchronized (LOCK) {
                LogUtil4.infoWithFile(true, TAG, "mIsEnableWiFiAp: ", mIsEnableWiFiAp);
                shouldDispline = mIsEnableWiFiAp && !hasDiscovedRouter(item);
            }
            if (shouldDispline) {
                resultList.add(item);
            } else {
                item.getProductId();
            }
        }
        return resultList;
    }

    /**
     * Reads mInboxRouters without locking; filterRouters calls it while holding LOCK.
     */
    public final boolean hasDiscovedRouter(AddDeviceInfo info) {
        if (mInboxRouters == null || mInboxRouters.isEmpty()) {
            return false;
        }
        for (AddDeviceInfo item : mInboxRouters) {
            if (isSameRouterSsid(item, info)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Router entries compare their router SSID and other entries their plain SSID. An empty first
     * SSID never matches, so two entries without an SSID are not treated as the same router.
     */
    public final boolean isSameRouterSsid(AddDeviceInfo d1, AddDeviceInfo d2) {
        if (d1 == null || d2 == null) {
            return false;
        }
        String ssid1 = (d1 instanceof AddRouterDeviceInfo) ? ((AddRouterDeviceInfo) d1).getRouterSsid()
            : d1.getSsid();
        String ssid2 = (d2 instanceof AddRouterDeviceInfo) ? ((AddRouterDeviceInfo) d2).getRouterSsid()
            : d2.getSsid();
        if (TextUtils.isEmpty(ssid1) || !TextUtils.equals(ssid1, ssid2)) {
            return false;
        }
        d1.getProductId();
        return true;
    }

    public void startDiscover(ObjectCallback callback) {
        // A null callback is ignored and leaves any running session untouched.
        if (callback == null) {
            LogUtil4.warnWithFile(true, TAG, "startDiscover, callback is null");
            return;
        }
        // Stops any previous session first, so only one callback is active at a time.
        stopDiscover();
        synchronized (LOCK) {
            mCallback = callback;
        }
        // Logged in means either the stored login state or a non-empty session, and then polling
        // starts at once. Otherwise no query runs until a login event schedules one.
        if (DataBaseApi.getHilinkLoginState() || !TextUtils.isEmpty(HttpClient2.getSession())) {
            LogUtil4.infoWithFile(true, TAG, "startDiscover, login");
            queryRoutersNow();
        } else {
            LogUtil4.infoWithFile(true, TAG, "startDiscover, not login");
            registerEventListener();
            startDiscoveryByConnectType();
        }
    }

    public final void registerEventListener() {
        mEventListener = new EventBus4.Listener() {
            @Override
            public void onEvent(EventBus4.Event2 event) {
                onReceiveEvent(event);
            }
        };
        // Listens for the two actions that onReceiveEvent handles; stopDiscover unregisters it.
        EventBus4.register(mEventListener, 2, "connecttion_changed", "hilink_login_state_changed");
    }

    public final void unregisterEventListener() {
        if (mEventListener != null) {
            EventBus4.unregister(mEventListener);
            mEventListener = null;
        }
    }

    public final void onReceiveEvent(EventBus4.Event2 event) {
        if (event == null) {
            return;
        }
        String action = event.getAction();
        if (TextUtils.isEmpty(action)) {
            LogUtil4.warnWithFile(true, TAG, "action is null");
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "onReceiveEvent, action:", action);
        switch (action) {
            case "connecttion_changed":
                startDiscoveryByConnectType();
                break;
            case "hilink_login_state_changed":
                onLoginStateChanged();
                break;
            default:
                break;
        }
    }

    /**
     * On login the next poll is scheduled 3 seconds out, replacing any pending one; on logout the
     * inbox is cleared and the AP flag is turned on.
     */
    public final void onLoginStateChanged() {
        if (DataBaseApi.getHilinkLoginState()) {
            if (mHandler != null) {
                mHandler.removeMessages(MSG_CODE_QUERY_ROUTERS);
                mHandler.sendEmptyMessageDelayed(MSG_CODE_QUERY_ROUTERS, DELAY_TIME_FOR_NEXT_QUERY);
            }
        } else {
            LogUtil4.infoWithFile(true, TAG, "clear mInboxRouters");
            synchronized (LOCK) {
                mInboxRouters = null;
            }
            setWiFiApEnabled(true);
        }
    }

    public final void startDiscoveryByConnectType() {
        // Wi-Fi enabled but not connected clears the inbox and turns the flag on.
        if (isWifiDisconnected()) {
            LogUtil4.infoWithFile(true, TAG, "wifi is unconnected");
            clearInboxRouters();
            return;
        }
        int connectType = DataBaseApi.getConnectType();
        LogUtil4.infoWithFile(true, TAG, "startDiscover, connectType:", connectType);
        // Connect types -1 and 0 turn the flag off; 3 and 4 turn it off and check the router login
        // 2 seconds later; any other type clears the inbox and turns the flag on.
        if (connectType == -1 || connectType == 0) {
            setWiFiApEnabled(false);
            return;
        }
        if (connectType == 3 || connectType == 4) {
            setWiFiApEnabled(false);
            if (mHandler != null) {
                mHandler.removeMessages(MSG_CODE_LOGIN_CHECK);
                mHandler.sendEmptyMessageDelayed(MSG_CODE_LOGIN_CHECK, DELAY_TIME_FOR_LOGIN_CHECK);
            }
        } else {
            clearInboxRouters();
        }
    }

    public final boolean isWifiDisconnected() {
        Context context = AppGlobals.getAppContext();
        // True only when Wi-Fi is on but not connected; with Wi-Fi off it returns false.
        return WifiUtils2.isWifiEnabled(context) && !WifiUtils2.isWifiNetworkConnected(context);
    }

    public final void checkRouterLoginState() {
        // Example: a login 4 seconds ago gives 4000 ms, which is within the 10000 ms window, so
        // the flag is reset 10 seconds later, about 14 seconds after login. An older login resets
        // it at once.
        if (System.currentTimeMillis() - HeartbeatManager.getInstance().getLoginTime()
            <= LOGIN_WAITING_INTERVAL) {
            LogUtil4.infoWithFile(true, TAG, "router is logining, wait");
            if (mHandler != null) {
                mHandler.sendEmptyMessageDelayed(MSG_CODE_RESET_AP_STATE, LOGIN_WAITING_INTERVAL);
            }
        } else {
            LogUtil4.infoWithFile(true, TAG, "router is not logining");
            if (mHandler != null) {
                mHandler.sendEmptyMessage(MSG_CODE_RESET_AP_STATE);
            }
        }
    }

    public final void queryRoutersNow() {
        queryRouters();
    }

    public final void setWiFiApEnabled(boolean isEnable) {
        LogUtil4.infoWithFile(true, TAG, "setWiFiApEnableState:", isEnable);
        // Java monitors are reentrant, so callers that already hold LOCK, such as stopDiscover,
        // can call this.
        synchronized (LOCK) {
            mIsEnableWiFiAp = isEnable;
        }
    }

    public final boolean isHuaweiRepeater(AddDeviceInfo addDeviceInfo) {
        // Returns false for a null item.
        return addDeviceInfo != null && DeviceUtils.isHuaweiRepeter(addDeviceInfo.getDeviceTypeId(),
            addDeviceInfo.getFactoryId());
    }

    public final boolean isRouter(AddDeviceInfo addDeviceInfo) {
        // Expects a non-null item; a router is identified by device type ID "001".
        return TextUtils.equals(addDeviceInfo.getDeviceTypeId(), "001");
    }
}
