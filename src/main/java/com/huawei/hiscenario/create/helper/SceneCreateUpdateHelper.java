package com.huawei.hiscenario.create.helper;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.DeleteScenarioCallback2;
import com.huawei.hiscenario.DialogFragmentCallback;
import com.huawei.hiscenario.HiScenario;
import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.dialog.smarthome.TwoBtnDlg;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.LifeCycleBus;
import com.huawei.hiscenario.common.util.SafeList;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.mine.utils.ScenarioUtil;
import com.huawei.hiscenario.service.bean.scene.ScenarioCard;
import com.huawei.hiscenario.service.bean.scene.ScenarioCardSetting;
import com.huawei.hiscenario.service.bean.scene.ScenarioDetail;
import com.huawei.hiscenario.service.bean.scene.ScenarioInfo;
import com.huawei.hiscenario.service.bean.scene.ScenarioTriggerEvent;
import com.huawei.hiscenario.service.common.hianalytics.BiUtils;
import com.huawei.hiscenario.service.common.util.ScenarioOperUtil;
import com.huawei.hiscenario.service.network.NetworkService;
import com.huawei.hiscenario.smarthome.interfaces.TaskNotify;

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
}
