/*
 * Helps an ArkUI-X page exchange data with the native side: it assembles the JSON parameter
 * payloads handed to ArkUI, resolves the bundle and instance names, builds the ArkMethodBridge and
 * tracks id-to-service relations. Two factory methods create it, either for a BaseArkActivity
 * carrying an entity JSON or for a platform activity. bundleName, serviceName and
 * accessRelationMap are shared state. getBundleName, setBundleName or getPlatFromBundleName must
 * run before initBridge and getInstanceName, and serviceName must be set by getBundleName or
 * registerCommentService before insertAccessRelation can store anything. release drops both
 * activity references and deregisters the bind task for the current serviceName.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.arkui.activity.AppPlatFormArkActivity;
import com.huawei.smarthome.arkui.activity.BaseArkActivity;
import com.huawei.smarthome.arkui.bridge.ArkMethodBridge;
import com.huawei.smarthome.common.db.dbmanager.ArkUiXPluginInfoTableManager;
import com.huawei.smarthome.common.db.dbtable.othertable.ArkUiXPluginInfoTable;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;

import java.util.Date;
import java.util.HashMap;

/**
 * Arkui-x能力桥接辅助类
 *
 */
public class ArkBridgeHelper {
    public static final String TAG = "le2";
    /**
     * Set only by the entity constructor; it is null for helpers made with createForPlatform.
     */
    public BaseArkActivity activity;
    /**
     * Set only by the platform constructor; initBridge prefers it over activity whenever it is
     * non-null.
     */
    public AppPlatFormArkActivity platformActivity;
    public ArkMethodBridge arkBridge;

    /**
     * Device entity JSON parsed by getBundleName; it is null for platform helpers.
     */
    public String entityJson;

    /**
     * Holds either the device product id from getBundleName or the fixed comment service name from
     * registerCommentService. It is the value stored in accessRelationMap and the key used for
     * bind-task deregistration.
     */
    public String serviceName;

    /**
     * ArkUI page address that getBundleName, setBundleName or getPlatFromBundleName may replace;
     * initBridge and getInstanceName read it.
     */
    public String bundleName;

    public int bridgeType;

    /**
     * Maps a relation id to serviceName; it stays null until the first successful
     * insertAccessRelation.
     */
    public HashMap<String, String> accessRelationMap;

    public ArkBridgeHelper(@NonNull BaseArkActivity activity, String entityJson, int value) {
        this.activity = activity;
        this.entityJson = entityJson;
        this.bridgeType = value;
    }

    public ArkBridgeHelper(@NonNull AppPlatFormArkActivity activity, int value) {
        this.platformActivity = activity;
        this.bridgeType = value;
    }

    /**
     * 创建为平台态Arkui辅助类
     *
     * @param activity 平台态Activity
     * @param value 桥配置
     * @return this
     */
    public static ArkBridgeHelper createForPlatform(@NonNull AppPlatFormArkActivity activity, int value) {
        return new ArkBridgeHelper(activity, value);
    }

    /**
     * 创建桥辅助类
     *
     * @param activity arkui对应Activity
     * @param entityJson 需要传入Arkui中的数据
     * @param value 桥配置
     * @return this
     */
    public static ArkBridgeHelper create(@NonNull BaseArkActivity activity, String entityJson, int value) {
        return new ArkBridgeHelper(activity, entityJson, value);
    }

    /**
     * 将传入信息拼装为 Json body传给ArkUi的map
     *
     * @param bundleName 包名
     * @param accessId 业务号
     * @param pageName 页面名
     * @param params 参数
     * @return String
     */
    public String buildCommonJsonBody(String bundleName, String accessId, String pageName, String params) {
        // bundleName and accessId are required, while pageName and params may be empty. Example:
        // an empty accessId logs a warning and returns an empty string instead of a body.
        if (TextUtils.isEmpty(bundleName) || TextUtils.isEmpty(accessId)) {
            Logger4.warnWithFile(true, TAG, "buildCommonJsonBody invalid params");
            return "";
        }

        // Every entry has the same shape: the value, type 10 and its key name. The array order is
        // accessId, bundleName, pageName, params, openTime.
        JSONObject accessIdJson = new JSONObject();
        accessIdJson.put("value", accessId);
        accessIdJson.put("type", 10);
        accessIdJson.put("key", "accessId");

        JSONObject bundleNameJson = new JSONObject();
        bundleNameJson.put("value", bundleName);
        bundleNameJson.put("type", 10);
        bundleNameJson.put("key", "bundleName");

        JSONObject pageNameJson = new JSONObject();
        pageNameJson.put("value", pageName);
        pageNameJson.put("type", 10);
        pageNameJson.put("key", "pageName");

        JSONObject paramsJson = new JSONObject();
        paramsJson.put("value", params);
        paramsJson.put("type", 10);
        paramsJson.put("key", "params");

        JSONObject openTimeJson = new JSONObject();
        // openTime is the current epoch time in milliseconds, sent as a decimal string.
        openTimeJson.put("value", String.valueOf(new Date().getTime()));
        openTimeJson.put("type", 10);
        openTimeJson.put("key", "openTime");

        JSONArray jsonArray = new JSONArray();
        jsonArray.add(accessIdJson);
        jsonArray.add(bundleNameJson);
        jsonArray.add(pageNameJson);
        jsonArray.add(paramsJson);
        jsonArray.add(openTimeJson);

        // The entry array is wrapped under a single params key before serialization.
        JSONObject result = new JSONObject();
        result.put("params", jsonArray);
        return JsonUtils3.serializeToJson(result);
    }

    /**
     *  构建传输数据
     *
     * @param entityJson arkui页面入参
     * @param bundleName 包名
     * @param accessId 业务号
     * @param hianalyticsData config数据
     * @param safeIntent 页面入参
     * @return 构建完的字符串
     */
    public String buildJsonBodyWithIntent(String entityJson,
        String bundleName, String accessId, String hianalyticsData, SafeIntent safeIntent) {
        // Each parameter is added only when present, so the array length varies with the input.
        // config, accessId, entity and bundleName are skipped only on null and are kept even when
        // empty.
        JSONArray jsonArray = new JSONArray();
        if (hianalyticsData != null) {
            JSONObject json = new JSONObject();
            json.put("value", hianalyticsData);
            json.put("type", 10);
            json.put("key", "config");
            jsonArray.add(json);
        }

        if (accessId != null) {
            JSONObject json = new JSONObject();
            json.put("value", accessId);
            json.put("type", 10);
            json.put("key", "accessId");
            jsonArray.add(json);
        }

        if (entityJson != null) {
            JSONObject json = new JSONObject();
            json.put("value", entityJson);
            json.put("type", 10);
            json.put("key", "entity");
            jsonArray.add(json);
        }

        if (bundleName != null) {
            JSONObject json = new JSONObject();
            json.put("value", bundleName);
            json.put("type", 10);
            json.put("key", "bundleName");
            jsonArray.add(json);
        }

        // safeIntent is dereferenced here, so this method needs a non-null intent even though
        // appendPushMessageParams tolerates null.
        String pageName = safeIntent.getStringExtra("pageName");
        // pageName is handled differently from the earlier fields: an empty string is skipped as
        // well as null.
        if (!TextUtils.isEmpty(pageName)) {
            JSONObject json = new JSONObject();
            json.put("value", pageName);
            json.put("type", 10);
            json.put("key", "pageName");
            jsonArray.add(json);
        }

        // Appends homeId and the push event fields after the fixed entries, so they always come
        // last in the array.
        appendPushMessageParams(jsonArray, safeIntent);

        JSONObject result = new JSONObject();
        result.put("params", jsonArray);
        return JsonUtils3.serializeToJson(result);
    }

    /**
     * Adds homeId only when the intent carries an "entity" extra. An empty entity still adds
     * homeId with an empty value. The homeId value is taken from the entity's homeId field.
     */
    public final void appendPushMessageParams(JSONArray jsonArray, SafeIntent safeIntent) {
        if (safeIntent == null) {
            return;
        }
        String aiLifeEntityStr = safeIntent.getStringExtra("entity");
        // Without an entity extra nothing is appended, not even the push message fields below.
        if (aiLifeEntityStr == null) {
            return;
        }
        // Example: an entity extra holding homeId h1 yields a homeId entry with value h1. A
        // missing or empty homeId field in the JSON falls back to an empty value.
        String homeId = !TextUtils.isEmpty(aiLifeEntityStr)
                ? JsonUtils3.getStringFromJsonString(aiLifeEntityStr, "homeId") : "";
        JSONObject homeIdJson = new JSONObject();
        homeIdJson.put("value", TextUtils.isEmpty(homeId) ? "" : homeId);
        homeIdJson.put("type", 10);
        homeIdJson.put("key", "homeId");
        jsonArray.add(homeIdJson);

        // 推送内容
        String pushMessageStr = safeIntent.getStringExtra("push_message");
        // The push message is optional. When it is present, eventId, eventType and devId are
        // appended together, and each falls back to an empty value when its field is missing.
        if (!TextUtils.isEmpty(pushMessageStr)) {
            JSONObject pushMessage = JsonUtils3.parseJsonObject(pushMessageStr);
            // Push JSON that cannot be parsed stops the method here, and the homeId entry already
            // added stays in the array.
            if (pushMessage == null) {
                return;
            }
            String eventId = pushMessage.getString("eventId");
            JSONObject eventIdJson = new JSONObject();
            eventIdJson.put("value", TextUtils.isEmpty(eventId) ? "" : eventId);
            eventIdJson.put("type", 10);
            eventIdJson.put("key", "eventId");
            jsonArray.add(eventIdJson);
            String eventType = pushMessage.getString("eventType");
            JSONObject eventTypeJson = new JSONObject();
            eventTypeJson.put("value", TextUtils.isEmpty(eventType) ? "" : eventType);
            eventTypeJson.put("type", 10);
            eventTypeJson.put("key", "eventType");
            jsonArray.add(eventTypeJson);
            String devId = pushMessage.getString("devId");
            JSONObject devIdJson = new JSONObject();
            devIdJson.put("value", TextUtils.isEmpty(devId) ? "" : devId);
            devIdJson.put("type", 10);
            devIdJson.put("key", "devId");
            jsonArray.add(devIdJson);
        }
    }

    /**
     * 移除存在于map中的关联
     *
     * @param id 关联的id，map中key：id，value：serviceName
     */
    public void removeAccessRelation(String id) {
        // If insertAccessRelation never created the map, removal is a logged no-op.
        if (TextUtils.isEmpty(id) || accessRelationMap == null) {
            Logger4.warnWithFile(true, TAG, "param invalid");
            return;
        }
        accessRelationMap.remove(id);
    }

    /**
     * 插入id与serviceName的关联
     *
     * @param id 必填，关联的id
     */
    public void insertAccessRelation(String id) {
        // serviceName must be set first; otherwise the relation is dropped with a warning.
        if (TextUtils.isEmpty(id) || TextUtils.isEmpty(serviceName)) {
            Logger4.warnWithFile(true, TAG, "setAccessRelationMap id is empty");
            return;
        }
        if (accessRelationMap == null) {
            // The map is created lazily with initial capacity 16, and inserting an existing id
            // replaces its serviceName.
            accessRelationMap = new HashMap<>(16);
        }
        accessRelationMap.put(id, serviceName);
        Logger4.infoWithFile(true, TAG, "insertAccessRelation");
    }

    /**
     * 初始化bridge
     */
    public void initBridge(int type) {
        Logger4.infoWithFile(true, TAG, "initBridge | release old bridge");
        // Platform helpers get a bridge without the relation map. Entity helpers pass the map as
        // it stands at this moment, which is null if no relation has been inserted yet. The
        // bundleName argument is whatever was resolved before this call.
        if (platformActivity != null) {
            arkBridge = ArkMethodBridge.newInstance(
                platformActivity, "ailife-arkuix-bridge", type, bundleName, null);
            return;
        }
        arkBridge = ArkMethodBridge.newInstance(activity, "ailife-arkuix-bridge", type, bundleName,
                accessRelationMap);
    }

    /**
     * 注册评论服务
     */
    public void registerCommentService() {
        // Fixes serviceName to the comment service name, which later becomes the value stored by
        // insertAccessRelation and the key deregistered by release.
        serviceName = "discoveryCommentService";
        HostServiceConnector.getInstance().registerServiceBindTask(serviceName, null);
    }

    /**
     * 以当前serviceName提交服务绑定任务
     */
    public void unregisterCommentService() {
        HostServiceConnector.getInstance().registerServiceBindTask(serviceName, null);
    }

    /**
     * 获取Activity
     *
     * @return 获取Activity
     */
    public BaseArkActivity getActivity() {
        return activity;
    }

    /**
     * 获取arkBridge
     *
     * @return 获取arkBridge
     */
    public ArkMethodBridge getArkBridge() {
        return arkBridge;
    }

    /**
     * 通过aiLifeDeviceEntity获取bundleName数据
     *
     * @return 获取的包名
     */
    public String getBundleName() {
        Logger4.infoWithFile(true, TAG, "DeviceCommonArkActivity getBundleName");
        // Parses entityJson into a device entity. A null or unparseable string, or an entity
        // without device info, leaves bundleName unchanged.
        AiLifeDeviceEntity aiLifeDeviceEntity = JsonUtils3.parseObjectOfClass(entityJson,
                AiLifeDeviceEntity.class);
        if (aiLifeDeviceEntity == null || aiLifeDeviceEntity.getDeviceInfo() == null) {
            Logger4.warnWithFile(true, TAG, "aiLifeDeviceEntity invalid");
            return bundleName;
        }
        // Side effect: serviceName becomes the device product id even when the lookup below finds
        // no plugin record.
        serviceName = aiLifeDeviceEntity.getDeviceInfo().getProductId();
        ArkUiXPluginInfoTable savedTable = ArkUiXPluginInfoTableManager.getInstance()
                .getCrossInstalledPluginInfoByProductId(serviceName);
        if (savedTable == null) {
            Logger4.warnWithFile(true, TAG, "no saved table");
            return bundleName;
        }
        // The plugin record's main page replaces bundleName without the @bundle: prefix check that
        // setBundleName applies.
        bundleName = savedTable.getMainPage();
        return bundleName;
    }

    /**
     * 获取ArkUi-X 对应的实例名
     *
     * @return 实例名
     */
    public String getInstanceName() {
        // A null or empty bundleName yields an empty instance name.
        if (TextUtils.isEmpty(bundleName)) {
            Logger4.warnWithFile(true, TAG, "getInstanceName is empty");
            return "";
        }
        // Every @bundle: address maps to one fixed instance name, so all such pages share it. Any
        // other value is returned unchanged as the instance name.
        if (bundleName.startsWith("@bundle:")) {
            return "com.huawei.hmos.ailife:arkuix_host:ArkuixAbility:";
        }
        return bundleName;
    }

    /**
     * 获取bundleName地址
     *
     * @return bundleName
     */
    public String getPlatFromBundleName() {
        Logger4.infoWithFile(true, TAG, "ArkUi-X PlatFromBundleName getBundleName");
        // Overwrites bundleName with a fixed comment page address that starts with @bundle:, so
        // getInstanceName then returns the fixed instance name.
        bundleName = "@bundle:com.huawei.hmos.ailife/discoveryCommentService/ets/pages/DiscoveryCommentPage";
        return bundleName;
    }

    /**
     * 释放bridge
     */
    public void release() {
        // After this, getActivity returns null and initBridge has no activity to pass.
        this.activity = null;
        this.platformActivity = null;
        // Deregistration uses the current serviceName, so it must still hold the value that was
        // used at registration.
        HostServiceConnector.getInstance().deregisterServiceBindTask(serviceName);
    }

    /**
     * 设置bundleName
     *
     * @param name bundleName
     */
    public void setBundleName(String name) {
        // Only @bundle: addresses are accepted. Anything else is ignored with a warning and the
        // previous bundleName stays.
        if (TextUtils.isEmpty(name) || !name.startsWith("@bundle:")) {
            Logger4.warnWithFile(true, TAG, "setBundleName name is invalid");
            return;
        }
        this.bundleName = name;
    }
}
