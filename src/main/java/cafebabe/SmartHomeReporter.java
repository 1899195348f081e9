/*
 * Collects and sends BI events for the home screen. It covers device counts and the app-usage
 * category, the devices grouped by product with hashed serials, tab enter and leave events,
 * intelligent-scene events, and shortcut additions, and it also syncs notification-switch status
 * from the cloud. Serials are shortened or padded to 16 characters, hashed with SHA-256 into hex,
 * and then have three middle characters masked. Tab and scene tracking share the plain static
 * fields currentTab, intelligentScene, intelligentStartTime and fragmentStartTime. For that reason
 * onFragmentSelected, setIntelligentScene and reportFragmentLeave depend on each other's earlier
 * calls to keep those fields consistent.
 */
package cafebabe;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.homecommon.bi.AppUses;
import com.huawei.smarthome.homecommon.bi.BiReportEventUtil;
import com.huawei.smarthome.homeservice.entity.NotificationSwitchEntity;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页埋点
 *
 */
public class SmartHomeReporter {
    public static final String logTag = "o70";

    /**
     * -1 means no tab has been selected yet, so the first onFragmentSelected sends no leave event.
     */
    public static int currentTab = -1;

    /**
     * Event key of the scene currently being shown; empty means no scene yet. It is not cleared
     * when the intelligent tab is left, so returning to that tab resumes the same scene.
     */
    public static String intelligentScene = "";

    /**
     * 0 means no scene timing is running; it is set when a scene starts and reset to 0 when a
     * scene ends.
     */
    public static long intelligentStartTime;

    /**
     * 0 until a tab is selected; reportFragmentLeave resets it so that the next selection records
     * a fresh time.
     */
    public static long fragmentStartTime;

    public static String getLogTag() {
        return logTag;
    }

    /**
     * Both flags true gives HWROUTE_SMARTHOME_DEVICE, only hasRoute gives ONLY_ROUTE, only
     * hasSmartHome gives ONLY_SMARTHOME_DEVICE, and both false leaves NONE.
     */
    public static AppUses getAppUses(boolean hasRoute, boolean hasSmartHome) {
        AppUses appuses = AppUses.NONE;
        if (hasRoute && hasSmartHome) {
            appuses = AppUses.HWROUTE_SMARTHOME_DEVICE;
        }
        if (hasRoute && !hasSmartHome) {
            appuses = AppUses.ONLY_ROUTE;
        }
        if (!hasRoute && hasSmartHome) {
            appuses = AppUses.ONLY_SMARTHOME_DEVICE;
        }
        return appuses;
    }

    /**
     * Differs from getAppUsesWithoutRecord only in its fallback, which is NONE here and NO_DATA
     * there.
     */
    public static String getAppUsesWithoutDevice(boolean hasRemote) {
        return (hasRemote ? AppUses.ONLY_FRARED : AppUses.NONE).toString();
    }

    public static String getAppUsesWithoutRecord(boolean hasRemote) {
        return (hasRemote ? AppUses.ONLY_FRARED : AppUses.NO_DATA).toString();
    }

    /**
     * Uses a three-way decision. With no stored last_id, the result is ONLY_FRARED when the
     * controller is available and NO_DATA otherwise. With last_id stored but no devices, it is
     * ONLY_FRARED or NONE. With devices present, the type is worked out from the devices
     * themselves.
     */
    public static String getAppUsesType(List<DeviceInfoTable> deviceInfoTables) {
        String lastId = DataBaseApi.getInternalStorage("last_id");
        // 未记录 last_id
        if (TextUtils.isEmpty(lastId)) {
            boolean hasRemote = AppInstallChecker.isControllerAvailable();
            if (hasRemote) {
                return AppUses.ONLY_FRARED.toString();
            } else {
                return AppUses.NO_DATA.toString();
            }
        } else {
            // 已记录 last_id
            if (CommonUtils2.isListEmpty(deviceInfoTables)) {
                boolean hasRemote = AppInstallChecker.isControllerAvailable();
                if (hasRemote) {
                    return AppUses.ONLY_FRARED.toString();
                } else {
                    return AppUses.NONE.toString();
                }
            } else {
                boolean hasRoute = false;
                boolean hasSmartHome = false;
                // Device type "001" counts as a router and any other non-null type as a smart-home
                // device; the loop stops once both are seen. For example, types "001" and "00A"
                // give HWROUTE_SMARTHOME_DEVICE, while a list of only null entries gives NONE.
                for (DeviceInfoTable deviceInfoTable : deviceInfoTables) {
                    if (deviceInfoTable == null) {
                        continue;
                    }
                    if (TextUtils.equals(deviceInfoTable.getDeviceType(), "001")) {
                        hasRoute = true;
                    } else {
                        hasSmartHome = true;
                    }
                    if (hasRoute && hasSmartHome) {
                        break;
                    }
                }
                // The value returned is the one from getAppUses in every case.
                AppUses appuses = AppUses.NONE;
                AppUses appUses = getAppUses(hasRoute, hasSmartHome);
                if (appUses != appuses) {
                    appuses = appUses;
                }
                return appuses.toString();
            }
        }
    }

    /**
     * The entity's device info must be non-null, because it is read before any check. When the
     * model is empty, it is looked up in the main-help data by product id.
     */
    public static void putDeviceModel(LinkedHashMap<String, String> params, AiLifeDeviceEntity aiLifeDeviceEntity) {
        if (!TextUtils.isEmpty(aiLifeDeviceEntity.getDeviceInfo().getModel())) {
            params.put("device_model", aiLifeDeviceEntity.getDeviceInfo().getModel());
        } else {
            String deviceModel = BiReportEventUtil.getDeviceModelFromMainHelp(
                aiLifeDeviceEntity.getDeviceInfo() != null ? aiLifeDeviceEntity.getDeviceInfo().getProductId() : "");
            params.put("device_model", deviceModel);
        }
    }

    /**
     * 上报设备数量
     */
    public static void reportDeviceCount(Activity context) {
        // A null table list still produces a report, with a device count of 0.
        List<DeviceInfoTable> deviceTables = DataBaseApiBase.getDeviceInfo();
        String appUses = getAppUsesType(deviceTables);
        int deviceCount = 0;
        if (deviceTables != null) {
            deviceCount = deviceTables.size();
        }
        BiReportEventUtil.reportNumStart(context, String.valueOf(appUses), deviceCount);
    }

    /**
     * 上报上云登陆的设备信息
     */
    public static void reportCloudLogin(Activity context, boolean register, List<DeviceInfoTable> deviceInfoTables) {
        List<AiLifeDeviceEntity> deviceEntityList;
        // A null table list becomes an empty entity list, so the report still goes out with zero
        // devices; only a null result from toDeviceEntities stops it.
        if (deviceInfoTables == null) {
            LogUtil4.warnWithFile(true, logTag, "reportCloudLogin deviceInfoTables is null");
            deviceEntityList = new ArrayList<>(8);
        } else {
            deviceEntityList = DeviceApi.toDeviceEntities(deviceInfoTables);
        }
        if (deviceEntityList == null) {
            LogUtil4.warnWithFile(true, logTag, "reportCloudLogin deviceList is null");
            return;
        }
        Map<String, JSONArray> productIdAndSns = new HashMap<>(8);
        for (AiLifeDeviceEntity aiLifeDeviceEntity : deviceEntityList) {
            if (aiLifeDeviceEntity == null || aiLifeDeviceEntity.getDeviceInfo() == null) {
                continue;
            }
            String isShareDevelop;
            // The role is compared case-insensitively, so "Owner" and "OWNER" both count as
            // self-owned.
            if ("owner".equalsIgnoreCase(aiLifeDeviceEntity.getRole())) {
                // 0：自持有设备；1：分享设备
                isShareDevelop = "0";
            } else {
                isShareDevelop = "1";
            }
            String productId = aiLifeDeviceEntity.getProdId();
            String sn = getMaskedSn(aiLifeDeviceEntity.getDeviceInfo().getSn());
            // Devices are grouped by product id into one array of {device_sn, device_share}
            // objects each. A null product id is an allowed HashMap key, so devices without one
            // end up in a single group.
            if (productIdAndSns.containsKey(productId)) {
                // productId 相同先找到对应的JsonArray, 在进行扩充
                JSONObject jsonObject = new JSONObject(8);
                jsonObject.put("device_sn", sn);
                jsonObject.put("device_share", isShareDevelop);
                JSONArray snsArray = productIdAndSns.get(productId);
                snsArray.add(jsonObject);
            } else {
                JSONObject jsonObject = new JSONObject(8);
                jsonObject.put("device_sn", sn);
                jsonObject.put("device_share", isShareDevelop);
                JSONArray snsArray = new JSONArray(8);
                snsArray.add(jsonObject);
                productIdAndSns.put(productId, snsArray);
            }
        }
        JSONArray productIdArray = buildProductArray(productIdAndSns);
        String appUses = getAppUsesType(deviceInfoTables);
        // The count is the size of the whole entity list, including entries skipped above for
        // missing device info.
        BiReportEventUtil.reportAppStartInfo(context, "", deviceEntityList.size(),
            productIdArray, appUses);
    }

    /**
     * Builds one object per product holding its pid and the size of its serial array. The model,
     * name, manufacturer, categories and the serial array itself are added only when the main-help
     * lookup finds the product, so an unknown product reports only pid and number. The order of
     * the output follows HashMap iteration, which is unspecified.
     */
    public static JSONArray buildProductArray(Map<String, JSONArray> productIdAndSns) {
        JSONArray productIdArray = new JSONArray(8);
        for (Map.Entry<String, JSONArray> entry : productIdAndSns.entrySet()) {
            if (entry == null) {
                continue;
            }
            String productId = entry.getKey();
            JSONArray jsonArraySn = entry.getValue();
            if (jsonArraySn == null) {
                continue;
            }
            MainHelpEntity mainHelpEntity = BiReportEventUtil.getDeviceListTableByProductId(productId);
            JSONObject jsonObjectProductId = new JSONObject(8);
            jsonObjectProductId.put("pid", productId);
            jsonObjectProductId.put("number", jsonArraySn.size());
            if (mainHelpEntity != null) {
                jsonObjectProductId.put("device_model", mainHelpEntity.getDeviceModel());
                jsonObjectProductId.put("device_name_spreading", mainHelpEntity.getDeviceNameSpreading());
                jsonObjectProductId.put("manufacturer_full_name", mainHelpEntity.getManufacturerFullName());
                String categoryLv1 = mainHelpEntity.getCategoryLv1();
                jsonObjectProductId.put("device_big_category", categoryLv1);
                String deviceTypeName = mainHelpEntity.getDeviceTypeName();
                jsonObjectProductId.put("device_small_category", deviceTypeName);
                jsonObjectProductId.put("device_sn_share_array", jsonArraySn);
            }
            productIdArray.add(jsonObjectProductId);
        }
        return productIdArray;
    }

    public static void reportDeviceList(Activity context) {
        reportCloudLogin(context, true, DataBaseApiBase.getDeviceInfo());
    }

    public static void reportDeviceListDelayed(Activity context) {
        // The database read and the report run later on the thread pool, with a delay value of
        // 3000 passed in, rather than on the calling thread.
        ThreadPoolUtils2.executeDelayed(() -> {
            reportDeviceList(context);
        }, 3000);
    }

    /**
     * Returns null when the table is null or its deviceInfo string is null. Otherwise it returns
     * an object whose "devicesn" holds the masked serial, or "" when parsing fails or the device
     * info is missing.
     */
    public static JSONObject buildDeviceJson(DeviceInfoTable deviceTable) {
        if (deviceTable == null) {
            LogUtil4.errorWithFile(true, logTag, "getJsonObject deviceInfoTable is null");
            return null;
        }
        String deviceInfo = deviceTable.getDeviceInfo();
        if (deviceInfo != null) {
            AiLifeDeviceEntity aiLifeDeviceEntity = FastJsonUtils2.parseObjectOfClass(deviceInfo, AiLifeDeviceEntity.class);
            JSONObject jsonObject = new JSONObject();
            if (aiLifeDeviceEntity != null && aiLifeDeviceEntity.getDeviceInfo() != null) {
                String sn = aiLifeDeviceEntity.getDeviceInfo().getSn();
                String decryptSn = getMaskedSn(sn);
                jsonObject.put("devicesn", decryptSn);
            } else {
                jsonObject.put("devicesn", "");
            }
            return jsonObject;
        }
        return null;
    }

    /**
     * Only a 64-character string, which is the length of a SHA-256 hex digest, gets masked:
     * characters 31 to 33 become "***" and the length stays 64. Any other length, such as 63,
     * gives "".
     */
    public static String maskSn(String sn) {
        if (TextUtils.isEmpty(sn)) {
            return "";
        }
        String maskSn;
        if (sn.length() == 64) {
            StringBuilder builder = new StringBuilder(sn);
            maskSn = builder.replace(31, 34, "***").toString();
        } else {
            maskSn = "";
        }
        return maskSn;
    }

    public static void reportAppStart(Context context) {
        BiReportEventUtil.reportGoInfrared(context);
    }

    /**
     * sn加密上报
     *
     * @param privateInfo
     * @return 加密信息
     */
    public static String getMaskedSn(String privateInfo) {
        if (TextUtils.isEmpty(privateInfo)) {
            LogUtil4.warn(logTag, true, "the privateInfo is null,so return");
            return "";
        }

        String maskedSn;
        // 长度超过16取最后16位，不足16位时前面补0
        int length = privateInfo.length();
        // For example, a 20-character serial keeps its last 16 characters, and "AB12" becomes
        // "000000000000AB12".
        if (length > 16) {
            maskedSn = privateInfo.substring(length - 16, length);
        } else if (length < 16) {
            StringBuilder builder = new StringBuilder(8);
            for (int i = 0; i < 16 - length; ++i) {
                builder.append("0");
            }
            maskedSn = builder.append(privateInfo).toString();
        } else {
            maskedSn = privateInfo;
        }
        // sha256Hex returns "" on failure, and that maps to "" here instead of being passed to
        // maskSn.
        String hashSn = sha256Hex(maskedSn);
        if (!TextUtils.isEmpty(hashSn)) {
            return maskSn(hashSn);
        } else {
            return "";
        }
    }

    /**
     * Hashes the UTF-8 bytes of the input into 64 lowercase hex characters and returns "" for null
     * input or on an exception. The input byte array is zeroed in the finally block, so this
     * happens whether or not hashing succeeds.
     */
    public static String sha256Hex(String input) {
        if (input == null) {
            return "";
        }
        byte[] byteCode = null;
        try {
            byteCode = input.getBytes("UTF-8");

            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(byteCode);
            byte[] hash = digest.digest();
            return bytesToHex(hash);
        } catch (NoSuchAlgorithmException e) {
            return "";
        } catch (UnsupportedEncodingException e) {
            return "";
        } finally {
            if (byteCode != null) {
                Arrays.fill(byteCode, (byte) 0);
            }
        }
    }

    public static String bytesToHex(byte[] hash) {
        StringBuilder sb = new StringBuilder(8);
        for (int i = 0; i < hash.length; i++) {
            // Masking with 0xff stops sign extension, so byte -1 becomes "ff" and not "ffffffff";
            // single-digit results get a leading '0', so 0x0a becomes "0a".
            String hex = Integer.toHexString(0xff & hash[i]);
            if (hex.length() == 1) {
                sb.append('0');
            }
            sb.append(hex);
        }
        return sb.toString();
    }

    /**
     * The map is keyed by the page id itself with the page name as its value, followed by
     * key_app_ver for the current top activity, and LinkedHashMap keeps that order.
     */
    public static LinkedHashMap<String, String> buildPageParams(String pageId, String pageName) {
        LinkedHashMap<String, String> eventTypeParam = new LinkedHashMap<String, String>(8);
        eventTypeParam.put(pageId, pageName);
        String appVersion = SecurityUtils2.getAppVersionName(ActivityStackManager.getInstance().getCurrentActivity());
        eventTypeParam.put("key_app_ver", appVersion);
        return eventTypeParam;
    }

    public static void onFragmentSelected(int position) {
        // A leave event is sent only for a different, previously selected tab. Reselecting the
        // same tab sends none and keeps the existing fragmentStartTime.
        if (position != currentTab && currentTab != -1) {
            reportFragmentLeave(currentTab);
        }
        currentTab = position;
        if (fragmentStartTime == 0) {
            // 记录开始时间
            fragmentStartTime = System.currentTimeMillis();
        }
        String keyFragment = null;
        String pageId = null;
        String pageName = null;
        // Positions map to tabs as 0 home, 1 vmall, 2 discovery, 3 intelligent and 4 personal. Any
        // other position leaves all three values null, which puts a null key into the page params.
        if (position == 0) {
            keyFragment = "key_home_fragment";
            pageId = "10013";
            pageName = "|HOME_FRAGMENT|";
        } else if (position == 1) {
            keyFragment = "key_vmall_fragment";
            pageId = "10014";
            pageName = "|VMALL_FRAGMENT|";
        } else if (position == 3) {
            // Passing the stored scene back in finds it equal to itself, so no end event is sent;
            // only the start event is sent again.
            if (!TextUtils.isEmpty(intelligentScene)) {
                setIntelligentScene(intelligentScene);
            } else {
                // The default is assigned before the call, so setIntelligentScene sees an equal
                // value and sends no end event for an earlier scene.
                intelligentScene = "key_intelligent_recommend";
                setIntelligentScene("key_intelligent_recommend");
            }
            keyFragment = "key_intelligent_fragment";
            pageId = "10015";
            pageName = "|INTELLIGENT_FRAGMENT|";
        } else if (position == 4) {
            keyFragment = "key_personal_fragment";
            pageId = "10016";
            pageName = "|PERSONAL_FRAGMENT|";
        } else if (position == 2) {
            keyFragment = "key_discovery_fragment";
            pageId = "10021";
            pageName = "|CONTENT_FRAGMENT|";
        }
        BiReportEventUtil.sendBiEventIfKeyValidWithType(keyFragment, 1,
            buildPageParams(pageId, pageName));
    }

    /**
     * Switching from a different non-empty scene first sends an end event for the old key with
     * empty params and resets intelligentStartTime to 0. The start time is then recorded again and
     * the start event for the new scene is sent. Passing the same scene sends no end event but
     * still sends the start event.
     */
    public static void setIntelligentScene(String scene) {
        if (TextUtils.isEmpty(intelligentScene)) {
            intelligentScene = scene;
        } else if (!intelligentScene.equals(scene)) {
            LinkedHashMap<String, String> eventTypeParam = new LinkedHashMap<>(8);
            long intelligentEndTime = 0;
            intelligentStartTime = intelligentEndTime;
            BiReportEventUtil.sendBiEventIfKeyValid(intelligentScene, 1, eventTypeParam);
        }
        intelligentScene = scene;
        if (intelligentStartTime == 0) {
            // 记录开始时间
            intelligentStartTime = System.currentTimeMillis();
        }
        BiReportEventUtil.sendBiEventIfKeyValidWithType(scene, 1, null);
    }

    public static void reportHomeDelayed(Activity context) {
        ThreadPoolUtils2.executeDelayed(() -> {
            reportDeviceCount(context);
        }, 3000);
    }

    public static void reportPageShow(Activity context) {
        BiReportEventUtil.setupBiReporting(context);
    }

    public static void scheduleSwitchStatusFetch(int requestCode) {
        // Only request code 2 triggers the fetch, which then runs on the thread pool.
        if (requestCode == 2) {
            ThreadPoolUtils2.execute(() -> {
                runSwitchStatusFetch();
            });
        }
    }

    public static void runSwitchStatusFetch() {
        fetchSwitchStatusFromCloud();
    }

    public static void fetchSwitchStatusFromCloud() {
        // A cached value of "true" or "false" means the status is already known, so the visit is
        // reported at once. A missing or other value triggers a cloud fetch, and then the visit is
        // reported only after a response with code 0 that parses.
        boolean isConfiged = TextUtils.equals("true", DataBaseApi.getInternalStorage(
            "PUSH_LIKE_COLLECT"));
        boolean isCanceled = TextUtils.equals("false", DataBaseApi.getInternalStorage(
            "PUSH_LIKE_COLLECT"));
        if (isConfiged || isCanceled) {
            LogUtil4.infoWithFile(true, logTag, "cache value not empty, immediately report data");
            DiscoveryBiReporter.reportDiscoveryVisit();
            return;
        }
        NotificationSwitchUtil.getSwitchStatusFromCloud(null, new ResultCallback14() {
            @Override
            public void onResult(int resultCode, String message, @Nullable Object returnObj) {
                LogUtil4.infoWithFile(true, getLogTag(), "getSwitchStatusFromCloud errorCode:", resultCode);
                if (resultCode != 0) {
                    return;
                }
                onSwitchStatusResponse(returnObj);
            }
        });
    }

    public static void onSwitchStatusResponse(Object obj) {
        parseSwitchStatusResponse(obj);
    }

    /**
     * The content must be a String that contains "status", and it must parse to a non-empty list;
     * otherwise nothing is saved and no visit is reported. Entries with an empty type are skipped.
     */
    public static void parseSwitchStatusResponse(@Nullable Object obj) {
        if (!(obj instanceof String)) {
            LogUtil4.warnWithFile(true, logTag, "response content not String");
            return;
        }
        String result = (String) obj;
        if (!result.contains("status")) {
            LogUtil4.warnWithFile(true, logTag, "response content not have author id");
            return;
        }
        List<NotificationSwitchEntity> switchInfoList = FastJsonUtils2.parseList(result, NotificationSwitchEntity.class);
        if (switchInfoList == null || switchInfoList.size() == 0) {
            LogUtil4.warnWithFile(true, logTag, "getSwitchStatusFromCloud switchInfoList empty");
            return;
        }
        for (NotificationSwitchEntity switchInfo : switchInfoList) {
            if (switchInfo != null) {
                if (!TextUtils.isEmpty(switchInfo.getType())) {
                    saveSwitchStatus(switchInfo.getType(), switchInfo.getStatus());
                }
            }
        }
        DiscoveryBiReporter.reportDiscoveryVisit();
    }

    /**
     * 保存状态
     */
    public static void saveSwitchStatus(String type, int status) {
        if (TextUtils.equals(type, "COMMENT") || TextUtils.equals(type,
            "PREFER")) {
            DataBaseApi.setInternalStorage(type,
                status == 1 ? "true" : "false");
        }
    }

    public static void reportEventId(String eventId) {
        BiReportEventUtil.reportBacklightFeedEvent(eventId);
    }

    public static void reportCustomEvent(String pageId, HashMap<String, Long> duration, boolean isPush) {
        BiReportEventUtil.reportH5PageDuration(pageId, duration, false);
    }

    public static void reportShortcutAdded(String deviceId) {
        LinkedHashMap<String, String> eventTypeParam = new LinkedHashMap<String, String>(8);
        String type = "";
        // For an unknown device id, all four params are sent as empty strings.
        DeviceInfoTable deviceInfoTable = DataBaseApiBase.getSingleDevice(deviceId);
        if (deviceInfoTable != null) {
            type = deviceInfoTable.getDeviceType();
            type = type == null ? "" : type;
            JSONObject jsonObject = buildDeviceJson(deviceInfoTable);
            if (jsonObject != null) {
                // The "devicesn" value is already the masked hash from getMaskedSn, and it is
                // passed through maskHashedId again before being sent.
                String decryptSn = jsonObject.getString("devicesn");
                decryptSn = Sha256Utils.maskHashedId(decryptSn);
                eventTypeParam.put("device_sn", decryptSn);
            } else {
                eventTypeParam.put("device_sn", "");
            }
            eventTypeParam.put("device_type", type);
            AiLifeDeviceEntity aiLifeDeviceEntity = DeviceApi.toAiLifeDevice(deviceInfoTable);
            if (aiLifeDeviceEntity != null && aiLifeDeviceEntity.getDeviceInfo() != null) {
                eventTypeParam.put("device_product_id",
                    aiLifeDeviceEntity.getDeviceInfo().getProductId());
                putDeviceModel(eventTypeParam, aiLifeDeviceEntity);
                String deviceModel = aiLifeDeviceEntity.getDeviceInfo().getModel();
            } else {
                // When the entity cannot be built, the model is looked up by the table's product
                // id and device_product_id is left out of the params.
                String deviceModel = BiReportEventUtil.getDeviceModelFromMainHelp(deviceInfoTable.getProductId());
                eventTypeParam.put("device_model", deviceModel);
            }
        } else {
            eventTypeParam.put("device_type", "");
            eventTypeParam.put("device_product_id", "");
            eventTypeParam.put("device_sn", "");
            eventTypeParam.put("device_model", "");
        }
        BiReportEventUtil.sendBiEvent("key_add_shortcut", 1, eventTypeParam);
    }

    public static int getCurrentTab() {
        return currentTab;
    }

    /**
     * Uses the same position mapping as onFragmentSelected. For tab 3, it also ends the current
     * scene but keeps intelligentScene, so the next visit to that tab resumes it.
     */
    public static void reportFragmentLeave(int position) {
        String keyFragment = null;
        String pageId = null;
        String pageName = null;
        if (position == 0) {
            keyFragment = "key_home_fragment";
            pageId = "10013";
            pageName = "|HOME_FRAGMENT|";
        } else if (position == 1) {
            keyFragment = "key_vmall_fragment";
            pageId = "10014";
            pageName = "|VMALL_FRAGMENT|";
        } else if (position == 3) {
            if (!TextUtils.isEmpty(intelligentScene)) {
                LinkedHashMap<String, String> eventTypeParam;
                eventTypeParam = new LinkedHashMap<>(8);
                long intelligentEndTime = 0;
                intelligentStartTime = intelligentEndTime;
                BiReportEventUtil.sendBiEventIfKeyValid(intelligentScene, 1, eventTypeParam);
            }
            keyFragment = "key_intelligent_fragment";
            pageId = "10015";
            pageName = "|INTELLIGENT_FRAGMENT|";
        } else if (position == 4) {
            keyFragment = "key_personal_fragment";
            pageId = "10016";
            pageName = "|PERSONAL_FRAGMENT|";
        } else if (position == 2) {
            keyFragment = "key_discovery_fragment";
            pageId = "10021";
            pageName = "|CONTENT_FRAGMENT|";
        }
        // Resetting the time here lets the next onFragmentSelected record a new start time.
        fragmentStartTime = 0;
        BiReportEventUtil.sendBiEventIfKeyValid(keyFragment, 1, buildPageParams(pageId, pageName));
    }

}
