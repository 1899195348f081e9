/*
 * Builds the property maps that open or close sub-device pairing on the gateway held in the static
 * sBridge, and hands them to the device controller under the "discovery" or "bluetoothnode"
 * service. It also works out which devices belong to a gateway. setBridge must be called first,
 * because every discovery method reads sBridge at call time. Apart from discoverSubclass(callback,
 * interval), each one passes sBridge on even when it is null. Sub-device lookups load the device
 * list either locally or per home, then pass it through BridgeCallback, which filters it with
 * getBridgeSubDeviceList before the caller's callback runs. Gateway membership is tested against
 * slash-separated gateway ID paths.
 */
package com.huawei.smarthome.homeservice.manager.device;

import android.text.TextUtils;

import cafebabe.CommonUtils;
import cafebabe.DeviceRepository;
import cafebabe.DeviceSyncManager;
import cafebabe.DeviceController;
import cafebabe.DeviceUpgradeManager;
import cafebabe.LogHelper;
import cafebabe.ResultCallback14;
import cafebabe.StringUtils;
import cafebabe.TypeConverter;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.sdk.DeviceInfoUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * 当前网关管理
 */
public class BridgeDeviceManager {
    /**
     * 当前网关列表
     */
    public static final String BRIDGE_DEVICE_LIST = "brigeDeviceList";

    /**
     * 日志标签
     */
    private static final String TAG = "BridgeDeviceManager";

    /**
     * MAP关键字——广播打开
     */
    private static final String MAP_KEY_ENABLE = "enable";

    /**
     * MAP关键字——蓝牙设备所属产品ID
     */
    private static final String MAP_PRODUCT_ID = "productid";

    /**
     * MAP关键字——蓝牙设备pin码
     */
    private static final String MAP_BOND_PIN_CODE = "installcode";

    /**
     * MAP关键字——扩展子设备类型
     */
    private static final String MAP_KEY_ADD_TYPE = "addType";

    /**
     * MAP关键字——蓝牙设备mac地址
     */
    private static final String MAP_BOND_MAC = "adddevicemac";

    /**
     * 开关类子设备入网安装码的MAP键名
     */
    private static final String MAP_SWITCH_PIN_CODE = "installCode";

    /**
     * 停止蓝牙设备入网的MAP键名
     */
    private static final String MAP_STOP_DEVICE_MAC = "stopdevicemac";

    /**
     * 当前网关
     */
    private static AiLifeDeviceEntity sBridge;

    /**
     * Private, so the class is used only through its static members.
     */
    private BridgeDeviceManager() {
    }

    /**
     * 打开蓝牙MAC子类配网
     *
     * @param callback2 回调
     * @param mac       mac地址
     */
    public static void discoverMacSubclass(ResultCallback14 callback2, String mac) {
        // enable is fixed at 1, so this only opens pairing, and the MAC narrows it to one device
        // on the bluetoothnode service.
        Map<String, Object> map = CommonUtils.newHashMap();
        map.put(MAP_KEY_ENABLE, 1);
        map.put(MAP_BOND_MAC, mac);
        DeviceController.getInstance().modifyDeviceProperty(sBridge, "bluetoothnode",
                map, callback2);
    }

    /**
     * 打开蓝牙MAC子类配网
     *
     * @param callback2 回调函数
     * @param productId 产品ID
     * @param pinCode   蓝牙设备PIN
     * @param mac       mac地址
     * @param addType   添加类型
     */
    public static void discoverPinAndMacSubclass(ResultCallback14 callback2, final String productId,
        final String pinCode, final String mac, final int addType) {
        // Sends productid, installcode, adddevicemac and addType together on the discovery
        // service, unlike discoverMacSubclass, which sends only the MAC on bluetoothnode.
        Map<String, Object> map = CommonUtils.newHashMap();
        map.put(MAP_KEY_ENABLE, 1);
        map.put(MAP_PRODUCT_ID, productId);
        map.put(MAP_BOND_PIN_CODE, pinCode);
        map.put(MAP_BOND_MAC, mac);
        map.put(MAP_KEY_ADD_TYPE, addType);
        DeviceController.getInstance().modifyDeviceProperty(sBridge, "discovery",
                map, callback2);
    }

    /**
     * 打开Zigbee配网
     *
     * @param callback2   回调
     * @param enable      广播打开
     * @param productid   设备类型
     * @param switchInfo  安装码
     */
    public static void discoverSwitchSubclass(final ResultCallback14 callback2, final int enable,
                                              final String productid, final String switchInfo) {
        // Unlike the Bluetooth variants, enable comes from the caller, so passing 0 closes Zigbee
        // pairing with the same call. The install code goes under "installCode" with a capital C,
        // which is a different key from the Bluetooth PIN's "installcode".
        Map<String, Object> map = CommonUtils.newHashMap();
        map.put(MAP_KEY_ENABLE, enable);
        map.put(MAP_PRODUCT_ID, productid);
        map.put(MAP_SWITCH_PIN_CODE, switchInfo);
        DeviceController.getInstance().modifyDeviceProperty(sBridge, "discovery",
                map, callback2);
    }

    /**
     * 打开蓝牙PIN配网
     *
     * @param callback2 回调函数
     * @param pinCode   蓝牙设备PIN
     */
    public static void discoverPinSubclass(ResultCallback14 callback2, String pinCode) {
        // Opens pairing by PIN alone on bluetoothnode. The overload below adds product ID and
        // addType and goes to discovery instead.
        Map<String, Object> map = CommonUtils.newHashMap();
        map.put(MAP_KEY_ENABLE, 1);
        map.put(MAP_BOND_PIN_CODE, pinCode);
        DeviceController.getInstance().modifyDeviceProperty(sBridge, "bluetoothnode",
                map, callback2);
    }

    /**
     * 打开蓝牙PIN配网
     *
     * @param callback2 回调函数
     * @param pinCode   PIN码
     * @param productId 子设备产品ID
     * @param addType   添加类型
     */
    public static void discoverPinSubclass(ResultCallback14 callback2, final String productId,
            final String pinCode, final int addType) {
        // Same keys as discoverPinAndMacSubclass except the MAC, also on the discovery service.
        Map<String, Object> map = CommonUtils.newHashMap();
        map.put(MAP_KEY_ENABLE, 1);
        map.put(MAP_PRODUCT_ID, productId);
        map.put(MAP_BOND_PIN_CODE, pinCode);
        map.put(MAP_KEY_ADD_TYPE, addType);
        DeviceController.getInstance().modifyDeviceProperty(sBridge, "discovery",
                map, callback2);
    }

    /**
     * 打开蓝牙产品ID配网
     *
     * @param callback2 回调函数
     * @param enable    广播打开
     * @param productId 蓝牙设备所属产品ID
     */
    public static void discoverProdIdSubclass(ResultCallback14 callback2, int enable, String productId) {
        // enable is passed through, so 1 opens and 0 closes pairing for that product on
        // bluetoothnode.
        Map<String, Object> map = CommonUtils.newHashMap();
        map.put(MAP_KEY_ENABLE, enable);
        map.put(MAP_PRODUCT_ID, productId);
        DeviceController.getInstance().modifyDeviceProperty(sBridge, "bluetoothnode",
                map, callback2);
    }

    /**
     * 关闭带mac地址的设备配网
     *
     * @param callback2 回调函数
     * @param stopMac   要关闭的mac地址
     */
    public static void discoverStopSubclass(ResultCallback14 callback2, String stopMac) {
        Map<String, Object> map = CommonUtils.newHashMap();
        // enable 0 together with stopdevicemac closes pairing for the given MAC rather than
        // opening it.
        map.put(MAP_KEY_ENABLE, 0);
        map.put(MAP_STOP_DEVICE_MAC, stopMac);
        DeviceController.getInstance().modifyDeviceProperty(sBridge, "bluetoothnode",
                map, callback2);
    }

    /**
     * 打开网关子设备配网
     *
     * @param callback  回调函数
     * @param interval  配网开关值
     * @param productId 产品Id
     */
    public static void discoverSubDevice(ResultCallback14 callback, int interval, String productId) {
        // With a null callback nothing is sent at all, unlike the other discovery methods, which
        // send regardless.
        if (callback == null) {
            return;
        }
        Map<String, Object> map = CommonUtils.newHashMap();
        map.put(MAP_KEY_ENABLE, interval);
        // A null or empty productId leaves the productid key out, so the request carries only
        // enable. The two-argument overload relies on this by passing "".
        if (!TextUtils.isEmpty(productId)) {
            // 无产品ID默认不填
            map.put(MAP_PRODUCT_ID, productId);
        }
        DeviceController.getInstance().modifyDeviceProperty(sBridge, "discovery",
                map, callback);
    }

    /**
     * 打开网关子设备配网，不指定产品Id
     *
     * @param callback 回调函数
     * @param interval 配网开关值
     */
    public static void discoverSubDevice(ResultCallback14 callback, int interval) {
        discoverSubDevice(callback, interval, "");
    }

    /**
     * 打开子设备配网功能
     *
     * @param callback  回调函数
     * @param interval  配网开关值
     */
    public static void discoverSubclass(ResultCallback14 callback, int interval) {
        Map<String, Object> map = CommonUtils.newHashMap();
        map.put(MAP_KEY_ENABLE, interval);
        // Unlike the other discovery methods, this one goes through DeviceControlManager by device
        // ID. It sends nothing, and never calls back, when no bridge is set or the bridge has no
        // gateway ID.
        if (sBridge != null && sBridge.getGatewayId() != null) {
            DeviceControlManager.getInstance().modifyDeviceProperty(
                sBridge.getDeviceId(), "discovery", null, map, callback);
        }
    }

    /**
     * 打开指定产品的子设备配网功能
     *
     * @param callback  回调函数
     * @param interval  配网开关值
     * @param productId 产品Id
     */
    public static void discoverSubclass(ResultCallback14 callback, int interval, String productId) {
        Map<String, Object> map = CommonUtils.newHashMap();
        map.put(MAP_KEY_ENABLE, interval);
        map.put(MAP_PRODUCT_ID, productId);
        // productid is put in the map even when empty, unlike discoverSubDevice, which drops it.
        DeviceController.getInstance().modifyDeviceProperty(sBridge, "discovery", map, callback);
    }

    /**
     * 按产品Id打开子设备配网，每次请求使用新的请求ID
     *
     * @param callback  回调函数
     * @param productId 产品Id
     */
    public static void discoverSubclass(ResultCallback14 callback, String productId) {
        Map<String, Object> map = CommonUtils.newHashMap();
        map.put(MAP_PRODUCT_ID, productId);
        // Each call gets a fresh UUID as its request ID, and no enable key is set, so the request
        // carries only the product ID.
        String requestId = UUID.randomUUID().toString();
        DeviceController.getInstance().modifyDevicePropertyWithProdId(sBridge, "discovery", requestId, map,
                callback);
    }

    /**
     * 获取网关
     *
     * @return 返回网关
     */
    public static AiLifeDeviceEntity getBridge() {
        return sBridge;
    }

    /**
     * 传入网关ID，然后通过deviceList获取当前子设备列表
     *
     * @param bridgeId   当前网关Id
     * @param deviceList 列表
     * @return list 当前网关下的子设备
     */
    public static List<AiLifeDeviceEntity> getBridgeSubDeviceList(String bridgeId,
                                                                  List<AiLifeDeviceEntity> deviceList) {
        // Only an initial capacity; the list grows past ten as needed.
        final int magicSize = 10;
        List<AiLifeDeviceEntity> list = new ArrayList<>(magicSize);
        // Null or empty input yields an empty list, never null.
        if (CommonUtils.isListEmpty(deviceList) || TextUtils.isEmpty(bridgeId)) {
            return list;
        }

        // 遍历搜索结果,取所有属于该网关且非网关本身的设备并保存
        for (AiLifeDeviceEntity deviceEntity : deviceList) {
            if (deviceEntity == null) {
                continue;
            }

            String gatewayId = deviceEntity.getGatewayId();
            // The gateway's own entry is excluded even if its gateway ID would match.
            if (TextUtils.equals(bridgeId, deviceEntity.getDeviceId())) {
                continue;
            }

            // Membership rests on the value DeviceUpgradeManager.getLastPathSegment returns for
            // the device's gateway ID. isGatewaySubDevice instead accepts a match on any
            // slash-separated segment.
            if (bridgeId.equals(DeviceUpgradeManager.getLastPathSegment(gatewayId))) {
                list.add(deviceEntity);
            }
        }
        return list;
    }

    /**
     * 获取网关下已注册的子设备
     *
     * @param isFromHome  true按家庭获取，false从本地获取
     * @param bridgeId    网关ID
     * @param callback    回调函数
     * @param requestType 请求类型
     */
    public static void getBridgeSubclassRegisteredDevices(boolean isFromHome, String bridgeId,
            ResultCallback14 callback, int requestType) {
        // The home ID is looked up before branching, but only the home path uses it.
        String homeId = DataBaseApiBase.getDeviceHomeId(bridgeId);
        BridgeCallback bridgeCallback = new BridgeCallback(bridgeId, callback);
        // false reads all devices from local storage, while true refreshes the card state for the
        // bridge's home. Either way the result arrives in BridgeCallback, which filters it down to
        // this bridge's sub-devices before the caller's callback runs.
        if (!isFromHome) {
            DeviceInfoUtils.getAllHilinkDevicesFromLocal(bridgeCallback);
        } else {
            DeviceSyncManager.getInstance().updateCardState(homeId, bridgeCallback, false);
        }
    }

    /**
     * 获取当前网关支持的子设备类型
     *
     * @param gatewayId 网关ID
     * @return list 子类型列表
     */
    public static ArrayList<MainHelpEntity> getBridgeSubclassSupportableDevices(String gatewayId) {
        ArrayList<MainHelpEntity> list = CommonUtils.newArrayList();
        // The gateway's own device-list entry holds the product IDs it can host; without that
        // entry the result is an empty list.
        MainHelpEntity mainHelpEntity = DeviceListManager.getDeviceListTableByDeviceId(gatewayId);
        if (mainHelpEntity == null) {
            return list;
        }

        List<String> prodIdList = mainHelpEntity.getProdIdList();
        if (prodIdList != null) {
            prodIdList.size();
        }
        // 根据prodId确定可加设备
        if (prodIdList == null || prodIdList.isEmpty()) {
            return list;
        }

        for (String prodId : prodIdList) {
            StringUtils.anonymizeMessage(prodId);
            // Each product ID is looked up in the same table as the gateway ID. IDs with no entry
            // are skipped, so the result can be shorter than prodIdList.
            MainHelpEntity device = DeviceListManager.getDeviceListTableByDeviceId(
                prodId);
            if (device != null) {
                list.add(device);
            }
        }
        return list;
    }

    /**
     * 查看当前设备是否是该网关子设备
     *
     * @param subDeviceId 子设备ID
     * @param bridgeId  网关ID
     * @return true 是该网关子设备, false 不是该网关子设备
     */
    public static boolean isGatewaySubDevice(String subDeviceId, String bridgeId) {
        StringUtils.anonymizeMessage(subDeviceId);
        StringUtils.anonymizeMessage(bridgeId);
        // Empty IDs, an unknown device, or a device with no gateway ID all return false.
        if (TextUtils.isEmpty(subDeviceId) || TextUtils.isEmpty(bridgeId)) {
            return false;
        }

        HiLinkDeviceEntity hiLinkDeviceEntity = DeviceRepository.getDeviceById(subDeviceId);
        if (hiLinkDeviceEntity == null) {
            return false;
        }

        String gatewayId = hiLinkDeviceEntity.getGatewayId();
        if (TextUtils.isEmpty(gatewayId)) {
            return false;
        }

        // The gateway ID can be a slash-separated path, and a match on any whole segment counts.
        // For example, a gateway ID of "hub1/hub2" makes the device a sub-device of both "hub1"
        // and "hub2", but not of "hub".
        String[] strs = gatewayId.split("/");
        for (String str : strs) {
            if (TextUtils.equals(bridgeId, str)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 检查当前网关ID是否在列表中
     *
     * @param gatewayId 网关ID
     * @param idList    列表
     * @return true 在列表中, false 不在列表中
     */
    public static boolean checkGateWallId(String gatewayId, String idList) {
        StringUtils.anonymizeMessage(gatewayId);
        StringUtils.anonymizeMessage(idList);
        if (TextUtils.isEmpty(gatewayId) || TextUtils.isEmpty(idList)) {
            return false;
        }

        // Same whole-segment match as isGatewaySubDevice, but against a list the caller supplies:
        // "g1/g2" contains "g2" but not "g".
        String[] tempNow = idList.split("/");
        for (String ids : tempNow) {
            if (TextUtils.equals(gatewayId, ids)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 回调
     */
    public static class BridgeCallback implements ResultCallback14 {
        private ResultCallback14 mCallback;
        private String mBridgeId;

        /**
         * 构造
         *
         * @param bridgeId 网关ID
         * @param callback 回调函数
         */
        public BridgeCallback(String bridgeId, ResultCallback14 callback) {
            this.mBridgeId = bridgeId;
            this.mCallback = callback;
        }

        @Override
        public void onResult(final int errorCode, final String message, final Object data) {
            // On failure or a null result the wrapped callback gets the error code and message with
            // no list, which its callers treat as a failed load.
            if (data == null || errorCode != 0) {
                LogHelper.error(TAG, errorCode, " getHomeHilinkDevices fail");
                if (mCallback != null) {
                    mCallback.onResult(errorCode, message, null);
                }
                return;
            }
            LogHelper.info(TAG, " getHomeHilinkDevices suc");
            // On success the raw data is converted to device entities and filtered to mBridgeId's
            // sub-devices. The wrapped callback therefore receives that filtered List, along with
            // the original error code and message.
            ArrayList<AiLifeDeviceEntity> allDevices = TypeConverter.convertToList(data, AiLifeDeviceEntity.class);
            List<AiLifeDeviceEntity> list = BridgeDeviceManager.getBridgeSubDeviceList(
                    mBridgeId, allDevices);
            if (mCallback != null) {
                mCallback.onResult(errorCode, message, list);
            }
        }
    }

    /**
     * 暂时保存
     *
     * @param bridge 网关
     */
    public static void setBridge(AiLifeDeviceEntity bridge) {
        // Replaces the one static bridge that every later discovery call uses, so setting a new
        // bridge overrides the previous one for all callers.
        sBridge = bridge;
    }
}
