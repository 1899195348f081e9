/*
 * Prepares adding a device by product id and reports the outcome through a BaseCallback, sending
 * progress codes to a NetworkConfigCallback. prepareDeviceAdd clears the earlier device info and
 * check flag. It then uses the product's stored help entry to choose between two paths. With soft
 * AP support, a device search and the network/home check start together. Their callback objects
 * reach this manager through the static accessors. Without soft AP support, the network check runs
 * first. Only on success does the flow build a fixed default device info or search for the device.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.SecretKeyUtils;
import com.huawei.iotplatform.appcommon.deviceadd.device.AddDeviceInfo;
import com.huawei.iotplatform.appcommon.deviceadd.openapi.callback.NetworkConfigCallback;
import com.huawei.iotplatform.appcommon.deviceadd.utils.CommonUtils;
import com.huawei.iotplatform.appcommon.deviceadd.utils.IotCloudMsgUtils;
import com.huawei.iotplatform.appcommon.deviceadd.utils.RouterUtil;
import com.huawei.iotplatform.appcommon.homebase.db.store.MainHelpStore;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.MainHelpEntity;

public class DeviceAddManager2 {
    public static final String LOG_TAG = "a" + "3e";
    public static volatile DeviceAddManager2 sDeviceAddManager = new DeviceAddManager2();
    public AddDeviceInfo mAddDeviceInfo;
    public boolean mCheckOK;
    /**
     * Given to the help store's refresh in refreshMainHelpStore. It is constructed with this
     * manager.
     */
    public BaseCallback<Boolean> mUpdateCallback = new TrustListCallback(this);
    /**
     * Read by isReady and written through setWifiConnected. It stays false until something sets
     * it.
     */
    public boolean mWifiConnected = false;

    public static DeviceAddManager2 getInstance() {
        return sDeviceAddManager;
    }

    // Accessors used by the search and home check callbacks.
    public static AddDeviceInfo getAddDeviceInfo(DeviceAddManager2 manager) {
        return manager.mAddDeviceInfo;
    }

    /**
     * Returns the value it stores, as the other static setters here do, so a caller can assign and
     * use the value in one expression.
     */
    public static AddDeviceInfo setAddDeviceInfo(DeviceAddManager2 manager, AddDeviceInfo addDeviceInfo) {
        manager.mAddDeviceInfo = addDeviceInfo;
        return addDeviceInfo;
    }

    /**
     * Delegates to setPinCode. The result is false when the product has no help entry or a
     * required pin is empty.
     */
    public static boolean applyPinCode(DeviceAddManager2 manager, String productId, String pin, AddDeviceInfo addDeviceInfo) {
        return manager.setPinCode(productId, pin, addDeviceInfo);
    }

    public static boolean setWifiConnected(DeviceAddManager2 manager, boolean wifiConnected) {
        manager.mWifiConnected = wifiConnected;
        return wifiConnected;
    }

    public static boolean isCheckOk(DeviceAddManager2 manager) {
        return manager.mCheckOK;
    }

    public static boolean setCheckOk(DeviceAddManager2 manager, boolean checkOk) {
        manager.mCheckOK = checkOk;
        return checkOk;
    }

    public static String getLogTag() {
        return LOG_TAG;
    }

    public void prepareDeviceAdd(final String productId, String pin, BaseCallback<Object> baseCallback, final NetworkConfigCallback networkConfigCallback) {
        Log.debug(true, LOG_TAG, "prepare");
        // The reset happens before the null check, so even a rejected call clears the earlier
        // device info and check flag.
        this.mAddDeviceInfo = null;
        this.mCheckOK = false;
        if (baseCallback == null || networkConfigCallback == null) {
            Log.error(true, LOG_TAG, "callback is null");
            return;
        }
        // A product with no help entry counts as not supporting soft AP and takes the default
        // path.
        if (isSupportSoftAp(productId)) {
            startDeviceSearch(productId, pin, baseCallback, networkConfigCallback);
        } else {
            startDefaultDeviceAdd(productId, baseCallback, networkConfigCallback);
        }
    }

    public final void startDefaultDeviceAdd(String productId, BaseCallback<Object> baseCallback, NetworkConfigCallback networkConfigCallback) {
        // Nothing device-specific starts until the network check answers. productId and both
        // callbacks are carried into onHomeCheckResult.
        checkHomeId((code, msg, result) -> onHomeCheckResult(baseCallback, networkConfigCallback, productId, code, msg, result));
    }

    /**
     * The check reports (0, "ready", null) or (-1, msg, null), so result is null here. A failure
     * ends the flow with -1 and the check's message. On success, 40005 is sent first. If the
     * router check returns false, a default device info is returned at once. Otherwise the result
     * waits for a device search.
     */
    public static void onHomeCheckResult(BaseCallback baseCallback, NetworkConfigCallback networkConfigCallback, String productId, int code, String msg, Object result) {
        if (code != 0) {
            baseCallback.onResult(-1, msg, result);
            return;
        }
        networkConfigCallback.onStatus(40005);
        if (!RouterUtil.isHiRouterRegisterDevice()) {
            baseCallback.onResult(0, "ok", createDefaultDeviceInfo(productId));
            return;
        }
        DeviceInfoFinder.getInstance().searchDevice(productId, addDeviceInfo -> onDeviceFound(networkConfigCallback, baseCallback, addDeviceInfo));
    }

    /**
     * A null search result means nothing was found and maps to -1 with a fixed message. A found
     * device gets status 40000 before the success result.
     */
    public static void onDeviceFound(NetworkConfigCallback networkConfigCallback, BaseCallback baseCallback, AddDeviceInfo addDeviceInfo) {
        if (addDeviceInfo != null) {
            networkConfigCallback.onStatus(40000);
            baseCallback.onResult(0, "ok", addDeviceInfo);
        } else {
            baseCallback.onResult(-1, "can not find device", null);
        }
    }

    /**
     * Reads the pin mode from the product's help entry. Mode 1 takes the caller's pin and fails on
     * null or empty. Mode 2 uses the default from SecretKeyUtils. Any other mode uses an empty
     * pin. The pin is logged only in fuzzed form, then written into addDeviceInfo. False means
     * nothing was written. Example: mode 1 with pin "" returns false without touching
     * addDeviceInfo.
     */
    public final boolean setPinCode(String productId, String pin, AddDeviceInfo addDeviceInfo) {
        String devicePin;
        MainHelpEntity mainHelpEntity = MainHelpStore.getInstance().get(productId);
        if (mainHelpEntity == null) {
            Log.error(LOG_TAG, "ssidProduct is null");
            return false;
        }
        if (mainHelpEntity.getDevicePin() == 1) {
            if (TextUtils.isEmpty(pin)) {
                return false;
            }
            devicePin = pin;
        } else if (mainHelpEntity.getDevicePin() == 2) {
            devicePin = SecretKeyUtils.getDefaultDevicePin();
        } else {
            devicePin = "";
        }
        Log.info(LOG_TAG, "pinType ", Integer.valueOf(mainHelpEntity.getDevicePin()), ", pinCode ", CommonLibUtil.fuzzyHalfData(devicePin));
        CommonUtils.setDevicePin(devicePin, addDeviceInfo);
        return true;
    }

    public void refreshMainHelpStore() {
        MainHelpStore.getInstance().mustNewest(this.mUpdateCallback);
    }

    public void stopDeviceSearch() {
        DeviceInfoFinder.getInstance().stopSearch();
    }

    public final void checkHomeId(final BaseCallback<Object> baseCallback) {
        // The result reaches baseCallback through onCheckNetworkTypeResult, which reduces it to 0
        // or -1 with no payload.
        NetworkCheckManager.getInstance().startCheckNetworkType((code, msg, result) -> onCheckNetworkTypeResult(baseCallback, code, msg, result));
    }

    /**
     * Every nonzero code becomes -1 and keeps the original message. Code 0 becomes (0, "ready",
     * null). The home id fetch starts whenever no current home id is set, whether or not the check
     * passed and even when baseCallback is null.
     */
    public static void onCheckNetworkTypeResult(BaseCallback baseCallback, int code, String msg, Object result) {
        Log.debug(true, LOG_TAG, "startCheckNetworkType ", Integer.valueOf(code));
        if (baseCallback != null) {
            int resultCode;
            if (code == 0) {
                resultCode = 0;
                msg = "ready";
            } else {
                resultCode = -1;
            }
            baseCallback.onResult(resultCode, msg, null);
        }
        if (TextUtils.isEmpty(HomeIdProvider.getCurrentHomeId())) {
            IotCloudMsgUtils.getHomeId((errorCode, message, data) -> onHomeIdResult(errorCode, message, data));
        }
    }

    /**
     * This handler only logs the code it receives.
     */
    public static void onHomeIdResult(int code, String msg, Object result) {
        Log.debug(true, LOG_TAG, "getOwnerHomeId: ", Integer.valueOf(code));
    }

    /**
     * Starts the search and the home check without waiting on either. Both callbacks get this
     * manager and the same baseCallback, and nothing here fixes which one answers first.
     */
    public final void startDeviceSearch(final String productId, final String pin, final BaseCallback<Object> baseCallback, final NetworkConfigCallback networkConfigCallback) {
        DeviceInfoFinder.getInstance().searchDevice(productId, new DeviceInfoFoundCallback(this, baseCallback, productId, pin, networkConfigCallback));
        checkHomeId(new HomeCheckCallback(this, baseCallback, networkConfigCallback));
    }

    public boolean isReady() {
        return this.mWifiConnected;
    }

    /**
     * True only when a help entry exists and its soft AP flag equals 1. A missing entry is logged
     * and treated as false.
     */
    public final boolean isSupportSoftAp(String productId) {
        MainHelpEntity mainHelpEntity = MainHelpStore.getInstance().get(productId);
        Log.debug(true, LOG_TAG, mainHelpEntity == null ? "ssidProduct==null" : mainHelpEntity.toString());
        if (mainHelpEntity == null) {
            Log.error(LOG_TAG, "ssidProduct is null");
            return false;
        } else if (mainHelpEntity.getIsSupportSoftAp() == 1) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Builds a device info without any search. It sets the product id, a fixed SSID, source type
     * hand_wifiap, the encryption mode the child router checker reports for that same SSID, and
     * the default MAC.
     */
    public static AddDeviceInfo createDefaultDeviceInfo(String productId) {
        AddDeviceInfo addDeviceInfo = new AddDeviceInfo();
        addDeviceInfo.setProductId(productId);
        addDeviceInfo.setSsid("Hi1190011B0000000000C89346ec90b1");
        addDeviceInfo.setSourceType("hand_wifiap");
        addDeviceInfo.setEncryptMode(ChildRouterChecker.getInstance().getEncryptMode("Hi1190011B0000000000C89346ec90b1"));
        addDeviceInfo.setMac(CommonUtils.getDefaultMac());
        return addDeviceInfo;
    }
}
