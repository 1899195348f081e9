/*
 * Runs the update and enable flows for a scenario card and reports their outcome to a UI Handler
 * and to LifeCycleBus listeners. updateScenarioByDetail is the main entry: it checks network and
 * ids, fetches the server copy, takes its version, recomputes the card type and either calls
 * updateScenario directly or goes through a music rhythm request. updateScenario sends the
 * request, and UpdateScenarioCallback sorts the reply into success, reliability handling or
 * failure. AnalyseScenarioCallback handles a pre-analysis reply and decides whether to optimize,
 * possibly by asking through a dialog whose choices are stored in SpUtils and reused next time.
 * enableScenario fetches a detail, sends the enable request and, on success, rewrites the
 * "<id>_card" cache that onUpdateScenarioSuccess also writes.
 */
package com.huawei.hiscenario.repository;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.HiScenario;
import com.huawei.hiscenario.PlayMusicActionUtil;
import com.huawei.hiscenario.RhythmConfCallback;
import com.huawei.hiscenario.ScenarioRequestUtil;
import com.huawei.hiscenario.bean.scene.ReliabilityData;
import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.dialog.CommonTitleDialog;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.jdk8.Consumer;
import com.huawei.hiscenario.common.jdk8.OptionalX;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.safehandler.SafeHandlerEx;
import com.huawei.hiscenario.common.storage.DataStore;
import com.huawei.hiscenario.common.string.StringUtils;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.LifeCycleBus;
import com.huawei.hiscenario.common.util.SpUtils;
import com.huawei.hiscenario.common.util.WiFiUtil;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.helper.EcaSupportHelper;
import com.huawei.hiscenario.create.helper.SceneCreateUpdateHelper;
import com.huawei.hiscenario.create.helper.SceneFragmentHelper;
import com.huawei.hiscenario.detail.helper.TitleParamUtil;
import com.huawei.hiscenario.service.bean.scene.AnalyseResp;
import com.huawei.hiscenario.service.bean.scene.EnabledReq;
import com.huawei.hiscenario.service.bean.scene.EnabledResp;
import com.huawei.hiscenario.service.bean.scene.ErrInfo;
import com.huawei.hiscenario.service.bean.scene.ErrorBody;
import com.huawei.hiscenario.service.bean.scene.ScenarioAction;
import com.huawei.hiscenario.service.bean.scene.ScenarioCard;
import com.huawei.hiscenario.service.bean.scene.ScenarioCardSetting;
import com.huawei.hiscenario.service.bean.scene.ScenarioDetail;
import com.huawei.hiscenario.service.bean.scene.ScenarioInfo;
import com.huawei.hiscenario.service.bean.scene.ScenarioTrigger;
import com.huawei.hiscenario.service.bean.scene.ScenarioTriggerEvent;
import com.huawei.hiscenario.service.bean.scene.ScenarioUpdateResp;
import com.huawei.hiscenario.service.common.hianalytics.BiUtils;
import com.huawei.hiscenario.service.common.util.ScenarioOperUtil;
import com.huawei.hiscenario.service.fgc.FgcModel;
import com.huawei.hiscenario.service.fgc.IFgcModel;
import com.huawei.hiscenario.service.network.MusicLightService;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hiscenario.smarthome.helper.AiLifeHomeSceneHelper;
import com.huawei.hiscenario.util.FGCUtils;
import com.huawei.hiscenario.util.ReliabilityEnhanceHelper;
import com.huawei.hiscenario.util.ToastHelper;
import com.huawei.hms.network.httpclient.Response;
import com.huawei.uikit.hwcheckbox.widget.HwCheckBox;

import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.stream.Collectors;

/**
 * Static helpers plus callback and Handler types shared by the update and enable flows; the 202,
 * 103 and 107 Handler messages sent here are read by whatever Handler the caller supplies.
 */
public final class SceneUpdateProxy {
    /**
     * show optimize dialog
     */
    public static void showOptimizeDialog(Activity mActivity, ScenarioDetail currentDetail, boolean notifyRefresh
        ,Handler handler) {
        // Builds a two-button dialog from the "once alert" layout. Both buttons store the checkbox
        // state and the user's choice, then call updateScenarioByDetail, so the update is only
        // sent once a button is pressed.
        LayoutInflater inflater = LayoutInflater.from(mActivity);
        View customView = (View) FindBugs.cast(inflater.inflate(R.layout.hiscenario_dialog_view_once_alert, null));

        TextView subTitle = customView.findViewById(R.id.sub_title);
        HwCheckBox checkBox =customView.findViewById(R.id.check_box);
        checkBox.setChecked(false);
        // The holder starts from the stored tag, not from the unchecked box; only a click
        // overwrites it. With a stored true and no click, true is saved back. A mutable holder is
        // needed because the lambdas below cannot assign a local.
        AtomicBoolean tagOptimizeShow = new AtomicBoolean(SpUtils.getOptimizeShowTag(mActivity));
        checkBox.setOnClickListener(v -> {
            tagOptimizeShow.set(checkBox.isChecked());
            ViewClickInstrumentation.clickOnView(v);
        });
        final RelativeLayout.LayoutParams params =
                new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(17);
        subTitle.setText(AppContext.getContext().getString(R.string.hiscenario_optimize_scenario_tips));
        subTitle.setGravity(Gravity.START);
        // Cancel stores "sure" as false and updates without optimization; confirm stores true and
        // updates with it. AnalyseScenarioCallback reads these two tags to skip this dialog on
        // later updates.
        Dialog dialog = new CommonTitleDialog.Builder(mActivity).setButtonNegative(
                AppContext.getContext().getString(R.string.hiscenario_cancel), (dialog1, id) -> {
                    SpUtils.saveOptimizeShowTag(mActivity, tagOptimizeShow.get());
                    SpUtils.saveOptimizeSureTag(mActivity, false);
                    dialog1.dismiss();
                    updateScenarioByDetail(currentDetail, handler, notifyRefresh, false);
                    BiUtils.getHiScenarioClick("click_optimize_cancel","page_mine_carddetail_scenario",
                        "","","succ","","");
                    ViewClickInstrumentation.clickOnDialog(dialog1, id);
                }).setButtonPositive(AppContext.getContext().getString(R.string.hiscenario_sure),
                (dialog12, id) -> {
                    SpUtils.saveOptimizeShowTag(mActivity, tagOptimizeShow.get());
                    SpUtils.saveOptimizeSureTag(mActivity, true);
                    dialog12.dismiss();
                    updateScenarioByDetail(currentDetail, handler, notifyRefresh, true);
                    BiUtils.getHiScenarioClick("click_optimize_confirm","page_mine_carddetail_scenario",
                        "","","succ","","");
                    ViewClickInstrumentation.clickOnDialog(dialog12, id);
                })
            .setContentView(customView)
            .build();

        // Touches outside the dialog do not close it, so it is not dismissed without a button
        // choice by that route.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Does nothing for a null Handler; otherwise errCode goes in arg1 and errMsg in obj.
     */
    public static void sendWhatMessage(final int what, final int errCode, final String errMsg, Handler handler){
        if (handler != null) {
            Message message = handler.obtainMessage();
            message.what = what;
            message.arg1 = errCode;
            message.obj = errMsg;
            handler.sendMessage(message);
        }
    }

    /**
     * Reports a transport failure of the update request: BI record with -1, then message 103
     * followed by 202, then the edit event and a failure map whose errorCode is -1.
     */
    public static void onUpdateScenarioFailed(Handler handler, String scenarioCardId) {
        BiUtils.saveEditCardDetail(BiUtils.getTraceId(), "fail",
            String.valueOf(-1), scenarioCardId);
        FastLogger.error("updateScenario : onFailure");
        sendWhatMessage(103, -1, "", handler);
        sendWhatMessage(202, -1, "", handler);
        LifeCycleBus.getInstance().publish("EventBusConst_SCENARIO_EDIT", scenarioCardId);
        Map<String, Object> map = new HashMap<>();
        map.put("scenarioId", scenarioCardId);
        map.put("errorCode", -1);
        LifeCycleBus.getInstance().publish("EventBusConst_TOGGLE_SWITCH_OR_TITLE_UPDATE_FAILURE", map);
    }

    /**
     * Fills in settings and the home id, then sends the update. The card version is read before
     * enqueueing so the callback stores the version seen at request time. The traceId argument
     * becomes the callback's scenarioId, used for BI and event publishing.
     */
    public static void updateScenario(ScenarioDetail currentDetail, String traceId, Handler handler,
        boolean notifyRefresh, boolean needShowOptimizeDialog) {
        FastLogger.debug("start to update scenario");
        TitleParamUtil.checkAppBubbleIdAction(currentDetail);
        ScenarioCardSetting scenarioCardSetting = currentDetail.getScenarioCard().getSettings();
        // A card without settings gets an empty ScenarioCardSetting, so the home id below always
        // has a place to go.
        if (scenarioCardSetting == null) {
            currentDetail.getScenarioCard().setSettings(new ScenarioCardSetting());
            scenarioCardSetting = currentDetail.getScenarioCard().getSettings();
        }
        scenarioCardSetting.setDevicesBelongHomeId(SceneFragmentHelper.getHomeIdFromScene(currentDetail));
        IFgcModel updateNetCallModel = FgcModel.instance();
        final int currentVersion = updateNetCallModel.getCardVersion();
        updateNetCallModel.update(currentDetail, traceId, needShowOptimizeDialog)
                .enqueue(new UpdateScenarioCallback(currentDetail, traceId, handler, currentVersion, notifyRefresh));
    }

    /**
     * Runs for server codes 0 and 1000. scenario is the detail returned by the server, and it is
     * cached as JSON under "<cardId>_card" (for id "abc", key "abc_card"), the key
     * handleEnabledSuccess reads later.
     */
    public static void onUpdateScenarioSuccess(ScenarioUpdateResp scenarioUpdateResp, int errorCode,
            ScenarioDetail scenario, Handler handler, boolean notifyRefresh, int currentVersion) {
        String scenarioCardId = scenario.getScenarioCard().getScenarioCardId();
        BiUtils.saveEditCardDetail(BiUtils.getTraceId(), "succ",
            "200", scenarioCardId);
        // Stamps the version captured in updateScenario before the request, not one from the
        // response.
        scenario.setCardVersion(currentVersion);
        String cacheKey = scenarioCardId + "_card";
        String json = GsonUtils.toJson(scenario);
        DataStore.getInstance().putString(cacheKey, json);
        if (handler != null) {
            Message message = handler.obtainMessage();
            // Code 0 sends 203 with the whole response as JSON; code 1000 still goes through the
            // success work here but sends 202 with arg1 1000.
            if (errorCode == 0) {
                message.what = 203;
                message.obj = GsonUtils.toJson(scenarioUpdateResp);
            } else {
                message.what = 202;
                message.arg1 = errorCode;
            }
            handler.sendMessage(message);
        }
        FastLogger.info("start syncScenarios");
        // After the Handler is told, the cached brief in ScenarioRepository is refreshed from the
        // returned detail and the scenario is deployed; the refresh notifications run only when
        // the caller asked for them.
        ScenarioRepository.INSTANCE.update(scenario.getScenarioCard().getScenarioCardId(),
            brief -> ScenarioOperUtil.updatedBriefByScenarioDetail(brief, scenario));
        SceneFragmentHelper.deployScenario(scenario);
        if (notifyRefresh) {
            AiLifeHomeSceneHelper.notifyAiLifeHomeRefresh();
            SceneFragmentHelper.notifyScenarioInfo(scenario);
        }
    }

    /**
     * Keeps the request context needed to interpret the update reply. cardVersion is the version
     * read just before the request, and needNotifySmartHomeRefresh is passed on as
     * onUpdateScenarioSuccess's notifyRefresh.
     */
    public static final class UpdateScenarioCallback extends NetResultCallback<ScenarioUpdateResp> {
        public final ScenarioDetail detail;

        public final String scenarioId;

        public final Handler handler;

        public final int cardVersion;

        public final boolean needNotifySmartHomeRefresh;

        public UpdateScenarioCallback(ScenarioDetail detail, String scenarioId, Handler handler, int cardVersion,
                boolean needNotifySmartHomeRefresh) {
            this.detail = detail;
            this.scenarioId = scenarioId;
            this.handler = handler;
            this.cardVersion = cardVersion;
            this.needNotifySmartHomeRefresh = needNotifySmartHomeRefresh;
        }

        /**
         * An HTTP-OK reply is sorted by its errInfo code: 0 or 1000 count as success, 2009 is
         * handed to ReliabilityEnhanceHelper with the reply's transaction id, and any other code
         * is reported as failure. A non-OK reply is parsed as an ErrorBody and reported with that
         * code.
         */
        @Override
        public void onNetResponse(Response<ScenarioUpdateResp> response) {
            int errorCode;
            if (response.isOK()) {
                FastLogger.info("updateScenario : response OK");
                ErrInfo warnInfo = response.getBody().getErrInfo();
                FastLogger.info("updateScenario : error code {} error msg {}", warnInfo.getErrorCode(),
                    warnInfo.getErrorMsg());
                errorCode = warnInfo.getIntErrorCode();
                ScenarioDetail currentDetail = response.getBody().getScenario();
                if (errorCode == 0 || 1000 == errorCode) {
                    onUpdateScenarioSuccess(response.getBody(), errorCode, currentDetail, handler,
                            needNotifySmartHomeRefresh, cardVersion);
                    LifeCycleBus.getInstance().publish("EventBusConst_SCENARIO_EDIT", scenarioId);
                } else {
                    currentDetail = response.getBody().getScenario();
                    String transactionId = response.getBody().getTransactionId();
                    // Bundles what the reliability path needs to continue: transaction id, the
                    // version captured before the request, the returned detail and the refresh
                    // flag. In the 2009 branch no failure message or event is sent from here.
                    ReliabilityData reliabilityData = ReliabilityData.builder().transactionId(transactionId)
                            .cardVersion(cardVersion).scenarioDetail(currentDetail)
                            .needNotifySmartHomeRefresh(needNotifySmartHomeRefresh).build();
                    if (errorCode == 2009) {
                        ReliabilityEnhanceHelper.handleUpdateTransaction(reliabilityData, handler);
                    } else {
                        // Here the 202 message carries the server code and message, while the
                        // failure map below always carries -1.
                        BiUtils.saveEditCardDetail(BiUtils.getTraceId(), "fail", warnInfo.getErrorCode(), scenarioId);
                        sendWhatMessage(202, errorCode, warnInfo.getErrorMsg(), handler);
                        LifeCycleBus.getInstance().publish("EventBusConst_SCENARIO_EDIT", scenarioId);
                        Map<String, Object> map = new HashMap<>();
                        map.put("scenarioId", scenarioId);
                        map.put("errorCode", -1);
                        LifeCycleBus.getInstance().publish("EventBusConst_TOGGLE_SWITCH_OR_TITLE_UPDATE_FAILURE", map);
                    }
                }

            } else {
                BiUtils.saveEditCardDetail(BiUtils.getTraceId(), "fail",
                    String.valueOf(response.getCode()), scenarioId);
                FastLogger.error("updateScenario : response code {} response msg {}", response.getCode(),
                    response.getMessage());
                ErrorBody errorBody = ScenarioRequestUtil.parseErrorBody(response);
                errorCode = errorBody.getErrcode();
                String errMsg = errorBody.getMessage();
                // With no Handler, only the BI record and the two events below report the failure.
                if (handler != null) {
                    Message message = handler.obtainMessage();
                    message.what = 202;
                    message.arg1 = errorCode;
                    // For code 2003 the text shown is the scene name label followed by the title
                    // of the request's detail, not of any reply body; other codes pass the server
                    // message through.
                    if (errorCode == 2003) {
                        message.obj = AppContext.getContext().getString(R.string.hiscenario_scene_name)
                                + detail.getScenarioCard().getTitle();
                    } else {
                        message.obj = errMsg;
                    }
                    handler.sendMessage(message);
                }

                LifeCycleBus.getInstance().publish("EventBusConst_SCENARIO_EDIT", scenarioId);
                Map<String, Object> map = new HashMap<>();
                map.put("scenarioId", scenarioId);
                // Unlike the OK-but-failed branch, this map carries the parsed error code.
                map.put("errorCode", errorCode);
                LifeCycleBus.getInstance().publish("EventBusConst_TOGGLE_SWITCH_OR_TITLE_UPDATE_FAILURE", map);
            }
        }

        @Override
        public void onFailure(Throwable throwable) {
            onUpdateScenarioFailed(handler, scenarioId);
        }
    }

    /**
     * Handles the pre-analysis reply and then triggers updateScenarioByDetail with the chosen
     * optimization flag, or with no update at all if the Bluetooth-full dialog is cancelled. The
     * Activity is held weakly so a pending reply does not keep it in memory. scenarioCardId is
     * read in the constructor, so the detail must already have a card.
     */
    public static final class AnalyseScenarioCallback extends NetResultCallback<AnalyseResp> {
        public final ScenarioDetail detail;

        public final Handler handler;

        public final boolean notifyRefresh;

        public final WeakReference<Activity> activityRef;

        public final String scenarioCardId;

        public AnalyseScenarioCallback(ScenarioDetail detail, Handler handler, boolean notifyRefresh,
                                        WeakReference<Activity> activityRef) {
            this.detail = detail;
            this.handler = handler;
            this.notifyRefresh = notifyRefresh;
            this.scenarioCardId = detail.getScenarioCard().getScenarioCardId();
            this.activityRef = activityRef;
        }

        /**
         * Same reporting as onUpdateScenarioFailed (103 then 202, then events with -1), with its
         * own log line.
         */
        @Override
        public void onFailure(Throwable throwable) {
            FastLogger.error("UpdateScenarioPreAnalysis: onFailure");
            BiUtils.saveEditCardDetail(BiUtils.getTraceId(), "fail",
                String.valueOf(-1), scenarioCardId);
            sendWhatMessage(103, -1, "", handler);
            sendWhatMessage(202, -1, "", handler);
            LifeCycleBus.getInstance().publish("EventBusConst_SCENARIO_EDIT", scenarioCardId);
            Map<String, Object> map = new HashMap<>();
            map.put("scenarioId", scenarioCardId);
            map.put("errorCode", -1);
            LifeCycleBus.getInstance().publish("EventBusConst_TOGGLE_SWITCH_OR_TITLE_UPDATE_FAILURE", map);
        }

        /**
         * Decision order: the Bluetooth-full flag is checked first, so that case never optimizes.
         * Otherwise, with optimizable true and toastFlag true, the user is asked or a stored
         * answer is reused; optimizable true with toastFlag false optimizes silently; every other
         * reply, including a null body, updates without optimizing.
         */
        @Override
        public void onNetResponse(Response<AnalyseResp> response) {
            if (response.isOK()) {
                String ruleBiTag = "click_optimize_do_not_need";
                AnalyseResp analyseResp = response.getBody();
                if (analyseResp != null && analyseResp.isBleFullToastFlag()) {
                    // A collected Activity reads the flag as false; runBleFullDialog then sends
                    // the update without optimizing, as the optimize branch below does.
                    if (SpUtils.getBleFullNoToastTag(activityRef.get())) {
                        FastLogger.info("UpdateScenarioPreAnalysis: ble full no toast");
                        updateScenarioByDetail(detail, handler, notifyRefresh, false);
                        ruleBiTag = "click_ble_full_create_default";
                        BiUtils.getHiScenarioClick(ruleBiTag,"page_mine_create_scenario",
                                "","","fail","-1","");
                        return;
                    }
                    // Creating the dialog is posted to the UI thread, where Android views must be
                    // built; the Activity is read again at that point.
                    HiScenario.INSTANCE.runOnUiThread(() -> runBleFullDialog(analyseResp));
                    return;
                }
                else if (analyseResp == null || analyseResp.isOptimizable() == false || analyseResp.isToastFlag() == false) {
                    // Example: optimizable true and toastFlag false gives an optimized update
                    // tagged "click_optimize_default"; optimizable false keeps
                    // "click_optimize_do_not_need" and updates without optimizing.
                    if (analyseResp != null && analyseResp.isOptimizable() && analyseResp.isToastFlag() == false) {
                        FastLogger.info("CreateScenarioPreAnalysis: do not need to ask user for optimizing");
                        updateScenarioByDetail(detail, handler, notifyRefresh, true);
                        ruleBiTag = "click_optimize_default";
                    } else {
                        FastLogger.info("UpdateScenarioPreAnalysis: need not to optimize");
                        updateScenarioByDetail(detail, handler, notifyRefresh, false);
                    }
                    BiUtils.getHiScenarioClick(ruleBiTag,"page_mine_carddetail_scenario",
                        "","","fail","0","");
                }
                else {
                    FastLogger.info("UpdateScenarioPreAnalysis: need to ask user for optimizing");
                    if (activityRef != null && activityRef.get() != null) {
                        // The show tag is the checkbox saved by showOptimizeDialog; when set, the
                        // stored confirm or cancel choice is reused without asking.
                        if (SpUtils.getOptimizeShowTag(activityRef.get())) {
                            boolean selected = SpUtils.getOptimizeSureTag(activityRef.get());
                            FastLogger.info("CreateScenarioPreAnalysis: do not prompt again, user has selected: {}",
                                selected);
                            updateScenarioByDetail(detail, handler, notifyRefresh, selected);
                            // The BI tag mirrors the reused answer, matching the tags the dialog
                            // buttons send.
                            ruleBiTag = selected ? "click_optimize_confirm" : "click_optimize_cancel";
                            BiUtils.getHiScenarioClick(ruleBiTag,"page_mine_carddetail_scenario",
                                "","","succ","","");
                            return;
                        }
                        // The Activity is checked here and read again when the dialog runs on the
                        // UI thread; if it is gone by then, the update is sent without optimizing.
                        HiScenario.INSTANCE.runOnUiThread(this::runOptimizeDialog);
                        return;
                    }
                    // Reached when activityRef is null or its Activity is gone; the BI tag is
                    // still "click_optimize_do_not_need".
                    FastLogger.info("UpdateScenarioPreAnalysis: activity recycled");
                    updateScenarioByDetail(detail, handler, notifyRefresh, false);
                    BiUtils.getHiScenarioClick(ruleBiTag,"page_mine_carddetail_scenario",
                        "","","fail","-1","");
                }
            } else {
                // Reports the error code from the parsed body in the message and map, and the HTTP
                // code in BI. No 103 message is sent here, unlike onFailure.
                FastLogger.error("UpdateScenarioPreAnalysis: response is not OK");
                ErrorBody statusCode = ScenarioRequestUtil.parseErrorBody(response);
                int errorCode = statusCode.getErrcode();
                String errMsg = statusCode.getMessage();
                BiUtils.saveEditCardDetail(BiUtils.getTraceId(), "fail",
                    String.valueOf(response.getCode()), scenarioCardId);
                sendWhatMessage(202, errorCode, errMsg, handler);
                LifeCycleBus.getInstance().publish("EventBusConst_SCENARIO_EDIT", scenarioCardId);
                Map<String, Object> map = new HashMap<>();
                map.put("scenarioId", scenarioCardId);
                map.put("errorCode", statusCode.getErrcode());
                LifeCycleBus.getInstance().publish("EventBusConst_TOGGLE_SWITCH_OR_TITLE_UPDATE_FAILURE", map);
            }
        }

        /**
         * Reads the Activity again on the UI thread; if it has been collected since the check in
         * onNetResponse, the update goes out without optimization.
         */
        private void runOptimizeDialog() {
            Activity activity = activityRef.get();
            if (activity == null) {
                FastLogger.info("UpdateScenarioPreAnalysis: activity recycled");
                updateScenarioByDetail(detail, handler, notifyRefresh, false);
                return;
            }
            showOptimizeDialog(activity, detail, notifyRefresh, handler);
        }

        /**
         * Same recheck as runOptimizeDialog, then shows the dialog listing the device names from
         * the reply.
         */
        private void runBleFullDialog(AnalyseResp analyseResp) {
            Activity activity = activityRef.get();
            if (activity == null) {
                FastLogger.info("UpdateScenarioPreAnalysis: activity recycled");
                updateScenarioByDetail(detail, handler, notifyRefresh, false);
                return;
            }
            showBleFullCreateDialog(analyseResp.getBleFullNames(), activity, detail, notifyRefresh, handler);
        }
    }

    /**
     * Only restore edits are reclassified. Titled trigger events from every flow are counted by
     * whether their type contains "manualEvent". Example: two manual and one automatic event give
     * AUTO_AND_MANUAL; no titled events at all give AUTO.
     */
    public static void updateCardType(ScenarioDetail currentDetail) {
        if (!currentDetail.isRestoreEdit()) {
            return;
        }
        // Triggers whose event list is null are dropped, and events with an empty title are not
        // counted.
        final List<ScenarioTriggerEvent> eventList = currentDetail.getFlow()
                .stream()
                .map(ScenarioInfo::getTrigger)
                .map(ScenarioTrigger::getEvents)
                .filter(Objects::nonNull)
                .flatMap(Collection::stream)
                .filter(event -> StringUtils.notEmpty(event.getTitle()))
                .collect(Collectors.toList());
        long manualCount = eventList.stream()
                .filter(event -> event.getEventType().contains("manualEvent"))
                .count();
        long autoCount = eventList.stream()
                .filter(event -> !event.getEventType().contains("manualEvent"))
                .count();
        ScenarioCard.CardType cardType;
        if (manualCount > 0 && autoCount > 0) {
            cardType = ScenarioCard.CardType.AUTO_AND_MANUAL;
        } else if (manualCount > 0) {
            cardType = ScenarioCard.CardType.MANUAL;
        } else {
            cardType = ScenarioCard.CardType.AUTO;
        }
        currentDetail.getScenarioCard().setType(cardType.value());
    }

    /**
     * Publishes the edit event and a failure map with errorCode -1; the throwable is not read.
     */
    public static void onEnabledFailure(String scenarioId, Throwable e) {
        FastLogger.error("sceneUpdate enabled failed!");
        LifeCycleBus.getInstance().publish("EventBusConst_SCENARIO_EDIT", scenarioId);
        Map<String, Object> map = new HashMap<>();
        map.put("scenarioId", scenarioId);
        map.put("errorCode", -1);
        LifeCycleBus.getInstance().publish("EventBusConst_TOGGLE_SWITCH_OR_TITLE_UPDATE_FAILURE", map);
    }

    /**
     * With a null detail, the JSON cached under "<id>_card" is read back, its enabled flag
     * changed, saved and deployed; an empty cache skips that step and a parse error is only
     * logged. Either way the brief status is updated and both events are published.
     */
    public static void handleEnabledSuccess(String scenarioId, boolean enabled, ScenarioDetail cacheDetail) {
        FastLogger.info("handleEnabledSuccess start syncScenarios");
        if (cacheDetail == null) {
            String cacheKey = scenarioId + "_card";
            String lastDetail = DataStore.getInstance().getString(cacheKey);
            if (!TextUtils.isEmpty(lastDetail)) {
                try {
                    ScenarioDetail latestDetail = GsonUtils.fromJson(lastDetail, ScenarioDetail.class);
                    latestDetail.getScenarioCard().setEnabled(enabled);
                    String json = GsonUtils.toJson(latestDetail);
                    DataStore.getInstance().putString(cacheKey, json);
                    SceneFragmentHelper.deployScenario(latestDetail);
                } catch (GsonUtilException e) {
                    FastLogger.error("handleEnabledSuccess json error!");
                }
            }
        } else {
            // A supplied detail overwrites the cache entry outright with its enabled flag set.
            cacheDetail.getScenarioCard().setEnabled(enabled);
            String cacheKey = scenarioId + "_card";
            String json = GsonUtils.toJson(cacheDetail);
            DataStore.getInstance().putString(cacheKey, json);
            SceneFragmentHelper.deployScenario(cacheDetail);
        }
        // The brief may be null, which is logged and otherwise ignored.
        ScenarioRepository.INSTANCE.update(scenarioId, brief -> {
            if (brief == null) {
                FastLogger.error("scenarioBrief IS EMPTY");
            } else {
                brief.setStatus(enabled);
            }
        });
        LifeCycleBus.getInstance().publish("EventBusConst_SCENARIO_EDIT", scenarioId);
        Map<String, Object> properties = new HashMap<>();
        properties.put("scenarioId", scenarioId);
        properties.put("enabled", enabled);
        LifeCycleBus.getInstance().publish("SCENARIO_AUTO_EXEC_CHANGED", properties);
    }

    /**
     * Same event pair as onEnabledFailure, but the map carries the server error code.
     */
    public static void onEnabledResponseError(String scenarioId, int code, ErrorBody errorBody) {
        FastLogger.error("sceneUpdate enabled is not ok, responseCode{}", code);
        FastLogger.error("errorcode {}, errormsg {} ", errorBody.getErrcode(), errorBody.getMessage());
        LifeCycleBus.getInstance().publish("EventBusConst_SCENARIO_EDIT", scenarioId);
        Map<String, Object> map = new HashMap<>();
        map.put("scenarioId", scenarioId);
        map.put("errorCode", errorBody.getErrcode());
        LifeCycleBus.getInstance().publish("EventBusConst_TOGGLE_SWITCH_OR_TITLE_UPDATE_FAILURE", map);
    }

    /**
     * Fetches the current detail first and sends the enable request only when that fetch succeeds,
     * so the fetched detail can be cached with the new flag. A failed fetch reports through
     * onEnabledResponseError or onEnabledFailure and no enable request is sent.
     */
    public static void enableScenario(String scenarioId, boolean enabled) {
        ScenarioRequestUtil.searchScenarioDetail(scenarioId, cardDetail -> {
            if (!cardDetail.isOK()) {
                onEnabledResponseError(scenarioId, cardDetail.getCode(), cardDetail.getErrorBody());
            } else {
                ScenarioDetail finalCardDetail = cardDetail.getBody();
                EnabledReq requestBody = EnabledReq.builder().scenarioId(scenarioId).enabled(enabled).build();
                FgcModel.instance().enabled(requestBody).enqueue(new NetResultCallback<EnabledResp>() {
                    @Override
                    public void onFailure(Throwable throwable) {
                        onEnabledFailure(scenarioId, throwable);
                    }

                    @Override
                    public void onNetResponse(Response<EnabledResp> response) {
                        if (!response.isOK()) {
                            ErrorBody errorBody = ScenarioRequestUtil.parseErrorBody(response);
                            onEnabledResponseError(scenarioId, response.getCode(), errorBody);
                            return;
                        }
                        handleEnabledSuccess(scenarioId, enabled, finalCardDetail);
                    }
                });
            }
        }, e -> onEnabledFailure(scenarioId, e));
    }

    /**
     * Warns that Bluetooth capacity is full for the given device names. Cancel sends message 107
     * and does not update; confirm updates without optimization. Both store the checkbox as the
     * no-toast tag that AnalyseScenarioCallback checks to skip this dialog next time.
     */
    public static void showBleFullCreateDialog(List<String> bleFullNames, Activity mActivity,
                                        ScenarioDetail currentDetail, boolean notifyRefresh, Handler handler) {
        LayoutInflater inflater = LayoutInflater.from(mActivity);
        View customView = (View) FindBugs.cast(inflater.inflate(R.layout.hiscenario_dialog_view_once_alert, null));

        TextView subTitle = customView.findViewById(R.id.sub_title);
        HwCheckBox checkBox = customView.findViewById(R.id.check_box);
        checkBox.setChecked(false);
        // Seeded from the stored tag and changed only by a click, as in showOptimizeDialog.
        AtomicBoolean tagBleFullNoToast = new AtomicBoolean(SpUtils.getBleFullNoToastTag(mActivity));
        checkBox.setOnClickListener(v -> {
            tagBleFullNoToast.set(checkBox.isChecked());
            ViewClickInstrumentation.clickOnView(v);
        });
        final RelativeLayout.LayoutParams params =
                new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(17);
        String format = AppContext.getContext().getString(R.string.hiscenario_ble_full_create_scenario_tips);
        // Locale.ROOT keeps formatting of the tip string independent of the device locale;
        // TitleParamUtil joins the names into the single argument.
        subTitle.setText(String.format(Locale.ROOT, format, TitleParamUtil.getBleFullNames(bleFullNames)));
        subTitle.setGravity(Gravity.START);
        Dialog dialog = new CommonTitleDialog.Builder(mActivity).setButtonNegative(
                        AppContext.getContext().getString(R.string.hiscenario_cancel), (dialog1, id) -> {
                    SpUtils.saveBleFullNoToastTag(mActivity, tagBleFullNoToast.get());
                    dialog1.dismiss();
                    if (handler != null) {
                        Message message = handler.obtainMessage();
                        message.what = 107;
                        handler.sendMessage(message);
                    }
                    BiUtils.getHiScenarioClick("click_ble_full_create_cancel", "page_mine_carddetail_scenario",
                            "", "", "succ", "", "");
                    ViewClickInstrumentation.clickOnDialog(dialog1, id);
                }).setButtonPositive(AppContext.getContext().getString(R.string.hiscenario_sure),
                        (dialog12, id) -> {
                            SpUtils.saveBleFullNoToastTag(mActivity, tagBleFullNoToast.get());
                            dialog12.dismiss();
                            updateScenarioByDetail(currentDetail, handler, notifyRefresh, false);
                            BiUtils.getHiScenarioClick("click_ble_full_create_confirm", "page_mine_carddetail_scenario",
                                    "", "", "succ", "", "");
                            ViewClickInstrumentation.clickOnDialog(dialog12, id);
                        })
                .setContentView(customView)
                .build();

        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Routes messages 101, 102 and 103 to ReliabilityEnhanceHelper. Messages are dropped once the
     * Fragment held through the weak reference has been collected.
     */
    public static class MyHandler extends SafeHandlerEx {
        private WeakReference<Fragment> mWeakReference;

        public MyHandler() {

        }

        /**
         * Keeps the Fragment weakly so pending messages do not keep it alive; handleMessageSafely
         * reads this reference.
         */
        public MyHandler(Fragment fragment) {
            super(fragment);
            this.mWeakReference = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessageSafely(@NonNull Message msg) {
            Fragment fragment = mWeakReference.get();
            if (fragment == null) {
                FastLogger.info("scene update proxy handle message, fragment is null");
                return;
            }
            switch (msg.what) {
                case 101:
                    ReliabilityEnhanceHelper.onSceneModifySuccess(msg, null, null, this);
                    break;
                case 102:
                    ReliabilityEnhanceHelper.onSceneModifying(msg, null, null, this);
                    break;
                // For 103 no handler is passed on, unlike 101 and 102, which pass this one.
                case 103:
                    ReliabilityEnhanceHelper.onSceneModifyFailed(msg, null, null, null);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Sends a bare 202 with no error code, and records a BI failure with -1.
     */
    public static void onSearchDetailFailed(Handler handler, ScenarioDetail currentDetail, Throwable e) {
        if (handler != null) {
            Message message = handler.obtainMessage();
            message.what = 202;
            handler.sendMessage(message);
        }
        BiUtils.saveEditCardDetail(BiUtils.getTraceId(), "fail",
            String.valueOf(-1), currentDetail.getScenarioCard().getScenarioCardId());
        FastLogger.error("searchDetail failed");
    }

    /**
     * Checks network and the card id, then fetches the server copy of the scenario before
     * updating. Every early exit sends a bare 202 when a Handler is given, and no request is made
     * in those cases.
     */
    public static void updateScenarioByDetail(ScenarioDetail currentDetail, Handler handler, boolean notifyRefresh
        ,boolean needShowOptimizeDialog) {
        if (!WiFiUtil.isNetworkConnected(AppContext.getContext())) {
            ToastHelper.showToast(AppContext.getContext().getString(R.string.hiscenario_toast_no_network));
            if (handler != null) {
                Message message = handler.obtainMessage();
                message.what = 202;
                handler.sendMessage(message);
            }
            return;
        }
        if (currentDetail == null || currentDetail.getScenarioCard() == null
                || currentDetail.getScenarioCard().getScenarioCardId() == null) {
            FastLogger.error("currentDetail or card is null.");
            if (handler != null) {
                Message message = handler.obtainMessage();
                message.what = 202;
                handler.sendMessage(message);
            }
            return;
        }

        // The card id serves as both the trace id for pre-deploy and the id used for the detail
        // fetch.
        final String traceId = currentDetail.getScenarioCard().getScenarioCardId();
        List<String> vaIds = currentDetail.getVaIds();
        // Pre-deploy runs before the empty-id check below, so an empty, non-null id still reaches
        // it.
        FGCUtils.INSTANCE.preDeployScenario(traceId, vaIds);
        FastLogger.info("start updateScenario");
        if (TextUtils.isEmpty(traceId)) {
            if (handler != null) {
                Message message = handler.obtainMessage();
                message.what = 202;
                handler.sendMessage(message);
            }
            return;
        }

        // 不支持重复执行时，重置为只执行一次
        if (!EcaSupportHelper.isShowRepeat(currentDetail)) {
            OptionalX.ofNullable(currentDetail)
                .map(ScenarioDetail::getScenarioCard)
                .map(ScenarioCard::getSettings)
                .ifPresent(setting -> {
                    setting.setRepeatTimes(1);
                    setting.setRepeatInterval(0);
                });
        }

        // Runs on the fetch result. On success only the server's version is taken; the card, flow
        // and flags sent are the local ones. Failure to fetch still deploys the local detail.
        Consumer<LiteResponse<ScenarioDetail>> success = cardDetail -> {
            if (cardDetail.isOK()) {
                FastLogger.info("successfully search detail scenario");
                ScenarioDetail detail = cardDetail.getBody();
                SceneCreateUpdateHelper.notifyAiLifeRefreshLocationCount(GsonUtils.toString(detail.getFlow()));

                // Example: the server copy has version 5 and the local card 4; the local card is
                // set to 5 before the update. Nothing changes if the server detail, card or
                // version is null.
                OptionalX.ofNullable(detail)
                    .map(ScenarioDetail::getScenarioCard)
                    .map(ScenarioCard::getVersion)
                    .ifPresent(version -> currentDetail.getScenarioCard().setVersion(version));
                // Only card, flow, needCheck and restoreEdit go into the update request; other
                // fields of currentDetail are not carried over.
                ScenarioDetail scenarioDetail = ScenarioDetail.builder()
                        .scenarioCard(currentDetail.getScenarioCard())
                        .flow(currentDetail.getFlow())
                        .needCheck(currentDetail.isNeedCheck())
                        .restoreEdit(currentDetail.isRestoreEdit()).build();
                // Restore edits are marked with the "dualFrameEdit" edit type before the restore
                // event is published with the local detail.
                if (currentDetail.isRestoreEdit()) {
                    currentDetail.getScenarioCard().getSettings().setEditType("dualFrameEdit");
                    LifeCycleBus.getInstance().publish("hiscenario_scene_restore_to_detail",
                        currentDetail);
                }
                updateCardType(scenarioDetail);

                FastLogger.info("start deployScenario");
                String scenarioId = currentDetail.getScenarioCard().getScenarioCardId();

                // Without a play-music action the update is sent directly; with one, the update is
                // left to RhythmConfCallback after the rhythm request.
                if (PlayMusicActionUtil.findPlayMusicActionInDetail(scenarioDetail) == null) {
                    updateScenario(scenarioDetail, scenarioId, handler, notifyRefresh, needShowOptimizeDialog);
                } else {
                    ScenarioAction musicAction = PlayMusicActionUtil.findPlayMusicActionInDetail(scenarioDetail);
                    JsonObject arg = PlayMusicActionUtil.buildPlayMusicParams(musicAction, scenarioId);
                    // When no music parameters can be built, the update is sent without
                    // optimization and no rhythm request follows.
                    if (arg == null) {
                        updateScenario(scenarioDetail, scenarioId, handler, notifyRefresh, false);
                    } else {
                        MusicLightService.proxy().generateRhythmConf(arg).enqueue(new RhythmConfCallback(musicAction,
                            scenarioDetail, scenarioId, handler, notifyRefresh));
                    }
                }

                // The record-result event is published only when a Handler was supplied.
                if (handler != null) {
                    LifeCycleBus.getInstance().publish("scenario_detail_up_record_result", 12);
                }
            } else {
                // save bi
                BiUtils.saveEditCardDetail(BiUtils.getTraceId(), "fail",
                    String.valueOf(cardDetail.getCode()), currentDetail.getScenarioCard().getScenarioCardId());
                FastLogger.error("searchDetail failed {} {}", cardDetail.getCode(), cardDetail.getMessage());
                // The message carries the fetch error code in arg1.
                if (handler != null) {
                    ErrorBody errInfo = cardDetail.getErrorBody();
                    FastLogger.error("updateScenarioByDtl errorCode = {}", errInfo.getErrcode());
                    Message message = handler.obtainMessage();
                    message.what = 202;
                    message.arg1 = errInfo.getErrcode();
                    handler.sendMessage(message);
                }
                FastLogger.info("start syncScenarios");
                // The local detail is deployed even though the update was not sent.
                SceneFragmentHelper.deployScenario(currentDetail);
            }
        };

        // A transport failure of the fetch goes to onSearchDetailFailed instead of the consumer
        // above.
        ScenarioRequestUtil.searchScenarioDetail(traceId, success,
            e -> onSearchDetailFailed(handler, currentDetail, e));
    }
}
