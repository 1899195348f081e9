/*
 * Bridges JavaScript calls from a WebView page to Bluetooth operations. Each GATT read, write or
 * notify request goes through AiLifeProxy when a device entity is set and getConnectionStatus
 * reports it connected, and through the local BleBluetoothManager otherwise. init must run first:
 * it builds the scan, GATT and adapter callbacks, wires them into the manager and loads the user
 * id, and reset clears their listeners. Results reach the page through builders registered on the
 * GATT callback with the JS callback name. Scanning is gated on the location switch and
 * permission. Downloaded upgrade files are hex-encoded and upserted in the BLE data table under a
 * SHA-256 key of user and product id, which is also reported to the page.
 */
package com.huawei.smarthome.ble.manager;

import android.app.Activity;
import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelUuid;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import cafebabe.AppContextHolder;
import cafebabe.FaDeepLinkHelper;
import cafebabe.ClickTracker;
import cafebabe.DeviceUpgradeManager;
import cafebabe.DownloadClient;
import cafebabe.DownloadListener2;
import cafebabe.JsonUtils;
import cafebabe.LocationSwitch;
import cafebabe.LogUtil;
import cafebabe.ResultCallback14;
import cafebabe.StringUtils;

import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.AiLifeProxy;
import com.huawei.hilink.framework.kit.constants.ApiConstants;
import com.huawei.nearbysdk.NearbyAdapter;
import com.huawei.smarthome.ble.R;
import com.huawei.smarthome.ble.bean.FingerPrintBean;
import com.huawei.smarthome.ble.bean.FingerPrintDataBean;
import com.huawei.smarthome.ble.jscallback.JsBleAdapterChangeCallback;
import com.huawei.smarthome.ble.jscallback.JsBleScanCallback;
import com.huawei.smarthome.ble.jscallback.JsGattCallback;
import com.huawei.smarthome.ble.jsentity.JsBleBaseBuilder;
import com.huawei.smarthome.ble.jsentity.JsBleRegisteredDeviceInfo;
import com.huawei.smarthome.ble.jsentity.JsBleUpgradeInfo;
import com.huawei.smarthome.ble.jsentity.JsReadCharacteristicBuilder;
import com.huawei.smarthome.ble.jsentity.JsReadCharacteristicInfo;
import com.huawei.smarthome.ble.jsentity.JsWriteCharacteristicBuilder;
import com.huawei.smarthome.ble.utils.BleJsUtils;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.BleDataManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.BleDataTable;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.httpclient.net.out.DownloadData;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import cafebabe.AppGlobals;
import cafebabe.FastJsonUtils2;

/**
 * new base manager
 *
 */
public class BleJsBaseManager {
    /**
     * for hianalytics
     */
    public interface RegisterBleDeviceCallback {
        /**
         * report hianalytics
         *
         * @param eventId   eventId
         * @param mac       mac
         * @param resultStr resultStr
         */
        void showRegisterBleResult(String eventId, String mac, int resultStr);
    }

    /**
     * 蓝牙链接状态：无效
     */
    private static final int BLE_STATUS_INVALID = -1;

    /**
     * 蓝牙链接状态：已连接
     */
    private static final int BLE_STATUS_CONNECTED = 1;

    /**
     * 蓝牙链接状态：未连接
     */
    private static final int BLE_STATUS_DISCONNECTED = 0;

    public static final String TITLE_STYLE_KEY = "titleStyle";

    public static final String SCREEN_ON_KEY = "isKeepOn";
    // A2DP profile最高优先级
    private static final int PRIORITY_HIGHEST = 100;
    /**
     * Failure code returned by startBluetoothDeviceDiscovery when location or permission blocks
     * scanning, and passed to the fingerprint callback on every failure path.
     */
    private static final int ERROR_CODE = -1;
    private static final String TAG = MyDownloadListener.class.getSimpleName();
    /**
     * Milliseconds that writeBleCharacteristicValue blocks the calling thread before each write.
     */
    private static final int DEFAULT_SLEEP_TIME = 100;

    /**
     * encapsulate Bluetooth api
     */
    protected BleBluetoothManager mBleManager;

    /**
     * ble data saved in db
     */
    protected BleDataManager mBleDataManager;

    /**
     * main thread handler
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * 蓝牙连接的设备类型
     */
    protected AiLifeDeviceEntity mHiLinkDeviceEntity;

    /**
     * 已被注册的HiLink设备信息
     */
    protected JsBleRegisteredDeviceInfo mDeviceInfo;

    /**
     * 要扫描的BLE的UUID的数组
     */
    protected String[] mDiscoveryUuidArray;

    /**
     * 表示是否需要扫描
     */
    protected boolean mIsDiscoveryAuto;

    /**
     * 表示扫描的时间
     */
    protected int mDiscoveryTime;

    /**
     * Bluetooth callback, we get device search, connection, response data from here
     */
    protected JsGattCallback mGattCallback;

    /**
     * Bluetooth callback, we get device search, connection, response data from here
     */
    protected JsBleScanCallback mScanCallback;

    /**
     * Bluetooth Adapter change callback.
     */
    protected JsBleAdapterChangeCallback mAdapterChangeCallback;

    /**
     * context
     */
    protected Context mContext;
    /**
     * webview，call javascript method
     */
    protected WebView mWebView;

    /**
     * Save connection status or other in the switch case scenario.
     */
    protected String mBleStatus = "";

    /**
     * user id
     */
    protected String mUserId;

    /**
     * product id
     */
    protected String mProdId;

    /**
     * 子域产品ID
     */
    protected String mSubProductId;

    /**
     * custom dialog
     */
    protected CustomDialog mDialog;

    /**
     * ble jsApi BleJsBaseManager construction function
     *
     * @param context context
     */
    public void init(Context context) {
        // The callbacks are created and handed to the manager before the state-change broadcast is
        // registered and A2DP is set up, so the manager already holds them when those start.
        mScanCallback = new JsBleScanCallback();
        mGattCallback = new JsGattCallback();
        mAdapterChangeCallback = new JsBleAdapterChangeCallback();
        mBleManager = new BleBluetoothManager();
        mBleDataManager = new BleDataManager();
        mBleManager.setBleScanCallback(mScanCallback);
        mBleManager.setBluetoothGattCallback(mGattCallback);
        mBleManager.setAdapterChangeCallback(mAdapterChangeCallback);
        mBleManager.registerStateChangeBroadcast(context);
        // The user id comes from the internal storage key "last_id"; together with mProdId it
        // forms the storage key used by upDataUpgradeInfo and storageValueInDb.
        mUserId = DataBaseApi.getInternalStorage("last_id");
        mBleManager.setBluetoothA2dp(context);
    }

    /**
     * disConnect ble device
     *
     * @param deviceId deviceId
     * @return error code;
     */
    public int closeConnection(String deviceId) {
        // errorCode is never changed below, so this method returns 0 on every path, including when
        // the proxy is unavailable.
        int errorCode = 0;
        StringUtils.fuzzyData(deviceId);
        // The local GATT link is dropped and all pending JS GATT listeners are removed first,
        // whichever path the device was using.
        mBleManager.disconnect(mContext);
        if (mGattCallback != null) {
            mGattCallback.removeAllJsScanListener();
        }
        // The proxy path is torn down as well only when a device entity exists and the cached
        // status is connected; BLE events are unsubscribed before the proxy disconnect.
        if (mHiLinkDeviceEntity != null && getConnectionStatus(mHiLinkDeviceEntity.getDeviceId()) == BLE_STATUS_CONNECTED) {
            AiLifeProxy aiLifeProxy = AppGlobals.getAiLifeProxy();
            if (aiLifeProxy == null) {
                return errorCode;
            }
            mBleManager.unsubscribleBleEvent(deviceId);
            aiLifeProxy.disconnectBle("HilinkSvcBleConnect", deviceId);
        }
        return errorCode;
    }

    /**
     * write Ble device characteristic value
     *
     * @param deviceId            the remote device to operate
     * @param serviceId           the service uuid which characteristic belong to
     * @param characteristicId    the characteristic uuid
     * @param js_value            the data to write
     * @param js_callbackFuncName the callbackFuncName to call after writing,
     * @return error code;
     */
    public int writeBleCharacteristicValue(String deviceId, String serviceId, String characteristicId, String js_value,
            String js_callbackFuncName) {
        // Every write is reported to click tracking with the service, characteristic, value and
        // product id before any check runs.
        ClickTracker.trackHtmlPageDetail(serviceId, characteristicId, js_value, mProdId);
        int errorCode = 0;
        try {
            // An interruption during the pause is only logged, and the write continues.
            Thread.sleep(DEFAULT_SLEEP_TIME);
        } catch (InterruptedException e) {
            LogUtil.error(true, TAG, "InterruptedException");
        }
        if (mBleManager == null) {
            errorCode = 90001;
            return errorCode;
        }
        // If the characteristic was not found among the discovered services, a new one is built
        // from the given UUID with write property and permission. ParcelUuid.fromString throws
        // IllegalArgumentException for a malformed UUID string.
        BluetoothGattCharacteristic gattCharacteristic = mBleManager.getGattCharacteristic(serviceId, characteristicId);
        if (gattCharacteristic == null) {
            gattCharacteristic = new BluetoothGattCharacteristic(ParcelUuid.fromString(characteristicId).getUuid(),
                    BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE);
        }
        // js_value is a hex string. Its bytes are set on the characteristic, which only the local
        // path uses; the proxy path below passes js_value unchanged.
        byte[] data = StringUtils.hexStringToBytes(js_value);
        gattCharacteristic.setValue(data);
        if (mGattCallback != null) {
            // The write builder is registered on the GATT callback before the write is issued, so
            // a completion for this UUID can reach the named JS callback. If mGattCallback is
            // null, no JS callback is arranged.
            JsWriteCharacteristicBuilder builder = new JsWriteCharacteristicBuilder(mWebView);
            builder.setJsCallbackFuncName(js_callbackFuncName);
            mGattCallback.addJsGattListener(builder);
            builder.setBinderCallback(mGattCallback);
            builder.setUuid(gattCharacteristic.getUuid().toString());
        }
        // 如果链接方式为 ble-hilink的方式
        if (mHiLinkDeviceEntity != null && getConnectionStatus(mHiLinkDeviceEntity.getDeviceId()) == BLE_STATUS_CONNECTED) {
            AiLifeProxy aiLifeProxy = AppGlobals.getAiLifeProxy();
            if (aiLifeProxy == null) {
                errorCode = 90001;
                return errorCode;
            }
            // On the proxy path errorCode stays 0 once the request is handed to the proxy.
            aiLifeProxy.writeBleCharacteristicValue(deviceId, serviceId, characteristicId, js_value);
        } else if (mBleManager.writeCharacteristic(mContext, gattCharacteristic)) {
            errorCode = 0;
        } else {
            errorCode = 90001;
        }
        return errorCode;
    }

    /**
     * disconnect bluetooth device
     */
    public void disconnectBle() {
        // Acts only when mDeviceInfo and mProdId are set and ProductUtils.isNewHiLinkBleDevice is
        // true for the product. Products that must keep their connection are left connected.
        if (mDeviceInfo == null || mProdId == null || !ProductUtils.isNewHiLinkBleDevice(mProdId)) {
            return;
        }
        if (ProductUtils.isNeedKeepBleConnection(mProdId)) {
            LogUtil.warn(true, TAG, "isNeedKeepBleConnection");
            return;
        }
        AiLifeProxy aiLifeProxy = AppGlobals.getAiLifeProxy();
        String hilinkDevId = mDeviceInfo.getHilinkDevId();
        String deviceId = mDeviceInfo.getDeviceId();
        if (aiLifeProxy == null) {
            return;
        }
        // Event unsubscription comes before the disconnect. Both calls identify the caller by the
        // app package name plus the registered hilink id and device id.
        aiLifeProxy.unSubscribeBleEventEx(AppContextHolder.getPackageName(), hilinkDevId, deviceId);
        aiLifeProxy.disconnectBleEx(AppContextHolder.getPackageName(), hilinkDevId, deviceId);
    }

    /**
     * connect to blue tooth device
     *
     * @param deviceId device Id
     */
    public void createConnection(String deviceId) {
        if (mBleManager == null) {
            return;
        }
        // look up the remote blue tooth device
        BluetoothDevice remoteDevice = mBleManager.getRemoteDevice(mContext, deviceId);
        // A null device ends the call after a warning, and nothing is reported to the caller.
        if (remoteDevice == null) {
            LogUtil.warn(true, TAG, "createBrConnection device is invalid");
            return;
        }

        // set priority for A2DP connection
        mBleManager.setA2dpPriority(remoteDevice, PRIORITY_HIGHEST);

        try {
            // BluetoothA2dp.connect is looked up and invoked by reflection. The method lookup runs
            // before the proxy null check, and each reflection failure is only logged, so the
            // caller is never told whether a connection started.
            Method connect = BluetoothA2dp.class.getMethod("connect", BluetoothDevice.class);
            BluetoothA2dp bluetoothA2dp = mBleManager.getBluetoothA2dp();
            if (bluetoothA2dp == null) {
                return;
            }
            connect.invoke(bluetoothA2dp, remoteDevice);
        } catch (NoSuchMethodException ex) {
            LogUtil.error(true, TAG, "NoSuchMethodException");
        } catch (IllegalAccessException ex) {
            LogUtil.error(true, TAG, "IllegalAccessException");
        } catch (InvocationTargetException ie) {
            LogUtil.error(true, TAG, "InvocationTargetException");
        }
    }

    /**
     * start search ble device
     *
     * @param deviceList Uuid list for ble device
     * @param auto       true:repeat scanning, false:scan once
     * @param time       Scanning duration
     * @return error code;
     */
    public int startBluetoothDeviceDiscovery(String[] deviceList, boolean auto, int time) {
        // Starts at -1 so that each early exit below reports failure.
        int errorCode = ERROR_CODE;
        // When the switch is off, isLocationSwitchEnable may post a dialog as a side effect.
        if (!isLocationSwitchEnable()) {
            return errorCode;
        }
        // Without location permission, the arguments are kept in the discovery fields and a
        // permission request is made. This call still returns -1 and starts no scan.
        if (!LocationSwitch.getInstance().checkLocationPermission()) {
            saveDiscovery(deviceList, auto, time);
            requestLocationPermission();
            return errorCode;
        }
        if (mScanCallback != null) {
            // auto is passed as the scan callback's allow-duplicates key, and adding scan results
            // is enabled, before the scan starts.
            mScanCallback.enableAddScanResults();
            mScanCallback.setAllowDuplicatesKey(auto);
        }
        if (mBleManager == null) {
            return errorCode;
        }
        // Otherwise the result code is whatever mBleManager returns for a scan over deviceList
        // lasting time.
        errorCode = mBleManager.startBluetoothDevicesDiscovery(mContext, deviceList, time);
        return errorCode;
    }

    /**
     * location switch status, shows a dialog to open it when it is off
     *
     * @return true:open；false:close。
     */
    public boolean isLocationSwitchEnable() {
        // The dialog needs an Activity, and its cancel button finishes that activity, so any other
        // context just returns false.
        if (!(mContext instanceof Activity)) {
            return false;
        }
        Object locationService = mContext.getSystemService(Context.LOCATION_SERVICE);
        if (locationService == null) {
            return false;
        }
        LocationManager locationManager = (LocationManager) locationService;
        boolean isLocationSwitchEnable = BleJsUtils.isLocationSwitchOn(mContext, locationManager);
        // When the switch is on, no dialog is involved and true is returned at once.
        if (isLocationSwitchEnable) {
            return true;
        }

        // A dialog that is already showing is not stacked with a second one; false is still
        // returned.
        if (mDialog != null && mDialog.isShowing()) {
            return false;
        }
        String location = mContext.getResources().getString(R.string.open_location_setting_msg);
        // The dialog is not cancelable, so the user has to pick one of the two buttons.
        CustomDialog.Builder builder = new CustomDialog.Builder(mContext)
                .setStyle(CustomDialog.Style.BLE_DIALOG)
                .setCancelable(false)
                .setMessage(location)
                .setNegativeButtonRes(R.string.IDS_device_common_cancel, (dialog, which) -> {
                    // Cancel dismisses the dialog and closes the hosting activity.
                    dismissCustomDialog();
                    ((Activity)mContext).finish();
                    ViewClickInstrumentation.clickOnDialog(dialog, which);
                })
                .setPositiveButtonRes(R.string.add_device_open_location_setting, (dialog, which) -> {
                    // The positive button opens the location settings and leaves the dialog in
                    // place.
                    Activity activity = null;
                    if (mContext instanceof Activity) {
                        activity = (Activity) mContext;
                    }
                    BleJsUtils.jumpToSettingLocationActivity(activity);
                    ViewClickInstrumentation.clickOnDialog(dialog, which);
                });
        // Creating and showing the dialog are posted to the main looper, so this method can be
        // called from any thread. mDialog is assigned only when that runnable runs.
        mHandler.post(() -> {
            mDialog = builder.create();
            mDialog.show();
        });
        return false;
    }

    /**
     * read ble device value
     *
     * @param deviceId         the remote device to operate
     * @param serviceId        the service uuid which characteristic belong to
     * @param characteristicId the characteristic uuid
     * @param callbackFuncName the callbackFuncName to call after reading,
     * @return error code;
     */

    public int readBleCharacteristicValue(String deviceId, String serviceId, String characteristicId,
            String callbackFuncName) {
        // Follows the same routing as writeBleCharacteristicValue, without the tracking call or
        // the pause.
        int errorCode = 0;
        if (mBleManager == null) {
            errorCode = 90001;
            return errorCode;
        }
        // An undiscovered characteristic is rebuilt from its UUID with read property and
        // permission.
        BluetoothGattCharacteristic gattCharacteristic = mBleManager.getGattCharacteristic(serviceId, characteristicId);
        if (gattCharacteristic == null) {
            gattCharacteristic = new BluetoothGattCharacteristic(ParcelUuid.fromString(characteristicId).getUuid(),
                    BluetoothGattCharacteristic.PROPERTY_READ, BluetoothGattCharacteristic.PERMISSION_READ);
        }
        if (mGattCallback != null) {
            // The read builder carries a fresh JsReadCharacteristicInfo for the result and is
            // registered before the read is requested.
            JsReadCharacteristicBuilder builder = new JsReadCharacteristicBuilder(mWebView);
            JsReadCharacteristicInfo nativeInfo = new JsReadCharacteristicInfo();
            builder.setJsCallbackFuncName(callbackFuncName);
            builder.setNativeInfo(nativeInfo);
            builder.setUuid(gattCharacteristic.getUuid().toString());
            builder.setBinderCallback(mGattCallback);
            mGattCallback.addJsGattListener(builder);
        }
        boolean isReadSucceed = false;
        // On the proxy path, success only means the proxy was available and the request was sent.
        // A null proxy gives 90001.
        if (mHiLinkDeviceEntity != null && getConnectionStatus(mHiLinkDeviceEntity.getDeviceId()) == BLE_STATUS_CONNECTED) {
            AiLifeProxy aiLifeProxy = AppGlobals.getAiLifeProxy();
            if (aiLifeProxy != null) {
                aiLifeProxy.readBleCharacteristicValue(deviceId, serviceId, characteristicId);
                isReadSucceed = true;
            }
        } else {
            // On the local path the result is whether mBleManager accepted the read.
            isReadSucceed = mBleManager.readCharacteristic(mContext, gattCharacteristic);
        }
        if (isReadSucceed) {
            errorCode = 0;
        } else {
            errorCode = 90001;
        }
        return errorCode;
    }

    /**
     * @param deviceId                  the remote device to operate
     * @param serviceId                 the service uuid which characteristic belong to
     * @param state                     true(Turn on notification)false(Turn off notification)
     * @param characteristicEffectId    the characteristic uuid
     * @return error code;
     */
    public int notifyBleCharacteristicValueChange(String deviceId, String serviceId,
            String characteristicEffectId, boolean state) {
        // Starts false so that a null proxy on the proxy path yields 90001.
        boolean isNotifyBleCharacteristicValueSuccess = false;
        int errorCode;
        if (mBleManager == null) {
            errorCode = 90001;
            return errorCode;
        }
        BluetoothGattCharacteristic gattCharacteristic =
                mBleManager.getGattCharacteristic(serviceId, characteristicEffectId);
        if (gattCharacteristic == null) {
            // An undiscovered characteristic is rebuilt with notify property and write permission.
            gattCharacteristic = new BluetoothGattCharacteristic(
                    ParcelUuid.fromString(characteristicEffectId).getUuid(),
                    BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_WRITE);
        }
        if (mHiLinkDeviceEntity != null && getConnectionStatus(mHiLinkDeviceEntity.getDeviceId()) == BLE_STATUS_CONNECTED) {
            AiLifeProxy aiLifeProxy = AppGlobals.getAiLifeProxy();
            if (aiLifeProxy != null) {
                // On the HiLink path notification is opened or closed according to state.
                mBleManager.subscribleBleEvent(deviceId);
                // The result is whatever the proxy reports. state true maps to OPEN_NOTIFY and
                // false maps to CLOSE.
                isNotifyBleCharacteristicValueSuccess = aiLifeProxy.notifyBleCharacteristicValueChange(
                        deviceId, serviceId, characteristicEffectId,
                        state ? ApiConstants.NotifyType.OPEN_NOTIFY : ApiConstants.NotifyType.CLOSE);
            }
        } else {
            // On the local path, notification on the characteristic is switched on or off
            // according to state.
            isNotifyBleCharacteristicValueSuccess =
                    mBleManager.setCharacteristicNotification(mContext, gattCharacteristic, state);
        }

        if (isNotifyBleCharacteristicValueSuccess) {
            errorCode = 0;
        } else {
            errorCode = 90001;
        }
        return errorCode;
    }

    /**
     * 获取链接状态
     *
     * @param hilinkDevId devId
     * @return 对应蓝牙连接的状态 0: 未链接  1: 已连接  -1  无效
     */
    public int getConnectionStatus(String hilinkDevId) {
        // An empty id gives -1 without touching the cached status.
        if (TextUtils.isEmpty(hilinkDevId)) {
            return BLE_STATUS_INVALID;
        }
        // mBleStatus caches the status. It is read from FaDeepLinkHelper only while empty, and the
        // stored value there is cleared right after, so it is consumed once. Example: the helper
        // holds "1" for the id; the first call sets mBleStatus to "1", clears the helper and
        // returns 1; later calls return 1 from the field, even for another id.
        if (TextUtils.isEmpty(mBleStatus)) {
            mBleStatus = FaDeepLinkHelper.getBleStatus(hilinkDevId);
            FaDeepLinkHelper.setBleStatus(hilinkDevId, "");
        }
        if (TextUtils.equals(mBleStatus, "1")) {
            return BLE_STATUS_CONNECTED;
        }
        if (TextUtils.equals(mBleStatus, "0")) {
            return BLE_STATUS_DISCONNECTED;
        }
        // Any other value, including empty when the helper had none, gives -1, and the next call
        // looks the status up again.
        return BLE_STATUS_INVALID;
    }

    /**
     * when webView close, we reset ble api
     *
     * @param context context
     */
    public void reset(Context context) {
        // Listeners are removed from all three callbacks before the manager reset, so no JS
        // callback builder outlives the page.
        if (mScanCallback != null) {
            mScanCallback.removeAllJsScanListener();
        }
        if (mGattCallback != null) {
            mGattCallback.removeAllJsScanListener();
        }
        if (mAdapterChangeCallback != null) {
            mAdapterChangeCallback.removeAllListener();
        }
        if (mBleManager != null) {
            mBleManager.reset(context);
        }
        NearbyAdapter.y();
    }

    /**
     * 保存点击扫描时的入参
     *
     * @param discoveryUuidArray 要扫描的BLE的UUID的数组
     * @param isDiscoveryAuto    表示是否需要扫描
     * @param discoveryTime      表示扫描的时间
     */
    private void saveDiscovery(String[] discoveryUuidArray, boolean isDiscoveryAuto, int discoveryTime) {
        // Only stores the values; no scan is started.
        mDiscoveryUuidArray = discoveryUuidArray;
        mIsDiscoveryAuto = isDiscoveryAuto;
        mDiscoveryTime = discoveryTime;
    }

    /**
     * 更新升级信息
     *
     * @param callbackFuncName callbackFuncName
     * @param storeSuccess storeSuccess
     */
    public void upDataUpgradeInfo(String callbackFuncName, boolean storeSuccess) {
        // A null callback name means nothing is reported to the page.
        if (callbackFuncName == null) {
            return;
        }
        JsBleBaseBuilder builder = new JsBleBaseBuilder<>(mWebView);
        JsBleUpgradeInfo nativeInfo = new JsBleUpgradeInfo();
        if (storeSuccess) {
            // The file key is the SHA-256 hex of mUserId concatenated with mProdId, the same key
            // storageValueInDb writes under. Failure reports 90011 and no key.
            nativeInfo.setFileKey(StringUtils.sha256OfHexString(mUserId + mProdId));
            nativeInfo.setErrCode(0);
        } else {
            nativeInfo.setErrCode(90011);
        }

        // The native info and the callback name are set before the data URL is built and loaded
        // into the WebView.
        builder.setNativeInfo(nativeInfo);
        builder.setJsCallbackFuncName(callbackFuncName);
        builder.loadJsFunc(builder.getJsFuncDataUrl());
    }

    /**
     * Download listener for one upgrade file. Only error and done act, and both end by reporting
     * to the page through upDataUpgradeInfo with the callback name given here; the other events
     * are ignored.
     */
    public class MyDownloadListener implements DownloadListener2 {
        private DownloadClient mDownloadClient;

        private String mFileName;

        private String mCallback;

        /**
         * The client, file name and callback are kept so that the end handlers can remove the file
         * and address the JS callback.
         */
        public MyDownloadListener(@NonNull DownloadClient downloadClient, @NonNull String fileName,
                @NonNull String callback) {
            mDownloadClient = downloadClient;
            mFileName = fileName;
            mCallback = callback;
        }

        @Override
        public void error(DownloadData data, String errorMsg) {
            LogUtil.error(true, TAG, "download error");
            // On error, the file is removed from the files directory and failure is reported.
            mDownloadClient.removeFile(DeviceUpgradeManager.getFilesDirPath(mContext), mFileName);
            upDataUpgradeInfo(mCallback, false);
        }

        @Override
        public void init(DownloadData data) {
            // init do nothing
        }

        @Override
        public void progress(DownloadData data, float read, long fileSize, long writeSize) {
            // progress do nothing
        }

        @Override
        public void start(DownloadData data) {
            // start do nothing
        }

        @Override
        public void pause(DownloadData data) {
            // pause do nothing
        }

        @Override
        public void repeat(DownloadData data) {
            // repeat do nothing
        }

        @Override
        public void done(DownloadData data) {
            // Completion is handed to downloadFileDone, which stores the file, deletes it and
            // reports the result.
            downloadFileDone(mDownloadClient, data, mFileName, mCallback);
        }

        @Override
        public void cancel(DownloadData data) {
            // cancel do nothing
        }

        /**
         * 重新开启下载
         *
         * @param data Download information
         */
        public void restart(DownloadData data) {
            // restart do nothing
        }

        /**
         * 停止下载
         *
         * @param data Download information
         */
        public void stop(DownloadData data) {
            // stop do nothing
        }
    }

    private void requestLocationPermission() {
        // Only a BaseActivity can issue the request; other contexts skip it silently. Coarse and
        // fine location are requested together under request code 1000.
        if (!(mContext instanceof BaseActivity)) {
            return;
        }
        ((BaseActivity) mContext).customRequestPermission("location_permission_tag",
            new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"},
            1000);
    }

    private void downloadFileDone(DownloadClient client, DownloadData data, String filename, String callback) {
        // A null result is only logged, and the page then receives no upgrade callback.
        if (data == null) {
            LogUtil.warn(true, TAG, "downloadFileDone data is invalid");
            return;
        }
        // 将文件中的数据存到数据库
        StringBuilder fileDir = new StringBuilder(data.getPath());
        // The full path is the download directory, a separator and the file name. For example,
        // "/data/files" and "ota.bin" give "/data/files/ota.bin".
        fileDir.append(File.separator);
        fileDir.append(filename);
        byte[] fileData = BleJsUtils.toByteArray(fileDir.toString(), filename);
        // The file bytes are stored as an uppercase hex string.
        String value = StringUtils.bytesToHexUpper(fileData);
        // A return of -1 from the insert or update is treated as storage failure when reporting.
        long onID = storageValueInDb(value);
        // 删除文件
        client.removeFile(DeviceUpgradeManager.getFilesDirPath(mContext), filename);

        // 文件下载完成，返回升级信息
        upDataUpgradeInfo(callback, onID != -1L);
    }

    /**
     * Upserts one row per user, product and key. The size column records value.length(), which is
     * the number of characters in the hex string.
     */
    private long storageValueInDb(@NonNull String value) {
        String strKey = StringUtils.sha256OfHexString(mUserId + mProdId);
        long reValue;
        long size = value.length();
        BleDataTable tupe = mBleDataManager.get(mUserId, mProdId, strKey);
        // An existing row is updated in place and keeps its key; otherwise a new row is inserted.
        if (tupe == null) {
            BleDataTable table = new BleDataTable();
            table.setHwUserId(mUserId);
            table.setProductId(mProdId);
            table.setKey(strKey);
            table.setSize(size);
            table.setValue(value);
            reValue = mBleDataManager.insert(table);
        } else {
            tupe.setSize(size);
            tupe.setValue(value);
            reValue = mBleDataManager.update(tupe);
        }
        return reValue;
    }

    /**
     * 关闭弹窗
     */
    private void dismissCustomDialog() {
        // Setting mDialog to null lets a later isLocationSwitchEnable create a fresh dialog.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
            mDialog = null;
        }
    }

    /**
     * 获取指纹信息并进行适配
     *
     * @param errorCode http status code
     * @param body response body
     * @param callback result callback
     */
    public void onQueryFingerPrintConfigResult(int errorCode, Object body, ResultCallback14 callback) {
        // Any status other than 200, or a body that is not a String, fails. callback must be
        // non-null, since every path calls it.
        if (errorCode != 200 || !(body instanceof String)) {
            LogUtil.warn(true, TAG, "queryFingerPrintConfig fail statusCode = ", errorCode);
            callback.onResult(ERROR_CODE, "Error", null);
            return;
        }
        List<FingerPrintBean> response = FastJsonUtils2.parseList(body.toString(), FingerPrintBean.class);
        // A body that parses to null or an empty list also fails.
        if (response == null || response.isEmpty()) {
            callback.onResult(ERROR_CODE, "Error", null);
            return;
        }
        for (FingerPrintBean fingerPrintBean : response) {
            if (fingerPrintBean == null) {
                continue;
            }

            // The first entry whose sub app id equals the locally configured app id and whose data
            // is non-null wins. A matching entry with null data is skipped and the search
            // continues. Success reports 0, "OK" and its SHA-256 fingerprint.
            if (TextUtils.equals(fingerPrintBean.getSubAppId(), DomainConfig.getInstance()
                    .getFromLocalValues(com.huawei.smarthome.homeservice.R.string.huawei_self_developed_app_id))) {
                FingerPrintDataBean fingerPrintDataBean = fingerPrintBean.getData();
                if (fingerPrintDataBean == null) {
                    continue;
                }
                callback.onResult(0, "OK", fingerPrintDataBean.getSha256FingerPrint());
                return;
            }
        }
        // When no entry matches, the callback gets -1, "Error" and null.
        callback.onResult(ERROR_CODE, "Error", null);
    }
}
