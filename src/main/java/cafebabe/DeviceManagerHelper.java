/*
 * Deletes devices and answers classification questions about products for the device list.
 * Deletion starts from an intent holding an AiLifeDeviceEntity: processDeleteIntent removes a
 * local record from the database, caches and cards through deleteLocalDevice, asks
 * CloudDeviceService to delete it, or does both. Successful deletions end in notifyDeviceDeleted,
 * which tells the eyewear side and clears the bonded state. Display names come from registered
 * entities or local interconnect rows, and otherwise from a name spread from the product table.
 * The remaining static predicates read product rows from DataBaseApi or DeviceListManager by
 * productId and test platform, type id or network-configuration strings, keeping no state of their
 * own.
 */
package cafebabe;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.perrier.goer.CompGoerApi;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.sdk.DeviceInfoUtils;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.common.lib.constants.ProdIdConstants;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homeservice.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class DeviceManagerHelper {

    public static final String TAG = "ns";
    /**
     * Product ids that isSpecialProductId matches exactly; isVisibleDevice treats them like
     * interconnect devices, so they are never reported visible.
     */
    public static final String[] specialProductIds = {"117K", "117V"};
    /**
     * Product ids that isDeviceEligible accepts before any database lookup; Arrays.asList gives a
     * fixed-size list.
     */
    public static final List<String> trustListProductIds = Arrays.asList("2ABX");

    /**
     * deviceTypeId 是否为 06D 或 06E
     *
     * @param deviceTypeId deviceTypeId
     * @return bool
     */
    public static boolean isSpecialTypeId(String deviceTypeId) {
        // Case-sensitive exact match, so null or any other value gives false; isHealthEcoDevice
        // counts these type ids as health devices whatever their platform.
        return TextUtils.equals(deviceTypeId, "06D") || TextUtils.equals(deviceTypeId, "06E");
    }

    /**
     * 注册删除设备监听
     */
    public static void registerDeleteListener() {
        // The callback runs whenever CompGoerApi fires a delete event and passes the intent
        // through handleDeleteIntent to processDeleteIntent.
        CompGoerApi.getInstance().setDeleteCallback(new IntentHandler() {
            /**
             * 当接收到意图时对其进行处理
             *
             * @param intent Intent
             */
            @Override
            public void handleIntent(Intent intent) {
                Logger4.infoWithFile(true, getTag(), "GoerEventListener start to delete device");
                handleDeleteIntent(intent);
            }
        });
    }

    /**
     * 将意图交给蓝牙设备管理处理
     *
     * @param intent intent
     */
    public static void sendDeleteIntent(Intent intent) {
        // Forwards the intent unchanged to BluetoothDeviceManager.registerDeviceFromIntent; no
        // deletion happens here.
        BluetoothDeviceManager.registerDeviceFromIntent(intent);
    }

    /**
     * 注册 Goer 设备意图监听
     */
    public static void registerDeleteCallback() {
        // Intents from this listener go through onGoerDeleteIntent and sendDeleteIntent to
        // BluetoothDeviceManager.registerDeviceFromIntent, not to processDeleteIntent.
        CompGoerApi.getInstance().registerDeviceRegisterListener(new GoerIntentListener() {
            @Override
            public void onIntentReceived(Intent intent) {
                onGoerDeleteIntent(intent);
            }
        });
    }

    /**
     * 获取 log tag
     *
     * @return log tag
     */
    public static String getTag() {
        return TAG;
    }

    public static void handleDeleteIntent(Intent intent) {
        processDeleteIntent(intent);
    }

    public static void onGoerDeleteIntent(Intent intent) {
        sendDeleteIntent(intent);
    }

    public static void onDeviceRemoved(AiLifeDeviceEntity aiLifeDeviceEntity) {
        notifyDeviceDeleted(aiLifeDeviceEntity);
    }

    public static void notifyDeviceDeleted(AiLifeDeviceEntity aiLifeDeviceEntity) {
        Context context = AppGlobals.getAppContext();
        // Without an application context the success text cannot be loaded, so nothing is done; a
        // null entity also ends the call before any side effect.
        if (context == null || aiLifeDeviceEntity == null) {
            return;
        }
        // The intent carries errcode 0 and the localized success text, and it is sent only for
        // eyewear products.
        Intent intent = new Intent();
        intent.putExtra("errcode", 0);
        intent.putExtra("toast", context.getResources().getString(R.string.hw_otherdevices_setting_delete_device_success));
        if (ProductUtils.isEyeWear(aiLifeDeviceEntity.getProdId())) {
            // 眼镜设备删除时通知设备端
            CompGoerApi.getInstance().notifyDeviceEvent(intent);
        }
        // Bonded state is cleared by the MAC from the device info for every product type; an
        // entity without device info keeps its bonded-state entry.
        if (aiLifeDeviceEntity.getDeviceInfo() != null) {
            BluetoothDeviceManager.removeBondedState(aiLifeDeviceEntity.getDeviceInfo().getMac());
        }
    }

    public static void deleteDeviceFromCloud(final AiLifeDeviceEntity aiLifeDeviceEntity) {
        if (aiLifeDeviceEntity == null) {
            return;
        }
        // Deletion is asynchronous, so the callback may run after this method returns; it reads
        // the device id again from the same entity to drop it from LocalDeviceCache.
        CloudDeviceService.getInstance().deleteDevice(aiLifeDeviceEntity.getDeviceId(), new ResultCallback14() {
            @Override
            public void onResult(int errCode, String obj, @Nullable Object data) {
                Logger4.infoWithFile(true, getTag(), "deleteDevice errCode=", errCode);
                // On errCode 0 the cached entry is dropped and onDeviceRemoved runs
                // notifyDeviceDeleted; any other code only shows the failure toast, leaving cache
                // and bonded state as they were.
                if (errCode == 0) {
                    // 删除缓存中的设备
                    LocalDeviceCache.getInstance().deleteBluetoothDevice(aiLifeDeviceEntity.getDeviceId());
                    onDeviceRemoved(aiLifeDeviceEntity);
                } else {
                    ToastUtil.showLeftAlignedToastById(AppGlobals.getAppContext(), R.string.hw_otherdevices_setting_delete_device_fail);
                }
            }
        });
    }

    public static void processDeleteIntent(Intent intent) {
        // SafeIntent wraps the raw intent before the serializable extra is read; an extra that is
        // missing or not an AiLifeDeviceEntity ends the call silently.
        SafeIntent safeIntent = new SafeIntent(intent);
        Serializable serializable = safeIntent.getSerializableExtra("otherDevice");
        if (!(serializable instanceof AiLifeDeviceEntity)) {
            return;
        }
        AiLifeDeviceEntity aiLifeDeviceEntity = (AiLifeDeviceEntity) serializable;
        String deviceId = aiLifeDeviceEntity.getDeviceId();
        // Without a device id neither the local nor the cloud path can address the device, so the
        // request is dropped after a warning.
        if (TextUtils.isEmpty(deviceId)) {
            Logger4.warnWithFile(true, TAG, "Goer deleteDevice deviceId empty error");
            return;
        }
        // Ids containing ':' and every id in the global region take the local path; otherwise the
        // device is only deleted in the cloud. On the local path the same id is then passed to
        // getDeviceIdByMac, so it is looked up as a MAC.
        if (CustCommUtil.isGlobalRegion() || deviceId.contains(":")) {
            // 删除本地设备
            deleteLocalDevice(aiLifeDeviceEntity.getDeviceId());
            notifyDeviceDeleted(aiLifeDeviceEntity);

            // 如果本地关联设备 还注册了 则应该也一并删除已注册的设备
            String cloudDeviceId = BluetoothDeviceManager.getDeviceIdByMac(deviceId);
            // A cloud id is one without ':'. Example: if the local id maps to a registered id
            // without ':', the entity's id is overwritten with that registered id and deleted in
            // the cloud, and on success notifyDeviceDeleted runs a second time. The overwrite also
            // changes the caller's entity object.
            if (!TextUtils.isEmpty(cloudDeviceId) && !cloudDeviceId.contains(":")) {
                Logger4.infoWithFile(true, TAG, "localDevice is registered, delete cloudDeviceId=",
                    StringUtils3.maskText(cloudDeviceId));
                aiLifeDeviceEntity.setDeviceId(cloudDeviceId);
                deleteDeviceFromCloud(aiLifeDeviceEntity);
            }
            return;
        }
        // Reached only outside the global region with an id lacking ':'; only the cloud deletion
        // runs and the local database is not touched.
        deleteDeviceFromCloud(aiLifeDeviceEntity);
    }

    public static void deleteLocalDevice(String deviceId) {
        // The log line comes before the empty check, so an empty id is still logged, masked,
        // before returning.
        Logger4.infoWithFile(true, TAG, "delete local device, deviceId=",
            StringUtils3.maskText(deviceId));
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }
        // Only ids with a stored DeviceInfoTable row are deleted, and an unknown id changes
        // nothing, not even the caches. The removal order is the database row first, then the
        // cache and the bonded state keyed by the row's device id, then the device card keyed by
        // the caller's id.
        DeviceInfoTable deviceInfoTable = DeviceInfoManager.getDevice(deviceId);
        if (deviceInfoTable == null) {
            return;
        }
        // 从数据库中删除这个本地设备
        DeviceInfoManager.overseaDeleteDeviceFromDb(deviceInfoTable.getProductId(),
            deviceInfoTable.getDeviceId());
        // 删除缓存中的设备
        LocalDeviceCache.getInstance().deleteBluetoothDevice(deviceInfoTable.getDeviceId());
        // 删除缓存的设备绑定状态
        BluetoothDeviceManager.removeBondedState(deviceInfoTable.getDeviceId());

        // 删除本地设备卡片
        TabPreloadManager.getInstance().getSequenceUtil().removeDevice(deviceId);
        Logger4.infoWithFile(true, TAG, "delete local device end");
    }

    /**
     * 后台注册/日志 获取设备名
     *
     * @param isAiLifeRegister 是否已注册
     * @param mac address
     * @param table 设备信息
     * @return 设备名
     */
    public static String getDisplayNameInBackground(boolean isAiLifeRegister, String mac,
        MainHelpEntity table) {
        // Both inputs are required; an empty MAC or a missing product table gives an empty string
        // with no lookup.
        if (TextUtils.isEmpty(mac)) {
            Logger4.warnWithFile(true, TAG, "getDisplayNameInBackgroundRegister mac is empty");
            return "";
        }
        if (table == null) {
            Logger4.warnWithFile(true, TAG, "getDisplayNameInBackgroundRegister table is null");
            return "";
        }
        // Registered devices are matched by the MAC in their device info, unregistered ones by
        // local rows whose device id equals the MAC.
        String deviceName = isAiLifeRegister ? getRegisteredDeviceName(mac)
            : getLocalDeviceName(mac);
        // When the stored name is empty, DeviceInfoUtils.getCurrentDeviceName builds one from the
        // product table's spread name mode and the MAC.
        if (TextUtils.isEmpty(deviceName)) {
            String deviceNameMode = DeviceInfoUtils.getDeviceNameSpreading(table);
            deviceName = DeviceInfoUtils.getCurrentDeviceName(deviceNameMode, mac);
        }
        Logger4.infoWithFile(true, TAG, "getDisplayNameInBackgroundRegister displayName：",
            StringUtils3.maskText(deviceName), ", ", StringUtils3.maskText(mac),
            ", isRegistered ", isAiLifeRegister);
        return deviceName;
    }

    public static String getLocalDeviceName(String address) {
        // Returns the name from the first row whose device id equals the address exactly; null
        // rows are skipped, and no match or no local data gives an empty string.
        List<DeviceInfoTable> interconnectLocalDeviceInfo = DataBaseApiBase.getInterconnectLocalDeviceInfo();
        if (interconnectLocalDeviceInfo == null || interconnectLocalDeviceInfo.isEmpty()) {
            Logger4.warnWithFile(true, TAG, "getLocalDeviceName no local data",
                StringUtils3.maskText(address));
            return "";
        }
        for (DeviceInfoTable deviceInfoTable : interconnectLocalDeviceInfo) {
            if (deviceInfoTable == null || !TextUtils.equals(deviceInfoTable.getDeviceId(), address)) {
                continue;
            }
            Logger4.infoWithFile(true, TAG, "getLocalDeviceName address matched：",
                StringUtils3.maskText( deviceInfoTable.getDeviceName()), ", ",
                StringUtils3.maskText(address));
            // The stored name is returned as is and may itself be empty, which
            // getDisplayNameInBackground treats as a miss.
            return deviceInfoTable.getDeviceName();
        }
        return "";
    }

    public static String getSmartSelectionName(String productId, String deviceName) {
        // Only an unrenamed name gets the label: names on other platforms and names that differ
        // from the product's preset name are returned unchanged. Example: a smartSelectedEco
        // product whose preset and current names are both N becomes the localized label, a space,
        // then N; a renamed M stays M.
        if (TextUtils.isEmpty(deviceName)) {
            return "";
        }
        if (!isSmartSelectedDevice(productId)) {
            return deviceName;
        }
        String preloadName = DeviceInfoUtils.getDeviceNameSpreadingByProductId(productId);
        if (!TextUtils.equals(preloadName, deviceName)) {
            return deviceName;
        }
        StringBuilder nameBuilder = new StringBuilder();
        // Any of the three LanguageUtil checks selects the Chinese label; every other locale gets
        // the English one.
        if (LanguageUtil.isChinaLanguage() || LanguageUtil.isBoLanguage() || LanguageUtil.isUighur()) {
            nameBuilder.append("鸿蒙智选").append(" ").append(deviceName);
        } else {
            nameBuilder.append("HarmonyOS Smart Selection").append(" ").append(deviceName);
        }
        return nameBuilder.toString();
    }

    public static String getRegisteredDeviceName(String mac) {
        // The first non-null entity whose device-info MAC equals the argument supplies the name;
        // entities without device info are skipped.
        ArrayList<AiLifeDeviceEntity> otherDevices = DeviceInfoUtils.getAllHilinkDeviceEntity();
        if (otherDevices == null || otherDevices.isEmpty()) {
            Logger4.warnWithFile(true, TAG, "getRegisteredDeviceName no registered device ",
                StringUtils3.maskText(mac));
            return "";
        }
        for (AiLifeDeviceEntity deviceEntity : otherDevices) {
            if (deviceEntity == null) {
                continue;
            }
            DeviceInfoEntity deviceInfoEntity = deviceEntity.getDeviceInfo();
            if ((deviceInfoEntity != null) && TextUtils.equals(deviceInfoEntity.getMac(), mac)) {
                return deviceEntity.getDeviceName();
            }
        }
        return "";
    }

    public static boolean isVisibleDevice(AiLifeDeviceEntity otherDevice, String productId) {
        // The two early exits reject no-router products and fifth-generation phone cases whatever
        // the other flags are.
        if (DeviceUtils.isDeviceNoRouter(productId)) {
            Logger4.infoWithFile(true, TAG, "productId isDeviceNoRouter ", productId, " no room property");
            return false;
        }
        if (ProductUtils.isFifthGenPhoneCaseDevice(otherDevice)) {
            Logger4.infoWithFile(true, TAG, "productId is ", productId, "terminal accessories device");
            return false;
        }
        boolean isInterconnectDevice = ProductUtils.isInterconnectDevice(productId)
            || isSpecialProductId(productId);

        boolean isHideLocation = isHideLocationDevice(productId);
        boolean isSupportDindingCamera = DeviceUtils.isSupportDindingCamera(productId);

        Logger4.infoWithFile(true, TAG, "productId ", productId, ", isInterconnectDevice ", isInterconnectDevice,
            ", isHideLocation ", isHideLocation, "isDindingCamera ", isSupportDindingCamera);

        // Visible only when none of the three flags is set; for example an interconnect product or
        // one of specialProductIds is not visible even without a hidden location.
        return !isInterconnectDevice && !isHideLocation && !isSupportDindingCamera;
    }


    public static boolean isAccessoryOrWearable(String productId) {
        // True for accessories, eyewear, or products that pass ProductUtils.isSagaWatch.
        return ProductUtils.isAccessory(productId) || ProductUtils.isEyeWear(productId)
            || ProductUtils.isSagaWatch(productId);
    }

    public static boolean isBluetoothOnlyDevice(String productId, AiLifeDeviceEntity otherDevice) {
        if (otherDevice == null || TextUtils.isEmpty(productId)) {
            return false;
        }
        // The result depends on the product's network-configuration string: empty or exactly
        // multicast gives false, exactly bleRegister gives true, and a string holding both
        // bleRegister and bleConfig is settled by the device's managerNode service.
        String netConfigType = DeviceUtils.getNetConfigType(productId);
        Logger4.infoWithFile(true, TAG, "deviceName is ",
            DataMasker.maskLegacy(otherDevice.getDeviceName()), ", productId is ",
            productId, ", netConfigType is ", netConfigType);
        if (TextUtils.isEmpty(netConfigType) || "multicast".equalsIgnoreCase(netConfigType)) {
            return false;
        }
        if ("bleRegister".equalsIgnoreCase(netConfigType)) {
            return true;
        }
        // contains is case-sensitive, while the equality tests above ignore case. Example: with
        // both markers present, a missing managerNode map gives true, type cloud gives false, type
        // local gives true, and any other type logs a warning and falls through to false.
        if (netConfigType.contains("bleRegister") && netConfigType.contains("bleConfig")) {
            Map<String, String> managerNodesMap = DeviceUtil2.getServiceDataMap(otherDevice,
                "managerNode");
            if (managerNodesMap == null) {
                Logger4.infoWithFile(true, TAG, "no managerNode service, Bluetooth mode device, not shown");
                return true;
            }

            String type = managerNodesMap.get("type");
            Logger4.infoWithFile(true, TAG, "type is ", type);
            if ("cloud".equalsIgnoreCase(type)) {
                return false;
            } else if ("local".equalsIgnoreCase(type)) {
                return true;
            } else {
                Logger4.warnWithFile(true, TAG, "wrong type");
            }
        }
        return false;
    }

    public static boolean isWearableOrHealthDevice(String deviceTypeId, String productId) {
        // True when the product is health-eco (type 06D or 06E included), an accessory or eyewear.
        return isHealthEcoDevice(productId) || ProductUtils.isAccessory(productId)
            || ProductUtils.isEyeWear(productId);
    }

    public static boolean isHealthDeviceOfType(String deviceTypeId, String productId) {
        // Needs both the exact type id 025 and a health-eco product; the type check runs first, so
        // a mismatch skips the database lookup.
        if (!TextUtils.equals(deviceTypeId, "025")) {
            return false;
        }
        return isHealthEcoDevice(productId);
    }

    public static boolean isHealthCommEcoDevice(String productId) {
        // Exact platform match on healthCommEco; unlike isHealthEcoDevice, type ids 06D and 06E do
        // not count here.
        if (TextUtils.isEmpty(productId)) {
            return false;
        }
        MainHelpEntity mainHelpEntity = DataBaseApi.getSingleDeviceTable(productId);
        if (mainHelpEntity == null) {
            return false;
        }
        return TextUtils.equals(mainHelpEntity.getPlatform(), "healthCommEco");
    }

    public static boolean isHealthEcoDevice(String productId) {
        if (TextUtils.isEmpty(productId)) {
            return false;
        }
        MainHelpEntity mainHelpEntity = DataBaseApi.getSingleDeviceTable(productId);
        if (mainHelpEntity == null) {
            return false;
        }
        // Type ids 06D and 06E count as health-eco before the platform is checked, so such
        // products pass with any platform.
        if (isSpecialTypeId(mainHelpEntity.getDeviceTypeId())) {
            return true;
        }
        return TextUtils.equals("healthEco", mainHelpEntity.getPlatform());
    }

    public static boolean isHiCarDevice(String deviceTypeId, String productId) {
        MainHelpEntity mainHelpEntity = DeviceListManager.getDeviceListTableByDeviceId(productId);
        if (mainHelpEntity != null) {
            String netConfigTypes = mainHelpEntity.getNetConfigType();
            if (!TextUtils.isEmpty(netConfigTypes)) {
                // netConfigType lists values separated by '|', which is escaped because split
                // takes a regular expression, and a token must equal hicar exactly. Example:
                // ble|hicar gives true; without that token only type ids A00 and 0B8 qualify.
                List<String> netConfigTypeList = Arrays.asList(netConfigTypes.split("\\|"));
                if ((netConfigTypeList != null) && netConfigTypeList.contains("hicar")) {
                    return true;
                }
            }
        }
        return TextUtils.equals(deviceTypeId, "A00") || TextUtils.equals(deviceTypeId, "0B8");
    }

    public static boolean isHideLocationDevice(String productId) {
        boolean isHideLocationDevice = false;
        // False when the product row is missing; otherwise true only for type id 061 while
        // DeviceLocalUtils.isMobileWifiDevice() holds.
        MainHelpEntity mainHelpEntity = DeviceListManager.getDeviceListTableByDeviceId(productId);
        if (mainHelpEntity != null) {
            String deviceTypeId = mainHelpEntity.getDeviceTypeId();
            isHideLocationDevice = DeviceLocalUtils.isMobileWifiDevice() && "061".equals(deviceTypeId);
        }
        return isHideLocationDevice;
    }

    public static boolean isPcDevice(String deviceTypeId, String productId) {
        MainHelpEntity mainHelpEntity = DeviceListManager.getDeviceListTableByDeviceId(productId);
        if (mainHelpEntity != null) {
            String netConfigTypes = mainHelpEntity.getNetConfigType();
            if (!TextUtils.isEmpty(netConfigTypes)) {
                // The same '|'-separated token test as isHiCarDevice, looking for pc; otherwise
                // type ids 00C, 00B, A0C and A0D qualify.
                List<String> netConfigTypeList = Arrays.asList(netConfigTypes.split("\\|"));
                if ((netConfigTypeList != null) && netConfigTypeList.contains("pc")) {
                    return true;
                }
            }
        }
        return TextUtils.equals(deviceTypeId, "00C") || TextUtils.equals(deviceTypeId, "00B") || TextUtils.equals(deviceTypeId, "A0C") || TextUtils.equals(deviceTypeId, "A0D");
    }

    public static boolean isDeviceEligible(AiLifeDeviceEntity otherDevice, String productId) {
        // Checks run in order and the first match wins: an empty id is rejected, while the literal
        // infrared, the trust list, HiCar-registered products, no-room products while overseas,
        // health-eco products and default-profile devices are accepted.
        if (TextUtils.isEmpty(productId)) {
            return false;
        }
        if ("infrared".equals(productId)) {
            return true;
        }
        if (trustListProductIds.contains(productId) || ProductUtils.isHiCarRegisterDevice(productId)) {
            Logger4.infoWithFile(true, TAG, productId, " is in personal device trust list");
            return true;
        }
        if (ProdIdConstants.PHOENIX_NO_ROOM_PRODUCT_LIST.contains(productId) && CustCommUtil.isOversea()) {
            Logger4.infoWithFile(true, TAG, productId, "oversea sound");
            return true;
        }
        if (isHealthEcoDevice(productId)) {
            return true;
        }
        MainHelpEntity mainHelpEntity = DataBaseApi.getSingleDeviceTable(productId);
        if (mainHelpEntity != null) {
            String deviceTypeId = mainHelpEntity.getDeviceTypeId();
            String deviceId = mainHelpEntity.getDeviceId();
            if (ProfileSyncManager.getInstance().isDefaultProfileDevice(deviceTypeId, deviceId)) {
                return true;
            }
        }
        // Every other product is eligible exactly when isVisibleDevice rejects it, so a product
        // that is shown with a room is not eligible here.
        return !isVisibleDevice(otherDevice, productId);
    }

    public static boolean isSmartSelectedDevice(String productId) {
        if (TextUtils.isEmpty(productId)) {
            return false;
        }
        MainHelpEntity mainHelpEntity = DataBaseApi.getSingleDeviceTable(productId);
        if (mainHelpEntity == null) {
            return false;
        }
        // Exact platform match on smartSelectedEco; getSmartSelectionName uses it to decide
        // whether a label may be added.
        return TextUtils.equals("smartSelectedEco", mainHelpEntity.getPlatform());
    }

    public static boolean isSpecialProductId(String productId) {
        if (TextUtils.isEmpty(productId)) {
            return false;
        }
        // Exact, case-sensitive membership in specialProductIds; a new list view over the array is
        // built on each call.
        return Arrays.asList(specialProductIds).contains(productId);
    }

    public static boolean isHealthEcoFfeDevice(String productId) {
        if (TextUtils.isEmpty(productId)) {
            return false;
        }
        MainHelpEntity mainHelpEntity = DataBaseApi.getSingleDeviceTable(productId);
        if (mainHelpEntity == null) {
            return false;
        }
        // Both the healthEco platform and manufacturer id ffe are required; the 06D/06E type
        // shortcut of isHealthEcoDevice does not apply.
        return TextUtils.equals(mainHelpEntity.getPlatform(), "healthEco")
            && TextUtils.equals(mainHelpEntity.getManufacturerId(), "ffe");
    }
}
