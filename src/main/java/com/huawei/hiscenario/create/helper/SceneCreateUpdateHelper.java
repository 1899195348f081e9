package com.huawei.hiscenario.create.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.DeleteScenarioCallback2;
import com.huawei.hiscenario.DialogFragmentCallback;
import com.huawei.hiscenario.HiScenario;
import com.huawei.hiscenario.ScenarioCreateHelper;
import com.huawei.hiscenario.VoiceCommandHelper;
import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.dialog.smarthome.TwoBtnDlg;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.LifeCycleBus;
import com.huawei.hiscenario.common.util.SafeList;
import com.huawei.hiscenario.common.util.ScenarioCacheUtil;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.bean.SceneCreateInfo;
import com.huawei.hiscenario.create.bean.SceneCreateInfoFromDisCover;
import com.huawei.hiscenario.detail.SettingsActivity;
import com.huawei.hiscenario.features.fullhouse.hilinkinterface.DeviceManager;
import com.huawei.hiscenario.features.voicecontrol.VoiceControlActivity;
import com.huawei.hiscenario.mine.utils.ScenarioUtil;
import com.huawei.hiscenario.service.bean.dialog.JsonPath;
import com.huawei.hiscenario.service.bean.fullhouse.AiHomeSceneCreateStatus;
import com.huawei.hiscenario.service.bean.scene.ScenarioAction;
import com.huawei.hiscenario.service.bean.scene.ScenarioCard;
import com.huawei.hiscenario.service.bean.scene.ScenarioCardSetting;
import com.huawei.hiscenario.service.bean.scene.ScenarioDetail;
import com.huawei.hiscenario.service.bean.scene.ScenarioInfo;
import com.huawei.hiscenario.service.bean.scene.ScenarioTriggerEvent;
import com.huawei.hiscenario.service.bean.scene.upload.UploadFile;
import com.huawei.hiscenario.service.common.hianalytics.BiUtils;
import com.huawei.hiscenario.service.common.util.ScenarioOperUtil;
import com.huawei.hiscenario.service.fgc.FgcModel;
import com.huawei.hiscenario.service.network.NetworkService;
import com.huawei.hiscenario.smarthome.interfaces.TaskNotify;
import com.huawei.hiscenario.util.DeviceUtil;
import com.huawei.hiscenario.util.SafeIntentUtils;
import com.huawei.hiscenario.util.ScenarioCommonUtil;
import com.huawei.hiscenario.util.ToastHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 编辑页面通用工具类
 *
 */
public class SceneCreateUpdateHelper {
    private static final String AUTO_LOCATION_UI_TYPE = "ui.huawei.selectAutoLocationCity";

    private static final String LOCATION_UI_TYPE = "ui.huawei.selectMapFence";

    /**
     * Matched with contains(), so this prefix also matches longer uiType strings.
     */
    private static final String SUN_RAISE_SUN_SET_UI_TYPE = "ui.huawei.selectNormalizedTimePointHolidayOffset:"
            + "type(location)";

    /**
     * 添加手动触发
     *
     * @param context 上下文
     * @param scenarioDetail 场景数据
     */
    public static void addManualEvent(Activity context, ScenarioDetail scenarioDetail) {
        // Does nothing when the scenario already has a manual event, so repeated calls never add a
        // duplicate.
        if (ScenarioOperUtil.hasManualEvent(scenarioDetail)) {
            return;
        }
        String manualEventJsonStr = ScenarioUtil.generateManualEvent(context);
        ScenarioTriggerEvent event;
        try {
            event = GsonUtils.fromJson(manualEventJsonStr, ScenarioTriggerEvent.class);
        } catch (GsonUtilException e) {
            FastLogger.error("parse manualevent failed");
            event = null;
        }
        if (event == null) {
            return;
        }
        // Each added manual event gets a fresh random id, so events generated from the same
        // template JSON stay distinct.
        event.setEventId(UUID.randomUUID().toString());
        ScenarioTriggerEvent event1 = event;
        // The event is added only to the first flow. With no flows, nothing is added, but the flow
        // type is still recomputed.
        SafeList.get(scenarioDetail.getFlow(), 0).ifPresent((ScenarioInfo flowInfo) -> {
            flowInfo.getTrigger().getEvents().add(event1);
            // Event logic is switched to "any" only for event types that SceneFragmentHelper
            // treats as any-logic. Otherwise the existing logic is kept.
            if (SceneFragmentHelper.isAnyLogic(event1.getEventType())) {
                flowInfo.getTrigger().setEventLogic("any");
            }
        });
        SceneFragmentHelper.setFlowType(scenarioDetail.getFlow());
    }

    /**
     * 记录日志点击事件
     *
     * @param eventName 事件名称
     * @param scenarioId 场景id
     * @param templateId 模板id
     */
    public static void biOperLogClick(String eventName, String scenarioId, String templateId) {
        JsonObject globalParam = new JsonObject();
        GsonUtils.put(globalParam, "template_id", templateId);
        GsonUtils.put(globalParam, "scenario_id", scenarioId);
        BiUtils.getHiScenarioClick(eventName, "page_mine_carddetail_scenario", "", GsonUtils.toJson(globalParam),
                "succ", "", scenarioId);
    }

    /**
     * 通知自己生活 刷新触发位置总数
     *
     * @param uiType 触发类型
     */
    public static void notifyAiLifeRefreshLocationCount(String uiType) {
        // Without a registered TaskNotify there is no one to refresh, so the call is skipped.
        TaskNotify taskNotify = HiScenario.INSTANCE.getTaskNotify();
        if (taskNotify == null) {
            FastLogger.error("mTaskNotify is null, refresh failed");
            return;
        }
        // Only location-based trigger types (map fence, auto city, sunrise or sunset) change the
        // location count. Other ui types are ignored. A null uiType throws here.
        if (uiType.contains(LOCATION_UI_TYPE) || uiType.contains(AUTO_LOCATION_UI_TYPE)
                || uiType.contains(SUN_RAISE_SUN_SET_UI_TYPE)) {
            FastLogger.info("mTaskNotify is null, refresh failed");
            taskNotify.refreshLocationCount();
        }
    }

    /**
     * 显示删除二次确认弹窗
     *
     * @param scenarioDetail 场景详情
     * @param mHandler 消息handler
     * @param context context
     * @param fragmentManager fragmentManager
     */
    public static void showDeleteConfirmDialog(
            ScenarioDetail scenarioDetail, Handler mHandler, Activity context,
            FragmentManager fragmentManager, boolean fromSearch) {
        String delete = AppContext.getContext().getString(R.string.hiscenario_delete);
        String cancel = AppContext.getContext().getString(R.string.hiscenario_cancel);
        String doubleCheckDialog = context.getString(R.string.hiscenario_double_check_delete);

        TwoBtnDlg twoBtnDlg = TwoBtnDlg.newInstance(new TwoBtnDlg.ButtonParams(doubleCheckDialog, delete, null, cancel));
        twoBtnDlg.setOnBtnClickListener(new DialogFragmentCallback<TwoBtnDlg>() {
            @Override
            public void onCancel(TwoBtnDlg dlg) {
                super.onCancel(dlg);
                SceneCreateUpdateHelper.biOperLogClick("click_cancel_delete_scenario",
                    scenarioDetail.getScenarioCard().getScenarioCardId(),
                    scenarioDetail.getScenarioCard().getTemplateId());
            }

            @Override
            public void onConfirm(TwoBtnDlg dlg) {
                // The dialog is dismissed before the delete starts, so it is not left open while
                // the delete runs.
                dlg.dismiss();
                String scenarioId = scenarioDetail.getScenarioCard().getScenarioCardId();
                // Simulated-click scenes are deleted without the network call and are reported
                // straight away with message 1 and a bus event.
                if (VoiceSceneHelper.isMockClickScenario(scenarioDetail)) {
                    VoiceSceneHelper.deleteSimulatedClickScene(scenarioId);
                    LifeCycleBus.getInstance().publish("MINE_OPERATE_SCENE", 1010);
                    mHandler.sendEmptyMessage(1);
                } else {
                    // Dotting content is added before enqueueing the delete request.
                    BiUtils.addToDottingContent("from_search", String.valueOf(fromSearch));
                    if (!TextUtils.isEmpty(scenarioDetail.getScenarioCard().getTemplateId())) {
                        BiUtils.addToDottingContent("template_name", scenarioDetail.getScenarioCard().getTitle());
                        BiUtils.addToDottingContent("template_id", scenarioDetail.getScenarioCard().getTemplateId());
                    }
                    // VA ids and the support flag are read now, because only these values are
                    // passed to the callback.
                    List<String> vaIds = scenarioDetail.getVaIds();
                    boolean isSupportVa = scenarioDetail.isSupportVa();
                    NetworkService.proxy().delete(scenarioId).enqueue(
                        new DeleteScenarioCallback2(scenarioId, vaIds, isSupportVa, mHandler));
                }
            }
        });
        twoBtnDlg.show(fragmentManager, twoBtnDlg.getClass().getName());
    }

    /**
     * 设置场景卡片是否显示在首页（快捷菜单）
     *
     * @param scenarioCard 场景卡片
     * @param isShowInQuickMenu 是否显示在首页
     */
    public static void setScenarioCardSetting(ScenarioCard scenarioCard, boolean isShowInQuickMenu) {
        // As the settings result in SceneDetailActivity does: the flag becomes quickMenu 1 or 0, and
        // a card without settings gets new settings holding only that value.
        int quickMenu = isShowInQuickMenu ? 1 : 0;
        ScenarioCardSetting settings = scenarioCard.getSettings();
        if (settings != null) {
            settings.setQuickMenu(quickMenu);
        } else {
            scenarioCard.setSettings(ScenarioCardSetting.builder().quickMenu(quickMenu).build());
        }
    }

    /**
     * Shows the failure text a create or update result message carries in obj, or the generic
     * add-failed text when it carries none.
     */
    public static void showErrorToast(Message msg) {
        String text = msg.obj instanceof String ? (String) msg.obj : "";
        ToastHelper.showToast(TextUtils.isEmpty(text)
            ? AppContext.getContext().getString(R.string.hiscenario_ai_allhouse_add_fail) : text);
    }

    /**
     * Points the trigger events of an AI scene at the home hub: every event parameter named
     * "deviceId" takes the hub's device id.
     */
    public static void setEventHubDeviceId(ScenarioDetail scenarioDetail) {
        setEventDeviceId(scenarioDetail, DeviceUtil.getHubId());
    }

    /**
     * Points the actions of an AI scene at the home hub: every action input field named "deviceId"
     * takes the hub's device id.
     */
    public static void setActionHubDeviceId(ScenarioDetail scenarioDetail) {
        setActionDeviceId(scenarioDetail, DeviceUtil.getHubId());
    }

    public static void setEventDeviceId(ScenarioDetail scenarioDetail, String deviceId) {
        for (ScenarioInfo info : orEmpty(scenarioDetail.getFlow())) {
            if (info.getTrigger() == null) {
                continue;
            }
            for (ScenarioTriggerEvent event : orEmpty(info.getTrigger().getEvents())) {
                if (event.getParams() != null && event.getParams().has("deviceId")) {
                    event.getParams().addProperty("deviceId", deviceId);
                }
            }
        }
    }

    public static void setActionDeviceId(ScenarioDetail scenarioDetail, String deviceId) {
        for (ScenarioInfo info : orEmpty(scenarioDetail.getFlow())) {
            for (ScenarioAction action : orEmpty(info.getActions())) {
                for (JsonObject input : orEmpty(action.getInput())) {
                    if (input != null && input.has("deviceId")) {
                        input.addProperty("deviceId", deviceId);
                    }
                }
            }
        }
    }

    private static <T> List<T> orEmpty(List<T> list) {
        return list == null ? java.util.Collections.emptyList() : list;
    }

    /**
     * Adds an AI scene from the discovery page, as DetailViewModel.createFromDiscover does: the
     * handler gets 2 with the new brief on success and 3 with the error on failure.
     */
    public static void createAIScene(ScenarioDetail detail, SceneCreateInfoFromDisCover discover,
        List<UploadFile> fileList, Handler handler) {
        SceneCreateInfo createInfo = SceneCreateInfo.builder().tabId(discover.getTabId())
            .tabName(discover.getTabName()).build();
        FgcModel.instance()
            .create(detail, detail.getScenarioCard().getScenarioCardId(), createInfo.getThemeId(), "1",
                createInfo.getTabId())
            .enqueue(new ScenarioCreateHelper.CreateScenarioCallback(detail, createInfo, fileList, handler, "discover"));
    }

    /**
     * Router form of setEventHubDeviceId, for whole-house AI scenes run by the HiLink router.
     */
    public static void setEventRouterDeviceId(ScenarioDetail scenarioDetail) {
        setEventDeviceId(scenarioDetail, DeviceManager.getHiLinkRouterDeviceId());
    }

    /**
     * Router form of setActionHubDeviceId.
     */
    public static void setActionRouterDeviceId(ScenarioDetail scenarioDetail) {
        setActionDeviceId(scenarioDetail, DeviceManager.getHiLinkRouterDeviceId());
    }

    /**
     * Adds a router AI scene; the reply comes to the handler as for createAIScene (2 created,
     * 3 failed, with arg1 4002 when an old AI scene must be updated first).
     */
    public static void createAISceneAsync(ScenarioDetail detail, SceneCreateInfoFromDisCover discover, Handler handler) {
        createAIScene(detail, discover, new ArrayList<>(), handler);
    }

    /**
     * Sends the scene again after the user agreed to update the old AI scene; the reply comes as
     * for createAIScene.
     */
    public static void updateOldAiScene(ScenarioDetail detail, SceneCreateInfoFromDisCover discover,
        List<UploadFile> fileList, Handler handler) {
        createAIScene(detail, discover, fileList, handler);
    }

    /**
     * The scenario service here answers a create at once and serves no creation-status query, so a
     * pending status ends the wait through the failure message 3.
     */
    public static void queryAISceneCreateResult(ScenarioDetail detail, SceneCreateInfoFromDisCover discover,
        AiHomeSceneCreateStatus status, Handler handler) {
        FastLogger.warn("no AI scene create status query, session {}", status.getSessionId());
        Message message = handler.obtainMessage(3);
        message.obj = AppContext.getContext().getString(R.string.hiscenario_ai_allhouse_add_fail);
        handler.sendMessage(message);
    }

    /**
     * Two-argument form for screens that know no template id.
     */
    public static void biOperLogClick(String eventName, String scenarioId) {
        biOperLogClick(eventName, scenarioId, "");
    }

    /**
     * Reports a change of the "show on home page" setting made on the settings page; an unchanged
     * value is not reported.
     */
    public static void biOperLogClickQuickMenu(boolean wasShown, boolean isShown) {
        if (wasShown == isShown) {
            return;
        }
        BiUtils.getHiScenarioClick(isShown ? "click_open_quick_menu_scenario" : "click_close_quick_menu_scenario",
            "page_mine_carddetail_scenario", "", "", "succ", "", "");
    }

    /**
     * Opens the scene settings page, as the scene detail page does; it answers with result 5000.
     */
    public static void handleSettings(ScenarioDetail scenarioDetail, Activity activity, boolean quickMenuShown) {
        ScenarioCard card = scenarioDetail.getScenarioCard();
        if (card == null) {
            FastLogger.error("handleSettings stop cause scenarioCardIsNULL");
            return;
        }
        biOperLogClick("click_setting_scenario", card.getScenarioCardId());
        boolean isQuickMenuShown = quickMenuShown;
        boolean disableOngoingFlag = false;
        boolean enableConfirmFlag = false;
        ScenarioCardSetting settings = card.getSettings();
        if (settings != null) {
            isQuickMenuShown = settings.getQuickMenu() == 1;
            disableOngoingFlag = settings.getDisableOngoing() == 1;
            enableConfirmFlag = settings.getEnableConfirm() == 1;
        }
        Intent intent = new Intent(activity, SettingsActivity.class);
        intent.putExtra("scenario_id", card.getScenarioCardId());
        intent.putExtra("intent_key_scene_disable_Ongoing_flag", disableOngoingFlag);
        intent.putExtra("intent_key_scene_add_home_page_flag", isQuickMenuShown);
        intent.putExtra("intent_key_scene_show_auto_exec_flag", card.getType() == 3 || card.getType() == 0);
        intent.putExtra("intent_key_scene_auto_exec_flag", card.getEnabled());
        intent.putExtra("auto_scenes_enable_confirm_flag", enableConfirmFlag);
        intent.putExtra("intent_key_scene_type", card.getType());
        ScenarioCacheUtil.cacheCreateDetail(card.getScenarioCardId(), GsonUtils.toJson(scenarioDetail));
        SafeIntentUtils.safeStartActivityForResult(activity, intent, 100);
    }

    /**
     * Opens the voice-control page with the scene's current voice commands, as the scene detail
     * page does; it answers with result 101 and the new key words.
     */
    public static void handleVoiceControl(ScenarioDetail scenarioDetail, Activity activity) {
        if (scenarioDetail.getScenarioCard() == null) {
            FastLogger.error("voice_control stop scenarioDetail is null");
            return;
        }
        biOperLogClick("click_voice_control_scenario", scenarioDetail.getScenarioCard().getScenarioCardId());
        ScenarioTriggerEvent voiceEvent = findVoiceControlEvent(scenarioDetail);
        JsonObject params = voiceEvent == null ? null : voiceEvent.getParams();
        Intent intent = new Intent(activity, VoiceControlActivity.class);
        intent.putExtra("keyWords", params != null
            ? params.getAsJsonObject("voiceCommands").get("defaultValue").getAsString().split(",") : new String[0]);
        intent.putExtra("title", scenarioDetail.getScenarioCard().getTitle());
        intent.putExtra("scenarioId", scenarioDetail.getScenarioCard().getScenarioCardId());
        intent.putExtra("createMode", 0);
        intent.putExtra("initMode", params != null);
        SafeIntentUtils.safeStartActivityForResultWithAnim(activity, intent, 101);
    }

    private static ScenarioTriggerEvent findVoiceControlEvent(ScenarioDetail scenarioDetail) {
        for (ScenarioInfo info : orEmpty(scenarioDetail.getFlow())) {
            if (info == null || info.getTrigger() == null) {
                continue;
            }
            for (ScenarioTriggerEvent event : orEmpty(info.getTrigger().getEvents())) {
                if ("events.huawei.hivoice.voiceControl".equals(event.getEventType())) {
                    return event;
                }
            }
        }
        return null;
    }

    /**
     * Writes the key words from the voice-control page into the scene's voice-control event, or
     * adds such an event to the first flow (or the flow holding a manual event), as the scene
     * detail page does. Returns false when the scene has no flow to hold it.
     */
    public static boolean setVoiceControlEventParams(ScenarioDetail scenarioDetail, String[] keyWords, Context context) {
        List<ScenarioInfo> flows = scenarioDetail.getFlow();
        if (flows == null || flows.isEmpty() || flows.contains(null)) {
            return false;
        }
        ScenarioTriggerEvent event = findVoiceControlEvent(scenarioDetail);
        if (event == null) {
            List<ScenarioTriggerEvent> events = flows.get(0).getTrigger().getEvents();
            for (ScenarioInfo flow : flows) {
                for (ScenarioTriggerEvent flowEvent : orEmpty(flow.getTrigger().getEvents())) {
                    if (ScenarioOperUtil.isManualEvent(flowEvent)) {
                        events = flow.getTrigger().getEvents();
                    }
                }
            }
            event = new ScenarioTriggerEvent();
            event.setEventType("events.huawei.hivoice.voiceControl");
            event.setEventId("events.huawei.hivoice.voiceControl");
            event.setEventUiid("ui.huawei.voiceText");
            events.add(event);
        }
        String commandText = VoiceCommandHelper.getVoiceCommandText(keyWords, context);
        JsonObject voiceCommands = new JsonObject();
        voiceCommands.addProperty("defaultValue~", commandText);
        voiceCommands.addProperty("defaultValue", keyWords != null ? TextUtils.join(",", keyWords) : "");
        voiceCommands.addProperty("modify", "custom");
        if (event.getParams() == null) {
            JsonObject params = new JsonObject();
            params.add("voiceCommands", voiceCommands);
            event.setParams(params);
        } else {
            JsonPath.from("voiceCommands").setValue(event.getParams(), voiceCommands);
        }
        event.setTitle(ScenarioCommonUtil.hiVoiceTextIns(context.getResources()
            .getString(R.string.hiscenario_said_to_hivoice_new))
            + " ${voiceCommands.defaultValue:ui.huawei.voiceText=" + commandText + "}");
        return true;
    }
}
