/*
 * Connects React Native device pages to BLE scanning and connecting, a per-user, per-product
 * key-value store, and cloud rule calls, sending results back through promises as fastjson strings
 * or as numeric error codes in string form. The constructor builds scan, GATT and adapter-state
 * callbacks, wires them into a BleBluetoothManager, and then hands this manager to the hosting
 * activity. Storage calls depend on the user id, read once at init, and on the product id, which
 * stays null until setHiLinkDeviceEntity accepts an entity. Many interface methods are empty or
 * return fixed values, and the HOTA, HTTPS and registration calls reject with 90001.
 */
package cafebabe;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.DialogInterface;
import android.location.LocationManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import com.alibaba.fastjson.JSON;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.AiLifeProxy;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.react.devicecontrol.activity.BaseReactDeviceActivity;
import com.huawei.smarthome.ble.jscallback.JsBleAdapterChangeCallback;
import com.huawei.smarthome.ble.jscallback.JsBleScanCallback;
import com.huawei.smarthome.ble.jscallback.JsGattCallback;
import com.huawei.smarthome.ble.jsentity.BaseErrcode;
import com.huawei.smarthome.ble.jsentity.JsBleRegisteredDeviceInfo;
import com.huawei.smarthome.ble.jsentity.JsNetworkInfo;
import com.huawei.smarthome.ble.jsentity.JsSystemInfo;
import com.huawei.smarthome.ble.manager.BleBluetoothManager;
import com.huawei.smarthome.ble.manager.BleJsStorageSyncApi;
import com.huawei.smarthome.ble.utils.BleJsUtils;
import com.huawei.smarthome.ble.utils.SystemUtil;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.common.entity.entity.model.cloud.GetRulesDataEntity;
import com.huawei.smarthome.common.lib.utils.JumpVmallDetailUtil;
import com.huawei.hilink.framework.kit.entity.rule.RuleInfoEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.BleDataManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.BleDataTable;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * ble device manager
 *
 */
public class BleDeviceManager extends BaseReactDeviceManager implements JsStorageSyncApi, BleJsStorageSyncApi {
    private static final String LOG_TAG = "ReactBleDeviceManager";

    /**
     * Kept so checkLocationEnabled does not open a second location dialog while this one is
     * showing.
     */
    public CustomDialog mLocationDialog;

    /**
     * Does the real scan, connect and adapter work. It is created in initBleComponents and reset
     * in releaseBleResources.
     */
    public BleBluetoothManager mBluetoothManager;

    public BleDataManager mDataManager;

    /**
     * These three callbacks pass native BLE events on to the JS listeners added through
     * addScanListener, addGattListener and onBluetoothAdapterStateChange.
     */
    public JsBleScanCallback mScanCallback;

    public JsGattCallback mGattCallback;

    public JsBleAdapterChangeCallback mAdapterChangeCallback;

    /**
     * Read once from internal storage key "last_id" at init. Together with mProdId it scopes every
     * storage row.
     */
    public String mUserId;

    public String mProdId;

    public AiLifeDeviceEntity mHiLinkDeviceEntity;

    /**
     * Created lazily by getRegisteredDeviceInfo and reused afterwards, so values from earlier
     * calls persist. releaseBleResources reads its ids.
     */
    public JsBleRegisteredDeviceInfo mRegisteredDeviceInfo;

    /**
     * Cap of 10,485,760 on the summed sizes of stored values for one user and product. Sizes are
     * string lengths in chars.
     */
    private static final int STORAGE_FULL = 10 * 1024 * 1024;

    /**
     * Scan arguments saved by startBleDiscovery when location permission is missing.
     */
    public boolean mAllowDuplicates;

    public int mScanMode;

    public String[] mScanServices;

    /**
     * Cached location-auth value, "1", "0" or empty. It is filled from FaDeepLinkHelper by
     * getLocationAuthStatus and cleared on a successful connect.
     */
    public String mLocationAuthFlag;

    /**
     * constructor
     *
     * @param reactContext reactContext
     */
    public BleDeviceManager(ReactApplicationContext reactContext) {
        // Components are built before the manager registers with the activity, so the activity
        // receives a manager whose callbacks are already wired.
        super(reactContext);
        initBleComponents(reactContext);
        registerDeviceCallback();
    }

    /**
     * register device callback
     */
    public final void registerDeviceCallback() {
        BaseReactDeviceActivity activity = getActivity();
        // If the activity is already destroyed, the manager is simply not attached to it.
        if (ActivityUtil2.isActivityDestroyed(activity)) {
            return;
        }
        activity.initBleDeviceManager(this);
    }

    /**
     * init ble components
     *
     * @param context context
     */
    public final void initBleComponents(Context context) {
        mScanCallback = new JsBleScanCallback();
        mGattCallback = new JsGattCallback();
        mAdapterChangeCallback = new JsBleAdapterChangeCallback();
        mBluetoothManager = new BleBluetoothManager();
        mBluetoothManager.setBleScanCallback(mScanCallback);
        mBluetoothManager.setBluetoothGattCallback(mGattCallback);
        mBluetoothManager.setAdapterChangeCallback(mAdapterChangeCallback);
        // Registers a broadcast receiver with the given context so adapter state changes reach
        // mAdapterChangeCallback.
        mBluetoothManager.registerStateChangeBroadcast(context);
        mDataManager = new BleDataManager();
        mUserId = DataBaseApi.getInternalStorage("last_id");
        mBluetoothManager.setBluetoothA2dp(context);
    }

    @Override
    public void setHiLinkDeviceEntity(AiLifeDeviceEntity deviceEntity) {
        // A null entity or one without device info is ignored, and the previous product id and
        // entity stay in place.
        if (deviceEntity == null || deviceEntity.getDeviceInfo() == null) {
            return;
        }
        mProdId = deviceEntity.getDeviceInfo().getProductId();
        mHiLinkDeviceEntity = deviceEntity;
        // Renames the stored entity itself, which is the caller's object, to the name returned by
        // DeviceManagerHelper.getSmartSelectionName for this product.
        mHiLinkDeviceEntity.setDeviceName(DeviceManagerHelper.getSmartSelectionName(mProdId,
                mHiLinkDeviceEntity.getDeviceName()));
    }

    @Override
    public void setEnableIndication(boolean enable) {
    }

    @Override
    public void resetBleDevice(String deviceId, String productId, Promise promise) {
    }

    @Override
    public void writeBleValue(String deviceId, String serviceId, String characteristicId, Promise promise) {
    }

    @Override
    public void openBleAdapter(Promise promise) {
    }

    @Override
    public void closeBleAdapter(Promise promise) {
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void requestLocationPermission() {
        // The explanatory permission dialog is shown first. If the activity is gone, only that
        // dialog appears and no system request is made.
        PermissionDialogManager.getInstance().showPermissionDialog(mContext,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        // Asks for both coarse and fine location. The request code 1000 identifies this request in
        // the activity's permission-result callback.
        activity.requestPermissions(new String[] {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        }, 1000);
    }

    @Override
    public boolean checkLocationEnabled() {
        BaseReactDeviceActivity activity = getActivity();
        if (ActivityUtil2.isActivityDestroyed(activity)) {
            return false;
        }
        Object systemService = activity.getSystemService(Context.LOCATION_SERVICE);
        if (!(systemService instanceof LocationManager)) {
            return false;
        }
        LocationManager locationManger = (LocationManager) systemService;
        if (BleJsUtils.isLocationSwitchOn(activity, locationManger)) {
            return true;
        }
        // If the dialog is already visible, it returns without building a new one.
        if (mLocationDialog != null && mLocationDialog.isShowing()) {
            return false;
        }

        String msg = activity.getResources().getString(R.string.open_location_setting_msg);
        // The dialog cannot be cancelled, so the user must choose. Cancel finishes the activity,
        // and the positive button opens location settings.
        CustomDialog.Builder builder = new CustomDialog.Builder(activity).setStyle(CustomDialog.Style.BLE_DIALOG)
                .setCancelable(false).setMessage(msg).setNegativeButtonRes(R.string.IDS_device_common_cancel,
                        (dialog, which) -> finishOnDialogClick(activity, dialog, which))
                .setPositiveButtonRes(R.string.add_device_open_location_setting,
                        (dialog, which) -> openLocationSettingOnClick(activity, dialog, which));
        // Shown through the device handler rather than inline. mLocationDialog is set only when
        // this runnable runs.
        getDeviceHandler().post(() -> {
            showLocationDialog(builder);
        });
        return false;
    }

    public final void showLocationDialog(CustomDialog.Builder builder) {
        mLocationDialog = builder.create();
        mLocationDialog.show();
    }

    @Override
    public boolean isBleOpened() {
        return false;
    }

    @Override
    public int startBleDiscovery(String[] services, boolean allowDuplicates, int scanMode) {
        // Returns -1 in two cases: location is off, or permission is missing. In the second case
        // the arguments are saved before the permission request.
        if (!checkLocationEnabled()) {
            return -1;
        }
        if (!LocationSwitch.getInstance().checkLocationPermission()) {
            // 保存要重新发起扫描的参数、发起权限申请
            saveScanParams(services, allowDuplicates, scanMode);
            requestLocationPermission();
            return -1;
        }
        // 开启去重.
        if (mScanCallback != null) {
            // Result collection and the duplicate setting are applied before the scan starts, so
            // early results are already handled.
            mScanCallback.enableAddScanResults();
            mScanCallback.setAllowDuplicatesKey(allowDuplicates);
        }
        // The return value is whatever the bluetooth manager reports for starting discovery.
        return mBluetoothManager.startBluetoothDevicesDiscovery(getActivity(), services, scanMode);
    }

    /**
     * saveScanParams
     *
     * @param services services
     * @param allowDuplicates allowDuplicates
     * @param scanMode scanMode
     */
    public final void saveScanParams(String[] services, boolean allowDuplicates, int scanMode) {
        mScanServices = services;
        mAllowDuplicates = allowDuplicates;
        mScanMode = scanMode;
    }

    @Override
    public void stopBleDiscoveryCallback(String params) {
    }

    public void closeBleConnection(String deviceId) {
    }

    @Override
    public boolean isDeviceConnectable(String prodId, String sn) {
        return false;
    }

    @Override
    public boolean isBleAddressValid(String address) {
        return false;
    }

    @Override
    public int connectBleAddress(String address) {
        SecurityUtils.maskText(address);
        // On success it returns 0 after clearing the device's stored BLE status and the local
        // flag, then drops the JS listeners held by the GATT callback. On failure it returns
        // 90009.
        if (mBluetoothManager.connect(getActivity(), address)) {
            if (mHiLinkDeviceEntity != null) {
                FaDeepLinkHelper.setBleStatus(mHiLinkDeviceEntity.getDeviceId(), "");
                mLocationAuthFlag = "";
            }
            if (mGattCallback != null) {
                mGattCallback.removeAllJsScanListener();
            }
            return 0;
        }
        return 90009;
    }

    @Override
    public void notifyBleCharacteristic(Promise promise) {
    }

    @Override
    public int getLocationAuthStatus(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            return -1;
        }
        if (TextUtils.isEmpty(mLocationAuthFlag)) {
            mLocationAuthFlag = FaDeepLinkHelper.getBleStatus(deviceId);
            FaDeepLinkHelper.setBleStatus(deviceId, ""); // 清空此flag
        }
        if ("1".equals(mLocationAuthFlag)) {
            return 1; // 定位服务已授权
        } else if ("0".equals(mLocationAuthFlag)) {
            return 0; // 定位服务未授权
        }
        // Reached for an empty id, an empty flag or any value other than "1" or "0".
        return -1; // 定位服务状态未知
    }

    @Override
    public void onBleEvent(String prodId, String cmd, Promise promise) {
    }

    @Override
    public int getBleState() {
        return 0;
    }

    @Override
    public void disconnectBleDevice(String address, Promise promise) {
    }

    @Override
    public void addScanListener(Promise scanPromise) {
        if (mScanCallback != null) {
            // Each call adds one more listener wrapping the given promise. Existing listeners are
            // kept.
            mScanCallback.addJsScanListener(new BleScanPromiseCallback(scanPromise));
        }
    }

    @Override
    public void addGattListener(Promise gattPromise) {
        if (mGattCallback != null) {
            // The callback gets a fresh BaseErrcode as its native info before it is registered.
            BleServicesCallback callBack = new BleServicesCallback(gattPromise);
            callBack.setNativeInfo(new BaseErrcode());
            mGattCallback.addJsGattListener(callBack);
        }
    }

    @Override
    public void connectBleDevice(String address, Promise promise) {
    }

    public void getBleDeviceServices(String deviceId, Promise promise) {
    }

    public int getBleDeviceRssi(String deviceId, Promise promise) {
        return 0;
    }

    @Override
    public int getBleMode() {
        return 0;
    }

    @Override
    public int getBleStatus(String deviceId) {
        return 0;
    }

    @Override
    public void listBleServices(String deviceId, Promise promise) {
    }

    @Override
    public void getBleCharacteristic(String deviceId, Promise promise) {
    }

    @Override
    public void getBleDeviceInfo(String prodId, String sn, Promise promise) {
    }

    @Override
    public int readBleCharacteristicValue(
        String deviceId, String serviceId, String characteristicId, String data, Promise promise) {
        return 0;
    }

    public void writeBleCharacteristicValue(
        String deviceId, String serviceId, String characteristicId, String value, Promise promise) {
    }

    public int notifyBleCharacteristicValueChange(
        String deviceId, String serviceId, String characteristicId, boolean state) {
        return 0;
    }

    @Override
    public void readBleDescriptor(String cmd, String data, Promise promise) {
    }

    @Override
    public void writeBleDescriptor(String cmd, String data, Promise promise) {
    }

    @Override
    public void unsubscribeBle(String prodId, Promise promise) {
    }

    @Override
    public void subscribeBle(String prodId, Promise promise) {
    }

    @Override
    public void setBleNotify(boolean enable, Promise promise) {
    }

    @Override
    public void getBleCharacteristics(Promise promise) {
    }

    @Override
    public int readBleValue(String deviceId, String serviceId, String characteristicId, Promise promise) {
        return 0;
    }

    @Override
    public void writeBleCharacteristic(
        String deviceId, String serviceId, String characteristicId, long writeType, long notifyType,
        String value, Promise promise) {
    }

    @Override
    public void readBleRssi(Promise promise) {

    }

    @Override
    public int getBleCapability() {
        return 3;
    }

    @Override
    public int getBleMtu(String cmd, int mtu) {
        return 0;
    }

    @Override
    public void getBleRssiCallback(Promise promise) {
    }

    @Override
    public int getBleConnectionInfo(String prodId) {
        return 0;
    }

    @Override
    public int getBleMtuSize(int minSize) {
        return 0;
    }

    @Override
    public int getBleRssi() {
        return 0;
    }

    @Override
    public void getBleDevices(Promise promise) {
    }

    @Override
    public void onBleStateChanged(String available, String prodId, String sn) {
    }

    @Override
    public int getConnectionState(int availableState) {
        return 0;
    }

    @Override
    public boolean isScanning(int availableState) {
        return false;
    }

    @Override
    public void getSystemInfo(Promise promise) {
        // A null promise is ignored. A destroyed activity rejects with code "-1".
        if (promise == null) {
            return;
        }
        BaseReactDeviceActivity activity = getActivity();
        if (ActivityUtil2.isActivityDestroyed(activity)) {
            promise.reject(String.valueOf(-1), "");
            return;
        }
        JsSystemInfo systemInfo = new JsSystemInfo();
        systemInfo.setBrand(SystemUtil.getBrand());
        systemInfo.setModel(SystemUtil.getModel());
        systemInfo.setPlatform(SystemUtil.getPlatform());
        systemInfo.setSystem(SystemUtil.getSystemVersion());
        // Version is the app's version code as a string. The font size setting is truncated to int
        // a few lines below.
        systemInfo.setVersion(String.valueOf(AppVersionUtil.getAppVersionCode(activity)));
        systemInfo.setPixelRatio(SystemUtil.getMobilePixel(activity));
        systemInfo.setScreenHeight(SystemUtil.getHeight(activity));
        systemInfo.setScreenWidth(SystemUtil.getWidth(activity));
        systemInfo.setFontSizeSetting((int) SystemUtil.getFontSizeSetting(activity));
        promise.resolve(JSON.toJSONString(systemInfo));
    }

    @Override
    public void getRegisteredDeviceInfo(Promise promise) {
        if (promise == null) {
            return;
        }
        if (mRegisteredDeviceInfo == null) {
            mRegisteredDeviceInfo = new JsBleRegisteredDeviceInfo();
        }
        // Without an entity, the fields from earlier calls remain, so the errCode is decided by
        // whatever hilink id was last set.
        if (mHiLinkDeviceEntity != null) {
            mRegisteredDeviceInfo.setHilinkDevId(mHiLinkDeviceEntity.getDeviceId());
            mRegisteredDeviceInfo.setRole(mHiLinkDeviceEntity.getRole());
            DeviceInfoEntity deviceInfoEntity = mHiLinkDeviceEntity.getDeviceInfo();
            if (deviceInfoEntity != null) {
                applyDeviceInfo(deviceInfoEntity);
            }
        }
        if (TextUtils.isEmpty(mRegisteredDeviceInfo.getHilinkDevId())) {
            mRegisteredDeviceInfo.setErrCode(90005);
        } else {
            mRegisteredDeviceInfo.setErrCode(0);
        }

        promise.resolve(JSON.toJSONString(mRegisteredDeviceInfo));
    }

    public final void applyDeviceInfo(DeviceInfoEntity deviceInfo) {
        // 注意优先级,1-mac地址, 2-sn码
        if (!TextUtils.isEmpty(deviceInfo.getMac()) && BleJsUtils.isValidMac(deviceInfo.getMac())) {
            // Locale.ENGLISH keeps upper-casing independent of the device locale, for example
            // Turkish dotted and dotless i.
            mRegisteredDeviceInfo.setDeviceId(deviceInfo.getMac().toUpperCase(Locale.ENGLISH));
        } else if (!TextUtils.isEmpty(deviceInfo.getSn()) && BleJsUtils.isValidMac(deviceInfo.getSn())) {
            mRegisteredDeviceInfo.setDeviceId(deviceInfo.getSn().toUpperCase(Locale.ENGLISH));
        }
        // The device name is set to the MAC, whatever the deviceId source was.
        mRegisteredDeviceInfo.setDeviceName(deviceInfo.getMac());
        mRegisteredDeviceInfo.setHilinkDeviceEntity(mHiLinkDeviceEntity);
    }

    @Override
    public void releaseBleResources(Context context) {
        // Clears every JS listener first, then resets the bluetooth manager with the given
        // context.
        if (mScanCallback != null) {
            mScanCallback.removeAllJsScanListener();
        }
        if (mGattCallback != null) {
            mGattCallback.removeAllJsScanListener();
        }
        if (mAdapterChangeCallback != null) {
            mAdapterChangeCallback.removeAllListener();
        }
        mBluetoothManager.reset(context);
        // The extra unsubscribe step needs both a registered-info object and a product id.
        if (mRegisteredDeviceInfo == null  || mProdId == null) {
            return;
        }

        // Only product id "2EKT" also unsubscribes BLE events and disconnects through AiLifeProxy,
        // using the stored HiLink id and device id. A missing proxy or id skips both calls.
        if (TextUtils.equals(mProdId, "2EKT")) {
            AiLifeProxy aiLifeProxy = AppGlobals.getAiLifeProxy();
            String hilinkDeviceId = mRegisteredDeviceInfo.getHilinkDevId();
            String packageName = AppGlobals.getPackageName();
            String mac = mRegisteredDeviceInfo.getDeviceId();
            if (aiLifeProxy == null || hilinkDeviceId == null || mac == null) {
                return;
            }
            aiLifeProxy.unSubscribeBleEventEx(packageName, hilinkDeviceId, mac);
            aiLifeProxy.disconnectBleEx(packageName, hilinkDeviceId, mac);
        }
    }

    @Override
    public int clearStorageSync() {
        // Deletes all rows for this user and product. It returns 0 only if at least one row was
        // removed, so clearing an empty store returns 90001.
        long res = mDataManager.delete(mUserId, mProdId);
        return res > 0 ? 0 : 90001;
    }

    @Override
    public int removeStorageSync(String key) {
        // Same rule for one key: 90001 when no row matched.
        long res = mDataManager.delete(mUserId, mProdId, key);
        return res > 0 ? 0 : 90001;
    }

    @Override
    public int setStorageSync(String key, String data) {
        // Null data returns 90001. An empty string has size 0 and is stored normally.
        if (data == null) {
            return 90001;
        }
        long size = data.length();
        // Over the cap returns 90003 and nothing is written. See isStorageFull.
        if (isStorageFull(size)) {
            return 90003;
        }
        BleDataTable table = new BleDataTable();
        table.setHwUserId(mUserId);
        table.setProductId(mProdId);
        table.setKey(key);
        table.setSize(size);
        table.setValue(data);

        long res;
        // Existing rows for the same user, product and key are updated, and others are inserted.
        // It returns 0 when the affected count is positive, else 90001.
        if (mDataManager.isExist(table)) {
            res = mDataManager.update(table);
        } else {
            res = mDataManager.insert(table);
        }
        return res > 0 ? 0 : 90001;
    }

    @Override
    public String getStorageSync(String key) {
        // The key, user id and value are logged only through SecurityUtils.maskText.
        LogUtil.i(true, LOG_TAG, "getStorageSync key = ", SecurityUtils.maskText(key), "getStorageSync mUserId = ",
            SecurityUtils.maskText(mUserId), " mProdId = ", mProdId);
        BleDataTable table = mDataManager.get(mUserId, mProdId, key);
        String value;
        if (table != null) {
            value = table.getValue();
        } else {
            LogUtil.w(true, LOG_TAG, "getStorageSync table is null");
            // A missing row gives null to the caller.
            value = null;
        }
        LogUtil.i(true, LOG_TAG, "getStorageSync value = ", SecurityUtils.maskText(value));
        return value;
    }

    public final boolean isStorageFull(long size) {
        // Full when the stored total plus the new size exceeds 10,485,760. For example, a total of
        // 10,485,000 plus 800 gives 10,485,800, which is over the cap, so setStorageSync returns
        // 90003. With a new size of 760 the sum equals the cap and the write is allowed.
        long totalSize = mDataManager.getTotalSize(mUserId, mProdId);
        return totalSize + size - STORAGE_FULL > 0;
    }

    /**
     * ondialogclick finish
     *
     * @param activity activity
     * @param dialogInterface dialogInterface
     * @param which which
     */
    @HAInstrumented
    public static void finishOnDialogClick(BaseReactDeviceActivity activity,
                                           DialogInterface dialogInterface, int which) {
        // Dismisses the device dialog before finishing the activity, then reports the click to the
        // analytics instrumentation.
        DeviceJumpHelper.dismissDeviceDialog();
        activity.finish();
        ViewClickInstrumentation.clickOnDialog(dialogInterface, which);
    }

    /**
     * click open location settings
     *
     * @param activity activity
     * @param dialogInterface dialogInterface
     * @param which which
     */
    @HAInstrumented
    public static void openLocationSettingOnClick(BaseReactDeviceActivity activity,
                                                  DialogInterface dialogInterface, int which) {
        // Opens the system location settings and reports the click, but leaves the activity
        // running.
        BleJsUtils.jumpToSettingLocationActivity(activity);
        ViewClickInstrumentation.clickOnDialog(dialogInterface, which);
    }

    /**
     * Error code answered for a cloud or radio operation that this manager cannot carry out.
     */
    private static final int ERROR_NOT_AVAILABLE = 90001;

    public final void rejectNotAvailable(Promise promise) {
        // A null promise is ignored.
        if (promise != null) {
            promise.reject(String.valueOf(ERROR_NOT_AVAILABLE), "not available");
        }
    }

    public final void settleErrCode(int errCode, Object data, Promise promise) {
        if (promise == null) {
            return;
        }
        if (errCode == 0) {
            // Error code 0 resolves. A String is passed through unchanged, and any other object is
            // converted to fastjson text. Non-zero codes reject with the code as text and an empty
            // message.
            promise.resolve(data instanceof String ? (String) data : JSON.toJSONString(data));
        } else {
            promise.reject(String.valueOf(errCode), "");
        }
    }

    public void checkBleHota(String bleMac, String hotaVersion, Promise promise) {
        // This and the following cloud, HOTA, HTTPS and registration calls always reject with
        // 90001.
        rejectNotAvailable(promise);
    }

    public void checkDeviceHota(String deviceId, String hotaVersion, Promise promise) {
        rejectNotAvailable(promise);
    }

    public void downloadHotaFile(String bleMac, String hotaVersion, Promise promise) {
        rejectNotAvailable(promise);
    }

    public void doHttpsRequest(String requestInfo, Promise promise) {
        rejectNotAvailable(promise);
    }

    public void getDevStatisticsData(String deviceId, String serviceId, String url, long startTime, long endTime,
        String dimension, Promise promise) {
        rejectNotAvailable(promise);
    }

    public void requestThirdPartConfig(String cfgFile, Promise promise) {
        rejectNotAvailable(promise);
    }

    public void reportDeviceProfileImpermanency(String deviceId, String reportData, Promise promise) {
        rejectNotAvailable(promise);
    }

    public void registerBleDevice(String snCode, String model, String name, Promise promise) {
        rejectNotAvailable(promise);
    }

    public void registerBleDeviceEx(String snCode, String macCode, String model, String name, Promise promise) {
        rejectNotAvailable(promise);
    }

    public int closeBluetoothAdapter() {
        // These adapter and discovery calls pass the manager's stored mContext and return its
        // result code unchanged.
        return mBluetoothManager.closeBluetoothAdapter(mContext);
    }

    public int openBluetoothAdapter() {
        return mBluetoothManager.openBluetoothAdapter(mContext);
    }

    public int stopBluetoothDevicesDiscovery() {
        return mBluetoothManager.stopBluetoothDevicesDiscovery(mContext);
    }

    public void createBrConnection(String address) {
        // Opens a classic BR/EDR connection. The boolean result of connect is not returned.
        mBluetoothManager.connect(getActivity(), address, BluetoothDevice.TRANSPORT_BREDR);
    }

    public int getApiLevel() {
        return Build.VERSION.SDK_INT;
    }

    public boolean isEmuiTen() {
        return SystemUtil.isEmuiTen();
    }

    public boolean isNeedUpgrade(String localVersion, String serVersion) {
        return BleJsUtils.isNeedUpgrade(localVersion, serVersion);
    }

    public boolean isShareDevice(String deviceId) {
        return BleJsUtils.isSharedDevice(deviceId);
    }

    public void getBluetoothAdapterState(Promise promise) {
        BluetoothAdapter adapter = mBluetoothManager.getBluetoothAdapter(mContext);
        // A missing adapter rejects with 90001. Otherwise it resolves with the adapter's state
        // integer as text.
        if (adapter == null) {
            rejectNotAvailable(promise);
            return;
        }
        promise.resolve(String.valueOf(adapter.getState()));
    }

    public int getBoundState(String mac) {
        BluetoothDevice device = mBluetoothManager.getRemoteDevice(mContext, mac);
        // Returns 90001 when no device is found for the MAC, otherwise Android's bond state value.
        return device == null ? ERROR_NOT_AVAILABLE : device.getBondState();
    }

    public int getConnectedBluetoothDevices(String services, Promise promise) {
        BluetoothAdapter adapter = mBluetoothManager.getBluetoothAdapter(mContext);
        if (adapter == null) {
            rejectNotAvailable(promise);
            return ERROR_NOT_AVAILABLE;
        }
        List<String> addresses = new ArrayList<>();
        // Collects the addresses of all bonded devices into a JSON array and returns 0. A missing
        // adapter rejects and returns 90001.
        for (BluetoothDevice device : adapter.getBondedDevices()) {
            addresses.add(device.getAddress());
        }
        promise.resolve(JSON.toJSONString(addresses));
        return 0;
    }

    public void getNetworkState(Promise promise) {
        JsNetworkInfo networkInfo = new JsNetworkInfo();
        // State is 1 when a network is available and 0 otherwise, sent as JSON.
        networkInfo.setState(NetworkUtils2.isNetworkAvailable(mContext) ? 1 : 0);
        promise.resolve(JSON.toJSONString(networkInfo));
    }

    public void onBluetoothAdapterStateChange(Promise promise) {
        if (mAdapterChangeCallback != null) {
            // Adds an adapter-state listener that resolves this promise with the new adapter
            // state.
            mAdapterChangeCallback.addJsAdapterStateListener((available, discovering, adapterState) ->
                promise.resolve(String.valueOf(adapterState)));
        }
    }

    public void overrideBackPressed(boolean isOverride, Promise promise) {
        // Posts the override flag on the EventBus under "device_ble_activity_back" and resolves
        // with "0" right away.
        EventBus.post(new EventBus.EventMessage("device_ble_activity_back", Boolean.valueOf(isOverride)));
        promise.resolve(String.valueOf(0));
    }

    public void startDevicePageEx(String hiLinkDeviceId, String path, String extraData) {
        SystemUtil.startDeviceFa(hiLinkDeviceId, path, extraData);
    }

    public void gotoVmall(String suffix) {
        String baseVmalUrl = DomainConfig.getInstance().getProperty("domain_ailife_murl_vmall");
        // Nothing happens if the suffix or the configured base URL is empty. The suffix is
        // appended directly, with no separator added.
        if (TextUtils.isEmpty(suffix) || TextUtils.isEmpty(baseVmalUrl)) {
            return;
        }
        JumpVmallDetailUtil.getInstance().jumpToVmallDetailActivity(mContext, baseVmalUrl.concat(suffix));
    }

    public boolean requestMtu(int mtu) {
        return mBluetoothManager.requestMtu(mtu);
    }

    public int requestConnectionPriority(int connectionPriority) {
        return mBluetoothManager.requestConnectionPriority(connectionPriority);
    }

    public void getRules(String jsonString, Promise promise) {
        GetRulesDataEntity parsedEntity = JsonUtils3.parseObjectOfClass(jsonString, GetRulesDataEntity.class);
        // If the JSON cannot be parsed, an empty GetRulesDataEntity is sent instead, and the
        // response is settled through settleErrCode.
        CloudDeviceService.getInstance().getRules(parsedEntity == null ? new GetRulesDataEntity() : parsedEntity,
            (errCode, errMsg, response) -> settleErrCode(errCode, response, promise));
    }

    public void getSingleRule(String ruleId, Promise promise) {
        CloudDataManager.getInstance().getSingleRule(ruleId,
            (errCode, errMsg, rule) -> settleErrCode(errCode, rule, promise), 3);
    }

    public void createRule(String jsonString, Promise promise) {
        // Creating a rule goes through the same path as updating it.
        updateRule(jsonString, promise);
    }

    public void updateRule(String jsonString, Promise promise) {
        RuleInfoEntity ruleInfo = CloudDeviceService.getInstance().getRuleInfo(jsonString);
        if (ruleInfo == null) {
            // Unparsable rule JSON rejects with code "12" before any cloud call.
            promise.reject(String.valueOf(12), "");
            return;
        }
        if (mHiLinkDeviceEntity != null) {
            // When a device entity is known, the rule's author is set to the home id of that
            // device.
            ruleInfo.setAuthor(DeviceUtil.getHomeIdForDevice(mHiLinkDeviceEntity.getDeviceId()));
        }
        CloudDeviceService.getInstance().updateRule(ruleInfo,
            (errCode, errMsg, data) -> settleErrCode(errCode, String.valueOf(errCode), promise));
    }

    public void deleteSingleRule(String ruleId, Promise promise) {
        // Delete and activate both settle with the error code as text: "0" resolves, and any other
        // code rejects.
        CloudDeviceService.getInstance().deleteRule(ruleId,
            (errCode, errMsg, data) -> settleErrCode(errCode, String.valueOf(errCode), promise));
    }

    public void controlRuleActive(String ruleId, String active, Promise promise) {
        CloudDataManager.getInstance().controlRuleActive(ruleId, active,
            (errCode, errMsg, rule) -> settleErrCode(errCode, String.valueOf(errCode), promise));
    }
}
