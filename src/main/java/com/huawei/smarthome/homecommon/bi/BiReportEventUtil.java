/*
 * Builds analytics (BI) event payloads for app, device, home, account and H5 page actions and
 * hands them to BiAnalyticsManager. Most methods follow one path: check inputs and return early on
 * bad ones, fill a LinkedHashMap<String, String> so keys keep insertion order, take the Activity
 * on top of ActivityStackManager's stack as context, then call one of onEvent, onEventWithParam,
 * onEventStart, onEventEnd or onEventExceptUserId. Device serial numbers, home ids and user ids
 * put into payload maps are usually first passed through Sha256Utils.maskHashedId or
 * CollectorUtils.encodeUserId. Shared static state is a product-id cache of device list rows and
 * an enable flag mirrored by setupBiReporting. The helpers at the end look up device models and
 * build parameter maps and table rows for callers.
 */
package com.huawei.smarthome.homecommon.bi;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import cafebabe.AppGlobals;
import cafebabe.ActivityStackManager;
import cafebabe.BiAnalyticsManager;
import cafebabe.CollectorUtils;
import cafebabe.CommonUtils2;
import cafebabe.CpuArchUtil;
import cafebabe.LogFileManager;
import cafebabe.LogUtil4;
import cafebabe.Sha256Utils;
import cafebabe.StringUtils3;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.db.utils.PrivacyConfirmUtil;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.room.WallpaperItem;
import com.huawei.smarthome.common.entity.sdk.DeviceInfoUtils;
import com.huawei.smarthome.cust.CustCommUtil;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * bi上报util
 *
 */
public class BiReportEventUtil {
    public static final String TAG = "BiReportEventUtil";

    /**
     * 产品ID对应设备列表信息的缓存
     */
    public static Map<String, MainHelpEntity> deviceListCache = new HashMap<>(10);

    /**
     * Set to true by initBiSdk and never reset to false in this class.
     */
    public static boolean initialized;

    /**
     * Holds the value last passed to BiAnalyticsManager.setEnabled by setupBiReporting; it stays
     * false, the default for a static boolean, until that method runs, and isBiEnabled returns it.
     */
    public static boolean biEnabled;

    /**
     * 上报设备分类开关和权重
     *
     * @param isOpen  开关
     * @param percent 权重
     */
    public static void reportDeviceCategoryComplexCheck(boolean isOpen, double percent) {
        // The Activity on top of ActivityStackManager's stack is the context for
        // BiAnalyticsManager.getInstance, as in most methods below.
        Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
        LinkedHashMap<String, String> value = new LinkedHashMap<>(10);
        // The switch goes out as "1" or "0" rather than "true" or "false"; percent uses Double's
        // string form, so 0.5 becomes "0.5" and 50 becomes "50.0".
        value.put("isOpen", String.valueOf(isOpen ? 1 : 0));
        value.put("percent", String.valueOf(percent));
        BiAnalyticsManager biAnalyticsManager = BiAnalyticsManager.getInstance(activity);
        biAnalyticsManager.onEvent("key_devicecategory_complexcheck", value);
    }

    /**
     * 反馈
     *
     * @param problemClass 问题分类
     * @param remarkInfo   问题时间
     * @param smtds        设备入参
     */
    public static void reportMineFeedback(String problemClass, String remarkInfo, AiLifeDeviceEntity smtds) {
        LinkedHashMap<String, String> value = new LinkedHashMap<>(10);
        // Device fields are added only when both the entity and its DeviceInfoEntity exist;
        // otherwise the event still goes out with just the problem fields. The product id comes
        // from the entity itself, not from deviceInfo.
        if (smtds != null && smtds.getDeviceInfo() != null) {
            DeviceInfoEntity deviceInfo = smtds.getDeviceInfo();
            // The serial number is stored only in the form returned by Sha256Utils.maskHashedId.
            value.put("device_sn", Sha256Utils.maskHashedId(deviceInfo.getSn()));
            value.put("device_product_id", smtds.getProdId());
            value.put("device_model", deviceInfo.getModel());
        }
        value.put("problem_category", problemClass);
        value.put("sub_oper_id", "submit");
        value.put("problem_time", remarkInfo);

        BiAnalyticsManager biAnalyticsManager = BiAnalyticsManager.getInstance(ActivityStackManager.getInstance().getCurrentActivity());
        // Sent with flag 1 whether or not device fields were added.
        biAnalyticsManager.onEventWithParam("key_mine_feedback", 1, value);
    }

    /**
     * 上报设备组管理结果
     *
     * @param type       操作类型
     * @param deviceInfo 主设备信息
     * @param snList     子设备信息
     * @param result     结果
     */
    public static void reportDeviceGroupMgtResult(String type, DeviceInfoTable deviceInfo,
                                                  String snList, int result, String errorReason) {
        // The errorReason may be empty, so successful results are sent without a reason.
        if (TextUtils.isEmpty(type) || deviceInfo == null || snList == null) {
            // An empty type, a null table row or a null serial list drops the event without
            // logging.
            return;
        }
        LinkedHashMap<String, String> value = new LinkedHashMap<>();
        value.put("sub_oper_id", type);
        value.put("device_product_id", deviceInfo.getProductId());
        value.put("device_type", deviceInfo.getDeviceType());
        value.put("device_room_name", deviceInfo.getRoomName());
        value.put("sub_device_info", snList);
        // Only result 0 counts as success; for example result -1 and result 3 both yield "FAIL".
        // The flag passed below stays 1 either way, so the outcome is carried by causecode alone.
        value.put("causecode", (result == 0) ? "SUCCESS" : "FAIL");
        value.put("faildescription", errorReason);
        BiAnalyticsManager biAnalyticsManager = BiAnalyticsManager.getInstance(ActivityStackManager.getInstance()
                .getCurrentActivity());
        biAnalyticsManager.onEventWithParam("key_devicegroup_mgt_rst", 1, value);
    }

    /**
     * 上报设备组移动操作
     *
     * @param roomName 房间名称
     * @param operType 操作类型
     * @param snList   设备列表
     */
    public static void reportDeviceGroupOper(String roomName, String operType, JSONArray snList) {
        // A null list drops the event silently; roomName and operType are not checked and may be
        // put as null values.
        if (snList == null) {
            return;
        }
        LinkedHashMap<String, String> value = new LinkedHashMap<>();
        value.put("room_name", roomName);
        // The JSON array is sent as its serialized JSON text, with its entries as the caller gave
        // them; nothing is masked here.
        value.put("key_smtdev_lst", snList.toString());
        value.put("sub_oper_id", operType);

        BiAnalyticsManager biAnalyticsManager =
                BiAnalyticsManager.getInstance(ActivityStackManager.getInstance().getCurrentActivity());
        biAnalyticsManager.onEventWithParam("key_device_group_oper", 1, value);
    }

    /**
     * 上报设备管理结果
     *
     * @param value     HashMap值
     * @param smtdevice 设备
     */
    public static void reportMgtDeviceResult(LinkedHashMap<String, String> value, AiLifeDeviceEntity smtdevice) {
        // The caller's map is filled in place and then sent, so the caller sees the added keys
        // afterwards; a null map is ignored.
        if (value == null) {
            return;
        }
        // The user id is read from internal storage under "last_id" and masked before the device
        // check, so it is added to the caller's map even when no event is sent.
        value.put("key_user_id", Sha256Utils.maskHashedId(DataBaseApi.getInternalStorage("last_id")));
        // The event is sent only when the device and its info exist; with no device the map is
        // changed but nothing is reported.
        if (smtdevice != null && smtdevice.getDeviceInfo() != null) {
            value.put("device_product_id", smtdevice.getDeviceInfo().getProductId());
            // An empty model falls back to the model recorded for the product id in the device
            // list table, which is "" when the product is unknown.
            if (!TextUtils.isEmpty(smtdevice.getDeviceInfo().getModel())) {
                value.put("device_model", smtdevice.getDeviceInfo().getModel());
            } else {
                value.put("device_model", getDeviceModelFromMainHelp(smtdevice.getDeviceInfo().getProductId()));
            }
            value.put("device_type", smtdevice.getDeviceInfo().getDeviceType());
            value.put("device_sn", Sha256Utils.maskHashedId(smtdevice.getDeviceInfo().getSn()));
            Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
            String appVer = StringUtils3.getAppVersionName(activity);
            value.put("key_app_ver", appVer);

            // causecode must already be in the map, set by the caller; buildReportParams puts its
            // mode argument there. Exactly "SUCCESS" gives flag 1, anything else, including a
            // missing key, gives flag 0.
            if (TextUtils.equals(value.get("causecode"), "SUCCESS")) {
                BiAnalyticsManager.getInstance(activity).onEventWithParam("key_mgt_dev_rst", 1,
                        value);
            } else {
                BiAnalyticsManager.getInstance(activity).onEventWithParam("key_mgt_dev_rst", 0,
                        value);
            }
        }
    }

    /**
     * 上报生态设备管理结果
     *
     * @param deviceInfo      设备信息
     * @param causeCode       结果码
     * @param failDescription 失败描述
     * @param duration        耗时
     * @param serviceDataList 服务数据列表
     */
    public static void reportEcologicalDeviceResult(DeviceInfoEntity deviceInfo, String causeCode,
                                                    String failDescription, int duration,
                                                    JSONArray serviceDataList) {
        // Both the device info and the service data list are required; either being null drops the
        // event without a log, unlike the wrapper below, which logs first.
        if (deviceInfo == null || serviceDataList == null) {
            return;
        }
        LinkedHashMap<String, String> value = new LinkedHashMap<>();
        value.put("device_product_id", deviceInfo.getProductId());
        // The device_type slot is filled from the model, not from a device type field.
        value.put("device_type", deviceInfo.getModel());
        value.put("device_sn", Sha256Utils.maskHashedId(deviceInfo.getSn()));
        value.put("device_hwv", deviceInfo.getHardwareVersion());
        value.put("device_swv", deviceInfo.getSoftwareVersion());
        value.put("device_hiv", deviceInfo.getHiv());
        value.put("causecode", causeCode);
        value.put("faildescription", failDescription);
        // Duration is reported as the caller's int in decimal, for example 1500 becomes "1500".
        value.put("duration", String.valueOf(duration));
        Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
        value.put("service_datamap_list", serviceDataList.toString());
        deviceInfo.toString();
        StringUtils3.getAppVersionName(activity);
        serviceDataList.toString();
        // Only the exact text "SUCCESS" selects flag 1; any other cause code, including null,
        // selects flag 0.
        if (TextUtils.equals(causeCode, "SUCCESS")) {
            BiAnalyticsManager.getInstance(activity).onEventWithParam("key_mgt_ecologicaldev_rst", 1, value);
        } else {
            BiAnalyticsManager.getInstance(activity).onEventWithParam("key_mgt_ecologicaldev_rst", 0, value);
        }
    }

    /**
     * 上报生态设备管理结果，耗时按起始时间计算
     *
     * @param deviceInfo      设备信息
     * @param result          结果，0为成功
     * @param failDescription 失败描述
     * @param startTime       开始时间
     * @param serviceDataList 服务数据列表
     */
    public static void reportEcologicalDeviceMgtResult(DeviceInfoEntity deviceInfo, int result,
                                                       String failDescription, long startTime,
                                                       JSONArray serviceDataList) {
        // These checks repeat those in reportEcologicalDeviceResult, but each failure writes a
        // warning to the log file before returning.
        if (deviceInfo == null) {
            LogUtil4.warnWithFile(true, TAG, "deviceInfo == null");
            return;
        }
        if (serviceDataList == null) {
            LogUtil4.warnWithFile(true, TAG, "jsonArray == null");
            return;
        }
        // Result 0 maps to "SUCCESS" and any other value to "OTHTER", which the callee reports
        // with flag 0. Duration is now minus startTime in milliseconds, narrowed to int by
        // CommonUtils2.safeLongToInt; a start 2300 ms ago gives 2300.
        reportEcologicalDeviceResult(deviceInfo, result == 0 ? "SUCCESS" : "OTHTER", failDescription,
                CommonUtils2.safeLongToInt(System.currentTimeMillis() - startTime), serviceDataList);
    }

    /**
     * 上报插件安装成功
     *
     * @param prodId      产品ID
     * @param versionName 服务端版本号
     * @param versionCode 安装版本号
     */
    public static void reportPluginInstallSuccess(String prodId, String versionName, int versionCode) {
        // Version codes below 1 and empty product ids are rejected; versionName is not checked and
        // may be sent as null.
        if (TextUtils.isEmpty(prodId) || versionCode < 1) {
            LogUtil4.warnWithFile(true, TAG, "reportPluginInstallSuccess: params error");
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "reportPluginInstallSuccess: prodId ", prodId, ", versionCode ", versionCode);
        Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
        LinkedHashMap<String, String> params = new LinkedHashMap<>(3);
        params.put("prodId", prodId);
        params.put("versionName", versionName);
        params.put("versionCode", String.valueOf(versionCode));
        // Goes through onEvent, so no success flag is attached, unlike the onEventWithParam calls
        // elsewhere.
        BiAnalyticsManager.getInstance(activity).onEvent("pluginInstallSuccess", params);
    }

    /**
     * 上报设备同步结果
     *
     * @param result         是否成功
     * @param thirdPartyName 第三方名称
     * @param snList         设备列表
     */
    public static void reportSyncDevice(boolean result, String thirdPartyName, String snList) {
        LinkedHashMap<String, String> value = new LinkedHashMap<>(5);
        value.put("thirdpartyname", thirdPartyName);
        // result is sent as "true" or "false" and also picks the flag below: true gives 1, false
        // gives 0.
        value.put("result", String.valueOf(result));
        // The whole serial list string is passed through maskHashedId as one value, so when called
        // from reportSyncDeviceList the JSON array of already masked serials is masked once more
        // as a single string.
        value.put("dev_list", Sha256Utils.maskHashedId(snList));
        BiAnalyticsManager biAnalyticsManager = BiAnalyticsManager.getInstance(ActivityStackManager.getInstance()
                .getCurrentActivity());
        biAnalyticsManager.onEventWithParam("sync_device", result ? 1 : 0, value);
    }

    /**
     * Turns each serial in the list into a JSON object holding its masked form and reports the
     * array through reportSyncDevice. A null or empty list sends nothing. A null entry becomes an
     * object with an empty device_sn, so the array length still matches the input; for example
     * ["s1", null] gives two objects, the second with device_sn "".
     */
    public static void reportSyncDeviceList(boolean result, String thirdPartyName, List<String> deviceList) {
        if (CommonUtils2.isListEmpty(deviceList)) {
            return;
        }
        JSONArray dataMap = new JSONArray();
        for (String device : deviceList) {
            JSONObject value = new JSONObject();
            if (device != null) {
                value.put("device_sn", Sha256Utils.maskHashedId(device));
            } else {
                value.put("device_sn", "");
            }
            dataMap.add(value);
        }
        reportSyncDevice(result, thirdPartyName, dataMap.toString());
    }

    /**
     * 上报账号绑定或解绑结果
     *
     * @param isBind         是否为绑定
     * @param thirdPartyName 第三方名称
     * @param result         是否成功
     * @param entrance       入口
     */
    public static void reportBindAccount(boolean isBind, String thirdPartyName, boolean result, String entrance) {
        LinkedHashMap<String, String> value = new LinkedHashMap<>(5);
        value.put("thirdpartyname", thirdPartyName);
        value.put("result", String.valueOf(result));
        value.put("key_entrance", entrance);
        BiAnalyticsManager biAnalyticsManager = BiAnalyticsManager.getInstance(ActivityStackManager.getInstance()
                .getCurrentActivity());
        // The event name follows isBind and the flag follows result, giving four combinations; for
        // example a failed unbind sends unbind_account with flag 0.
        biAnalyticsManager.onEventWithParam(isBind ? "bind_account" : "unbind_account", result ? 1 : 0, value);
    }

    /**
     * 上报事件开始
     *
     * @param key       bi值
     * @param eventType 事件类型
     * @param value     HashMap
     */
    public static void sendBiEvent(String key, int eventType, LinkedHashMap<String, String> value) {
        BiAnalyticsManager biAnalyticsManager = BiAnalyticsManager.getInstance(ActivityStackManager.getInstance()
                .getCurrentActivity());
        // Forwards to onEventStart unchanged; key and map are not checked here, unlike
        // sendBiEventIfKeyValid, which calls onEventEnd.
        biAnalyticsManager.onEventStart(key, eventType, value);
    }

    /**
     * 上报是否为第三方账号绑定接口返回结果
     *
     * @param thirdPartyName 厂商英文名变量
     * @param key            bi值
     * @param prodId         设备产品id
     * @param result         结果
     */
    public static void reportThirdPartyAuthResult(String thirdPartyName, String key, String prodId, int result) {
        // A third-party name and an event key are required; prodId may be empty or null.
        if (TextUtils.isEmpty(thirdPartyName) || TextUtils.isEmpty(key)) {
            return;
        }
        LinkedHashMap<String, String> value = new LinkedHashMap<>(5);
        value.put("thirdpartyname", thirdPartyName);
        value.put("result", String.valueOf(result));
        value.put("product_id", prodId);
        BiAnalyticsManager biAnalyticsManager = BiAnalyticsManager.getInstance(ActivityStackManager.getInstance()
                .getCurrentActivity());
        // Result 0 means success: result 0 sends flag 1 with "result" "0", while result 5 sends
        // flag 0 with "result" "5".
        biAnalyticsManager.onEventWithParam(key, (result == 0) ? 1 : 0, value);
    }

    /**
     * 上报混合事件
     *
     * @param key       bi值
     * @param eventFlag 是否成功
     * @param value     HashMap值
     */
    public static void sendBiEventWithType(String key, int eventFlag, LinkedHashMap<String, String> value) {
        BiAnalyticsManager biAnalyticsManager = BiAnalyticsManager.getInstance(ActivityStackManager.getInstance()
                .getCurrentActivity());
        // Key, flag and map go to onEventWithParam as given, with no checks.
        biAnalyticsManager.onEventWithParam(key, eventFlag, value);
    }

    /**
     * 上报第三方应用提醒
     *
     * @param subOperId         子操作id
     * @param remindThirdAppCnt 提醒的第三方应用数
     */
    public static void reportThirdAppRemind(String subOperId, String remindThirdAppCnt) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // Each parameter is added only if non-empty, so the event may go out with an empty map; it
        // is still sent with flag 1.
        if (!TextUtils.isEmpty(subOperId)) {
            params.put("sub_oper_id", subOperId);
        }
        if (!TextUtils.isEmpty(remindThirdAppCnt)) {
            params.put("third_remind_app_cnt", remindThirdAppCnt);
        }

        BiAnalyticsManager biAnalyticsManager = BiAnalyticsManager.getInstance(ActivityStackManager.getInstance().getCurrentActivity());
        biAnalyticsManager.onEventWithParam("key_third_app_remind", 1, params);
    }

    /**
     * 如果key有效，则上报事件结束
     *
     * @param key       bi值
     * @param eventType 事件类型
     * @param value     HashMap
     */
    public static void sendBiEventIfKeyValid(String key, int eventType, LinkedHashMap<String, String> value) {
        // An empty or null key returns without calling the manager.
        if (TextUtils.isEmpty(key)) {
            return;
        }
        BiAnalyticsManager biAnalyticsManager = BiAnalyticsManager.getInstance(ActivityStackManager.getInstance()
                .getCurrentActivity());
        biAnalyticsManager.onEventEnd(key, eventType, value);
    }

    /**
     * 上报设备转移结果（家庭转移）
     *
     * @param homeIdBefore       转移前家庭编号
     * @param homeIdAfter        转移后家庭编号
     * @param roomId             转移后房间编号
     * @param deviceInfoTableIds 转移设备的设备编号
     */
    public static void reportTransferDevice(String homeIdBefore, String homeIdAfter,
                                            String roomId, List<String> deviceInfoTableIds) {
        // Checks run in order and the first failure logs one warning and stops: before-id, its
        // home name, after-id, its home name, room id, then the id list. Home names come from
        // HomeDataBaseApi, so an id with no stored home name also drops the event.
        if (TextUtils.isEmpty(homeIdBefore)) {
            LogUtil4.warnWithFile(true, TAG, "reportTransferDevice beforeHomeId is empty");
            return;
        }
        String homeNameBefore = HomeDataBaseApi.getHomeNameByHomeId(homeIdBefore);
        if (TextUtils.isEmpty(homeNameBefore)) {
            LogUtil4.warnWithFile(true, TAG, "reportTransferDevice beforeName is empty");
            return;
        }
        if (TextUtils.isEmpty(homeIdAfter)) {
            LogUtil4.warnWithFile(true, TAG, "reportTransferDevice afterHomeId is empty");
            return;
        }
        String homeNameAfter = HomeDataBaseApi.getHomeNameByHomeId(homeIdAfter);
        if (TextUtils.isEmpty(homeNameAfter)) {
            LogUtil4.warnWithFile(true, TAG, "reportTransferDevice afterName is empty");
            return;
        }
        if (TextUtils.isEmpty(roomId)) {
            LogUtil4.warnWithFile(true, TAG, "reportTransferDevice roomId is empty");
            return;
        }
        // Only null is rejected; an empty list passes and is sent as "[]".
        if (deviceInfoTableIds == null) {
            LogUtil4.warnWithFile(true, TAG, "reportTransferDevice deviceIds is null");
            return;
        }
        LinkedHashMap<String, String> value = new LinkedHashMap<>(10);
        value.put("multi_home_id_before", homeIdBefore);
        value.put("multi_home_name_before", homeNameBefore);
        value.put("multi_home_id_after", homeIdAfter);
        value.put("multi_home_name_after", homeNameAfter);
        value.put("multi_home_room_id", roomId);
        // The device id list is serialized to a JSON array string with fastjson, for example
        // ["d1","d2"].
        value.put("multi_home_device_id", JSON.toJSONString(deviceInfoTableIds));
        BiAnalyticsManager biAnalyticsManager = BiAnalyticsManager.getInstance(ActivityStackManager.getInstance()
                .getCurrentActivity());
        biAnalyticsManager.onEvent("Multi_Home_transfer_device", value);
    }

    /**
     * 如果key有效，则上报不含用户id的事件
     *
     * @param key       bi值
     * @param eventFlag 是否成功
     * @param value     HashMap值
     */
    public static void sendBiEventIfKeyValidWithType(String key, int eventFlag, LinkedHashMap<String, String> value) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        BiAnalyticsManager biAnalyticsManager = BiAnalyticsManager.getInstance(
                ActivityStackManager.getInstance().getCurrentActivity());
        // Uses onEventExceptUserId rather than onEventWithParam; the key check is the only guard.
        biAnalyticsManager.onEventExceptUserId(key, eventFlag, value);
    }

    /**
     * 上报场景开关
     *
     * @param smartSwitchKey 场景key
     * @param deviceCount    设备列表对应设备个数
     * @param value          设备列表
     */
    public static void reportDeviceSmartGroupSwitch(String smartSwitchKey, int deviceCount,
                                                    LinkedHashMap<String, String> value) {
        // A null key or null map logs and returns; deviceCount is not range checked.
        if (smartSwitchKey == null || value == null) {
            LogUtil4.warnWithFile(true, TAG, "reportDeviceSmartGroupSwitch Param is wrong.");
            return;
        }
        // The current home id is masked and added only when one exists; the caller's map is
        // changed in place, so its own entries come ahead of the added keys.
        String homeId = DataBaseApi.getCurrentHomeId();
        if (!TextUtils.isEmpty(homeId)) {
            homeId = Sha256Utils.maskHashedId(homeId);
            value.put("home_id", homeId);
        }
        value.put("smart_switch_key", smartSwitchKey);
        value.put("device_count", String.valueOf(deviceCount));

        BiAnalyticsManager biAnalyticsManager = BiAnalyticsManager.getInstance(ActivityStackManager.getInstance().getCurrentActivity());
        biAnalyticsManager.onEvent("key_device_category_switch", value);
    }

    /**
     * 上报我的界面入口点击事件
     *
     * @param value 子操作id
     */
    public static void reportMineEntryClick(String value) {
        // The activity is fetched before the empty check, so it is read even when nothing is sent.
        Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
        if (value == null || TextUtils.isEmpty(value)) {
            return;
        }
        // Each known key gets a fixed sub-operation name, or a marker naming MineFragment as the
        // source; any other key is sent under its own name with an empty map. In every branch the
        // key itself is the event name and the flag is 1.
        if (TextUtils.equals(value, "key_mine_vmall")) {
            LinkedHashMap<String, String> params = new LinkedHashMap<>();
            params.put("sub_oper_id", "vmall");
            BiAnalyticsManager.getInstance(activity).onEventWithParam(value, 1, params);
        } else if (TextUtils.equals(value, "key_mine_settings")) {
            LinkedHashMap<String, String> params = new LinkedHashMap<>();
            params.put("sub_oper_id", "settings");
            BiAnalyticsManager.getInstance(activity).onEventWithParam(value, 1, params);
        } else if (TextUtils.equals(value, "key_mine_feedback")) {
            LinkedHashMap<String, String> params = new LinkedHashMap<>();
            params.put("sub_oper_id", "feedback");
            BiAnalyticsManager.getInstance(activity).onEventWithParam(value, 1, params);
        } else if (TextUtils.equals(value, "key_whole_house_intelligent")) {
            LinkedHashMap<String, String> params = new LinkedHashMap<>();
            params.put("key_whole_house_intelligent", "MineFragment");
            BiAnalyticsManager.getInstance(activity).onEventWithParam(value, 1, params);
        } else if (TextUtils.equals(value, "key_view_hot_events_feed_pag")) {
            LinkedHashMap<String, String> params = new LinkedHashMap<>();
            params.put("key_view_hot_events_feed_pag", "MineFragment");
            BiAnalyticsManager.getInstance(activity).onEventWithParam(value, 1, params);
        } else {
            LinkedHashMap<String, String> params = new LinkedHashMap<>(10);
            BiAnalyticsManager.getInstance(activity).onEventWithParam(value, 1, params);
        }
    }

    /**
     * 上报商城点击
     *
     * @param value 子操作id
     */
    public static void reportVmallClick(String value) {
        // The sub-operation id is reported under the same event key that reportMineEntryClick uses
        // in its first branch, so both land on one event.
        if (value == null || TextUtils.isEmpty(value)) {
            return;
        }
        Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("sub_oper_id", value);
        BiAnalyticsManager.getInstance(activity).onEventWithParam("key_mine_vmall", 1, params);
    }

    /**
     * 上报APP升级入口
     *
     * @param curVer  当前
     * @param newVer  最新
     * @param hasNew  是否有新版本
     */
    public static void reportAppUpgrade(String curVer, String newVer, boolean hasNew) {
        // Both version strings are required; whether a newer version exists is decided by the
        // caller and sent as "true" or "false".
        if (TextUtils.isEmpty(curVer) || TextUtils.isEmpty(newVer)) {
            return;
        }
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("sub_oper_id", "app_upgrade");
        params.put("cur_version", curVer);
        params.put("new_version", newVer);
        params.put("has_new_ver", String.valueOf(hasNew));
        Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
        // Sent under key_mine_settings with sub_oper_id app_upgrade, sharing that event key with
        // reportMineSettingsSwitch.
        BiAnalyticsManager.getInstance(activity).onEventWithParam("key_mine_settings", 1, params);
    }

    /**
     * 上报设置界面开关变化
     *
     * @param value    子操作id
     * @param isOpen   当前开关状态
     * @param jsonData 时长
     */
    public static void reportMineSettingsSwitch(String value, boolean isOpen, String jsonData) {
        // No input is checked; null values are put into the map as they are.
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("sub_oper_id", value);
        params.put("enabled", String.valueOf(isOpen));
        params.put("key_duration", jsonData);
        Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
        BiAnalyticsManager.getInstance(activity).onEventWithParam("key_mine_settings", 1, params);
    }

    /**
     * 上报关于界面操作
     *
     * @param subOperId 子操作id
     * @param enabled   开关状态
     */
    public static void reportMineAbout(String subOperId, String enabled) {
        Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("sub_oper_id", subOperId);
        params.put("enabled", enabled);
        BiAnalyticsManager.getInstance(activity).onEventWithParam("key_mine_about", 1, params);
    }

    /**
     * 上报home开机情况
     *
     * @param loginStatus  登录状态
     * @param appUse       APP使用情况
     * @param smtdevNum    设备数
     * @param appMode      APP模式
     */
    public static void reportNewStarts(int loginStatus, int appUse, int smtdevNum, int appMode) {
        Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
        LinkedHashMap<String, String> params = new LinkedHashMap<>();

        // All four values are sent as decimal strings; their meaning is set by the caller.
        params.put("loginStatus", String.valueOf(loginStatus));
        params.put("key_app_use", String.valueOf(appUse));

        // 这个用户设备数
        params.put("key_smtdev_num", String.valueOf(smtdevNum));

        params.put("appMode", String.valueOf(appMode));
        BiAnalyticsManager.getInstance(activity).onEventWithParam("key_new_num_starts", 1, params);
    }

    /**
     * 用户登录后上报启动信息
     *
     * @param activity   上下文
     * @param eventKey   事件key
     * @param deviceNum  设备数量
     * @param deviceList 设备列表
     * @param appUse     APP使用情况
     */
    public static void reportAppStartInfo(Activity activity, String eventKey, int deviceNum,
                                          JSONArray deviceList, String appUse) {
        // The user id stored under "last_id" must be non-empty or nothing is sent; the buffer
        // holding "|USERID|" is built before this check and is simply discarded on that path.
        String userId = DataBaseApi.getInternalStorage("last_id");
        final int capacity = 16;
        StringBuffer sb = new StringBuffer(capacity);
        sb.append("|USERID|");

        if (TextUtils.isEmpty(userId)) {
            return;
        }
        // A null activity falls back to the current one from the stack.
        if (activity == null) {
            activity = ActivityStackManager.getInstance().getCurrentActivity();
        }
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("key_uuid", LogFileManager.getAppInstallUuid());
        params.put("key_smtdev_num", String.valueOf(deviceNum));
        params.put("key_app_use", appUse);
        // deviceList is serialized here as JSON text, so callers must pass a non-null array.
        params.put("key_smtdev_lst", deviceList.toString());
        params.put("cpu_architecture_type", CpuArchUtil.getArchType());

        // The masked user id becomes a map key with the marker "|USERID|" as its value, while the
        // raw id is what goes to onUserLogin.
        params.put(Sha256Utils.maskHashedId(userId), sb.toString());
        BiAnalyticsManager.getInstance(activity).onUserLogin(activity, userId, eventKey, params);
    }

    /**
     * 上报主动启动
     *
     * @param activity  上下文
     * @param appUse    APP使用情况
     * @param deviceNum 设备数量
     */
    public static void reportNumStart(Activity activity, String appUse, int deviceNum) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // The numeric key carries a fixed marker value, sent alongside CPU architecture, app use
        // and device count.
        params.put("10012", "|NUM_START|");
        params.put("cpu_architecture_type", CpuArchUtil.getArchType());
        params.put("key_app_use", appUse);
        params.put("key_smtdev_num", String.valueOf(deviceNum));
        // The activity is passed on as given, with no fallback to the stack, unlike
        // reportAppStartInfo.
        BiAnalyticsManager.getInstance(activity).onAppStart(params);
    }

    /**
     * webView界面使用时长打点
     *
     * @param url       webView的URL
     * @param mTimeMap  webView的URL对应的显示开始时间
     * @param startFlag 是否去掉URL中的参数
     */
    public static void reportH5PageDuration(String url, HashMap<String, Long> mTimeMap, boolean startFlag) {
        // The caller owns mTimeMap and passes the same instance on every page change; after a call
        // that gets past the first check it holds only the new url and its start time in
        // milliseconds. Nothing happens when the map or the current activity is null.
        Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
        if (mTimeMap != null && activity != null) {
            // If the incoming url, cut at the first '?' when startFlag is set, is already the
            // tracked page, nothing is reported and its start time is kept. For example, map
            // {"p":1000}, url "p?x=1" and startFlag true give key "p", which matches, so the
            // method returns.
            if (mTimeMap.size() > 0 && mTimeMap.containsKey(startFlag && url != null ? url.split("\\?")[0] : url)) {
                return;
            }
            boolean isAddParams = false;
            LinkedHashMap<String, String> hasnMap = new LinkedHashMap<>();
            // Every tracked entry with a non-null key writes into the same three keys, so with
            // several entries only the last one iterated is reported.
            for (Map.Entry<String, Long> entry : mTimeMap.entrySet()) {
                if (entry != null) {
                    final String urlKey = entry.getKey();
                    if (urlKey != null) {
                        // Duration is now minus the stored start: a start of 1000 and a now of
                        // 4000 give key_duration "3000".
                        long pageDuration = System.currentTimeMillis() - entry.getValue();
                        hasnMap.put("key_url", urlKey);
                        hasnMap.put("key_duration", String.valueOf(pageDuration));
                        String appVer = StringUtils3.getAppVersionName(activity);
                        hasnMap.put("key_app_ver", appVer);
                        isAddParams = true;
                    }
                }
            }
            // The old page is dropped before the new one is stored, so a page's time runs from the
            // call that made it current until the next call for a different url.
            mTimeMap.clear();
            // A null url just ends tracking: the map stays empty, and the previous page, if any,
            // is still reported.
            if (url != null) {
                if (startFlag) {
                    String key = url.split("\\?")[0];
                    mTimeMap.put(key, System.currentTimeMillis());
                } else {
                    mTimeMap.put(url, System.currentTimeMillis());
                }
            }

            // The event is sent only if some entry had a non-null key; the first call with an
            // empty map only starts timing.
            if (isAddParams) {
                BiAnalyticsManager.getInstance(activity).onEvent("key_vmall_h5_page", hasnMap);
            }
        }
    }

    /**
     * 上报H5事件
     *
     * @param key    bi值
     * @param h5Info H5上报的json数据
     */
    public static void reportH5Event(String key, String h5Info) {
        LinkedHashMap<String, String> params;
        try {
            // Parses into an ordered map so the H5 payload keeps its key order; a null result logs
            // an error and sends nothing.
            LinkedHashMap<?, ?> parsed = JSON.parseObject(h5Info, LinkedHashMap.class);
            if (parsed == null) {
                LogUtil4.error(TAG, "bi_H5Info is empty");
                return;
            }
            // Entries whose key or value is not a String, such as numbers, booleans or nested
            // objects, are dropped; for example {"a":"x","n":2} keeps only a.
            params = new LinkedHashMap<>(parsed.size());
            for (Map.Entry<?, ?> entry : parsed.entrySet()) {
                if (entry == null) {
                    continue;
                }
                Object entryKey = entry.getKey();
                Object entryValue = entry.getValue();
                // 只保留字符串类型的键值
                if (entryKey instanceof String && entryValue instanceof String) {
                    params.put((String) entryKey, (String) entryValue);
                }
            }
        } catch (JSONException | NumberFormatException e) {
            // A parse failure logs and sends nothing; the key itself is never checked.
            LogUtil4.error(TAG, "bi_H5Info parse exception");
            return;
        }
        // The surviving entries are sent with flag 1 under the caller's key.
        BiAnalyticsManager.getInstance(ActivityStackManager.getInstance().getCurrentActivity())
                .onEventWithParam(key, 1, params);
    }

    /**
     * 上报带设备信息的H5事件
     *
     * @param key       bi值
     * @param h5Info    H5上报的json数据
     * @param sn        设备sn
     * @param model     设备型号
     * @param productId 设备产品ID
     */
    public static void reportH5EventWithSn(String key, String h5Info, String sn, String model, String productId) {
        try {
            // The H5 JSON gets the masked serial and a model added and is then re-serialized; both
            // values are strings, so they pass reportH5Event's String-only filter.
            JSONObject object = JSON.parseObject(h5Info);
            object.put("device_sn", Sha256Utils.maskHashedId(sn));
            // An empty model falls back to the device list table lookup for productId, giving ""
            // when none is found.
            if (!TextUtils.isEmpty(model)) {
                object.put("device_model", model);
            } else {
                object.put("device_model", getDeviceModelFromMainHelp(productId));
            }
            h5Info = object.toJSONString();
        } catch (JSONException | NumberFormatException e) {
            // On a parse failure h5Info keeps the text the caller passed, so reportH5Event parses
            // that original text again and handles the failure itself.
            LogUtil4.error(TAG, "reportH5EventWithSn, bi_H5Info parse exception");
        }
        reportH5Event(key, h5Info);
    }

    /**
     * 上报弹框对新用户的行为
     *
     * @param cancelFlag 行为
     */
    public static void reportNewUserDialogAction(int cancelFlag) {
        Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
        LinkedHashMap<String, String> params = new LinkedHashMap<>();

        // The flag is always 1; the caller's int is carried in the action field as a decimal
        // string.
        params.put("action", String.valueOf(cancelFlag));
        BiAnalyticsManager.getInstance(activity).onEventWithParam("key_newuser_dialog_acion",
                1, params);
    }

    /**
     * 上报首页新用户弹框
     *
     * @param newUserFlag tab索引
     */
    public static void reportShowNewUserDialog(int newUserFlag) {
        Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
        LinkedHashMap<String, String> params = new LinkedHashMap<>();

        params.put("tabIndex", String.valueOf(newUserFlag));
        BiAnalyticsManager.getInstance(activity).onEventWithParam("key_show_newuser_dialog",
                1, params);
    }

    /**
     * 上报编辑APP启动
     *
     * @param loginflag tab索引
     */
    public static void reportEditAppLaunch(int loginflag) {
        Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
        LinkedHashMap<String, String> params = new LinkedHashMap<>();

        params.put("tabIndex", String.valueOf(loginflag));
        BiAnalyticsManager.getInstance(activity).onEventWithParam("key_edit_app_launch",
                1, params);
    }

    /**
     * 上报引导登录操作
     *
     * @param loginflag tab索引
     * @param isChanged 操作
     */
    public static void reportGuideLoginAction(int loginflag, int isChanged) {
        Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
        LinkedHashMap<String, String> params = new LinkedHashMap<>();

        params.put("tabIndex", String.valueOf(loginflag));

        params.put("action", String.valueOf(isChanged));
        BiAnalyticsManager.getInstance(activity).onEventWithParam("key_guide_login_action",
                1, params);
    }

    /**
     * 上报退出家庭组
     *
     * @param logout 管理员id
     */
    public static void reportQuitFamilyGroup(String logout) {
        // A null or empty admin id drops the event silently.
        if (logout == null || TextUtils.isEmpty(logout)) {
            return;
        }
        Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("admin_id", logout);
        BiAnalyticsManager.getInstance(activity).onEventWithParam("key_quit_family_group", 1, params);
    }

    /**
     * 上报创建默认家庭
     */
    public static void reportCreateDefaultHome() {
        Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // The time field holds whatever CollectorUtils.getCurrentTime returns, in its format.
        params.put("time", CollectorUtils.getCurrentTime());
        BiAnalyticsManager.getInstance(activity).onEventWithParam("key_create_default_home", 1, params);
    }

    /**
     * 上报内容类型
     *
     * @param noneProdId 设备产品ID
     */
    public static void reportContentType(String noneProdId) {
        // The product id is compared with two fixed ids: the first gives isBind "1", the second
        // "2", and any other id, including null, gives "0".
        String cellularProdId = "00A";
        String csnProdId = "A15";
        String valueTemp = "2";
        String value = "0";
        if (TextUtils.equals(noneProdId, cellularProdId)) {
            value = "1";
        } else if (TextUtils.equals(noneProdId, csnProdId)) {
            value = valueTemp;
        }
        LinkedHashMap<String, String> params = new LinkedHashMap<>(10);
        params.put("isBind", value);
        BiAnalyticsManager.getInstance(ActivityStackManager.getInstance()
                .getCurrentActivity()).onEvent("key_content_type", params);
    }

    /**
     * 上报监测红外遥控器类型
     *
     * @param context 上下文
     */
    public static void reportGoInfrared(Context context) {
        // The caller's context is preferred; only a null one falls back to the current activity.
        Context actionContext = (context == null)
                ? ActivityStackManager.getInstance().getCurrentActivity()
                : context;
        final LinkedHashMap<String, String> bodyParams = new LinkedHashMap<>(10);
        // Phone brand, model and OS release are read from android.os.Build.
        bodyParams.put("key_phone_manufacturer", Build.BRAND);
        bodyParams.put("key_phone_type", Build.MODEL);
        bodyParams.put("key_phone_os_ver", Build.VERSION.RELEASE);
        String appVer = StringUtils3.getAppVersionName(actionContext);
        bodyParams.put("key_app_ver", appVer);
        BiAnalyticsManager.getInstance(actionContext).onEvent("key_go_infrared", bodyParams);
    }

    /**
     * 上报背光feed事件
     *
     * @param eventType 事件类型
     */
    public static void reportBacklightFeedEvent(String eventType) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>(10);
        // eventType is sent as given, even when null or empty.
        params.put("eventType", eventType);
        BiAnalyticsManager.getInstance(ActivityStackManager.getInstance().getCurrentActivity())
                .onEvent("key_backlight_feed_event", params);
    }

    /**
     * 上报HMS成员邀请
     *
     * @param entrance  入口
     * @param memberNum 成员数
     */
    public static void reportHmsMemberInvite(String entrance, int memberNum) {
        // An empty entrance or a member count of zero or less logs and drops the event.
        if (TextUtils.isEmpty(entrance) || memberNum <= 0) {
            LogUtil4.warnWithFile(true, TAG, "Param is wrong.");
            return;
        }
        LinkedHashMap<String, String> params = new LinkedHashMap<>(10);
        params.put("entrance", entrance);
        params.put("member_num", String.valueOf(memberNum));
        BiAnalyticsManager.getInstance(ActivityStackManager.getInstance().getCurrentActivity())
                .onEvent("key_hms_member_invite", params);
    }

    /**
     * 上报HMS成员通知
     *
     * @param entrance 入口
     * @param action   操作
     */
    public static void reportHmsMemberNotice(String entrance, String action) {
        // Both fields are required; either one empty logs and drops the event.
        if (TextUtils.isEmpty(entrance) || TextUtils.isEmpty(action)) {
            LogUtil4.warnWithFile(true, TAG, "Param is empty.");
            return;
        }
        LinkedHashMap<String, String> params = new LinkedHashMap<>(10);
        params.put("entrance", entrance);
        params.put("action", action);
        BiAnalyticsManager.getInstance(ActivityStackManager.getInstance().getCurrentActivity())
                .onEvent("key_hms_member_notice", params);
    }

    /**
     * 上报设备快捷开关控制
     *
     * @param smtdevice 设备
     */
    public static void reportDeviceQuickSwitchControl(AiLifeDeviceEntity smtdevice) {
        // A device with info is required; the serial is masked, while product id and model are
        // sent as they are.
        if (smtdevice == null || smtdevice.getDeviceInfo() == null) {
            return;
        }
        DeviceInfoEntity deviceInfo = smtdevice.getDeviceInfo();
        LinkedHashMap<String, String> params = new LinkedHashMap<>(10);
        params.put("device_product_id", deviceInfo.getProductId());
        params.put("device_model", deviceInfo.getModel());
        params.put("device_sn", Sha256Utils.maskHashedId(deviceInfo.getSn()));
        BiAnalyticsManager.getInstance(ActivityStackManager.getInstance().getCurrentActivity())
                .onEvent("key_device_quick_switch_control", params);
    }

    /**
     * 上报替换设备结果
     *
     * @param faultyProdIds  故障设备产品ID
     * @param replaceProdIds 替换设备产品ID
     * @param result         结果
     */
    public static void reportReplaceDeviceResult(Set<String> faultyProdIds, Set<String> replaceProdIds, int result) {
        // Null sets are rejected and empty ones are sent; each set is written in its toString
        // form, for example "[p1, p2]" for a HashSet.
        if (faultyProdIds == null || replaceProdIds == null) {
            LogUtil4.warnWithFile(true, TAG, "reportReplaceDeviceResult: params error");
            return;
        }
        LinkedHashMap<String, String> params = new LinkedHashMap<>(3);
        params.put("faulty_device_pid", faultyProdIds.toString());
        params.put("replace_device_pid", replaceProdIds.toString());
        params.put("replace_device_result", String.valueOf(result));
        BiAnalyticsManager.getInstance(ActivityStackManager.getInstance().getCurrentActivity())
                .onEvent("key_replace_device_result", params);
    }

    /**
     * 上报用户体验计划开关
     *
     * @param isOpen    开关
     * @param userType  用户类型
     * @param productId 产品ID
     */
    public static void reportUserExperienceSwitch(int isOpen, String userType, String productId) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>(5);
        // isOpen is an int here and is sent in decimal, unlike reportDeviceCategoryComplexCheck,
        // which maps a boolean to 1 or 0.
        params.put("isOpen", String.valueOf(isOpen));
        params.put("userType", userType);
        params.put("productId", productId);
        BiAnalyticsManager.getInstance(ActivityStackManager.getInstance().getCurrentActivity())
                .onEvent("key_userexperice_switch", params);
    }

    /**
     * 上报页面进入
     *
     * @param activity 页面
     * @param userId   用户id
     */
    public static void reportActivityResume(Activity activity, String userId) {
        // Uses the given activity rather than the top of the stack, and reports only the masked
        // user id.
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("key_user_id", Sha256Utils.maskHashedId(userId));
        BiAnalyticsManager.getInstance(activity).onResume(activity, params);
    }

    /**
     * 上报页面离开
     *
     * @param activity 页面
     * @param userId   用户id
     */
    public static void reportActivityPause(Activity activity, String userId) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("key_user_id", Sha256Utils.maskHashedId(userId));
        // Counterpart of reportActivityResume: it goes to onPause with the same masked user id
        // field.
        BiAnalyticsManager.getInstance(activity).onPause(activity, params);
    }

    /**
     * 上报控制界面的controlStyle
     *
     * @param productId      设备ProductId
     * @param isNativeScreen 设备是否原生的
     */
    public static void reportDeviceControlStyle(String productId, boolean isNativeScreen) {
        // Nothing is sent for an empty product id.
        if (!TextUtils.isEmpty(productId)) {
            LinkedHashMap<String, String> params = new LinkedHashMap<>();
            // key_device_control_style_id   bi上报控制界面的controlStyle
            // key_pro_id                    Product ID
            // key_is_native_style           是原生的 / 不是原生的
            // key_user_id                   bi user id
            params.put("key_pro_id", productId);
            params.put("key_is_native_style", isNativeScreen ? "true" : "false");
            String userId = DataBaseApi.getInternalStorage("last_id");
            // The user id here goes through CollectorUtils.encodeUserId, not the
            // Sha256Utils.maskHashedId used in most other methods.
            params.put("key_user_id", CollectorUtils.encodeUserId(userId));
            BiAnalyticsManager
                    .getInstance(ActivityStackManager.getInstance().getCurrentActivity())
                    .onEvent("key_device_control_style_id", params);
        }
    }

    /**
     * 上报修改壁纸
     *
     * @param wallpaperItem wallpaperItem
     */
    public static void reportUseWallpaper(WallpaperItem wallpaperItem) {
        // A null item logs and returns; its four fields are sent as read, without checks.
        if (wallpaperItem == null) {
            LogUtil4.warnWithFile(true, TAG, "reportUseWallpaper wallpaperItem == null");
            return;
        }
        LinkedHashMap<String, String> params = new LinkedHashMap<>(10);
        params.put("wallpaper_id", wallpaperItem.getWallpaperId());
        params.put("wallpaper_name", wallpaperItem.getWallpaperName());
        params.put("wallpaper_type_id", wallpaperItem.getWallpaperTypeId());
        params.put("wallpaper_type_name", wallpaperItem.getWallpaperTypeName());
        BiAnalyticsManager.getInstance(ActivityStackManager.getInstance().getCurrentActivity())
                .onEvent("key_use_wallpaper", params);
    }

    /**
     * 上报多家庭信息
     *
     * @param key        bi值
     * @param homeNameId 当前家庭id
     * @param homeName   当前家庭名称
     */
    public static void reportMultiHomeBiEvent(String key, String homeNameId, String homeName) {
        // Key, home id and home name are checked in that order, each failure logging its own
        // warning.
        if (TextUtils.isEmpty(key)) {
            LogUtil4.warnWithFile(true, TAG, "reportMultiHomeBiUtil biKey is empty");
            return;
        }
        if (TextUtils.isEmpty(homeNameId)) {
            LogUtil4.warnWithFile(true, TAG, "reportMultiHomeBiUtil homeId is empty");
            return;
        }
        if (TextUtils.isEmpty(homeName)) {
            LogUtil4.warnWithFile(true, TAG, "reportMultiHomeBiUtil homeName is empty");
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "reportMultiHomeBiUtil: biKey = " + key);
        Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
        LinkedHashMap<String, String> params = new LinkedHashMap<>(10);
        params.put("multi_home_name", homeName);
        params.put("multi_home_id", homeNameId);
        BiAnalyticsManager.getInstance(activity).onEvent(key, params);
    }

    /**
     * 上报多家庭信息
     *
     * @param key         bi值
     * @param pageUserId  所属家庭id
     * @param pageHomeId  当前家庭id
     */
    public static void reportMultiHomesInfo(String key, String pageUserId, String pageHomeId) {
        if (TextUtils.isEmpty(key)) {
            LogUtil4.warnWithFile(true, TAG, "reportMultiHomesInfo biKey is empty");
            return;
        }
        if (TextUtils.isEmpty(pageUserId) || TextUtils.isEmpty(pageHomeId)) {
            LogUtil4.warnWithFile(true, TAG, "reportMultiHomesInfo ownerHomeId or homeId is empty");
            return;
        }
        // Both ids are resolved to names through HomeDataBaseApi; pageUserId is looked up as a
        // home id and its name is reported as the owner home name, and a missing name for either
        // one drops the event.
        String ownerHomeName = HomeDataBaseApi.getHomeNameByHomeId(pageUserId);
        String homeName = HomeDataBaseApi.getHomeNameByHomeId(pageHomeId);
        if (TextUtils.isEmpty(ownerHomeName) || TextUtils.isEmpty(homeName)) {
            LogUtil4.warnWithFile(true, TAG, "reportMultiHomesInfo ownerHomeName or homeName is empty");
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "reportMultiHomesInfo: biKey = " + key);
        Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
        LinkedHashMap<String, String> params = new LinkedHashMap<>(10);
        params.put("multi_home_owner_name", ownerHomeName);
        params.put("multi_home_owner_id", pageUserId);
        params.put("multi_home_name", homeName);
        params.put("multi_home_id", pageHomeId);
        BiAnalyticsManager.getInstance(activity).onEvent(key, params);
    }

    /**
     * 上报鸿蒙升级提醒
     *
     * @param key         bi值
     * @param upgradeType 提醒类型
     * @param prodId      产品id
     * @param version     目标版本
     */
    public static void reportHarmonyUpgradeTips(String key, String upgradeType, String prodId, String version) {
        // Four fields are required in turn; the first empty one logs a warning and stops.
        if (TextUtils.isEmpty(key)) {
            LogUtil4.warnWithFile(true, TAG, "reportHarmonyUpgradeTips biKey is empty");
            return;
        }
        if (TextUtils.isEmpty(upgradeType)) {
            LogUtil4.warnWithFile(true, TAG, "reportHarmonyUpgradeTips notifyType is empty");
            return;
        }
        if (TextUtils.isEmpty(prodId)) {
            LogUtil4.warnWithFile(true, TAG, "reportHarmonyUpgradeTips productId is empty");
            return;
        }
        if (TextUtils.isEmpty(version)) {
            LogUtil4.warnWithFile(true, TAG, "reportHarmonyUpgradeTips targetVersion is empty");
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "reportMultiHomeInfo: biKey = " + key);
        Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
        LinkedHashMap<String, String> params = new LinkedHashMap<>(10);
        params.put("noticeType", upgradeType);
        params.put("productId", prodId);
        params.put("targetVersion", version);
        BiAnalyticsManager.getInstance(activity).onEvent(key, params);
    }

    /**
     * 上报WeChat跳转event
     *
     * @param shareTo 跳转来源
     * @param prodId  跳转内容id
     */
    public static void reportPlatformWeChatDump(int shareTo, String prodId) {
        // Only the content id is required; shareTo is sent in decimal without a range check.
        if (TextUtils.isEmpty(prodId)) {
            LogUtil4.warnWithFile(true, TAG, "reportPlatformWeChatDump dumpContentId is empty");
            return;
        }
        LinkedHashMap<String, String> params = new LinkedHashMap<>(10);
        params.put("dump_from", String.valueOf(shareTo));
        params.put("dump_content_id", prodId);
        BiAnalyticsManager.getInstance(ActivityStackManager.getInstance().getCurrentActivity())
                .onEvent("platform_wechat_dump", params);
    }

    /**
     * 上报vmall推送
     *
     * @param vmallPushUrl  推送url
     * @param vmallPosition 推送位置
     */
    public static void reportVmallPush(String vmallPushUrl, String vmallPosition) {
        // Only the url is required; the position may be null.
        if (TextUtils.isEmpty(vmallPushUrl)) {
            LogUtil4.warnWithFile(true, TAG, "Param is empty.");
            return;
        }
        Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
        LinkedHashMap<String, String> params = new LinkedHashMap<>(10);
        params.put("vmall_push_url", vmallPushUrl);
        params.put("vmall_push_pisition", vmallPosition);
        BiAnalyticsManager.getInstance(activity).onEvent("key_vmall_push", params);
    }

    /**
     * 上报消息中心入口点击事件
     */
    public static void reportAccessMsgCenter() {
        // Sent with an empty map, so the event key alone carries the meaning.
        BiAnalyticsManager.getInstance(ActivityStackManager.getInstance().getCurrentActivity())
                .onEvent("key_access_msg_center", new LinkedHashMap<>(10));
    }

    /**
     * 上报精选推送点击事件
     *
     * @param messageType 点击的消息类型
     */
    public static void reportDiscoveryPushClick(String messageType) {
        if (TextUtils.isEmpty(messageType)) {
            LogUtil4.warnWithFile(true, TAG, "messageType is empty");
            return;
        }
        LinkedHashMap<String, String> params = new LinkedHashMap<>(10);
        // Like and star map to push type "1" and comment to "2"; any other non-empty type still
        // sends the event, without push_type_id.
        if (messageType.equals("discoverLike") || messageType.equals(
                "discoverStar")) {
            params.put("push_type_id", "1");
        }
        if (messageType.equals("discoverComment")) {
            params.put("push_type_id", "2");
        }
        BiAnalyticsManager.getInstance(ActivityStackManager.getInstance()
                .getCurrentActivity()).onEvent("key_discovery_push_click", params);
    }

    /**
     * 广告BI上报
     *
     * @param subOperId 标识
     * @param value     时长
     * @param activity  标题
     * @param url       广告url
     */
    public static void reportAdvertisementOperation(String subOperId, String value, String activity, String url) {
        // Only an empty url stops the event; the parameter named activity holds a title string and
        // is sent under "title".
        if (TextUtils.isEmpty(url)) {
            return;
        }
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("sub_oper_id", subOperId);
        params.put("duration", value);
        params.put("title", activity);
        params.put("key_url", url);
        Context context = ActivityStackManager.getInstance().getCurrentActivity();
        String appVer = StringUtils3.getAppVersionName(context);
        params.put("key_app_ver", appVer);
        BiAnalyticsManager.getInstance(context).onEvent("key_advertisment_operation", params);
        StringUtils3.getAppVersionName(context);
    }

    /**
     * 默认开启bi上报
     */
    public static void initBiSdk() {
        // Marks initialization, then calls onAppEnd with the application context and a null map,
        // so this does not depend on an Activity being on the stack.
        initialized = true;
        Context context = AppGlobals.getAppContext();
        BiAnalyticsManager biAnalyticsManager = BiAnalyticsManager.getInstance(context);
        biAnalyticsManager.onAppEnd(context, null);
    }

    /**
     * 上报banner页展示
     *
     * @param bannerId bannerId
     */
    public static void reportFeedBannerShow(String bannerId) {
        // The three banner methods share one shape: an empty id logs and stops, otherwise the id
        // is sent under "id" to that method's own event key.
        if (TextUtils.isEmpty(bannerId)) {
            LogUtil4.warnWithFile(true, TAG, "reportFeedBannerShow: params error");
            return;
        }
        final Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
        LinkedHashMap<String, String> params = new LinkedHashMap<>(3);
        params.put("id", bannerId);
        BiAnalyticsManager.getInstance(activity).onEvent("key_feed_banner_show", params);
    }

    /**
     * 上报banner页关闭
     *
     * @param bannerId bannerId
     */
    public static void reportFeedBannerClose(String bannerId) {
        if (TextUtils.isEmpty(bannerId)) {
            LogUtil4.warnWithFile(true, TAG, "reportFeedBannerClose: params error");
            return;
        }
        final Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
        LinkedHashMap<String, String> params = new LinkedHashMap<>(3);
        params.put("id", bannerId);
        BiAnalyticsManager.getInstance(activity).onEvent("key_flag_feed_banner_close", params);
    }

    /**
     * 上报banner页点击
     *
     * @param bannerId bannerId
     */
    public static void reportFeedBannerClick(String bannerId) {
        if (TextUtils.isEmpty(bannerId)) {
            LogUtil4.warnWithFile(true, TAG, "reportFeedBannerClick: params error");
            return;
        }
        final Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
        LinkedHashMap<String, String> params = new LinkedHashMap<>(3);
        params.put("id", bannerId);
        BiAnalyticsManager.getInstance(activity).onEvent("key_flag_feed_banner_click", params);
    }

    /**
     * 设备控制入口点击
     *
     * @param deviceInfo 设备信息
     */
    public static void reportDeviceControlActivity(DeviceInfoEntity deviceInfo) {
        if (deviceInfo == null) {
            return;
        }
        // The manufacturer code is resolved to a name through DeviceInfoUtils, and the model is
        // passed in the deviceType slot of the overload below.
        String manu = deviceInfo.getManu();
        reportDeviceControlActivity(manu, DeviceInfoUtils.getManufacturerName(manu), deviceInfo.getSn(),
                deviceInfo.getModel(), deviceInfo.getProductId());
    }

    /**
     * 设备控制入口点击
     *
     * @param manu          厂商编码
     * @param manuName      厂商名称
     * @param sn            设备号
     * @param deviceType    设备类型
     * @param deviceProdId  设备产品ID
     */
    public static void reportDeviceControlActivity(String manu, String manuName, String sn,
                                                   String deviceType, String deviceProdId) {
        // Product id is the only required field; the other values may be null.
        if (TextUtils.isEmpty(deviceProdId)) {
            return;
        }
        LinkedHashMap<String, String> params = new LinkedHashMap<>(10);
        params.put("10018", "|DEVICE_CONTROL_ACTIVITY|");
        params.put("device_factory_code", manu);
        params.put("device_factory_name", manuName);
        // The serial is masked and added only when present, so the device_sn key is absent for
        // devices without one.
        if (!TextUtils.isEmpty(sn)) {
            params.put("device_sn", Sha256Utils.maskHashedId(sn));
        }
        // The user id from "last_id" is encoded with CollectorUtils.encodeUserId before it is
        // added.
        params.put("key_user_id", CollectorUtils.encodeUserId(DataBaseApi.getInternalStorage("last_id")));
        params.put("device_type", deviceType);
        params.put("device_product_id", deviceProdId);
        // The same deviceType value fills both device_type and device_model.
        params.put("device_model", deviceType);
        Context context = ActivityStackManager.getInstance().getCurrentActivity();
        String appVer = StringUtils3.getAppVersionName(context);
        params.put("key_app_ver", appVer);
        BiAnalyticsManager.getInstance(context).onEvent("key_device_control_activity", params);
    }

    /**
     * Returns the model recorded in the device list table for a product id, or "" when the id is
     * empty or no row exists. Each call queries DeviceListManager directly rather than going
     * through deviceListCache.
     */
    public static String getDeviceModelFromMainHelp(String productId) {
        if (TextUtils.isEmpty(productId)) {
            LogUtil4.warnWithFile(true, TAG, "getDeviceModeFromMainHelp : productId is null");
            return "";
        }
        MainHelpEntity item = DeviceListManager.getDeviceListTableByDeviceId(productId);
        if (item != null) {
            return item.getDeviceModel();
        }
        return "";
    }

    /**
     * Cached lookup of the device list row for a product id. A miss calls cacheDeviceListEntity,
     * which stores the row only when one is found, so unknown ids are queried again on every call
     * and return null; an empty id also returns null.
     */
    public static MainHelpEntity getDeviceListTableByProductId(String productId) {
        if (TextUtils.isEmpty(productId) || deviceListCache == null) {
            LogUtil4.warnWithFile(true, TAG, "getDeviceListTableByProductId, productId is null");
            return null;
        }
        if (!deviceListCache.containsKey(productId)) {
            cacheDeviceListEntity(productId);
        }
        return deviceListCache.get(productId);
    }

    /**
     * Fetches the row for a product id and stores it in deviceListCache, replacing any earlier
     * entry for that id; a null row leaves the cache unchanged. No method in this class removes
     * entries.
     */
    public static void cacheDeviceListEntity(String productId) {
        MainHelpEntity deviceListTable = DeviceListManager.getDeviceListTableByDeviceId(productId);
        if (deviceListTable == null) {
            return;
        }
        deviceListCache.put(productId, deviceListTable);
    }

    /**
     * Puts the five arguments into fixed slots of an ordered map: subOperId under sub_oper_id,
     * mode under causecode, clickNo under faildescription, oldProd under scene and clickType, in
     * decimal, under duration. causecode is the key reportMgtDeviceResult reads to pick its flag,
     * so (mode "SUCCESS", clickType 3) gives flag 1 there and duration "3".
     */
    public static LinkedHashMap<String, String> buildReportParams(String subOperId, String mode,
                                                                  String clickNo,
                                                                  String oldProd, int clickType) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>(5);
        params.put("sub_oper_id", subOperId);
        params.put("causecode", mode);
        params.put("faildescription", clickNo);
        params.put("scene", oldProd);
        params.put("duration", String.valueOf(clickType));
        return params;
    }

    /**
     * Fills a new DeviceInfoTable whose three fields are the ones reportDeviceGroupMgtResult
     * reads: deviceType becomes the product id, model the device type and sn the room name. Each
     * empty or null input is replaced by "", so these three fields are never null.
     */
    public static DeviceInfoTable buildDeviceInfoTable(String deviceType, String model, String sn) {
        DeviceInfoTable deviceTable = new DeviceInfoTable();
        deviceTable.setProductId(TextUtils.isEmpty(deviceType) ? "" : deviceType);
        deviceTable.setDeviceType(TextUtils.isEmpty(model) ? "" : model);
        deviceTable.setRoomName(TextUtils.isEmpty(sn) ? "" : sn);
        return deviceTable;
    }

    /**
     * 设置BI上报跟隐私协议一致
     *
     * @param activity activity
     */
    public static void setupBiReporting(Activity activity) {
        // Reporting is enabled only when the "bi" feature is on, the region check returns false
        // and the privacy agreement is accepted; if any of these fails, reporting is turned off.
        boolean enable = CustCommUtil.isFeatureEnabled("bi") && !CustCommUtil.isGlobalRegion()
            && PrivacyConfirmUtil.isAgreement();

        BiAnalyticsManager.getInstance(activity).setEnabled(enable);
        // The same value is kept in biEnabled so isBiEnabled can answer without asking the
        // manager.
        biEnabled = enable;
    }

    /**
     * Returns the flag set by the last setupBiReporting call, or false before any such call.
     */
    public static boolean isBiEnabled() {
        return biEnabled;
    }

    /**
     * 上报鸿蒙升级提示点击
     *
     * @param key       bi值
     * @param entrance  入口
     * @param productId 设备产品ID
     * @param version   升级版本
     */
    public static void reportHarmonyUpgradeEvent(String key, String entrance, String productId, String version) {
        // Only the key is required; entrance, product id and version may be null and are sent as
        // given.
        if (TextUtils.isEmpty(key)) {
            return;
        }
        LinkedHashMap<String, String> params = new LinkedHashMap<>(10);
        params.put("entrance", entrance);
        params.put("device_product_id", productId);
        params.put("version", version);
        BiAnalyticsManager.getInstance(ActivityStackManager.getInstance().getCurrentActivity()).onEvent(key, params);
    }
}
