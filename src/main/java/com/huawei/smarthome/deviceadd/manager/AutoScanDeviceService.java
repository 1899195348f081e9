/*
 * Runs a bound Android service that, for up to a minute after binding, looks for addable devices
 * and reports them to a registered AutoScanCallback. Binding builds the scanner callbacks,
 * registers for EventBus actions and starts the countdown. The client then calls onScanFinish,
 * which picks a Wi-Fi AP or SoftAP scan from the stored scan or connect type, and also starts
 * router discovery and outdoor CPE reporting. Found devices flow through the static nested
 * callbacks, which store them in mScanResults under LOCK and filter them by device type and
 * against the process-wide deleted-SSID list. The callbacks also pull out router and repeater
 * entries and pass the first remaining device to showScanDialog. Unbinding or going to the
 * background stops scanning; when the timer runs out, the service ends.
 */
package com.huawei.smarthome.deviceadd.manager;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Patterns;

import androidx.annotation.Nullable;

import cafebabe.AppGlobals;
import cafebabe.AutoScanCallback;
import cafebabe.AutoScanController;
import cafebabe.ChildRouterChecker;
import cafebabe.CollectionUtil;
import cafebabe.DeviceAddHelper;
import cafebabe.DeviceAddHelper2;
import cafebabe.DeviceControlUtil;
import cafebabe.DeviceDiscoveryHelper;
import cafebabe.DeviceDiscoveryListener;
import cafebabe.DeviceHelper;
import cafebabe.DeviceListFilter;
import cafebabe.DeviceLocalUtils;
import cafebabe.DeviceRepository;
import cafebabe.DiscoveryCallbackAdapter;
import cafebabe.EventBus;
import cafebabe.HomeTabPositionChecker;
import cafebabe.ImagePreloader;
import cafebabe.IpAddressUtil;
import cafebabe.LogMaskUtil;
import cafebabe.Logger;
import cafebabe.ObjectCallback;
import cafebabe.PluginHomeMbbHelper;
import cafebabe.ResultCallback14;
import cafebabe.RouterDiscoveryManager;
import cafebabe.ServiceBinder;
import cafebabe.TypeConverter;
import cafebabe.WifiDeviceScanner;

import com.huawei.hilink.framework.kit.entity.deviceadd.AddDeviceInfo;
import com.huawei.hilinkcomp.common.lib.utils.StringUtils;
import com.huawei.iotplatform.security.common.util.FuzzyUtil;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.common.entity.utils.DeviceTypeUtils;
import com.huawei.smarthome.common.entity.utils.RestfulServiceConfig;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homeservice.manager.network.OutdoorCpeConnectManager;
import com.huawei.smarthome.homeservice.manager.network.SmartConnectionManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * 无感知绑定自动扫描设备
 */
public class AutoScanDeviceService extends Service implements EventBus.ArkEventListener, AutoScanController {
    public static final String TAG = AutoScanDeviceService.class.getSimpleName() + "-da-scan-auto";
    /**
     * 60000 ms in total with a 10000 ms tick: mDownTimer calls onTick about every ten seconds and
     * then onFinish, which releases the service one minute after onBind started the timer.
     */
    private static final int TIME_COUNT_DOWN = 60000;
    private static final int TIME_COUNT_DOWN_INTERVAL = 10 * 1000;
    /**
     * Only the initial capacity of the SSID lists and the filters' scratch lists; they grow past
     * ten entries as needed.
     */
    private static final int DEFAULT_SSID_BUFFER_LENGTH = 10;
    /**
     * SSIDs of devices reported with source type "unknown", filled by showScanDialog. Being
     * static, it outlives each service instance, and nothing in this class clears it.
     */
    public static final ArrayList<String> UNKNOWN_SSID_LIST = new ArrayList<>(DEFAULT_SSID_BUFFER_LENGTH);
    /**
     * SSIDs of devices the user removed, filled by addDeletedDevice. Every filter in this class
     * drops devices whose SSID matches an entry, and the list lasts for the whole process.
     */
    public static final List<String> DELETED_SSID_LIST = new ArrayList<>(DEFAULT_SSID_BUFFER_LENGTH);
    /**
     * Guards mScanResults; the nested callbacks take it through getLock() while they filter and
     * dispatch the shared list.
     */
    public static final Object LOCK = new Object();
    /**
     * Wraps the platform IP address pattern; configureCoapIp calls matches(), so the whole string
     * must be an address with nothing before or after it.
     */
    public static final Pattern IP_PATTERN = Pattern.compile("" + Patterns.IP_ADDRESS);
    public Context mContext;
    public AutoScanCallback mAutoScanCallback;
    public WifiDeviceScanner mWifiDeviceScanner;
    public WifiDeviceScanner mWifiRepeaterScanner;
    public DeviceDiscoveryListener mBaseCallback;
    public DeviceDiscoveryListener mDeviceSoftApScanCallback;
    public DeviceDiscoveryListener mWifiRepeaterCallback;
    public DeviceAddHelper mDevAddHelper;
    /**
     * Repeaters found over CoAP, collected across calls to handleCoapDevices with repeated serial
     * numbers skipped, and cleared when a repeater CoAP scan round finishes.
     */
    public List<AddDeviceInfo> mCoapAddDeviceInfos = new ArrayList<>();
    /**
     * Latest device batch from a Wi-Fi scan callback. It is replaced by a new empty list in
     * initScanners and read or changed under LOCK; the filters change this list in place.
     */
    public List<AddDeviceInfo> mScanResults;
    public LocalBinder mBinder = new LocalBinder();
    /**
     * Started in onBind and cancelled in stopScanning; if it runs out, releaseResources tells the
     * callback the scan is over and stops the service.
     */
    public CountDownTimer mDownTimer = new CountDownTimer(TIME_COUNT_DOWN, TIME_COUNT_DOWN_INTERVAL) {
        @Override
        public void onTick(long millisUntilFinished) {
            Logger.i(true, getTag(), "auto timer pass 10s");
        }

        @Override
        public void onFinish() {
            Logger.i(true, getTag(), "mDownTimer: onFinish()");
            releaseService(AutoScanDeviceService.this);
        }
    };
    /**
     * Size of mCoapAddDeviceInfos when the UI was last told to refresh; handleCoapDevices compares
     * against it so a refresh is posted only when the count changes.
     */
    public int mWifiRepeaterCount = 0;
    /**
     * Set once the single-repeater device check has started, so startDeviceCheck does not start it
     * again; nothing in this class resets it.
     */
    public boolean mStartShowing;
    /**
     * Created lazily in initDeviceQuery and set back to null whenever discovery is stopped, so the
     * next initDeviceQuery builds a new manager.
     */
    public RouterDiscoveryManager mDeviceQuery;

    public AutoScanDeviceService() {
        super();
    }

    /**
     * Returns true only for a non-null SSID equal to an entry in DELETED_SSID_LIST; a null SSID is
     * never treated as rejected.
     */
    public static boolean isSsidRejected(String ssid) {
        if (ssid == null) {
            return false;
        }
        for (String ssidRejectTemp : DELETED_SSID_LIST) {
            if (TextUtils.equals(ssidRejectTemp, ssid)) {
                Logger.w(true, TAG, "ssid has reject ", LogMaskUtil.maskText(ssidRejectTemp));
                return true;
            }
        }
        return false;
    }

    /**
     * Treats a null device as unknown; otherwise reports whether its SSID is already in
     * UNKNOWN_SSID_LIST, which showScanDialog checks before recording an SSID.
     */
    public static boolean isUnknownDevice(AddDeviceInfo addDeviceInfo) {
        Logger.i(true, TAG, " hasUnknownDevice enter: ", addDeviceInfo);
        if (addDeviceInfo == null) {
            Logger.w(true, TAG, " hasUnknownDevice deviceInfo == null");
            return true;
        }
        for (String ssidRejectTemp : UNKNOWN_SSID_LIST) {
            if (TextUtils.equals(ssidRejectTemp, addDeviceInfo.getSsid())) {
                Logger.w(true, TAG, " hasUnknownDevice ", LogMaskUtil.maskText(ssidRejectTemp));
                return true;
            }
        }
        return false;
    }

    /**
     * Creates each callback, scanner and helper only when it is missing, so repeated binds reuse
     * them, but always starts a fresh empty mScanResults. The repeater callback and the separate
     * repeater scanner are built only in global-region or overseas builds; elsewhere they stay
     * null, and the code that uses them checks the same region flags and null first. The Wi-Fi
     * scanner is the shared WifiDeviceScanner instance, while the repeater scanner is a new object
     * of its own.
     */
    private void initScanners() {
        if (mBaseCallback == null) {
            mBaseCallback = new ScanCallback(this);
        }
        if (mDeviceSoftApScanCallback == null) {
            mDeviceSoftApScanCallback = new DeviceSoftApScanCallback(this);
        }
        if ((CustCommUtil.isGlobalRegion() || CustCommUtil.isOverseaVersion()) && mWifiRepeaterCallback == null) {
            mWifiRepeaterCallback = new WifiRepeaterCoapScanCallback(this);
        }
        // The list is swapped under LOCK, so a callback that already holds the lock does not see
        // the reference change while it filters.
        synchronized (LOCK) {
            mScanResults = new ArrayList<>();
        }
        if (mWifiDeviceScanner == null) {
            mWifiDeviceScanner = WifiDeviceScanner.getInstance();
        }
        if ((CustCommUtil.isGlobalRegion() || CustCommUtil.isOverseaVersion()) && mWifiRepeaterScanner == null) {
            mWifiRepeaterScanner = new WifiDeviceScanner();
        }
        if (mDevAddHelper == null) {
            mDevAddHelper = new DeviceAddHelper();
        }
    }

    /**
     * True when Wi-Fi is switched on but not connected to a network; scan type -4 starts a scan
     * only in this state.
     */
    public static boolean isWifiEnabledNotConnected(Context mContext) {
        return IpAddressUtil.isWifiEnabled(mContext) && !IpAddressUtil.isWifiNetworkConnected(mContext);
    }

    /**
     * Notifies the callback first, then stops router discovery and the service. It neither stops
     * the Wi-Fi scanners nor cancels the timer; stopScanning does those on unbind.
     */
    private void releaseResources() {
        if (mAutoScanCallback != null) {
            mAutoScanCallback.onFinish();
        }
        if (mDeviceQuery != null) {
            mDeviceQuery.stopDiscover();
            this.mDeviceQuery = null;
        }
        // Under Android rules, stopSelf does not destroy a service while clients are still bound
        // to it.
        stopSelf();
    }

    /**
     * Replaces the contents of mScanResults rather than the reference, so holders of the list see
     * the new batch; does nothing if initScanners has not yet created the list.
     */
    private void updateDeviceList(List<AddDeviceInfo> deviceList) {
        Logger.i(true, TAG, "updateDeviceList: in");
        synchronized (LOCK) {
            if (mScanResults != null) {
                mScanResults.clear();
                mScanResults.addAll(deviceList);
            }
        }
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * These static bridges let the static nested callback classes and the anonymous callbacks
     * reach instance members of a given service.
     */
    public static void releaseService(AutoScanDeviceService service) {
        service.releaseResources();
    }

    public static void dispatchRouterDevices(AutoScanDeviceService service, List list) {
        service.handleRouterDevices(list);
    }

    public static void dispatchCoapDevices(AutoScanDeviceService service, List list) {
        service.handleCoapDevices(list);
    }

    public static List filterSoftApDevicesFor(AutoScanDeviceService service, List list) {
        return service.filterSoftApDevices(list);
    }

    /**
     * Returns the live list, so the repeater callback's clear() empties the service's own record.
     */
    public static List getCoapDeviceInfos(AutoScanDeviceService service) {
        return service.mCoapAddDeviceInfos;
    }

    public static boolean shouldShowDevice(AutoScanDeviceService service, AddDeviceInfo info) {
        return service.isShowThisDevice(info);
    }

    public static void notifyNewRouterFor(AutoScanDeviceService service, AddDeviceInfo info) {
        service.discoverNewRouter(info);
    }

    public static List filterDevicesFor(AutoScanDeviceService service, List list) {
        return service.filterDevices(list);
    }

    public static void showScanDialogFor(AutoScanDeviceService service, AddDeviceInfo info) {
        service.showScanDialog(info);
    }

    public static void updateDeviceListFor(AutoScanDeviceService service, List list) {
        service.updateDeviceList(list);
    }

    /**
     * The same object that guards mScanResults, exposed to the nested callbacks.
     */
    public static Object getLock() {
        return LOCK;
    }

    /**
     * Returns the live list; callers hold LOCK while they read or change it.
     */
    public static List getScanResults(AutoScanDeviceService service) {
        return service.mScanResults;
    }

    public static RouterDiscoveryManager getDeviceQuery(AutoScanDeviceService service) {
        return service.mDeviceQuery;
    }

    /**
     * Prepares the scanners before registering for events, because the event handlers start scans
     * with them. It then starts the one-minute timer and returns LocalBinder. No scan starts here;
     * scanning begins when the client calls onScanFinish through the binder.
     */
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        Logger.i(true, TAG, "onBind");
        initScanners();
        // Listens for connection, scan type, account, background and login-state changes, each
        // handled in onEvent; stopScanning unregisters.
        EventBus.register(this, 2, "connecttion_changed", "scantype_changed",
            "hw_account_state_changed", "appstate_on_background", "hilink_login_state_changed");
        mDownTimer.start();
        return mBinder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Logger.i(true, TAG, "AutoScanService onCreate");
        // mContext is later used by the scan-type -4 check of Wi-Fi state.
        this.mContext = this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.i(true, TAG, "AutoScanService onDestroy");
    }

    /**
     * Ignores null messages and empty actions. Going to the background stops scanning and the
     * service unless DeviceTypeUtils.isMbbDevice() is true. Connection or account changes start
     * the overseas repeater CoAP scan when the connect type is 1, and rescan by connect type when
     * it is 4. Scan types 1 to 3 lead to justHandleHiLinkWifi, and a login-state change always
     * rescans by connect type.
     */
    @Override
    public void onEvent(EventBus.EventMessage msg) {
        if (msg == null) {
            return;
        }
        String action = msg.getAction();
        if (TextUtils.isEmpty(action)) {
            Logger.w(true, TAG, " eventBus catch Null action");
            return;
        }
        Logger.i(true, TAG, "eventBus action: ", action);
        switch (action) {
            case "appstate_on_background":
                Logger.i(true, TAG, "EventBusMsgType.APP_STATE_ON_BACKGROUND");
                if (!DeviceTypeUtils.isMbbDevice()) {
                    stopScanning();
                    stopSelf();
                }
                break;
            case "connecttion_changed":
            case "hw_account_state_changed":
                int connectType = DataBaseApi.getConnectType();
                if (CustCommUtil.isGlobalRegion() || CustCommUtil.isOverseaVersion()) {
                    // mWifiRepeaterScanner and its callback exist only in these regions, as set up
                    // by initScanners.
                    if (connectType == 1 && mWifiRepeaterScanner != null) {
                        mWifiRepeaterScanner.startOverseaDeviceCoapScan(mWifiRepeaterCallback);
                    }
                }
                if (DataBaseApi.getConnectType() == 4) {
                    scanByConnectType();
                }
                break;
            case "scantype_changed":
                int scanType = DataBaseApi.getScanType();
                Logger.i(true, TAG, "eventBus scanType:", scanType);
                // Other scan types are ignored here; justHandleHiLinkWifi reads the type again and
                // acts only on 1, 2 and 3.
                if (scanType == 1 || scanType == 2 || scanType == 3) {
                    justHandleHiLinkWifi();
                }
                break;
            case "hilink_login_state_changed":
                scanByConnectType();
                break;
            default:
                break;
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        onDestroy();
    }

    /**
     * When the client unbinds, this unregisters from EventBus and stops the scans, router
     * discovery and the timer.
     */
    @Override
    public boolean onUnbind(Intent intent) {
        Logger.i(true, TAG, "AutoScanService onUnbind");
        stopScanning();
        return super.onUnbind(intent);
    }

    /**
     * For scan types 1 and 2, first offers the stored unregistered router to the callback and then
     * starts a Wi-Fi AP scan. Type 3 starts a SoftAP scan, and any other value does nothing.
     */
    public final void justHandleHiLinkWifi() {
        int scanType = DataBaseApi.getScanType();
        Logger.i(true, TAG, "justHandleHiLinkWifi scanType: ", scanType);
        if (scanType == 1 || scanType == 2) {
            discoverNewRouter(DeviceDiscoveryHelper.getUnregisterRouterInfo());
            startWifiApScan();
        } else if (scanType == 3) {
            startSoftApScan();
        }
    }

    /**
     * Pulls router entries out of the given list in place. An item with device type "001" and
     * source "coap" is removed after one of two steps. If it has a device id and DeviceControlUtil
     * reports a login, its CoAP IP is stored under its id; otherwise it goes to
     * SmartConnectionManager as router repeater info. Callers see a shorter list afterwards. On
     * lite versions it returns without touching the list.
     */
    public final void handleRouterDevices(List<AddDeviceInfo> deviceInfo) {
        if (CustCommUtil.isLiteVersion()) {
            return;
        }
        // Removal goes through the iterator, because removing from the list inside a for-each loop
        // would throw ConcurrentModificationException.
        Iterator<AddDeviceInfo> it = deviceInfo.iterator();
        while (it.hasNext()) {
            AddDeviceInfo temp = it.next();
            if (temp == null) {
                continue;
            }
            if ("001".equals(temp.getDeviceTypeId()) && "coap".equals(temp.getSourceType())) {
                if (!TextUtils.isEmpty(temp.getDeviceId()) && DeviceControlUtil.isHmsLoggedIn()) {
                    updateDeviceCoapIp(temp);
                } else {
                    createRouterRepeaterInfo(temp);
                }
                it.remove();
            }
        }
    }

    /**
     * 以设备真实id保存设备的coap ip
     *
     * @param addDeviceInfo addDeviceInfo
     */
    public final void updateDeviceCoapIp(AddDeviceInfo addDeviceInfo) {
        // Ids of 40 characters or fewer are used as they are; longer ids are first mapped through
        // DataBaseApiBase.getRealDevId, and the CoAP IP is stored under the resulting key in
        // DeviceRepository. handleRouterDevices calls this only after checking that the id is not
        // empty.
        String preserveKey = addDeviceInfo.getDeviceId();
        if (preserveKey.length() > 40) {
            preserveKey = DataBaseApiBase.getRealDevId(addDeviceInfo.getDeviceId());
        }
        DeviceRepository.getInstance().putWanIp(preserveKey, addDeviceInfo.getCoapIp());
    }

    /**
     * 保存路由器路由
     *
     * @param deviceInfo deviceInfo
     */
    public final void createRouterRepeaterInfo(AddDeviceInfo deviceInfo) {
        Logger.i(true, TAG, "createRouterRepeaterInfo");
        SmartConnectionManager.getInstance().handleRouterRepeaterInfo(deviceInfo);
    }

    /**
     * 处理coap扫描到的设备
     *
     * @param coapAddDeviceInfos coapAddDeviceInfos
     */
    public final void handleCoapDevices(List<AddDeviceInfo> coapAddDeviceInfos) {
        // Router entries are removed first by handleRouterDevices, so the repeater loop never sees
        // them. A CoAP repeater counts as new unless an entry in mCoapAddDeviceInfos has the same
        // non-empty serial number. A repeater with an empty serial number is therefore always
        // added.
        if (coapAddDeviceInfos == null) {
            return;
        }
        Logger.i(true, TAG, " deviceInfo.size: ", coapAddDeviceInfos.size());
        // 处理路由器
        handleRouterDevices(coapAddDeviceInfos);

        // 处理coap 信息
        List<AddDeviceInfo> wifiRepeaterCoap = new ArrayList<>();
        for (AddDeviceInfo addDeviceInfo : coapAddDeviceInfos) {
            if (addDeviceInfo == null) {
                continue;
            }
            String sourceType = addDeviceInfo.getSourceType();
            String deviceSn = addDeviceInfo.getDeviceSn();
            String deviceType = addDeviceInfo.getDeviceTypeId();
            Logger.i(true, TAG, " deviceType: ", deviceType, "sourceType: ", sourceType);
            if (DeviceUtils.isHuaweiRepeter(deviceType, addDeviceInfo.getFactoryId())
                && TextUtils.equals(sourceType, "coap")) {
                // Stays true unless an existing entry has the same serial number; the loop keeps
                // going after a match, which does not change the result.
                boolean isScanDevice = true;
                for (AddDeviceInfo info : mCoapAddDeviceInfos) {
                    if (!TextUtils.isEmpty(deviceSn) && info != null
                        && deviceSn.equals(info.getDeviceSn())) {
                        Logger.i(true, TAG, " add a new wifi repeater");
                        isScanDevice = false;
                    }
                }
                if (isScanDevice) {
                    wifiRepeaterCoap.add(addDeviceInfo);
                }
            } else {
                    Logger.w(true, TAG, " the device is not wifi repeater founded by coap");
            }
        }

        // 记录获取到的设备列表，需要区分不同的设备sn
        mCoapAddDeviceInfos.addAll(wifiRepeaterCoap);
        // Publishes the whole collected list, not just this batch, to DeviceAddHelper2.
        DeviceAddHelper2.setCoapDeviceList(mCoapAddDeviceInfos);
        Logger.i(true, TAG, " mCoapAddDeviceInfos.size()", mCoapAddDeviceInfos.size());
        // The device check starts only when the collected list holds exactly one repeater.
        startDeviceCheck(mCoapAddDeviceInfos);
        // Example: with mWifiRepeaterCount at 0, a first repeater makes the size 1, so a refresh
        // is posted and the count becomes 1. A later batch with only known serial numbers keeps
        // the size at 1 and posts nothing, and an empty list never posts.
        if (!mCoapAddDeviceInfos.isEmpty() && mCoapAddDeviceInfos.size() != mWifiRepeaterCount) {
            Logger.i(true, TAG, "refresh wifi extender list");
            mWifiRepeaterCount = mCoapAddDeviceInfos.size();
            notifyRefreshDropDown();
        }
    }

    /**
     * 通知刷新下拉按钮及设备列表
     */
    public final void notifyRefreshDropDown() {
        // Posts the refresh on EventBus with an empty intent, and also broadcasts message 210002
        // through AppGlobals.
        Intent refreshDropDown = new Intent();
        EventBus.post(new EventBus.EventMessage("refresh_drop_down_btn", refreshDropDown));
        AppGlobals.getInstance().broadcastMessage2(210002);
    }

    /**
     * Reports the router to the callback only when both the router and the callback are present
     * and isShowThisDevice passes; otherwise it only logs.
     */
    public final void discoverNewRouter(AddDeviceInfo unregisterRouterInfo) {
        if (unregisterRouterInfo != null && mAutoScanCallback != null) {
            if (isShowThisDevice(unregisterRouterInfo)) {
                mAutoScanCallback.onNewRouterFound(unregisterRouterInfo);
            } else {
                Logger.i(true, TAG, "ssid has reject ", LogMaskUtil.maskText(unregisterRouterInfo.getSsid()));
            }
        } else {
            Logger.w(true, TAG, "discoverNewRouter empty");
        }
    }

    /**
     * Removes smart speakers and voice panels, then product ids 186J and 110E. In global-region
     * builds it also removes any device that is neither isRouterMbbDeviceByType nor a
     * ChildRouterChecker router type, and after that anything whose SSID is on the deleted list.
     * In global-region or overseas builds, CoAP repeaters skip every later check, so a deleted
     * SSID does not remove them. The input list is changed in place and returned; a null or empty
     * list comes back as it is.
     */
    public final List<AddDeviceInfo> filterDevices(List<AddDeviceInfo> deviceInfos) {
        if (CollectionUtil.isEmptyList(deviceInfos)) {
            return deviceInfos;
        }
        List<AddDeviceInfo> deleteInfo = new ArrayList<>(DEFAULT_SSID_BUFFER_LENGTH);
        for (AddDeviceInfo info : deviceInfos) {
            if (info == null) {
                continue;
            }
            final String deviceType = info.getDeviceTypeId();
            if (ProductUtils.isSmartSpeaker(deviceType, info.getFactoryId())
                || ProductUtils.isVoicePanel(deviceType)) {
                Logger.w(true, TAG, "filterDevice scan AI Speaker\uff0cbut no show");
                deleteInfo.add(info);
                continue;
            }
            String productId = info.getProductId();
            if (TextUtils.equals(productId, "186J") || TextUtils
                .equals(productId, "110E")) {
                Logger.i(true, TAG, "mobusi alarm and rabbit don't show scan dialog");
                deleteInfo.add(info);
                continue;
            }
            if ((CustCommUtil.isGlobalRegion() || CustCommUtil.isOverseaVersion()) && DeviceUtils
                .isHuaweiRepeter(deviceType, info.getFactoryId()) && TextUtils.equals("coap",
                info.getSourceType())) {
                Logger.w(true, TAG, "run isHuaweiRepeterForOversea and coap branch");
                continue;
            }

            boolean isCommonDevice = !ProductUtils.isRouterMbbDeviceByType(deviceType)
                && !ChildRouterChecker.getInstance().isRouterType(deviceType);
            if (CustCommUtil.isGlobalRegion() && isCommonDevice) {
                deleteInfo.add(info);
                Logger.w(true, TAG, "run isGlobalRegion and isCommonDevice branch");
                continue;
            }

            // An SSID listed twice adds the device to deleteInfo twice, which removeAll treats the
            // same as once.
            for (String ssid : DELETED_SSID_LIST) {
                if (TextUtils.equals(ssid, info.getSsid())) {
                    deleteInfo.add(info);
                }
            }
        }
        deviceInfos.removeAll(deleteInfo);
        Logger.i(true, TAG, "filterDevice size ", deviceInfos.size());
        return deviceInfos;
    }

    /**
     * Returns false for a null device or an empty SSID; otherwise it returns false only when the
     * SSID is on the deleted list.
     */
    public final boolean isShowThisDevice(AddDeviceInfo deviceInfo) {
        if (deviceInfo == null || TextUtils.isEmpty(deviceInfo.getSsid())) {
            Logger.w(true, TAG, "isShowThisDevice empty");
            return false;
        }
        for (String ssid : DELETED_SSID_LIST) {
            if (TextUtils.equals(ssid, deviceInfo.getSsid())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Keeps only entries whose source type is "softap" and whose SSID is not on the deleted list,
     * changing the given list in place and returning it. Null entries are neither checked nor
     * removed. The SoftAP callback passes the shared mScanResults while holding LOCK.
     */
    public final List<AddDeviceInfo> filterSoftApDevices(List<AddDeviceInfo> deviceInfos) {
        List<AddDeviceInfo> deleteInfo = new ArrayList<>(DEFAULT_SSID_BUFFER_LENGTH);
        for (AddDeviceInfo info : deviceInfos) {
            if (info == null) {
                continue;
            }
            if (!"softap".equals(info.getSourceType())) {
                deleteInfo.add(info);
            } else {
                for (String ssid : DELETED_SSID_LIST) {
                    if (TextUtils.equals(ssid, info.getSsid())) {
                        deleteInfo.add(info);
                    }
                }
            }
        }
        // An ArrayIndexOutOfBoundsException from removeAll is logged, and the list is returned as
        // it stands.
        try {
            deviceInfos.removeAll(deleteInfo);
        } catch (ArrayIndexOutOfBoundsException e) {
            Logger.e(true, TAG, "filterDevices.removeAll exception");
        }
        Logger.i(true, TAG, "filterNoSetRouterFromWifiScan size ", deviceInfos.size());
        return deviceInfos;
    }

    /**
     * 预加载设备图标并通知弹出扫描到设备的对话框
     *
     * @param addDeviceInfo addDeviceInfo
     */
    public final void showScanDialog(AddDeviceInfo addDeviceInfo) {
        // Starts loading the product icon before the callback is told. A device with source
        // "unknown" has its SSID recorded in UNKNOWN_SSID_LIST unless isUnknownDevice finds it
        // already there. Without a callback, the device is only preloaded and recorded.
        if (addDeviceInfo == null) {
            return;
        }
        String sourceType = addDeviceInfo.getSourceType();
        ImagePreloader.preloadProductImageAsync(addDeviceInfo.getProductId(), addDeviceInfo.getSubProductId(),
            "iconD.png");
        if (TextUtils.equals("unknown", sourceType) && !isUnknownDevice(addDeviceInfo)) {
            addUnknownDevice(addDeviceInfo);
        }
        if (mAutoScanCallback != null) {
            Logger.i(true, TAG, "showScanDialog, productId:", addDeviceInfo.getProductId());
            mAutoScanCallback.onResult(addDeviceInfo);
        }
    }

    /**
     * Both scan starters use the shared WifiDeviceScanner and differ only in the callback: this
     * one feeds ScanCallback, and startSoftApScan feeds DeviceSoftApScanCallback. Neither does
     * anything before initScanners has run.
     */
    public void startWifiApScan() {
        if (mWifiDeviceScanner != null) {
            Logger.i(true, TAG, "startAutoScanWifiAp enter");
            mWifiDeviceScanner.startWifiDeviceScan(mBaseCallback);
        }
    }

    public void startSoftApScan() {
        if (mWifiDeviceScanner != null) {
            Logger.i(true, TAG, "startDevSoftApScan enter");
            mWifiDeviceScanner.startWifiDeviceScan(mDeviceSoftApScanCallback);
        }
    }

    /**
     * Runs at most once per service instance and only when exactly one repeater is known. It
     * points the restful IP at that repeater's CoAP IP and asks SmartConnectionManager to switch
     * to it and start its check. With zero repeaters, or two or more, nothing happens.
     */
    public final void startDeviceCheck(List<AddDeviceInfo> coapAddDeviceInfos) {
        if (coapAddDeviceInfos == null) {
            return;
        }
        if (coapAddDeviceInfos.size() != 1) {
            return;
        }
        if (!mStartShowing) {
            Logger.i(true, TAG, "start device check");
            mStartShowing = true;
            AddDeviceInfo device = coapAddDeviceInfos.get(0);
            configureCoapIp(device);
            SmartConnectionManager.getInstance().switchCoapIpAndStartDeviceCheck(device);
        }
    }

    /**
     * Uses the CoAP IP as the restful service address. A value that starts with "/" has everything
     * up to and including the first slash dropped, and the rest is used only if it fully matches
     * IP_PATTERN; a slash followed by a dotted four-part address yields that address. A value
     * without a leading slash is used without that check. A null device or an empty IP changes
     * nothing.
     */
    public final void configureCoapIp(AddDeviceInfo device) {
        if (device == null) {
            return;
        }
        String coapIp = device.getCoapIp();
        if (TextUtils.isEmpty(coapIp)) {
            return;
        }
        Logger.i(true, TAG, " coap ip is not empty ");
        if (coapIp.startsWith("/")) {
            Logger.i(true, TAG, "coapWanIp is startsWith");
            String substring = coapIp.substring(coapIp.indexOf("/") + 1);
            Logger.i(true, TAG, "coapWanIp is\uff1a", LogMaskUtil.maskText(substring));
            boolean isValidIp = IP_PATTERN.matcher(substring).matches();
            Logger.i(true, TAG, " isAvailable is : ", isValidIp);
            if (isValidIp) {
                RestfulServiceConfig.setIp(substring);
                PluginHomeMbbHelper.setRestfulServiceIp(substring);
            }
        } else {
            RestfulServiceConfig.setIp(coapIp);
            PluginHomeMbbHelper.setRestfulServiceIp(coapIp);
        }
    }

    /**
     * 开始上报自动扫描
     */
    public final void startCpeReport() {
        // A result with code 0 and non-empty manage info becomes an unconfigured router entry. If
        // that entry passes isShowThisDevice, it goes to the callback; otherwise reporting is
        // stopped. Non-zero codes and empty info are ignored.
        OutdoorCpeConnectManager.getInstance().startReportFindCpe(new ResultCallback14() {
            @Override
            public void onResult(int errCode, String manageInfo, @Nullable Object data) {
                if (errCode != 0 || TextUtils.isEmpty(manageInfo)) {
                    return;
                }
                AddDeviceInfo addDeviceInfo = DeviceDiscoveryHelper.buildUnconfigRouterInfo(manageInfo);
                if (shouldShowDevice(AutoScanDeviceService.this, addDeviceInfo)) {
                    notifyNewRouterFor(AutoScanDeviceService.this, addDeviceInfo);
                } else {
                    OutdoorCpeConnectManager.getInstance().stopReportFindCpe();
                }
            }
        });
    }

    /**
     * 根据扫描类型进行设备扫描
     */
    public void startScanByScanType() {
        // Maps the stored scan type. Types -6, -5, -1, 0 and 4 always start a Wi-Fi AP scan, -2
        // only when DeviceLocalUtils.isRegTypeSupported() is true, and -4 only when Wi-Fi is on
        // but not connected. Types 1 and 2 first offer the unregistered router and then scan Wi-Fi
        // APs, 3 starts a SoftAP scan, and any other value starts nothing.
        int scanType = DataBaseApi.getScanType();
        Logger.i(true, TAG, "scanType: ", scanType);
        switch (scanType) {
            case -6:
            case -5:
                startWifiApScan();
                break;
            case -1:
            case 0:
            case 4:
                startWifiApScan();
                break;
            case -2:
                if (DeviceLocalUtils.isRegTypeSupported()) {
                    startWifiApScan();
                }
                break;
            case -4:
                if (isWifiEnabledNotConnected(mContext)) {
                    startWifiApScan();
                }
                break;
            case 1:
            case 2:
                discoverNewRouter(DeviceDiscoveryHelper.getUnregisterRouterInfo());
                startWifiApScan();
                break;
            case 3:
                startSoftApScan();
                break;
            default:
                break;
        }
    }

    @Override
    public void onScanFinish() {
        // Starts the actual scanning, which onBind does not. Lite versions whose current home is a
        // family home stop here with nothing started. Otherwise, a login state of 1 chooses the
        // scan by scan type and any other state by connect type; router discovery and CPE
        // reporting then start in both cases.
        int hmsLoginState = DataBaseApi.getHmsLoginState();
        Logger.i(true, TAG, "loginStatus: ", hmsLoginState, "startAutoScanDevice");
        if (CustCommUtil.isLiteVersion()
            && HomeTabPositionChecker.isFamilyHome(DataBaseApi.getCurrentHomeId())) {
            Logger.w(true, TAG, "member house don't scan device");
            return;
        }
        if (hmsLoginState == 1) {
            startScanByScanType();
        } else {
            scanByConnectType();
        }
        initDeviceQuery();
        startCpeReport();
    }

    /**
     * Reuses an existing manager but calls startDiscover on each call. Each result is converted to
     * AddDeviceInfo, filtered by filterDevices, and the first remaining item goes to
     * showScanDialog without the popup throttle.
     */
    public final void initDeviceQuery() {
        if (mDeviceQuery == null) {
            mDeviceQuery = new RouterDiscoveryManager();
        }
        mDeviceQuery.startDiscover(new ObjectCallback() {
            @Override
            public void onResult(Object value) {
                List<AddDeviceInfo> deviceInfo = TypeConverter.convertToList(value, AddDeviceInfo.class);
                Logger.i(true, getTag(), "get devices by hiLink size is ", deviceInfo.size());
                List<AddDeviceInfo> filteredDevices = filterDevicesFor(AutoScanDeviceService.this, deviceInfo);
                Logger.i(true, getTag(), "get devices by filter size is ", filteredDevices.size());
                // filterDevices changes deviceInfo in place, so this check and the get(0) below
                // see the filtered list.
                if (deviceInfo.isEmpty()) {
                    return;
                }
                AddDeviceInfo addDeviceInfo = deviceInfo.get(0);
                if (addDeviceInfo != null) {
                    Logger.i(true, getTag(), "showScanDialog device:", addDeviceInfo.getProductId());
                    showScanDialogFor(AutoScanDeviceService.this, addDeviceInfo);
                }
            }
        });
    }

    /**
     * Unregisters from EventBus first so no further event starts a scan, then stops both scanners,
     * cancels the timer and stops router discovery. Unlike releaseResources, it neither notifies
     * the callback nor stops the service.
     */
    public final void stopScanning() {
        EventBus.unregister(this);
        if (mWifiDeviceScanner != null) {
            mWifiDeviceScanner.stopScan();
        }
        if (CustCommUtil.isGlobalRegion() || CustCommUtil.isOverseaVersion()) {
            if (mWifiRepeaterScanner != null) {
                mWifiRepeaterScanner.stopScan();
            }
        }
        if (mDownTimer != null) {
            mDownTimer.cancel();
        }
        if (mDeviceQuery != null) {
            mDeviceQuery.stopDiscover();
            // Dropping the reference makes initDeviceQuery build a new manager next time.
            this.mDeviceQuery = null;
        }
    }

    /**
     * 记录被删除设备的ssid
     *
     * @param addDeviceInfo addDeviceInfo
     */
    public static void addDeletedDevice(AddDeviceInfo addDeviceInfo) {
        // From then on, every filter in this class hides the recorded SSID. Null devices and empty
        // SSIDs are ignored, and the same SSID may be added more than once.
        if (addDeviceInfo == null) {
            return;
        }
        Logger.i(true, TAG, "addDelDevice = ", LogMaskUtil.maskText(addDeviceInfo.getSsid()));
        String deleteSsid = addDeviceInfo.getSsid();
        if (TextUtils.isEmpty(deleteSsid)) {
            return;
        }
        DELETED_SSID_LIST.add(deleteSsid);
    }

    /**
     * Appends the SSID without a duplicate check; showScanDialog makes that check through
     * isUnknownDevice before calling.
     */
    public static void addUnknownDevice(AddDeviceInfo addDeviceInfo) {
        if (addDeviceInfo == null) {
            return;
        }
        Logger.i(true, TAG, "addUnknownDevice enter: ", addDeviceInfo);
        String unknownSsid = addDeviceInfo.getSsid();
        if (TextUtils.isEmpty(unknownSsid)) {
            return;
        }
        UNKNOWN_SSID_LIST.add(unknownSsid);
    }

    /**
     * Returns the live list, so changes a caller makes affect all filtering.
     */
    public static List<String> getDeleteDeviceInfoList() {
        return DELETED_SSID_LIST;
    }

    /**
     * Until a callback is set, found devices and routers are filtered but not reported, and
     * releaseResources skips onFinish.
     */
    @Override
    public void setAutoScanCallback(AutoScanCallback callback) {
        this.mAutoScanCallback = callback;
    }

    /**
     * Maps the stored connect type. Types -1, 0, 1 and 5 start a Wi-Fi AP scan, and 3 starts a
     * SoftAP scan. Type 4 first offers the unregistered router, then starts a SoftAP scan in
     * global-region or overseas builds when DataBaseApi.getHilinkLoginState() is true, or a Wi-Fi
     * AP scan otherwise. Any other value starts nothing.
     */
    public void scanByConnectType() {
        int connectType = DataBaseApi.getConnectType();
        Logger.i(true, TAG, "connectType: ", connectType);
        if (connectType == -1 || connectType == 0 || connectType == 1) {
            startWifiApScan();
        } else if (connectType == 3) {
            startSoftApScan();
        } else if (connectType == 4) {
            discoverNewRouter(DeviceDiscoveryHelper.getUnregisterRouterInfo());
            if ((CustCommUtil.isGlobalRegion() || CustCommUtil.isOverseaVersion())
                && DataBaseApi.getHilinkLoginState()) {
                startSoftApScan();
            } else {
                startWifiApScan();
            }
        } else if (connectType == 5) {
            startWifiApScan();
        }
    }

    /**
     * 获取当前AutoScanService实例
     */
    public class LocalBinder extends ServiceBinder {
        /**
         * Gives the bound client this service as an AutoScanController, through which it can set
         * the callback and call onScanFinish.
         */
        @Override
        public AutoScanController getService() {
            return AutoScanDeviceService.this;
        }
    }

    /**
     * WifiDeviceScanner的扫描回调类，分发设备
     */
    public static final class ScanCallback extends DiscoveryCallbackAdapter<AutoScanDeviceService> {
        /**
         * 记录弹窗事件的时间，避免频繁弹窗
         */
        public Map<String, Long> lastPopupTimes = new HashMap<>();

        /**
         * The popup-time map belongs to this callback object; initScanners reuses the object
         * across binds, so the three-second throttle carries over while the service lives.
         */
        public ScanCallback(AutoScanDeviceService myClass) {
            super(myClass);
        }

        @Override
        public void notifySessionCreated(AutoScanDeviceService myClass, String session) {
        }

        /**
         * First drops home-center routers, USB devices and devices not allowed to be added, then
         * copies the rest into mScanResults. Under LOCK, the shared list is filtered in place and
         * passed through filterRouters when a discovery manager exists. Its CoAP router entries
         * are then removed, the rest goes to the repeater handling unless this is a lite version,
         * and the first remaining device is offered as a dialog. Any step that empties the list
         * ends processing.
         */
        @Override
        public void notifyDevicesDiscovered(AutoScanDeviceService myClass, List<AddDeviceInfo> devices) {
            Logger.i(true, "AutoScanDeviceService.ScanCallback", "mBaseCallback: onDeviceDiscovered");
            DeviceListFilter.removeHomeCenterRouterDevice(devices);
            DeviceListFilter.removeUsbDevice(devices);
            DeviceListFilter.removeNotAllowAddDevice(devices);
            if (myClass == null) {
                return;
            }
            updateDeviceListFor(myClass, DeviceHelper.emptyIfNull(devices));
            // The lock is taken again here because the filters below change mScanResults itself,
            // not a copy.
            synchronized (getLock()) {
                List<AddDeviceInfo> deviceInfos = filterDevicesFor(myClass, getScanResults(myClass));
                if (deviceInfos == null || deviceInfos.isEmpty()) {
                    return;
                }
                if (getDeviceQuery(myClass) != null) {
                    // The result replaces deviceInfos, so the steps below work on the list
                    // filterRouters returns.
                    deviceInfos = getDeviceQuery(myClass).filterRouters(deviceInfos);
                }
                if (deviceInfos.isEmpty()) {
                    return;
                }
                dispatchRouterDevices(myClass, deviceInfos);
                // dispatchRouterDevices removes router entries from deviceInfos, so the list may
                // be empty now.
                if (deviceInfos.isEmpty()) {
                    return;
                }
                if (!CustCommUtil.isLiteVersion()) {
                    dispatchCoapDevices(myClass, deviceInfos);
                }
                AddDeviceInfo addDeviceInfo = deviceInfos.get(0);
                showScanDialogIfNeeded(addDeviceInfo, myClass);
            }
        }

        /**
         * Skips the dialog when the same SSID was shown three seconds ago or less; otherwise it
         * shows the dialog and records the time. Example: after a dialog at 10000 ms, a repeat at
         * 12500 ms is skipped (2500 ms) and one at 13100 ms is shown (3100 ms). An SSID seen for
         * the first time always shows.
         */
        public final void showScanDialogIfNeeded(AddDeviceInfo device, AutoScanDeviceService service) {
            if (device != null) {
                String ssid = device.getSsid();
                Logger.i(true, getTag(), "showScanDialog deviceSsid: " + FuzzyUtil.fuzzyData(ssid));
                if (lastPopupTimes.containsKey(ssid) && !isTimeOverThreeSeconds(lastPopupTimes.get(ssid),
                    System.currentTimeMillis())) {
                    Logger.i(true, getTag(), "showScanDialog return: " + FuzzyUtil.fuzzyData(ssid));
                    return;
                }
                Logger.i(true, getTag(), "onDeviceDiscovered show dialog:", device.getProductId());
                showScanDialogFor(service, device);
                long currentTimeMillis = System.currentTimeMillis();
                Logger.i(true, getTag(), "showScanDialog show: " + FuzzyUtil.fuzzyData(ssid));
                lastPopupTimes.put(device.getSsid(), currentTimeMillis);
            }
        }

        /**
         * 判断上次弹窗是否大于3秒，大于返回true，否则返回false
         *
         * @param lastPopupTime   上次弹窗时间
         * @param currentPopupTime 本次弹窗时间
         */
        public final boolean isTimeOverThreeSeconds(long lastPopupTime, long currentPopupTime) {
            // Each time is formatted to the millisecond and parsed back with the same formatter,
            // and the gap between the two parsed dates must exceed 3000 ms; exactly 3000 returns
            // false. A parse failure also returns false, which suppresses the dialog in
            // showScanDialogIfNeeded.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.ENGLISH);
            String oldTime = sdf.format(lastPopupTime);
            String newTime = sdf.format(currentPopupTime);
            try {
                Date oldDate = sdf.parse(oldTime);
                if (oldDate == null) {
                    return false;
                } else {
                    Date newDate = sdf.parse(newTime);
                    if (newDate == null) {
                        return false;
                    }
                    long duration = newDate.getTime() - oldDate.getTime();
                    Logger.i(true, getTag(), "Duration from the last pop-up window is:", duration);
                    return duration > 3000;
                }
            } catch (ParseException e) {
                Logger.e(true, getTag(), "isTimeOverThreeSeconds error");
                return false;
            }
        }

        /**
         * Clears the shared scan results under LOCK when a scan round ends, so the next round
         * starts from an empty list.
         */
        @Override
        public void notifyDiscoveryFinished(AutoScanDeviceService autoScanDeviceService) {
            Logger.i(true, "AutoScanDeviceService.ScanCallback", "mBaseCallback: onDeviceDiscoveryFinished");
            if (autoScanDeviceService == null) {
                return;
            }
            synchronized (getLock()) {
                if (getScanResults(autoScanDeviceService) == null || getScanResults(autoScanDeviceService).isEmpty()) {
                    Logger.i(true, "AutoScanDeviceService.ScanCallback", "mBaseCallback: have not any device");
                } else {
                    Logger.i(true, "AutoScanDeviceService.ScanCallback", "mBaseCallback: scan ",
                        getScanResults(autoScanDeviceService).size(), " devices");
                    getScanResults(autoScanDeviceService).clear();
                }
            }
        }

        /**
         * Failures are only logged; nothing here restarts the scan.
         */
        @Override
        public void notifyFailure(AutoScanDeviceService autoScanDeviceService, Object error) {
            Logger.w(true, "AutoScanDeviceService.ScanCallback", "mBaseCallback: onFailure");
        }
    }

    /**
     * WifiDeviceScanner的softap扫描回调类，分发设备
     */
    public static final class DeviceSoftApScanCallback extends DiscoveryCallbackAdapter<AutoScanDeviceService> {
        public DeviceSoftApScanCallback(AutoScanDeviceService myClass) {
            super(myClass);
        }

        @Override
        public void notifySessionCreated(AutoScanDeviceService myClass, String session) {
        }

        /**
         * Drops devices not allowed to be added and copies the batch into mScanResults. Under LOCK
         * it then keeps only SoftAP entries not on the deleted list, and the first one, if any,
         * goes straight to showScanDialog without the three-second throttle that ScanCallback
         * applies.
         */
        @Override
        public void notifyDevicesDiscovered(AutoScanDeviceService myClass, List<AddDeviceInfo> devices) {
            Logger.i(true, "AutoScanDeviceService.DeviceSoftApScanCallback", "onDeviceDiscovered");
            DeviceListFilter.removeNotAllowAddDevice(devices);
            if (myClass == null) {
                return;
            }
            updateDeviceListFor(myClass, devices);
            synchronized (getLock()) {
                if (StringUtils.isEmptyList(getScanResults(myClass))) {
                    return;
                }
                List<AddDeviceInfo> deviceInfos = filterSoftApDevicesFor(myClass, getScanResults(myClass));
                if (deviceInfos == null || deviceInfos.isEmpty()) {
                    return;
                }
                showScanDialogFor(myClass, deviceInfos.get(0));
            }
        }

        /**
         * Clears mScanResults at the end of a round, as ScanCallback does.
         */
        @Override
        public void notifyDiscoveryFinished(AutoScanDeviceService autoScanDeviceService) {
            Logger.i(true, "AutoScanDeviceService.DeviceSoftApScanCallback", "onDeviceDiscoveryFinished");
            if (autoScanDeviceService == null) {
                return;
            }
            synchronized (getLock()) {
                if (getScanResults(autoScanDeviceService) == null || getScanResults(autoScanDeviceService).isEmpty()) {
                    Logger.i(true, "AutoScanDeviceService.DeviceSoftApScanCallback", "have not any device");
                } else {
                    Logger.i(true, "AutoScanDeviceService.DeviceSoftApScanCallback", "scan ",
                        getScanResults(autoScanDeviceService).size(), " devices");
                    getScanResults(autoScanDeviceService).clear();
                }
            }
        }

        @Override
        public void notifyFailure(AutoScanDeviceService autoScanDeviceService, Object error) {
            Logger.w(true, "AutoScanDeviceService.DeviceSoftApScanCallback", "onFailure");
        }
    }

    /**
     * Wifi中继CoAP扫描回调类，分发wifi中继CoAP设备
     */
    public static final class WifiRepeaterCoapScanCallback extends DiscoveryCallbackAdapter<AutoScanDeviceService> {
        public WifiRepeaterCoapScanCallback(AutoScanDeviceService myClass) {
            super(myClass);
        }

        @Override
        public void notifySessionCreated(AutoScanDeviceService myClass, String session) {
        }

        /**
         * Hands every batch to handleCoapDevices, which removes router entries and collects new
         * repeaters.
         */
        @Override
        public void notifyDevicesDiscovered(AutoScanDeviceService myClass, List<AddDeviceInfo> devices) {
            Logger.i(true, "AutoScanDeviceService.WifiRepeaterCoapScanCallback", "onDeviceDiscovered");
            List<AddDeviceInfo> safeDevices = DeviceHelper.emptyIfNull(devices);
            if (myClass != null) {
                dispatchCoapDevices(myClass, safeDevices);
            }
        }

        /**
         * Clears the collected repeater list when the round ends; this list is not guarded by LOCK
         * anywhere in this class.
         */
        @Override
        public void notifyDiscoveryFinished(AutoScanDeviceService autoScanDeviceService) {
            Logger.i(true, "AutoScanDeviceService.WifiRepeaterCoapScanCallback", "onDeviceDiscoveryFinished");
            if (autoScanDeviceService == null) {
                return;
            }
            if (getCoapDeviceInfos(autoScanDeviceService) == null || getCoapDeviceInfos(autoScanDeviceService)
                .isEmpty()) {
                Logger.i(true, "AutoScanDeviceService.WifiRepeaterCoapScanCallback", "have not any device");
            } else {
                Logger.i(true, "AutoScanDeviceService.WifiRepeaterCoapScanCallback", "scan ",
                    getCoapDeviceInfos(autoScanDeviceService).size(), " devices");
                getCoapDeviceInfos(autoScanDeviceService).clear();
            }
        }

        @Override
        public void notifyFailure(AutoScanDeviceService autoScanDeviceService, Object error) {
            Logger.w(true, "AutoScanDeviceService.WifiRepeaterCoapScanCallback", "onFailure");
        }
    }

    /**
     * Whether this auto-scan service is running now.
     */
    public static boolean isServiceRunning(Context context) {
        // Checks by the class's fully qualified name; the context is only tested for null and is
        // not passed on.
        return context != null && cafebabe.ServiceRunningChecker.isServiceRunning(AutoScanDeviceService.class.getName());
    }
}
