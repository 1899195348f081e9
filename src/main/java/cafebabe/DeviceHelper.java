/*
 * Static device helpers: product-id checks, speaker config classification, room-based near-link
 * pairing, card-manager gating in restricted mode, and cloud or local-store lookups. Most checks
 * read the device rows of the current home through DataBaseApi. getNearLinkSceneContent chains
 * findMatchingDeviceTable and readAssetText to fill a scene template. Asynchronous results return
 * through ResultCallback14, and the one StringCallback2 registered with setDeviceImpl receives the
 * values passed to notifyDeviceImpl.
 */
package cafebabe;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.entity.deviceadd.AddBleDeviceInfo;
import com.huawei.hilink.framework.kit.entity.deviceadd.AddDeviceInfo;
import com.huawei.hilink.framework.kit.utils.JsonUtil;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homeservice.manager.device.DeviceControlManager;
import com.huawei.smarthome.homeservice.manager.device.DeviceProfileManager;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DeviceHelper {
    public static final String TAG = "x13";

    /**
     * Product ids for which isZhRegionSpecialProduct can return true.
     */
    public static final Set<String> ZH_REGION_PRODUCT_IDS = new HashSet<>(Arrays.asList("X0A3","X0A2"));

    /**
     * Product ids that findMatchingDeviceTable pairs with a "2OPO" device and that
     * isRoomSupportedProduct accepts.
     */
    public static final String[] ROOM_PRODUCT_IDS = new String[]{"115J", "294P"};

    /**
     * Receiver for notifyDeviceImpl; it is replaced by setDeviceImpl and may be null.
     */
    public static StringCallback2 deviceImpl;

    /**
     * 获取设备的authCode信息
     *
     * @param deviceId 设备id
     * @param callback 回调处理
     */
    public static void requestAuthCodeInfo(String deviceId, ResultCallback14 callback) {
        fetchDeviceAuthCodeInfo(deviceId, callback);
    }

    public static String getTag() {
        return TAG;
    }

    public static void prefetchMissingProfiles(List<AddDeviceInfo> addDeviceInfoList) {
        if (addDeviceInfoList == null) {
            return;
        }
        for (AddDeviceInfo addDeviceInfo : addDeviceInfoList) {
            // Only BLE entries are considered; null entries are skipped.
            if (addDeviceInfo == null || !isBleDevice(addDeviceInfo.getSourceType())) {
                continue;
            }
            // A config download starts only for products with no existing profile.
            if (!DeviceProfileManager.hasDeviceProfile(addDeviceInfo.getProductId())) {
                DeviceConfigUpdater.downloadDeviceConfig(addDeviceInfo.getProductId());
            }
        }
    }

    public static List<AddDeviceInfo> emptyIfNull(List<AddDeviceInfo> list) {
        return list == null ? Collections.emptyList() : list;
    }

    /**
     * 异步请求获取authCode
     *
     * @param deviceId 设备id
     * @param callback 回调处理
     */
    public static void requestAuthCodeInfoAsync(String deviceId, ResultCallback14 callback) {
        // Runs the cloud query on TaskExecutor2 instead of the calling thread; the task identifies
        // itself with the class tag.
        TaskExecutor2.execute(new AsyncTask2() {
            @Override
            public void doRun() {
                requestAuthCodeInfo(deviceId, callback);
            }

            @Override
            public String getIdentify() {
                return DeviceHelper.getTag();
            }
        });
    }

    public static String getDeviceReplaceData(Context context) {
        Logger4.infoWithFile(true, TAG, "getDeviceReplaceData enter");
        if (context == null) {
            Logger4.warnWithFile(true, TAG, "context is null");
            return "";
        }
        return ReplaceDeviceManager.getInstance().getDeviceReplaceWhiteData(context);
    }

    /**
     * Finds the partner row in the current home. For a "2OPO" product it searches rows whose
     * product is in ROOM_PRODUCT_IDS, and for any other product it searches "2OPO" rows. A row in
     * the same room is returned at once, otherwise the last candidate seen is returned. Example:
     * productId "2OPO" and roomName "B" with rows 115J in room A and 294P in room B gives the 294P
     * row; roomName "C" also gives 294P, as the last candidate.
     */
    public static DeviceInfoTable findMatchingDeviceTable(String deviceId, String productId, String roomName) {
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(productId)) {
            Logger4.warnWithFile(true, TAG, "getMatchDeviceTable  deviceId or productId null");
            return null;
        }
        Logger4.infoWithFile(true, TAG, "getMatchDeviceTable productId = ", productId);
        ArrayList<DeviceInfoTable> deviceInfoTables = DataBaseApiBase.getDeviceInfo(DataBaseApi.getCurrentHomeId());
        if (CommonUtils2.isListEmpty(deviceInfoTables)) {
            return null;
        }
        boolean isSourceDevice = "2OPO".equals(productId);
        DeviceInfoTable defaultFind = null;
        for (DeviceInfoTable deviceInfoTable : deviceInfoTables) {
            if (deviceInfoTable == null) {
                continue;
            }
            if (isSourceDevice && Arrays.asList(ROOM_PRODUCT_IDS).contains(deviceInfoTable.getProductId())) {
                if (TextUtils.equals(roomName, deviceInfoTable.getRoomName())) {
                    return deviceInfoTable;
                }
                // Each candidate overwrites defaultFind, so the fallback is the last match in list
                // order.
                defaultFind = deviceInfoTable;
            }
            if (!isSourceDevice && "2OPO".equals(deviceInfoTable.getProductId())) {
                if (TextUtils.equals(roomName, deviceInfoTable.getRoomName())) {
                    return deviceInfoTable;
                }
                defaultFind = deviceInfoTable;
            }
        }
        return defaultFind;
    }

    /**
     * Copies the entries into a HashMap sized to the entry count and skips null entries; a null
     * obj throws.
     */
    public static HashMap<String, Object> toHashMap(JSONObject obj) {
        Set<Map.Entry<String, Object>> entries = obj.entrySet();
        HashMap<String, Object> hashMap = new HashMap<>(entries.size());
        for (Map.Entry<String, Object> entry : entries) {
            if (entry == null) {
                continue;
            }
            hashMap.put(entry.getKey(), entry.getValue());
        }
        return hashMap;
    }

    public static String getNearLinkSceneContent(Context context, AiLifeDeviceEntity device) {
        Logger4.infoWithFile(true, TAG, "getNearLinkSceneContent enter");
        if (context == null || device == null) {
            Logger4.warnWithFile(true, TAG, "getNearLinkScene entity is null");
            return "";
        }
        // When the room name is missing, the stored record with the same id is used instead, so
        // that room matching has a room to compare.
        AiLifeDeviceEntity deviceCopy = device;
        if (TextUtils.isEmpty(deviceCopy.getRoomName())) {
            HiLinkDeviceEntity findDeviceEntity =
                    DeviceEntityManager.toHiLinkDeviceEntity(DeviceInfoManager.getDevice(deviceCopy.getDeviceId()));
            if (findDeviceEntity != null) {
                deviceCopy = (AiLifeDeviceEntity) findDeviceEntity;
            }
        }
        DeviceInfoTable deviceInfo = findMatchingDeviceTable(deviceCopy.getDeviceId(),
                deviceCopy.getProdId(), deviceCopy.getRoomName());
        if (deviceInfo == null) {
            Logger4.warnWithFile(true, TAG, "getNearLinkScene deviceInfoTable is null");
            return "";
        }
        // The template is read from assets at rule/near_link_template.json; a missing or empty
        // asset ends with "".
        String sceneString = readAssetText(context, "rule/" + "near_link_template.json");
        if (TextUtils.isEmpty(sceneString)) {
            Logger4.warnWithFile(true, TAG, "getNearLinkScene sceneString is null");
            return "";
        }
        // The "2OPO" device always becomes the condition and its partner the target: if the
        // matched row is "2OPO" it is the condition, otherwise the given device is. Example: for a
        // given 115J device matched to a "2OPO" row, the row supplies the condition name and id
        // and the 115J device supplies the target values.
        boolean isSourceDevice = TextUtils.equals(deviceInfo.getProductId(), "2OPO");
        String conditionDeviceName = isSourceDevice ? deviceInfo.getDeviceName() : deviceCopy.getDeviceName();
        String conditionId = isSourceDevice ? deviceInfo.getDeviceId() : deviceCopy.getDeviceId();
        String targetDeviceName = isSourceDevice ? deviceCopy.getDeviceName() : deviceInfo.getDeviceName();
        String targetId = isSourceDevice ? deviceCopy.getDeviceId() : deviceInfo.getDeviceId();
        // replace substitutes literal text, so names and ids are inserted exactly as given.
        return sceneString.replace("conditionDeviceName", conditionDeviceName)
                .replace("conditionDeviceId", conditionId)
                .replace("targetDeviceName", targetDeviceName)
                .replace("targetDeviceId", targetId)
                .replace("nearLinkHomeId", DataBaseApi.getCurrentHomeId());
    }

    public static String getSpeakerConfigType(AddDeviceInfo addDeviceInfo) {
        // instanceof also rejects null, so only BLE add info is classified.
        if (!(addDeviceInfo instanceof AddBleDeviceInfo)) {
            Logger4.warnWithFile(true, TAG, "get speaker config type fail for input is null or not ble device info.");
            return "";
        }
        AddBleDeviceInfo addBleDeviceInfo = (AddBleDeviceInfo) addDeviceInfo;
        String configType = "";
        String prodId = addDeviceInfo.getProductId();
        // Oversea speakers give "OSC" when their net config type is "bleRegisterHiVoiceCloud",
        // else "OSL". Smart speakers and voice panels give "CSC" when the speke flag is "C" or the
        // reserved field is "CSC", else "CWC". Any other product gives "".
        if (DeviceUtils.isOverseaSpeaker(prodId)) {
            if (TextUtils.equals(DeviceUtils.getNetConfigType(prodId), "bleRegisterHiVoiceCloud")) {
                configType = "OSC";
            } else {
                configType = "OSL";
            }
        } else if (DeviceUtils.isHwSmartSpeaker(prodId) || ProductUtils.isVoicePanelWithPid(prodId)) {
            boolean isC = TextUtils.equals(addBleDeviceInfo.getSpekeFlag(), "C");
            if (isC || TextUtils.equals(addBleDeviceInfo.getReserved(), "CSC")) {
                configType = "CSC";
            } else {
                configType = "CWC";
            }
        }
        Logger4.infoWithFile(true, TAG, "get speaker configType info: ", configType);
        return configType;
    }

    /**
     * 获取认证码存在的pin的类型
     *
     * @param deviceModel 设备型号
     * @param ssid 设备的ssid
     * @return 认证码存在的pin的类型
     */
    public static int getDevicePinType(String deviceModel, String ssid) {
        // Only SSID types "1" and "2" consult the stored device table; any other type, or a
        // missing stored row, yields pin type 0.
        String version = StringUtils3.getSoftApSsidType(ssid);
        if (!"1".equals(version) && !"2".equals(version)) {
            return 0;
        }
        Logger4.infoWithFile(true, TAG, "isSupportDevicePin version ", version);
        int devicePinType = 0;
        MainHelpEntity device = DataBaseApi.getSingleDeviceTable(deviceModel);
        if (device != null) {
            devicePinType = device.getDevicePin();
        }
        Logger4.infoWithFile(true, TAG, "isSupportDevicePin devicePinType: ", devicePinType);
        return devicePinType;
    }

    public static boolean isBleDevice(String sourceType) {
        return TextUtils.equals("ble_device", sourceType);
    }

    /**
     * Returns true as soon as one row of the current home is owned, is a near-link product and has
     * device type "001"; an empty or missing list gives false.
     */
    public static boolean hasOwnerNearLinkDevice() {
        ArrayList<DeviceInfoTable> deviceInfoTables = DataBaseApiBase.getDeviceInfo(DataBaseApi.getCurrentHomeId());
        if (CommonUtils2.isListEmpty(deviceInfoTables)) {
            return false;
        }
        for (DeviceInfoTable deviceInfo : deviceInfoTables) {
            if (deviceInfo == null) {
                continue;
            }
            boolean isOwner = TextUtils.equals(deviceInfo.getRole(), "owner")
                    && ProductUtils.isNearLinkDevice(deviceInfo.getProductId());
            if (isOwner && TextUtils.equals(deviceInfo.getDeviceType(), "001")) {
                return true;
            }
        }
        return false;
    }

    public static boolean isZg1mProduct(String productId) {
        return TextUtils.equals(productId, "ZG1M");
    }

    public static boolean isSupportedDeviceType(String deviceTypeId) {
        // Exact match against four type ids; null gives false.
        boolean isCoordinator = "061".equals(deviceTypeId)
                || "001".equals(deviceTypeId)
                || "002".equals(deviceTypeId)
                || "050".equals(deviceTypeId);
        return isCoordinator;
    }

    public static boolean isRoomSupportedProduct(String productId) {
        if (TextUtils.isEmpty(productId)) {
            return false;
        }
        // The home must contain an owner near-link device before any product id is accepted, so
        // every non-empty id costs a database read.
        if (!hasOwnerNearLinkDevice()) {
            return false;
        }
        return "2OPO".equals(productId)
                || Arrays.asList(ROOM_PRODUCT_IDS).contains(productId);
    }

    public static boolean isOverseaLocalSpeaker(AddDeviceInfo device) {
        if (device == null) {
            return false;
        }
        // Relies on getSpeakerConfigType, so non-BLE input also gives false.
        String configType = getSpeakerConfigType(device);
        return TextUtils.equals(configType, "OSL");
    }

    public static boolean isOverseaSpeakerUnconfigured(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            return false;
        }
        // The id is passed to the oversea speaker check as it is; a matching id then needs a
        // device-list row with an empty net config type to count as unconfigured.
        if (!DeviceUtils.isOverseaSpeaker(deviceId)) {
            return false;
        }
        MainHelpEntity device = DeviceListManager.getDeviceListTableByDeviceId(deviceId);
        if (device == null) {
            return false;
        }
        return TextUtils.isEmpty(device.getNetConfigType());
    }

    public static boolean isSupportLocalCardManager(String prodId) {
        // Outside restricted mode every product is supported without further checks.
        if (!CustCommUtil.isRestrictedMode()) {
            return true;
        }
        if (TextUtils.isEmpty(prodId)) {
            Logger4.warnWithFile(true, TAG, "isSupportLocalCardManager productId is null");
            return false;
        }
        MainHelpEntity deviceListTable = DataBaseApi.getSingleDeviceTable(prodId);
        if (deviceListTable == null) {
            Logger4.warnWithFile(true, TAG, "isSupportLocalCardManager deviceListTable is null, prodId = ", prodId);
            return false;
        }
        String deviceTypeId = deviceListTable.getDeviceTypeId();
        // In restricted mode the product is refused only when isHmsLoggedOut is true and no
        // exemption holds; the exemptions are a supported device type, an interconnect product or
        // an unconfigured oversea speaker. Example: logged out with type "061" gives true, while
        // logged out with a type outside the four and no other exemption gives false.
        if (DeviceControlUtil.isHmsLoggedOut() && !isSupportedDeviceType(deviceTypeId)
                && !ProductUtils.isInterconnectDevice(prodId) && !isOverseaSpeakerUnconfigured(prodId)) {
            Logger4.infoWithFile(true, TAG, "isSupportLocalCardManager deviceType is ", deviceTypeId, " prodId = ", prodId);
            return false;
        }
        Logger4.infoWithFile(true, TAG, "isSupportLocalCardManager prodId = ", prodId);
        return true;
    }

    public static void setDeviceImpl(StringCallback2 stringCallback) {
        deviceImpl = stringCallback;
    }

    public static boolean isUnknownSourceType(String sourceType) {
        // The source type is logged before the check; only the exact string "unknown" returns
        // true.
        Logger4.infoWithFile(true, TAG, "sourceType: ", sourceType);
        if (TextUtils.isEmpty(sourceType)) {
            return false;
        }
        return TextUtils.equals("unknown", sourceType);
    }

    public static void notifyDeviceImpl(String value) {
        if (TextUtils.isEmpty(value)) {
            return;
        }
        // Reading the field once into a local keeps a concurrent setDeviceImpl(null) from landing
        // between the null check and the call.
        StringCallback2 impl = deviceImpl;
        if (impl == null) {
            return;
        }
        impl.onValueReceived(value);
    }

    public static void modifyDeviceProperties(String deviceId, String serviceId, String propertiesJson, ResultCallback14 callback) {
        JSONObject jsonObject = JsonUtils3.parseJsonObject(propertiesJson);
        // Each early return below leaves the callback uncalled.
        if (jsonObject.keySet().isEmpty()) {
            Logger4.warnWithFile(true, TAG, "modifyDeviceProperty() jsonObject | jsonObject.keySet() empty");
            return;
        }
        // The service id sent to the device is the key picked by getLastKey, and its nested object
        // becomes the property map; the serviceId argument is passed along separately.
        String targetServiceId = DeviceWebBridge2.getLastKey(jsonObject);
        if (TextUtils.isEmpty(targetServiceId)) {
            Logger4.warnWithFile(true, TAG, "modifyDeviceProperty() serviceId empty");
            return;
        }
        JSONObject serviceIdJson = JsonUtils3.getJsonObject(jsonObject, targetServiceId);
        if (serviceIdJson == null) {
            Logger4.warnWithFile(true, TAG, "modifyDeviceProperty() serviceIdJson == null");
            return;
        }
        HashMap<String, Object> serviceIdMap = toHashMap(serviceIdJson);
        DeviceControlManager.getInstance().modifyDeviceProperty(deviceId, targetServiceId, serviceId, serviceIdMap, callback);
    }

    public static void fetchDeviceAuthCodeInfo(String deviceId, ResultCallback14 callback) {
        CloudApi2.getInstance().queryHouseMemberInfo(deviceId, new RequestCallback2() {
            @Override
            public void onRequestSuccess(int code, Object response) {
                // A success whose body is not a String returns without calling the callback.
                if (!(response instanceof String)) {
                    return;
                }
                // The String body is parsed as a JSON array of strings and handed over with the
                // message "success".
                List<String> data = JsonUtil.parseArray((String) response, String.class);
                callback.onResult(code, "success", data);
            }

            @Override
            public void onRequestFailure(int code, Object errorObj) {
                Logger4.warnWithFile(true, TAG, "getDeviceAuthCodeInfo fail statusCode = ", code);
                // Failures report the status code with the message "fail" and an empty string as
                // data.
                callback.onResult(code, "fail", "");
            }
        });
    }

    /**
     * Returns "" for a null context or an empty path but null when reading fails, so callers test
     * with TextUtils.isEmpty to cover both.
     */
    public static String readAssetText(Context context, String relativePath) {
        if (context == null || StringUtil3.isEmpty(relativePath)) {
            return "";
        }
        InputStream inputStream = null;
        try {
            inputStream = context.getAssets().open(relativePath);
            // The whole asset is read in one call into a buffer sized by available(); an empty
            // asset reads 0 bytes, not -1, and gives "".
            int avail = inputStream.available();
            byte[] buffer = new byte[avail];
            if (inputStream.read(buffer) == -1) {
                return null;
            }
            return new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException exception) {
            Logger4.errorWithFile(true, TAG, "read exception");
            return null;
        } finally {
            // The stream is closed on every path, including the early null return.
            CommonUtils2.closeQuietly(TAG, inputStream);
        }
    }

    public static void sendNewDeviceBroadcast(String deviceId) {
        Context context = AppGlobals.getAppContext();
        if (context == null) {
            Logger4.warnWithFile(true, TAG, "sendBroadcastToDecision context is null");
            return;
        }
        // setPackage limits delivery to that one package, and the permission argument limits it to
        // receivers that hold that permission; deviceId is used only in the log.
        Intent sendEventNotify = new Intent();
        sendEventNotify.setPackage("com.huawei.recsys");
        sendEventNotify.setAction("com.huawei.recsys.decision.action.EVENT_NOTIFY");
        sendEventNotify.putExtra("eventName", "huawei.intent.hiplay.DEV_NEW");
        sendEventNotify.putExtra("dataId", "hiplay");
        context.sendBroadcast(sendEventNotify, "com.huawei.recsys.permission.NORMAL");
        Logger4.infoWithFile(true, TAG, "sendBroadcastToDecision ", deviceId);
    }

    /**
     * 校验是否是指定的产品，例如X0A3/X0A2
     * @param prodId 产品id
     * @return 是否是指定的产品
     */
    public static boolean isZhRegionSpecialProduct(String prodId) {
        // Returns true only when isHuaweiDevice passes, the product is in ZH_REGION_PRODUCT_IDS
        // and the region is "ZH"; a null prodId gives false.
        if (!AppGlobals.isHuaweiDevice()) {
            return false;
        }
        if (!ZH_REGION_PRODUCT_IDS.contains(prodId)) {
            return false;
        }
        return TextUtils.equals(CustCommUtil.getRegion(), "ZH");
    }
}
