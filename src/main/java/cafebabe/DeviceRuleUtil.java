/*
 * Static helpers for device pages. They classify devices by type, product id and profile, copy a
 * source device's rule templates onto another device, and pass delete and group-update results
 * back to a web bridge with a toast. The rule copy runs through syncDeviceRulesInternal. It reads
 * the source's stored rule JSON, names each rule for the target device, creates the rules not yet
 * present through prepareRuleInfo, then removes the target's rules whose names were not produced.
 * Profile checks look up DeviceProfileManager by product id and walk services and characteristics
 * by exact string match.
 */
package cafebabe;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;

import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.hilink.framework.kit.entity.deviceprofile.CharacteristicInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.hilink.framework.kit.entity.deviceprofile.ServiceInfo;
import com.huawei.hilink.framework.kit.entity.rule.ActionPushEntity;
import com.huawei.hilink.framework.kit.entity.rule.BaseActionEntity;
import com.huawei.hilink.framework.kit.entity.rule.BaseConditionEntity;
import com.huawei.hilink.framework.kit.entity.rule.ClickAction;
import com.huawei.hilink.framework.kit.entity.rule.ConditionDeviceDataEntity;
import com.huawei.hilink.framework.kit.entity.rule.ParameterJsonObject;
import com.huawei.hilink.framework.kit.entity.rule.PushInfo;
import com.huawei.hilink.framework.kit.entity.rule.RuleInfoEntity;
import com.huawei.hilink.framework.kit.utils.RuleParseUtil;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceIftttManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceIftttTable;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.DeviceGroupUpdateEntity;
import com.huawei.smarthome.common.lib.constants.PluginApi;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.smarthome.homeservice.manager.device.DeviceManager;
import com.huawei.smarthome.homeservice.manager.device.DeviceProfileManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Rule and ifttt related util functions.
 *
 */
public class DeviceRuleUtil {
    public static final String TAG = DeviceRuleUtil.class.getSimpleName();

    public static final ConcurrentHashMap<String, Boolean> deviceRuleStatusMap = new ConcurrentHashMap<>(16);

    /**
     * Device types that isSpecialDeviceType accepts; matching is exact, so a value such as "25"
     * does not match "025".
     */
    public static final String[] deviceTypes = new String[]{"025"};
    /**
     * Product ids that isSpecialProduct accepts, compared exactly and case-sensitively.
     */
    public static final String[] productIds = new String[]{
        "116V", "108M", "108Q", "108R",
        "206W", "131Y", "205O",
    };
    /**
     * Device types that hasMatchingService accepts when the entity has no service list at all
     * (null, as opposed to an empty list).
     */
    public static final String[] noServiceDeviceTypes = new String[]{"012", "013", "006", "005", "01E", "01B",
        "01D", "01C"};

    /**
     * Determine whether the device type is in the special device type list
     * 确定设备类型是否在特殊设备类型列表中
     *
     * @param entity device entity
     * @return true if the device type is in the list, otherwise false
     */
    public static boolean isSpecialDeviceType(AiLifeDeviceEntity entity) {
        // A null entity or missing device info gives false. Otherwise the device type must equal
        // one entry of deviceTypes; a null type matches nothing because no entry is null.
        if (Objects.isNull(entity) || Objects.isNull(entity.getDeviceInfo())) {
            return false;
        }
        String deviceType = entity.getDeviceInfo().getDeviceType();
        for (String temp : deviceTypes) {
            if (TextUtils.equals(deviceType, temp)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Determine whether the product is in the special product list
     * 判断产品是否在特殊产品列表中
     *
     * @param entity device entity
     * @return Is in the list and return true, not in the list and return false
     */
    public static boolean isSpecialProduct(AiLifeDeviceEntity entity) {
        // Same null handling as isSpecialDeviceType, but the product id is compared against
        // productIds.
        if (Objects.isNull(entity) || Objects.isNull(entity.getDeviceInfo())) {
            return false;
        }
        String productId = entity.getDeviceInfo().getProductId();
        for (String temp : productIds) {
            if (TextUtils.equals(temp, productId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Is the device a router or of a special device type?
     *
     * @param aiLifeDeviceEntity device entity.
     * @return true if the device is a router or of a special device type
     */
    public static boolean isRouterOrSpecialDevice(AiLifeDeviceEntity aiLifeDeviceEntity) {
        // True when the device type is listed in deviceTypes or ProductUtils.isRouterMbbDevice
        // accepts the entity's getProdId(). Both lookups are run before the result is combined.
        if (Objects.isNull(aiLifeDeviceEntity)) {
            return false;
        }
        boolean isSpecialType = isSpecialDeviceType(aiLifeDeviceEntity);
        boolean isRouter = ProductUtils.isRouterMbbDevice(aiLifeDeviceEntity.getProdId());
        return isSpecialType || isRouter;
    }

    public static boolean isCameraDevice(String deviceId) {
        // An empty or null id returns false without reading the camera list; otherwise the id must
        // equal one entry of PluginApi.getCameraDeviceList() exactly.
        if (TextUtils.isEmpty(deviceId)) {
            return false;
        }
        for (String id : PluginApi.getCameraDeviceList()) {
            if (TextUtils.equals(id, deviceId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Determine whether a product has a function
     * 判断该产品是否有该能力
     *
     * @param productId      Product Id
     * @param serviceId      Service Id
     * @param characteristic Characteristic
     * @return Yes return true, no return false
     * 是返回true，不是返回false
     */
    public static boolean hasCharacteristic(String productId, String serviceId, String characteristic) {
        // Returns true on the first service whose id equals serviceId and which lists a
        // characteristic with that name. A service with the right id but no such characteristic is
        // skipped and the search goes on, so duplicate service entries are tolerated. Example:
        // with services [switch:{on}, battery:{level}], (pid, "battery", "level") is true and
        // (pid, "switch", "level") is false. Any empty argument, a missing profile or an empty
        // service list gives false.
        if (TextUtils.isEmpty(productId) || TextUtils.isEmpty(serviceId) || TextUtils.isEmpty(characteristic)) {
            return false;
        }
        DeviceProfileConfig deviceProfile = DeviceProfileManager.getDeviceProfile(productId);
        if (Objects.isNull(deviceProfile)) {
            return false;
        }
        List<ServiceInfo> serviceInfoList = deviceProfile.getServices();
        if (serviceInfoList == null || serviceInfoList.isEmpty()) {
            return false;
        }
        for (ServiceInfo serviceInfo : serviceInfoList) {
            if (Objects.isNull(serviceInfo) || !TextUtils.equals(serviceInfo.getServiceId(), serviceId)) {
                continue;
            }
            List<CharacteristicInfo> characteristicInfoList = serviceInfo.getCharacteristics();
            if (characteristicInfoList == null || characteristicInfoList.isEmpty()) {
                continue;
            }
            for (CharacteristicInfo characteristicInfo : characteristicInfoList) {
                if (Objects.isNull(characteristicInfo)
                    || !TextUtils.equals(characteristicInfo.getCharacteristicName(), characteristic)) {
                    continue;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Determine whether you have the battery service 判断是否有电池服务
     *
     * @param entity AiLifeDeviceEntity
     * @return Yes return true, no return false 是返回true，不是返回false
     */
    public static boolean isSupportBattery(AiLifeDeviceEntity entity) {
        // Performs the same profile walk as hasCharacteristic with service "battery" and
        // characteristic "level". The product id comes from the entity's device info, and a null
        // entity or info is logged before returning false.
        if (Objects.isNull(entity) || Objects.isNull(entity.getDeviceInfo())) {
            LogUtil4.warnWithFile(true, TAG, "isSupportBatteryFunction entity is null or entity.devInfo is null");
            return false;
        }
        String pid = entity.getDeviceInfo().getProductId();
        if (TextUtils.isEmpty(pid)) {
            return false;
        }
        DeviceProfileConfig deviceProfileConfig = DeviceProfileManager.getDeviceProfile(pid);
        if (Objects.isNull(deviceProfileConfig)) {
            return false;
        }
        List<ServiceInfo> serviceList = deviceProfileConfig.getServices();
        if (serviceList == null || serviceList.isEmpty()) {
            return false;
        }
        for (ServiceInfo serviceInfo : serviceList) {
            if (Objects.isNull(serviceInfo) || !TextUtils.equals(serviceInfo.getServiceId(), "battery")) {
                continue;
            }

            List<CharacteristicInfo> characteristicList = serviceInfo.getCharacteristics();
            if (characteristicList == null || characteristicList.isEmpty()) {
                continue;
            }

            for (CharacteristicInfo characteristicInfo : characteristicList) {
                if (Objects.isNull(characteristicInfo)
                    || !TextUtils.equals(characteristicInfo.getCharacteristicName(), "level")) {
                    continue;
                }

                return true;
            }
        }
        return false;
    }

    /**
     * Replaces every "{$deviceId}" token with the target id, still wrapped in "{$...}". Example:
     * "Door open {$deviceId}" with id "abc" becomes "Door open {$abc}". A name without the token
     * gives an empty string, which syncDeviceRulesInternal treats as a signal to skip that rule.
     */
    public static String replaceDeviceIdPlaceholder(@NonNull RuleInfoEntity ruleInfoEntity,
            @NonNull String deviceId) {
        String name = ruleInfoEntity.getName();
        if (TextUtils.isEmpty(name) || !name.contains("{$deviceId}")) {
            return "";
        }
        return name.replace("{$deviceId}", "{$" + deviceId + "}");
    }

    /**
     * Rewrites, in place, the device id of each device-data condition that has device info. Other
     * condition types and conditions without info are left as they are. A list that CommonUtils2
     * reports as empty is a no-op.
     */
    public static void setConditionDeviceId(@NonNull RuleInfoEntity ruleInfoEntity,
            @NonNull String targetDeviceId) {
        List<BaseConditionEntity> conditionEntityList = ruleInfoEntity.getConditions();
        if (CommonUtils2.isListEmpty(conditionEntityList)) {
            return;
        }
        for (BaseConditionEntity conditionEntity : conditionEntityList) {
            if (!(conditionEntity instanceof ConditionDeviceDataEntity)) {
                continue;
            }
            ConditionDeviceDataEntity deviceDataEntity = (ConditionDeviceDataEntity) conditionEntity;
            if (deviceDataEntity.getDeviceInfo() == null) {
                continue;
            }
            deviceDataEntity.getDeviceInfo().setDeviceId(targetDeviceId);
        }
    }

    /**
     * Points the click action of each push action at this device's page by writing one intent URI
     * into its parameter object. Non-push actions, and push actions whose push info, click action
     * or parameter is null, are skipped; nothing missing is created.
     */
    public static void setActionJumpIntent(@NonNull RuleInfoEntity ruleInfoEntity, @NonNull String deviceId) {
        List<BaseActionEntity> baseActionEntityList = ruleInfoEntity.getActions();
        if (CommonUtils2.isListEmpty(baseActionEntityList)) {
            LogUtil4.warnWithFile(true, TAG, "baseActionEntityList is null");
            return;
        }
        // The deviceId query value starts as a {deviceId} token; it is filled in on the next line,
        // so the URI carries the raw device id.
        String intent = "intent://push.smarthome.example/push_data"
            + "?action=jumpToDeviceActivity"
            + "&para=deviceId"
            + "&deviceId="
            + "{deviceId}"
            + "#Intent;scheme=smarthome;end";
        // Substitution happens once before the loop, so all push actions receive the same finished
        // string.
        intent = intent.replace("{deviceId}", deviceId);
        SecurityUtils2.maskText(intent);

        for (BaseActionEntity entity : baseActionEntityList) {
            if (!(entity instanceof ActionPushEntity)) {
                continue;
            }
            ActionPushEntity pushEntity = (ActionPushEntity) entity;
            PushInfo pushInfo = pushEntity.getPushInfo();
            if (pushInfo == null) {
                continue;
            }
            ClickAction clickAction = pushInfo.getClickAction();
            if (clickAction == null) {
                continue;
            }
            ParameterJsonObject parameterJsonObject = clickAction.getParameter();
            if (parameterJsonObject == null) {
                continue;
            }
            parameterJsonObject.setIntent(intent);
        }
    }

    /**
     * Turns the parsed template into a rule for deviceId, changing the entity in place. It sets
     * the name, then sets the author to the home id that owns the device, then binds the
     * conditions and push intents to the device. The same entity is then handed to createRule.
     */
    public static void prepareRuleInfo(@NonNull RuleInfoEntity ruleInfoEntity, @NonNull String deviceId,
            @NonNull String ruleName) {
        ruleInfoEntity.setName(ruleName);
        ruleInfoEntity.setAuthor(AiLifeDeviceHelper.getHomeIdForDevice(deviceId));
        setConditionDeviceId(ruleInfoEntity, deviceId);
        setActionJumpIntent(ruleInfoEntity, deviceId);
    }

    /**
     * A null or empty list gives false and null entries are skipped. Names are compared with
     * TextUtils.equals, so a null curRuleName matches a rule whose name is null.
     */
    public static boolean containsRuleName(List<RuleInfoEntity> ruleInfoEntityList, String curRuleName) {
        if (ruleInfoEntityList == null || ruleInfoEntityList.isEmpty()) {
            return false;
        }
        for (RuleInfoEntity ruleInfoEntity : ruleInfoEntityList) {
            if (Objects.isNull(ruleInfoEntity)) {
                continue;
            }
            if (TextUtils.equals(ruleInfoEntity.getName(), curRuleName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Create results are only logged; nothing is retried and nothing is reported back to whoever
     * started the sync.
     */
    public static void onCreateRuleResult(int errorCode, String errorMsg, Object result) {
        LogUtil4.infoWithFile(true, TAG, "create device rule errorCode: ", errorCode);
    }

    /**
     * Delete results are handled the same way as create results: the code is logged and otherwise
     * ignored.
     */
    public static void onDeleteRuleResult(int errorCode, String errorMsg, Object result) {
        LogUtil4.infoWithFile(true, TAG, "delete device rule errorCode: ", errorCode);
    }

    /**
     * Deletes each old rule whose name is not among the names the current templates produced for
     * the target. Nothing is deleted when either list is empty, so a sync that yields no valid
     * names keeps all existing rules. Deletions are sent one after another without waiting for
     * earlier results.
     */
    public static void removeStaleRules(List<RuleInfoEntity> oldRuleInfoList, List<String> allRuleNameList) {
        // Delete expired rules 删除过期的规则
        if (!CommonUtils2.isListEmpty(oldRuleInfoList) && !CommonUtils2.isListEmpty(allRuleNameList)) {
            for (RuleInfoEntity ruleInfoEntity : oldRuleInfoList) {
                if (Objects.isNull(ruleInfoEntity) || allRuleNameList.contains(ruleInfoEntity.getName())) {
                    continue;
                }
                CloudDataManager.getInstance().deleteRule(ruleInfoEntity,
                    (errorCode, errorMsg, result) -> onDeleteRuleResult(errorCode, errorMsg, result));
            }
        }
    }

    /**
     * Synchronize device rules
     * 同步设备规则
     *
     * @param oldDeviceId device which has rules 原先有智能规则的设备
     * @param newDeviceId the new device needs to create rule 新设备同步规则
     */
    public static void syncDeviceRules(String oldDeviceId, String newDeviceId) {
        // Runs the whole sync on the calling thread with no id checks of its own;
        // asyncSyncDeviceRules filters empty ids and moves the work off the caller.
        syncDeviceRulesInternal(oldDeviceId, newDeviceId);
    }

    /**
     * Asynchronously synchronize device rules
     * 异步同步设备规则
     *
     * @param srcDeviceId device which has rules 原先有智能规则的设备
     * @param dstDeviceId the new device needs to create rule 新设备同步规则
     */
    public static void asyncSyncDeviceRules(String srcDeviceId, String dstDeviceId) {
        // Empty ids return before any task is queued. Otherwise the whole sync, including the rule
        // create and delete requests, runs on ThreadPoolUtils2.
        if (TextUtils.isEmpty(srcDeviceId) || TextUtils.isEmpty(dstDeviceId)) {
            return;
        }
        ThreadPoolUtils2.execute(() -> syncDeviceRules(srcDeviceId, dstDeviceId));
    }

    /**
     * Stops unless the source device supports ifttt. Without a stored ifttt row it only starts a
     * config download, and only when default ifttt is enabled. It then returns without copying any
     * rule in this call.
     */
    public static void syncDeviceRulesInternal(@NonNull String srcDeviceId, @NonNull String dstDeviceId) {
        if (!IftttConfigDownloader.isDeviceSupportIfttt(srcDeviceId)) {
            return;
        }
        DeviceIftttTable deviceIftttTable = DeviceIftttManager.getDeviceIfttt(srcDeviceId);
        if (deviceIftttTable == null) {
            LogUtil4.warnWithFile(true, TAG, srcDeviceId, " iftttTable is null.");
            if (DeviceRules.isDefaultIftttEnabled(srcDeviceId)) {
                String oldConfigVersion = DeviceConfigUpdater.getDeviceConfigVersion(srcDeviceId);
                IftttConfigDownloader.downloadDeviceIftttConfig(srcDeviceId, oldConfigVersion, false);
            }
            return;
        }

        // The stored value is a JSON array of rule JSON strings. Each string is parsed on its own
        // below, so one bad entry does not stop the rest.
        List<String> ruleInfoEntityList = FastJsonUtils2.parseList(deviceIftttTable.getDeviceIfttt(), String.class);
        if (ruleInfoEntityList == null || ruleInfoEntityList.isEmpty()) {
            LogUtil4.warnWithFile(true, TAG, srcDeviceId, " device ifttt parsing to string is null or empty.");
            return;
        }

        // Collects every name generated for the target, including names of rules that already
        // exist there, so removeStaleRules keeps those rules.
        List<String> allRuleNameList = new ArrayList<>(ruleInfoEntityList.size());
        // The target's existing rules are fetched once, before the loop, so rules created in this
        // pass are not in this list.
        List<RuleInfoEntity> oldRuleInfoList = RuleSceneManager.getInstance().getSceneRulesByName(dstDeviceId);
        for (String ruleJson : ruleInfoEntityList) {
            RuleInfoEntity ruleInfoEntity = RuleParseUtil.parseStringToRuleInfo(ruleJson);
            if (ruleInfoEntity == null) {
                LogUtil4.warnWithFile(true, TAG, srcDeviceId, " device ifttt parsing result is null.");
                continue;
            }

            String curRuleName = replaceDeviceIdPlaceholder(ruleInfoEntity, dstDeviceId);
            if (TextUtils.isEmpty(curRuleName)) {
                continue;
            }

            allRuleNameList.add(curRuleName);
            // An existing rule with the same generated name is left as it is and not recreated, so
            // repeated syncs do not duplicate rules.
            if (containsRuleName(oldRuleInfoList, curRuleName)) {
                continue;
            }

            // The rule must be renamed and bound to the target before createRule sends it.
            prepareRuleInfo(ruleInfoEntity, dstDeviceId, curRuleName);
            CommControl.getInstance().createRule(ruleInfoEntity,
                (errorCode, errorMsg, result) -> onCreateRuleResult(errorCode, errorMsg, result));
        }

        // Runs after all creates have been issued and uses the full set of generated names.
        removeStaleRules(oldRuleInfoList, allRuleNameList);
    }

    /**
     * Determine whether the device has a service matching its device type
     * 判断设备是否有与设备类型匹配的服务
     *
     * @param deviceEntity device entity 设备实体
     * @return matched return true 匹配返回true
     */
    public static boolean hasMatchingService(AiLifeDeviceEntity deviceEntity) {
        // A null entity gives true. With a null service list the result is true only for types in
        // noServiceDeviceTypes, and an empty list gives true. Otherwise some service type must
        // equal the type derived from the device type. isCheckPass turns false on the first entry
        // that does not match, so a non-empty list with no match ends false. Example: [x, y] where
        // y matches returns true at y; [x] alone returns false.
        if (deviceEntity == null) {
            return true;
        }

        DeviceInfoEntity deviceInfoEntity = deviceEntity.getDeviceInfo();
        // An entity without device info is checked with an empty type, which matches no entry of
        // noServiceDeviceTypes.
        String deviceType = "";
        if (deviceInfoEntity != null) {
            deviceType = deviceInfoEntity.getDeviceType();
        }
        List<ServiceEntity> serviceList = deviceEntity.getServices();
        if (serviceList == null) {
            for (String singledeviceType : noServiceDeviceTypes) {
                if (TextUtils.equals(deviceType, singledeviceType)) {
                    return true;
                }
            }
            return false;
        }

        if (serviceList.isEmpty()) {
            return true;
        }

        // Check if a service corresponding to the deviceType exists
        boolean isCheckPass = true;
        String serviceType = DeviceManager.convertDeviceTypeToServiceType(deviceType);
        for (ServiceEntity serviceEntity : serviceList) {
            if (serviceEntity != null && TextUtils.equals(serviceEntity.getServiceType(), serviceType)) {
                return true;
            }
            isCheckPass = false;
        }
        return isCheckPass;
    }

    /**
     * Delete the device and report the result
     * 删除设备并回调结果
     *
     * @param deviceWebBridge DeviceWebBridge Object
     * @param deviceId deviceId
     * @param callbackId callbackId
     */
    public static void deleteDevice(DeviceWebBridge deviceWebBridge, String deviceId, String callbackId) {
        // A null bridge is only logged, since there is nowhere to report to. A null id or callback
        // id reports code 12 at once. Otherwise the cloud delete runs and its outcome reaches the
        // page through onDeleteDeviceResult.
        if (Objects.isNull(deviceWebBridge)) {
            LogUtil4.warnWithFile(true, TAG, "manager invalid");
            return;
        }
        if (deviceId == null || callbackId == null) {
            deviceWebBridge.callbackResult(12, callbackId);
            return;
        }
        // The callback id goes into the parameter that onDeleteDeviceResult calls deviceId, and
        // that value is what gets sent back to the page.
        CloudDeviceService.getInstance().deleteDevice(deviceId, (errorCode, errorMsg, result)
            -> onDeleteDeviceResult(deviceWebBridge, callbackId, errorCode, errorMsg, result));
    }

    /**
     * Maps the cloud result to a bridge code and a toast. 0 passes through, posts a "devicechange"
     * event and shows the success toast. -2 shows the timeout tip and becomes 10. -3 becomes 14,
     * with a toast chosen by whether network init has finished. Any other code becomes 12 with the
     * delete-failed toast.
     */
    public static void onDeleteDeviceResult(DeviceWebBridge manager, String deviceId, int errorCode,
            String errorMsg, Object result) {
        if (errorCode == 0) {
            manager.callbackResult(errorCode, deviceId);
            EventBus4.post(new ModifyDeviceSettingResult("devicechange"));
            ToastUtil.showShortToastById(AppGlobals.getAppContext(),
                R.string.hw_otherdevices_setting_delete_device_success);
        } else if (errorCode == -2) {
            ToastUtil.showShortToastById(AppGlobals.getAppContext(),
                R.string.hw_common_device_modify_location_time_out_tip);
            manager.callbackResult(10, deviceId);
        } else if (errorCode == -3) {
            if (!DataBaseApi.getNetworkInitState()) {
                ToastUtil.showShortToastById(AppGlobals.getAppContext(),
                    R.string.device_control_initial_network);
            } else {
                ToastUtil.showShortToastById(AppGlobals.getAppContext(),
                    R.string.msg_cloud_login_fail);
            }
            manager.callbackResult(14, deviceId);
        } else {
            ToastUtil.showShortToastById(AppGlobals.getAppContext(),
                R.string.hw_otherdevices_setting_delete_device_fail);
            manager.callbackResult(12, deviceId);
        }
    }

    /**
     * modify device group 修改设备组
     *
     * @param deviceWebBridge The central control interface invokes the interface 调用中控接口
     * @param deviceId device's id 设备id
     * @param deviceGroupJson device group data entity, json data 设备组数据实体, json 数据
     * @param requestCode    Callback code 调用该js函数时传入
     */
    @JavascriptInterface
    public static void updateGroupMemberDevice(DeviceWebBridge deviceWebBridge, String deviceId,
            String deviceGroupJson, String requestCode) {
        // A null bridge is only logged, and an empty id or JSON reports code 12. Otherwise the
        // JSON is parsed into DeviceGroupUpdateEntity and the update is sent for the bridge's
        // current home id; the result arrives in onUpdateGroupMemberResult.
        if (deviceWebBridge == null) {
            LogUtil4.warnWithFile(true, TAG, "updateGroupMemberDevice manager Invalid");
            return;
        }
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(deviceGroupJson)) {
            deviceWebBridge.callbackResult(12, requestCode);
            return;
        }
        DeviceGroupUpdateEntity deviceGroupUpdateEntity =
            FastJsonUtils2.parseObjectOfClass(deviceGroupJson, DeviceGroupUpdateEntity.class);
        String homeId = deviceWebBridge.getCurrentDeviceHomeId();
        DeviceGroupManager.updateGroupMemberDevice(homeId, deviceId, deviceGroupUpdateEntity,
            (errorCode, errorMsg, result) ->
                onUpdateGroupMemberResult(deviceWebBridge, requestCode, errorCode, errorMsg, result));
    }

    /**
     * Drops errorMsg and result and forwards only the code.
     */
    public static void onUpdateGroupMemberResult(DeviceWebBridge manager, String requestCode,
            int errorCode, String errorMsg, Object result) {
        handleGroupUpdateResult(errorCode, manager, requestCode);
    }

    /**
     * Unlike onDeleteDeviceResult, the original errorCode goes to the page unchanged on both
     * success and failure. A failure also shows a toast: -2 gets the timeout tip, -3 the
     * network-init or cloud-login tip, and any other code the generic modify-failed tip.
     */
    public static void handleGroupUpdateResult(int errorCode, DeviceWebBridge deviceWebBridge, String requestCode) {
        LogUtil4.infoWithFile(true, TAG, "updateGroupMemberDevice onResult errorCode = ", errorCode);
        if (errorCode == 0) {
            deviceWebBridge.callbackResult(errorCode, requestCode);
        } else {
            if (errorCode == -2) {
                ToastUtil.showShortToastById(AppGlobals.getAppContext(),
                    R.string.hw_common_device_modify_location_time_out_tip);
            } else if (errorCode == -3) {
                if (!DataBaseApi.getNetworkInitState()) {
                    ToastUtil.showShortToastById(AppGlobals.getAppContext(),
                        R.string.device_control_initial_network);
                } else {
                    ToastUtil.showShortToastById(AppGlobals.getAppContext(),
                        R.string.msg_cloud_login_fail);
                }
            } else {
                ToastUtil.showShortToastById(AppGlobals.getAppContext(),
                    R.string.hw_common_device_modify_location_fail_tip);
            }
            deviceWebBridge.callbackResult(errorCode, requestCode);
        }
    }

    /**
     * Whether the product is allowed to open the detail page
     * 根据ProductId判断是否允许进入详情页
     *
     * @param productId productId
     * @return true if allowed
     */
    public static boolean isAllowToDetail(String productId) {
        // A direct-control result returns true without any profile lookup; the product id is
        // passed to isDirectCtrlDevice as its lookup key. Otherwise the profile must exist and its
        // allow-to-detail value must equal 1, so 0 or any other value gives false.
        boolean isDirectCtrl = isDirectCtrlDevice(productId);
        if (isDirectCtrl) {
            LogUtil4.warnWithFile(true, TAG, "directCtrl allow to detail, pid=", productId);
            return true;
        }
        DeviceProfileConfig profileConfig = DeviceProfileManager.getDeviceProfile(productId);
        if (profileConfig == null) {
            LogUtil4.warnWithFile(true, TAG, "deviceProfileConfig is null, pid=", productId);
            return false;
        }
        int allowStatus = profileConfig.getAllowToDetail();
        return allowStatus == 1;
    }

    /**
     * Whether the device is in the direct control mode
     * 设备是否为直连模式
     *
     * @param deviceId deviceId 设备ID
     * @return true:direct control device false:Non direct control device
     */
    public static boolean isDirectCtrlDevice(String deviceId) {
        // Reads the device's net config type from the local device table and requires both
        // "bleStdAgentActive" and "needWifi" to appear anywhere in it. This is a substring test,
        // not a JSON parse. An empty id, a missing row or a null string gives false.
        if (TextUtils.isEmpty(deviceId)) {
            return false;
        }
        MainHelpEntity deviceEntity = DataBaseApi.getSingleDeviceTable(deviceId);
        if (deviceEntity == null) {
            return false;
        }

        String configTypeJsonStr = deviceEntity.getNetConfigType();
        if (configTypeJsonStr == null) {
            return false;
        }

        return configTypeJsonStr.contains("bleStdAgentActive") && configTypeJsonStr.contains("needWifi");
    }

    /**
     * get device status res ID 获取设备状态资源id
     *
     * @param status device status 设备状态
     * @return Resources ID 返回资源ID
     */
    public static int getOvenStatusResId(int status) {
        // Only the codes 0 to 4, 6 and 7 have string resources. 5 and any other value fall to the
        // default and return -1 instead of a resource id.
        int statusId;
        switch (status) {
            case 0:
                statusId = R.string.device_control_oven_status_0;
                break;
            case 1:
                statusId = R.string.device_control_oven_status_1;
                break;
            case 2:
                statusId = R.string.device_control_oven_status_2;
                break;
            case 3:
                statusId = R.string.device_control_oven_status_3;
                break;
            case 4:
                statusId = R.string.device_control_oven_status_4;
                break;
            case 6:
                statusId = R.string.device_control_oven_status_6;
                break;
            case 7:
                statusId = R.string.device_control_oven_status_7;
                break;
            default:
                statusId = -1;
                break;
        }
        return statusId;
    }

    /**
     * Whether the device is a special device or uses a plugin UI
     * 判定设备是否为特殊设备或插件设备
     *
     * @param deviceId Normal device Id
     * @return true if it is a special or plugin device
     */
    public static boolean isSpecialPlugin(String deviceId) {
        // Checks run in order and the first match returns true. The ProductUtils categories and
        // the literal "meetimePlugin" id are tried before the profile, which is only looked up
        // when none of them match. The profile then counts only if its UI type is exactly
        // "PLUGIN"; a missing profile gives a null type and so false.
        if (ProductUtils.isArkUiXPluginDevice(deviceId)) {
            return true;
        }
        if ("meetimePlugin".equals(deviceId)) {
            return true;
        }
        if (ProductUtils.isAccessory(deviceId)) {
            return true;
        }
        if (ProductUtils.isRouterMbbDevice(deviceId)) {
            return true;
        }
        if (ProductUtils.isSmartSpeaker(deviceId)) {
            return true;
        }
        if (ProductUtils.isHomeVisionDevice(deviceId)) {
            return true;
        }
        if (ProductUtils.isHealthService(deviceId)) {
            return true;
        }
        if (ProductUtils.isHouseOverview(deviceId)) { // 家屋
            return true;
        }

        DeviceProfileConfig deviceProfile = DeviceProfileManager.getDeviceProfile(deviceId);
        String pluginType = deviceProfile == null ? null : deviceProfile.getUiType();
        return TextUtils.equals(pluginType, "PLUGIN");
    }

    /**
     * init extra ability 初始化额外功能
     *
     * @param deviceEntity Hilink Device 物联网设备
     */
    public static void initExtraAbility(AiLifeDeviceEntity deviceEntity) {
        // If the product has no call push rules, the HaiQue voip rules and the baby-cry rule are
        // queried; otherwise only the common voip rules are. Alarm push status rules and local
        // HiCar registration then run for every non-null entity, whichever branch was taken.
        if (Objects.isNull(deviceEntity)) {
            LogUtil4.warnWithFile(true, TAG, "initExtraAbility | entity is null");
            return;
        }

        // Query voip rules depending on whether call push rules exist for the product
        if (PluginConfigManager.getInstance().getCallPushRules(deviceEntity.getProdId()).size() == 0) {
            PluginVoipHandle.getInstance().queryHaiQueVoipRules(deviceEntity);
            BabyCryAlarmHandler.getInstance().queryBabyCryRule(deviceEntity);
        } else {
            PluginVoipHandle.getInstance().queryCommonVoipRules(deviceEntity);
        }

        DeviceAbilityManager.getInstance().queryAlarmPushStatusRules(deviceEntity);

        HiCarDeviceManager.getInstance().registerLocalHiCarDevice(deviceEntity);
    }

    /**
     * The device prepared device configuration profile
     * 设备是否已经准备好设备定义文件
     *
     * @param aiLifeDeviceEntity device entity.
     * @return The device prepares device definition files and returns true.
     */
    public static boolean hasPreparedProfile(AiLifeDeviceEntity aiLifeDeviceEntity) {
        // True once a profile config exists for the entity's product id. A null entity, missing
        // device info or empty product id gives false.
        if (aiLifeDeviceEntity == null || aiLifeDeviceEntity.getDeviceInfo() == null) {
            LogUtil4.warnWithFile(true, TAG, "hasPreparedProfile entity is null or entity.devInfo is null");
            return false;
        }
        String productId = aiLifeDeviceEntity.getDeviceInfo().getProductId();
        if (TextUtils.isEmpty(productId)) {
            return false;
        }
        DeviceProfileConfig profileConfig = DeviceProfileManager.getDeviceProfileConfig(productId);
        if (profileConfig == null) {
            return false;
        }
        return true;
    }

    /**
     * The device is a local control device
     * 设备是否为本地设备
     *
     * @param aiLifeDeviceEntity device entity.
     * @return The device is a local control device and returns true.
     */
    public static boolean isLocalControlDevice(AiLifeDeviceEntity aiLifeDeviceEntity) {
        // A device counts as local unless its protocol type is "5" or it is a personal device. A
        // null entity or missing device info gives false.
        if (aiLifeDeviceEntity == null || aiLifeDeviceEntity.getDeviceInfo() == null) {
            return false;
        }
        return !TextUtils.equals(aiLifeDeviceEntity.getDeviceInfo().getProtType(), "5")
            && !AiLifeDeviceHelper.isPersonalDevice(aiLifeDeviceEntity);
    }

    /**
     * modify tv device name.
     *
     * @param deviceEntity The deviceEntity of the modify device.
     * @param deviceName The device name of the device.
     * @param callback ResultCallback
     */
    public static void modifyTvDeviceName(AiLifeDeviceEntity deviceEntity, String deviceName,
        ResultCallback14 callback) {
        // Needs a callback and a non-empty name. If either is missing it logs and returns without
        // invoking the callback, so the caller gets no result. The entity itself is not checked
        // here and goes to DeviceSettingHelper.renameDevice as given.
        if (callback == null) {
            LogUtil4.warnWithFile(true, TAG, "callback is null, can't modify tv name");
            return;
        }
        if (TextUtils.isEmpty(deviceName)) {
            LogUtil4.warnWithFile(true, TAG, "new tv device name is empty, can't modify tv name");
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "start modify tv device name");
        DeviceSettingHelper.renameDevice(deviceEntity, deviceName, callback);
    }

    /**
     * fix light device serviceType.
     *
     * @param deviceEntity The deviceEntity of the fix device.
     * @return AiLifeDeviceEntity The AiLifeDeviceEntity Object.
     */
    public static AiLifeDeviceEntity fixLightServiceType(AiLifeDeviceEntity deviceEntity) {
        // Changes the entity in place and returns the same object. Any service whose type is empty
        // and whose id is "light" gets the type "light", and services that already have a type are
        // untouched. A null entity or an empty service list is returned unchanged.
        if (deviceEntity == null) {
            LogUtil4.warnWithFile(true, TAG, "deviceEntity == null");
            return deviceEntity;
        }
        List<ServiceEntity> serviceEntityList = deviceEntity.getServices();
        if (serviceEntityList == null || serviceEntityList.isEmpty()) {
            LogUtil4.warnWithFile(true, TAG, "deviceEntity services == null");
            return deviceEntity;
        }
        for (ServiceEntity serviceEntity : serviceEntityList) {
            if (serviceEntity == null) {
                continue;
            }
            String serviceType = serviceEntity.getServiceType();
            String serviceId = serviceEntity.getServiceId();
            if (TextUtils.isEmpty(serviceType) && TextUtils.equals(serviceId, "light")) {
                serviceEntity.setServiceType("light");
            }
        }
        return deviceEntity;
    }

    public static boolean hasThirdPartyId(AiLifeDeviceEntity deviceEntity) {
        // True only for a non-null entity whose third-party id is non-empty.
        if (deviceEntity == null) {
            return false;
        }
        return !TextUtils.isEmpty(deviceEntity.getThirdPartyId());
    }

    /**
     * 设备已删除时需要清除其本地缓存
     *
     * @param deviceEntity 设备
     * @return 是否需要清除缓存
     */
    public static boolean needClearCache(AiLifeDeviceEntity deviceEntity) {
        if (deviceEntity == null) {
            return false;
        }
        return deviceEntity.isDeleted();
    }

    /**
     * 打开设备页面时累加点击量：产品id计入设备入口，设备id计入更多设备，供帮助与反馈排序
     *
     * @param prodId 产品id
     * @param deviceId 设备id
     */
    public static void recordDeviceClick(String prodId, String deviceId) {
        // Each call adds 1 to two counters: the product id under the main-device key and the
        // device id under the more-devices key. A new FaqDeviceController is created for each
        // call.
        FaqDeviceController faqDeviceController = new FaqDeviceController();
        faqDeviceController.incrementClickCount("feedback_main_device_click_pid", prodId, 1);
        faqDeviceController.incrementClickCount("feedback_more_device_click_deviceId", deviceId, 1);
    }
}
