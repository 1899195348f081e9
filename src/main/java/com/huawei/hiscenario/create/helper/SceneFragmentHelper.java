/*
 * Holds the static state and logic behind the scene create and edit screens. It turns scenario
 * events, conditions and actions into display titles whose ${...=...} placeholders become tappable
 * bubbles. It writes values chosen in bubble dialogs (GenericParams) back into the ScenarioDetail
 * model, and keeps the ShowData rows and ActionPostion index records in step with the new titles.
 * updateBubbleData is the entry for a bubble edit: it picks a trigger, action or global-condition
 * writer by row type, and that writer rebuilds NameBeans, carries bubble flags across, rewrites
 * device names and re-marks bubbles that still need user input. A device list is cached in static
 * fields and in DataStore; initDeviceInfo fills it from the device query, and the id lookups in
 * this class only find devices once it or the stored copy is loaded.
 */
package com.huawei.hiscenario.create.helper;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hiscenario.DeviceMainPageLoader;
import com.huawei.hiscenario.HiScenario;
import com.huawei.hiscenario.SubsystemAbilityMultiSplitHelper;
import com.huawei.hiscenario.TextConcat;
import com.huawei.hiscenario.StringResourceUtils;
import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.dialog.CommonTitleDialog;
import com.huawei.hiscenario.common.dialog.smarthome.bean.DialogParams;
import com.huawei.hiscenario.common.dialog.smarthome.bean.UIListMetaInfo;
import com.huawei.hiscenario.common.dialog.smarthome.bean.UIWriteBack;
import com.huawei.hiscenario.common.executor.AsyncTask;
import com.huawei.hiscenario.common.file.SecurityUtils;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.jdk8.Consumer;
import com.huawei.hiscenario.common.jdk8.MapX;
import com.huawei.hiscenario.common.jdk8.OptionalX;
import com.huawei.hiscenario.common.jdk8.Predicate;
import com.huawei.hiscenario.common.jdk8.StreamX;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.storage.DataStore;
import com.huawei.hiscenario.common.string.StringUtils;
import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.LifeCycleBus;
import com.huawei.hiscenario.common.util.SafeJsonArray;
import com.huawei.hiscenario.common.util.SafeList;
import com.huawei.hiscenario.common.util.SafeNumber;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.bean.ActionItem;
import com.huawei.hiscenario.create.bean.ActionPostion;
import com.huawei.hiscenario.create.bean.BubbleBean;
import com.huawei.hiscenario.create.bean.BubbleBeanDeviceInfo;
import com.huawei.hiscenario.create.bean.ConditionInfo;
import com.huawei.hiscenario.create.bean.DelayTimeResultParams;
import com.huawei.hiscenario.create.bean.DeleteDeviceInfo;
import com.huawei.hiscenario.create.bean.DeviceInfo;
import com.huawei.hiscenario.create.bean.HwLocalMusicBean;
import com.huawei.hiscenario.create.bean.NameBean;
import com.huawei.hiscenario.create.bean.ShowData;
import com.huawei.hiscenario.create.deviceselect.vo.DeviceInfoVo;
import com.huawei.hiscenario.detail.helper.TitleParamUtil;
import com.huawei.hiscenario.detail.logic.util.SceneDataParseUtil;
import com.huawei.hiscenario.features.fullhouse.util.HomeUtil;
import com.huawei.hiscenario.StringBuilderUtil;
import com.huawei.hiscenario.NfcTouchEventHelper;
import com.huawei.hiscenario.StringConcatHelper;
import com.huawei.hiscenario.StringBuilderUtils;
import com.huawei.hiscenario.StringResourceUtils2;
import com.huawei.hiscenario.StringUtils2;
import com.huawei.hiscenario.repository.ScenarioRepository;
import com.huawei.hiscenario.service.bean.DeviceBriefInfo;
import com.huawei.hiscenario.service.bean.dialog.Capability;
import com.huawei.hiscenario.service.bean.dialog.DeviceAbilityInfo;
import com.huawei.hiscenario.service.bean.dialog.JsonPath;
import com.huawei.hiscenario.service.bean.login.LoginResV3;
import com.huawei.hiscenario.service.bean.login.SearchDeviceSupportRes;
import com.huawei.hiscenario.service.bean.params.GenericParams;
import com.huawei.hiscenario.service.bean.scene.FilterConditionBean;
import com.huawei.hiscenario.service.bean.scene.FilterConditionV2Bean;
import com.huawei.hiscenario.service.bean.scene.ScenarioAction;
import com.huawei.hiscenario.service.bean.scene.ScenarioActionDelay;
import com.huawei.hiscenario.service.bean.scene.ScenarioBrief;
import com.huawei.hiscenario.service.bean.scene.ScenarioDetail;
import com.huawei.hiscenario.service.bean.scene.ScenarioInfo;
import com.huawei.hiscenario.service.bean.scene.ScenarioTrigger;
import com.huawei.hiscenario.service.bean.scene.ScenarioTriggerCondition;
import com.huawei.hiscenario.service.bean.scene.ScenarioTriggerEvent;
import com.huawei.hiscenario.service.bean.scene.SceneEventInfo;
import com.huawei.hiscenario.service.common.util.LanguageUtils;
import com.huawei.hiscenario.service.common.util.ScenarioOperUtil;
import com.huawei.hiscenario.smarthome.interfaces.ScenarioInfoNotify;
import com.huawei.hiscenario.util.DeviceFilter;
import com.huawei.hiscenario.util.DeviceUtil;
import com.huawei.hiscenario.util.SafeIntentUtils;
import com.huawei.hiscenario.util.ScenarioMappingUtils;
import com.huawei.hiscenario.util.ScreenUtils;
import com.huawei.hiscenario.util.bubble.BubbleUtil;
import com.huawei.hms.network.httpclient.Response;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.secure.android.common.util.SafeString;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * 创建场景帮助类
 */
public class SceneFragmentHelper {
    /**
     * Single shared instance whose two lists are replaced by the search-support success and
     * failure handlers. isSupportSearch reads it, so until one of those runs both lists are empty
     * and nothing counts as searchable.
     */
    private static final SupportSearchInfo SUPPORT_SEARCH_INFO = new SupportSearchInfo();

    /**
     * Action type of space-theme actions, used both to build their titles and to count them in
     * spaceThemeCreateRuleCheck.
     */
    private static final String SPACE_THEME_ACTION = "actions.huawei.hiscenario.operateSpaceTheme";

    /**
     * Separator between a placeholder's key part and its shown value, as in "${key=value}";
     * setItemType and the vibrate-time title rely on it.
     */
    private static final String EQUAL_SIGN = "=";

    /**
     * When false, renameBean leaves off the deleted-device suffix for devices missing from the
     * cache. Every successful device query sets it back to true.
     */
    private static boolean canShowDeviceDeleteTip = true;

    /**
     * In-memory device cache. Null means not loaded yet: getDataDeviceList() then reads the stored
     * copy, and getDataDeviceList(Consumer) treats null as having no cache.
     */
    private static List<DeviceInfo> dataDeviceList = null;

    /**
     * The back prompt currently shown, kept so that the next backPress can close it before showing
     * a new one.
     */
    public static CommonTitleDialog backTitleDialog = null;

    /**
     * Null before any query, false while a query runs or after one fails, true after a success.
     * initDeviceInfo uses it with the last-success time to refuse repeated queries.
     */
    public static AtomicReference<Boolean> allDevicesQueryStatus = new AtomicReference<>();

    /**
     * Time in milliseconds of the last successful device query; it is never updated on failure.
     */
    public static AtomicReference<Long> allDevicesQueryLastTime = new AtomicReference<>();

    /**
     * Throttle window in minutes. initDeviceInfo refuses a new query while the status is false and
     * fewer whole minutes than this have passed since the last success.
     */
    private static final Integer OUT_TIME = 2;

    /**
     * Largest number of distinct rooms whose space themes one flow entry may execute. It shares
     * the value 2 with OUT_TIME.
     */
    private static final Integer MAX_SPACE_THEME_ROOMS = OUT_TIME;

    /**
     * 更新事件条件气泡的值
     *
     * @param scenarioTriggerEvent 数据
     * @param showVal 展示值
     * @param genericParams 数据参数对象
     * @param valJson 参数值json序列化值
     * @param isFind 找到要更新的值
     * @param bubbleId 事件气泡uiid或事件条件气泡uiid
     */
    public static void updateTriggerEvent(ScenarioTriggerEvent scenarioTriggerEvent, String showVal,
        GenericParams genericParams,
        JsonObject valJson, AtomicBoolean isFind, String bubbleId) {
        // Same write as the event path of setTriggerValue: the bubble's placeholder in the title
        // takes showVal, params are replaced, titleParams are replaced or the bubble's entry is
        // dropped, and isFind is set to true. The title update is keyed on genericParams' bubble
        // id, while bubbleId is only passed through.
        applyTriggerEventValue(scenarioTriggerEvent, showVal, genericParams, valJson, isFind, bubbleId);
    }

    /**
     * 判断是否需要补充默认项
     *
     * @param showData 设备对应的数据
     * @param scenarioAction 接口返回有内容的动作实体
     */
    public static void addDefaultActionParams(ShowData showData, ScenarioAction scenarioAction) {
        // Only the action's condition bubbles are checked here; the three-argument overload
        // handles the action's own bubbles. A null action, or one without conditions, leaves the
        // colors untouched.
        if (scenarioAction == null) {
            return;
        }
        List<ScenarioTriggerCondition> conditions = scenarioAction.getConditions();
        if (CollectionUtils.isEmpty(conditions)) {
            return;
        }
        // Each condition bubble in the action row is matched to its condition by conditionIndex.
        // The row must have an ActionItem.
        setConditionBubbleColor(showData, conditions, showData.getActionItem().getBubbleBeans());
    }

    /**
     * 判断是否需要补充默认项
     *
     * @param showData 设备对应的数据
     * @param scenarioInfo 场景实体
     * @param position 对应位置的标记
     */
    public static void addDefaultTriggerParams(ShowData showData,
        ScenarioInfo scenarioInfo, ActionPostion position) {
        // The event is chosen by the ActionPostion's eventPosition. A missing trigger or an
        // out-of-range position leaves the row's bubble colors as they are.
        ScenarioTrigger scenarioTrigger = scenarioInfo.getTrigger();
        if (scenarioTrigger == null) {
            return;
        }
        int eventPosition = position.getEventPosition();
        SafeList.get(scenarioTrigger.getEvents(), eventPosition).ifPresent(scenarioTriggerEvent -> {
            setTriggerEventBubbleColor(showData, scenarioTriggerEvent);
        });
    }

    /**
     * 组装第三方参数
     *
     * @param genericParams 第三方参数
     * @param scenarioDetail 接口返回场景信息
     * @param showDataList 视图对应实体
     * @param currPosition 当前位置
     * @return 返回场景实体
     */
    public static ScenarioInfo assembleFlowParams(GenericParams genericParams, ScenarioDetail scenarioDetail,
        List<ShowData> showDataList, int currPosition) {
        // ShowData's flowIndex maps the list row back to its entry in the scenario flow.
        int flowIndex = showDataList.get(currPosition).getFlowIndex();
        ScenarioInfo scenarioInfo = scenarioDetail.getFlow().get(flowIndex);
        // Flow params are replaced only when both sides have them, so a flow entry that never had
        // flow params comes back without gaining any. When they are replaced, the row gets the
        // same object, which needUserSet later reads.
        if (scenarioInfo.getFlowParams() == null || genericParams.getFlowParams() == null) {
            return scenarioInfo;
        }
        scenarioInfo.setFlowParams(genericParams.getFlowParams());
        showDataList.get(currPosition).setFlowParams(genericParams.getFlowParams());
        return scenarioInfo;
    }

    /**
     * 显示点击返回弹窗
     *
     * @param context the context
     * @param contentId the content id
     * @param confirmId the confirm id
     * @param cancelId the cancel id
     * @param confirmListener the confirm listener
     * @param cancelListener the cancel listener
     */
    public static void backPress(Context context, int contentId, int confirmId, int cancelId,
        DialogInterface.OnClickListener confirmListener,
        DialogInterface.OnClickListener cancelListener) {
        // If another bubble dialog is already on screen, no back prompt is shown at all.
        if (BubbleUtil.hasDialogAlreadyShown()) {
            return;
        }
        // Only one back prompt is tracked in the static field, so an earlier one still showing is
        // closed before its replacement is built.
        if (backTitleDialog != null && backTitleDialog.isShowing()) {
            backTitleDialog.dismiss();
        }
        View dialogView = View.inflate(context, R.layout.hiscenario_dialog_detail_back, null);
        TextView tvContent = dialogView.findViewById(R.id.tv_detail_back_alert);
        tvContent.setText(contentId);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(17);
        // Button labels are upper-cased with a fixed English locale, so the result does not depend
        // on the device locale's case rules.
        backTitleDialog = new CommonTitleDialog.Builder(context).setContentView(dialogView)
            .setContentLayoutParams(layoutParams)
            .setButtonPositive(context.getString(confirmId).toUpperCase(Locale.ENGLISH), confirmListener)
            .setButtonNegative(context.getString(cancelId).toUpperCase(Locale.ENGLISH), cancelListener)
            .build();
        backTitleDialog.show();
    }

    /**
     * 构建第三方参数
     *
     * @param params the params
     * @param position the position
     * @return the generic params
     */
    public static GenericParams buildGenericParams(String params, int position) {
        // Parses a serialized ScenarioTriggerCondition into GenericParams for a newly added
        // condition. A parse error is logged and, like a null parse result, gives null.
        GenericParams.GenericParamsBuilder builder = GenericParams.builder();
        ScenarioTriggerCondition scenarioTriggerCondition = null;
        try {
            scenarioTriggerCondition = GsonUtils.fromJson(params, ScenarioTriggerCondition.class);
        } catch (GsonUtilException exception) {
            FastLogger.error("get params or conversions dialog params fail");
        }
        if (scenarioTriggerCondition == null) {
            return null;
        }
        JsonObject con = scenarioTriggerCondition.getParams();
        if (con != null) {
            builder.params(con);
        }
        // The condition's uiid becomes the bubble id. Because the condition itself is attached,
        // setActionValue's condition branch appends it to the action as a new condition with a
        // fresh id.
        builder.position(position)
            .scenarioTriggerCondition(scenarioTriggerCondition)
            .bubbleId(scenarioTriggerCondition.getConditionUiid())
            .newAdditionalConditionsFlag(true);
        return builder.build();
    }

    /**
     * Row types that sit under an expandable header and are hidden or shown with it. setItemHide
     * stops at the first following row of any other type.
     */
    private static boolean canHide(int itemType) {
        return itemType == 1 || itemType == 2
            || itemType == 11 || itemType == 12
            || itemType == 9 || itemType == 10;
    }

    /**
     * check countRange EcaSupport
     *
     * @return pass ? true : false
     */
    public static boolean checkCountRangeSupport() {
        // Asks EcaSupportHelper whether the count-range condition type is supported; the first
        // argument is passed as given.
        return EcaSupportHelper.getSingleEcaSupportStatus(3, "conditions.huawei.countrange").isSupport();
    }

    /**
     * 查询是否存在手动event
     *
     * @param scenarioInfos 场景
     * @return 是否存在
     */
    public static boolean checkManualEventExist(List<ScenarioInfo> scenarioInfos) {
        // Any event whose type contains the manual-event marker, in any flow entry, counts. Null
        // entries, missing triggers and empty event lists are skipped, and a null event type is
        // read as empty.
        if (scenarioInfos == null) {
            return false;
        }
        for (ScenarioInfo scenarioInfo : scenarioInfos) {
            if (scenarioInfo == null || scenarioInfo.getTrigger() == null
                || CollectionUtils.isEmpty(scenarioInfo.getTrigger().getEvents())) {
                continue;
            }
            for (int i = 0; i < scenarioInfo.getTrigger().getEvents().size(); i++) {
                String type =
                    OptionalX.ofNullable(scenarioInfo.getTrigger().getEvents().get(i).getEventType()).orElse("");
                if (type.contains("manualEvent")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 查询是否存在语音控制event，或手动event不在当前位置
     *
     * @param scenarioInfos 场景
     * @param currentTriggerIndex 当前触发位置
     * @return 是否存在
     */
    public static boolean checkVoiceControlEventExist(List<ScenarioInfo> scenarioInfos, int currentTriggerIndex) {
        // Returns true at the first voice-control event found in any flow entry. Otherwise
        // manualTriggerIndex ends as the index of the last flow entry holding a manual event, and
        // the result is true when that entry is not currentTriggerIndex. Example: manual events in
        // entries 0 and 2 with currentTriggerIndex 0 leave manualTriggerIndex at 2, so the result
        // is true.
        int manualTriggerIndex = -1;
        boolean hasVoiceTrigger = false;
        if (scenarioInfos == null) {
            return false;
        }
        for (int i = 0; i < scenarioInfos.size(); i++) {
            ScenarioInfo scenarioInfo = scenarioInfos.get(i);
            if (scenarioInfo == null || scenarioInfo.getTrigger() == null
                || CollectionUtils.isEmpty(scenarioInfo.getTrigger().getEvents())) {
                continue;
            }
            for (ScenarioTriggerEvent scenarioTriggerEvent : scenarioInfo.getTrigger().getEvents()) {
                String type = OptionalX.ofNullable(scenarioTriggerEvent.getEventType()).orElse("");
                if (type.equals("events.huawei.hivoice.voiceControl")) {
                    return true;
                } else if (type.contains("manualEvent")) {
                    manualTriggerIndex = i;
                }
            }
        }
        // && binds tighter than ||, so the first two tests form a single term.
        return manualTriggerIndex != -1 && currentTriggerIndex != manualTriggerIndex || hasVoiceTrigger;
    }

    /**
     * True only for an event of the auto-scene turn-on type. A null event or a null type gives
     * false.
     */
    private static boolean controlSceneEvent(ScenarioTriggerEvent scenarioTriggerEvent) {
        return OptionalX.ofNullable(scenarioTriggerEvent)
            .map(ScenarioTriggerEvent::getEventType)
            .filter(e -> TextUtils.equals(e, "events.huawei.hiscenario.turnOnAutoScene"))
            .isPresent();
    }

    /**
     * 部署场景卡片
     *
     * @param scenarioBrief 卡片简介
     */
    public static void deployScenario(ScenarioBrief scenarioBrief) {
        // A null brief is logged and ignored. Otherwise its card id, version, per-id versions and
        // card version go to the four-argument overload.
        if (scenarioBrief == null) {
            FastLogger.error("deployScenario error , cause scenarioBrief is null");
            return;
        }
        deployScenario(scenarioBrief.getScenarioCardId(), scenarioBrief.getVersion(),
            scenarioBrief.getVaIdAndVersions(), scenarioBrief.getCardVersion());
    }

    /**
     * 异步部署多个场景卡片
     *
     * @param scenarioBriefs 卡片简介列表
     */
    public static void deployScenariosByBriefs(@NonNull List<ScenarioBrief> scenarioBriefs) {
        // Runs the batch deployment on the background executor, so this call returns before
        // deployment finishes.
        AsyncTask.execute(() -> ScenarioOperUtil.deployScenariosByBriefs(scenarioBriefs));
    }

    /** 资源名称更新工具方法
     *
     * @param nameBean nameBean
     * @param title title
     * @param action action
     * @param context context
     */
    public static void deviceRename(NameBean nameBean, String title, ScenarioAction action, Context context) {
        // DeviceUtil picks the device from the action's input and child actions. renameBean then
        // rewrites the device-name placeholder in the title bubbles.
        DialogParams dialogParams = new DialogParams();
        dialogParams.setInput(action.getInput());
        dialogParams.setActions(action.getActions());
        BubbleBeanDeviceInfo deviceInfo = DeviceUtil.getDeviceForActions(dialogParams);
        renameBean(nameBean, title, deviceInfo, context);
    }

    /**
     * Builds the row text of an enable-automation action. The text between the first and last '#'
     * of the action's stored title is replaced in the shown title by the status text. If the
     * result mentions the deleted or not-automatic marker, only the status is returned; otherwise
     * splitEnableFlag appends the on or off label.
     */
    private static String displayAutoSceneActionTitle(ScenarioAction scenarioAction, String action, String status,
        String enableFlag) {
        String title = OptionalX.ofNullable(scenarioAction)
            .map(ScenarioAction::getTitle).orElse("");
        String preFix = SafeString.substring(title,
            title.indexOf("#"), title.lastIndexOf("#") + 1);
        if (!TextUtils.isEmpty(preFix)) {
            action = SafeString.replace(action, preFix, status);
        }
        // The status text built by getAutoSceneTitle carries these markers when the scene is
        // missing or not automatic. In that case the plain status replaces the whole title.
        boolean sceneDelete =
            !TextUtils.isEmpty(action) && action
                .contains(AppContext.getContext().getString(R.string.hiscenario_scene_action_select_scene_delete))
                || action
                .contains(AppContext.getContext()
                    .getString(R.string.hiscenario_scene_action_select_scene_not_auto));
        return sceneDelete ? status : splitEnableFlag(action, enableFlag);
    }

    /**
     * Scenario-center cards count as enable actions only when the body of their first input names
     * the enable-scenario action type; a JSON read error gives false. Any other card counts only
     * when it has the V2 enable action type.
     */
    private static boolean enableAutoSceneAction(ScenarioAction action) {
        String actType = OptionalX.ofNullable(action).map(ScenarioAction::getActionType).orElse("");
        if ("custom.huawei.device.scenarioCenterAction".equals(actType)
            || "custom.huawei.device.scenarioCenterActionEx".equals(actType)) {
            JsonObject jsonObj = SafeList.get(action.getInput(), 0).orElse(null);
            try {
                JsonObject body = GsonUtils.getJsonObject(jsonObj, "body");
                if (TextUtils.equals(GsonUtils.getString(body, "actionType"),
                    "custom.huawei.scenario.enableScenario")) {
                    return true;
                }
            } catch (GsonUtilException ignored) {
                // ignore
            }
            return false;
        } else {
            return TextUtils.equals(actType, "actions.huawei.device.enableScenarioV2");
        }
    }

    /**
     * Matches the three execute-scene action types. A null action or a null type gives false.
     */
    private static boolean executeManualSceneAction(ScenarioAction action) {
        return OptionalX.ofNullable(action)
            .map(ScenarioAction::getActionType)
            .filter(
                t -> TextUtils.equals(t, "actions.huawei.device.executeScenario")
                    || TextUtils.equals(t, "actions.huawei.device.executeScenarioEx")
                    || TextUtils.equals(t, "actions.huawei.device.executeScenarioExV2"))
            .isPresent();
    }

    /**
     * 在设备列表中获取设备信息
     *
     * @param deviceId 设备id
     * @param devices 设备信息列表
     * @return 设备信息
     */
    public static DeviceInfo existDeviceInfo(String deviceId, List<DeviceInfo> devices) {
        // Matches ids exactly and the first hit wins. A null list, or no match, gives null.
        return StreamX.streamNullable(devices)
            .filter(deviceInfo -> TextUtils.equals(deviceId, deviceInfo.getDeviceId()))
            .findFirst()
            .orElse(null);
    }

    /**
     * A single candidate is returned whatever its capability id. Otherwise the first action whose
     * capability id ends with innerValue wins, and an empty list or no match gives null.
     */
    private static ScenarioAction getAction(List<ScenarioAction> filterV2, String innerValue) {
        for (ScenarioAction action : filterV2) {
            if (filterV2.size() == 1) {
                return filterV2.get(0);
            }
            if (action.getCapabilityId().endsWith(innerValue)) {
                return action;
            }
        }
        return null;
    }

    /**
     * 获取条件条Title，包含所有"且"条件
     *
     * @param additionalConditions 后面的条件集合
     * @return the actionAdditionsConditionString
     */
    public static String getActionAdditionsConditionString(List<ScenarioTriggerCondition> additionalConditions) {
        // The first condition is wrapped in the "if" format string, and every later one is
        // prefixed with the "all" word; each piece starts with a space. Titles [A, B] give a
        // space, the if-format of A, a space, the all word, a space and B. Empty titles are
        // skipped, but the format is used only at index 0, so if the first title is empty the
        // second title gets the all word instead.
        if (CollectionUtils.isEmpty(additionalConditions)) {
            return "";
        }
        String arg = AppContext.getContext().getString(R.string.hiscenario_scene_event_title_if);
        String logic = AppContext.getContext().getString(R.string.hiscenario_scene_event_logic_all);
        StringBuilder sc = new StringBuilder();
        for (int i = 0; i < additionalConditions.size(); i++) {
            String conditionTitle = additionalConditions.get(i).getTitle();
            if (!TextUtils.isEmpty(conditionTitle)) {
                String str;
                if (i == 0) {
                    str = String.format(arg, conditionTitle);
                    sc.append(" ").append(str);
                } else {
                    sc.append(" ").append(logic).append(" ").append(conditionTitle);
                }
            }
        }
        return sc.toString();
    }

    /**
     * 获取全局条件的长度
     *
     * @param ecaList eca列表
     * @return 全局条件长度
     */
    public static int getActionLen(List<ScenarioAction> ecaList) {
        // Counts the leading actions that have a title, using getECALen's first-empty rule.
        return getECALen(ecaList, (ScenarioAction actions) -> TextUtils.isEmpty(actions.getTitle()));
    }

    /**
     * 获取动作标题
     *
     * @param action 动作数据实体
     * @param brief 自动化情景简略
     * @param context 上下文
     * @return 动作标题
     */
    public static String getActionTitle(ScenarioAction action, List<ScenarioBrief> brief, Context context) {
        // The checks run in this order and the first match builds the title, so a card matching
        // several checks takes only the first.
        String title = OptionalX.ofNullable(action).map(ScenarioAction::getTitle).orElse("");
        if (enableAutoSceneAction(action)) {
            return getEnableAutoSceneTitle(action, brief, context, title);
        }
        if (executeManualSceneAction(action)) {
            return getExecuteManualSceneTitle(action, brief, context, title);
        }
        if (stopSceneAction(action)) {
            return getStopSceneTitle(action, brief, context, title);
        }
        // Space-theme titles are checked against the repository's space-theme briefs, not against
        // the briefs passed in.
        if (isSpaceThemeAction(action, context)) {
            return getSpaceThemeActionTitle(action, ScenarioRepository.INSTANCE.getSpaceThemeBriefs(), context, title);
        }
        return title;
    }

    /**
     * 获取事件条件条Title，都以且关联起来
     *
     * @param additionalConditions 后面的条件
     * @return condition title
     */
    public static String getAdditionsConditionString(List<ScenarioTriggerCondition> additionalConditions) {
        // Every titled condition adds a space, the all word, a space and its title, so [A, "", B]
        // gives " all A all B". Unlike getActionAdditionsConditionString, no "if" wrapper is used.
        if (CollectionUtils.isEmpty(additionalConditions)) {
            return "";
        }
        String logic = AppContext.getContext().getString(R.string.hiscenario_scene_event_logic_all);
        StringBuilder sc = new StringBuilder();
        for (int i = 0; i < additionalConditions.size(); i++) {
            String name = additionalConditions.get(i).getTitle();
            if (!TextUtils.isEmpty(name)) {
                sc.append(" " + logic + " " + name);
            }
        }
        return sc.toString();
    }

    /**
     * Brief present: its title in quotation marks inside the suffix string, plus the not-automatic
     * marker for every type other than 0 and 3. Brief missing: scenarioName, a space and the
     * deleted marker.
     */
    private static String getAutoSceneTitle(Context context, String scenarioName, ScenarioBrief scenarioBrief) {
        String title;
        if (scenarioBrief != null) {
            title = context.getString(R.string.hiscenario_scene_action_select_scene_title_suffix,
                context.getString(R.string.hiscenario_left_qutation_marks) + scenarioBrief.getTitle()
                    + context.getString(R.string.hiscenario_right_qutation_marks));
            int type = scenarioBrief.getType();
            if (0 != type && 3 != type) {
                title = StringResourceUtils2.appendResourceString(context,
                    R.string.hiscenario_scene_action_select_scene_not_auto, StringBuilderUtil.newBuilder(title));
            }
        } else {
            title = StringResourceUtils2.appendResourceString(context,
                R.string.hiscenario_scene_action_select_scene_delete, StringBuilderUtils.concat(scenarioName, " "));
        }
        return title;
    }

    /**
     * 获取卡片对应的能力
     *
     * @param filterBeans 过滤条件内容
     * @param capabilities 返回的能力对象内容
     */
    public static void getCapabilities(List<FilterConditionBean> filterBeans, List<Capability> capabilities) {
        // Uses only filters of type "1" that have a value, and appends the results to the caller's
        // list. A value "id:name" sets the capability id and the normalized name; "A:B:C" keeps A
        // and B, and a value without ':' is taken whole as the id.
        if (CollectionUtils.isEmpty(filterBeans)) {
            return;
        }
        for (FilterConditionBean filterConditionBean : filterBeans) {
            String type = filterConditionBean.getType();
            String value = filterConditionBean.getValue();
            if (TextUtils.isEmpty(type) || TextUtils.isEmpty(value) || !type.equals("1")) {
                continue;
            }
            Capability capability = new Capability();
            if (value.contains(":")) {
                String[] split = value.split(":");
                if (split.length > 0) {
                    capability.setCapabilityId(split[0]);
                }
                if (1 < split.length) {
                    capability.setNormalizedCapName(split[1]);
                }
            } else {
                capability.setCapabilityId(value);
            }
            capabilities.add(capability);
        }
    }

    /**
     * 获取卡片对应的能力
     *
     * @param scenarioAction 一张卡片
     * @return 对应的能力
     */
    public static List<Capability> getCapabilitiesForAction(ScenarioAction scenarioAction) {
        // Parent filters come first, then each child action's filters in order. A null action
        // gives an empty list.
        List<Capability> capabilities = new ArrayList<>();
        if (scenarioAction == null) {
            return capabilities;
        }
        getCapabilities(scenarioAction.getFilter(), capabilities);
        if (scenarioAction.getActions() == null) {
            return capabilities;
        }
        for (ScenarioAction action : scenarioAction.getActions()) {
            getCapabilities(action.getFilter(), capabilities);
        }
        return capabilities;
    }

    /**
     * 获取条件对应的能力
     *
     * @param scenarioTriggerCondition 一张卡片
     * @return 对应的能力
     */
    public static List<Capability> getCapabilitiesForCondition(ScenarioTriggerCondition scenarioTriggerCondition) {
        // Reads only the condition's own filter.
        List<Capability> capabilities = new ArrayList<>();
        getCapabilities(scenarioTriggerCondition.getFilter(), capabilities);
        return capabilities;
    }

    /**
     * 获取事件对应的能力
     *
     * @param scenarioTriggerEvent 一张卡片
     * @return 对应的能力
     */
    public static List<Capability> getCapabilitiesForEvent(ScenarioTriggerEvent scenarioTriggerEvent) {
        // Reads only the event's own filter.
        List<Capability> capabilities = new ArrayList<>();
        getCapabilities(scenarioTriggerEvent.getFilter(), capabilities);
        return capabilities;
    }

    /**
     * Searches dataInfo.mainPage.list for the entry matching innerValue and returns its name, or
     * null when none matches. An entry with an empty value is matched by id suffix, and one with a
     * value by exact equality. Missing JSON members raise GsonUtilException to the caller.
     */
    private static String getCapabilityName(DeviceAbilityInfo deviceAbilityInfo, String innerValue)
        throws GsonUtilException {
        JsonObject nfcObj = deviceAbilityInfo.getDataInfo();
        JsonObject mainPageObj = GsonUtils.getJsonObject(nfcObj, "mainPage");
        JsonArray list = GsonUtils.getJsonArray(mainPageObj, "list");
        for (int i = 0; i < list.size(); i++) {
            JsonObject object = GsonUtils.getJsonObject(list, i);
            String value = GsonUtils.getString(object, "value");
            if (!(StringUtils.isEmpty(value)
                ? GsonUtils.getString(object, "id").endsWith(innerValue)
                : innerValue.equals(value))) {
                continue;
            }
            return GsonUtils.getString(object, "name");
        }
        return null;
    }

    /**
     * 获取条件气泡集合中点击气泡对应的条件
     *
     * @param data 卡片数据实体
     * @param b 气泡实体
     * @return 条件集合
     */
    public static ScenarioTriggerCondition getCondition4Bubble(ShowData data, BubbleBean b) {
        // Row types 17 and 16 hold global conditions. Type 17 resolves the bubble in its effective
        // list, and type 16 returns its single condition whatever bubble was tapped. Other rows
        // resolve only condition bubbles, looking in the event's conditions before the action's.
        ScenarioTriggerEvent event = data.getEvent();
        ScenarioAction action = data.getAction();
        List<ScenarioTriggerCondition> conditions;
        if (data.getItemType() == 17) {
            conditions = data.getEffectiveConditions();
        } else if (data.getItemType() == 16) {
            return data.getEffectiveCondition();
        } else if (event != null && b.isConditionFlag()) {
            conditions = event.getConditions();
        } else if (action != null && b.isConditionFlag()) {
            conditions = action.getConditions();
        } else {
            return null;
        }
        return getConditionFromList(conditions, b);
    }

    private static ScenarioTriggerCondition getConditionFromList(List<ScenarioTriggerCondition> conditions,
        BubbleBean b) {
        // A conditionIndex out of range, or a null list, gives null.
        return SafeList.get(conditions, b.getConditionIndex()).orElse(null);
    }

    /**
     * 获取条件条的长度
     *
     * @param ecaList eca列表
     * @return 全局条件长度
     */
    public static int getConditionLen(List<ScenarioTriggerCondition> ecaList) {
        // Counts the leading conditions that have titles, as getActionLen does for actions.
        return getECALen(ecaList, (ScenarioTriggerCondition condition) -> TextUtils.isEmpty(condition.getTitle()));
    }

    /**
     * 获取点击的气泡对应的条件实体
     *
     * @param data 卡片数据实体
     * @param b 气泡实体
     * @return 条件实体
     */
    public static JsonObject getConditionParams(ShowData data, BubbleBean b) {
        // Params of the tapped bubble's condition, or null when no condition resolves.
        return OptionalX.ofNullable(getCondition4Bubble(data, b))
            .map(ScenarioTriggerCondition::getParams)
            .orElse(null);
    }

    /**
     * 获取所有条件气泡
     *
     * @param conditions 条件对象
     * @return 所有条件气泡
     */
    public static ConditionInfo getConditionString(List<ScenarioTriggerCondition> conditions) {
        // conditionTitle is every non-empty title followed by one space, so [A, null, B] gives "A
        // B ". The NameBean comes from getMergeConditionTitle. Null input yields an empty title
        // and an empty NameBean rather than null.
        StringBuilder conditionTitle = new StringBuilder();
        NameBean nameBean = new NameBean("", Collections.emptyList());
        ConditionInfo result = ConditionInfo.builder().conditionTitle("").conditionNameBean(nameBean).build();
        if (conditions == null) {
            return result;
        }
        for (ScenarioTriggerCondition scenarioTriggerCondition : conditions) {
            String title = OptionalX.ofNullable(scenarioTriggerCondition)
                .map(ScenarioTriggerCondition::getTitle)
                .orElse("");
            if (TextUtils.isEmpty(title)) {
                continue;
            }
            conditionTitle.append(title);
            conditionTitle.append(" ");
        }
        NameBean newNameBean = getMergeConditionTitle(conditions);
        result.setConditionTitle(conditionTitle.toString());
        result.setConditionNameBean(newNameBean);
        return result;
    }

    /**
     * 获取give代表的eca Title并根据flag决定Title的前缀
     *
     * @param condition 事件重复条件
     * @param flag 用来决定带when还是and的判断
     * @return the string
     */
    public static String getConditionTitle(ScenarioTriggerCondition condition, int flag) {
        // A null condition is logged and gives "". For ordinary condition types, flag 0 gives the
        // bare title and any other flag adds the all prefix. For the two time-range types only a
        // positive flag adds it, so flag -1 differs: prefixed for ordinary types, bare for time
        // ranges.
        if (condition == null) {
            FastLogger.error("scenarioTriggerCondition is invalid");
            return "";
        }
        String condTitle = condition.getTitle();
        StringBuilder sb = new StringBuilder(" ");
        // The all word is appended to a builder that already holds one space.
        String logic = StringResourceUtils2.appendResourceString(AppContext.getContext(),
            R.string.hiscenario_scene_event_logic_all, sb);
        if (!condition.getConditionType().equals("huawei.condition.timeRange")
            && !condition.getConditionType().equals("huawei.condition.timeRange.supportHoliday")) {
            return flag == 0 ? condTitle : TextConcat.concat(logic, " ", condTitle);
        } else if (flag > 0) {
            return TextConcat.concat(logic, " ", condTitle);
        } else {
            return condTitle;
        }
    }

    /**
     * 从缓存中获取设备
     *
     * @return deviceInfo的设备列表
     */
    public static List<DeviceInfo> getDataDeviceList() {
        // Lazily loads the cache from DataStore. An empty stored string returns an empty list
        // without caching anything, and a parse error is logged and leaves the cache null, so the
        // next call tries again.
        if (dataDeviceList == null) {
            DataStore dataStore = DataStore.getInstance();
            try {
                String deviceStr = dataStore.getString("CREATE_SCENE_DEVICE_INFO_KEY_");
                if (TextUtils.isEmpty(deviceStr)) {
                    FastLogger.info("deviceStr is empty");
                    return new ArrayList<>();
                }
                List<DeviceInfo> list = GsonUtils.fromJson(deviceStr, new TypeToken<List<DeviceInfo>>(){}.getType());
                setDataDeviceList(list);
            } catch (GsonUtilException exception) {
                FastLogger.info("parse deviceDataList failed");
            }
        }
        // Callers get a new list holding the cached DeviceInfo objects. Adding or removing entries
        // does not touch the cache, but changing an element does.
        List<DeviceInfo> cloneDataDeviceList = new ArrayList<>();
        if (dataDeviceList != null) {
            cloneDataDeviceList.addAll(dataDeviceList);
        }
        return cloneDataDeviceList;
    }

    /**
     * Each entry of filterV2Abilities in the query response is parsed on its own, so one bad entry
     * is logged and dropped without losing the rest. The response body must hold that array.
     */
    private static List<DeviceAbilityInfo> getDeviceAbilityInfos(GenericParams genericParams) {
        JsonArray filterV2Abilities = genericParams.getInQueryResponseBody().getAsJsonArray("filterV2Abilities");
        List<DeviceAbilityInfo> res = new ArrayList<>();
        for (JsonElement filterV2Ability : filterV2Abilities) {
            try {
                res.add(GsonUtils.fromJson(filterV2Ability, DeviceAbilityInfo.class));
            } catch (GsonUtilException e) {
                FastLogger.error("gson parse filterV2Abilities failed");
            }
        }
        return res;
    }

    /**
     * Groups the comma-separated ids by product id, keeping each group's id order; unknown ids are
     * logged in fuzzed form and skipped. For "a,b,c", with a and c of product P and b of product
     * Q, the map is {P:[a,c], Q:[b]}. The order of groups follows HashMap iteration.
     */
    private static Map<String, List<DeviceInfo>> getDeviceGroupMap(String devices, List<DeviceInfo> deviceInfoList) {
        Map<String, List<DeviceInfo>> devicesGroup = new HashMap<>();
        String[] deviceIdList = devices.split(",");
        for (String deviceId : deviceIdList) {
            DeviceInfo device = existDeviceInfo(deviceId, deviceInfoList);
            if (device == null) {
                FastLogger.error("getDeviceGroupMap device is deleted id is = {}", SecurityUtils.fuzzyData(deviceId));
                continue;
            }
            // For a product already in the map, getOrDefault returns the stored list, which is
            // then extended in place. putIfAbsent stores the new list only for the first device of
            // a product.
            final List<DeviceInfo> orDefault = MapX.getOrDefault(devicesGroup, device.getProdId(), new ArrayList<>());
            orDefault.add(device);
            MapX.putIfAbsent(devicesGroup, device.getProdId(), orDefault);
        }
        return devicesGroup;
    }

    @Nullable
    private static DeviceInfo getDeviceInfoInHiscenario(DeviceBriefInfo deviceBriefInfo) {
        // Devices backed by a device entity must pass DeviceFilter and copy the entity's fields,
        // including the member role. Briefs without an entity are never filtered and use their own
        // fields. Icon, MAC and home name always come from the brief.
        DeviceInfo deviceInfo = new DeviceInfo();
        if (deviceBriefInfo.getDeviceEntity() != null) {
            if (!DeviceFilter.isDeviceDisplayInIntelligentList(deviceBriefInfo.getDeviceEntity())) {
                return null;
            }
            deviceInfo.setDeviceName(deviceBriefInfo.getDeviceEntity().getDeviceName());
            deviceInfo.setDeviceId(deviceBriefInfo.getDeviceEntity().getDeviceId());
            deviceInfo.setDeviceLocation(deviceBriefInfo.getDeviceEntity().getRoomName());
            deviceInfo.setDeviceType(deviceBriefInfo.getDeviceEntity().getDeviceType());
            deviceInfo.setProdId(deviceBriefInfo.getDeviceEntity().getProdId());
            deviceInfo.setStatus(deviceBriefInfo.getDeviceEntity().getStatus());
            deviceInfo.setMemberRole(deviceBriefInfo.getDeviceEntity().getRole());
        } else {
            deviceInfo.setDeviceName(deviceBriefInfo.getDeviceName());
            deviceInfo.setDeviceId(deviceBriefInfo.getDeviceId());
            deviceInfo.setDeviceLocation(deviceBriefInfo.getRoomName());
            deviceInfo.setDeviceType(deviceBriefInfo.getDeviceType());
            deviceInfo.setProdId(deviceBriefInfo.getProdId());
            deviceInfo.setStatus(deviceBriefInfo.getStatus());
        }
        deviceInfo.setDeviceIcon(deviceBriefInfo.getDeviceUri());
        deviceInfo.setMac(deviceBriefInfo.getMac());
        deviceInfo.setHouseName(deviceBriefInfo.getMHomeName());
        return deviceInfo;
    }

    @Nullable
    private static DeviceInfo getDeviceInfoInSmartHome(DeviceBriefInfo deviceBriefInfo) {
        // Requires a device entity; devices hidden from the intelligent list give null. MAC and
        // protocol type default to empty strings when the entity has no device info.
        DeviceInfo deviceInfo = new DeviceInfo();
        HiLinkDeviceEntity entity = deviceBriefInfo.getDeviceEntity();
        if (!DeviceFilter.isDeviceDisplayInIntelligentList(entity)) {
            return null;
        }
        deviceInfo.setDeviceEntity(entity);
        deviceInfo.setDeviceName(entity.getDeviceName());
        deviceInfo.setDeviceId(entity.getDeviceId());
        deviceInfo.setDeviceLocation(entity.getRoomName());
        deviceInfo.setDeviceType(entity.getDeviceType());
        deviceInfo.setProdId(entity.getProdId());
        deviceInfo.setStatus(entity.getStatus());
        deviceInfo.setMemberRole(entity.getRole());
        deviceInfo.setHouseName(deviceBriefInfo.getMHomeName());
        deviceInfo.setHouseId(entity.getHomeId());
        deviceInfo.setManufacture(entity.getDeviceInfo() == null ? null : entity.getDeviceInfo().getManu());
        deviceInfo.setGatewayId(entity.getGatewayId());
        DeviceInfoEntity entityInfo = entity.getDeviceInfo();
        String mac = "";
        String protType = "";
        if (entityInfo != null) {
            mac = entityInfo.getMac() == null ? "" : entityInfo.getMac();
            protType = entityInfo.getProtType() == null ? "" : entityInfo.getProtType();
        }
        deviceInfo.setProtType(protType);
        deviceInfo.setMac(mac);
        deviceInfo.setDeviceIcon(deviceBriefInfo.getDeviceUri());
        return deviceInfo;
    }

    private static DeviceInfoVo getDeviceInfoVo(String ids, String names, List<DeviceInfo> deviceInfoList,
        String prodId) {
        // The device type is taken from the first device of the group, so the list must not be
        // empty.
        DeviceInfoVo deviceInfoVo = new DeviceInfoVo();
        deviceInfoVo.setDeviceIds(ids);
        deviceInfoVo.setDeviceNames(names);
        deviceInfoVo.setDeviceType(deviceInfoList.get(0).getDeviceType());
        deviceInfoVo.setProdId(prodId);
        return deviceInfoVo;
    }

    /**
     * Collects the device ids referenced anywhere in the scene: targetEntity.destDeviceId in child
     * actions, and deviceId.defaultValue in action conditions, trigger conditions, events and
     * event conditions. Duplicates are kept, and ids with no cached device are dropped.
     */
    private static List<DeviceInfo> getDevicesForScene(ScenarioDetail scenarioDetail) {
        List<String> devices = new ArrayList<>();
        for (ScenarioInfo scenarioInfo : scenarioDetail.getFlow()) {
            // actions
            OptionalX.ofNullable(scenarioInfo).map(ScenarioInfo::getActions).ifPresent(action -> {
                for (ScenarioAction scenarioAction : action) {
                    OptionalX.ofNullable(scenarioAction).map(ScenarioAction::getActions).ifPresent(scenarioActions -> {
                        for (ScenarioAction childAction : scenarioActions) {
                            OptionalX.ofNullable(childAction).map(ScenarioAction::getInput)
                                .map(value -> SafeList.get(value, 0).orElse(null))
                                .map(inputJson -> inputJson.getAsJsonObject("targetEntity"))
                                .map(entity -> entity.get("destDeviceId")).ifPresent(obj -> {
                                    // toString of a JSON string keeps its quote marks. The String
                                    // overload of getDeviceInfoInSmartHome checks whether the text
                                    // it is given contains a cached id, so the quoted form still
                                    // matches.
                                    devices.add(obj.toString());
                                });
                        }
                    });
                }
            });
            // action conditions
            OptionalX.ofNullable(scenarioInfo).map(ScenarioInfo::getActions).ifPresent(action -> {
                for (ScenarioAction scenarioAction : action) {
                    OptionalX.ofNullable(scenarioAction).map(ScenarioAction::getConditions)
                        .ifPresent(scenarioTriggerConditions -> {
                            for (ScenarioTriggerCondition scenarioTriggerCondition : scenarioTriggerConditions) {
                                OptionalX.ofNullable(scenarioTriggerCondition)
                                    .map(ScenarioTriggerCondition::getParams)
                                    .map(params -> params.getAsJsonObject("deviceId"))
                                    .map(deviceInfo -> deviceInfo.get("defaultValue")).ifPresent(obj -> {
                                        devices.add(obj.toString());
                                    });
                            }
                        });
                }
            });
            // trigger condition
            OptionalX.ofNullable(scenarioInfo)
                .map(ScenarioInfo::getTrigger)
                .map(ScenarioTrigger::getConditions)
                .ifPresent(scenarioTriggerConditions -> {
                    for (ScenarioTriggerCondition scenarioTriggerCondition : scenarioTriggerConditions) {
                        OptionalX.ofNullable(scenarioTriggerCondition).map(ScenarioTriggerCondition::getParams)
                            .map(params -> params.getAsJsonObject("deviceId"))
                            .map(deviceInfo -> deviceInfo.get("defaultValue")).ifPresent(obj -> {
                                devices.add(obj.toString());
                            });
                    }
                });
            // event
            OptionalX.ofNullable(scenarioInfo)
                .map(ScenarioInfo::getTrigger)
                .map(ScenarioTrigger::getEvents)
                .ifPresent(scenarioTriggerEvents -> {
                    for (ScenarioTriggerEvent scenarioTriggerEvent : scenarioTriggerEvents) {
                        OptionalX.ofNullable(scenarioTriggerEvent).map(ScenarioTriggerEvent::getParams)
                            .map(params -> params.getAsJsonObject("deviceId"))
                            .map(deviceInfo -> deviceInfo.get("defaultValue")).ifPresent(obj -> {
                                devices.add(obj.toString());
                            });
                        OptionalX.ofNullable(scenarioTriggerEvent).map(ScenarioTriggerEvent::getConditions)
                            .ifPresent(scenarioTriggerConditions -> {
                                for (ScenarioTriggerCondition scenarioTriggerCondition : scenarioTriggerConditions) {
                                    OptionalX.ofNullable(scenarioTriggerCondition)
                                        .map(ScenarioTriggerCondition::getParams)
                                        .map(params -> params.getAsJsonObject("deviceId"))
                                        .map(deviceInfo -> deviceInfo.get("defaultValue")).ifPresent(obj -> {
                                            devices.add(obj.toString());
                                        });
                                }
                            });
                    }
                });
        }
        List<DeviceInfo> currDeviceInfo = new ArrayList<>();
        for (String deviceId : devices) {
            DeviceInfo deviceInfoInfo = getDeviceInfoInSmartHome(deviceId);
            if (deviceInfoInfo == null) {
                continue;
            }
            currDeviceInfo.add(deviceInfoInfo);
        }
        return currDeviceInfo;
    }

    /**
     * Returns the index of the first entry that the predicate accepts. With titles [A, B, "", C]
     * and an empty-title predicate the result is 2, so entries after a gap are not counted. Empty
     * or null input is logged and gives 0.
     */
    private static <E> int getECALen(List<E> ecaList, Predicate<E> predicate) {
        if (CollectionUtils.isEmpty(ecaList)) {
            FastLogger.error("ecas is empty");
            return 0;
        }
        // 没有找到第一个空的则返回总长度
        int emptyIndex = ecaList.size();
        for (int i = 0; i < ecaList.size(); i++) {
            if (predicate.test(ecaList.get(i))) {
                emptyIndex = i;
                break;
            }
        }
        return emptyIndex;
    }

    /**
     * 获取生效时间模板
     *
     * @param genericParams generic参数
     * @return the generic params
     */
    public static String getEffectiveTimeTemplate(String genericParams) {
        // Returns instance.conditions[0] as JSON text. An empty array or any parse error gives "".
        String params;
        try {
            JsonObject object = GsonUtils.fromJson(genericParams, JsonObject.class);
            JsonObject instanceObject = GsonUtils.getJsonObject(object, "instance");
            JsonArray conditionArray = GsonUtils.getJsonArray(instanceObject, "conditions");
            if (SafeJsonArray.isEmpty(conditionArray)) {
                return "";
            }
            JsonElement jsonElement = conditionArray.get(0);
            params = GsonUtils.toJson(jsonElement);
        } catch (GsonUtilException exception) {
            FastLogger.info("getEffect json exception");
            return "";
        }
        return params;
    }

    /**
     * Reads the event's params: flag.defaultValue (default "false"), scenarioId.defaultValue, and
     * the scene name stored under "defaultValue~". The scene is looked up among the briefs,
     * splitEnableTitle puts in its current title or marks it, and splitEnableFlag appends the on
     * or off label.
     */
    private static String getEnableAutoSceneTitle(ScenarioTriggerEvent scenarioTriggerEvent,
        List<ScenarioBrief> brief, Context context, String title) {
        JsonObject params = scenarioTriggerEvent.getParams();
        String enableFlag = "false";
        String scenarioId = "";
        String scenarioNameDefaultValue = "";
        if (params.has("flag")) {
            enableFlag = GsonUtils.optString(params.get("flag").getAsJsonObject(), "defaultValue");
        }
        if (params.has("scenarioId")) {
            JsonObject scenarioIdObj = params.get("scenarioId").getAsJsonObject();
            scenarioId = GsonUtils.optString(scenarioIdObj, "defaultValue");
            scenarioNameDefaultValue = GsonUtils.optString(scenarioIdObj, "defaultValue~");
        }

        ScenarioBrief brief1 =
            getExistedScenarioBrief(brief, scenarioId);
        String executeActionTitle =
            splitEnableTitle(context, title, scenarioNameDefaultValue, brief1);
        return splitEnableFlag(executeActionTitle, enableFlag);
    }

    /**
     * Counts the leading events that have titles, as getActionLen does for actions.
     */
    public static int getEventLen(List<ScenarioTriggerEvent> events) {
        return getECALen(events, (ScenarioTriggerEvent event) -> TextUtils.isEmpty(event.getTitle()));
    }

    /**
     * 根据序列化数据中的logic值展示相应的逻辑值
     *
     * @param eventLogic 事件逻辑词汇
     * @param context context
     * @return the eventLogic
     */
    public static String getEventLogic(String eventLogic, Context context) {
        // "all" selects the all word, placed after a leading space. Null or any other value gives
        // the any word.
        String logic = context.getString(R.string.hiscenario_scene_event_logic_any);
        if (eventLogic != null && ("all").equals(eventLogic)) {
            StringBuilder sb = new StringBuilder(" ");
            logic = StringResourceUtils2.appendResourceString(context,
                R.string.hiscenario_scene_event_logic_all, sb);
        }
        return logic;
    }

    /**
     * 点击事件类型未选择时的展示弹窗类型
     *
     * @param eventType 手动情景和语音控制事件对应弹窗不一样
     * @return 未选择Event展示的类型
     */
    public static int getEventPopUnSelectType(String eventType) {
        // Returns 0 for manual or voice-control event types, and -1 for empty or any other type.
        if (TextUtils.isEmpty(eventType)) {
            return -1;
        }
        if (eventType.contains("manualEvent") || eventType.contains("events.huawei.hivoice.voiceControl")) {
            return 0;
        } else {
            return -1;
        }
    }

    /**
     * 获取事件标题+虚线部分
     *
     * @param info 添加事件抽象到对象里
     * @param additionTitlePrefix 条件标题前缀
     * @param context context
     * @return 事件标题
     */
    public static String getEventTitle(ScenarioTriggerEvent scenarioTriggerEvent, SceneEventInfo info,
        String additionTitlePrefix, Context context) {
        // Frames one event title as part of the trigger sentence by its index: the first event
        // takes the start word, later ones take the logic word, and the last one gets the end word
        // after it. In left-to-right text, index 0 of 1 gives the start word, a space, the title,
        // the addition text, a space and the end word. Auto-scene turn-on events get their title
        // rebuilt first, and an empty title gives "".
        String eventTitle = info.getEventTitle();
        if (controlSceneEvent(scenarioTriggerEvent)) {
            eventTitle = getEnableAutoSceneTitle(
                scenarioTriggerEvent, ScenarioRepository.INSTANCE.getBriefs(), context, eventTitle);
        }
        String eventLogic = info.getEventLogic();
        int index = info.getEventIndex();
        int len = info.getEventLen();
        String start = context.getString(R.string.hiscenario_scene_event_title_start);
        String end = context.getString(R.string.hiscenario_scene_event_title_end);
        if (TextUtils.isEmpty(eventTitle)) {
            return "";
        }
        String title;
        // In right-to-left order the joining words come before the event text.
        if (LanguageUtils.isRtlLanguage()) {
            if (index == 0) {
                eventLogic = start;
            }
            title = index == len - 1 ? TextConcat.concat(eventLogic, end, " ") : eventLogic;
            title = TextConcat.concat(title, eventTitle, additionTitlePrefix);
        } else {
            if (index == 0) {
                title = start + " " + eventTitle + additionTitlePrefix;
            } else {
                title = eventLogic + " " + eventTitle + additionTitlePrefix;
            }
            if (index == len - 1) {
                title = TextConcat.concat(title, " ", end);
            }
        }
        return title;
    }

    /**
     * Builds the title for execute-scene actions. The plain type keeps a leading delay placeholder
     * and shows the quoted scene name, or hands over to a nested execute action when the first
     * child is one. The Ex and ExV2 types use the bubble form. A JSON read error becomes
     * IllegalStateException.
     */
    private static String getExecuteManualSceneTitle(ScenarioAction action, List<ScenarioBrief> mBriefs, Context mContext,
        String actionTitle) {
        String type = OptionalX.ofNullable(action).map(ScenarioAction::getActionType).orElse("");
        if (TextUtils.isEmpty(type)) {
            return actionTitle;
        }

        OptionalX<JsonObject> objectOptionalX = SafeList.get(action.getInput(), 0);
        if (!objectOptionalX.isPresent()) {
            return actionTitle;
        }

        // 执行手动情景
        JsonObject objMs = objectOptionalX.get();
        if (type.equals("actions.huawei.device.executeScenario")) {
            String scenarioId = GsonUtils.optString(objMs, "scenarioId", "");
            String scenarioTitle = "";
            try {
                if (objMs.has("scenarioName")) {
                    scenarioTitle = mContext.getString(R.string.hiscenario_scene_action_select_scene_title_suffix,
                        mContext.getString(R.string.hiscenario_left_qutation_marks)
                            + GsonUtils.getString(objMs, "scenarioName")
                            + mContext.getString(R.string.hiscenario_right_qutation_marks));
                }
            } catch (GsonUtilException exception) {
                throw new IllegalStateException();
            }
            ScenarioBrief brief = getExistedScenarioBrief(mBriefs, scenarioId);

            String title = "";
            // The delay placeholder is everything up to the first '}', so for "${delay...=5 s}
            // run" the prefix kept is "${delay...=5 s}".
            if (actionTitle.contains("${delay.time:ui.huawei.selectTimeDelay:type(timeSegment)=")) {
                title = SafeString.substring(actionTitle, 0, actionTitle.indexOf("}") + 1);
            }
            String resultTitle = getExecuteSceneTitle(mContext, scenarioTitle, brief);
            // When the first child action is itself a plain execute action, its title is built
            // recursively through getActionTitle and placed behind the delay prefix.
            if (action.getActions() != null && action.getActions().size() > 0 && action.getActions().get(0) != null) {
                ScenarioAction scenarioAction = action.getActions().get(0);
                if (!TextUtils.isEmpty(scenarioAction.getActionType()) && scenarioAction.getActionType().equals(
                    "actions.huawei.device.executeScenario")) {
                    return StringBuilderUtil.newBuilder(title)
                        .append(getActionTitle(scenarioAction, mBriefs, mContext))
                        .toString();
                }
            }
            // Otherwise the result is the delay prefix, the execute word, a space, and the scene
            // title or its deleted marker.
            return StringBuilderUtil.newBuilder(title)
                .append(mContext.getString(R.string.hiscenario_execute))
                .append(" ")
                .append(resultTitle)
                .toString();
        }

        // The Ex and ExV2 types use the raw stored name, without quotation marks, as the fallback
        // for a deleted scene.
        if (type.equals("actions.huawei.device.executeScenarioEx")
            || type.equals("actions.huawei.device.executeScenarioExV2")) {
            String scenarioId = GsonUtils.optString(objMs, "scenarioId", "");
            String scenarioTitle = "";
            try {
                if (objMs.has("scenarioName")) {
                    scenarioTitle = GsonUtils.getString(objMs, "scenarioName");
                }
            } catch (GsonUtilException exception) {
                throw new IllegalStateException();
            }
            ScenarioBrief brief = getExistedScenarioBrief(mBriefs, scenarioId);

            return getExecuteSceneBubbleTitle(mContext, actionTitle, scenarioTitle, brief);
        }
        return actionTitle;
    }

    /**
     * Keeps the text before the scene-detail marker, adds the marker back with '=', then the scene
     * title ending in '}' inside the suffix string. Types 0 and 1 show plainly, other types get
     * the not-manual marker, and a missing brief shows the stored name with the deleted marker.
     * Text after the marker is dropped, and a title without the marker gives "".
     */
    private static String getExecuteSceneBubbleTitle(Context context, String oldTitle, String scenarioName,
        ScenarioBrief brief) {
        int startIndex = oldTitle.indexOf("ui.huawei.getSceneDetail");
        if (startIndex < 0) {
            return "";
        }
        String prefixTitle = SafeString.substring(oldTitle, 0, startIndex);
        prefixTitle = StringUtils2.concat(prefixTitle, "ui.huawei.getSceneDetail=");
        String result;
        if (brief != null) {
            String title = brief.getTitle();
            int type = brief.getType();
            if (0 == type || 1 == type) {
                result = StringBuilderUtil.newBuilder(prefixTitle)
                    .append(context.getString(
                        R.string.hiscenario_scene_action_select_scene_title_suffix,
                        StringUtils2.concat(title, "}"))).toString();
            } else {
                result = StringResourceUtils2.appendResourceString(context,
                    R.string.hiscenario_scene_action_select_scene_not_manual,
                    StringBuilderUtil.newBuilder(prefixTitle).append(
                        context.getString(
                            R.string.hiscenario_scene_action_select_scene_title_suffix,
                            StringUtils2.concat(title, "}"))));
            }
        } else { // 被删除场景
            result = StringResourceUtils2.appendResourceString(context,
                R.string.hiscenario_scene_action_select_scene_delete,
                StringBuilderUtil.newBuilder(prefixTitle).append(
                    context.getString(
                        R.string.hiscenario_scene_action_select_scene_title_suffix,
                        StringUtils2.concat(scenarioName, "}")))
                    .append(" "));
        }
        return result;
    }

    /**
     * Same shape as getAutoSceneTitle, except that types 0 and 1 show plainly and all others get
     * the not-manual marker.
     */
    private static String getExecuteSceneTitle(Context context, String scenarioName, ScenarioBrief brief) {
        String titleRes;
        if (brief != null) {
            titleRes = context.getString(R.string.hiscenario_scene_action_select_scene_title_suffix,
                context.getString(R.string.hiscenario_left_qutation_marks) + brief.getTitle()
                    + context.getString(R.string.hiscenario_right_qutation_marks));
            int type = brief.getType();
            if (0 != type && 1 != type) {
                titleRes = StringResourceUtils2.appendResourceString(context,
                    R.string.hiscenario_scene_action_select_scene_not_manual,
                    StringBuilderUtil.newBuilder(titleRes));
            }
        } else {
            titleRes = StringResourceUtils2.appendResourceString(context,
                R.string.hiscenario_scene_action_select_scene_delete, StringBuilderUtils.concat(scenarioName, " "));
        }
        return titleRes;
    }

    /**
     * 获取场景卡片对象
     *
     * @param actionId 动作id
     * @return 动作对应的场景卡片对象
     */
    public static ScenarioBrief getExistedScenarioBrief(List<ScenarioBrief> briefList, String actionId) {
        // First brief whose card id equals actionId. A null list or no match gives null.
        return StreamX.streamNullable(briefList)
            .filter(briefItem -> TextUtils.equals(briefItem.getScenarioCardId(), actionId))
            .findFirst()
            .orElse(null);
    }

    /**
     * 获取缓存的过滤条件
     *
     * @param action 过滤条件
     * @return List<FilterConditionV2Bean> 缓存预过滤
     */
    public static List<FilterConditionV2Bean> getFilterV2Action(ScenarioAction action) {
        // The parent's filterV2 entries come first, then each child's non-empty filterV2 in order.
        List<FilterConditionV2Bean> actions = new ArrayList<>();
        if (action == null) {
            return actions;
        }
        if (!(CollectionUtils.isEmpty(action.getFilterV2()))) {
            actions.addAll(action.getFilterV2());
        }
        if (action.getActions() == null) {
            return actions;
        }
        for (ScenarioAction scenarioAction : action.getActions()) {
            if (CollectionUtils.isEmpty(scenarioAction.getFilterV2())) {
                continue;
            }
            actions.addAll(scenarioAction.getFilterV2());
        }
        return actions;
    }

    /**
     * 从场景中获取相同家庭id
     *
     * @param scenarioDetail 场景详情
     * @return 相同家庭id字符串
     */
    public static String getHomeIdFromScene(ScenarioDetail scenarioDetail) {
        // Returns the home id only when every scene device that has one agrees; devices without a
        // home id are ignored. [H1, none, H1] gives H1, [H1, H2] gives null, and no home ids at
        // all gives null.
        List<DeviceInfo> deviceInfoList = getDevicesForScene(scenarioDetail);
        List<DeviceInfo> filterList = new ArrayList<>();
        for (DeviceInfo deviceInfo : deviceInfoList) {
            if (TextUtils.isEmpty(deviceInfo.getHouseId())) {
                continue;
            }
            filterList.add(deviceInfo);
        }
        if (filterList.size() == 0) {
            return null;
        }
        if (filterList.size() == 1) {
            return filterList.get(0).getHouseId();
        }
        String currHouseId = filterList.get(0).getHouseId();
        for (DeviceInfo deviceInfo : filterList) {
            if (!deviceInfo.getHouseId().equals(currHouseId)) {
                return null;
            }
        }
        return currHouseId;
    }

    /**
     * 去掉参数key中".defaultValue"及其后面的部分
     *
     * @param v 参数key
     * @return 不含defaultValue的key
     */
    private static String getKeyWithoutDefaultValue(String v) {
        // Example: "deviceId.defaultValue" gives "deviceId", and a key without the marker comes
        // back unchanged.
        String arg = ".defaultValue";
        int len = v.indexOf(arg);
        if (len >= 0) {
            v = SafeString.substring(v, 0, len);
        }
        return v;
    }

    /**
     * get localmusicparams
     *
     * @param position actionpostion list
     * @param scenarioDetail scenariodetail
     * @param dialogParams dialogparams
     * @param mHwLocalMusicBean mhwlocalmusicbean
     * @return GenericParams
     */
    public static GenericParams getLocalMusicParams(List<ActionPostion> position, ScenarioDetail scenarioDetail,
        DialogParams dialogParams, HwLocalMusicBean mHwLocalMusicBean) {
        // Finds the target action through the ActionPostion at the dialog's position and that
        // record's scenario and action indexes. A missing position or missing input is logged and
        // gives null.
        OptionalX<ActionPostion> actionPostionOptional = SafeList.get(position, dialogParams.getPosition());
        if (!actionPostionOptional.isPresent()) {
            FastLogger.error("getLocalMusicParams error cause actionPosition is invalid");
            return null;
        }
        ActionPostion actionPostion = actionPostionOptional.get();
        int actionPosition = actionPostion.getActionPosition();
        int scenarioPosition = actionPostion.getScenarioPosition();
        OptionalX<List<JsonObject>> inputs =
            SafeList.get(scenarioDetail.getFlow(), scenarioPosition).map(ScenarioInfo::getActions)
                .map(value -> SafeList.get(value, actionPosition)).map(OptionalX::get)
                .map(ScenarioAction::getInput);
        if (!inputs.isPresent()) {
            FastLogger.error("getLocalMusicParams error cause input is invalid");
            return null;
        }
        List<JsonObject> input = inputs.get();
        // The chosen track's name, id and execUri are written into the action's first input in
        // place, so the scenario model already holds them before the returned params are applied.
        SafeList.get(input, 0).ifPresent(object -> {
            object.addProperty("name", mHwLocalMusicBean.getName());
            object.addProperty("id", mHwLocalMusicBean.getId());
            object.addProperty("execUri", mHwLocalMusicBean.getExecUri());
        });
        GenericParams genericParams = new GenericParams();
        genericParams.setShowVal(mHwLocalMusicBean.getName());
        genericParams.setInput(input);
        // The bubble's name serves as the bubble id.
        genericParams.setBubbleId(dialogParams.getBubbleBean().getBubbleName());
        genericParams.setPosition(dialogParams.getPosition());
        genericParams.setIndex(dialogParams.getIndex());
        return genericParams;
    }

    /**
     * 获取地理围栏开关信息
     *
     * @return true: 已开启
     */
    public static boolean getLocationSetting() {
        // Reads the secure geofencing setting. A missing value defaults to 1, so location is taken
        // as on unless the setting says otherwise.
        ContentResolver cr = AppContext.getContext().getContentResolver();
        if (cr == null) {
            FastLogger.info("contentResolver is null");
            return false;
        }
        int enable = Settings.Secure.getInt(cr, "loc_set_geo_fencing", 1);
        return enable == 1;
    }

    /**
     * 获取合并的condition的标题
     *
     * @param conditions 后面的条件
     * @return condition标题
     */
    public static NameBean getMergeConditionTitle(List<ScenarioTriggerCondition> conditions) {
        // Parses each titled condition into bubbles, stamps those bubbles with a conditionIndex,
        // and joins all descriptions and bubbles into one NameBean. The index counts titled
        // conditions only: [A, "", B] gives A index 0 and B index 1.
        List<NameBean> nameBeanList = new ArrayList<>();
        if (CollectionUtils.isEmpty(conditions)) {
            return new NameBean("", Collections.emptyList());
        }
        int index = 0;
        for (ScenarioTriggerCondition condition : conditions) {
            String title = OptionalX.ofNullable(condition).map(ScenarioTriggerCondition::getTitle).orElse("");
            if (TextUtils.isEmpty(title)) {
                continue;
            }
            NameBean nameBean = BubbleUtil.getNameBean(title, true);
            // A null NameBean is not added to the list, so the merge loop below never sees it.
            if (nameBean != null) {
                for (BubbleBean bubbleBean : nameBean.getBubbleBeans()) {
                    bubbleBean.setConditionIndex(index);
                }
                nameBeanList.add(nameBean);
            }
            index++;
        }
        StringBuilder nameDescription = new StringBuilder();
        List<BubbleBean> bubbleBeans = new ArrayList<>();
        for (NameBean nameBean : nameBeanList) {
            List<BubbleBean> bubble = nameBean.getBubbleBeans();
            nameDescription.append(nameBean.getNameDescription());
            bubbleBeans.addAll(bubble);
        }
        return new NameBean(nameDescription.toString(), bubbleBeans);
    }

    /**
     * 获取合并的condition的标题
     *
     * @param conditions 后面的条件
     * @return condition标题
     */
    public static String getMergeRelationshipConditionTitle(Context context, List<ScenarioTriggerCondition> conditions) {
        // Joins the condition titles, passing each position as getConditionTitle's flag. The first
        // title is therefore bare and each later one carries the all prefix.
        StringBuilder nameDescription = new StringBuilder();
        if (CollectionUtils.isEmpty(conditions)) {
            return "";
        }
        int index = 0;
        for (ScenarioTriggerCondition condition : conditions) {
            String title = getConditionTitle(condition, index);
            nameDescription.append(title);
            index++;
        }
        return nameDescription.toString();
    }

    /**
     * 获取多个deviceId的设备
     *
     * @param devIds 多个设备id
     * @return 设备数组
     */
    public static DeviceInfo getMultipleDeviceInfoInSmartHome(final String devIds) {
        // Collects every cached device whose id appears as a substring of devIds, in cache order,
        // and returns a copy of the last one with comma-joined ids and names. With devIds "a,b"
        // and cache [b, a], the result has id "b,a". Empty input, an empty cache or no match gives
        // null.
        if (TextUtils.isEmpty(devIds)) {
            FastLogger.error("devId is empty");
            return null;
        }
        List<DeviceInfo> deviceInfoList = getDataDeviceList();
        if (CollectionUtils.isEmpty(deviceInfoList)) {
            return null;
        }
        StringBuilder deviceId = new StringBuilder();
        StringBuilder deviceName = new StringBuilder();
        DeviceInfo deviceInfo = null;
        for (DeviceInfo info : deviceInfoList) {
            if (!devIds.contains(info.getDeviceId())) {
                continue;
            }
            deviceId.append(info.getDeviceId()).append(',');
            deviceName.append(info.getDeviceName()).append(',');
            // The last match is copied after the loop, so the overwritten id and name do not reach
            // the shared cached DeviceInfo.
            deviceInfo = info;
        }
        if (deviceInfo == null) {
            return null;
        }
        try {
            deviceInfo = GsonUtils.fromJson(GsonUtils.toJson(deviceInfo), DeviceInfo.class);
        } catch (GsonUtilException exception) {
            FastLogger.error("copy deviceInfo failed");
            return null;
        }
        // Removes the trailing comma left by the loop.
        StringUtils.safeDeleteCharAt(deviceId, deviceId.length() - 1);
        StringUtils.safeDeleteCharAt(deviceName, deviceName.length() - 1);
        deviceInfo.setDeviceId(deviceId.toString());
        deviceInfo.setDeviceName(deviceName.toString());
        return deviceInfo;
    }

    /**
     * Returns null when the flow list is missing or no entry has an NFC touch event.
     */
    private static ScenarioInfo getNFCScenarioInfo(ScenarioDetail scenarioDetail) {
        List<ScenarioInfo> flow = scenarioDetail.getFlow();
        if (flow == null) {
            return null;
        }
        for (int i = 0; i < flow.size(); i++) {
            ScenarioInfo scene = flow.get(i);
            if (scene == null || scene.getTrigger() == null) {
                continue;
            }
            // Entries without a trigger are skipped, and every trigger is assumed to have events.
            // The first entry holding an NFC touch event is returned.
            List<ScenarioTriggerEvent> events = scene.getTrigger().getEvents();
            for (ScenarioTriggerEvent event : events) {
                if ("events.huawei.hilink.nfcTouchEvent".equals(event.getEventType())) {
                    return scene;
                }
            }
        }
        return null;
    }

    /**
     * 将事件或者条件的title转换成基本重命名结构
     *
     * @param conditionTitle 条件title
     * @return 事件或条件的名字段结构对象
     */
    public static NameBean getOriginalNameBean(String conditionTitle, ScenarioTriggerCondition condition) {
        // Parses the title into bubbles, then rewrites any device-name placeholder using the
        // device selected in the condition.
        NameBean nameBean = BubbleUtil.getNameBean(conditionTitle);
        SceneFragmentHelper.deviceRename(nameBean, conditionTitle, condition);
        return nameBean;
    }

    /**
     * Returns the text before the last occurrence of sourceStr; callers check first that it
     * occurs.
     */
    private static String getPreTitle(String title, String sourceStr) {
        return SafeString.substring(title, 0, title.lastIndexOf(sourceStr));
    }

    /**
     * 获取动作选择的设备id
     *
     * @param showData showData
     * @return 设备id
     */
    public static String getSelectDeviceIdsForAction(ShowData showData) {
        // Reads the device ids from the row's child actions and input. A null row gives "".
        if (showData == null) {
            FastLogger.error("getSelectDeviceIdsForAction error cause showData is invalid");
            return "";
        }
        return getSelectDeviceIdsForAction(showData.getActions(), showData.getInput());
    }

    /**
     * 获取动作中条件气泡选择的设备id
     *
     * @return 设备id
     */
    public static String getSelectDeviceIdsForActionCondition(ShowData showData, int position) {
        // Returns params.deviceId.defaultValue of the action condition at position. A condition
        // without a deviceId object gives "".
        ScenarioTriggerCondition condition = showData.getAction().getConditions().get(position);
        JsonObject params = condition.getParams();
        JsonObject paramDeviceId = GsonUtils.optJsonObject(params, "deviceId");
        if (paramDeviceId == null) {
            return "";
        }
        return GsonUtils.optString(paramDeviceId, "defaultValue");
    }

    /**
     * 获取事件选择的设备id
     *
     * @param jsonObject jsonObject
     * @return 设备id
     */
    public static String getSelectDeviceIdsForEvent(JsonObject jsonObject) {
        // Wraps the event params for DeviceUtil and returns the device id it picks.
        DialogParams dialogParams = DialogParams.builder()
            .params(jsonObject).build();
        return DeviceUtil.getDeviceForEvents(dialogParams).getDeviceId();
    }

    /**
     * 是否选择过的所有的设备都被删除
     *
     * @param selectDeviceId 条件使用的设备ids
     * @param deviceInfoList 所拥有设备的Ids
     * @return 状态集合
     */
    public static List<DeleteDeviceInfo> getSelectDeviceStatus(String selectDeviceId,
        List<DeviceInfo> deviceInfoList, Context context) {
        // Gives one DeleteDeviceInfo per selected id: marked deleted when the id is not in
        // deviceInfoList, otherwise carrying the device and home names. Ids are split on the
        // localized comma string, so "a<comma>b" gives two entries and a lone id gives one; an
        // empty id string gives an empty list.
        List<DeleteDeviceInfo> isDeleteDeviceList = new ArrayList<>();
        DeleteDeviceInfo deleteDeviceInfo;
        if (TextUtils.isEmpty(selectDeviceId)) {
            FastLogger.error("deviceIds is empty");
            return isDeleteDeviceList;
        }
        if (!selectDeviceId.contains(context.getString(R.string.hiscenario_comma))) {
            DeviceInfo existDeviceInfo = existDeviceInfo(selectDeviceId, deviceInfoList);
            deleteDeviceInfo = new DeleteDeviceInfo();
            if (existDeviceInfo == null) {
                FastLogger.error("device is deleted id is = {}", SecurityUtils.fuzzyData(selectDeviceId));
                deleteDeviceInfo.setDelete(true);
            } else {
                deleteDeviceInfo.setDelete(false);
                deleteDeviceInfo.setDeviceName(existDeviceInfo.getDeviceName());
                deleteDeviceInfo.setHouseName(existDeviceInfo.getHouseName());
            }
            isDeleteDeviceList.add(deleteDeviceInfo);
            return isDeleteDeviceList;
        } else {
            String comma = context.getString(R.string.hiscenario_comma);
            String[] deviceIds = selectDeviceId.split(comma);
            FastLogger.info("deviceId size is " + deviceIds.length);
            for (String id : deviceIds) {
                DeviceInfo existDeviceInfo = existDeviceInfo(id, deviceInfoList);
                deleteDeviceInfo = new DeleteDeviceInfo();
                if (existDeviceInfo == null) {
                    FastLogger.error("device is deleted id is = {}", SecurityUtils.fuzzyData(id));
                    deleteDeviceInfo.setDelete(true);
                } else {
                    deleteDeviceInfo.setDelete(false);
                    deleteDeviceInfo.setDeviceName(existDeviceInfo.getDeviceName());
                    deleteDeviceInfo.setHouseName(existDeviceInfo.getHouseName());
                }
                isDeleteDeviceList.add(deleteDeviceInfo);
            }
        }
        FastLogger.info("isDeleteDeviceList size is " + isDeleteDeviceList.size());
        return isDeleteDeviceList;
    }

    /**
     * 是否选择过的所有的设备都被删除
     * 专用于帮助创建/修改场景页面
     *
     * @param selectDeviceId 条件使用的设备ids
     * @return 状态集合
     */
    public static List<DeleteDeviceInfo> getSelectDeviceStatusForSceneCreate(String selectDeviceId) {
        // Always gives one entry, checked against the cached device list by substring. Only the
        // name is filled in; the home name stays unset.
        List<DeleteDeviceInfo> isDeleteDeviceList = new ArrayList<>();
        DeleteDeviceInfo deleteDeviceInfo;
        deleteDeviceInfo = new DeleteDeviceInfo();
        DeviceInfo deviceInfoInfo = getDeviceInfoInSmartHome(selectDeviceId);
        if (deviceInfoInfo == null) {
            deleteDeviceInfo.setDelete(true);
        } else {
            deleteDeviceInfo.setDelete(false);
            deleteDeviceInfo.setDeviceName(deviceInfoInfo.getDeviceName());
        }
        isDeleteDeviceList.add(deleteDeviceInfo);
        return isDeleteDeviceList;
    }

    /**
     * Finds the theme scene by the input's scenarioId. If it is deleted, the deleted-theme format
     * string wraps the title. If it exists, the stored scenarioName in the title is replaced by
     * the brief's current title, so a renamed scene shows its new name; without a stored name the
     * title stays as it is. Missing input gives "".
     */
    private static String getSpaceThemeActionTitle(ScenarioAction action, List<ScenarioBrief> brief, Context context,
        String title) {
        OptionalX<JsonObject> objectOptionalX = SafeList.get(action.getInput(), 0);
        if (!objectOptionalX.isPresent()) {
            FastLogger.error("getSpaceThemeActionTitle error cause Input is isEmpty");
            return "";
        }
        JsonObject objMs = objectOptionalX.get();
        String scenarioId = GsonUtils.optString(objMs, "scenarioId", "");
        String scenarioTitle = "";
        try {
            if (objMs.has("scenarioName")) {
                scenarioTitle = GsonUtils.getString(objMs, "scenarioName");
            }
        } catch (GsonUtilException exception) {
            throw new IllegalStateException();
        }
        ScenarioBrief brief1 = getExistedScenarioBrief(brief, scenarioId);
        if (brief1 == null) {
            return context.getString(R.string.hiscenario_scene_action_select_space_theme_delete, title);
        } else {
            return TextUtils.isEmpty(scenarioTitle) ? title : title.replace(scenarioTitle, brief1.getTitle());
        }
    }

    /**
     * Same layout as getExecuteSceneBubbleTitle: the text before the scene-detail marker, the
     * marker with '=', then the current scene title, or the stored name with the deleted marker,
     * ending in '}'. Missing input is logged and gives ""; a JSON read error becomes
     * IllegalStateException.
     */
    private static String getStopSceneTitle(ScenarioAction action, List<ScenarioBrief> mBriefs, Context mContext,
        String actionTitle) {
        OptionalX<JsonObject> objectOptionalX = SafeList.get(action.getInput(), 0);
        if (!objectOptionalX.isPresent()) {
            FastLogger.error("getStopSceneTitle error cause Input is isEmpty");
            return "";
        }
        JsonObject objMs = objectOptionalX.get();
        String scenarioId = GsonUtils.optString(objMs, "scenarioId", "");
        String scenarioTitle = "";
        try {
            if (objMs.has("scenarioName")) {
                scenarioTitle = GsonUtils.getString(objMs, "scenarioName");
            }
        } catch (GsonUtilException exception) {
            throw new IllegalStateException();
        }
        ScenarioBrief brief = getExistedScenarioBrief(mBriefs, scenarioId);
        String title = SafeString.substring(actionTitle, 0, actionTitle.indexOf("ui.huawei.getSceneDetail"));
        title = StringUtils2.concat(title, "ui.huawei.getSceneDetail=");
        String executed;
        if (brief != null) {
            executed = StringBuilderUtil.newBuilder(title)
                .append(mContext.getString(R.string.hiscenario_scene_action_select_scene_title_suffix,
                    StringUtils2.concat(brief.getTitle(), "}"))).toString();
        } else {
            StringBuilder builder = StringBuilderUtil.newBuilder(title).append(mContext.getString(
                R.string.hiscenario_scene_action_select_scene_title_suffix,
                StringUtils2.concat(scenarioTitle, "}"))).append(" ");
            executed = StringResourceUtils2.appendResourceString(mContext,
                R.string.hiscenario_scene_action_select_scene_delete, builder);
        }
        return executed;
    }

    /**
     * Builds the write-back for a chosen ability: innerValue serves as both value and inner value,
     * name1 is the shown text, and id becomes the dialog item's id.
     */
    private static UIWriteBack getUiWriteBack(String name1, String innerValue, String id) {
        UIWriteBack uiWriteBack = new UIWriteBack();
        UIListMetaInfo uiListMetaInfo = new UIListMetaInfo();
        uiListMetaInfo.setId(id);
        uiWriteBack.setDlgItem(uiListMetaInfo);
        uiWriteBack.setValue(innerValue);
        uiWriteBack.setShowValue(name1);
        uiWriteBack.setInnerValue(innerValue);
        return uiWriteBack;
    }

    /**
     * 获取延时动作标题头部
     *
     * @param title 动作标题
     * @param sourceStr 分割动作标题字符
     * @return 头部字符串
     */
    private static String getVibrateTimeActionPreTitle(String title, String sourceStr) {
        // An empty title, or one without the separator, gives "". For "${k:ui.x=3s}" and "=" the
        // result is "${k:ui.x".
        String preTitle = "";
        if (!TextUtils.isEmpty(title) && title.contains(sourceStr)) {
            preTitle = getPreTitle(title, sourceStr);
        }
        return preTitle;
    }

    /**
     * 初始化设备列表，并且存储到本地
     *
     * @param consumer 回调函数
     */
    public static void initDeviceInfo(Consumer<List<DeviceInfo>> consumer) {
        // 1.如果含有表记且是没有更新则拒绝更新
        DataStore dataStore = DataStore.getInstance();
        // The throttle applies only once a stored list exists and a query has finished. timeDiff
        // is counted in whole minutes, so a call 90 s after the last success gives 1. While the
        // status is false (a query running, or the last one failed) such a call returns without
        // ever calling the consumer.
        if (dataStore.isExist("CREATE_SCENE_DEVICE_INFO_KEY_")
            && allDevicesQueryLastTime.get() != null
            && allDevicesQueryStatus.get() != null) {
            long current = System.currentTimeMillis();
            long last = allDevicesQueryLastTime.get();
            long timeDiff = (current - last) / (1000 * 60);
            if (!allDevicesQueryStatus.get() && timeDiff < OUT_TIME) {
                FastLogger.info("initDeviceInfo refuse");
                return;
            }
        }
        // 2.如果没有本地缓存或者刷新超时则更新
        if (HiScenario.INSTANCE.getQueryDevice() == null) {
            FastLogger.error("mQueryDevice is null");
            if (consumer != null) {
                consumer.accept(null);
            }
            return;
        }
        // Marked false before the query starts, so overlapping calls inside the window are
        // refused.
        allDevicesQueryStatus.set(false);
        // The result is handled on the background executor, so the consumer runs there and not on
        // the caller's thread.
        HiScenario.INSTANCE.getQueryDevice().queryAllDevice((errorCode, msg, deviceBriefInfos) -> {
            AsyncTask.execute(() -> {
                // On an error, or a null list, the consumer gets null; the status stays false and
                // the last-success time does not change.
                if (errorCode != 0) {
                    FastLogger.error("errorCode = {}", errorCode);
                    if (consumer != null) {
                        consumer.accept(null);
                    }
                    return;
                }
                if (deviceBriefInfos == null) {
                    FastLogger.error("deviceBriefInfos is null");
                    if (consumer != null) {
                        consumer.accept(null);
                    }
                    return;
                }
                List<DeviceInfo> deviceDataList = new ArrayList<>();
                // A fresh list turns the deleted-device suffix in renameBean back on.
                canShowDeviceDeleteTip = true;
                FastLogger.info("devices size is {}", deviceBriefInfos.size());
                for (DeviceBriefInfo deviceBriefInfo : deviceBriefInfos) {
                    DeviceInfo deviceInfo;
                    // The conversion depends on the app variant that AppUtils reports. Both
                    // converters drop devices hidden by DeviceFilter.
                    if (!AppUtils.isHiscenario()) {
                        deviceInfo = SceneFragmentHelper.getDeviceInfoInSmartHome(deviceBriefInfo);
                        if (deviceInfo == null) {
                            FastLogger.error("smartHome device filter id is = {}",
                                SecurityUtils.fuzzyData(deviceBriefInfo.getDeviceId()));
                            continue;
                        }
                    } else {
                        deviceInfo = SceneFragmentHelper.getDeviceInfoInHiscenario(deviceBriefInfo);
                        if (deviceInfo == null) {
                            FastLogger.error("hiscenario device filter id is = {}",
                                SecurityUtils.fuzzyData(deviceBriefInfo.getDeviceId()));
                            continue;
                        }
                    }
                    deviceDataList.add(deviceInfo);
                }
                FastLogger.info("devices data size is {}", deviceDataList.size());
                // Sorting by DeviceInfo's natural order gives a stable order, which matters
                // because getDataDeviceList(Consumer) compares lists with List.equals, an
                // order-sensitive comparison.
                Collections.sort(deviceDataList);
                // The memory cache, DeviceAbilityHelper, the stored copy, the status and the time
                // are all updated before the consumer runs.
                setDataDeviceList(deviceDataList);
                DeviceAbilityHelper.getInstance().setSmartHomeDeviceList(deviceDataList);
                dataStore.putString("CREATE_SCENE_DEVICE_INFO_KEY_", GsonUtils.toJson(deviceDataList));
                allDevicesQueryStatus.set(true);
                allDevicesQueryLastTime.set(System.currentTimeMillis());
                if (consumer != null) {
                    consumer.accept(deviceDataList);
                }
            });
        });
    }

    /**
     * 异步初始化设备列表，并且存储到本地
     */
    public static void initDeviceInfoAsync() {
        // Starts the query from the background executor with no consumer, so only the caches are
        // refreshed.
        AsyncTask.execute(() -> {
            initDeviceInfo(null);
        });
    }

    /**
     * True for the set-alarm, view-alarm and cancel-alarm action types; title2InputString uses it
     * to prefer alarm data.
     */
    private static boolean isAlarmYi(ScenarioAction action) {
        if (TextUtils.isEmpty(action.getActionType())) {
            return false;
        }
        List<String> list = new ArrayList<>();
        list.add("actions.huawei.vassistant.setAlarm");
        list.add("actions.huawei.vassistant.viewAlarmClock");
        list.add("actions.huawei.vassistant.cancelAlarm");
        return list.contains(action.getActionType());
    }

    /**
     * 判断事件是否是满足任何一个条件
     *
     * @param eventType 事件类型
     * @return true 满足任何一个条件
     */
    public static boolean isAnyLogic(String eventType) {
        // Counts as any logic: types containing the manual-event marker or the CA event prefix, a
        // fixed set of app, Bluetooth, location and time event types, and, through
        // getEventPopUnSelectType, voice-control events.
        if (TextUtils.isEmpty(eventType)) {
            return false;
        }
        if (eventType.contains("manualEvent")) {
            return true;
        }
        if (eventType.contains("events.huawei.ca")) {
            return true;
        }
        switch (eventType) {
            case "events.huawei.device.appOpenEvent":
            case "events.huawei.device.appCloseEvent":
            case "huawei.events.cAEvent":
            case "huawei.events.bluetoothConnectEvent":
            case "events.huawei.device.locationEnterEvent":
            case "events.huawei.device.locationExitEvent":
            case "huawei.event.time":
            case "huawei.event.time.supportHoliday":
            case "events.huawei.ca.switchStatus":
                return true;
            default:
                break;
        }
        return getEventPopUnSelectType(eventType) == 0;
    }

    /**
     * 气泡绑定数据是否存在
     *
     * @param paramsKey 数据对应JsonSelect语法的key
     * @param params 渲染数据
     * @return true 需要用户设置
     */
    public static boolean isBubblerNeedSet(String paramsKey, JsonObject params) {
        // No row is passed, so flow params are not consulted and any non-empty default value
        // counts as set.
        return needUserSet(paramsKey, params, null);
    }

    /**
     * 判断位置是否为首个非手动触发事件
     *
     * @param position 数据中的位置
     * @param trigger 触发数据
     * @return true 是首个非手动触发事件
     */
    private static boolean isFirstNotManualTrigger(int position, ScenarioTrigger trigger) {
        // Position 0 is always first. Position 1 counts as first only when event 0 is the manual
        // event, so the sentence starts at the first non-manual event. A missing trigger or
        // missing events gives false.
        if (trigger == null) {
            return false;
        }
        List<ScenarioTriggerEvent> scenarioTriggerEvents = trigger.getEvents();
        if (CollectionUtils.isEmpty(scenarioTriggerEvents)) {
            return false;
        }
        if (position == 0) {
            return true;
        }
        if (position == 1) {
            return SafeList.get(scenarioTriggerEvents, 0)
                .filter(t -> TextUtils.equals("huawei.events.manualEvent", t.getEventType()))
                .isPresent();
        }
        return false;
    }

    /**
     * Same rule at the end of the list, based on the count of leading titled events. With three
     * titled events whose last is manual, position 1 is treated as the last.
     */
    private static boolean isLastNotManualTrigger(int position, ScenarioTrigger trigger) {
        if (trigger == null) {
            return false;
        }
        List<ScenarioTriggerEvent> events = trigger.getEvents();
        if (CollectionUtils.isEmpty(events)) {
            return false;
        }
        int lenth = getEventLen(events);
        if (position == lenth - 1) {
            return true;
        }
        if (position == lenth - 2) {
            return SafeList.get(events, lenth - 1)
                .filter(t -> TextUtils.equals("huawei.events.manualEvent", t.getEventType()))
                .isPresent();
        }
        return false;
    }

    /**
     * True for the space-theme action type unless the action's title contains the
     * stop-all-space-themes text.
     */
    private static boolean isSpaceThemeAction(ScenarioAction action, Context context) {
        final AtomicBoolean needPadding = new AtomicBoolean(false);
        OptionalX.ofNullable(action)
            .map(ScenarioAction::getActionType)
            .ifPresent(type -> needPadding.set(TextUtils.equals(type, SPACE_THEME_ACTION)
                && !action.getTitle().contains(context.getString(R.string.hiscenario_stop_all_space_theme))));
        return needPadding.get();
    }

    /**
     * 设备是否能被搜索
     *
     * @param deviceType deviceType
     * @param prodId prodId
     * @return true 支持
     */
    public static boolean isSupportSearch(String deviceType, String prodId) {
        // Either list can match. Both start empty, so nothing is searchable until a search-support
        // response or failure fills them.
        if (TextUtils.isEmpty(deviceType) || TextUtils.isEmpty(prodId)) {
            return false;
        }
        SupportSearchInfo info = SUPPORT_SEARCH_INFO;
        return info.getSupportDeviceTypes().contains(deviceType) || info.getSupportProductIds().contains(prodId);
    }

    /**
     * 设备是否支持一键配网
     *
     * @param deviceType deviceType
     * @param prodId prodId
     * @return true 支持
     */
    public static boolean isSupportTry(String deviceType, String prodId) {
        // Only the device type is checked, against three fixed types; prodId is not read.
        return "046".equals(deviceType) || "01B".equals(deviceType) || "04C".equals(deviceType);
    }

    /**
     * 合并气泡数据
     *
     * @param originConditionNameBean 原有的条件记录
     * @param newConditionNameBean 新导入进来的条件记录
     */
    public static void mergeNameBean(NameBean originConditionNameBean, NameBean newConditionNameBean) {
        // Copies each origin bubble's conditionIndex onto the bubble at the same position in the
        // new NameBean. The new list must have at least as many bubbles as the origin list.
        List<BubbleBean> originalBubbleBeans = OptionalX.ofNullable(originConditionNameBean)
            .map(NameBean::getBubbleBeans)
            .orElse(Collections.emptyList());
        List<BubbleBean> checkBubbleBeans = OptionalX.ofNullable(newConditionNameBean)
            .map(NameBean::getBubbleBeans)
            .orElse(Collections.emptyList());
        int originSize = originalBubbleBeans.size();
        for (int i = 0; i < originSize; i++) {
            BubbleBean originBean = originalBubbleBeans.get(i);
            BubbleBean newBean = checkBubbleBeans.get(i);
            newBean.setConditionIndex(originBean.getConditionIndex());
        }
    }

    /**
     * Turns a template title into plain text: each "${key=value}" becomes its value, except the
     * delay placeholder, which is dropped. "Say ${a=hi} now" gives "Say hi now". When no '=' is
     * left the loop stops and the remaining text is kept as it is.
     */
    private static String nameDescription(String title, Context context) {
        String description = OptionalX.ofNullable(title).orElse("");
        // 修改逻辑语句，删除逻辑关联符
        if (description.contains(context.getString(R.string.weekly)) && description.contains("-")) {
            description = SafeString.replace(description, "-", "");
        }
        StringBuilder processedDescription = new StringBuilder();
        while (description.contains("${")) {
            String outputValue;
            processedDescription.append(SafeString.substring(description, 0, description.indexOf("${")));
            // Both '=' and '}' are searched from the start of the remaining text, so the first '='
            // and '}' in it must belong to the first placeholder.
            int indexEqual = description.indexOf("=");
            if (indexEqual <= 0 || indexEqual >= description.length()) {
                break;
            }
            outputValue = SafeString.substring(description, description.indexOf("=") + 1, description.indexOf("}"));
            String pre = SafeString.substring(description, description.indexOf("${"), description.indexOf("=") + 1);
            if (!pre.contains("delay.time:ui.huawei.selectTimeDelay")) {
                processedDescription.append(outputValue);
            }
            description = SafeString.substring(description, description.indexOf("}") + 1);
        }
        processedDescription.append(description);
        return processedDescription.toString();
    }

    /**
     * paramsKey may list several keys separated by commas. The first key whose params entry has a
     * defaultValue that is non-empty and not "{}" decides the result: needUserSetForFlowParams
     * when the row has flow params, otherwise false. The result is true only when no key has a
     * value, so a bubble with no data stays highlighted.
     */
    private static boolean needUserSet(String paramsKey, JsonObject condition, ShowData showData) {
        String[] keyArrays = paramsKey.split(",");
        for (String keyValue : keyArrays) {
            String keyValue02 = getKeyWithoutDefaultValue(keyValue);
            String defaultValue = OptionalX.of(condition)
                .map(params -> GsonUtils.optJsonObject(params, "params"))
                .map(params -> GsonUtils.optJsonObject(params, keyValue02))
                .map(defaultParams -> GsonUtils.optString(defaultParams, "defaultValue"))
                .orElse(null);
            if (TextUtils.isEmpty(defaultValue) || defaultValue.equals("{}")) {
                continue;
            }
            if (showData != null && showData.getFlowParams() != null) {
                return needUserSetForFlowParams(showData, defaultValue);
            }
            return false;
        }
        return true;
    }

    /**
     * For an any-logic event holding sub-events: disabled sub-events, and ones whose titles have
     * no bubbles, are skipped. The result is false as soon as an enabled sub-event has no bubble
     * needing a value, and true otherwise, including when every sub-event was skipped.
     */
    private static boolean needUserSetEvents(ShowData showData, List<ScenarioTriggerEvent> events) {
        for (ScenarioTriggerEvent event : events) {
            if (!event.isEnabled()) {
                continue;
            }
            NameBean eventBubble = BubbleUtil.getNameBean(event.getTitle());
            if (eventBubble == null || CollectionUtils.isEmpty(eventBubble.getBubbleBeans())) {
                continue;
            }
            boolean eventNameBeanNeedUserSet = false;
            for (BubbleBean bubbleBean : eventBubble.getBubbleBeans()) {
                JsonObject json = GsonUtils.toJsonTree(event).getAsJsonObject();
                if (needUserSet(bubbleBean.getParamsKey(), json, showData)) {
                    eventNameBeanNeedUserSet = true;
                    break;
                }
            }
            if (!eventNameBeanNeedUserSet) {
                return false;
            }
        }
        return true;
    }

    /**
     * defaultValue is either a "$.flowParams.key" reference or a JSON object whose values may hold
     * such references. The result is true when a referenced flow value is empty or "{}";
     * "$.flowParams.city" checks key "city". In the object form, keys missing from the flow params
     * are not checked, and JSON errors are logged and give false.
     */
    private static boolean needUserSetForFlowParams(ShowData showData, String defaultValue) {
        JsonObject flowParams = showData.getFlowParams();
        if (flowParams == null) {
            return true;
        }
        JsonObject flowParamsJson = GsonUtils.toJsonTree(flowParams).getAsJsonObject();
        try {
            if (defaultValue.startsWith("$.flowParams.")) {
                String key = SafeString.substring(defaultValue, defaultValue.lastIndexOf(".") + 1);
                String value = GsonUtils.getString(flowParamsJson, key);
                if (TextUtils.isEmpty(value) || value.equals("{}")) {
                    return true;
                }
            } else {
                JsonObject jsonObject = GsonUtils.fromJson(defaultValue, JsonObject.class);
                for (Map.Entry<String, JsonElement> entry : jsonObject.entrySet()) {
                    String value = entry.getValue().getAsString();
                    if (value.contains("$.flowParams.")) {
                        String key = SafeString.substring(value, value.lastIndexOf(".") + 1);
                        if (flowParamsJson.has(key)) {
                            value = GsonUtils.getString(flowParamsJson, key);
                            if (TextUtils.isEmpty(value) || value.equals("{}")) {
                                return true;
                            }
                        }
                    }
                }
            }
        } catch (GsonUtilException exception) {
            FastLogger.warn("Minor Exception Occurred. Can be totally ignored.");
        }
        return false;
    }

    /**
     * 通知场景配置信息
     *
     * @param scenarioDetail 场景数据
     */
    public static void notifyScenarioInfo(ScenarioDetail scenarioDetail) {
        // Runs only when a notify listener is registered and a flow entry has an NFC touch event.
        // The bundle carries that entry's default device id, the card id and title, and the entry
        // id.
        ScenarioInfoNotify scenarioInfoNotify = HiScenario.INSTANCE.getScenarioInfoNotify();
        if (scenarioInfoNotify == null) {
            return;
        }
        ScenarioInfo scenarioInfo = getNFCScenarioInfo(scenarioDetail);
        if (scenarioInfo == null) {
            return;
        }
        FastLogger.info("start to notify scenario info");
        Bundle bundle = new Bundle();
        bundle.putString("deviceId", NfcTouchEventHelper.getNfcDefaultDeviceId(scenarioInfo));
        bundle.putString("sceneId", scenarioDetail.getScenarioCard().getScenarioCardId());
        bundle.putString("name", scenarioDetail.getScenarioCard().getTitle());
        bundle.putString("extInfo", scenarioInfo.getId());
        scenarioInfoNotify.onNotifyScenarioInfo(bundle);
    }

    /**
     * Falls back to three fixed device types and no product ids.
     */
    public static void onFailure4InquirySearchDeviceSupport() {
        FastLogger.error("query supportSearchInfo fail");
        setSupportSearchInfoForFail();
    }

    /**
     * A non-OK response takes the same fallback as a failure.
     */
    public static void onResponse4InquirySearchDeviceSupport(Response<LoginResV3> response) {
        if (response.isOK()) {
            FastLogger.info("query supportSearchInfo success");
            setSupportSearchInfoForSuccess(response);
        } else {
            FastLogger.error("query supportSearchInfo fail, responseCode={}", response.getCode());
            setSupportSearchInfoForFail();
        }
    }

    /**
     * 仅有语音控制情景
     *
     * @param scenarioDetail 情景
     */
    public static void onlyVoiceControlScene(ScenarioDetail scenarioDetail) {
        // When the only flow entry has at most two events and they include both the manual and the
        // voice-control event, the card type is set to 1. Anything else leaves the card unchanged.
        List<ScenarioInfo> scenarioInfos = scenarioDetail.getFlow();
        if (scenarioInfos == null || scenarioInfos.size() != 1) {
            return;
        }
        List<ScenarioTriggerEvent> events =
            SafeList.get(scenarioInfos, 0).map(ScenarioInfo::getTrigger).map(ScenarioTrigger::getEvents).orElse(null);
        if (events == null || events.size() > 2) {
            return;
        }
        HashSet<String> types = new HashSet<>();
        for (ScenarioTriggerEvent event : events) {
            types.add(event.getEventType());
        }
        if (types.contains("huawei.events.manualEvent") && types.contains("events.huawei.hivoice.voiceControl")) {
            scenarioDetail.getScenarioCard().setType(1);
        }
    }

    /**
     * 名字段结构中的条件气泡和动作气泡的名字定制化操作，一般用于区分设备是否已被删除，设备是否被删除并不定义到这个公共工具类中
     *
     * @param showNameBean 名字段结构对象
     * @param showTitle 条件或动作的title
     * @param deviceInfo 设备信息
     */
    public static void renameBean(NameBean showNameBean, String showTitle, BubbleBeanDeviceInfo deviceInfo, Context context) {
        // Acts only on the select-IoT-abilities bubble, and only when the title holds the
        // device-name placeholder. A device found in the cache shows its current name; one not
        // found shows the stored name plus the deleted suffix, which is left off when tips are
        // disabled or the device belongs to a CA event. The rewritten title is parsed and merged
        // into showNameBean.
        List<BubbleBean> bubbleBeans = OptionalX.ofNullable(showNameBean).map(NameBean::getBubbleBeans)
            .orElse(Collections.emptyList());
        for (BubbleBean bubbleBean : bubbleBeans) {
            // && binds tighter than ||: the bubble is skipped when it is another bubble, or when
            // the title is empty or lacks the placeholder.
            if (bubbleBean != null
                && !StringUtils.safeTrim(bubbleBean.getBubbleName()).equals("ui.huawei.selectIoTAbilities")
                || TextUtils.isEmpty(showTitle) || !showTitle.contains("#context.deviceName#")) {
                continue;
            }
            String currName;
            DeviceInfo deviceInfoInfo = SceneFragmentHelper.getDeviceInfoInSmartHome(deviceInfo.getDeviceId());
            if (deviceInfoInfo == null) {
                String deviceDeleteSuffix = "(" + context.getString(R.string.hiscenario_device_delete) + ")";
                if (!canShowDeviceDeleteTip || deviceInfo.isCAEventDevice()) {
                    deviceDeleteSuffix = "";
                }
                currName = deviceInfo.getDeviceName() + deviceDeleteSuffix;
            } else {
                currName = deviceInfoInfo.getDeviceName();
            }
            String deviceNameBean = SafeString.replace(showTitle, "#context.deviceName#", currName);
            NameBean nameBeanInfo = BubbleUtil.getNameBean(deviceNameBean);
            if (nameBeanInfo != null) {
                BubbleUtil.mergeNameBean(showNameBean, nameBeanInfo);
            }
        }
    }

    /**
     * When the old and new lists have the same size, purchase-guide state and deleted-device info
     * are copied across by index, and then the bubble at position gets the fresh delete status. A
     * size change returns the new bubbles without copying anything, and a null NameBean keeps the
     * current list.
     */
    private static List<BubbleBean> saveBubbleBeansValue(List<BubbleBean> currentBeans, NameBean newNameDescription,
        int position, List<DeleteDeviceInfo> selectDeleteStatus) {
        if (newNameDescription == null) {
            return currentBeans;
        }
        List<BubbleBean> bubbleBeans = newNameDescription.getBubbleBeans();
        if (currentBeans == null || bubbleBeans == null || currentBeans.size() != bubbleBeans.size()) {
            return bubbleBeans;
        }
        int size = currentBeans.size();
        for (int i = 0; i < size; i++) {
            bubbleBeans.get(i).setNeedPurchaseGuide(currentBeans.get(i).isNeedPurchaseGuide());
            bubbleBeans.get(i).setDeleteDeviceInfos(currentBeans.get(i).getDeleteDeviceInfos());
        }
        if (position < size) {
            bubbleBeans.get(position).setDeleteDeviceInfos(selectDeleteStatus);
        }
        return bubbleBeans;
    }

    /**
     * 设置动作中条件的标记Flag
     *
     * @param conditionInfo 被写入数据对象
     * @param nameBean 写入数据对象
     */
    public static void setActionConditionFlag(ConditionInfo conditionInfo, NameBean nameBean) {
        // The action row text puts the conditions before the action (see getActionTitle(String,
        // String)). So the first N bubbles of the action NameBean, N being the condition bubble
        // count, are marked as action-condition bubbles and take the condition bubbles' flags and
        // indexes in order. The action NameBean must have at least N bubbles.
        if (nameBean == null || conditionInfo == null) {
            return;
        }
        if (conditionInfo.getConditionNameBean() == null
            || CollectionUtils.isEmpty(nameBean.getBubbleBeans())
            || CollectionUtils.isEmpty(conditionInfo.getConditionNameBean().getBubbleBeans())) {
            return;
        }
        List<BubbleBean> bubbleBeans = conditionInfo.getConditionNameBean().getBubbleBeans();
        int oldLength = bubbleBeans.size();
        List<BubbleBean> needWriteBubbleBeans = nameBean.getBubbleBeans();
        int copyIndex = 0;
        for (int i = 0; i < oldLength; i++) {
            BubbleBean oldBean = bubbleBeans.get(copyIndex);
            BubbleBean conditionBubbleBean = needWriteBubbleBeans.get(i);
            conditionBubbleBean.setActionCondition(true);
            conditionBubbleBean.setConditionFlag(oldBean.isConditionFlag());
            conditionBubbleBean.setConditionIndex(oldBean.getConditionIndex());
            copyIndex++;
        }
    }

    /**
     * 设置动作自定义文字
     *
     * @param scenarioDetail scenarioDetail
     * @param position position
     * @param mGenericParams mGenericParams
     */
    public static void setActionCustomText(ScenarioDetail scenarioDetail, List<ActionPostion> position,
        GenericParams mGenericParams) {
        // Takes the value array from the dialog's first action input and stores it on the first
        // input of the target action's first child. The position, flow entry and action must all
        // exist; a target with no child action leaves the model unchanged.
        JsonObject input = mGenericParams.getActions().get(0).getInput().get(0);
        JsonArray valueJsonArray = input.get("value").getAsJsonArray();
        ActionPostion actionPostion = position.get(mGenericParams.getPosition());
        int scenarioPos = actionPostion.getScenarioPosition();
        int actPos = actionPostion.getActionPosition();
        ScenarioInfo oldScenarioInfo = scenarioDetail.getFlow().get(scenarioPos);
        ScenarioAction oldScenarioAction = oldScenarioInfo.getActions().get(actPos);
        SafeList.get(oldScenarioAction.getActions(), 0)
            .map(ScenarioAction::getInput)
            .map(value -> SafeList.get(value, 0))
            .map(OptionalX::get)
            .ifPresent(jsonObject -> {
                jsonObject.add("value", valueJsonArray);
            });
    }

    /**
     * Builds the index record for an action row: the flow entry, the action index, and condition
     * position 0, or -1 when there is no condition text. The event-bubble-count field holds the
     * action's bubble count here.
     */
    public static ActionPostion setActionData(ShowData showData, int position, ScenarioInfo scenarioInfo,
        ConditionInfo conditionInfo, int actPos) {
        showData.setFlowIndex(position);
        if (scenarioInfo.getFlowParams() != null) {
            showData.setFlowParams(scenarioInfo.getFlowParams());
        }
        ActionPostion actionPostion = new ActionPostion();
        actionPostion.setActionPosition(actPos);
        actionPostion.setEventPosition(0);
        actionPostion.setScenarioPosition(position);
        if (conditionInfo == null || TextUtils.isEmpty(conditionInfo.getConditionTitle())) {
            actionPostion.setConditionPosition(-1);
        } else {
            actionPostion.setConditionPosition(0);
            actionPostion.setConditionNameBean(conditionInfo.getConditionNameBean());
        }
        // 获取动作气泡个数
        NameBean oldActionBubbleBean =
            BubbleUtil.getNameBean(scenarioInfo.getActions().get(actPos).getTitle());
        actionPostion.setEventBubbleCount(oldActionBubbleBean != null ? oldActionBubbleBean.getBubbleBeans().size() : 0);
        actionPostion.setActionNameBean(oldActionBubbleBean);
        return actionPostion;
    }

    /**
     * 设置动作延时时间
     *
     * @param scenarioDetail 接口返回的场景实体
     * @param actionPostions 对应位置的标记
     * @param delayTimeResultParams 延时时间的结果
     * @param context 上下文对象
     */
    public static void setActionDelayTime(ScenarioDetail scenarioDetail, List<ActionPostion> actionPostions,
        DelayTimeResultParams delayTimeResultParams, Context context) {
        // Writes an ISO-8601 duration and a delay label into the action. 2 min 30 s gives
        // "PT2M30S" with the minutes-and-seconds plural string, while 0 and 0 clears both the
        // delay and the label.
        if (scenarioDetail == null || delayTimeResultParams == null || CollectionUtils.isEmpty(actionPostions)) {
            FastLogger.error("delayTimeResultParams or scenarioDetail or actionPostions is empty");
            return;
        }
        int position = delayTimeResultParams.getPosition();
        int minute = delayTimeResultParams.getMinute();
        int second = delayTimeResultParams.getSec();
        String time = "PT";
        String timeSegment = "";
        if (minute > 0 && second > 0) { // 有分钟有秒
            time = "PT" + minute + "M" + second + "S";
            timeSegment = context.getResources()
                .getQuantityString(R.plurals.hiscenario_minutes_seconds_later, minute, minute,
                    context.getResources().getQuantityString(R.plurals.hiscenario_seconds, second, second));
        } else if (minute > 0 && second == 0) { // 有分钟没秒
            time = "PT" + minute + "M";
            timeSegment = context.getResources()
                .getQuantityString(R.plurals.hiscenario_minutes_later, minute, minute);
        } else if (minute == 0 && second > 0) { // 没分钟有秒
            time = "PT" + second + "S";
            timeSegment = context.getResources()
                .getQuantityString(R.plurals.hiscenario_seconds_later, second, second);
        }
        // The delay uses the duration type with sync on. For 0 and 0 its time stays "PT", but the
        // delay is not stored.
        ScenarioActionDelay delay = ScenarioActionDelay.builder()
            .delayType("duration")
            .delaySync(true)
            .time(time)
            .build();
        String timeLabel = "${delay.time:ui.huawei.selectTimeDelay:type(timeSegment)=" + timeSegment + "}";
        ActionPostion actionPostion = actionPostions.get(position);
        int scenarioPosition = actionPostion.getScenarioPosition();
        int actionPosition = actionPostion.getActionPosition();
        SafeList.get(SafeList.get(scenarioDetail.getFlow(), scenarioPosition)
            .map(ScenarioInfo::getActions)
            .orElse(Collections.emptyList()), actionPosition)
            .ifPresent(action -> {
                String title = OptionalX.ofNullable(action.getTitle()).orElse("");
                // An existing delay label, up to its first '}', is cut off before the new one is
                // put in front, so repeated edits do not stack labels.
                if (title.contains("${delay.time:ui.huawei.selectTimeDelay:type(timeSegment)=")) {
                    title = SafeString.substring(title, title.indexOf("}") + 1);
                }
                if (minute == 0 && second == 0) {
                    action.setTitle(title.trim());
                    action.setDelay(null);
                } else {
                    action.setTitle(StringBuilderUtils.concat(timeLabel, " ").append(title.trim()).toString());
                    action.setDelay(delay);
                }
            });
    }

    /**
     * 对动作中延时时间进行修复
     *
     * @param actions 所选的动作集合
     */
    private static void setActionForDelayTime(List<ScenarioAction> actions) {
        // Converts a plain seconds value into ISO-8601 duration text; values already holding 'T'
        // are left alone. 3725 gives "PT1H2M5S", 120 gives "PT2M", and 0 or an unparsable value
        // gives "PT0S".
        if (actions == null) {
            return;
        }
        for (ScenarioAction action : actions) {
            if (action.getDelay() == null) {
                continue;
            }
            String delayTime = OptionalX.ofNullable(action.getDelay().getTime()).orElse("");
            if (delayTime.contains("T")) {
                continue;
            }
            int secondTime = SafeNumber.parseInt(delayTime, 0);
            int hour = secondTime / (60 * 60);
            int remainder = secondTime % (60 * 60);
            int minute = remainder / 60;
            int second = remainder % 60;
            String time = "PT";
            if (hour != 0) {
                time += hour + "H";
            }
            if (minute != 0) {
                time += minute + "M";
            }
            if (second != 0) {
                time += second + "S";
            }
            if (secondTime == 0) {
                time += secondTime + "S";
            }
            action.getDelay().setTime(time);
        }
    }

    /**
     * 设置动作标题循序
     *
     * @param scenarioDetail 场景数据
     * @param actionPostions 对应位置数据
     * @param genericParams 第三方参数
     * @param dataList 展示数据
     */
    public static void setActionSort(ScenarioDetail scenarioDetail, List<ActionPostion> actionPostions,
        GenericParams genericParams,
        List<ShowData> dataList) {
        // Bubble name of the tapped bubble in the row, used to find its placeholder in the action
        // title.
        String sortUiid = dataList.get(genericParams.getPosition()).getActionItem().getBubbleBeans()
            .get(genericParams.getIndex())
            .getBubbleName();
        // The order index chosen in the dialog, which is also written into the first input of the
        // first child action.
        int sortIndex = genericParams.getActions().get(0).getInput().get(0).get("order").getAsInt();
        String value = genericParams.getShowVal();
        ActionPostion actionPostion = actionPostions.get(genericParams.getPosition());
        int scenarioPos = actionPostion.getScenarioPosition();
        int actPos = actionPostion.getActionPosition();
        ScenarioInfo oldScenarioInfo = scenarioDetail.getFlow().get(scenarioPos);
        ScenarioAction scenarioAction = oldScenarioInfo.getActions().get(actPos);
        SafeList.get(scenarioAction.getActions(), 0)
            .map(ScenarioAction::getInput)
            .map(value0 -> SafeList.get(value0, 0))
            .map(OptionalX::get)
            .ifPresent(jsonObject -> {
                jsonObject.addProperty("order", sortIndex);
            });
        String newActionTitle = scenarioAction.getTitle();
        // 定位到指定气泡的位置
        int indexUi = newActionTitle.indexOf(sortUiid);
        // start skips the bubble name and the one character after it, and end is the first '}'
        // after start. For "...ui.x=Old}..." only "Old" is replaced by the shown value.
        int start = indexUi + sortUiid.length() + 1;
        List<Integer> sortIndexArray = new ArrayList<>();
        char[] chars = newActionTitle.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            if (chars[i] != '}') {
                continue;
            }
            sortIndexArray.add(i);
        }
        int end = 0;
        for (int i = 0; i < sortIndexArray.size(); i++) {
            if (sortIndexArray.get(i) > start) {
                end = sortIndexArray.get(i);
                break;
            }
        }
        String prefix = SafeString.substring(newActionTitle, 0, start);
        String suffix = SafeString.substring(newActionTitle, end);
        newActionTitle = prefix + value + suffix;
        scenarioAction.setTitle(newActionTitle);
    }

    /**
     * 修改动作
     *
     * @param mGenericParams mGenericParams
     * @param scenarioDetail scenarioDetail
     * @param actionPositionList actionPositionList
     * @param dataList dataList
     * @param mContext mContext
     */
    public static void setActionValue(GenericParams mGenericParams, ScenarioInfo scenarioDetail,
        List<ActionPostion> actionPositionList, List<ShowData> dataList, Context mContext) {
        // Writes a bubble edit into an action. Condition bubbles come first in the row, so index
        // is split into a condition part and an action part. The title, params and titleParams of
        // the action or of the condition are updated, then the row's NameBean, bubble flags and
        // deleted-device status are rebuilt. filterV2 rows and full-house splits can replace the
        // action with several actions.
        String uiid = mGenericParams.getBubbleId();
        int position = mGenericParams.getPosition();
        int index = mGenericParams.getIndex();
        // The show value is adjusted for this bubble before it goes into the title.
        String trimShowVal = BubbleTitleHelper.getActionShowVal(uiid, mGenericParams.getShowVal(), mContext);
        // The position must address both lists; otherwise nothing changes.
        if (CollectionUtils.isEmpty(actionPositionList) || CollectionUtils.isEmpty(dataList) || position >= actionPositionList
            .size()
            || position >= dataList.size()) {
            FastLogger.error("actionPositionList or dataList bubbleBean size  smaller than index");
            return;
        }
        ActionPostion actionPostion = actionPositionList.get(position);
        int actionPosition = actionPostion.getActionPosition();
        ShowData showData = dataList.get(position);
        showData.setNeedRefreshTitle(true);
        ActionItem actionItem = showData.getActionItem();
        // index must address a bubble of the row.
        if (CollectionUtils.isEmpty(actionItem.getBubbleBeans()) || index >= actionItem.getBubbleBeans().size()) {
            FastLogger.error("actionItem bubbleBean size smaller than index");
            return;
        }
        BubbleBean bubbleBean = actionItem.getBubbleBeans().get(index);
        if (CollectionUtils.isEmpty(scenarioDetail.getActions()) || actionPosition >= scenarioDetail.getActions().size()) {
            FastLogger.error("getActions size smaller than actionPosition");
            return;
        }
        ScenarioAction oldScenarioAction = scenarioDetail.getActions().get(actionPosition);
        // The starting title is the display form from getActionTitle, so actions that refer to
        // scenes start from the refreshed scene names.
        String actionTitle = getActionTitle(oldScenarioAction,
            ScenarioRepository.INSTANCE.getBriefs(), mContext);
        if (!showData.getActionItem().getBubbleBeans().get(index).isConditionFlag()) { // 动作气泡的更新
            // Bubble index within the action part: index minus the condition bubble count, so 3
            // with two condition bubbles gives 1.
            int actionBubbleIndex =
                index - (actionPostion.getConditionNameBean() == null
                    || actionPostion.getConditionNameBean().getBubbleBeans() == null ? 0
                    : actionPostion.getConditionNameBean().getBubbleBeans().size());
            // Same titleParams rule as for events and conditions elsewhere: replaced when the
            // dialog sent some, otherwise this bubble's entry is dropped.
            if (mGenericParams.getTitleParams() != null) {
                oldScenarioAction.setTitleParams(mGenericParams.getTitleParams());
            } else {
                JsonObject jsonObject = oldScenarioAction.getTitleParams();
                if (uiid != null && jsonObject != null && jsonObject.has(uiid)) {
                    jsonObject.remove(uiid);
                }
            }
            // When the action has conditions, the bubble template comes from the ActionPostion's
            // action NameBean, which holds action bubbles only, so the index is rebased by the
            // condition bubble count.
            if (!(bubbleBean.isConditionFlag()) && CollectionUtils.isNotEmpty(oldScenarioAction.getConditions())
                && actionPostion.getActionNameBean() != null) {
                List<BubbleBean> oldActionBubbleBeans = actionPostion.getActionNameBean().getBubbleBeans();
                // 当设置的气泡属于动作，所有动作的条件气泡添加完，气泡位置要加上此条设置之前气泡条件的总长度
                List<BubbleBean> conditionBubbleBeans =
                    actionPositionList.get(position) == null ? null
                        : actionPositionList.get(position).getConditionNameBean().getBubbleBeans();
                int actionIndex =
                    index - (CollectionUtils.isNotEmpty(conditionBubbleBeans) ? conditionBubbleBeans.size() : 0);

                // 不会走这里，兜底
                if (CollectionUtils.isEmpty(oldActionBubbleBeans) || actionIndex >= oldActionBubbleBeans.size()) {
                    return;
                }
                BubbleBean actionBubbleBean = oldActionBubbleBeans.get(actionIndex);

                if (actionBubbleBean == null) {
                    return;
                }
                actionTitle = TitleParamUtil.getNewTitle(actionTitle, trimShowVal, actionBubbleBean,
                    actionBubbleIndex); // 模板内容替换
            } else {
                actionTitle = TitleParamUtil.getNewTitle(actionTitle, trimShowVal, bubbleBean,
                    actionBubbleIndex); // 模板内容替换
            }

            oldScenarioAction.setTitle(actionTitle);
        } else { // 条件气泡的更新
            // 新增条件
            if (mGenericParams.getScenarioTriggerCondition() != null) {
                ScenarioTriggerCondition scenarioTriggerCondition = mGenericParams.getScenarioTriggerCondition();
                List<ScenarioTriggerCondition> conditions =
                    OptionalX.ofNullable(oldScenarioAction.getConditions()).orElse(new ArrayList<>());
                scenarioTriggerCondition.setParams(mGenericParams.getParams());
                scenarioTriggerCondition.setConditionId(UUID.randomUUID().toString());
                if (mGenericParams.getTitleParams() != null) {
                    scenarioTriggerCondition.setTitleParams(mGenericParams.getTitleParams());
                } else {
                    JsonObject jsonObject = scenarioTriggerCondition.getTitleParams();
                    if (uiid != null && jsonObject != null && jsonObject.has(uiid)) {
                        jsonObject.remove(uiid);
                    }
                }
                conditions.add(scenarioTriggerCondition);
                oldScenarioAction.setConditions(conditions);
            } else { // 编辑已有条件
                // Editing: the ActionPostion's condition NameBean holds the condition bubbles,
                // which come first in the row, so index addresses it directly and its
                // conditionIndex picks the condition.
                if (actionPostion.getConditionNameBean() == null
                    || CollectionUtils.isEmpty(actionPostion.getConditionNameBean().getBubbleBeans())
                    || index >= actionPostion.getConditionNameBean().getBubbleBeans().size()) {
                    // 不会走这里，兜底
                    return;
                }
                BubbleBean bubbleBeanInfo =
                    actionPostion.getConditionNameBean().getBubbleBeans().get(index);

                if (CollectionUtils.isEmpty(oldScenarioAction.getConditions())) {
                    // 不会走这里，兜底
                    return;
                }

                if (bubbleBeanInfo.getConditionIndex() >= oldScenarioAction.getConditions().size()) {
                    // 不会走这里，兜底
                    return;
                }
                ScenarioTriggerCondition originCondition =
                    oldScenarioAction.getConditions().get(bubbleBeanInfo.getConditionIndex());
                String newConditionTitle =
                    TitleParamUtil.getNewTitle(originCondition.getTitle(), trimShowVal, bubbleBeanInfo, index);
                originCondition.setTitle(newConditionTitle); // temp 模板内容替换
                if (mGenericParams.getTitleParams() != null) {
                    originCondition.setTitleParams(mGenericParams.getTitleParams());
                } else {
                    JsonObject jsonObject = originCondition.getTitleParams();
                    if (uiid != null && jsonObject != null && jsonObject.has(uiid)) {
                        jsonObject.remove(uiid);
                    }
                }
                // Params are replaced only when the condition's uiid contains the edited bubble's
                // id.
                if (!TextUtils.isEmpty(uiid) && originCondition.getConditionUiid().contains(uiid)) {
                    originCondition.setParams(mGenericParams.getParams());
                }
            }
        }

        // Rebuilds the row from the custom-content title, with the conditions text put in front of
        // it.
        String actTitle =
            SceneDataParseUtil.interceptCustomContentTitle(oldScenarioAction, ScenarioRepository.INSTANCE.getBriefs(), AppContext.getContext());
        String additionActTitle = CollectionUtils.isNotEmpty(oldScenarioAction.getConditions()) ? getActionTitle(
            actTitle, getActionAdditionsConditionString(oldScenarioAction.getConditions())) : actTitle;
        NameBean actionNameBean =
            BubbleUtil.getNameBean(additionActTitle, oldScenarioAction.getDialogTitle());
        // 设置条件标记flag
        if (CollectionUtils.isNotEmpty(oldScenarioAction.getConditions())) {
            ConditionInfo conditionInfo = getConditionString(oldScenarioAction.getConditions());
            if (actionNameBean != null) {
                // 在这里设置动作名字段气泡里面的条件标记
                setActionConditionFlag(conditionInfo, actionNameBean);
            }
        }
        // 判断用户是否选择过的所有的设备都被删除
        String selectDeviceId =
            getSelectDeviceIdsForAction(mGenericParams.getActions(), mGenericParams.getInput());
        List<DeleteDeviceInfo> selectDeleteStatus =
            SceneFragmentHelper.getSelectDeviceStatus(selectDeviceId, showData.getFilterDeviceInfoList(),
                mContext);
        List<BubbleBean> bubbleBeans =
            saveBubbleBeansValue(actionItem.getBubbleBeans(), actionNameBean, index, selectDeleteStatus);
        actionItem.setNameDescription(actionNameBean != null ? actionNameBean.getNameDescription() : "");
        actionItem.setBubbleBeans(bubbleBeans);

        // Refreshed so the next edit rebases its index against the current titles.
        actionPostion.setConditionNameBean(getConditionString(oldScenarioAction.getConditions()).getConditionNameBean());
        NameBean oldActionBubbleBean = BubbleUtil.getNameBean(actTitle);
        actionPostion.setActionNameBean(oldActionBubbleBean);
        // Action edits also commit the input, normalized delays, child actions and the assistant
        // utterance.
        if (!(bubbleBean.isConditionFlag())) {
            oldScenarioAction.setTitle(actionTitle);
            oldScenarioAction.setInput(mGenericParams.getInput());
            setActionForDelayTime(mGenericParams.getActions());
            oldScenarioAction.setActions(mGenericParams.getActions());
            title2InputString(oldScenarioAction, mContext);
        }

        // Rows with filterV2 entries apply the chosen ability per product group by loading each
        // product's main page, and the resulting actions become the flow's action list.
        // SCENE_CHANGED is published, and bubble colors are not updated on this path.
        if (CollectionUtils.isNotEmpty(showData.getFilterV2())) {
            Map<String, List<DeviceInfo>> devicesGroup = getDeviceGroupMap(selectDeviceId,
                showData.getFilterDeviceInfoList());
            final NameBean nameBean = BubbleUtil.getNameBean(oldScenarioAction.getTitle(),
                oldScenarioAction.getDialogTitle());
            final BubbleBean bubble = StreamX.stream(nameBean.getBubbleBeans())
                .filter(item -> item.getBubbleName().equals("ui.huawei.selectIoTDeviceAbilities"))
                .findFirst()
                .orElse(null);
            // The JSON path starts at "input"; the prefix before it is cut off.
            final String paramsKey = bubble.getParamsKey()
                .substring(bubble.getParamsKey().indexOf("input"));
            // innerValue is the selected ability value, read from the first child action.
            final String innerValue = (String) JsonPath.from(paramsKey)
                .getInnerValue(
                    GsonUtils.toJsonTree(oldScenarioAction.getActions().get(0)).getAsJsonObject());
            final List<DeviceAbilityInfo> deviceAbilityInfos = getDeviceAbilityInfos(mGenericParams);
            List<ScenarioAction> actions = new ArrayList<>();
            for (Map.Entry<String, List<DeviceInfo>> entry : devicesGroup.entrySet()) {
                final String prodId = entry.getKey();
                final DeviceAbilityInfo deviceAbilityInfo = StreamX.stream(deviceAbilityInfos)
                    .filter(item -> prodId.equals(item.getProdId()))
                    .findFirst()
                    .orElse(null);
                final List<ScenarioAction> deviceActions = deviceAbilityInfo.getAbilities();
                // Each product gets a clone of the action with that product's abilities, new UUIDs
                // and no titleParams.
                final ScenarioAction cloneAction = oldScenarioAction.myClone();
                cloneAction.setTitleParams(null);
                cloneAction.setActions(deviceActions);
                ActionSplitHelper.getInstance().actionIdToUUID(cloneAction);
                ScenarioAction needReplace = getAction(deviceActions, innerValue);
                if (needReplace == null) {
                    FastLogger.info("setActionValue error. prodId:{}", prodId);
                    continue;
                }
                final List<DeviceInfo> deviceInfos = entry.getValue();
                StringBuilder ids = new StringBuilder();
                StringBuilder names = new StringBuilder();
                for (DeviceInfo deviceInfo : deviceInfos) {
                    // Each id and name is preceded by a comma, and substring(1) drops the first
                    // one, so [a, b] gives "a,b".
                    ids.append(",").append(deviceInfo.getDeviceId());
                    names.append(",").append(deviceInfo.getDeviceName());
                }
                final DeviceMainPageLoader deviceMainPageLoader = new DeviceMainPageLoader();
                final DeviceInfoVo deviceInfoVo =
                    getDeviceInfoVo(ids.substring(1), names.substring(1), deviceInfos, prodId);
                try {
                    deviceMainPageLoader.loadMainPage(deviceInfoVo,
                        GsonUtils.toJsonTree(cloneAction).getAsJsonObject(), deviceAbilityInfo.getDataInfo());
                    // A product whose main page yields no renderer is left out.
                    if (deviceMainPageLoader.renderer == null) {
                        continue;
                    }
                    final UIWriteBack uiWriteBack =
                        getUiWriteBack(getCapabilityName(deviceAbilityInfo, innerValue),
                            innerValue, needReplace.getCapabilityId());
                    deviceMainPageLoader.renderer.setItemValue(uiWriteBack, true);
                    deviceMainPageLoader.applyWriteBack(uiWriteBack);
                    deviceMainPageLoader.model.buildTitle();
                    // The main page model's "result" holds the generated actions as JSON.
                    actions.addAll(GsonUtils.fromJson((GsonUtils.getString(deviceMainPageLoader.model.instance, "result")), new TypeToken<List<ScenarioAction>>(){}.getType()));
                } catch (GsonUtilException e) {
                    FastLogger.error("parse scenarioAction error");
                }
            }
            scenarioDetail.setActions(actions);

            LifeCycleBus.getInstance().publish("SCENE_CHANGED", null);
            return;
        } else if (HomeUtil.isSupportFullHouse()) {

            // Full-house homes split the action by gateway. A single result is tried once more as
            // a subsystem split using the show value.
            List<ScenarioAction> actions = ActionSplitHelper.getInstance().splitActionByGatewayId(oldScenarioAction);
            if (actions.size() == 1) {
                SubsystemAbilityMultiSplitHelper subsystemAbilityMultiSplitHelper = new SubsystemAbilityMultiSplitHelper();
                List<ScenarioAction> actionList = subsystemAbilityMultiSplitHelper.splitSubSystemAction(oldScenarioAction, trimShowVal);
                if (!actionList.isEmpty()) {
                    actions = actionList;
                }
            }

            // Several actions replace the original in place: addAll at its index shifts the
            // original to oldIndex + size, and that slot is then removed. Old [A, X, B] with X
            // split into [X1, X2] gives [A, X1, X2, X, B], then [A, X1, X2, B].
            if (actions.size() > 1) {
                List<ScenarioAction> oldActions = scenarioDetail.getActions();
                int oldIndex = 0;
                for (int i = 0; i < oldActions.size(); i++) {
                    if (oldScenarioAction.getActionId().equals(oldActions.get(i).getActionId())) {
                        oldIndex = i;
                        break;
                    }
                }
                for (ScenarioAction action : actions) {
                    ActionSplitHelper.getInstance().actionIdToUUID(action);
                    // Each split action gets fresh ids, and the row's bubbles are re-colored
                    // against it before the list is published.
                    addDefaultActionParams(showData, action, mContext);
                    addDefaultActionParams(showData, action);
                }
                oldActions.addAll(oldIndex, actions);
                oldActions.remove(actions.size() + oldIndex);
                scenarioDetail.setActions(oldActions);
                LifeCycleBus.getInstance().publish("SCENE_CHANGED", null);
                return;
            }
        }
        // 添加
        addDefaultActionParams(showData, oldScenarioAction, mContext);
        addDefaultActionParams(showData, oldScenarioAction);
    }

    /**
     * 设置动作振动时间
     *
     * @param scenarioDetail 场景数据
     * @param actionPositions 位置数据
     * @param delayTimeResultParams 延时结果
     * @param context 上下文
     */
    public static void setActionVibrateTime(ScenarioDetail scenarioDetail,
        List<ActionPostion> actionPositions,
        DelayTimeResultParams delayTimeResultParams,
        Context context) {
        // Keeps the title up to its last '=', then writes the seconds and the seconds unit and
        // closes with '}'; any text after the placeholder is dropped. 5 s gives "...=5" plus the
        // unit and '}', and a duration of "5000" ms in the first input.
        int position = delayTimeResultParams.getPosition();
        int second = delayTimeResultParams.getSec();
        ActionPostion actionPostion = actionPositions.get(position);
        int scenarioPosition = actionPostion.getScenarioPosition();
        int actionPosition = actionPostion.getActionPosition();
        ScenarioAction scenarioAction =
            scenarioDetail.getFlow().get(scenarioPosition).getActions().get(actionPosition);
        String title = scenarioAction.getTitle();
        String vibrateTimeSegment = "";
        String vibrateTimeActionPrefix = getVibrateTimeActionPreTitle(title, EQUAL_SIGN);
        String sec = context.getResources().getString(R.string.hiscenario_sec);
        vibrateTimeSegment += second;
        vibrateTimeSegment += sec;
        vibrateTimeSegment = vibrateTimeActionPrefix + EQUAL_SIGN + vibrateTimeSegment + "}";
        scenarioAction.setTitle(vibrateTimeSegment);
        SafeList.get(scenarioAction.getInput(), 0).ifPresent(object -> {
            object.addProperty("duration", second * 1000 + "");
        });
    }

    /**
     * Turns the deleted suffix in renameBean off or on until the next successful device query
     * resets it to true.
     */
    public static void setCanShowDeviceDeleteTip(boolean canShowDeviceDeleteTip) {
        SceneFragmentHelper.canShowDeviceDeleteTip = canShowDeviceDeleteTip;
    }

    /**
     * 设置气泡颜色
     *
     * @param showData 显示数据
     * @param scenarioTriggerCondition scenarioTriggerCondition
     * @param b b
     */
    public static void setConditionBubbleColor(ShowData showData, ScenarioTriggerCondition scenarioTriggerCondition,
        List<BubbleBean> b) {
        // Every condition bubble is checked against this one condition, unlike the list overload,
        // which picks the condition by conditionIndex. The row's default param becomes this
        // condition's params.
        if (scenarioTriggerCondition == null || b == null) {
            FastLogger.error("conditions is null or bubbleBeans is null");
            return;
        }
        showData.setDefaultParam(scenarioTriggerCondition.getParams());
        for (BubbleBean bubbleBeanInfo : b) {
            if (!(bubbleBeanInfo.isConditionFlag())) {
                continue;
            }
            String paramsKey = bubbleBeanInfo.getParamsKey();
            if (TextUtils.isEmpty(paramsKey)) {
                continue;
            }
            JsonObject jsonObject;
            // The condition is round-tripped through JSON so needUserSet can read its params
            // member; a conversion failure passes null.
            try {
                jsonObject = GsonUtils.fromJson(GsonUtils.toJson(scenarioTriggerCondition), JsonObject.class);
            } catch (GsonUtilException exception) {
                FastLogger.error("conversions condition failed");
                jsonObject = null;
            }
            if (needUserSet(paramsKey, jsonObject, showData)) {
                bubbleBeanInfo.setBubbleColorInt(ScreenUtils.getColorInt("#007DFF"));
            }
        }
    }

    /**
     * 取得Condition里面标记的信息，设置传进来的ConditionInfo中的ConditionNameBean字段
     *
     * @param conditionInfo 备份condition名字段结构的对象
     * @param conditionNameBean 备份condition名字段结构的最终写入对象
     */
    public static void setConditionFlag(ConditionInfo conditionInfo, NameBean conditionNameBean) {
        // Event rows put the condition text after the event text, so the flags go to the last N
        // bubbles of the new NameBean, N being the old condition bubble count. With 5 new and 2
        // old bubbles, bubbles 3 and 4 get the old flags. The new NameBean must have at least N
        // bubbles.
        if (conditionInfo == null || conditionNameBean == null) {
            return;
        }
        if (conditionInfo.getConditionNameBean() == null
            || CollectionUtils.isEmpty(conditionInfo.getConditionNameBean().getBubbleBeans())
            || CollectionUtils.isEmpty(conditionNameBean.getBubbleBeans())) {
            return;
        }
        List<BubbleBean> oldBubbleBeans = conditionInfo.getConditionNameBean().getBubbleBeans();
        int oldLength = oldBubbleBeans.size();
        List<BubbleBean> needWriteBubbleBeans = conditionNameBean.getBubbleBeans();
        int copyLength = needWriteBubbleBeans.size() - oldLength;
        int copyIndex = 0;
        for (int i = copyLength; i < needWriteBubbleBeans.size(); i++) {
            BubbleBean oldBean = oldBubbleBeans.get(copyIndex);
            BubbleBean conditionBubbleBean = needWriteBubbleBeans.get(i);
            conditionBubbleBean.setConditionFlag(oldBean.isConditionFlag());
            conditionBubbleBean.setConditionIndex(oldBean.getConditionIndex());
            copyIndex++;
        }
    }

    /**
     * 设置设备列表缓存
     *
     * @param dataDeviceList dataDeviceList
     */
    public static void setDataDeviceList(List<DeviceInfo> dataDeviceList) {
        // Replaces the memory cache only; DataStore keeps its stored copy.
        SceneFragmentHelper.dataDeviceList = dataDeviceList;
    }

    /**
     * 设置设备类型的全局条件值
     *
     * @param mGenericParams mGenericParams
     * @param actionPostions actionPostions
     * @param scenarioDetail scenarioDetail
     * @param dataList       dataList
     */
    private static void setDetailGlobalConditionValue(GenericParams mGenericParams, List<ActionPostion> actionPostions,
        ScenarioInfo scenarioDetail,
        List<ShowData> dataList) {
        // Edits one condition of a row holding a condition list. The tapped bubble's
        // conditionIndex picks the condition, which takes the new title text, params and
        // titleParams. The whole condition text is then rebuilt, device names are rewritten for
        // the edited condition, indexes are copied onto the new bubbles, colors are refreshed, and
        // the raw NameBean is kept for the next edit.
        int position = mGenericParams.getPosition();
        int param = mGenericParams.getIndex();
        ActionPostion actionPostion = actionPostions.get(position);
        JsonObject params = mGenericParams.getParams();
        List<ScenarioTriggerCondition> conditions = scenarioDetail.getTrigger().getConditions();
        if (CollectionUtils.isEmpty(conditions)) {
            return;
        }

        BubbleBean curBubbleBean = actionPostion.getGlobalConditionNameBean().getBubbleBeans().get(param);
        int conditionIndex = curBubbleBean.getConditionIndex();
        ScenarioTriggerCondition selectCondition = conditions.get(conditionIndex);
        selectCondition.setTitle(TitleParamUtil.getNewTitle(selectCondition.getTitle(),
            mGenericParams.getShowVal(), curBubbleBean));
        selectCondition.setParams(params);
        if (mGenericParams.getTitleParams() != null) {
            selectCondition.setTitleParams(mGenericParams.getTitleParams());
        } else {
            String uuid = mGenericParams.getBubbleId();
            JsonObject jsonObject = selectCondition.getTitleParams();
            if (uuid != null && jsonObject != null && jsonObject.has(uuid)) {
                jsonObject.remove(uuid);
            }
        }
        ShowData showData = dataList.get(position);
        showData.setNeedRefreshTitle(true);
        // 取得所有的标题，处理重命名
        String newSelectTitle = getMergeRelationshipConditionTitle(AppContext.getContext(), conditions);
        NameBean newSelectNameBean = BubbleUtil.getNameBean(newSelectTitle, true);
        deviceRename(newSelectNameBean, newSelectTitle, selectCondition);
        NameBean oldNameBean = getMergeConditionTitle(conditions);

        // getMergeConditionTitle stamps the indexes, and mergeNameBean copies them onto the
        // rebuilt bubbles; the rebuilt list must have at least as many bubbles.
        mergeNameBean(oldNameBean, newSelectNameBean);

        showData.setEffectiveConditions(conditions);
        List<BubbleBean> bubbleBeans = OptionalX.ofNullable(newSelectNameBean)
            .map(NameBean::getBubbleBeans)
            .orElse(Collections.emptyList());
        showData.getConditionItem().setBubbleBeans(bubbleBeans);
        showData.getConditionItem()
            .setNameDescription(newSelectNameBean != null ? newSelectNameBean.getNameDescription() : "");

        setConditionBubbleColor(showData, conditions);
        actionPostion.setGlobalConditionNameBean(oldNameBean);
    }

    /**
     * Builds the index record for an event row, like setActionData. The event bubble count lets
     * setTriggerValue tell event bubbles from condition bubbles.
     */
    public static ActionPostion setEventData(ShowData showData, int position, ScenarioInfo scenarioInfo,
        ConditionInfo conditionInfo, int eventPos) {
        showData.setFlowIndex(position);
        if (scenarioInfo.getFlowParams() != null) {
            showData.setFlowParams(scenarioInfo.getFlowParams());
        }

        ActionPostion actionPostion = new ActionPostion();
        actionPostion.setActionPosition(0);
        actionPostion.setEventPosition(eventPos);
        actionPostion.setScenarioPosition(position);
        if (conditionInfo == null || TextUtils.isEmpty(conditionInfo.getConditionTitle())) {
            actionPostion.setConditionPosition(-1);
        } else {
            actionPostion.setConditionPosition(0);
            actionPostion.setConditionNameBean(conditionInfo.getConditionNameBean());
        }
        NameBean eventNameBeanInfo =
            BubbleUtil.getNameBean(scenarioInfo.getTrigger().getEvents().get(eventPos).getTitle());
        actionPostion.setEventBubbleCount(eventNameBeanInfo != null ? eventNameBeanInfo.getBubbleBeans().size() : 0);
        actionPostion.setEventNameBean(eventNameBeanInfo);
        return actionPostion;
    }

    /**
     * Walks from the last entry back, removing "reverse" entries, then clears every remaining flow
     * type. Reaching an entry with no flow type returns at once and skips the clearing. [forward,
     * reverse] gives one entry with its type cleared; if the last entry has no type, nothing
     * changes.
     */
    public static void setFlowType(List<ScenarioInfo> flow) {
        if (CollectionUtils.isEmpty(flow)) {
            return;
        }
        for (int i = flow.size() - 1; i >= 0; i--) {
            String flowType = flow.get(i).getFlowType();
            if (TextUtils.isEmpty(flowType)) {
                return;
            }
            if ("reverse".equals(flowType)) {
                flow.remove(i);
            }
        }
        for (ScenarioInfo scenarioInfo : flow) {
            if (!TextUtils.isEmpty(scenarioInfo.getFlowType())) {
                scenarioInfo.setFlowType(null);
            }
        }
    }

    /**
     * 设置全局条件的值
     *
     * @param mGenericParams mGenericParams
     * @param actionPostions actionPostions
     * @param scenarioDetail scenarioDetail
     * @param dataList       dataList
     */
    private static void setGlobalConditionValue(GenericParams mGenericParams, List<ActionPostion> actionPostions,
        ScenarioInfo scenarioDetail,
        List<ShowData> dataList) {
        // Edits the single condition of a row at the ActionPostion's global condition position.
        // Its title, params and titleParams change only when the condition's uiid contains the
        // bubble id, but the row's bubbles are rebuilt and re-colored either way.
        int position = mGenericParams.getPosition();
        int param = mGenericParams.getIndex();
        String value = mGenericParams.getShowVal();
        ActionPostion actionPostion = actionPostions.get(position);
        int conditionPosition = actionPostion.getGlobalConditionPosition();
        JsonObject params = mGenericParams.getParams();
        List<ScenarioTriggerCondition> conditions = scenarioDetail.getTrigger().getConditions();
        if (CollectionUtils.isEmpty(conditions)) {
            return;
        }
        ScenarioTriggerCondition effectiveCondition = conditions.get(conditionPosition);
        OptionalX.ofNullable(effectiveCondition)
            .map(ScenarioTriggerCondition::getConditionUiid)
            .filter(conditionUiid -> conditionUiid.contains(mGenericParams.getBubbleId()))
            .ifPresent(conditionUiid -> {
                BubbleBean oldSelectBubbleBean =
                    actionPostion.getGlobalConditionNameBean().getBubbleBeans().get(param);
                effectiveCondition.setTitle(
                    TitleParamUtil.getNewTitle(effectiveCondition.getTitle(), value, oldSelectBubbleBean));
                effectiveCondition.setParams(params);
                if (mGenericParams.getTitleParams() != null) {
                    effectiveCondition.setTitleParams(mGenericParams.getTitleParams());
                } else {
                    String bubbleId = mGenericParams.getBubbleId();
                    JsonObject jsonObject = effectiveCondition.getTitleParams();
                    if (bubbleId != null && jsonObject != null && jsonObject.has(bubbleId)) {
                        jsonObject.remove(bubbleId);
                    }
                }
            });
        ShowData showData = dataList.get(position);
        // The position is passed as the flag, so position 0 gets no all prefix.
        String newSelectTitle = getConditionTitle(effectiveCondition, conditionPosition);
        NameBean nameBean = BubbleUtil.getNameBean(newSelectTitle, true);
        deviceRename(nameBean, newSelectTitle, effectiveCondition);
        List<BubbleBean> bubbleBeans = OptionalX.ofNullable(nameBean)
            .map(NameBean::getBubbleBeans)
            .orElse(Collections.emptyList());
        showData.getConditionItem().setBubbleBeans(bubbleBeans);
        showData.getConditionItem().setNameDescription(nameBean != null ? nameBean.getNameDescription() : "");
        setConditionBubbleColor(showData, effectiveCondition, bubbleBeans);
        // 取得所有的名字段重命名并且更新不重命名的范围状态
        NameBean oldNameBean = getOriginalNameBean(effectiveCondition.getTitle(), effectiveCondition);
        actionPostion.setGlobalConditionNameBean(oldNameBean);
    }

    /**
     * 设置item的展开状态
     *
     * @param pos  pos
     * @param data data
     */
    public static void setItemExpand(int pos, List<ShowData> data, Handler mHandler) {
        // Toggles a header row of type 7 and hides or shows the rows under it; a header that was
        // expanded hides them. A message with what 5, the header position, and the count of rows
        // from it to the end goes to the handler, so header 3 in 10 rows gives arg2 7.
        if (data.get(pos).itemType != 7) {
            return;
        }
        boolean expand = data.get(pos).getExpandItem().isExpand();
        data.get(pos).getExpandItem().setExpand(!expand);
        setItemHide(pos, data, expand);
        Message msg = Message.obtain();
        msg.what = 5;
        msg.arg1 = pos;
        int refreshStart = data.size() - pos;
        msg.arg2 = refreshStart;
        if (refreshStart > 0) {
            mHandler.sendMessage(msg);
        }
    }

    /**
     * item展开，全部展开，或者全部隐藏
     *
     * @param pos  pos
     * @param data data
     */
    private static void setItemHide(int pos, List<ShowData> data, boolean isHide) {
        // Stops at the first following row that is not a hideable type.
        while (pos + 1 < data.size() && canHide(data.get(pos + 1).getItemType())) {
            data.get(pos + 1).setHide(isHide);
            pos++;
        }
    }

    /**
     * 设置itemType
     *
     * @param showData showDate
     * @param action action
     */
    public static void setItemType(ShowData showData, ScenarioAction action) {
        // Bulletin actions take type 5, and a title with a placeholder but no '=' takes type 4,
        // which overrides 5.
        if (Objects.equals(action.getActionType(), ScenarioMappingUtils.getInstance().getBulletinAction())) {
            showData.setItemType(5);
        }
        OptionalX.ofNullable(action)
            .map(ScenarioAction::getTitle)
            .filter(t -> t.contains("${"))
            .filter(t -> !t.contains(EQUAL_SIGN))
            .ifPresent(t -> showData.setItemType(4));
    }

    /**
     * Fallback: the same three device types as isSupportTry, and no product ids.
     */
    private static void setSupportSearchInfoForFail() {
        SUPPORT_SEARCH_INFO.setSupportDeviceTypes(new ArrayList<>(Arrays.asList("046", "01B", "04C")));
        SUPPORT_SEARCH_INFO.setSupportProductIds(Collections.emptyList());
    }

    /**
     * Lists come from the response body; a missing body or field gives empty lists.
     */
    private static void setSupportSearchInfoForSuccess(Response<LoginResV3> response) {
        OptionalX<SearchDeviceSupportRes> currInfo = OptionalX.ofNullable(response.getBody())
                .map(LoginResV3::getSearchDeviceSupportRes);
        List<String> devTypes = currInfo.map(res -> res.devTypes).orElse(Collections.emptyList());
        SUPPORT_SEARCH_INFO.setSupportDeviceTypes(devTypes);
        List<String> prodIds = currInfo.map(res -> res.prodIds).orElse(Collections.emptyList());
        SUPPORT_SEARCH_INFO.setSupportProductIds(prodIds);
    }

    /**
     * Colors a trigger row: condition bubbles first, by conditionIndex, then event bubbles. The
     * event's params become the row's default param after the condition pass, so they win. For an
     * any-logic event with sub-events every event bubble follows needUserSetEvents; otherwise each
     * bubble's own key is tested against the event JSON.
     */
    private static void setTriggerEventBubbleColor(ShowData showData,
        ScenarioTriggerEvent scenarioTriggerEvent) {
        if (showData == null || showData.getTriggerItem() == null) {
            return;
        }
        List<BubbleBean> bubbleBeans = showData.getTriggerItem().getBubbleBeans();
        setConditionBubbleColor(showData, scenarioTriggerEvent.getConditions(),
            bubbleBeans);
        showData.setDefaultParam(scenarioTriggerEvent.getParams());
        if (bubbleBeans == null) {
            return;
        }
        showData.setEvent(scenarioTriggerEvent);
        for (BubbleBean bubbleBeanInfo : bubbleBeans) {
            if (bubbleBeanInfo.isConditionFlag()) {
                continue;
            }
            if (scenarioTriggerEvent.getEvents() != null) { // 对Any进行处理
                if (!needUserSetEvents(showData, scenarioTriggerEvent.getEvents())) {
                    continue;
                }
            } else if (TextUtils.isEmpty(bubbleBeanInfo.getParamsKey())
                || !needUserSet(bubbleBeanInfo.getParamsKey(),
                GsonUtils.toJsonTree(scenarioTriggerEvent).getAsJsonObject(), showData)) {
                continue;
            }
            bubbleBeanInfo.setBubbleColorInt(ScreenUtils.getColorInt("#007DFF"));
        }
    }

    /**
     * 更新事件数据
     *
     * @param mGenericParams  mGenericParams
     * @param context         context
     * @param actionPostions  actionPostions
     * @param scenarioDetail  scenarioDetail
     * @param dataList dataList
     */
    public static void setTriggerValue(GenericParams mGenericParams, Context context,
        List<ActionPostion> actionPostions, ScenarioInfo scenarioDetail, List<ShowData> dataList) {
        // Writes a bubble edit into the selected event or one of its conditions, then rebuilds the
        // trigger row. Event bubbles come first and condition bubbles follow, so index minus the
        // event bubble count gives the condition bubble: 3 event bubbles and index 4 give
        // condition bubble 1.
        int position = mGenericParams.getPosition();
        String value = mGenericParams.getShowVal();
        ActionPostion actionPostion = actionPostions.get(position);
        int eventPosition = actionPostion.getEventPosition();
        JsonObject params = mGenericParams.getParams();
        List<ScenarioTriggerEvent> events = scenarioDetail.getTrigger().getEvents();

        ScenarioTriggerEvent selectEvent = events.get(eventPosition);
        AtomicBoolean isFind = new AtomicBoolean();
        // The flag object of an enable-scene edit is copied into the event first.
        updateEnableScenarioEvent(mGenericParams, selectEvent);
        // 优先找当前事件寻找
        if (CollectionUtils.isNotEmpty(events) && !mGenericParams.isAdditionalConditionsFlag()) {
            OptionalX.ofNullable(selectEvent)
                .map(ScenarioTriggerEvent::getEventUiid)
                .filter(t -> t.contains(mGenericParams.getBubbleId()))
                .ifPresent(new Consumer<String>() {
                    @Override
                    public void accept(String uiid) {
                        applyTriggerEventValue(selectEvent, value, mGenericParams, params, isFind, uiid);
                    }
                });
        }

        // 如果当前事件没找到，从其他地方寻找
        List<ScenarioTriggerCondition> scenarioTriggerConditions = selectEvent.getConditions();
        int bubbleId = mGenericParams.getIndex();
        int len = actionPostion.getEventBubbleCount(); // 当前事件的气泡总个数
        int conditionLen = mGenericParams.getIndex() - len;
        // 找事件中的条件中满足的
        if (!isFind.get() && CollectionUtils.isNotEmpty(scenarioTriggerConditions) && conditionLen >= 0) {
            BubbleBean oldSelectBubbleBean =
                actionPostion.getConditionNameBean().getBubbleBeans().get(conditionLen);
            ScenarioTriggerCondition effectiveCondition =
                scenarioTriggerConditions.get(oldSelectBubbleBean.getConditionIndex());
            // 条件模板需要变更
            if (mGenericParams.getTitleParams() != null) {
                effectiveCondition.setTitleParams(mGenericParams.getTitleParams());
            } else {
                String bubbleId1 = mGenericParams.getBubbleId();
                JsonObject jsonObject = effectiveCondition.getTitleParams();
                if (bubbleId1 != null && jsonObject != null && jsonObject.has(bubbleId1)) {
                    jsonObject.remove(bubbleId1);
                }
            }
            effectiveCondition.setTitle(
                TitleParamUtil.getNewTitle(effectiveCondition.getTitle(), value, oldSelectBubbleBean));
            // Params move only into a condition whose uiid contains the bubble id.
            if (effectiveCondition.getConditionUiid().contains(mGenericParams.getBubbleId())) {
                effectiveCondition.setParams(params);
            }
        }
        List<ScenarioTriggerCondition> effectiveConditions = selectEvent.getConditions();
        ConditionInfo conditionInfo = getConditionString(effectiveConditions);
        String addTitle = getAdditionsConditionString(effectiveConditions);
        String eventLogic = getEventLogic(scenarioDetail.getTrigger().getEventLogic(), context);
        int len2 = getEventLen(scenarioDetail.getTrigger().getEvents());
        // The title is framed using the whole trigger, so manual events at either end do not take
        // the start and end words.
        String newEventTitle = getEventTitle(selectEvent, SceneEventInfo.builder().eventIndex(eventPosition)
            .eventLen(len2)
            .eventLogic(eventLogic)
            .eventTitle(selectEvent.getTitle())
            .build(), addTitle,
            scenarioDetail.getTrigger(), context);
        NameBean newEventNameBeanInfo = BubbleUtil.getNameBean(newEventTitle);
        // 存放标记
        setConditionFlag(conditionInfo, newEventNameBeanInfo);
        deviceRename(newEventNameBeanInfo, newEventTitle, selectEvent, AppContext.getContext());
        ShowData data = dataList.get(mGenericParams.getPosition());
        data.setNeedRefreshTitle(true);
        String selectDeviceId = getSelectDeviceIdsForEvent(mGenericParams.getParams());
        // 判断用户是否选择过的所有的设备都被删除
        List<DeleteDeviceInfo> selectDeleteStatus = SceneFragmentHelper.getSelectDeviceStatus(selectDeviceId,
            data.getFilterDeviceInfoList(), context);
        List<BubbleBean> bubbleBeans = saveBubbleBeansValue(
            dataList.get(mGenericParams.getPosition()).getTriggerItem().getBubbleBeans(),
            newEventNameBeanInfo, bubbleId,
            selectDeleteStatus);
        dataList.get(position)
            .getTriggerItem()
            .setNameDescription(newEventNameBeanInfo != null ? newEventNameBeanInfo.getNameDescription() : "");
        dataList.get(position).getTriggerItem().setBubbleBeans(bubbleBeans);
        // The index records are refreshed from the new titles so the next edit splits index
        // correctly.
        actionPostions.get(position).setConditionNameBean(conditionInfo.getConditionNameBean());
        // 更新获取事件名字段对象，用于条件气泡长度的计算
        NameBean oldEventBubbleBean =
            BubbleUtil.getNameBean(events.get(eventPosition).getTitle());
        actionPostions.get(position)
            .setEventBubbleCount(oldEventBubbleBean != null ? oldEventBubbleBean.getBubbleBeans().size() : 0);
        actionPostions.get(position).setEventNameBean(oldEventBubbleBean);
        // Bubbles that still need a value are re-colored.
        addDefaultTriggerParams(dataList.get(position), scenarioDetail, actionPostion);
    }

    /**
     * Shared event write: the bubble's placeholder in the title takes the new value, params are
     * replaced, titleParams are replaced or this bubble's entry is dropped, and isFind is set.
     */
    private static void applyTriggerEventValue(ScenarioTriggerEvent selectEvent, String value,
        GenericParams mGenericParams, JsonObject params, AtomicBoolean isFind, String uiid) {
        selectEvent.setTitle(TitleParamUtil.getNewTitle(selectEvent.getTitle(), value, mGenericParams.getBubbleId()));
        selectEvent.setParams(params);
        if (mGenericParams.getTitleParams() != null) {
            selectEvent.setTitleParams(mGenericParams.getTitleParams());
        } else {
            String bubbleId = mGenericParams.getBubbleId();
            JsonObject jsonObject = selectEvent.getTitleParams();
            // 模板需要删除
            if (bubbleId != null && jsonObject != null && jsonObject.has(bubbleId)) {
                jsonObject.remove(bubbleId);
            }
        }
        isFind.set(true);
    }

    /**
     * 显示定位服务弹窗
     */
    public static void showLocationServiceDialog(Activity context, Consumer<Void> dialogClickListener) {
        // Tells the user that location is off. Cancel closes the dialog and calls the listener
        // with null; the other button opens the system location settings without calling the
        // listener.
        TextView contentView =
            (TextView) FindBugs.cast(LayoutInflater.from(context).inflate(R.layout.hiscenario_dialog_show_tips, null));
        RelativeLayout.LayoutParams layoutParams =
            new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(17);
        contentView.setText(AppContext.getContext().getString(R.string.hiscenario_loc_geo_service_off));
        contentView.setGravity(Gravity.START);
        Dialog locationDialog = new CommonTitleDialog.Builder(context).setTitle(
            AppContext.getContext().getString(R.string.hiscenario_event_cannot_take_effect))
            .setButtonNegative(AppContext.getContext().getString(R.string.hiscenario_cancel),
                (dialog, which) -> {
                    dialog.dismiss();
                    dialogClickListener.accept(null);
                    ViewClickInstrumentation.clickOnDialog(dialog, which);
                })
            .setButtonPositive(AppContext.getContext().getString(R.string.hiscenario_to_open),
                (dialog, which) -> {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    SafeIntentUtils.safeStartActivity(context, new SafeIntent(intent));
                    dialog.dismiss();
                    ViewClickInstrumentation.clickOnDialog(dialog, which);
                })
            .setContentView(contentView)
            .build();
        locationDialog.show();
    }

    /**
     * 空间主题创建规则校验
     *
     * @param scenarioDetail the ScenarioDetail.
     * @return result code
     */
    public static int spaceThemeCreateRuleCheck(ScenarioDetail scenarioDetail) {
        // Space-theme rule check that returns code 8004, 8007 or 8008. No theme briefs gives 8004.
        // Within each flow entry, execute-option theme actions are counted per room of their
        // scene: more than MAX_SPACE_THEME_ROOMS rooms returns 8007 at once, and any room used
        // twice marks a repeat, which gives 8008 after all entries. Otherwise the result is 8004.
        // Scenes with no known room are counted under a null key.
        final ScenarioRepository scenarioRepository = ScenarioRepository.INSTANCE;
        final List<ScenarioBrief> briefs = scenarioRepository.getSpaceThemeBriefs();
        if (briefs.isEmpty()) {
            return 8004;
        }
        // Maps card id to room; when a card id repeats, the first room is kept.
        final Map<String, String> sceneRoomMap = briefs.stream()
                .filter(Objects::nonNull)
                .filter(brief -> brief.getScenarioCardId() != null && brief.getRoomName() != null)
                .collect(Collectors.toMap(ScenarioBrief::getScenarioCardId, ScenarioBrief::getRoomName, (k1, k2) -> k1));
        boolean isRepeated = false;
        final HashMap<String, Integer> spaceThemeNumberMap = new HashMap<>();
        for (ScenarioInfo scenarioInfo : scenarioDetail.getFlow()) {
            // Counts start over for each flow entry, so rooms are not compared across entries.
            spaceThemeNumberMap.clear();
            for (ScenarioAction action : scenarioInfo.getActions()) {
                if (!TextUtils.equals(action.getActionType(), SPACE_THEME_ACTION)) {
                    continue;
                }
                JsonObject input = action.getInput().get(0).getAsJsonObject();
                if (!TextUtils.equals(input.get("option").getAsString(), "execute")) {
                    continue;
                }
                String sceneId = input.get("scenarioId").getAsString();
                String sceneRoom = sceneRoomMap.get(sceneId);
                spaceThemeNumberMap.compute(sceneRoom, (k, v) -> v == null ? 1 : v + 1);
                if (spaceThemeNumberMap.entrySet().size() > MAX_SPACE_THEME_ROOMS) {
                    return 8007;
                }
                Integer count = spaceThemeNumberMap.get(sceneRoom);
                if (!isRepeated && count != null && count > 1) {
                    isRepeated = true;
                }
            }
        }
        if (isRepeated) {
            return 8008;
        } else {
            return 8004;
        }
    }

    /**
     * 更改场景名称前缀值
     *
     * @param title 标题
     * @param enableFlag 是否启用
     * @return 返回结果
     */
    public static String splitEnableFlag(String title, String enableFlag) {
        // Keeps the text before the first "enableScenario", adds it back with ":=", then the
        // enable or disable label and '}'. "${k:ui.enableScenario=x} more" gives
        // "${k:ui.enableScenario:=" plus the label and '}', dropping the rest. Only "true", in any
        // letter case, counts as enabled.
        String[] splitStr = title.split("enableScenario");
        StringBuilder builder = new StringBuilder().append(splitStr[0]).append("enableScenario:=");
        String flagText;
        if (Boolean.parseBoolean(enableFlag)) {
            flagText = AppContext.getContext().getString(R.string.hiscenario_enable_auto_execute);
        } else {
            flagText = AppContext.getContext().getString(R.string.hiscenario_disable_auto_execute);
        }
        return StringConcatHelper.joinStrings(builder, flagText, "}");
    }

    /**
     * Rebuilds the scene part of an enable title: the text before the scene-detail marker, the
     * marker with '=', the scene title ending in '}' inside the suffix string, then a space and
     * everything from the last '${'. Types 0 and 3 show plainly, others add the not-automatic
     * marker, and a missing brief shows the stored name with the deleted marker.
     */
    private static String splitEnableTitle(Context context, String oldTitle, String scenarioName, ScenarioBrief brief) {
        int startIndex = oldTitle.indexOf("ui.huawei.getSceneDetail");
        String prefixTitle = SafeString.substring(oldTitle, 0, startIndex);
        prefixTitle = StringUtils2.concat(prefixTitle, "ui.huawei.getSceneDetail=");
        String suffixTitle = " " + SafeString.substring(oldTitle, oldTitle.lastIndexOf("${")); // 已选场景的标题后续内容
        String result;
        if (brief != null) {
            String title = brief.getTitle();
            int type = brief.getType();
            if (0 == type || 3 == type) {
                result = StringBuilderUtil.newBuilder(prefixTitle).append(context.getString(
                    R.string.hiscenario_scene_action_select_scene_title_suffix,
                    StringUtils2.concat(title, "}"))).append(suffixTitle).toString();
            } else {
                result = StringBuilderUtil.newBuilder(prefixTitle).append(context.getString(
                    R.string.hiscenario_scene_action_select_scene_title_suffix,
                    StringUtils2.concat(title, "}")))
                    .append(context.getString(R.string.hiscenario_scene_action_select_scene_not_auto))
                    .append(suffixTitle)
                    .toString();
            }
        } else { // 被删除场景
            result = StringBuilderUtil.newBuilder(prefixTitle).append(
                context.getString(R.string.hiscenario_scene_action_select_scene_title_suffix,
                    StringUtils2.concat(scenarioName, "}"))).append(" ")
                .append(context.getString(
                    R.string.hiscenario_scene_action_select_scene_delete))
                .append(suffixTitle)
                .toString();
        }
        return result;
    }

    /**
     * True for the two stop-scene action types.
     */
    private static boolean stopSceneAction(ScenarioAction action) {
        final AtomicBoolean stopScene = new AtomicBoolean(false);
        OptionalX.ofNullable(action)
            .map(ScenarioAction::getActionType)
            .ifPresent(
                type -> stopScene.set(TextUtils.equals(type, "actions.huawei.device.stopScenario")
                    || TextUtils.equals(type, "actions.huawei.device.stopScenarioV2")));
        return stopScene.get();
    }

    /**
     * input中的数据展示数据
     *
     * @param action 待处理的动作
     */
    public static void title2InputString(ScenarioAction action, Context context) {
        // For assistant actions, writes the title as plain text with all spaces removed into
        // option.utterance of the first input. Other action types are left alone, and alarm
        // actions use YiVassAlarmEaHelper's data when it is not empty.
        if (action == null) {
            return;
        }
        if (!action.getActionType().contains("actions.huawei.device.callVAssistant")
            && !action.getActionType().contains("actions.huawei.vassistant")) {
            return;
        }
        String text = nameDescription(action.getTitle(), context);
        // 闹钟类动作优先使用闹钟数据
        if (!TextUtils.isEmpty(action.getActionType())) {
            if (isAlarmYi(action)) {
                String alarmData = YiVassAlarmEaHelper.getVassAlarmData(action, context);
                if (!TextUtils.isEmpty(alarmData)) {
                    text = alarmData;
                }
            }
        }
        String finalText = text.replaceAll(" ", "");
        SafeList.get(action.getInput(), 0)
            .map(value -> value.getAsJsonObject("option"))
            .ifPresent(value -> value.addProperty("utterance", finalText));
    }

    /**
     * 更新气泡数据
     *
     * @param mGenericParams   mGenericParams
     * @param scenarioDetail   scenarioDetail
     * @param dataList         dataList
     * @param actionPostions   actionPostions
     * @param mContext         mContext
     */
    public static void updateBubbleData(GenericParams mGenericParams, ScenarioDetail scenarioDetail,
        List<ShowData> dataList,
        List<ActionPostion> actionPostions, Context mContext) {
        // Entry point for a bubble edit. An empty show value is ignored. assembleFlowParams runs
        // first so the flow entry holds the dialog's flow params; then the row type picks the
        // writer: 2 and 12 for actions, 1 and 11 for events, 17 for rows with a condition list,
        // and 16 for rows with one condition. Other types do nothing.
        int position = mGenericParams.getPosition();
        if (TextUtils.isEmpty(mGenericParams.getShowVal())) {
            return;
        }
        ScenarioInfo scenarioInfo = assembleFlowParams(mGenericParams, scenarioDetail, dataList, position);
        switch (dataList.get(position).itemType) {
            case 2:
            case 12:
                setActionValue(mGenericParams, scenarioInfo, actionPostions, dataList, mContext);
                break;
            case 1:
            case 11:
                setTriggerValue(mGenericParams, mContext, actionPostions, scenarioInfo, dataList);
                break;
            case 17:
                setDetailGlobalConditionValue(mGenericParams, actionPostions, scenarioInfo, dataList);
                break;
            case 16:
                setGlobalConditionValue(mGenericParams, actionPostions, scenarioInfo, dataList);
                break;
            default:
                break;
        }
    }

    /**
     * For the enable-scene bubble, copies the dialog's flag object into the event's params;
     * without a flag nothing changes.
     */
    private static void updateEnableScenarioEvent(GenericParams mGenericParams, ScenarioTriggerEvent selectEvent) {
        String uiid = mGenericParams.getBubbleId();
        if ("ui.huawei.enableScenario".equals(uiid)) {
            JsonObject params = mGenericParams.getParams();
            if (params != null && params.has("flag")) {
                JsonObject flagObj = params.get("flag").getAsJsonObject();
                OptionalX.ofNullable(selectEvent)
                    .map(ScenarioTriggerEvent::getParams)
                    .ifPresent(jsonObject -> jsonObject.add("flag", flagObj));
            }
        }
    }

    /**
     * 更新气泡入参
     *
     * @param mGenericParams mGenericParams
     * @param scenarioDetail scenarioDetail
     * @param actionPostions actionPostions
     */
    public static void updateInputData(GenericParams mGenericParams, ScenarioDetail scenarioDetail,
        List<ActionPostion> actionPostions) {
        // Replaces the target action's input with the dialog's input; the position and indexes
        // must be valid.
        ActionPostion actionPostion = actionPostions.get(mGenericParams.getPosition());
        int scenarioPos = actionPostion.getScenarioPosition();
        int actPos = actionPostion.getActionPosition();
        ScenarioInfo oldScenarioInfo = scenarioDetail.getFlow().get(scenarioPos);
        ScenarioAction oldScenarioAction = oldScenarioInfo.getActions().get(actPos);
        oldScenarioAction.setInput(mGenericParams.getInput());
    }

    /**
     * Each bubble is tested against the action, serialized to JSON once; condition bubbles and
     * bubbles without a key are skipped.
     */
    public static void addDefaultActionParams(ShowData showData, ScenarioAction triggerEvent,
        Context context) {
        // Action bubbles that still need a value from the user are highlighted, as event bubbles are.
        if (triggerEvent == null || showData.getActionItem() == null
            || showData.getActionItem().getBubbleBeans() == null) {
            return;
        }
        JsonObject actionJson = GsonUtils.toJsonTree(triggerEvent).getAsJsonObject();
        for (BubbleBean bubbleBean : showData.getActionItem().getBubbleBeans()) {
            if (bubbleBean.isConditionFlag() || TextUtils.isEmpty(bubbleBean.getParamsKey())) {
                continue;
            }
            if (needUserSet(bubbleBean.getParamsKey(), actionJson, showData)) {
                bubbleBean.setBubbleColorInt(ScreenUtils.getColorInt("#007DFF"));
            }
        }
    }

    /**
     * 部署场景卡片
     *
     * @param scenarioDetail 场景详情
     */
    public static void deployScenario(ScenarioDetail scenarioDetail) {
        // Hands deployment of the whole scene to ScenarioOperUtil.
        ScenarioOperUtil.deployScenario(scenarioDetail);
    }

    /**
     * 资源名称更新工具方法
     *
     * @param nameBean nameBean
     * @param title title
     * @param scenarioTriggerEvent scenarioTriggerEvent
     */
    public static void deviceRename(NameBean nameBean, String title,
        ScenarioTriggerCondition scenarioTriggerEvent) {
        // A null condition passes empty params to DeviceUtil.
        DialogParams dialogParams = new DialogParams();
        OptionalX.ofNullable(scenarioTriggerEvent).ifPresent(value -> {
            dialogParams.setParams(value.getParams());
        });
        BubbleBeanDeviceInfo deviceInfo = DeviceUtil.getDeviceForEvents(dialogParams);
        renameBean(nameBean, title, deviceInfo, AppContext.getContext());
    }

    /**
     * 获取动作标题
     *
     * @param currTitle currTitle
     * @param additionTitle additionTitle
     * @return title
     */
    public static String getActionTitle(String currTitle, String additionTitle) {
        // Puts the conditions text before the action title with ", " between them, so conditions
        // come first in the row. An empty action title gives "" even when conditions exist.
        if (TextUtils.isEmpty(currTitle)) {
            return "";
        }
        return TextConcat.concat(additionTitle, ", ", currTitle);
    }

    /**
     * 获取点击的气泡对应的条件实体
     *
     * @param scenarioTriggerConditions 条件数据实体
     * @param b 气泡实体
     * @return 条件实体
     */
    public static JsonObject getConditionParams(List<ScenarioTriggerCondition> scenarioTriggerConditions, BubbleBean b) {
        // Only condition bubbles resolve; an empty list gives null.
        if (!b.isConditionFlag() || CollectionUtils.isEmpty(scenarioTriggerConditions)) {
            return null;
        }
        return OptionalX.ofNullable(getConditionFromList(scenarioTriggerConditions, b))
            .map(ScenarioTriggerCondition::getParams)
            .orElse(null);
    }

    /**
     * 获取设备列表
     *
     * @param consumer 回调函数
     */
    public static void getDataDeviceList(Consumer<List<DeviceInfo>> consumer) {
        // Without a cache, the consumer gets null at once and then the query result when it
        // arrives. With a cache, a copy is taken first and compared with the list the refresh
        // returns.
        if (dataDeviceList == null) {
            FastLogger.info("cache is null");
            consumer.accept(null);
            initDeviceInfo(consumer);
        } else {
            List<DeviceInfo> catchDeviceList = getDataDeviceList();
            initDeviceInfo(list -> {
                FastLogger.info("cache is not null to get device");
                // When a cache exists, the consumer is only called if the fresh list differs from
                // the cache taken before the query, or with null when the query failed.
                if (!catchDeviceList.equals(list)) {
                    FastLogger.info("get device not equal with cache, need to replace");
                    consumer.accept(list);
                }
            });
        }
    }

    /**
     * 根据deviceId获取设备，不能用于多选项目
     *
     * @param devId 设备id
     * @return 设备数组
     */
    public static DeviceInfo getDeviceInfoInSmartHome(final String devId) {
        // Returns the first cached device whose id is contained in devId, in cache order. When
        // devId holds several ids, this is the first matching cached device, not necessarily the
        // first id. Empty input or an empty cache gives null.
        if (TextUtils.isEmpty(devId)) {
            FastLogger.error("devId is empty");
            return null;
        }
        List<DeviceInfo> deviceInfoList = getDataDeviceList();
        if (CollectionUtils.isEmpty(deviceInfoList)) {
            return null;
        }
        DeviceInfo deviceInfo = null;
        for (DeviceInfo info : deviceInfoList) {
            if (!devId.contains(info.getDeviceId())) {
                continue;
            }
            return info;
        }
        return deviceInfo;
    }

    /**
     * Reads the enable target from one of three input shapes. V2 cards keep flag, scenarioId and
     * scenarioName at the top level; the others keep them under body, where id and name are read
     * only when a flag exists. Ex and V2 cards go through splitEnableTitle and splitEnableFlag;
     * the remaining type builds a quoted status through getAutoSceneTitle and
     * displayAutoSceneActionTitle.
     */
    private static String getEnableAutoSceneTitle(ScenarioAction action, List<ScenarioBrief> mBriefs, Context context,
        String title) {
        boolean exCard = action.getActionType().equals("custom.huawei.device.scenarioCenterActionEx");
        boolean enableScenarioV2 = action.getActionType().equals("actions.huawei.device.enableScenarioV2");
        JsonObject jsonObjs = SafeList.get(action.getInput(), 0).orElse(new JsonObject());
        String enableFlag = "false";
        String scenarioId = "";
        String scenarioName = "";
        String scenarioTitle = "";
        JsonObject objMs = null;
        if (!enableScenarioV2) {
            if (jsonObjs.has("body")) {
                objMs = jsonObjs.getAsJsonObject("body");
            } else {
                objMs = new JsonObject();
            }
            if (objMs.has("flag")) {
                enableFlag = objMs.get("flag").getAsString();
                scenarioId = GsonUtils.optString(objMs, "scenarioId");
                if (objMs.has("scenarioName")) {
                    scenarioName = GsonUtils.optString(objMs, "scenarioName");
                    // Only the non-Ex scenario-center card builds the quoted title, which
                    // getAutoSceneTitle uses as the name when the scene has been deleted.
                    if (!exCard) {
                        scenarioTitle = context.getString(R.string.hiscenario_scene_action_select_scene_title_suffix,
                            StringResourceUtils.appendResString(context, R.string.hiscenario_left_qutation_marks,
                                new StringBuilder(), scenarioName)
                                .append(context.getString(R.string.hiscenario_right_qutation_marks))
                                .toString());
                    }
                }
            }
        } else {
            if (jsonObjs.has("flag")) {
                enableFlag = jsonObjs.get("flag").getAsString();
            }
            scenarioId = GsonUtils.optString(jsonObjs, "scenarioId");
            scenarioName = GsonUtils.optString(jsonObjs, "scenarioName");
        }
        ScenarioBrief brief =
            getExistedScenarioBrief(mBriefs, scenarioId);
        if (exCard || enableScenarioV2) {
            String executeActionTitle =
                splitEnableTitle(context, title, scenarioName, brief);
            return splitEnableFlag(executeActionTitle, enableFlag);
        } else {
            String replace = getAutoSceneTitle(context, scenarioTitle, brief);
            return displayAutoSceneActionTitle(action, title, replace, enableFlag);
        }
    }

    /**
     * 获取动作选择的设备id
     *
     * @param actions actions
     * @param input   input
     * @return id
     */
    public static String getSelectDeviceIdsForAction(List<ScenarioAction> actions, List<JsonObject> input) {
        // DeviceUtil picks the selected devices from the actions and input, and their id string is
        // returned.
        DialogParams dialogParams = new DialogParams();
        dialogParams.setActions(actions);
        dialogParams.setInput(input);
        BubbleBeanDeviceInfo deviceInfo = DeviceUtil.getDeviceForActions(dialogParams);
        return deviceInfo.getDeviceId();
    }

    /**
     * 获取事件选择的设备id
     *
     * @param showData showData
     * @param title    title
     * @return id
     */
    public static String getSelectDeviceIdsForEvent(ShowData showData, String title) {
        // Device id from the row's default params; a JSON null gives null.
        if (!showData.getDefaultParam().isJsonNull()) {
            return SceneFragmentHelper.getSelectDeviceIdsForEvent(showData.getDefaultParam());
        }
        return null;
    }

    /**
     * 设置气泡颜色
     *
     * @param showData showData
     */
    public static void setConditionBubbleColor(ShowData showData, List<ScenarioTriggerCondition> conditions) {
        // Colors the row's condition bubbles; a row without a condition item is logged and left as
        // it is.
        if (showData.getConditionItem() == null) {
            FastLogger.error("conditionItem is null");
            return;
        }
        setConditionBubbleColor(showData, conditions, showData.getConditionItem().getBubbleBeans());
    }

    /**
     * Forwards to ScenarioOperUtil.
     */
    public static void deployScenario(String scenarioCardId, String version, Map<String, String> vaIdAndVersions,
        int cardVersion) {
        ScenarioOperUtil.deployScenario(scenarioCardId, version, vaIdAndVersions, cardVersion);
    }

    /**
     * 资源名称更新工具方法
     *
     * @param nameBean nameBean
     * @param title title
     * @param scenarioTriggerEvent scenarioTriggerEvent
     */
    public static void deviceRename(NameBean nameBean, String title, ScenarioTriggerEvent scenarioTriggerEvent,
        Context context) {
        // The event's params go to DeviceUtil, and renameBean rewrites the device placeholder.
        DialogParams dialogParams = new DialogParams();
        dialogParams.setParams(scenarioTriggerEvent.getParams());
        BubbleBeanDeviceInfo deviceInfo = DeviceUtil.getDeviceForEvents(dialogParams);
        renameBean(nameBean, title, deviceInfo, context);
    }

    public static void setConditionBubbleColor(ShowData showData, List<ScenarioTriggerCondition> conditions,
        List<BubbleBean> bubbleBeans) {
        // Each condition bubble is matched to its condition by conditionIndex, and out-of-range
        // indexes are skipped. Each condition inspected sets the row's default param in turn, so
        // the last one inspected stays.
        if (conditions == null || bubbleBeans == null) {
            FastLogger.error("conditions is null or bubbleBeans is null");
            return;
        }
        for (BubbleBean bubbleBeanInfo : bubbleBeans) {
            if (!(bubbleBeanInfo.isConditionFlag())) {
                continue;
            }
            String paramsKey = bubbleBeanInfo.getParamsKey();
            if (TextUtils.isEmpty(paramsKey)) {
                continue;
            }
            int index = bubbleBeanInfo.getConditionIndex();
            if (index < 0 || index >= conditions.size()) {
                continue;
            }
            ScenarioTriggerCondition scenarioTriggerCondition = conditions.get(index);
            showData.setDefaultParam(scenarioTriggerCondition.getParams());
            JsonObject jsonObject = null;
            try {
                jsonObject = GsonUtils.fromJson(GsonUtils.toJson(scenarioTriggerCondition), JsonObject.class);
            } catch (GsonUtilException exception) {
                FastLogger.error("conversions condition failed");
            }
            if (needUserSet(paramsKey, jsonObject, showData)) {
                bubbleBeanInfo.setBubbleColorInt(ScreenUtils.getColorInt("#007DFF"));
            }
        }
    }

    /**
     * 名字段中的条件气泡重命名，按不同设备不同类型分别重命名
     *
     * @param nameBean 名字段结构
     * @param title 条件的title
     * @param eventList 条件集合
     */
    public static void deviceRename(NameBean nameBean, String title, List<ScenarioTriggerCondition> eventList) {
        // Each condition's device rewrites the same NameBean, in list order.
        OptionalX.ofNullable(eventList).ifPresent(scenarioTriggerEvents -> {
            for (ScenarioTriggerCondition scenarioTriggerEvent : scenarioTriggerEvents) {
                deviceRename(nameBean, title, scenarioTriggerEvent);
            }
        });
    }

    /**
     * 获取事件标题+虚线部分
     *
     * @param info 添加事件抽象到对象里
     * @param additionTitlePrefix 条件标题前缀
     * @param context context
     * @return 事件标题
     */
    public static String getEventTitle(ScenarioTriggerEvent scenarioTriggerEvent, SceneEventInfo info,
        String additionTitlePrefix, ScenarioTrigger scenarioTrigger, Context context) {
        // Like the index-based overload, but the start and end words go to the first and last
        // non-manual events of the trigger. With events [manual, time], the time event at index 1
        // gets the start word.
        String eventTitle = info.getEventTitle();
        if (controlSceneEvent(scenarioTriggerEvent)) {
            eventTitle = getEnableAutoSceneTitle(
                scenarioTriggerEvent, ScenarioRepository.INSTANCE.getBriefs(), context, eventTitle);
        }
        String eventLogic = info.getEventLogic();
        int index = info.getEventIndex();
        String start = context.getString(R.string.hiscenario_scene_event_title_start);
        String end = context.getString(R.string.hiscenario_scene_event_title_end);
        if (TextUtils.isEmpty(eventTitle)) {
            return "";
        }
        String title;
        if (LanguageUtils.isRtlLanguage()) {
            if (isFirstNotManualTrigger(index, scenarioTrigger)) {
                eventLogic = start;
            }
            title = isLastNotManualTrigger(index, scenarioTrigger) ? TextConcat.concat(eventLogic, end, " ") : eventLogic;
            title = TextConcat.concat(title, eventTitle, additionTitlePrefix);
        } else {
            if (isFirstNotManualTrigger(index, scenarioTrigger)) {
                title = start + " " + eventTitle + additionTitlePrefix;
            } else {
                title = eventLogic + " " + eventTitle + additionTitlePrefix;
            }
            if (isLastNotManualTrigger(index, scenarioTrigger)) {
                title = TextConcat.concat(title, " ", end);
            }
        }
        return title;
    }

    /**
     * 获取支持搜索信息
     */
    public static class SupportSearchInfo {
        /**
         * Device types that support search, compared exactly; each setter replaces its list as a
         * whole.
         */
        List<String> supportDeviceTypes = new ArrayList<>();

        /**
         * Product ids that support search.
         */
        List<String> supportProductIds = new ArrayList<>();

        /**
         * Lets equals reject subclasses that override canEqual, which keeps equality symmetric.
         */
        public boolean canEqual(final Object other) {
            return other instanceof SupportSearchInfo;
        }

        @Override
        public boolean equals(final Object o) {
            if (o == this) return true;
            if (!(o instanceof SupportSearchInfo)) return false;
            final SupportSearchInfo other = (SupportSearchInfo) o;
            if (!other.canEqual((Object) this)) return false;
            final Object this$supportDeviceTypes = this.getSupportDeviceTypes();
            final Object other$supportDeviceTypes = other.getSupportDeviceTypes();
            if (this$supportDeviceTypes == null ? other$supportDeviceTypes != null : !this$supportDeviceTypes.equals(other$supportDeviceTypes)) return false;
            final Object this$supportProductIds = this.getSupportProductIds();
            final Object other$supportProductIds = other.getSupportProductIds();
            if (this$supportProductIds == null ? other$supportProductIds != null : !this$supportProductIds.equals(other$supportProductIds)) return false;
            return true;
        }

        public List<String> getSupportDeviceTypes() {
            return this.supportDeviceTypes;
        }

        public List<String> getSupportProductIds() {
            return this.supportProductIds;
        }

        @Override
        public int hashCode() {
            // Combines the two list hashes with multiplier 59; a null list contributes 43.
            final int PRIME = 59;
            int result = 1;
            final Object $supportDeviceTypes = this.getSupportDeviceTypes();
            result = result * PRIME + ($supportDeviceTypes == null ? 43 : $supportDeviceTypes.hashCode());
            final Object $supportProductIds = this.getSupportProductIds();
            result = result * PRIME + ($supportProductIds == null ? 43 : $supportProductIds.hashCode());
            return result;
        }

        public void setSupportDeviceTypes(final List<String> supportDeviceTypes) {
            this.supportDeviceTypes = supportDeviceTypes;
        }

        public void setSupportProductIds(final List<String> supportProductIds) {
            this.supportProductIds = supportProductIds;
        }

        @Override
        public String toString() {
            return "SceneFragmentHelper.SupportSearchInfo(supportDeviceTypes=" + this.getSupportDeviceTypes() + ", supportProductIds=" + this.getSupportProductIds() + ")";
        }
    }
}
