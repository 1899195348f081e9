/*
 * Decides, after connectivity changes, whether the Wi-Fi-connected device is an outdoor CPE to
 * manage, and classifies it as unconfigured, registered or unregistered. A "connecttion_changed"
 * event or checkConnection runs isNeedCheckConnection, then either starts a check or posts a
 * failure event and clears saved CPE info. A check is a chain of messages on a main-looper
 * handler: a device-info query, possibly a basic-info query, a classification step that sets
 * mConnectType and saves info through OutdoorCpeControlManager, and a final step that records the
 * product id and pushes the session token. startReportFindCpe repeats reporting an unconfigured
 * CPE's product id to a callback until a timeout.
 */
package com.huawei.smarthome.homeservice.manager.network;

import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import cafebabe.ActivityHandler;
import cafebabe.AppGlobals;
import cafebabe.DeviceAddCallback;
import cafebabe.DeviceLocalUtils;
import cafebabe.EventBus3;
import cafebabe.HttpClient2;
import cafebabe.IpAddressUtil;
import cafebabe.Logger4;
import cafebabe.PluginHomeMbbHelper;
import cafebabe.DeviceDomainUtil;
import cafebabe.ResultCallback14;
import cafebabe.DeviceRequestHelper;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.hilink.framework.kit.entity.model.DeviceInfoResponseEntityModel;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.hilink.entity.entity.model.DeviceBasicInfoResponseEntityModel;
import com.huawei.smarthome.homeservice.manager.router.OutdoorCpeControlManager;

import java.util.ArrayList;

public class OutdoorCpeConnectManager {
    private static final String TAG = OutdoorCpeConnectManager.class.getSimpleName();

    /**
     * Message ids dispatched by MyHandler. Routing each step through the handler runs the steps in
     * posting order on the main looper.
     */
    private static final int MSG_ID_GET_DEVICE_INFO = 0;
    private static final int MSG_ID_GET_BASIC_INFO = 1;
    private static final int MSG_ID_ON_DEVICE_REGISTERED = 2;
    private static final int MSG_ID_ON_DEVICE_UNCONFIG = 3;
    private static final int MSG_ID_ON_DEVICE_UNREGISTERED = 4;
    private static final int MSG_ID_GET_INFO_ERROR = 5;
    private static final int MSG_ID_CHECK_END = 6;
    private static final int MSG_ID_ON_GET_PRODUCTID_TIMEOUT = 7;
    private static final int MSG_ID_REPORT_FIND_UNCONFIG_CPE = 8;

    /**
     * Delay in milliseconds between repeated reports of an unconfigured CPE, which is 5 s.
     */
    private static final int REPORT_FIND_UNCONFIG_CPE_INTEVAL = 5000;
    /**
     * Window in milliseconds after startReportFindCpe, here 60 s, during which reports keep
     * repeating.
     */
    private static final int GET_PRODUCTID_TIMEOUT = 60 * 1000;

    /**
     * A basic-info restore-default status equal to this value marks the CPE as unconfigured; any
     * other value counts as unregistered.
     */
    private static final int RESTORE_STATUS = 1;

    private static final Object LOCK = new Object();

    /**
     * Declared volatile so the double-checked locking in getInstance publishes a fully built
     * instance.
     */
    private static volatile OutdoorCpeConnectManager sInstance;

    private MyHandler mHandler;

    private EventBus3.ArkEventListener mEventBusCallback;

    /**
     * Holds -1 until a check classifies the device, then 2 (unconfigured), 3 (registered) or 4
     * (unregistered). startCheckConnection resets it to -1.
     */
    private int mConnectType;

    /**
     * Set only in onCheckEnd from the checked device's product id and not cleared here, so it can
     * hold the id from an earlier check.
     */
    private String mProductId;

    /**
     * Callback from the latest startReportFindCpe call; stopReportFindCpe cancels messages but
     * keeps it.
     */
    private ResultCallback14 mGetProductIdCallback;

    private OutdoorCpeConnectManager() {
        // Prepares a looper if the constructing thread lacks one before the handler is built. The
        // handler itself is bound to the main looper in MyHandler.
        if (Looper.myLooper() == null) {
            Logger4.warnWithFile(true, TAG, "crate handler in sub thread.");
            Looper.prepare();
        }
        mHandler = new MyHandler(this);
        mConnectType = -1;
    }

    /**
     * Double-checked locking on LOCK, so concurrent first calls build only one instance.
     */
    public static OutdoorCpeConnectManager getInstance() {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new OutdoorCpeConnectManager();
                }
            }
        }
        return sInstance;
    }

    private boolean isWifiConnectOutdoorCpe() {
        // Reads device info already held by DeviceLocalUtils rather than querying. It returns true
        // only when that info has a non-empty product id that DeviceDomainUtil reports as
        // domain-accessible.
        DeviceInfoResponseEntityModel deviceInfo = DeviceLocalUtils.getDeviceInfo();
        if (deviceInfo == null || deviceInfo.getSmartDevInfo() == null) {
            return false;
        }
        String productId = deviceInfo.getSmartDevInfo().getProdId();
        if (TextUtils.isEmpty(productId)) {
            return false;
        }
        Logger4.infoWithFile(true, TAG, "connect ProductId:", productId);
        return DeviceDomainUtil.isDomainAccessible(productId);
    }

    /**
     * The order of checks matters. No Wi-Fi, or an already accessible device, returns false. An
     * outdoor CPE domain that is already set returns true. Otherwise the registered-device lookup
     * decides and may save a domain.
     */
    private boolean isNeedCheckConnection() {
        if (!IpAddressUtil.isWifiNetworkConnected(AppGlobals.getAppContext())) {
            return false;
        }
        if (isWifiConnectOutdoorCpe()) {
            return false;
        }
        if (DeviceDomainUtil.isOutdoorCpeDomainSet()) {
            return true;
        }
        // otherwise look for a registered device that supports domain access
        return isNeedDomainAccessForRegisteredCpe();
    }

    private boolean isNeedDomainAccessForRegisteredCpe() {
        // a domain is already saved, nothing to look up
        if (!TextUtils.isEmpty(DataBaseApi.getOutdoorCpeDomain())) {
            return false;
        }
        ArrayList<DeviceInfoTable> deviceInfoList = DataBaseApiBase.getDeviceInfo();
        if (deviceInfoList == null || deviceInfoList.isEmpty()) {
            return false;
        }
        // Takes the first non-null device whose product id yields a non-empty access domain, saves
        // that domain and returns true. Null entries and devices without a domain are skipped.
        for (DeviceInfoTable deviceInfo : deviceInfoList) {
            if (deviceInfo == null) {
                continue;
            }
            String productId = deviceInfo.getProductId();
            String domain = DeviceDomainUtil.getAccessDomain(productId);
            if (TextUtils.isEmpty(domain)) {
                continue;
            }
            Logger4.infoWithFile(true, TAG, "SupportDomainAccess productId:", productId, " domain:", domain);
            DataBaseApi.setOutdoorCpeDomain(domain);
            return true;
        }
        return false;
    }

    private void onReceiveConnectionChangeEvent() {
        if (isNeedCheckConnection()) {
            Logger4.infoWithFile(true, TAG, "onReceiveConnectionChangeEvent");
            startCheckConnection();
        } else {
            Logger4.infoWithFile(true, TAG, "no need manage outdoor cpe");
            // When no check is needed, this posts the failure event, clears saved CPE info and
            // cancels any pending report and timeout messages.
            PluginHomeMbbHelper.postEventToPlugin("outdoor_cpe_check_success_has_config", "eventBusType",
                    "outdoor_cpe_check_fail");
            OutdoorCpeControlManager.clearDeviceInfo();
            stopReportFindCpe();
        }
    }

    private void registerEventBus() {
        // Kept in a field so unregisterEventBus removes the same listener instance.
        mEventBusCallback = new EventBus3.ArkEventListener() {
            @Override
            public void onEvent(EventBus3.EventMessage event) {
                if (event == null) {
                    return;
                }
                String action = event.getAction();
                if (TextUtils.equals(action, "connecttion_changed")) {
                    onReceiveConnectionChangeEvent();
                } else if (TextUtils.equals(action, "clear_home_mbb_info")) {
                    OutdoorCpeControlManager.clearDeviceInfo();
                } else {
                    // do nothing
                }
            }
        };
        // Subscribes only to these two actions; the strings must match the posting side exactly as
        // spelled.
        EventBus3.register(mEventBusCallback, 0, "connecttion_changed", "clear_home_mbb_info");
    }

    public void unregisterEventBus() {
        EventBus3.unregister(mEventBusCallback);
    }

    private void getDeviceInfo() {
        DeviceRequestHelper.queryDeviceInfo(new DeviceAddCallback() {
            @Override
            public void onResponse(BaseEntityModel model) {
                // A wrong model type or a non-zero errorCode posts MSG_ID_GET_INFO_ERROR, which
                // stops reporting and marks the CPE offline. It also posts the failure event.
                if (!(model instanceof DeviceInfoResponseEntityModel) || model.errorCode != 0) {
                    Logger4.errorWithFile(true, TAG, "getDeviceInfo error:");
                    mHandler.sendEmptyMessage(MSG_ID_GET_INFO_ERROR);
                    PluginHomeMbbHelper.postEventToPlugin("outdoor_cpe_check_success_has_config", "eventBusType",
                            "outdoor_cpe_check_fail");
                    return;
                }
                DeviceInfoResponseEntityModel deviceInfoModel = (DeviceInfoResponseEntityModel) model;
                onReceiveDeviceInfo(deviceInfoModel);
            }
        });
    }

    private void onReceiveDeviceInfo(DeviceInfoResponseEntityModel model) {
        Logger4.infoWithFile(true, TAG, "onReceiveDeviceInfo");
        if (model.getSmartDevInfo() == null) {
            PluginHomeMbbHelper.postEventToPlugin("outdoor_cpe_check_success_has_config", "eventBusType",
                    "outdoor_cpe_check_fail");
            Logger4.errorWithFile(true, TAG, "model.smartDevInfo is null");
            return;
        }
        String productId = model.getSmartDevInfo().getProdId();
        // A product id that DeviceDomainUtil does not treat as an outdoor CPE domain ends the
        // check: the failure event is posted, reporting stops and saved info is cleared.
        boolean isNeedManage = DeviceDomainUtil.isOutdoorCpeDomain(productId);
        Logger4.infoWithFile(true, TAG, "find productId:", productId, " isNeedManage:", isNeedManage);
        if (!isNeedManage) {
            PluginHomeMbbHelper.postEventToPlugin("outdoor_cpe_check_success_has_config", "eventBusType",
                    "outdoor_cpe_check_fail");
            stopReportFindCpe();
            OutdoorCpeControlManager.clearDeviceInfo();
            return;
        }
        // Empty devId and enDevId means the device has no id yet, so a basic-info query decides
        // between unconfigured and unregistered. The model travels as msg.obj so later steps can
        // save it.
        if (TextUtils.isEmpty(model.getSmartDevInfo().getDevId())
                && TextUtils.isEmpty(model.getSmartDevInfo().getEnDevId())) {
            mHandler.sendMessage(mHandler.obtainMessage(MSG_ID_GET_BASIC_INFO, model));
        } else {
            // Queued in this order so onDeviceRegistered sets mConnectType to 3 before onCheckEnd
            // reads it.
            mHandler.sendMessage(mHandler.obtainMessage(MSG_ID_ON_DEVICE_REGISTERED, model));
            mHandler.sendMessage(mHandler.obtainMessage(MSG_ID_CHECK_END, model));
        }
    }

    private void onReceiveMsgError() {
        Logger4.errorWithFile(true, TAG, "onResponse error");
        stopReportFindCpe();
        OutdoorCpeControlManager.onOfflineOutdoorCpe();
    }

    private void getDeviceBasicInfo(Object deviceInfo) {
        DeviceRequestHelper.queryDeviceBasicInfo(new DeviceAddCallback() {
            @Override
            public void onResponse(BaseEntityModel model) {
                // A failed basic-info query posts MSG_ID_GET_INFO_ERROR, the same as a failed
                // device-info query.
                if (!(model instanceof DeviceBasicInfoResponseEntityModel) || model.errorCode != 0) {
                    Logger4.errorWithFile(true, TAG, "getDeviceBasicInfo error:");
                    mHandler.sendEmptyMessage(MSG_ID_GET_INFO_ERROR);
                    return;
                }
                DeviceBasicInfoResponseEntityModel basicInfo = (DeviceBasicInfoResponseEntityModel) model;
                onReceiveDeviceBasicInfo(basicInfo, deviceInfo);
            }
        });
    }

    private void onReceiveDeviceBasicInfo(DeviceBasicInfoResponseEntityModel model, Object deviceInfo) {
        int restoreStatus = model.getRestore_default_status();
        // Restore status 1 yields MSG_ID_ON_DEVICE_UNCONFIG and later mConnectType 2. A status of
        // 0, or any other value, yields MSG_ID_ON_DEVICE_UNREGISTERED and mConnectType 4.
        boolean isUnconfigOutdoorCpe = (RESTORE_STATUS == restoreStatus);
        if (isUnconfigOutdoorCpe) {
            mHandler.sendMessage(mHandler.obtainMessage(MSG_ID_ON_DEVICE_UNCONFIG, deviceInfo));
        } else {
            mHandler.sendMessage(mHandler.obtainMessage(MSG_ID_ON_DEVICE_UNREGISTERED, deviceInfo));
        }
        // Queued after the classification message so mConnectType is already set when onCheckEnd
        // checks for the unconfigured state.
        mHandler.sendMessage(mHandler.obtainMessage(MSG_ID_CHECK_END, deviceInfo));
    }

    private void onDeviceUnconfig(Object deviceInfo) {
        mConnectType = 2;
        saveOutdoorCpeInfo(deviceInfo, "un_configured");
    }

    private void onDeviceRegistered(Object deviceInfo) {
        mConnectType = 3;
        // mConnectType becomes 3 either way. The info is saved as "online" only when
        // CustCommUtil.isDomesticVersion or isOnlineCpeSaveEnabled is true.
        if (CustCommUtil.isDomesticVersion() || CustCommUtil.isOnlineCpeSaveEnabled()) {
            saveOutdoorCpeInfo(deviceInfo, "online");
        }
    }

    private void onDeviceUnRegistered(Object deviceInfo) {
        mConnectType = 4;
        // Saved as "un_bind" when CustCommUtil.isDomesticVersion is true and as "online_oversea"
        // otherwise.
        if (CustCommUtil.isDomesticVersion()) {
            saveOutdoorCpeInfo(deviceInfo, "un_bind");
        } else {
            saveOutdoorCpeInfo(deviceInfo, "online_oversea");
        }
    }

    private void saveOutdoorCpeInfo(Object deviceInfo, String action) {
        // msg.obj arrives untyped. Anything other than a DeviceInfoResponseEntityModel, including
        // null, is logged and not saved.
        if (!(deviceInfo instanceof DeviceInfoResponseEntityModel)) {
            Logger4.errorWithFile(true, TAG, "deviceInfo is error");
            return;
        }
        OutdoorCpeControlManager.saveOutdoorCpeInfo((DeviceInfoResponseEntityModel) deviceInfo, action);
    }

    public void startWork() {
        // Only subscribes to events; no check runs until an event arrives or checkConnection is
        // called.
        registerEventBus();
    }

    /**
     * 入口函数，开始检测网络连接
     */
    public void checkConnection() {
        if (isNeedCheckConnection()) {
            startCheckConnection();
        }
    }

    public void startCheckConnection() {
        Logger4.infoWithFile(true, TAG, "startCheckConnection");
        // Reset so getConnectType reports -1 while a check is in flight. The device-info query
        // itself starts from the handler on the main looper.
        mConnectType = -1;
        mHandler.sendEmptyMessage(MSG_ID_GET_DEVICE_INFO);
    }

    /**
     * 获取连接类型
     *
     * @return 连接类型
     */
    public int getConnectType() {
        return mConnectType;
    }

    /**
     * 获取未绑定的cpe的productId
     *
     * @return 未绑定的路由器productId
     */
    public String getUnregisterProductId() {
        String productId = null;
        // Non-null only when the last check classified the device as unregistered (4) and a
        // product id was recorded; with mConnectType 3, for example, it returns null.
        if (!TextUtils.isEmpty(mProductId) && mConnectType == 4) {
            productId = mProductId;
        }
        return productId;
    }

    /**
     * 开启上报未配网路由器提示获取 productId
     *
     * @param getProductIdCallback 获取 productId的callback
     */
    public void startReportFindCpe(ResultCallback14 getProductIdCallback) {
        Logger4.infoWithFile(true, TAG, "startReportFindCpe");
        if (getProductIdCallback == null) {
            Logger4.errorWithFile(true, TAG, "callback is null");
            return;
        }
        // Reporting runs only when an outdoor CPE domain is set; otherwise the callback is not
        // stored.
        if (!DeviceDomainUtil.isOutdoorCpeDomainSet()) {
            Logger4.errorWithFile(true, TAG, "outdoor cpe no need manage");
            return;
        }
        // Replaces any earlier callback.
        mGetProductIdCallback = getProductIdCallback;
        // Attempts one report now and arms the 60 s timeout. reportUnconfigOutdoorCpe re-queues
        // itself every 5 s while that timeout is pending, so attempts repeat for roughly 60 s.
        mHandler.sendEmptyMessage(MSG_ID_REPORT_FIND_UNCONFIG_CPE);
        mHandler.sendEmptyMessageDelayed(MSG_ID_ON_GET_PRODUCTID_TIMEOUT, GET_PRODUCTID_TIMEOUT);
    }

    private void onCheckEnd(Object deviceInfo) {
        if (!(deviceInfo instanceof DeviceInfoResponseEntityModel)) {
            return;
        }
        DeviceInfoResponseEntityModel model = (DeviceInfoResponseEntityModel) deviceInfo;
        // The product id is recorded and a report attempted only when smartDevInfo is present; the
        // session-token request below runs in either case.
        if (model.getSmartDevInfo() != null) {
            // get the product id for the cpe
            mProductId = model.getSmartDevInfo().getProdId();
            reportUnconfigOutdoorCpe();
        }
        // On any response, the token and session are read from HttpClient2 and posted to the
        // plugin as two events, without inspecting the response model.
        DeviceRequestHelper.getSessionToken(new DeviceAddCallback() {
            @Override
            public void onResponse(BaseEntityModel model) {
                String token = HttpClient2.getOutdoorCpeToken();
                String session = HttpClient2.getOutdoorCpeSession();
                PluginHomeMbbHelper.postEventToPlugin("outdoor_cpe_check_success_token", "eventBusType", token);
                PluginHomeMbbHelper.postEventToPlugin("outdoor_cpe_check_success_session", "eventBusType", session);
            }
        });
    }

    private void reportUnconfigOutdoorCpe() {
        // Does nothing until startReportFindCpe has stored a callback.
        if (mGetProductIdCallback == null) {
            return;
        }
        // Removing pending copies first keeps at most one repeat queued, even when onCheckEnd
        // calls this between scheduled runs.
        mHandler.removeMessages(MSG_ID_REPORT_FIND_UNCONFIG_CPE);
        // The chain re-arms only while the timeout message is pending, so it stops once the
        // timeout fires or stopReportFindCpe removes it.
        if (mHandler.hasMessages(MSG_ID_ON_GET_PRODUCTID_TIMEOUT)) {
            mHandler.sendEmptyMessageDelayed(MSG_ID_REPORT_FIND_UNCONFIG_CPE, REPORT_FIND_UNCONFIG_CPE_INTEVAL);
        }
        // The callback gets the product id as its message, with null data, only for an
        // unconfigured CPE (mConnectType 2) with a known product id. Other states deliver nothing
        // but still re-arm.
        boolean isUnconfigOutdoorCpe = (mConnectType == 2);
        if (!TextUtils.isEmpty(mProductId) && isUnconfigOutdoorCpe) {
            mGetProductIdCallback.onResult(0, mProductId, null);
        }
    }

    /**
     * 终止启动上报未配网路由器提示
     */
    public void stopReportFindCpe() {
        // Cancels both the repeat and the timeout. The stored callback stays, so a later
        // onCheckEnd still reports once, without re-arming.
        mHandler.removeMessages(MSG_ID_REPORT_FIND_UNCONFIG_CPE);
        mHandler.removeMessages(MSG_ID_ON_GET_PRODUCTID_TIMEOUT);
    }

    private void onGetProductIdTimeout() {
        // The timeout message is already consumed when this runs, so removing the pending repeat
        // ends the chain.
        mHandler.removeMessages(MSG_ID_REPORT_FIND_UNCONFIG_CPE);
    }

    /**
     * Bound to the main looper, so each queued step of the check and of the reporting runs there
     * in posting order.
     */
    public static class MyHandler extends cafebabe.ActivityHandler<OutdoorCpeConnectManager> {
        private MyHandler(OutdoorCpeConnectManager activity) {
            super(activity, Looper.getMainLooper());
        }

        @Override
        public void handleMessage(OutdoorCpeConnectManager activity, Message msg) {
            if (activity == null || msg == null) {
                return;
            }
            Logger4.infoWithFile(true, TAG, "handleMessage:", msg.what);
            // msg.obj carries the DeviceInfoResponseEntityModel for the basic-info, classification
            // and check-end steps; the other messages carry nothing.
            switch (msg.what) {
                case MSG_ID_GET_DEVICE_INFO:
                    activity.getDeviceInfo();
                    break;
                case MSG_ID_GET_BASIC_INFO:
                    activity.getDeviceBasicInfo(msg.obj);
                    break;
                case MSG_ID_ON_DEVICE_REGISTERED:
                    activity.onDeviceRegistered(msg.obj);
                    break;
                case MSG_ID_ON_DEVICE_UNCONFIG:
                    activity.onDeviceUnconfig(msg.obj);
                    break;
                case MSG_ID_ON_DEVICE_UNREGISTERED:
                    activity.onDeviceUnRegistered(msg.obj);
                    break;
                case MSG_ID_GET_INFO_ERROR:
                    activity.onReceiveMsgError();
                    break;
                case MSG_ID_ON_GET_PRODUCTID_TIMEOUT:
                    activity.onGetProductIdTimeout();
                    break;
                case MSG_ID_REPORT_FIND_UNCONFIG_CPE:
                    activity.reportUnconfigOutdoorCpe();
                    break;
                case MSG_ID_CHECK_END:
                    activity.onCheckEnd(msg.obj);
                    break;
                default:
                    // do nothing
                    break;
            }
        }
    }
}
