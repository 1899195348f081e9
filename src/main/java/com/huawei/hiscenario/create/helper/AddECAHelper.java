/*
 * Caches the event, condition and action capability lists fetched from the network, and turns them
 * into flat display lists with header and divider items for pickers that add triggers, conditions
 * and actions to a scenario. Callers first store the editing context through setData, then fetch
 * with the getNet... methods, which store responses in the caches and publish a ready message on
 * LifeCycleBus. Finally they build a list with getEventList, jumpEcFragmentList or
 * jumpActionFragmentList. Those builders enable or disable entries from the events and conditions
 * already in the selected flow, so each one first resets the enabled flags. All builders write
 * into the one shared containerList and return it, so a list returned earlier changes when the
 * next one is built.
 */
package com.huawei.hiscenario.create.helper;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.huawei.hiscenario.common.executor.ExecutorsUtils;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.jdk8.Consumer;
import com.huawei.hiscenario.common.jdk8.IterableX;
import com.huawei.hiscenario.common.jdk8.OptionalX;
import com.huawei.hiscenario.common.jdk8.StreamX;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.LifeCycleBus;
import com.huawei.hiscenario.common.util.SafeList;
import com.huawei.hiscenario.features.fullhouse.util.HomeInfoManager;
import com.huawei.hiscenario.PackageUtils;
import com.huawei.hiscenario.repository.ScenarioRepository;
import com.huawei.hiscenario.service.bean.SystemCapabilityInfo;
import com.huawei.hiscenario.service.bean.dialog.AppInfo;
import com.huawei.hiscenario.service.bean.scene.GetAbilityInfoReqBean;
import com.huawei.hiscenario.service.bean.scene.ScenarioAction;
import com.huawei.hiscenario.service.bean.scene.ScenarioDetail;
import com.huawei.hiscenario.service.bean.scene.ScenarioInfo;
import com.huawei.hiscenario.service.bean.scene.ScenarioTrigger;
import com.huawei.hiscenario.service.bean.scene.ScenarioTriggerCondition;
import com.huawei.hiscenario.service.bean.scene.ScenarioTriggerEvent;
import com.huawei.hiscenario.service.fgc.FgcModel;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hiscenario.util.GlideUtils;
import com.huawei.hms.network.httpclient.Response;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public class AddECAHelper {
    /**
     * LifeCycleBus topic published with "OK" once the action list is cached; GET_CONDITION_DATA
     * and GET_EVENT_AND_CONDITION_DATA are the matching topics for conditions and for both lists
     * together.
     */
    public static final String GET_ACTION_DATA = "getActionData";

    public static final String GET_CONDITION_DATA = "getConditionData";

    public static final String GET_EVENT_AND_CONDITION_DATA = "getEventAndConditionData";

    /**
     * Single worker thread used only by getNetAllList to wait for its two requests away from the
     * caller's thread; a second wait queues behind the first.
     */
    private static ExecutorService executorService = ExecutorsUtils.newSingleThreadExecutor("AddEcaHelper");

    /**
     * Condition ui types that are all disabled when the flow already has a manual or voice event;
     * the set also holds "uiSubsystem".
     */
    private static Set<String> allCondition = new HashSet<>(
            Arrays.asList("conditionTimeAndLimit", "conditionDeviceState", "conditionWeatherSituation",
                    "conditionSomewhere", "conditionPhoneState", "conditionAppState", "uiSubsystem"));

    /**
     * Subset of allCondition that is disabled when the flow has an event that is neither
     * time-based nor local.
     */
    private static Set<String> localCondition = new HashSet<>(
            Arrays.asList("conditionSomewhere", "conditionPhoneState", "conditionAppState"));

    /**
     * Event ui types that are disabled when the flow already holds a local, non-time condition.
     */
    private static Set<String> cloudEvents = new HashSet<>(
            Arrays.asList("eventSmartDevice", "eventSceneControl", "uiSubsystem"));

    /**
     * Shared output buffer of every list builder; it is cleared and refilled on each build and
     * returned by reference, so callers must not keep it across builds.
     */
    private List<SystemCapabilityInfo> containerList = new ArrayList<>();

    /**
     * Cached capability lists, filled by initCapabilityInfos or recoveryECAListData; the setters
     * replace a reference only with a non-empty list, and cleanMemory empties them in place.
     */
    private List<SystemCapabilityInfo> eventList = new ArrayList<>();

    private List<SystemCapabilityInfo> conditionList = new ArrayList<>();

    private List<SystemCapabilityInfo> actionList = new ArrayList<>();

    /**
     * App list built for the "actionApplication" entry in jumpActionFragmentList; index 0 holds
     * the control-app entry when one was found, which mergeShortcutAppWithQueriedAppsBefore relies
     * on.
     */
    private List<AppInfo> customAppList;

    /**
     * Scenario being edited; flowIndex picks one of its flows and eventIndex picks an event in
     * that flow's trigger.
     */
    private ScenarioDetail scenarioDetail;

    private int flowIndex;

    private int eventIndex;

    /**
     * Only stored by setData and returned by getAddIndex.
     */
    private int addIndex;

    /**
     * When true and not global, jumpEcFragmentList shows local conditions with no event-based
     * limits, and setConditionDeviceEnable skips its event check.
     */
    private boolean isActionCondition;

    /**
     * Selects the global branch of jumpEcFragmentList and the manual/voice check in
     * setConditionDeviceEnable.
     */
    private boolean isGlobal;

    private AddECAHelper() {
    }

    /**
     * Returns the one helper held by the Instance holder, so all state above is shared by every
     * caller.
     */
    public static AddECAHelper getInstance() {
        return Instance.helper;
    }

    /**
     * record apps are control themselves into app list
     *
     * @param controlApp your app
     * @param result pickup app list
     */
    private void addControlAppIntoResult(List<SystemCapabilityInfo> controlApp, List<AppInfo> result) {
        // Only the first entry whose package is "hiscenario.controlapp" is added, at index 0, so
        // it stays ahead of the label-sorted apps.
        StreamX.stream(controlApp)
                .filter(symbol -> "hiscenario.controlapp".equals(symbol.getPackageName()))
                .findFirst()
                .ifPresent(info -> result.add(0, buildAppInfoAndLoadIcon(info)));
    }

    /**
     * Starts a Glide preload of the icon as a side effect, then builds an AppInfo marked to load
     * its icon from the cloud URL.
     */
    private AppInfo buildAppInfoAndLoadIcon(SystemCapabilityInfo info) {
        GlideUtils.load(info.getIconUrl()).preload();
        return AppInfo.builder()
                .packageName(info.getPackageName())
                .imageUrl(info.getIconUrl())
                .appName(info.getLabel())
                .needLoadIconFromCloud(true)
                .build();
    }

    /**
     * Fast apps are built straight from capability data, while other entries are checked against
     * installed packages, so apps not installed drop out; installed apps come first in the result
     * and fast apps after, before getAppList sorts them.
     */
    private List<AppInfo> collectLocalInstalledAppAndFastApp(List<SystemCapabilityInfo> capabilities,
            Context context) {
        ArrayList<String> localInstalledApp = new ArrayList<>();
        ArrayList<AppInfo> fastApp = new ArrayList<>();
        for (SystemCapabilityInfo item : capabilities) {
            if (item.isFastApp()) {
                fastApp.add(buildAppInfoAndLoadIcon(item));
            } else {
                localInstalledApp.add(item.getPackageName());
            }
        }
        List<AppInfo> localInstalledAppInfo = collectLocalInstalledApp(localInstalledApp, context);
        ArrayList<AppInfo> result = new ArrayList<>(localInstalledAppInfo.size() + fastApp.size());
        result.addAll(localInstalledAppInfo);
        result.addAll(fastApp);
        return result;
    }

    /**
     * Despite its name, this only disables entries in eventList; the flags were reset by
     * setAllItemEnable beforehand. With any condition present, manual click and voice control are
     * disabled, and if at least one condition is a non-time local condition the three cloudEvents
     * types are disabled too. Example: conditions [a time condition, a local condition] disable
     * manual, voice, eventSmartDevice, eventSceneControl and uiSubsystem. A null or empty list
     * returns early and disables nothing.
     */
    private void enableConditionList(List<ScenarioTriggerCondition> conditions) {
        if (CollectionUtils.isEmpty(conditions)) {
            return;
        }
        Set<String> type = new HashSet<>();
        type.add("eventManualClick");
        type.add("eventVoiceControl");
        for (ScenarioTriggerCondition condition : conditions) {
            // Time conditions add no restriction beyond manual and voice.
            if (EcaSupportHelper.isTimeCondition(condition.getConditionType())) {
                //time condition is no limit for event
            } else {
                if (EcaSupportHelper.isLocalCondition(condition)) {
                    for (String event : cloudEvents) {
                        type.add(event);
                    }
                }
            }
        }
        for (String uiType : type) {
            setCapabilityDisable(eventList, uiType);
        }
    }

    /**
     * Only disables entries, in eventList and conditionList, based on the flow count and the given
     * events; it assumes scenarioDetail and its flow list are set. Example: events [manualEvent]
     * disable eventManualClick and every allCondition type; events [a non-time, non-local event]
     * disable only the three localCondition types; time and local events add nothing.
     */
    private void enableEventList(List<ScenarioTriggerEvent> events) {
        // A scenario with two or more flows cannot add a manual or voice trigger.
        if (scenarioDetail.getFlow().size() >= 2) {
            setCapabilityDisable(eventList, "eventManualClick");
            setCapabilityDisable(eventList, "eventVoiceControl");
        }
        // Scene control as an event is offered only when ScenesNumHelper reports mixed or
        // automatic briefs.
        if (!ScenesNumHelper.getInstance().hasMixOrAutoBriefs()) {
            setCapabilityDisable(eventList, "eventSceneControl");
        }
        if (CollectionUtils.isEmpty(events)) {
            return;
        }
        Set<String> type = new HashSet<>();
        Set<String> temp;
        for (ScenarioTriggerEvent event : events) {
            String eventType = event.getEventType();
            if (TextUtils.isEmpty(eventType)) {
                continue;
            }
            // A manual event blocks another manual event; a voice event blocks both manual and
            // voice; either one blocks every condition type.
            if ("huawei.events.manualEvent".equals(eventType)) {
                setCapabilityDisable(eventList, "eventManualClick");
                temp = allCondition;
            } else if ("events.huawei.hivoice.voiceControl".equals(eventType)) {
                setCapabilityDisable(eventList, "eventManualClick");
                setCapabilityDisable(eventList, "eventVoiceControl");
                temp = allCondition;
            } else {
                if (EcaSupportHelper.isTimeEvent(eventType)) {
                    //time event is no limit for condition
                    continue;
                }
                if (EcaSupportHelper.isLocalEvent(event)) {
                    //local event is no limit for condition
                    continue;
                }
                temp = localCondition;
            }
            // The union over all events is taken, so the strictest event decides.
            type.addAll(temp);
        }
        for (String uiType : type) {
            setCapabilityDisable(conditionList, uiType);
        }
    }

    /**
     * Sorting happens before the control app is inserted, so the control app stays first whatever
     * its label; a null or empty capability list yields an immutable empty list.
     */
    private List<AppInfo> getAppList(List<SystemCapabilityInfo> obj, Context context) {
        if (CollectionUtils.isEmpty(obj)) {
            FastLogger.error("systemCapabilityInfo list is null.");
            return Collections.emptyList();
        }
        List<AppInfo> result = collectLocalInstalledAppAndFastApp(obj, context);
        sortAppByChineseName(result);
        addControlAppIntoResult(obj, result);
        return result;
    }

    /**
     * Rebuilds containerList as one item of type 4 followed by every cached condition, with no
     * events.
     */
    private List<SystemCapabilityInfo> getLocalConditionList() {
        containerList.clear();
        SystemCapabilityInfo conditionContainer = new SystemCapabilityInfo();
        conditionContainer.setItemType(4);
        containerList.add(conditionContainer);
        containerList.addAll(conditionList);
        return containerList;
    }

    /**
     * Fetches events and conditions in parallel and counts the latch down from every success and
     * failure callback, so the wait ends once both have answered. The wait runs on executorService
     * for at most 5000 ms. If both caches are then filled the ready topic is published; if only
     * events were filled, the condition request is sent once more through
     * getNetEventConditionList, which publishes on its success.
     */
    private void getNetAllList() {
        CountDownLatch downLatch = new CountDownLatch(2);
        initCapabilityInfos(1, new InitCapabilityInfosCallback() {
            @Override
            public void onFailed() {
                FastLogger.error("get eca event and condition, condition failure");
                downLatch.countDown();
            }

            @Override
            public void onSuccess(List<SystemCapabilityInfo> list) {
                FastLogger.info("get eca event and condition, condition success");
                downLatch.countDown();
            }
        });
        initCapabilityInfos(0, new InitCapabilityInfosCallback() {
            @Override
            public void onFailed() {
                FastLogger.error("get eca event and condition, event failure");
                downLatch.countDown();
            }

            @Override
            public void onSuccess(List<SystemCapabilityInfo> list) {
                FastLogger.info("get eca event and condition, event success");
                downLatch.countDown();
            }
        });
        executorService.execute(() -> {
            try {
                // await returns false on timeout, in which case neither branch runs.
                if (downLatch.await(5000, TimeUnit.MILLISECONDS)) {
                    if (CollectionUtils.isNotEmpty(eventList) && CollectionUtils.isNotEmpty(conditionList)) {
                        FastLogger.info("get eca event and condition, all not null jump");
                        LifeCycleBus.getInstance().publish(GET_EVENT_AND_CONDITION_DATA, "OK");
                    } else if (CollectionUtils.isNotEmpty(eventList) && CollectionUtils.isEmpty(conditionList)) {
                        FastLogger.info("get eca event and condition, event not null condition null");
                        getNetEventConditionList();
                    }
                }
            } catch (InterruptedException e) {
                FastLogger.error("get eca event and condition Exception");
            }
        });
    }

    /**
     * Sends one condition request and publishes GET_EVENT_AND_CONDITION_DATA only on success; the
     * event cache is expected to be filled already.
     */
    private void getNetEventConditionList() {
        initCapabilityInfos(1, new InitCapabilityInfosCallback() {
            @Override
            public void onFailed() {
                FastLogger.error("get eca condition failure");
            }

            @Override
            public void onSuccess(List<SystemCapabilityInfo> list) {
                FastLogger.info("get eca event and condition, condition success");
                LifeCycleBus.getInstance().publish(GET_EVENT_AND_CONDITION_DATA, "OK");
            }
        });
    }

    /**
     * Orders apps by label in place with a Collator for Locale.CHINA; a Collator instance is
     * fetched on every comparison.
     */
    private void sortAppByChineseName(List<AppInfo> src) {
        Collections.sort(src, (lhs, rhs) -> Collator.getInstance(Locale.CHINA).compare(lhs.getAppName(),
                rhs.getAppName()));
    }

    /**
     * An empty response leaves the previous cache in place, while a non-empty one replaces the
     * reference, so the given list itself becomes the cache; setConditionList and setEventList
     * work the same way.
     */
    private void setActionList(List<SystemCapabilityInfo> actionList) {
        FastLogger.info("get eca actionList size : {}", actionList.size());
        if (CollectionUtils.isNotEmpty(actionList)) {
            this.actionList = actionList;
        }
    }

    /**
     * Resets every action to enabled before jumpActionFragmentList applies its own disables.
     */
    private void setAllActionsEnable() {
        for (SystemCapabilityInfo systemCapabilityInfo : actionList) {
            systemCapabilityInfo.setEnabled(true);
        }
    }

    /**
     * Resets events and conditions to enabled so restrictions from an earlier build do not carry
     * over; jumpEcFragmentList calls it before disabling anything.
     */
    private void setAllItemEnable() {
        for (SystemCapabilityInfo systemCapabilityInfo : eventList) {
            systemCapabilityInfo.setEnabled(true);
        }
        for (SystemCapabilityInfo systemCapabilityInfo : conditionList) {
            systemCapabilityInfo.setEnabled(true);
        }
    }

    private void setCapabilityDisable(List<SystemCapabilityInfo> capabilities, String... uiTypes) {
        setCapabilityEnableState(capabilities, false, uiTypes);
    }

    private void setCapabilityEnable(List<SystemCapabilityInfo> capabilities, String... uiTypes) {
        setCapabilityEnableState(capabilities, true, uiTypes);
    }

    /**
     * Sets the flag on every capability whose ui type is one of uiTypes; a null or empty list, or
     * no types, changes nothing.
     */
    private void setCapabilityEnableState(List<SystemCapabilityInfo> capabilities, boolean enable, String... uiTypes) {
        List<String> types = Arrays.asList(uiTypes);
        if (CollectionUtils.isEmpty(capabilities) || CollectionUtils.isEmpty(types)) {
            return;
        }
        for (SystemCapabilityInfo capability : capabilities) {
            if (types.contains(capability.getUiType())) {
                capability.setEnabled(enable);
            }
        }
    }

    private void setConditionList(List<SystemCapabilityInfo> conditionList) {
        FastLogger.info("get eca conditionList size : {}", conditionList.size());
        if (CollectionUtils.isNotEmpty(conditionList)) {
            this.conditionList = conditionList;
        }
    }

    private void setEventList(List<SystemCapabilityInfo> eventList) {
        FastLogger.info("get eca eventList size : {}", eventList.size());
        if (CollectionUtils.isNotEmpty(eventList)) {
            this.eventList = eventList;
        }
    }

    /**
     * Removes the first "eventVoiceControl" entry from the cached event list when EcaSupportHelper
     * reports the voice event unsupported; it runs after each event fetch, so the removal lasts
     * until the next fetch.
     */
    private void setIfShowVoiceControl() {
        SystemCapabilityInfo needSubInfo = null;
        for (SystemCapabilityInfo sysCapInfo : eventList) {
            if ("eventVoiceControl".equals(sysCapInfo.getUiType())) {
                needSubInfo = sysCapInfo;
                break;
            }
        }
        if (needSubInfo != null) {
            if (!EcaSupportHelper.getSingleEcaSupportStatus(11, "events.huawei.hivoice.voiceControl").isSupport()) {
                //If it is not supported, subInfo will be deleted.
                eventList.remove(needSubInfo);
            }
        }
    }

    /**
     * Empties the caches in place; the next getNet... call then fetches again, because each one
     * checks for an empty cache.
     */
    public void cleanMemory() {
        FastLogger.info("eca capability cache have been cleared!");
        containerList.clear();
        eventList.clear();
        conditionList.clear();
        actionList.clear();
    }

    /**
     * Expands the query with alternate package names: when a requested name appears as a value in
     * readRepeatPkgNameMap, each key mapped to it is queried too. Installed apps found under such
     * a key are then renamed to the value, so callers see the name they asked for. An empty list
     * or a null context returns an immutable empty list.
     */
    public List<AppInfo> collectLocalInstalledApp(List<String> packageNames, Context context) {
        if (CollectionUtils.isEmpty(packageNames) || context == null) {
            return Collections.emptyList();
        }
        HashMap<String, String> readRepeatPkgNameMap = readRepeatPkgNameMap();
        ArrayList<String> pkgNameList = new ArrayList<>();
        for (String packageName : packageNames) {
            pkgNameList.add(packageName);
            if (readRepeatPkgNameMap.containsValue(packageName)) {
                for (Map.Entry<String, String> item : readRepeatPkgNameMap.entrySet()) {
                    if (item.getValue().equals(packageName)) {
                        pkgNameList.add(item.getKey());
                    }
                }
            }
        }
        ArrayList<AppInfo> localInstalledApp = PackageUtils.getInstalledAppInfos(context, pkgNameList);
        for (AppInfo info : localInstalledApp) {
            String pkgName = info.getPackageName();
            if (readRepeatPkgNameMap.containsKey(pkgName)) {
                info.setPackageName(readRepeatPkgNameMap.get(pkgName));
            }
        }
        return localInstalledApp;
    }

    public int getAddIndex() {
        return addIndex;
    }

    /**
     * get latest custom app list
     *
     * @return unmodifiable view of custom list
     */
    public List<AppInfo> getCustomAppList() {
        return null == customAppList ? Collections.emptyList() : Collections.unmodifiableList(customAppList);
    }

    /**
     * Builds the event list, then appends one item of type 5 without the conditions themselves,
     * unlike getEventAndGlobalConditionList.
     */
    public List<SystemCapabilityInfo> getEventAndFoldedGlobalConditionList() {
        getEventList();
        SystemCapabilityInfo conditionContainer = new SystemCapabilityInfo();
        conditionContainer.setItemType(5);
        containerList.add(conditionContainer);
        return containerList;
    }

    /**
     * Builds on the event list that getEventList leaves in containerList, then adds an item of
     * type 5 and every cached condition.
     */
    public List<SystemCapabilityInfo> getEventAndGlobalConditionList() {
        getEventList();
        SystemCapabilityInfo conditionContainer = new SystemCapabilityInfo();
        conditionContainer.setItemType(5);
        containerList.add(conditionContainer);
        containerList.addAll(conditionList);
        return containerList;
    }

    /**
     * Every cached event, condition and action capability, in that order.
     */
    public List<SystemCapabilityInfo> getAllEcList() {
        // Returns a new list, so adding or removing entries does not touch the caches, but the
        // entries themselves are shared.
        List<SystemCapabilityInfo> all = new ArrayList<>(eventList.size() + conditionList.size() + actionList.size());
        all.addAll(eventList);
        all.addAll(conditionList);
        all.addAll(actionList);
        return all;
    }

    /**
     * Rebuilds containerList as an item of type 3, an item of type 7, then each cached event, with
     * an item of type 8 right after the "eventManualClick" entry. Example: events [manual, voice]
     * give [3, 7, manual, 8, voice].
     */
    public List<SystemCapabilityInfo> getEventList() {
        containerList.clear();
        SystemCapabilityInfo eventContainer = new SystemCapabilityInfo();
        eventContainer.setItemType(3);
        containerList.add(eventContainer);
        SystemCapabilityInfo suggestionContainer = new SystemCapabilityInfo();
        suggestionContainer.setItemType(7);
        containerList.add(suggestionContainer);
        IterableX.forEach(eventList, (Consumer<SystemCapabilityInfo>) eventInfo -> {
            containerList.add(eventInfo);
            if ("eventManualClick".equals(eventInfo.getUiType())) {
                SystemCapabilityInfo eventContainer1 = new SystemCapabilityInfo();
                eventContainer1.setItemType(8);
                containerList.add(eventContainer1);
            }
        });
        return containerList;
    }

    /**
     * listType 0, 1 and 2 serialize the cached events, conditions and actions with Gson; any other
     * value logs an error and returns an empty string.
     */
    public String getJsonFromCurrentList(int listType) {
        List<SystemCapabilityInfo> obj;
        TypeToken<List<SystemCapabilityInfo>> token;
        switch (listType) {
            case 0:
                obj = eventList;
                token = new TypeToken<List<SystemCapabilityInfo>>() {};
                break;
            case 1:
                obj = conditionList;
                token = new TypeToken<List<SystemCapabilityInfo>>() {};
                break;
            case 2:
                obj = actionList;
                token = new TypeToken<List<SystemCapabilityInfo>>() {};
                break;
            default:
                FastLogger.error("error type");
                return "";
        }

        return GsonUtils.toJson(obj, token.getType());
    }

    /**
     * Publishes GET_ACTION_DATA at once when actions are cached; otherwise fetches them and
     * publishes only on success, so a failed request publishes nothing.
     */
    public void getNetActionList() {
        if (CollectionUtils.isEmpty(actionList)) {
            initCapabilityInfos(2, new InitCapabilityInfosCallback() {
                @Override
                public void onFailed() {
                    FastLogger.error("get eca action failure");
                }

                @Override
                public void onSuccess(List<SystemCapabilityInfo> list) {
                    FastLogger.info("get eca action success");
                    LifeCycleBus.getInstance().publish(GET_ACTION_DATA, "OK");
                }
            });
        } else {
            FastLogger.info("get eca action list existence");
            LifeCycleBus.getInstance().publish(GET_ACTION_DATA, "OK");
        }
    }

    /**
     * Same pattern as getNetActionList, for conditions and GET_CONDITION_DATA.
     */
    public void getNetConditionList() {
        if (CollectionUtils.isEmpty(conditionList)) {
            initCapabilityInfos(1, new InitCapabilityInfosCallback() {
                @Override
                public void onFailed() {
                    FastLogger.error("get eca condition failure");
                }

                @Override
                public void onSuccess(List<SystemCapabilityInfo> list) {
                    FastLogger.info("get eca condition success");
                    LifeCycleBus.getInstance().publish(GET_CONDITION_DATA, "OK");
                }
            });
        } else {
            FastLogger.info("get eca condition list existence");
            LifeCycleBus.getInstance().publish(GET_CONDITION_DATA, "OK");
        }
    }

    /**
     * Chooses by which caches are filled: both filled publishes at once; only conditions fetches
     * events; only events fetches conditions; neither fetches both through getNetAllList. Every
     * path uses GET_EVENT_AND_CONDITION_DATA, and the paths that send a request publish only after
     * a success.
     */
    public void getNetEventAndConditionList() {
        if (CollectionUtils.isNotEmpty(conditionList) && CollectionUtils.isNotEmpty(eventList)) {
            FastLogger.info("get eca event and condition list existence");
            LifeCycleBus.getInstance().publish(GET_EVENT_AND_CONDITION_DATA, "OK");
        } else if (CollectionUtils.isNotEmpty(conditionList) && CollectionUtils.isEmpty(eventList)) {
            FastLogger.info("get eca condition list existence, but event list is null");
            initCapabilityInfos(0, new InitCapabilityInfosCallback() {
                @Override
                public void onFailed() {
                    FastLogger.error("get eca event failure");
                }

                @Override
                public void onSuccess(List<SystemCapabilityInfo> list) {
                    LifeCycleBus.getInstance().publish(GET_EVENT_AND_CONDITION_DATA, "OK");
                }
            });
        } else if (CollectionUtils.isEmpty(conditionList) && CollectionUtils.isNotEmpty(eventList)) {
            FastLogger.info("get eca event list existence, but condition list is null");
            getNetEventConditionList();
        } else {
            FastLogger.info("get eca event and condition list all null");
            getNetAllList();
        }
    }

    public ScenarioDetail getScenarioDetail() {
        return scenarioDetail;
    }

    /**
     * Queries capabilities of the given type (0 events, 1 conditions, 2 actions) with sub type 3,
     * and on an OK response stores the body through the matching setter before calling
     * callback.onSuccess with that body. A non-OK response or a network failure calls onFailed; an
     * unknown type logs and returns without calling either. The callback may be null.
     */
    public void initCapabilityInfos(int listType, InitCapabilityInfosCallback callback) {
        GetAbilityInfoReqBean req = new GetAbilityInfoReqBean();
        req.setSubType(3);
        req.setType(listType);
        FgcModel.instance()
                .queryActionList(req)
                .enqueue(new NetResultCallback<List<SystemCapabilityInfo>>() {
                    @Override
                    public void onNetResponse(Response<List<SystemCapabilityInfo>> response) {
                        if (response.isOK()) {
                            FastLogger.info("query eca list success, type is: {}", listType);
                            List<SystemCapabilityInfo> list = response.getBody();
                            switch (listType) {
                                case 0:
                                    setEventList(list);
                                    // Pruning voice control must follow setEventList so it acts on
                                    // the newly stored list.
                                    setIfShowVoiceControl();
                                    break;
                                case 1:
                                    setConditionList(list);
                                    break;
                                case 2:
                                    setActionList(list);
                                    break;
                                default:
                                    FastLogger.error("query type not hit any target");
                                    return;
                            }
                            if (callback != null) {
                                FastLogger.info("query eca list will callback");
                                callback.onSuccess(list);
                            } else {
                                FastLogger.info("query eca list callback is null");
                            }
                        } else {
                            FastLogger.error("query action not ok");
                            if (callback != null) {
                                callback.onFailed();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable reason) {
                        FastLogger.error("query action failure");
                        if (callback != null) {
                            callback.onFailed();
                        }
                    }
                });
    }

    public boolean isActionCondition() {
        return isActionCondition;
    }

    /**
     * Returns false as soon as any action in any flow is "custom.action.playRecordAndDelay"; a
     * missing scenario, an empty flow, null entries and empty action types all count as no such
     * action, giving true.
     */
    public boolean isAddRadioAction() {
        if (scenarioDetail == null) {
            return true;
        }
        List<ScenarioInfo> events = scenarioDetail.getFlow();
        if (CollectionUtils.isEmpty(events)) {
            return true;
        }
        for (int i = 0; i < events.size(); ++i) {
            ScenarioInfo info = events.get(i);
            if (info == null) {
                continue;
            }
            List<ScenarioAction> actions = info.getActions();
            if (CollectionUtils.isEmpty(actions)) {
                continue;
            }
            for (int j = 0; j < actions.size(); ++j) {
                ScenarioAction action = actions.get(j);
                if (action == null) {
                    continue;
                }
                String actionType = action.getActionType();
                if (TextUtils.isEmpty(actionType)) {
                    continue;
                }
                if ("custom.action.playRecordAndDelay".equals(actionType)) {
                    return false;
                }
            }
        }
        return true;
    }

    public boolean isGlobal() {
        return isGlobal;
    }

    /**
     * Resets action flags, disables scene control when there are no data-synced briefs, and drops
     * the space-theme card from the cache when the current home has no space theme. It then
     * rebuilds containerList as an item of type 7 followed by the actions, with a divider of type
     * 8 after the space-theme card if present, else after the scene-control card, and only when
     * more actions follow. Example: [sceneControl, spaceTheme, smartDevice] becomes [7,
     * sceneControl, spaceTheme, 8, smartDevice]; with no space theme for the home it becomes [7,
     * sceneControl, 8, smartDevice].
     */
    public List<SystemCapabilityInfo> jumpActionFragmentList(Context context) {
        setAllActionsEnable();
        boolean hasNoSyncBrief = CollectionUtils.isEmpty(
                ScenesNumHelper.getInstance().getDataSyncScenarioBriefs());
        if (hasNoSyncBrief) {
            setCapabilityDisable(actionList, "actionSceneControl");
        }
        boolean hasNoSpaceTheme = ScenarioRepository.INSTANCE.getSpaceThemeBriefs().stream()
                .noneMatch(it -> TextUtils.equals(it.getHomeId(), HomeInfoManager.getCurrentHomeId()));
        if (hasNoSpaceTheme) {
            FastLogger.warn("no space theme of this home, not revealed space theme control");
            // The removal edits the cached actionList itself, so the card stays gone until the
            // list is fetched again.
            actionList.removeIf(it -> TextUtils.equals(it.getUiType(), "actionSpaceThemeControl"));
        }
        String spaceOrHiddenDivideUiType = "actionSceneControl";
        boolean hasSpaceThemeCard = actionList.stream().filter(Objects::nonNull).anyMatch(it -> TextUtils.equals(it.getUiType(), "actionSpaceThemeControl"));
        if (hasSpaceThemeCard) {
            spaceOrHiddenDivideUiType = "actionSpaceThemeControl";
        }
        containerList.clear();
        SystemCapabilityInfo actionContainer = new SystemCapabilityInfo();
        actionContainer.setItemType(7);
        containerList.add(actionContainer);
        ListIterator<SystemCapabilityInfo> li = actionList.listIterator();
        while (li.hasNext()) {
            SystemCapabilityInfo actionInfo = li.next();
            if ("actionApplication".equals(actionInfo.getUiType())) {
                // Builds customAppList from the app entry's bean; when no app is found, the entry
                // is removed from the cache through the iterator so the loop can continue.
                customAppList = getAppList(actionInfo.getBean(), context);
                if (CollectionUtils.isEmpty(customAppList)) {
                    li.remove();
                    continue;
                }
            }
            containerList.add(actionInfo);
            if (TextUtils.equals(spaceOrHiddenDivideUiType, actionInfo.getUiType()) && li.hasNext()) {
                SystemCapabilityInfo hiddenDivide = new SystemCapabilityInfo();
                hiddenDivide.setItemType(8);
                containerList.add(hiddenDivide);
            }
        }
        return containerList;
    }

    /**
     * Resets event and condition flags, then restricts them from the selected flow and builds a
     * list. Global mode uses the flow's whole trigger and builds events plus global conditions
     * when isJumpActionFragment is set, else events only. Non-global mode shows local conditions,
     * restricted by the single event at eventIndex unless isActionCondition is set. When the flow
     * or event cannot be resolved, containerList is returned as the last build left it.
     */
    public List<SystemCapabilityInfo> jumpEcFragmentList(boolean isJumpActionFragment) {
        setAllItemEnable();
        if (isGlobal) {
            if (isJumpActionFragment) {
                OptionalX.ofNullable(scenarioDetail)
                        .map(ScenarioDetail::getFlow)
                        .map(flow -> SafeList.get(flow, flowIndex))
                        .map(OptionalX::get)
                        .map(ScenarioInfo::getTrigger)
                        .ifPresent(flow -> {
                            List<ScenarioTriggerEvent> events = flow.getEvents();
                            List<ScenarioTriggerCondition> conditions = flow.getConditions();
                            enableEventList(events);
                            enableConditionList(conditions);
                            getEventAndGlobalConditionList();
                        });
            } else {
                OptionalX.ofNullable(scenarioDetail)
                        .map(ScenarioDetail::getFlow)
                        .map(flow -> SafeList.get(flow, flowIndex))
                        .map(OptionalX::get)
                        .map(ScenarioInfo::getTrigger)
                        .ifPresent(flow -> {
                            List<ScenarioTriggerEvent> events = flow.getEvents();
                            List<ScenarioTriggerCondition> conditions = flow.getConditions();
                            enableEventList(events);
                            enableConditionList(conditions);
                            getEventList();
                        });
            }
        } else {
            if (isActionCondition) {
                getLocalConditionList();
            } else {
                OptionalX.ofNullable(scenarioDetail)
                        .map(ScenarioDetail::getFlow)
                        .map(flow -> SafeList.get(flow, flowIndex))
                        .map(OptionalX::get)
                        .map(ScenarioInfo::getTrigger)
                        .map(ScenarioTrigger::getEvents)
                        .map(event -> SafeList.get(event, eventIndex))
                        .map(OptionalX::get)
                        .ifPresent(able -> {
                            ArrayList<ScenarioTriggerEvent> temp = new ArrayList<>();
                            temp.add(able);
                            enableEventList(temp);
                            getLocalConditionList();
                        });
            }
        }
        return containerList;
    }

    /**
     * merge custom apps with queriedAppInfos
     *
     * @param queriedAppInfos apps queried before
     * @return merged app list
     */
    public List<AppInfo> mergeShortcutAppWithQueriedAppsBefore(List<AppInfo> queriedAppInfos) {
        // With nothing queried, returns a copy of customAppList, or an empty list.
        if (CollectionUtils.isEmpty(queriedAppInfos)) {
            return null == customAppList ? Collections.emptyList() : new ArrayList<>(customAppList);
        }
        if (CollectionUtils.isNotEmpty(customAppList)) {
            ArrayList<AppInfo> merged = new ArrayList<>(customAppList.size() + queriedAppInfos.size());
            // Index 0 is taken out so it can be pinned first after sorting, then put back so
            // customAppList ends as it began. Example: custom [C, B, D] and queried [A] give [C,
            // A, B, D].
            AppInfo controlApp = customAppList.remove(0);
            merged.addAll(queriedAppInfos);
            merged.addAll(customAppList);
            sortAppByChineseName(merged);
            merged.add(0, controlApp);
            customAppList.add(0, controlApp);
            return merged;
        } else {
            // Without custom apps the caller's list is sorted in place and returned as is.
            sortAppByChineseName(queriedAppInfos);
            return queriedAppInfos;
        }
    }

    /**
     * Builds a fresh map on each call; keys are alternate package names and values are the names
     * the capability data uses, and collectLocalInstalledApp reads it in both directions.
     */
    public HashMap<String, String> readRepeatPkgNameMap() {
        HashMap<String, String> readRepeatPkgNameMap = new HashMap<>();
        readRepeatPkgNameMap.put("com.android.mediacenter", "com.huawei.music");
        readRepeatPkgNameMap.put("com.android.deskclock", "com.huawei.deskclock");
        readRepeatPkgNameMap.put("com.android.calendar", "com.huawei.calendar");
        readRepeatPkgNameMap.put("com.huawei.contacts", "com.android.contacts");
        readRepeatPkgNameMap.put("com.huawei.notepad", "com.example.android.notepad");
        return readRepeatPkgNameMap;
    }

    /**
     * Restores a cache from saved data; types 0, 1 and 2 map to events, conditions and actions,
     * and empty data leaves the cache unchanged.
     */
    public void recoveryECAListData(List<SystemCapabilityInfo> dataList, int type) {
        switch (type) {
            case 0:
                setEventList(dataList);
                break;
            case 1:
                setConditionList(dataList);
                break;
            case 2:
                setActionList(dataList);
                break;
            default:
                FastLogger.error("error type");
        }
    }

    public void setActionDeviceEnable(boolean isEnable) {
        if (isEnable) {
            setCapabilityEnable(actionList, "actionSmartDevice");
        } else {
            setCapabilityDisable(actionList, "actionSmartDevice");
        }
    }

    /**
     * Enabling device-state conditions is undone in global mode when the selected flow's trigger
     * has a manual or voice event, matching enableEventList; in action-condition mode the check is
     * skipped.
     */
    public void setConditionDeviceEnable(boolean isEnable) {
        if (isEnable) {
            setCapabilityEnable(conditionList, "conditionDeviceState");
            if (isActionCondition) {
                return;
            }
            OptionalX.ofNullable(scenarioDetail)
                    .map(ScenarioDetail::getFlow)
                    .map(flow -> SafeList.get(flow, flowIndex))
                    .map(OptionalX::get)
                    .map(ScenarioInfo::getTrigger)
                    .map(ScenarioTrigger::getEvents)
                    .ifPresent(events -> {
                        if (CollectionUtils.isEmpty(events)) {
                            return;
                        }
                        if (isGlobal) {
                            for (ScenarioTriggerEvent event : events) {
                                String eventType = event.getEventType();
                                if ("huawei.events.manualEvent".equals(eventType) || "events.huawei.hivoice.voiceControl".equals(eventType)) {
                                    setCapabilityDisable(conditionList, "conditionDeviceState");
                                    break;
                                }
                            }
                        }
                    });
        } else {
            setCapabilityDisable(conditionList, "conditionDeviceState");
        }
    }

    /**
     * Updates only the scenario and flow index; the mode flags, eventIndex and addIndex keep their
     * earlier values.
     */
    public void setData(ScenarioDetail detail, int nowFlowIndex) {
        scenarioDetail = detail;
        flowIndex = nowFlowIndex;
    }

    /**
     * Enabling the smart-device event is undone when any condition in the selected flow's trigger
     * is local, matching enableConditionList; null conditions are skipped.
     */
    public void setEventDeviceEnable(boolean isEnable) {
        if (isEnable) {
            setCapabilityEnable(eventList, "eventSmartDevice");
            OptionalX.ofNullable(scenarioDetail)
                    .map(ScenarioDetail::getFlow)
                    .map(flow -> SafeList.get(flow, flowIndex))
                    .map(OptionalX::get)
                    .map(ScenarioInfo::getTrigger)
                    .ifPresent(trigger -> {
                        List<ScenarioTriggerCondition> conditions = trigger.getConditions();
                        if (CollectionUtils.isEmpty(conditions)) {
                            return;
                        }
                        for (ScenarioTriggerCondition condition : conditions) {
                            if (condition == null) {
                                continue;
                            }
                            boolean isLocal = EcaSupportHelper.isLocalCondition(condition);
                            if (isLocal) {
                                setCapabilityDisable(eventList, "eventSmartDevice");
                                break;
                            }
                        }
                    });
        } else {
            setCapabilityDisable(eventList, "eventSmartDevice");
        }
    }

    public void setGlobal(boolean global) {
        isGlobal = global;
    }

    /**
     * Sets the whole editing context at once; call it before building lists so the restrictions
     * use the right flow and event.
     */
    public void setData(boolean isGlobal, ScenarioDetail scenarioDetail, int flowIndex, int eventIndex, int addIndex,
            boolean isActionCondition) {
        this.isGlobal = isGlobal;
        this.scenarioDetail = scenarioDetail;
        this.flowIndex = flowIndex;
        this.eventIndex = eventIndex;
        this.addIndex = addIndex;
        this.isActionCondition = isActionCondition;
    }

    /**
     * Result of initCapabilityInfos; onSuccess receives the stored list, and onFailed covers both
     * a non-OK response and a network failure.
     */
    public interface InitCapabilityInfosCallback {
        void onSuccess(List<SystemCapabilityInfo> systemCapabilityInfoList);

        void onFailed();
    }

    /**
     * Holder class whose static field creates the single helper when Instance is first
     * initialised; JVM class initialisation makes that creation happen once.
     */
    public static class Instance {
        private static AddECAHelper helper = new AddECAHelper();
    }
}
