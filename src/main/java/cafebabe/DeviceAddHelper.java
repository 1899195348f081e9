/*
 * Static helper for adding devices. The first startConfig form checks the Wi-Fi settings,
 * trust-list readiness and product support, then hands a wrapped callback to DeviceAddManager2;
 * the second startConfig form, addDevice and queryDeviceStatus go straight to DeviceAddImpl or to
 * local checks. init must run first because it stores appContext, which the 2.4G check reads. The
 * configuring flag is shared static state: startConfig clears it and startPairing sets it before
 * stopping search, network configuration and device adding. RegisterCallbackAdapter turns
 * registration events into NetworkConfigCallback status, failure and success calls.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.deviceadd.device.AddDeviceInfo;
import com.huawei.iotplatform.appcommon.deviceadd.entity.GetDeviceActiveStatusEntity;
import com.huawei.iotplatform.appcommon.deviceadd.openapi.bean.DeviceAddBean;
import com.huawei.iotplatform.appcommon.deviceadd.openapi.bean.NetworkConfigBean;
import com.huawei.iotplatform.appcommon.deviceadd.openapi.callback.NetworkConfigCallback;
import com.huawei.iotplatform.appcommon.deviceadd.utils.CommonUtils;
import com.huawei.iotplatform.appcommon.deviceadd.utils.IotCloudMsgUtils;
import com.huawei.iotplatform.appcommon.deviceadd.utils.RouterUtil;
import com.huawei.iotplatform.appcommon.deviceadd.utils.WifiUtil;
import com.huawei.iotplatform.appcommon.homebase.db.store.MainHelpStore;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.MainHelpEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.utils.HomeBaseUtils;

/**
 * Handles the device provisioning process. A caller should invoke {@link #init()} to initialize configuration,
 * then {@link #startConfig(NetworkConfigBean, DeviceAddBean, NetworkConfigCallback)} to
 * provide provisioning information. Status and results are reported through the {@link NetworkConfigCallback}.
 */
public class DeviceAddHelper {
    public static final String TAG = "f9e";

    /**
     * Cleared at the start of every call to the first startConfig form and set only by
     * startPairing; read through isConfiguring.
     */
    public static boolean configuring = false;

    /**
     * Null until init runs; checkWifiCondition passes it to the 2.4G check.
     */
    public static Context appContext;

    /**
     * Initialize the device add service: app context, home id and SecuritySDK.
     * please invoke this method before startConfig method
     */
    public static void init() {

        appContext = AppContextHolder.getAppContext();
        DeviceAddImpl.getImplInstance()
            .initDeviceAdd(null);

        // init goes on without looking at this result, which is only logged here.
        IotCloudMsgUtils.getHomeId(
            (errCode, errMsg, errData) -> Log.info(true, TAG, "prepare homeId errCode = ", errCode));
        HomeBaseUtils.initSecuritySdk(AppContextHolder4.getAppId(), AppContextHolder4.getAppId(), 3);
    }

    public static NetworkConfigCallback wrapCallback(NetworkConfigCallback callback) {
        return createCallbackWrapper(callback);
    }

    public static void addDevice(AddDeviceInfo addDeviceInfo, NetworkConfigCallback callback) {
        addDeviceInternal(addDeviceInfo, callback);
    }

    /**
     * start config the device by the input device's infomation
     * <p>
     * result and status wil be reported by the callback
     *
     * @param networkConfig current network ssid and password
     * @param deviceInfo device to add
     * @param callback receives status and result
     */
    public static void startConfig(
        NetworkConfigBean networkConfig,
        DeviceAddBean deviceInfo,
        NetworkConfigCallback callback) {
        // Reset before validation, so the flag reads false even when the checks below fail.
        configuring = false;

        // When a check fails, the callback has already received a message, except for null inputs,
        // which are only logged.
        if (!checkConditions(networkConfig, deviceInfo, callback)) {
            Log.error(TAG, "checkCondition fail");
            return;
        }

        // Refreshes the device list from the cloud with the stored access token before preparation
        // starts.
        IotCloudMsgUtils.updateDevicesFromCloud(AppContextHolder4.getAccessToken());

        String proId = deviceInfo.getProId();
        String ssid = networkConfig.getSsid();
        String pwd = networkConfig.getPasswd();
        // The wrapper carries the product id, SSID and password into later stages, and the
        // unwrapped callback is passed as well.
        DeviceAddManager2.getInstance().prepareDeviceAdd(
            deviceInfo.getProId(), deviceInfo.getDevicePin(),
            new AddDeviceCallbackWrapper(callback, proId, ssid, pwd), callback);
    }

    /**
     * 获取当前设备可用性
     */
    public static void queryDeviceStatus(String productId, NetworkConfigCallback callback) {
        queryDeviceStatusInternal(productId, callback);
    }

    /**
     * start config the device by the input device's information
     * <p>
     * result and status wil be reported by the callback
     *
     * @param productId product id
     * @param deviceId device id
     * @param endPointId device to configure
     * @param callback receives status and result
     */
    public static void startConfig(
        String productId,
        String deviceId,
        AddDeviceInfo endPointId,
        NetworkConfigCallback callback) {
        startConfigInternal(productId, deviceId, endPointId, callback);
    }

    /**
     * Checks run in a fixed order and only the first failure is sent to callback.onFailure; true
     * means every check passed and the callback is not called. The password length must be 0 or 8
     * to 64, so 7 characters fails while an empty password passes.
     */
    public static boolean checkWifiCondition(NetworkConfigBean networkConfig, NetworkConfigCallback callback) {
        String failMsg = "";
        if (TextUtils.isEmpty(networkConfig.getSsid())) {
            failMsg = "wifi ssid is empty";
        } else if (networkConfig.getSsid().length() > 32 || networkConfig.getSsid().length() < 1) {
            failMsg = "Wifi ssid length must be [1:32]";
        } else if (!((networkConfig.getPasswd().length() >= 8 && networkConfig.getPasswd().length() <= 64)
            || networkConfig.getPasswd().length() == 0)) {
            failMsg = "Wifi password length must be [8:64] or 0";
        } else if (!TextUtils.equals(networkConfig.getSsid(), CommonLibUtil.getCurrentSsid())) {
            failMsg = "The phone is not connected to the wifi:" + networkConfig.getSsid();
        } else if (!WifiUtil.isWifi2Dot4G(networkConfig.getSsid(), appContext)) {
            failMsg = "not 2.4G wifi";
        } else {
            return true;
        }
        callback.onFailure(failMsg);
        return false;
    }

    /**
     * A null networkConfig, deviceAddBean or callback only logs and returns false, since there may
     * be no callback to report to. Otherwise each check below reports its own message through the
     * callback.
     */
    public static boolean checkConditions(
        NetworkConfigBean networkConfig,
        DeviceAddBean deviceAddBean,
        NetworkConfigCallback callback) {
        if (networkConfig != null && deviceAddBean != null && callback != null) {
            if (!checkWifiCondition(networkConfig, callback)) {
                return false;
            }
            // A manager that is not ready fails here, before the store lookup.
            if (!DeviceAddManager2.getInstance().isReady()) {
                callback.onFailure("no trustList");
                return false;
            }

            MainHelpEntity deviceInfo = MainHelpStore.getInstance().get(deviceAddBean.getProId());
            if (deviceInfo == null) {
                Log.error(TAG, "prodId:", deviceAddBean.getProId(), " is not in trustList");
                callback.onFailure("prodId is no in trustList");
                return false;
            }
            // A product whose minimum SDK version is above 100 is refused: 100 passes, 101 fails.
            if (deviceInfo.getSdkMinVersion() > 100) {
                callback.onFailure(
                    "sdk version:100< device support min version:" + deviceInfo.getSdkMinVersion());
                return false;
            }
            return true;
        }
        Log.error(TAG, "null input");
        return false;
    }

    public static NetworkConfigCallback createCallbackWrapper(NetworkConfigCallback callback) {
        return new ConfigCallbackWrapper(callback);
    }

    public static void startPairing() {
        // Set first, so isConfiguring is already true while the three stop calls run.
        configuring = true;
        DeviceAddManager2.getInstance()
            .stopDeviceSearch();
        DeviceAddImpl.getImplInstance()
            .stopNetworkConfig();
        DeviceAddImpl.getImplInstance()
            .stopAddDevice();
    }

    public static void addDeviceInternal(AddDeviceInfo addDeviceInfo, NetworkConfigCallback callback) {
        // Any running network configuration is stopped before registration starts under the
        // current home id.
        DeviceAddImpl.getImplInstance()
            .stopNetworkConfig();

        // Setting the device added callback
        RegisterCallbackAdapter registerCallbackAdapter = new RegisterCallbackAdapter(callback);
        DeviceAddImpl.getImplInstance().startDeviceRegister(CommonUtils.getHomeId(),
            addDeviceInfo, registerCallbackAdapter);
    }

    /**
     * True only when a stored entry exists and its soft AP value is exactly 1; a missing entry
     * logs an error and gives false.
     */
    public static boolean isSoftApSupported(String productId) {
        MainHelpEntity ssidProduct = MainHelpStore.getInstance().get(productId);
        Log.debug(true, TAG,
            ssidProduct == null ? "ssidProduct==null" : ssidProduct.getIsSupportSoftAp());
        if (ssidProduct == null) {
            Log.error(TAG, "ssidProduct is null");
            return false;
        } else if (ssidProduct.getIsSupportSoftAp() == 1) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Reports exactly one status: 40001 for soft AP products, otherwise 40002 or 40003 depending
     * on RouterUtil.isHiRouterRegisterDevice.
     */
    public static void queryDeviceStatusInternal(String productId, NetworkConfigCallback callback) {
        if (isSoftApSupported(productId)) {
            callback.onStatus(40001);
        } else {
            // 不⽀持softap的,⾸先判断有没有绑定路由
            boolean isWifiBind = RouterUtil.isHiRouterRegisterDevice();
            if (isWifiBind) {
                callback.onStatus(40002);
            } else {
                callback.onStatus(40003);
            }
        }
    }

    public static void startConfigInternal(
        String productId,
        String endProfileId,
        AddDeviceInfo deviceInfo,
        NetworkConfigCallback callback) {
        // Passes null as the fourth argument; results reach the callback through
        // HiLinkDeviceConfigListener, which also holds deviceInfo.
        DeviceAddImpl.getImplInstance()
            .startNetworkConfig(productId, endProfileId, deviceInfo, null,
                new HiLinkDeviceConfigListener(deviceInfo, callback));
    }

    public static boolean isConfiguring() {
        return configuring;
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Adapts registration events to NetworkConfigCallback. Every forwarding method checks callback
     * for null, so a null callback silently drops events.
     */
    public static class RegisterCallbackAdapter implements ControlCallback {
        public NetworkConfigCallback callback;

        /**
         * RegisterCallbackAdapter
         *
         * @param callback receives register status and result
         */
        public RegisterCallbackAdapter(NetworkConfigCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onProgress(Object object) {
            // Maps register progress codes to config failure codes
            int deviceStatus = 20001;
            // A non-Integer object keeps the default 20001, as does an unmapped code such as
            // 500005; 500003, for example, becomes 20004, and every path ends in onFailure.
            if (object instanceof Integer) {
                int status = (Integer) object;
                if (status == 500002) {
                    deviceStatus = 20002;
                } else if (status == 500003) {
                    deviceStatus = 20004;
                } else if (status == 500001) {
                    deviceStatus = 20005;
                } else if (status == 500004) {
                    deviceStatus = 20007;
                }
            }
            if (callback != null) {
                this.callback.onFailure(deviceStatus);
            }
        }

        @Override
        public void onSuccess(Object object) {
            // Non-String results are logged and dropped; an empty device id is dropped without a
            // log. In both cases the caller gets no success call.
            if (!(object instanceof String)) {
                Log.warn(true, TAG, "AddDeviceRegisterCallbackImpl onSuccess input error");
                return;
            }
            String deviceId = (String) object;
            if (callback != null && !TextUtils.isEmpty(deviceId)) {
                callback.onSuccess(deviceId);
            }
        }

        /**
         * Registration failures reach the caller as status updates, not through its onFailure.
         */
        @Override
        public void onFailure(int status) {
            Log.debug(true, TAG, "DeviceRegisterCallback status.", status);
            if (callback != null) {
                callback.onStatus(status);
            }
        }

        /**
         * Start events are not forwarded.
         */
        @Override
        public void onStart() {

        }

        @Override
        public void onStop() {
            if (callback != null) {
                callback.onStatus(20006);
            }
        }

        @Override
        public void onEvent(Object obj) {
            // Only active-status entities are handled: the device id is masked by fuzzyData before
            // logging, and the caller gets status 20003.
            if (obj instanceof GetDeviceActiveStatusEntity) {
                if (callback != null) {
                    Log.debug(true, TAG, "onGetDeviceIdSuccess deviceid",
                        CommonLibUtil.fuzzyData((((GetDeviceActiveStatusEntity) obj).getDeviceId())));
                    callback.onStatus(20003);
                }
            }
        }
    }

    public static void closeQuietly(java.io.Closeable closeable) {
        DeviceTreeReader.closeQuietly(closeable);
    }
}
