/*
 * Decides whether a scenario's events, conditions and actions are supported on this device, sorts
 * them into ones that run locally and ones that run in the cloud, and shows two confirmation
 * dialogs used when editing scenarios. Every support check ends in getSingleEcaSupportStatus,
 * which compares a trimmed type name against the two ability lists of an AbilitySetInfo. That
 * AbilitySetInfo comes from HiScenario's in-memory copy or, when that is null, is parsed from
 * DataStore and cached back into HiScenario. The event and action checks add bound-condition and
 * child-item checks on top of it. isShowRepeat combines the local/cloud classifiers with home and
 * flow checks to decide whether repeat settings may be offered.
 */
package com.huawei.hiscenario.create.helper;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;

import com.google.gson.JsonObject;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.HiScenario;
import com.huawei.hiscenario.common.dialog.CommonTitleDialog;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.jdk8.Consumer;
import com.huawei.hiscenario.common.jdk8.IterableX;
import com.huawei.hiscenario.common.jdk8.OptionalX;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.storage.DataStore;
import com.huawei.hiscenario.common.string.StringUtils;
import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.common.util.SpUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.bean.ECAStatus;
import com.huawei.hiscenario.features.fullhouse.util.HomeInfoManager;
import com.huawei.hiscenario.service.bean.login.AbilitySetInfo;
import com.huawei.hiscenario.service.bean.login.ECAItem;
import com.huawei.hiscenario.service.bean.scene.ScenarioAction;
import com.huawei.hiscenario.service.bean.scene.ScenarioCard;
import com.huawei.hiscenario.service.bean.scene.ScenarioCardSetting;
import com.huawei.hiscenario.service.bean.scene.ScenarioDetail;
import com.huawei.hiscenario.service.bean.scene.ScenarioInfo;
import com.huawei.hiscenario.service.bean.scene.ScenarioTrigger;
import com.huawei.hiscenario.service.bean.scene.ScenarioTriggerCondition;
import com.huawei.hiscenario.service.bean.scene.ScenarioTriggerEvent;
import com.huawei.uikit.hwcheckbox.widget.HwCheckBox;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stateless static helper; the only shared state is the constant type-name sets below and the
 * AbilitySetInfo cached in HiScenario.INSTANCE.
 */
@SuppressWarnings("unchecked")
public class EcaSupportHelper {

    private static final String COMMA_EN = ",";

    /**
     * Action types that contain the device prefix but are still not counted as local by
     * isLocalAction. For example, "actions.huawei.device.stopScenario" is listed here, so the
     * device-prefix rule does not apply to it.
     */
    private static Set<String> executeScene = new HashSet<>(Arrays.asList(
        "actions.huawei.device.executeScenario",
        "actions.huawei.device.executeScenarioEx",
        "actions.huawei.device.executeScenarioExV2",
        "custom.huawei.device.scenarioCenterAction",
        "custom.huawei.device.scenarioCenterActionEx",
        "actions.huawei.device.enableScenarioV2",
        "custom.huawei.scenario.enableScenario",
        "actions.huawei.device.stopScenario",
        "actions.huawei.device.stopScenarioV2"
    ));

    /**
     * Action types treated as local even though none of them matches the device or vassistant
     * prefix rules in isLocalAction.
     */
    private static HashSet localAction = new HashSet<String>(
        Arrays.asList(
        "custom.action.randomNotificationTtsSpeakAction",
        "custom.action.speakWeather",
        "custom.action.speakSchedule",
        "custom.action.connectBluetooth",
        "actions.huawei.app.shortcuts",
        "actions.huawei.app.petaltravels")
    );

    /**
     * Exact condition types treated as local by isLocalCondition, in addition to its two prefix
     * rules.
     */
    private static HashSet localCondition = new HashSet<String>(
        Arrays.asList(
        "conditions.huawei.wlan.wifiDisConnected",
        "conditions.huawei.wifi.bluetoothConnected",
        "conditions.huawei.wifi.bluetoothDisConnected")
    );

    /**
     * Depth-first search for an enabled, supported, local action, recursing into nested action
     * groups. Support is checked with scene type 2, which getSingleEcaSupportStatus maps to ECA
     * item type 1. Disabled or unsupported actions are skipped along with their children, so a
     * local child under an unsupported parent is never seen.
     */
    private static boolean checkHasNativeAction(List<ScenarioAction> actions) {
        if (CollectionUtils.isEmpty(actions)) {
            return false;
        }
        for (ScenarioAction action : actions) {
            if (!action.isEnabled()) {
                continue;
            }
            if (!getSingleEcaSupportStatus(2, action.getActionType()).isSupport()) {
                continue;
            }
            if (isLocalAction(action)) {
                return true;
            }
            // The recursion runs only when the current action is not local itself; a local parent
            // has already returned true.
            if (CollectionUtils.isNotEmpty(action.getActions()) && checkHasNativeAction(action.getActions())) {
                return true;
            }
        }
        return false;
    }

    /**
     * A null scenario counts as all-cloud, so getEcaSupportStatus then treats a time event as
     * supported.
     */
    private static boolean checkIsAllCloudActions(ScenarioInfo scenario) {
        if (null == scenario) {
            return true;
        } else {
            return !checkHasNativeAction(scenario.getActions());
        }
    }

    /**
     * Returns true when no ability sets are available. Otherwise it returns true only if either
     * ability list names one of the two supportHoliday types, matched after trimming. Both loops
     * keep scanning after a match; the result is just the OR over all items.
     */
    public static boolean checkNoHoliday() {
        AbilitySetInfo abilitySetInfo = EcaSupportHelper.getNotSupportEcaSets();
        if (abilitySetInfo == null) {
            return true;
        } else {
            boolean isCanHoliday = false;
            if (CollectionUtils.isNotEmpty(abilitySetInfo.getOnlyHwMatchAbilities())) {
                for (ECAItem item : abilitySetInfo.getOnlyHwMatchAbilities()) {
                    if (TextUtils.equals(item.getEcaName().trim(), "huawei.event.time.supportHoliday")
                        || TextUtils.equals(item.getEcaName().trim(), "huawei.condition.timeRange.supportHoliday")) {
                        isCanHoliday = true;
                    }
                }
            }

            if (CollectionUtils.isNotEmpty(abilitySetInfo.getHwNoMatchAbilities())) {
                for (ECAItem item : abilitySetInfo.getHwNoMatchAbilities()) {
                    if (TextUtils.equals(item.getEcaName().trim(), "huawei.event.time.supportHoliday")
                        || TextUtils.equals(item.getEcaName().trim(), "huawei.condition.timeRange.supportHoliday")) {
                        isCanHoliday = true;
                    }
                }
            }
            return isCanHoliday;
        }
    }

    /**
     * Parses the stored JSON and, on success, caches the result in HiScenario so later calls to
     * getNotSupportEcaSets skip parsing. An empty string or a parse failure yields null and leaves
     * the cache untouched, so the next call tries DataStore again.
     */
    private static AbilitySetInfo getAbilitySetInfo(String sets) {
        if (!TextUtils.isEmpty(sets)) {
            try {
                AbilitySetInfo abilitySetInfo = GsonUtils.fromJson(sets, AbilitySetInfo.class);
                HiScenario.INSTANCE.setAbilitySetInfo(abilitySetInfo);
                return abilitySetInfo;
            } catch (GsonUtilException e) {
                FastLogger.error("parse abilitySets failed");
            }
        }
        return null;
    }

    /**
     * Checks in a fixed order: any bound condition that fails (tested with scene type 3) gives
     * BIND_CONDITION_PROBLEM before the action itself is looked at. Next comes the action's own
     * status. For a group, a supported parent with any unsupported child gives GROUP_PROBLEM, and
     * a fully supported group gives NORMAL rather than the parent's own status. An unsupported
     * parent returns its own status without checking the children.
     */
    public static ECAStatus getActionSupportStatus(int sceneType, ScenarioAction action, @Nullable ScenarioInfo scenario) {
        List<ScenarioTriggerCondition> conditions = action.getConditions();
        if (CollectionUtils.isNotEmpty(conditions)) {
            for (ScenarioTriggerCondition condition : conditions) {
                // Bound conditions are always checked as scene type 3 (item type 2), whatever
                // sceneType the caller passed.
                if (!getSingleEcaSupportStatus(3, condition.getConditionType()).isSupport()) {
                    return ECAStatus.BIND_CONDITION_PROBLEM;
                }
            }
        }
        ECAStatus status = getEcaSupportStatus(sceneType, action.getActionType(), scenario);
        if (CollectionUtils.isNotEmpty(action.getActions())) {
            List<ScenarioAction> actions = action.getActions();
            if (status.isSupport()) {
                for (ScenarioAction a : actions) {
                    if (!getEcaSupportStatus(sceneType, a.getActionType(), scenario).isSupport()) {
                        return ECAStatus.GROUP_PROBLEM;
                    }
                }
                return ECAStatus.NORMAL;
            } else {
                return status;
            }
        } else {
            return status;
        }
    }

    /**
     * Unlike the bound-condition checks, this uses the caller's sceneType and stops at the first
     * unsupported condition with CONDITION_PROBLEM. A null or empty list gives NORMAL.
     */
    public static ECAStatus getConditionListSupportStatus(int sceneType, List<ScenarioTriggerCondition> conditions) {
        if (CollectionUtils.isNotEmpty(conditions)) {
            for (ScenarioTriggerCondition condition : conditions) {
                if (!getSingleEcaSupportStatus(sceneType, condition.getConditionType()).isSupport()) {
                    return ECAStatus.CONDITION_PROBLEM;
                }
            }
        }
        return ECAStatus.NORMAL;
    }

    public static ECAStatus getConditionSupportStatus(int sceneType, ScenarioTriggerCondition condition, ScenarioInfo scenario) {
        return getEcaSupportStatus(sceneType, condition.getConditionType(), scenario);
    }

    /**
     * The only special case is "huawei.event.time" inside a known scenario. When no enabled,
     * supported action in it is local, the event is NORMAL without consulting the ability sets. In
     * every other case the plain lookup decides.
     */
    private static ECAStatus getEcaSupportStatus(int sceneType, String ecaType, @Nullable ScenarioInfo scenario) {
        if (scenario == null) {
            return getSingleEcaSupportStatus(sceneType, ecaType);
        }
        if ("huawei.event.time".equals(ecaType)) {
            if (checkIsAllCloudActions(scenario)) {
                return ECAStatus.NORMAL;
            } else {
                return getSingleEcaSupportStatus(sceneType, ecaType);
            }
        } else {
            return getSingleEcaSupportStatus(sceneType, ecaType);
        }
    }

    /**
     * Same order as getActionSupportStatus, applied to an event and its sub-events: first bound
     * conditions (BIND_CONDITION_PROBLEM), then the event itself, then sub-events (GROUP_PROBLEM)
     * only when the event itself is supported.
     */
    public static ECAStatus getEventSupportStatus(int sceneType, ScenarioTriggerEvent event, ScenarioInfo scenario) {
        List<ScenarioTriggerCondition> conditions = event.getConditions();
        if (CollectionUtils.isNotEmpty(conditions)) {
            for (ScenarioTriggerCondition condition : conditions) {
                if (!getSingleEcaSupportStatus(3, condition.getConditionType()).isSupport()) {
                    return ECAStatus.BIND_CONDITION_PROBLEM;
                }
            }
        }
        ECAStatus status = getEcaSupportStatus(sceneType, event.getEventType(), scenario);
        if (CollectionUtils.isNotEmpty(event.getEvents())) {
            List<ScenarioTriggerEvent> events = event.getEvents();
            if (status.isSupport()) {
                for (ScenarioTriggerEvent subEvent : events) {
                    if (!getEcaSupportStatus(sceneType, subEvent.getEventType(), scenario).isSupport()) {
                        return ECAStatus.GROUP_PROBLEM;
                    }
                }
                return ECAStatus.NORMAL;
            } else {
                return status;
            }
        } else {
            return status;
        }
    }

    /**
     * Prefers the in-memory copy and falls back to the persisted JSON under "ABILITY_SET_INFO". It
     * may still return null, and callers treat null as everything supported.
     */
    public static AbilitySetInfo getNotSupportEcaSets() {
        AbilitySetInfo abilitySetInfo = HiScenario.INSTANCE.getAbilitySetInfo();
        if (abilitySetInfo == null) {
            abilitySetInfo = getAbilitySetInfo(DataStore.getInstance().getString("ABILITY_SET_INFO"));
        }
        return abilitySetInfo;
    }

    /**
     * Without ability sets, everything is NORMAL. Otherwise the scene type picks the item type to
     * match: 2 or 12 gives 1, 3, 16 or 17 gives 2, and anything else gives 0. Only items with that
     * type and the same trimmed name count. Example: sceneType 16 with a type-2 item of the same
     * name in the hardware list gives HARDWARE_PROBLEM, unless isFilterOnWiseScenario allows it,
     * in which case it gives NORMAL.
     */
    public static ECAStatus getSingleEcaSupportStatus(int sceneType, String ecaType) {
        AbilitySetInfo abilitySetInfo = getNotSupportEcaSets();
        if (abilitySetInfo == null) {
            return ECAStatus.NORMAL;
        }
        // map the scene type to the ECA item type used in the ability sets
        int actionType;
        switch (sceneType) {
            case 2:
            case 12:
                actionType = 1;
                break;
            case 3:
            case 16:
            case 17:
                actionType = 2;
                break;
            default:
                actionType = 0;
                break;
        }

        final String ecaTypeSafe = StringUtils.safeTrim(ecaType);
        boolean allowFilter = EcaSupportHelper.isFilterOnWiseScenario(ecaTypeSafe);

        // The hardware list is searched first, so a name present in both lists reports
        // HARDWARE_PROBLEM rather than SOFTWARE_PROBLEM.
        if (!CollectionUtils.isEmpty(abilitySetInfo.getHwNoMatchAbilities())) {
            for (ECAItem itemHwNoMatch : abilitySetInfo.getHwNoMatchAbilities()) {
                if (itemHwNoMatch.getEcaType() == actionType &&
                    TextUtils.equals(StringUtils.safeTrim(itemHwNoMatch.getEcaName()), StringUtils.safeTrim(ecaType))) {
                    // found
                    if (allowFilter) {
                        return ECAStatus.NORMAL;
                    } else {
                        return ECAStatus.HARDWARE_PROBLEM;
                    }
                }
            }
        }

        if (!CollectionUtils.isEmpty(abilitySetInfo.getOnlyHwMatchAbilities())) {
            for (ECAItem itemOnlyMatch : abilitySetInfo.getOnlyHwMatchAbilities()) {
                if (itemOnlyMatch.getEcaType() == actionType &&
                    TextUtils.equals(StringUtils.safeTrim(itemOnlyMatch.getEcaName()), StringUtils.safeTrim(ecaType))) {
                    if (allowFilter) {
                        return ECAStatus.NORMAL;
                    } else {
                        return ECAStatus.SOFTWARE_PROBLEM;
                    }
                }
            }
        }
        return ECAStatus.NORMAL;
    }

    /**
     * Builds the redeploy dialog body. The checkbox starts unchecked, and each click stores the
     * inverse of its new state, so ticking it saves false for the redeploy tip preference. The
     * sub-title text depends on showSubTitle.
     */
    private static View getView(Context context, boolean showSubTitle) {
        View contentView = View.inflate(context, R.layout.hiscenario_scene_create_dialog_try, null);
        HwCheckBox checkTry = contentView.findViewById(R.id.check_try);
        HwTextView tvCheck = contentView.findViewById(R.id.tv_check);
        tvCheck.setText(R.string.hisenario_apply_all);
        checkTry.setChecked(false);
        checkTry.setOnClickListener(v -> {
            SpUtils.putShouldReDeployTip(!checkTry.isChecked());
            ViewClickInstrumentation.clickOnView(v);
        });

        HwTextView tvSubTitle = contentView.findViewById(R.id.tv_sub_title);
        tvSubTitle.setText(context.getString(showSubTitle ? R.string.hiscenario_eca_redeploy_tip_enable : R.string.hiscenario_eca_redeploy_tip_unable));
        return contentView;
    }

    /**
     * True when any action has an input object whose "input" value, read as a string, contains a
     * comma. The return inside the lambda only ends the scan of that one action's inputs, but the
     * flag stays set. A null scenario or null action list gives false.
     */
    private static boolean isAbScene(ScenarioInfo scenarioInfo) {
        AtomicBoolean isAbScene = new AtomicBoolean(false);
        OptionalX.ofNullable(scenarioInfo)
                .map(ScenarioInfo::getActions)
                .ifPresent(actions -> IterableX.forEach(actions, action -> {
                    if(CollectionUtils.isNotEmpty(action.getInput())){
                        for(JsonObject jsonObject: action.getInput()){
                            if(Objects.nonNull(jsonObject.get("input")) && jsonObject.get("input").getAsString().contains(EcaSupportHelper.COMMA_EN)){
                                isAbScene.set(true);
                                return;
                            }
                        }
                    }
                }));
        return isAbScene.get();
    }

    /**
     * Despite the name, this returns false as soon as any action is local or carries at least one
     * local condition, and true otherwise, including when the scenario or its action list is null.
     * Every action is visited; the flag is only ever cleared.
     */
    private static boolean isActionSatisfied(ScenarioInfo scenarioInfo) {
        AtomicBoolean actionSatisfied = new AtomicBoolean(true);
        OptionalX.ofNullable(scenarioInfo)
                .map(ScenarioInfo::getActions)
                .ifPresent(actions -> IterableX.forEach(actions, action -> {
                    List<ScenarioTriggerCondition> conditions = action.getConditions();
                    AtomicBoolean eventConditionSatisfied = new AtomicBoolean(false);
                    if (CollectionUtils.isNotEmpty(conditions)) {
                        IterableX.forEach(conditions, condition -> {
                            if (isLocalCondition(condition)) {
                                eventConditionSatisfied.set(true);
                            }
                        });
                    }
                    if (isLocalAction(action) || eventConditionSatisfied.get()) {
                        actionSatisfied.set(false);
                    }
                }));
        return actionSatisfied.get();
    }

    /**
     * True only when no event is local, no event has a local bound condition, and no top-level
     * trigger condition is local. A null trigger gives false, while empty event and condition
     * lists give true.
     */
    private static boolean isEventConditionSatisfied(ScenarioTrigger trigger) {
        if (null == trigger) {
            return false;
        }
        List<ScenarioTriggerEvent> events = trigger.getEvents();
        AtomicBoolean eventSatisFied = new AtomicBoolean(true);
        if (CollectionUtils.isNotEmpty(events)) {
            IterableX.forEach(events, event -> {
                List<ScenarioTriggerCondition> conditions = event.getConditions();
                AtomicBoolean eventConditionSatisfied = new AtomicBoolean(false);
                if (CollectionUtils.isNotEmpty(conditions)) {
                    IterableX.forEach(conditions, condition -> {
                        if (isLocalCondition(condition)) {
                            eventConditionSatisfied.set(true);
                        }
                    });
                }
                if(isLocalEvent(event) || eventConditionSatisfied.get()) {
                    eventSatisFied.set(false);
                }
            });
        }

        List<ScenarioTriggerCondition> conditions = trigger.getConditions();
        AtomicBoolean conditionSatisfied = new AtomicBoolean(true);
        if (CollectionUtils.isNotEmpty(conditions)) {
            IterableX.forEach(conditions, condition -> {
                if(isLocalCondition(condition)) {
                    conditionSatisfied.set(false);
                }
            });
        }

        return eventSatisFied.get() && conditionSatisfied.get();
    }

    /**
     * The bypass applies only when running as the Wise scenario app and the type is one of these
     * three names. Callers must pass a non-null string because equals is called on it.
     */
    public static boolean isFilterOnWiseScenario(String ecaTypeSafe) {
        return AppUtils.isWiseScenario(AppUtils.getAppContext()) &&
                (ecaTypeSafe.equals("huawei.event.time.supportHoliday") ||
                        ecaTypeSafe.equals("huawei.condition.timeRange.supportHoliday") ||
                        ecaTypeSafe.equals("conditions.huawei.weatherStatus"));
    }

    /**
     * An explicit runtime env of "app" or "cloud" decides immediately; any other non-empty value
     * falls through to the type-name rules. Example: "actions.huawei.device.setVolume" is local
     * because it has the device prefix and is absent from executeScene.
     * "actions.huawei.device.executeScenario" is local only if a later rule matches it.
     */
    private static boolean isLocalAction(ScenarioAction action) {
        String runtimeEnv = action.getRunTimeEnv();
        if(!TextUtils.isEmpty(runtimeEnv)) {
            if("app".equals(runtimeEnv)) {
                return true;
            }
            if("cloud".equals(runtimeEnv)) {
                return false;
            }
        }

        String actionType = action.getActionType();
        if (TextUtils.isEmpty(actionType)) {
            return false;
        }

        if (actionType.contains("actions.huawei.device")) {
            if (!executeScene.contains(actionType)) {
                return true;
            }
        }

        if (actionType.contains("actions.huawei.vassistant")) {
            return true;
        }

        if (localAction.contains(actionType)) {
            return true;
        }
        return false;
    }

    /**
     * Only a null runtime env skips the explicit check. Without "app" or "cloud", the decision
     * rests on the two prefixes or the localCondition set, and conditionType must then be
     * non-null.
     */
    public static boolean isLocalCondition(ScenarioTriggerCondition condition) {
        String runtimeEnv = condition.getRunTimeEnv();
        String conditionType = condition.getConditionType();
        if(null != runtimeEnv) {
            if("app".equals(runtimeEnv)) {
                return true;
            }
            if("cloud".equals(runtimeEnv)) {
                return false;
            }
        }

        return conditionType.contains("conditions.huawei.device")
                || conditionType.contains("conditions.huawei.ca")
                || localCondition.contains(conditionType);
    }

    /**
     * Mirrors isLocalAction for events: an explicit "app" or "cloud" wins, an empty event type is
     * not local, and otherwise a device or ca event prefix makes the event local.
     */
    public static boolean isLocalEvent(ScenarioTriggerEvent scenarioTriggerEvent) {
        String runTimeEnv = scenarioTriggerEvent.getRunTimeEnv();
        String eventType = scenarioTriggerEvent.getEventType();
        if (!TextUtils.isEmpty(runTimeEnv)) {
            if ("app".equals(runTimeEnv)) {
                return true;
            }
            if ("cloud".equals(runTimeEnv)) {
                return false;
            }
        }
        if (TextUtils.isEmpty(eventType)) {
            return false;
        }
        return eventType.contains("events.huawei.device") || eventType.contains("events.huawei.ca");
    }

    /**
     * True only when the card settings request more than one run with a positive interval.
     * Example: repeatTimes 2 with interval 30 gives true, while repeatTimes 1 with interval 30
     * gives false. Any missing link in detail, card or settings gives false.
     */
    public static boolean isRepeatHasVal(ScenarioDetail scenarioDetail) {
        AtomicBoolean isHasVal = new AtomicBoolean(false);
        OptionalX.ofNullable(scenarioDetail)
                .map(ScenarioDetail::getScenarioCard)
                .map(ScenarioCard::getSettings)
                .ifPresent(setting -> {
                    if (setting.getRepeatTimes() > 1 && setting.getRepeatInterval() > 0) {
                        isHasVal.set(true);
                    }
                });
        return isHasVal.get();
    }

    /**
     * True when any action title contains the selectTimeDelay placeholder; a null title is treated
     * as empty.
     */
    private static boolean isSelectTimeDelay(ScenarioInfo scenarioInfo) {
        AtomicBoolean selectTimeDelay = new AtomicBoolean(false);
        OptionalX.ofNullable(scenarioInfo)
                .map(ScenarioInfo::getActions)
                .ifPresent(actions -> IterableX.forEach(actions, action -> {
                    if(OptionalX.ofNullable(action.getTitle()).orElse("")
                            .contains("${delay.time:ui.huawei.selectTimeDelay:type(timeSegment)=")) {
                        selectTimeDelay.set(true);
                    }
                }));
        return selectTimeDelay.get();
    }

    /**
     * The repeat option needs two things. First, the card's home must be the current home and the
     * user must be a full-house user. Second, the flow must hold exactly one scenario, with no
     * local trigger parts, no local actions or action conditions, at least one delay-picker
     * action, and no comma-separated action input.
     */
    public static boolean isShowRepeat(ScenarioDetail scenarioDetail) {
        AtomicBoolean isFullHouseUser = new AtomicBoolean(false);
        OptionalX.ofNullable(scenarioDetail)
                .map(ScenarioDetail::getScenarioCard)
                .ifPresent(scenarioCard -> isFullHouseUser.set(
                        Objects.equals(scenarioCard.getHomeId(), HomeInfoManager.getCurrentHomeId()) && HomeInfoManager.isFullHouseUser()
                ));

        AtomicBoolean isSatisfied = new AtomicBoolean(false);
        OptionalX.ofNullable(scenarioDetail)
                .map(ScenarioDetail::getFlow)
                .map(flow -> CollectionUtils.isNotEmpty(flow) && flow.size() == 1 ? flow.get(0) : null)
                .ifPresent(scenarioInfo -> isSatisfied.set(
                        isEventConditionSatisfied(scenarioInfo.getTrigger())
                        && isActionSatisfied(scenarioInfo)
                        && isSelectTimeDelay(scenarioInfo)
                        && !isAbScene(scenarioInfo)
                ));
        return isFullHouseUser.get() && isSatisfied.get();
    }

    /**
     * The argument must be non-null, since a switch on a String dereferences it.
     */
    public static boolean isTimeCondition(String conditionType) {
        switch (conditionType) {
            case "huawei.condition.multiTimeRange.supportHoliday":
            case "huawei.condition.timeRange.supportHoliday":
            case "huawei.condition.multiCountTimeRange.supportHoliday":
            case "huawei.condition.multiCountTimeRange.supportHoliday.period":
            case "huawei.condition.multiCountTimeRange.supportHoliday.period.specify.time":
            case "huawei.condition.multiCountTimeRange.supportHoliday.period.minuteCount":
            case "huawei.condition.timeRange":
            case "huawei.condition.multiCountTimeRange":
            case "huawei.condition.multiTimeRange":
                return true;
            default:
                return false;
        }
    }

    /**
     * As with isTimeCondition, a null eventType would throw here.
     */
    public static boolean isTimeEvent(String eventType) {
        switch (eventType) {
            case "huawei.event.time":
            case "huawei.event.sunset":
            case "huawei.event.time.supportHoliday":
            case "huawei.event.time.supportHoliday.sunRiseSunsetOffset":
            case "huawei.events.timeEvent":
                return true;
            default:
                return false;
        }
    }

    /**
     * Shows the tip asking whether the card should be redeployed.
     *
     * @param context context used to build the dialog
     * @param cardId card id; no dialog is shown when it is empty
     * @param callBack receives the user's choice; no dialog is shown when it is null
     * @param isCardExist selects the sub title text
     */
    public static void reDeployCardTip(Context context, String cardId, ReDeployCardTipCallBack callBack, boolean isCardExist) {
        // Silently does nothing without a callback or card id, so the caller gets no onAgree or
        // onCancel in that case.
        if(callBack == null || TextUtils.isEmpty(cardId)) {
            return;
        }
        View contentView = getView(context, isCardExist);
        showDialog(context, callBack, contentView);
    }

    /**
     * Each button calls the callback before dismissing the dialog and then reports the click to
     * analytics. Button labels are upper-cased with Locale.ENGLISH, so the result does not depend
     * on the device locale.
     */
    private static void showDialog(Context context, ReDeployCardTipCallBack callBack, View contentView) {
        new CommonTitleDialog.Builder(context)
                .setTitle(context.getString(R.string.hiscenario_check_tip))
                .setButtonNegative(context.getString(R.string.hisenario_not_update).toUpperCase(Locale.ENGLISH), (dialog,p) -> {
                    callBack.onCancel();
                    dialog.dismiss();
                    ViewClickInstrumentation.clickOnDialog(dialog, p);
                })
                .setButtonPositive(context.getString(R.string.hisenario_update_right_now).toUpperCase(Locale.ENGLISH), (dialog,p) -> {
                    callBack.onAgree();
                    dialog.dismiss();
                    ViewClickInstrumentation.clickOnDialog(dialog, p);
                })
                .setContentView(contentView)
                .build().show();
    }

    /**
     * The dialog can only be left through its buttons: outside touches and back presses are
     * disabled. Only the positive button passes the dialog to the consumer, and it does so before
     * dismissing it.
     */
    public static void showRepeatParamsChangeDialog(Context context, Consumer<DialogInterface> consumer) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.hiscenario_detail_have_repeat_tip, null);
        CommonTitleDialog.Builder builder = new CommonTitleDialog.Builder(context);
        builder.setContentView(contentView)
                .setButtonNegative(
                        context.getResources().getString(R.string.hiscenario_cancel).toUpperCase(Locale.ENGLISH),
                        (dialog, p) -> {
                            dialog.dismiss();
                            ViewClickInstrumentation.clickOnDialog(dialog, p);
                        })
                .setButtonPositive(context.getResources().getString(R.string.hiscenario_sure).toUpperCase(Locale.ENGLISH),
                        (dialog, p) -> {
                            consumer.accept(dialog);
                            dialog.dismiss();
                            ViewClickInstrumentation.clickOnDialog(dialog, p);
                        });
        Dialog dialog = builder.build();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Receives the user's choice from reDeployCardTip. Exactly one of the two methods is called
     * per button press.
     */
    public interface ReDeployCardTipCallBack {
        void onAgree();

        void onCancel();
    }
}
