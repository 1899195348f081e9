/*
 * Provides static helpers for subsystem capabilities in scene editing. One group pulls capability
 * and instance ids from DialogParams and ShowData, and fillInquirySlot packs them into a single
 * inquiry-slot string. The other group queries abilities through NetworkService and, on the UI
 * thread, opens the matching add-action, add-event, add-condition or action-list activity.
 * queryAbilities sets SafeLabelProvider.INSTANCE.provider before its request.
 * gotoSubSystemCapability stores the response in DataStore under "ADD_SUB_SYSTEM-" plus the module
 * type, and the intent extras carry that prefix and type. Both navigation paths forward the
 * "conditionAddFlag" and "effectiveConditionData" values read from MemoryPipe.
 */
package com.huawei.hiscenario;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.huawei.hiscenario.common.dialog.smarthome.bean.DialogParams;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.gson.SafeGson;
import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.jdk8.Consumer;
import com.huawei.hiscenario.common.jdk8.OptionalX;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.storage.DataStore;
import com.huawei.hiscenario.common.util.MemoryPipe;
import com.huawei.hiscenario.common.util.SafeList;
import com.huawei.hiscenario.common.util.SafeNumber;
import com.huawei.hiscenario.create.bean.BubbleBean;
import com.huawei.hiscenario.create.bean.ShowData;
import com.huawei.hiscenario.create.helper.SceneFragmentHelper;
import com.huawei.hiscenario.create.logic.AddModuleType;
import com.huawei.hiscenario.create.subsystem.AddSubsystemActionActivity;
import com.huawei.hiscenario.create.subsystem.AddSubsystemConditionActivity;
import com.huawei.hiscenario.create.subsystem.AddSubsystemEventActivity;
import com.huawei.hiscenario.create.systemcapability.SystemActionListActivity;
import com.huawei.hiscenario.service.bean.SystemCapabilityInfo;
import com.huawei.hiscenario.service.bean.scene.CatalogInfo;
import com.huawei.hiscenario.service.bean.scene.InquirySlot;
import com.huawei.hiscenario.service.bean.scene.ScenarioAction;
import com.huawei.hiscenario.service.bean.scene.ScenarioTriggerCondition;
import com.huawei.hiscenario.service.bean.scene.ScenarioTriggerEvent;
import com.huawei.hiscenario.service.init.HiscenarioProxy;
import com.huawei.hiscenario.service.network.NetworkService;
import com.huawei.hiscenario.util.SafeIntentUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public final class SubSystemUtil {

    /**
     * Key prefix for DataStore entries, also sent as the "UI_JSON_STORE_KEY" extra.
     */
    private static final String ADD_SUB_SYSTEM = "ADD_SUB_SYSTEM";

    /**
     * Request codes for the three add activities: action 1000, condition 1001, event 1002.
     */
    private static final int REQUEST_CODE_ADD_SUB_SYSTEM_CONDITION = 1001;

    private static final int REQUEST_CODE_ADD_SUB_SYSTEM_EVENT = 1002;

    private static final int REQUEST_CODE_ADD_SUB_SYSTEM_ACTION = 1000;

    private static final String EVENT = "event";

    private static final String ACTION = "action";

    private static final String CONDITION = "condition";

    /**
     * Values of SystemCapabilityInfo.getType() that pick the target screen: "2" for action, "0"
     * for event, "1" for condition.
     */
    private static final String SYSTEM_TYPE_ABILITY = "2";

    private static final String SYSTEM_TYPE_EVENT = "0";

    private static final String SYSTEM_TYPE_CONDITION = "1";

    private static final String INSTANCE_ID = "instanceId";

    private static final String DEFAULT_VALUE = "defaultValue";

    /**
     * Returns the capability id of the first action, or "" when the params, the action list or the
     * first action is null or empty.
     */
    public static String getActionCapabilityId(DialogParams dialogParams) {
        return OptionalX.ofNullable(dialogParams)
            .map(DialogParams::getActions)
            .map(list -> SafeList.getFirst(list).orElse(null))
            .map(ScenarioAction::getCapabilityId)
            .orElse("");
    }

    /**
     * Follows first action, then first input, then the "targetEntity" object, then its
     * "instanceId" string; a null or missing link at any step gives "". Gson's getAsJsonObject
     * throws ClassCastException if "targetEntity" is present but not an object.
     */
    public static String getActionInstanceId(DialogParams dialogParams) {
        return OptionalX.ofNullable(dialogParams)
            .map(DialogParams::getActions)
            .map(list -> SafeList.getFirst(list).orElse(null))
            .map(ScenarioAction::getInput)
            .map(list -> SafeList.getFirst(list).orElse(null))
            .map(jsonObject -> jsonObject.getAsJsonObject("targetEntity"))
            .map(jsonObject -> SafeGson.getString(jsonObject, "instanceId").orElse(null))
            .orElse("");
    }

    /**
     * Reads params.instanceId.defaultValue as a string, and gives "" when any level is missing.
     */
    public static String getParamsDefaultValue(DialogParams dialogParams) {
        return OptionalX.ofNullable(dialogParams)
            .map(DialogParams::getParams)
            .map(jsonObject -> jsonObject.getAsJsonObject(INSTANCE_ID))
            .map(jsonObject -> SafeGson.getString(jsonObject, DEFAULT_VALUE).orElse(null))
            .orElse("");
    }

    /**
     * dialogParams must not be null here, because getBubbleBean is called on it before any null
     * check.
     */
    public static String getConditionCapabilityId(DialogParams dialogParams, ShowData element) {
        return OptionalX.ofNullable(SceneFragmentHelper.getCondition4Bubble(element, dialogParams.getBubbleBean()))
            .map(ScenarioTriggerCondition::getCapabilityId)
            .orElse("");
    }

    /**
     * A null element or a null event gives "".
     */
    public static String getEventCapabilityId(ShowData element) {
        return OptionalX.ofNullable(element)
            .map(ShowData::getEvent)
            .map(ScenarioTriggerEvent::getCapabilityId)
            .orElse("");
    }

    public static String getEcaType(DialogParams dialogParams, ShowData element) {
        boolean condition = OptionalX.ofNullable(dialogParams)
            .map(DialogParams::getBubbleBean)
            .map(BubbleBean::isConditionFlag)
            .orElse(false);
        // A bubble with its condition flag set counts as a condition, whatever the element's item
        // type.
        if (condition) {
            return CONDITION;
        }
        // A null element defaults to item type 1, so it maps to "event". Type 11 is also "event",
        // types 2 and 12 are "action", type 3 is "condition", and any other type, such as 5, gives
        // "".
        int itemType = OptionalX.ofNullable(element)
            .map(ShowData::getItemType)
            .orElse(1);
        switch (itemType) {
            case 1:
            case 11:
                return EVENT;
            case 2:
            case 12:
                return ACTION;
            case 3:
                return CONDITION;
            default:
                return "";
        }
    }

    public static void queryAbilities(Activity activity, SystemCapabilityInfo info) {
        // This static provider is replaced on each call, so it describes the info of the most
        // recent query.
        SafeLabelProvider.INSTANCE.provider = new SystemCapabilityInfoWrapper(info);
        // A non-numeric type falls back to 0; for example, "2" gives type 2 and "x" gives 0. The
        // subsystem type is always "lighting".
        final CatalogInfo catalogInfo = CatalogInfo.builder()
            .subType(9)
            .type(SafeNumber.parseInt(info.getType(), 0))
            .subsystemType("lighting")
            .id(info.getId())
            .build();
        // The raw response string goes unparsed to gotoSubSystemCapability, which stores it for
        // the screen it opens.
        Consumer<String> queryCallback = response -> gotoSubSystemCapability(activity, info, response);
        FastLogger.info("SubSystemUtil going to query querySubsystemInfo");
        NetworkService.proxy()
            .queryAbilitiesV3(catalogInfo)
            .enqueue(new SubsystemInfoCallback(queryCallback));
    }

    /**
     * Queries subType 8 with the caller's id as the type, then parses the reply as a list of
     * SystemCapabilityInfo.
     */
    public static void queryCategoryCapabilities(SystemCapabilityInfo info, int id, FragmentActivity activity) {
        CatalogInfo catalogInfo = CatalogInfo.builder()
            .subType(8)
            .type(id)
            .build();
        Consumer<String> queryCallback = response -> {
            try {
                final List<SystemCapabilityInfo> capabilityInfos = GsonUtils.fromJson(response,
                    new TypeToken<List<SystemCapabilityInfo>>() {
                    }.getType());
                // An empty or null body makes fromJson throw, so the catch below logs it and
                // capabilityInfos is never null here.
                FastLogger.info("SubSystemUtil category query success, size is: {}", capabilityInfos.size());
                // An empty list ends the flow with no navigation; otherwise the list becomes
                // info's bean and the action list opens.
                if (CollectionUtils.isEmpty(capabilityInfos)) {
                    return;
                }
                info.setBean(capabilityInfos);
                gotoSystemActionList(activity, info);
            } catch (GsonUtilException e) {
                FastLogger.error("SubSystemUtil query category success but json parse failed");
            }
        };
        FastLogger.info("SubSystemUtil going to query querySubsystemInfo");
        NetworkService.proxy()
            .queryAbilitiesV3(catalogInfo)
            .enqueue(new SubsystemInfoCallback(queryCallback));
    }

    public static void gotoSystemActionList(Activity activity, SystemCapabilityInfo info) {
        // The work runs on the UI thread, and is skipped when the activity is null or destroyed,
        // since the network reply can arrive after the activity is gone.
        HiscenarioProxy.INSTANCE.runOnUiThread(() -> {
            if (activity == null || activity.isDestroyed()) {
                return;
            }
            final Intent intent = new Intent(activity, SystemActionListActivity.class);
            // info's bean must be Serializable, or this cast throws ClassCastException.
            intent.putExtra("actionData", (Serializable) info.getBean());
            intent.putExtra("tittleName", info.getLabel());
            boolean aBoolean = MemoryPipe.fetchBoolean("conditionAddFlag");
            String data = MemoryPipe.fetchString("effectiveConditionData");
            intent.putExtra("conditionAddFlag", aBoolean);
            intent.putExtra("effectiveConditionData", data);

            SafeIntentUtils.safeStartActivity(activity, intent);
        });
    }

    public static void gotoSubSystemCapability(Activity activity, SystemCapabilityInfo info, String response) {
        FastLogger.info("SubSystemUtil ability query success, type is:{}", info.getType());

        // Same UI-thread and destroyed-activity guard as gotoSystemActionList.
        HiscenarioProxy.INSTANCE.runOnUiThread(() -> {
            if (activity == null || activity.isDestroyed()) {
                return;
            }

            final Intent intent;
            int requestCode;
            if (Objects.equals(info.getType(), SYSTEM_TYPE_ABILITY)) {
                intent = new Intent(activity, AddSubsystemActionActivity.class);
                // The response is stored under "ADD_SUB_SYSTEM-" plus the module type, and the
                // extras carry the prefix and the type separately, which together make up that
                // key.
                DataStore.getInstance().putString(ADD_SUB_SYSTEM + '-' + AddModuleType.ADD_ACTION.getType(), response);
                intent.putExtra("UI_JSON_STORE_KEY", ADD_SUB_SYSTEM);
                intent.putExtra("resource", AddModuleType.ADD_ACTION.getType());
                requestCode = REQUEST_CODE_ADD_SUB_SYSTEM_ACTION;
            } else if (Objects.equals(info.getType(), SYSTEM_TYPE_EVENT)) {
                intent = new Intent(activity, AddSubsystemEventActivity.class);
                DataStore.getInstance().putString(ADD_SUB_SYSTEM + '-' + AddModuleType.ADD_EVENT.getType(), response);
                intent.putExtra("UI_JSON_STORE_KEY", ADD_SUB_SYSTEM);
                intent.putExtra("resource", AddModuleType.ADD_EVENT.getType());
                intent.putExtra("deviceEventType;", "");
                requestCode = REQUEST_CODE_ADD_SUB_SYSTEM_EVENT;
            } else if (Objects.equals(info.getType(), SYSTEM_TYPE_CONDITION)) {
                intent = new Intent(activity, AddSubsystemConditionActivity.class);
                DataStore.getInstance().putString(ADD_SUB_SYSTEM + '-' + AddModuleType.ADD_CONDITION.getType(),
                        response);
                intent.putExtra("UI_JSON_STORE_KEY", ADD_SUB_SYSTEM);
                intent.putExtra("resource", AddModuleType.ADD_CONDITION.getType());
                final boolean aBoolean = MemoryPipe.fetchBoolean("conditionAddFlag");
                final String data = MemoryPipe.fetchString("effectiveConditionData");
                intent.putExtra("conditionAddFlag", aBoolean);
                intent.putExtra("effectiveConditionData", data);
                // The condition branch starts its activity here and returns early, so that it can
                // log the forwarded flag; the action and event branches share the start call at
                // the end.
                SafeIntentUtils.safeStartActivityForResult(activity, intent, REQUEST_CODE_ADD_SUB_SYSTEM_CONDITION);
                FastLogger.info("SubSystemUtil gotoSubSystemCapability type c, is additional {}", aBoolean);
                return;
            } else {
                // An unknown type logs an error and opens nothing.
                FastLogger.error("SubSystemUtil gotoSubSystemCapability failed, type error {}", info.getType());
                return;
            }

            SafeIntentUtils.safeStartActivityForResult(activity, intent, requestCode);
        });
    }

    public static void fillInquirySlot(String pluginId, DialogParams params, ShowData element,
        List<InquirySlot> arrayList) {
        // A null params or element leaves arrayList untouched.
        if (params == null || element == null) {
            return;
        }
        final String dialogParam = "&homeId()&ecaType(%s)&instanceId(%s)&scenarioId(%s)";
        final String ecaType = getEcaType(params, element);
        // The capability id comes from the action, the event or the condition, depending on
        // ecaType; an unknown ecaType gives "".
        String capabilityId = ACTION.equals(ecaType)
            ? getActionCapabilityId(params)
            : EVENT.equals(ecaType)
                ? getEventCapabilityId(element)
                : CONDITION.equals(ecaType) ? getConditionCapabilityId(params, element) : "";
        // Actions take the instance id from their target entity, while events and conditions take
        // it from the instanceId default value in the params.
        String instanceId = ACTION.equals(ecaType)
            ? getActionInstanceId(params)
            : EVENT.equals(ecaType) || CONDITION.equals(ecaType) ? getParamsDefaultValue(params) : "";
        // For example, capabilityId "cap1", ecaType "action", instanceId "inst" and pluginId "p"
        // produce "capId(cap1)&homeId()&ecaType(action)&instanceId(inst)&scenarioId(p)".
        String value = String.format(Locale.ENGLISH, "capId(%s)", capabilityId);
        value = value + String.format(Locale.ENGLISH, dialogParam, ecaType, instanceId, pluginId);
        final InquirySlot inquirySlot = InquirySlot.builder().dataType("String").name("").value(value).build();
        // The list must be mutable; it ends up holding exactly this one slot.
        arrayList.clear();
        arrayList.add(inquirySlot);
    }
}
