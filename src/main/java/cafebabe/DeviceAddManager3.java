/*
 * Drives device onboarding through the AiLifeProxy taken from AppGlobals on each call: scanning,
 * registering, binding, BLE advertising, one-key BLE registration and the matching stop calls.
 * Each start method returns early when its callback is null, and most report a missing proxy
 * through that callback. Scans share the one RouterDiscoveryManager in holder: a scan starts
 * router discovery and passes holder to a DeviceScanForwarder, and stopDeviceScan shuts it down,
 * so each scan should be paired with stopDeviceScan. Register and bind requests read the PIN,
 * current home and country code from DataBaseApi, and cloud hosts and keys from CloudUrlConfig, at
 * call time.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.hilink.framework.kit.AiLifeProxy;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hilink.framework.kit.entity.BleDeviceRegisterCallbackEntity;
import com.huawei.hilink.framework.kit.entity.deviceadd.AddDeviceInfo;
import com.huawei.hilink.framework.kit.entity.deviceadd.BleMsgEntity;
import com.huawei.hilink.framework.kit.entity.deviceadd.DeviceBindEntity;
import com.huawei.hilink.framework.kit.entity.deviceadd.DeviceRegisterEntity;
import com.huawei.hilink.framework.kit.entity.deviceadd.DeviceScanEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.entity.model.BleDeviceRegister;

/**
 * 设备添加
 */
public class DeviceAddManager3 {
    public static final String TAG = "ed2";
    public static final Object LOCK = new Object();
    /**
     * volatile makes a fully built instance visible to other threads before they can skip the lock
     * in getInstance.
     */
    public static volatile DeviceAddManager3 instance;
    /**
     * Shared by every scan on this singleton. A second scan calls startDiscover on the same
     * manager that an earlier scan may still be using.
     */
    public RouterDiscoveryManager holder = new RouterDiscoveryManager();

    public static String getTag() {
        return TAG;
    }

    /**
     * 获取本类对象
     *
     * @return 对象
     */
    public static DeviceAddManager3 getInstance() {
        // Double-checked locking: the outer check avoids locking once the instance exists, and the
        // inner check stops two threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new DeviceAddManager3();
                }
            }
        }
        return instance;
    }


    /**
     * 搜索设备
     *
     * @param scanCount        搜索次数
     * @param scanInterval     扫描间隔
     * @param scanTime         扫描时长
     * @param scanType         扫描类型
     * @param scanDeviceResult 扫描设备结果
     */
    public void startDeviceScan(int scanCount, int scanInterval, int scanTime, int scanType, DeviceDiscoveryListener scanDeviceResult) {
        LogUtil4.infoWithFile(true, TAG, "startDeviceScan");
        // With no listener there is nowhere to report results, so the call only logs and returns;
        // router discovery is not started.
        if (scanDeviceResult == null) {
            LogUtil4.warnWithFile(true, TAG, "startDeviceScan scanDeviceCallback is null");
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "startDeviceScan get proxy");
        AiLifeProxy proxy = AppGlobals.getAiLifeProxy();
        // A missing proxy is reported to the listener with an empty message before router
        // discovery starts, so nothing is left to stop.
        if (proxy == null) {
            LogUtil4.warnWithFile(true, TAG, "startDeviceScan proxy is null");
            scanDeviceResult.onFailure("");
            return;
        }
        // Router discovery starts before the proxy scan. Its results reach the same listener as a
        // List of AddDeviceInfo through DeviceDiscoveryCallback.
        holder.startDiscover(new DeviceDiscoveryCallback(scanDeviceResult)); // 监听路由器发现过程
        // Tests bit value 2 of the scan type. For example, scanType 3 gives 3 & 2 = 2, so the MAC
        // list is refreshed; scanType 1 gives 0, so it is skipped.
        if ((scanType & 2) != 0) {
            AddBleDeviceManager.getInstance().refreshMacList();
        }
        DeviceScanEntity deviceScanEntity = new DeviceScanEntity();
        deviceScanEntity.setScanCount(scanCount);
        deviceScanEntity.setScanInterval(scanInterval);
        deviceScanEntity.setScanType(scanType);
        deviceScanEntity.setScanTime(scanTime);
        // The forwarder gets holder and the scan type as well as the listener, so it can work with
        // the router discovery started above.
        DeviceScanForwarder forwarder = new DeviceScanForwarder(holder, scanDeviceResult, scanType);
        proxy.startDeviceScan(deviceScanEntity, forwarder);
    }

    /**
     * 搜索智能路由器下的设备
     *
     * @param scanCount        搜索次数
     * @param scanInterval     扫描间隔
     * @param scanTime         扫描时长
     * @param scanType         扫描类型
     * @param scanDeviceResult scanDeviceResult
     */
    public void startDeviceScanWithHouseDelivery(int scanCount, int scanInterval, int scanTime, int scanType, DeviceDiscoveryListener scanDeviceResult) {
        LogUtil4.infoWithFile(true, TAG, "startDeviceScanWithHouseDelivery");
        if (scanDeviceResult == null) {
            LogUtil4.warnWithFile(true, TAG, "startDeviceScanWithHouseDelivery scanDeviceCallback is null");
            return;
        }

        AiLifeProxy proxy = AppGlobals.getAiLifeProxy();
        if (proxy == null) {
            LogUtil4.warnWithFile(true, TAG, "startDeviceScanWithHouseDelivery proxy is null");
            scanDeviceResult.onFailure("");
            return;
        }

        holder.startDiscover(new DeviceDiscoveryCallback(scanDeviceResult));// 监听路由器发现过程
        if ((scanType & 2) != 0) {
            AddBleDeviceManager.getInstance().refreshMacList();
        }
        DeviceScanEntity deviceScanEntity = new DeviceScanEntity();
        deviceScanEntity.setScanCount(scanCount);
        deviceScanEntity.setScanTime(scanTime);
        deviceScanEntity.setScanType(scanType);
        deviceScanEntity.setScanInterval(scanInterval);
        // This flag is the only difference from startDeviceScan. Everything else, including router
        // discovery and the MAC list refresh, matches.
        deviceScanEntity.setIsScanCentralRouter(true);
        DeviceScanForwarder forwarder = new DeviceScanForwarder(holder, scanDeviceResult, scanType);
        proxy.startDeviceScan(deviceScanEntity, forwarder);
    }

    /**
     * 设备注册
     *
     * @param addDeviceInfo         addDeviceInfo
     * @param deviceRegisterComment deviceRegisterComment
     */
    public void startDeviceRegister(AddDeviceInfo addDeviceInfo, DeviceAddListener2 deviceRegisterComment) {
        LogUtil4.infoWithFile(true, TAG, "startDeviceRegister");
        // Both arguments are required; a null in either returns silently with no failure callback.
        if (addDeviceInfo == null || deviceRegisterComment == null) {
            LogUtil4.warnWithFile(true, TAG, "startDeviceRegister addDeviceInfo or deviceRegisterCallback is null");
            return;
        }
        AiLifeProxy proxy = AppGlobals.getAiLifeProxy();
        if (proxy == null) {
            LogUtil4.warnWithFile(true, TAG, "startDeviceRegister proxy is null");
            deviceRegisterComment.onFailure("");
            return;
        }
        // The PIN and country code come from DataBaseApi internal storage, and the home is the
        // current one, so the device registers into whichever home is selected at call time.
        DeviceRegisterEntity registerEntity = new DeviceRegisterEntity();
        registerEntity.setAddDeviceInfo(addDeviceInfo);
        registerEntity.setDevicePin(DataBaseApi.getInternalStorage("devicePin"));
        registerEntity.setHomeId(DataBaseApi.getCurrentHomeId());
        registerEntity.setDeviceCloudUrl(CloudUrlConfig.getAddDeviceCloudHost(addDeviceInfo.getProductId()));
        registerEntity.setDeviceCloudPrimaryUrl(CloudUrlConfig.getAddDeviceCloudPrimaryHost());
        registerEntity.setDeviceCloudStandbyUrl(CloudUrlConfig.getAddDeviceCloudStandbyHost());
        registerEntity.setDeviceCloudPrimaryUrlKey(CloudUrlConfig.getDeviceCloudPrimaryUrlKey());
        registerEntity.setDeviceCloudStandbyUrlKey(CloudUrlConfig.getDeviceCloudStandbyUrlKey());
        registerEntity.setCountryCode(DataBaseApi.getInternalStorage("current_hw_account_service_country_code"));
        // The listener is wrapped in an adapter before the proxy sees it, unlike the bind methods,
        // which pass their callback straight through.
        proxy.startDeviceRegister(registerEntity, new DeviceRegisterCallbackAdapter(deviceRegisterComment));
    }

    /**
     * 设备绑定（跳过连接 AP）
     *
     * @param ssid                ssid
     * @param pwd                 pwd
     * @param addDeviceInfo       addDeviceInfo
     * @param deviceBindComment deviceBindComment
     */
    public void startDeviceBindSkipConnectAp(String ssid, String pwd, AddDeviceInfo addDeviceInfo, DeviceAddCallbackAdapter deviceBindComment) {
        LogUtil4.infoWithFile(true, TAG, "startDeviceBindSkipConnectAp");
        if (addDeviceInfo == null || deviceBindComment == null) {
            LogUtil4.warnWithFile(true, TAG, "startDeviceBindSkipConnectAp addDeviceInfo or deviceBindCallback is null");
            return;
        }
        AiLifeProxy proxy = AppGlobals.getAiLifeProxy();
        if (proxy == null) {
            LogUtil4.warnWithFile(true, TAG, "startDeviceBindSkipConnectAp proxy is null");
            deviceBindComment.onFailure(-1);
            return;
        }
        // The bind request is built with the same helper as startDeviceBind; only the proxy method
        // called afterwards differs.
        DeviceBindEntity deviceBindEntity = buildDeviceBindEntity(ssid, pwd, addDeviceInfo, deviceBindComment);
        proxy.startDeviceBindSkipConnectAp(deviceBindEntity, deviceBindComment);
    }

    /**
     * Expects non-null addDeviceInfo and deviceBindComment, which both callers check first. The
     * callback adapter supplies the config type and the only-network-config flag along with
     * receiving results.
     */
    @NonNull
    public final DeviceBindEntity buildDeviceBindEntity(String ssid, String pwd,
                                                   AddDeviceInfo addDeviceInfo, DeviceAddCallbackAdapter deviceBindComment) {
        String productId = addDeviceInfo.getProductId();
        DeviceBindEntity deviceBindEntity = new DeviceBindEntity();
        deviceBindEntity.setIsOnlyNetworkConfig(deviceBindComment.isOnlyNetworkConfig());
        deviceBindEntity.setConfigType(deviceBindComment.getConfigType());
        deviceBindEntity.setDeviceCloudUrl(CloudUrlConfig.getAddDeviceCloudHost(productId));
        deviceBindEntity.setDeviceCloudPrimaryUrl(CloudUrlConfig.getAddDeviceCloudPrimaryHost());
        deviceBindEntity.setDeviceCloudStandbyUrl(CloudUrlConfig.getAddDeviceCloudStandbyHost());
        deviceBindEntity.setDeviceCloudPrimaryUrlKey(CloudUrlConfig.getDeviceCloudPrimaryUrlKey());
        deviceBindEntity.setDeviceCloudStandbyUrlKey(CloudUrlConfig.getDeviceCloudStandbyUrlKey());
        deviceBindEntity.setSsid(ssid);
        deviceBindEntity.setPassword(pwd);
        deviceBindEntity.setAddDeviceInfo(addDeviceInfo);
        deviceBindEntity.setHomeId(DataBaseApi.getCurrentHomeId());
        deviceBindEntity.setDevicePin(DataBaseApi.getInternalStorage("devicePin"));
        deviceBindEntity.setCountryCode(DataBaseApi.getInternalStorage("current_hw_account_service_country_code"));
        // Bonding need and transport are decided from the product ID by ProductUtils. Transport is
        // set to 1 only for BR bond config types; otherwise the entity keeps its default.
        deviceBindEntity.setIsNeedBond(ProductUtils.isNeedBond(productId));
        if (ProductUtils.isBrBondNetConfigType(productId)) {
            deviceBindEntity.setTransport(1);
        }
        return deviceBindEntity;
    }

    /**
     * 设备绑定
     *
     * @param ssid                ssid
     * @param pwd                 pwd
     * @param addDeviceInfo       addDeviceInfo
     * @param deviceBindComment deviceBindComment
     */
    public void startDeviceBind(String ssid, String pwd, AddDeviceInfo addDeviceInfo, DeviceAddCallbackAdapter deviceBindComment) {
        LogUtil4.infoWithFile(true, TAG, "startDeviceBind");
        if (addDeviceInfo == null || deviceBindComment == null) {
            LogUtil4.warnWithFile(true, TAG, "startDeviceBind addDeviceInfo or deviceBindCallback is null");
            return;
        }
        AiLifeProxy proxy = AppGlobals.getAiLifeProxy();
        if (proxy == null) {
            LogUtil4.warnWithFile(true, TAG, "startDeviceBind proxy is null");
            deviceBindComment.onFailure(-1);
            return;
        }
        DeviceBindEntity deviceBindEntity = buildDeviceBindEntity(ssid, pwd, addDeviceInfo, deviceBindComment);
        proxy.startDeviceBind(deviceBindEntity, deviceBindComment);
    }

    /**
     * 停止搜索设备
     *
     * @param addDeviceInfo addDeviceInfo
     */
    public void stopDeviceScan(String addDeviceInfo) {
        // Local device discovery is cancelled and router listening stopped before the proxy is
        // looked up, so both happen even when the proxy is unavailable.
        DeviceDiscoveryHelper.cancelScan(); // 停止发现设备的搜索操作
        holder.stopDiscover(); // 关闭对路由的监听

        AiLifeProxy proxy = AppGlobals.getAiLifeProxy();
        if (proxy == null) {
            return;
        }
        proxy.stopDeviceScan(addDeviceInfo);
    }

    /**
     * 停止注册
     */
    public void stopDeviceRegister() {
        AiLifeProxy proxy = AppGlobals.getAiLifeProxy();
        if (proxy == null) {
            return;
        }
        proxy.stopDeviceRegister();
    }

    /**
     * 停止绑定
     */
    public void stopDeviceBind() {
        AiLifeProxy proxy = AppGlobals.getAiLifeProxy();
        if (proxy == null) {
            return;
        }
        proxy.stopDeviceBind();
    }

    /**
     * ble 广播模式
     *
     * @param bleMsgEntity bleMsgEntity
     * @param callback     callback
     */
    public void sendAdvBleMsg(BleMsgEntity bleMsgEntity, BaseCallback<String> callback) {
        LogUtil4.infoWithFile(true, TAG, "sendAdvBleMsg");
        if (callback == null) {
            LogUtil4.warnWithFile(true, TAG, "sendAdvBleMsg fail, callback is null.");
            return;
        }
        // A null entity is answered with code -4 and "invalid params" and is never sent to the
        // proxy.
        if (bleMsgEntity == null) {
            LogUtil4.warnWithFile(true, TAG, "sendAdvBleMsg fail, msg entity is null");
            callback.onResult(-4, "invalid params", "");
            return;
        }
        AiLifeProxy proxy = AppGlobals.getAiLifeProxy();
        if (proxy == null) {
            return;
        }
        proxy.sendAdvBleMsg(bleMsgEntity, callback);
    }

    /**
     * 一键注册蓝牙设备
     *
     * @param connectEntity entity
     * @param homeId        家庭 ID
     * @param context       附加信息
     * @param callback      回调函数
     */
    public void oneKeyRegisterBleDevice(BleDeviceRegister connectEntity, String homeId,
                                        String context, BaseCallback<BleDeviceRegisterCallbackEntity> callback) {
        if (callback == null) {
            LogUtil4.warnWithFile(true, TAG, "oneKeyRegisterBleDevice callback is null");
            return;
        }

        // TextUtils.isEmpty treats both null and "" as missing, so either home ID value fails with
        // -1 and a null payload.
        if (connectEntity == null || TextUtils.isEmpty(homeId)) {
            LogUtil4.warnWithFile(true, TAG, "oneKeyRegisterBleDevice registerInfo or homeId is null");
            callback.onResult(-1, "", null);
            return;
        }

        AiLifeProxy proxy = AppGlobals.getAiLifeProxy();
        if (proxy == null) {
            LogUtil4.warnWithFile(true, TAG, "oneKeyRegisterBleDevice proxy is null");
            callback.onResult(-1, "", null);
            return;
        }

        // The proxy gets the register info, home ID and extra context merged into one add-info
        // object by DeviceAddHelper2.
        proxy.oneKeyRegisterDevice(DeviceAddHelper2.buildBleAddInfo(connectEntity, homeId, context), callback);
    }

    /**
     * Bridges the untyped router discovery result to the typed listener. It uses the outer getTag
     * because a static nested class has no outer instance.
     */
    public static class DeviceDiscoveryCallback implements ObjectCallback {
        public DeviceDiscoveryListener listener;

        public DeviceDiscoveryCallback(DeviceDiscoveryListener listener) {
            this.listener = listener;
        }

        @Override
        public void onResult(Object response) {
            // A null response is logged and dropped; the listener is not told.
            if (response == null) {
                LogUtil4.warnWithFile(true, getTag(), "startGetDeviceInbox: onResult response null");
                return;
            }
            if (listener != null) {
                // The raw response is converted into a List of AddDeviceInfo before it is handed
                // to the listener.
                listener.onDeviceDiscovered(TypeConverter.convertToList(response, AddDeviceInfo.class));
            }
        }
    }
}
