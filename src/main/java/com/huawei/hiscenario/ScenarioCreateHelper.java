/*
 * Creates a scenario on the cloud and reports each outcome to the caller through an Android
 * Handler, an optional string consumer, bus events and BI reports. createSceneFromZero prepares
 * the detail in place and sends it either straight to FgcModel create or, for the sources accepted
 * by isSmartHomeCreateSource, first to FgcModel analyse. AnalyseCallback reads the analysis and
 * then creates at once, with or without optimization, or shows a dialog on the UI thread whose
 * buttons decide. CreateScenarioCallback handles the create result and, on success outside the
 * wise-scenario branch, runs handleCreateSuccess to update the repository, deploy the scene and
 * cache it.
 */
package com.huawei.hiscenario;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.bean.scene.ReliabilityData;
import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.dialog.CommonTitleDialog;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.jdk8.Consumer;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.storage.DataStore;
import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.LifeCycleBus;
import com.huawei.hiscenario.common.util.SpUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.bean.SceneCreateInfo;
import com.huawei.hiscenario.create.helper.SceneCreateUpdateHelper;
import com.huawei.hiscenario.create.helper.SceneFragmentHelper;
import com.huawei.hiscenario.detail.helper.TitleParamUtil;
import com.huawei.hiscenario.mine.utils.CardNewTipUtil;
import com.huawei.hiscenario.repository.ScenarioRepository;
import com.huawei.hiscenario.service.bean.scene.AnalyseResp;
import com.huawei.hiscenario.service.bean.scene.ErrInfo;
import com.huawei.hiscenario.service.bean.scene.ErrorBody;
import com.huawei.hiscenario.service.bean.scene.ScenarioBrief;
import com.huawei.hiscenario.service.bean.scene.ScenarioCardSetting;
import com.huawei.hiscenario.service.bean.scene.ScenarioCreateResp;
import com.huawei.hiscenario.service.bean.scene.ScenarioDetail;
import com.huawei.hiscenario.service.bean.scene.ScenarioInfo;
import com.huawei.hiscenario.service.bean.scene.ScenarioTriggerEvent;
import com.huawei.hiscenario.service.bean.scene.upload.UploadFile;
import com.huawei.hiscenario.service.common.hianalytics.BiUtils;
import com.huawei.hiscenario.service.fgc.FgcModel;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hiscenario.smarthome.interfaces.TaskNotify;
import com.huawei.hiscenario.util.ReliabilityEnhanceHelper;
import com.huawei.hms.network.httpclient.Response;
import com.huawei.uikit.hwcheckbox.widget.HwCheckBox;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Helper class to create scenario.
 *
 */
public final class ScenarioCreateHelper {
    /**
     * Decides from the cloud analysis whether and how to create the scene. Each path ends in one
     * of these: an FgcModel create call with a CreateScenarioCallback of type create, a dialog
     * posted to the UI thread, or messages to the handler on error. The activity is held weakly so
     * a pending request does not keep a closed screen alive; when it has been reclaimed, the scene
     * is created without optimization.
     */
    public static final class AnalyseCallback extends NetResultCallback<AnalyseResp> {
        /**
         * Used both for the SpUtils prompt tags and as the dialog owner; read again on the UI
         * thread because it can be cleared in between.
         */
        public final WeakReference<Activity> activityRef;

        public final ScenarioDetail detail;
        public final SceneCreateInfo info;
        public final Handler handler;
        public final List<UploadFile> uploadFiles;

        public AnalyseCallback(ScenarioDetail detail, SceneCreateInfo info, ArrayList<UploadFile> uploadFileList,
                Handler handler, WeakReference<Activity> activityRef) {
            this.handler = handler;
            this.uploadFiles = uploadFileList;
            this.detail = detail;
            this.info = info;
            this.activityRef = activityRef;
        }

        @Override
        public final void onNetResponse(Response<AnalyseResp> response) {
            // Event id and result code for the BI click sent after the branches. For example, the
            // BLE-full branch without a prompt reports click_ble_full_create_default with -1, and
            // the plain branches set the result to 0. Branches that return early never reach that
            // report.
            String hsBiEventId = "";
            String hsBiEventIdResult = "-1";
            if (response.isOK()) {
                AnalyseResp resp = response.getBody();
                // The BLE-full flag is checked before the optimization flags. When it is set, the
                // optimization question is never asked and any create from this branch is
                // unoptimized.
                if (resp != null && resp.isBleFullToastFlag()) {
                    // The prompt appears only while the activity is alive and the stored no-toast
                    // tag is false. The dialog is posted to the UI thread and this callback
                    // returns without the BI report.
                    if (activityRef != null && activityRef.get() != null
                            && !SpUtils.getBleFullNoToastTag(activityRef.get())) {
                        HiScenario.INSTANCE.runOnUiThread(() -> showBleFullDialog(resp));
                        return;
                    } else {
                        FastLogger.info("CreateScenarioPreAnalysis: ble full no toast");
                        FgcModel.instance().create(detail, false).enqueue(new CreateScenarioCallback(
                                detail, info, uploadFiles, handler, "create"));
                        hsBiEventId = "click_ble_full_create_default";
                    }
                } else if (resp != null && resp.isOptimizable() && resp.isToastFlag()) {
                    FastLogger.info("CreateScenarioPreAnalysis: need to ask user for optimizing");
                    if (activityRef == null || activityRef.get() == null) {
                        FastLogger.info("CreateScenarioPreAnalysis: activity recycled");
                        hsBiEventId = "click_optimize_do_not_need";
                        FgcModel.instance().create(detail, false).enqueue(new CreateScenarioCallback(
                                detail, info, uploadFiles, handler, "create"));
                    } else if (SpUtils.getOptimizeShowTag(activityRef.get())) {
                        boolean isOptimize = SpUtils.getOptimizeSureTag(activityRef.get());
                        FastLogger.info("CreateScenarioPreAnalysis: do not prompt again, user has selected: {}",
                                isOptimize);
                        FgcModel.instance().create(detail, isOptimize).enqueue(new CreateScenarioCallback(
                                detail, info, uploadFiles, handler, "create"));
                        String eventId = isOptimize ? "click_optimize_confirm" : "click_optimize_cancel";
                        BiUtils.getHiScenarioClick(eventId, "page_mine_create_scenario", "", "", "succ", "", "");
                        return;
                    } else {
                        // The dialog must be built on the UI thread, where showOptimizeDialog
                        // checks the activity once more before using it.
                        HiScenario.INSTANCE.runOnUiThread(this::showOptimizeDialog);
                        return;
                    }
                } else {
                    // Optimizable without a prompt request means optimization is applied silently.
                    // A null body also ends up in the inner else and creates without optimization.
                    if (resp != null && resp.isOptimizable() && !resp.isToastFlag()) {
                        FastLogger.info("CreateScenarioPreAnalysis: do not need to ask user for optimizing");
                        hsBiEventId = "click_optimize_default";
                        FgcModel.instance().create(detail, true).enqueue(new CreateScenarioCallback(
                                detail, info, uploadFiles, handler, "create"));
                    } else {
                        FastLogger.info("CreateScenarioPreAnalysis: need not to optimize");
                        hsBiEventId = "click_optimize_do_not_need";
                        FgcModel.instance().create(detail, false).enqueue(new CreateScenarioCallback(
                                detail, info, uploadFiles, handler, "create"));
                    }
                    hsBiEventIdResult = "0";

                }
                BiUtils.getHiScenarioClick(hsBiEventId, "page_mine_create_scenario", "", "", "fail", hsBiEventIdResult,
                        "");
            } else {
                // On a non-OK response the error code and message parsed from the body travel in
                // arg1 and obj of a what-3 message. The subscription BI then reports that error
                // code.
                FastLogger.error("CreateScenarioPreAnalysis: response is not OK");
                ErrorBody errBody = ScenarioRequestUtil.parseErrorBody(response);
                int errCode = errBody.getErrcode();
                String msg = errBody.getMessage();
                Message dimssMsg = obtainDismissMessage(handler);
                dimssMsg.arg1 = errCode;
                dimssMsg.obj = msg;
                handler.sendMessage(dimssMsg);
                SubscribeBiReporter.reportSubscribe("fail", String.valueOf(errCode), "", info);
            }
        }

        @Override
        public final void onFailure(Throwable throwable) {
            // On a network failure it sends a what-3 message, then a what-106 message with arg1 -1
            // and an empty obj. The subscription BI reports code -1.
            FastLogger.error("CreateScenarioPreAnalysis: onFailure");
            handler.sendMessage(obtainDismissMessage(handler));
            if (handler != null) {
                Message failMsg = handler.obtainMessage();
                failMsg.what = 106;
                failMsg.arg1 = -1;
                failMsg.obj = "";
                handler.sendMessage(failMsg);
            }
            SubscribeBiReporter.reportSubscribe("fail", String.valueOf(-1), "", info);
        }

        /**
         * Called on the UI thread. The activity is read again here and may have been reclaimed
         * since the check in onNetResponse; then the scene is created without optimization.
         */
        private void showOptimizeDialog() {
            Activity activity = activityRef.get();
            if (activity == null) {
                FastLogger.info("CreateScenarioPreAnalysis: activity recycled");
                FgcModel.instance().create(detail, false).enqueue(new CreateScenarioCallback(
                        detail, info, uploadFiles, handler, "create"));
                return;
            }
            ScenarioCreateHelper.showOptimizeDialog(activity, detail, info, uploadFiles, handler);
        }

        /**
         * Follows the same activity re-check as showOptimizeDialog. The dialog receives the
         * BLE-full names carried in the analysis response.
         */
        private void showBleFullDialog(AnalyseResp resp) {
            Activity activity = activityRef.get();
            if (activity == null) {
                FastLogger.info("CreateScenarioPreAnalysis: activity recycled");
                FgcModel.instance().create(detail, false).enqueue(new CreateScenarioCallback(
                        detail, info, uploadFiles, handler, "create"));
                return;
            }
            ScenarioCreateHelper.showBleFullDialog(resp.getBleFullNames(), activity, detail, info, uploadFiles,
                    handler);
        }
    }

    /**
     * Handles the create response in two modes set by the constructor. In consumer mode the
     * handler, upload files and create type are null. In handler mode the consumer is null.
     * Outside the wise-scenario branch, the consumer receives the new card id on success, and
     * every failure path passes it an empty string.
     */
    public static final class CreateScenarioCallback extends NetResultCallback<ScenarioCreateResp> {
        public final Consumer<String> callback;

        public final ScenarioDetail detail;
        public final SceneCreateInfo info;
        public final Handler handler;
        public final List<UploadFile> uploadFiles;
        public final String createType;

        /**
         * Consumer mode: no handler, no upload files and no create type, so the later null checks
         * on handler and the createType comparisons skip those steps.
         */
        public CreateScenarioCallback(ScenarioDetail detail, SceneCreateInfo info,
                Consumer<String> callback) {
            uploadFiles = null;
            handler = null;
            createType = null;
            this.detail = detail;
            this.info = info;
            this.callback = callback;
        }

        /**
         * Handler mode; every caller in this class passes create as the type, which
         * handleCreateSuccess uses for the switch-tab event and task notification.
         */
        public CreateScenarioCallback(ScenarioDetail detail, SceneCreateInfo info, List<UploadFile> uploadFileList,
                Handler handler, String createType) {
            this.handler = handler;
            this.uploadFiles = uploadFileList;
            this.detail = detail;
            this.info = info;
            this.createType = createType;
            callback = null;
        }

        @Override
        public final void onNetResponse(Response<ScenarioCreateResp> response) {
            if (response.isOK()) {
                FastLogger.info("createScenario: response OK");
                ErrInfo errInfo = response.getBody().getErrInfo();
                // Only error code 0 counts as created. Any other code takes the error branch even
                // though the HTTP response was OK.
                if (errInfo.getIntErrorCode() == 0) {
                    // Wise-scenario apps skip handleCreateSuccess. They send only the what-2
                    // message with the brief as JSON, deploy the detail, cache it under the card
                    // id plus _card and publish the template id. The consumer is never called in
                    // this branch.
                    if (AppUtils.isWiseScenario(AppUtils.getAppContext())) {
                        // AI 灵动场景
                        ScenarioBrief scenarioBrief = response.getBody().getScenario();
                        ScenarioDetail scenarioDetail = response.getBody().getScenarioDetail();
                        Message dimssMsg = obtainDismissMessage(handler);
                        dimssMsg.what = 2;
                        dimssMsg.obj = GsonUtils.toJson(scenarioBrief);
                        handler.sendMessage(dimssMsg);
                        FastLogger.info("createScenario: start syncScenarios");
                        SceneFragmentHelper.deployScenario(scenarioDetail);
                        DataStore.getInstance().putString(scenarioBrief.getScenarioCardId() + "_card",
                                GsonUtils.toJson(scenarioDetail));
                        LifeCycleBus.getInstance().publish("LCD_AI_SCENE_IS_ADDED",
                                scenarioDetail.getScenarioCard().getTemplateId());
                    } else {
                        ScenarioBrief scenarioBrief = response.getBody().getScenario();
                        ScenarioDetail scenarioDetail = response.getBody().getScenarioDetail();
                        handleCreateSuccess(scenarioBrief, scenarioDetail, uploadFiles, handler, info, createType);
                        if (callback != null) {
                            FastLogger.info("SmartHome auto create success");
                            callback.accept(scenarioDetail.getScenarioCard().getScenarioCardId());
                        }
                    }
                    // Runs after both success branches, with the created flow serialized to a
                    // string.
                    SceneCreateUpdateHelper.notifyAiLifeRefreshLocationCount(
                            GsonUtils.toString(response.getBody().getScenarioDetail().getFlow()));
                } else {
                    List<UploadFile> fileList = uploadFiles;
                    SceneCreateInfo createInfo = info;
                    String type = createType;
                    FastLogger.info("createScenario: error code {}, error msg {}", errInfo.getErrorCode(),
                            errInfo.getErrorMsg());
                    // SmartHomeAuto creations get no handler message, transaction handling or BI
                    // report here; only the consumer hears of the failure, with an empty string.
                    if (!"SmartHomeAuto".equals(createInfo.getFrom())) {
                        ScenarioDetail scenarioDetail = response.getBody().getScenarioDetail();
                        // Error 2009 hands the detail, brief, transaction id, files, create info
                        // and type to ReliabilityEnhanceHelper together with the handler, instead
                        // of sending an error message. Other codes send a what-3 message carrying
                        // the numeric code and the error text.
                        if (errInfo.getIntErrorCode() == 2009) {
                            String transitionId = response.getBody().getTransactionId();
                            ScenarioBrief scenarioBrief = response.getBody().getScenario();
                            ReliabilityData data = ReliabilityData.builder().scenarioDetail(scenarioDetail)
                                    .scenarioBrief(scenarioBrief).transactionId(transitionId).uploadFileList(fileList)
                                    .createInfo(createInfo).createType(type).build();
                            ReliabilityEnhanceHelper.handleCreateTransaction(data, handler);
                        } else {
                            Message message = obtainDismissMessage(handler);
                            message.arg1 = errInfo.getIntErrorCode();
                            message.obj = errInfo.getErrorMsg();
                            handler.sendMessage(message);
                        }
                        SubscribeBiReporter.reportSubscribe("fail", errInfo.getErrorCode(), "", createInfo);
                    }
                    if (callback != null) {
                        callback.accept("");
                    }
                }
            } else {
                // The BI report uses the HTTP status code, while the handler message carries the
                // error code parsed from the body.
                FastLogger.error("createScenario : response code {} response msg {}", response.getCode(),
                        response.getMessage());
                ErrorBody errBody = ScenarioRequestUtil.parseErrorBody(response);
                int errCode = errBody.getErrcode();
                String msg = errBody.getMessage();
                if (handler != null) {
                    Message failMsg = obtainDismissMessage(handler);
                    failMsg.arg1 = errCode;
                    failMsg.obj = msg;
                    // For error 2003 the text is replaced by the localized scene-name label
                    // followed by the title of the detail being created.
                    if (2003 == errCode) {
                        failMsg.obj = AppContext.getContext().getString(R.string.hiscenario_scene_name)
                                + detail.getScenarioCard().getTitle();
                    }

                    handler.sendMessage(failMsg);
                }
                SubscribeBiReporter.reportSubscribe("fail", String.valueOf(response.getCode()), "", info);
                if (callback != null) {
                    callback.accept("");
                }
            }
        }

        @Override
        public final void onFailure(Throwable throwable) {
            FastLogger.error("CreateScenario: onFailure");
            if (handler != null) {
                handler.sendMessage(obtainDismissMessage(handler));
                if (handler != null) {
                    Message failMsg = handler.obtainMessage();
                    failMsg.what = 106;
                    failMsg.arg1 = -1;
                    failMsg.obj = "";
                    handler.sendMessage(failMsg);
                }
                SubscribeBiReporter.reportSubscribe("fail", String.valueOf(-1), "", info);
            }
            if (callback != null) {
                callback.accept("");
            }
        }
    }

    /**
     * Asks whether to optimize the scene, and must run on the UI thread. Both buttons store the
     * checkbox state as the show tag and the answer as the sure tag, then create the scene with
     * that answer. AnalyseCallback reads these tags, so after the box is ticked later creations
     * reuse the stored answer without this dialog.
     */
    public static void showOptimizeDialog(Activity activity, ScenarioDetail detail, SceneCreateInfo info,
            List<UploadFile> uploadFiles, Handler handler) {
        View contentView = (View) FindBugs.cast(
                LayoutInflater.from(activity).inflate(R.layout.hiscenario_dialog_view_once_alert, null));
        TextView subTitle = contentView.findViewById(R.id.sub_title);
        HwCheckBox checkBox = contentView.findViewById(R.id.check_box);
        checkBox.setChecked(false);
        // The box always starts unticked, but the flag starts from the stored tag. If the user
        // never touches the box, pressing a button writes the stored value back unchanged.
        AtomicBoolean isOptimizeShowChecked = new AtomicBoolean(SpUtils.getOptimizeShowTag(activity));
        checkBox.setOnClickListener(view -> {
            isOptimizeShowChecked.set(checkBox.isChecked());
            ViewClickInstrumentation.clickOnView(view);
        });
        RelativeLayout.LayoutParams contentLayoutParams =
                new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        contentLayoutParams.addRule(17);
        subTitle.setText(AppContext.getContext().getString(R.string.hiscenario_optimize_scenario_tips));
        subTitle.setGravity(Gravity.START);
        CommonTitleDialog.Builder builder = new CommonTitleDialog.Builder(activity);
        Dialog dialog = builder
                .setButtonNegative(AppContext.getContext().getString(R.string.hiscenario_cancel),
                        (dialogi, which) -> {
                            SpUtils.saveOptimizeShowTag(activity, isOptimizeShowChecked.get());
                            SpUtils.saveOptimizeSureTag(activity, false);
                            dialogi.dismiss();
                            FgcModel.instance().create(detail, false).enqueue(new CreateScenarioCallback(
                                    detail, info, uploadFiles, handler, "create"));
                            BiUtils.getHiScenarioClick("click_optimize_cancel", "page_mine_create_scenario", "", "",
                                    "succ", "", "");
                            ViewClickInstrumentation.clickOnDialog(dialogi, which);
                        })
                .setButtonPositive(AppContext.getContext().getString(R.string.hiscenario_sure), (dialogi, which) -> {
                    SpUtils.saveOptimizeShowTag(activity, isOptimizeShowChecked.get());
                    SpUtils.saveOptimizeSureTag(activity, true);
                    dialogi.dismiss();
                    FgcModel.instance().create(detail, true).enqueue(new CreateScenarioCallback(
                            detail, info, uploadFiles, handler, "create"));
                    BiUtils.getHiScenarioClick("click_optimize_confirm", "page_mine_create_scenario", "", "", "succ",
                            "", "");
                    ViewClickInstrumentation.clickOnDialog(dialogi, which);
                })
                .setContentView(contentView)
                .build();
        // Outside touches do not dismiss the dialog, so a button choice drives the next step.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Shows the BLE-full tip, with the names from the analysis filled into its format string.
     * Confirm creates the scene without optimization; cancel sends a what-107 message and creates
     * nothing. Both buttons store the checkbox state as the no-toast tag, which AnalyseCallback
     * checks to skip this dialog next time.
     */
    public static void showBleFullDialog(List<String> bleFullNames, Activity activity, ScenarioDetail detail,
            SceneCreateInfo info, List<UploadFile> uploadFiles, Handler handler) {
        View contentView = (View) FindBugs.cast(
                LayoutInflater.from(activity).inflate(R.layout.hiscenario_dialog_view_once_alert, null));
        TextView subTitle = contentView.findViewById(R.id.sub_title);
        HwCheckBox checkBox = contentView.findViewById(R.id.check_box);
        checkBox.setChecked(false);
        // Like the optimize dialog, the box starts unticked while the flag starts from the stored
        // no-toast tag.
        AtomicBoolean isNotShowChecked = new AtomicBoolean(SpUtils.getBleFullNoToastTag(activity));
        checkBox.setOnClickListener(view -> {
            isNotShowChecked.set(checkBox.isChecked());
            ViewClickInstrumentation.clickOnView(view);
        });
        RelativeLayout.LayoutParams contentLayoutParams =
                new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        contentLayoutParams.addRule(17);
        // Formatting with Locale.ROOT only inserts the names joined by TitleParamUtil into the
        // localized template; it does not localize any numbers.
        subTitle.setText(String.format(Locale.ROOT,
                AppContext.getContext().getString(R.string.hiscenario_ble_full_create_scenario_tips),
                TitleParamUtil.getBleFullNames(bleFullNames)));
        subTitle.setGravity(Gravity.START);
        CommonTitleDialog.Builder builder = new CommonTitleDialog.Builder(activity);
        Dialog dialog = builder
                .setButtonNegative(AppContext.getContext().getString(R.string.hiscenario_cancel),
                        (dialogi, which) -> {
                            SpUtils.saveBleFullNoToastTag(activity, isNotShowChecked.get());
                            dialogi.dismiss();
                            if (handler != null) {
                                Message message = handler.obtainMessage();
                                message.what = 107;
                                handler.sendMessage(message);
                            }
                            BiUtils.getHiScenarioClick("click_ble_full_create_cancel",
                                    "page_mine_create_scenario", "", "", "succ", "", "");
                            ViewClickInstrumentation.clickOnDialog(dialogi, which);
                        })
                .setButtonPositive(AppContext.getContext().getString(R.string.hiscenario_sure), (dialogi, which) -> {
                    SpUtils.saveBleFullNoToastTag(activity, isNotShowChecked.get());
                    dialogi.dismiss();
                    FgcModel.instance().create(detail, false).enqueue(new CreateScenarioCallback(detail, info,
                            uploadFiles, handler, "create"));
                    BiUtils.getHiScenarioClick("click_ble_full_create_confirm", "page_mine_create_scenario",
                            "", "", "succ", "", "");
                    ViewClickInstrumentation.clickOnDialog(dialogi, which);
                })
                .setContentView(contentView)
                .build();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Only these three sources go through the analysis step before creation. A null or any other
     * source returns false.
     */
    public static boolean isSmartHomeCreateSource(String from) {
        return "SmartHome-create".equals(from)
                || "createSceneInScenarioPage".equals(from)
                || "fromDiscovery".equals(from);
    }

    /**
     * Takes a message from the handler's pool with what set to 3, and callers fill arg1 and obj as
     * needed. The handler must not be null.
     */
    public static Message obtainDismissMessage(Handler handler) {
        Message message = handler.obtainMessage();
        message.what = 3;
        return message;
    }

    /**
     * Changes the given detail in place before sending it, so the caller's object carries the new
     * ids and settings afterwards.
     */
    public static void createSceneFromZero(ScenarioDetail detail, SceneCreateInfo info, ArrayList<UploadFile> fileList,
            Handler handler, WeakReference<Activity> activityRef) {
        // Every trigger event and each of its nested linked events gets a fresh random UUID,
        // replacing any id already in the detail. The flow and each trigger's event list must be
        // non-null.
        for (ScenarioInfo flowInfo : detail.getFlow()) {
            for (ScenarioTriggerEvent trigger : flowInfo.getTrigger().getEvents()) {
                trigger.setEventId(UUID.randomUUID().toString());
                if (trigger.getEvents() != null && trigger.getEvents().size() > 0) {
                    for (ScenarioTriggerEvent linkEvent : trigger.getEvents()) {
                        linkEvent.setEventId(UUID.randomUUID().toString());
                    }
                }
            }
        }
        int type = detail.getScenarioCard().getType();
        detail.getScenarioCard().setAuthor("self");
        ScenarioCardSetting setting = detail.getScenarioCard().getSettings();
        // A missing settings object is created and attached first, so the setters below always
        // have a target.
        if (setting == null) {
            detail.getScenarioCard().setSettings(new ScenarioCardSetting());
            setting = detail.getScenarioCard().getSettings();
        }
        // Only card types 0 and 1 get quick menu 1; other types keep their existing value.
        if (type == 0 || type == 1) {
            setting.setQuickMenu(1);
        }
        setting.setSupportFormat(true);
        // The home id is taken from the scene itself through SceneFragmentHelper.
        setting.setDevicesBelongHomeId(SceneFragmentHelper.getHomeIdFromScene(detail));
        detail.getScenarioCard().setEnabled(true);
        detail.getScenarioCard().setOrder(1);
        // The show flag is 1 only for the SmartHome-NFC source and empty otherwise.
        detail.getScenarioCard().setShowFlag(
                "SmartHome-NFC".equals(info.getFrom()) ? "1" : "");
        FastLogger.info("createSceneFromZero request cloud");
        // Only the sources listed in isSmartHomeCreateSource get analysed first. All others create
        // directly without optimization.
        if (isSmartHomeCreateSource(info.getFrom())) {
            FgcModel.instance().analyse(detail).enqueue(new AnalyseCallback(
                    detail, info, fileList, handler, activityRef));
        } else {
            FgcModel.instance().create(detail, false).enqueue(new CreateScenarioCallback(
                    detail, info, fileList, handler, "create"));
        }
    }

    /**
     * Applies a successful creation locally: repository, bus events, deployment, cache, task
     * notification and BI. A non-empty upload list requires a non-null handler.
     */
    public static void handleCreateSuccess(ScenarioBrief scenarioBrief, ScenarioDetail scenarioDetail,
            List<UploadFile> uploadFileList, Handler handler, SceneCreateInfo info, String createType) {
        // Tab 701 turns off the novice tab flag.
        if ("701".equals(scenarioDetail.getScenarioCard().getTabId())) {
            SpUtils.setShowNoviceTab(false);
        }
        // The brief is always added to the repository. SmartHome sources also insert it at the
        // head of the repository's brief list and upload that order, while other sources publish
        // ADD_ONE_BRIEF instead.
        ScenarioRepository.INSTANCE.add(scenarioBrief);
        CardNewTipUtil.saveScenarioCardTips(scenarioBrief.getScenarioCardId());
        if ("SmartHomeAuto".equals(info.getFrom()) || "SmartHome-create".equals(info.getFrom())) {
            List<ScenarioBrief> cardBriefList = ScenarioRepository.INSTANCE.getBriefs();
            cardBriefList.add(0, scenarioBrief);
            ScenarioRequestUtil.updateScenarioOrder(cardBriefList, null);
        } else {
            LifeCycleBus.getInstance().publish("ADD_ONE_BRIEF", scenarioBrief);
        }

        // Only the create type publishes ADD_SCENARIO_SWITCH_TAB; consumer mode, which has a null
        // type, does not.
        if (Objects.equals(createType, "create")) {
            LifeCycleBus.getInstance().publish("ADD_SCENARIO_SWITCH_TAB", null);
        }
        FastLogger.info("sendUpLoadMessage method upLoadFile begin");
        // Upload files trigger a what-4 message carrying the new card id. It is sent before the
        // what-2 message that carries the brief as JSON.
        if (CollectionUtils.isNotEmpty(uploadFileList)) {
            FastLogger.info("sendUpLoadMessage method fileList not null");
            Message msg = Message.obtain();
            msg.what = 4;
            msg.obj = scenarioBrief.getScenarioCardId();
            handler.sendMessage(msg);
        }
        if (handler != null) {
            Message dimssMsg = handler.obtainMessage();
            dimssMsg.what = 2;
            dimssMsg.obj = GsonUtils.toJson(scenarioBrief);
            handler.sendMessage(dimssMsg);
        }
        FastLogger.info("createScenario: start syncScenarios");
        SceneFragmentHelper.deployScenario(scenarioDetail);
        // The full detail is cached as JSON under the card id plus _card, the same key the
        // wise-scenario branch uses.
        DataStore.getInstance().putString(scenarioBrief.getScenarioCardId() + "_card",
                GsonUtils.toJson(scenarioDetail));
        // The create type reports onSceneCreated. The discover type reports onSceneAdded with the
        // theme id for theme or theme-list sources, and with the card id otherwise. Any other type
        // notifies nothing.
        TaskNotify taskNotify = HiScenario.INSTANCE.getTaskNotify();
        if (taskNotify == null) {
            FastLogger.error("L-Points notify: taskNotify is null");
        } else {
            if ("create".equals(createType)) {
                FastLogger.info("L-Points notify: scene created");
                taskNotify.onSceneCreated();
            } else if ("discover".equals(createType)) {
                String cardId;
                if (info.isFromTheme() || info.isFromThemeListCard()) {
                    FastLogger.info("L-Points notify: scene added from theme");
                    cardId = info.getThemeId();
                } else {
                    FastLogger.info("L-Points notify: scene added");
                    cardId = scenarioDetail.getScenarioCard().getScenarioCardId();
                }
                taskNotify.onSceneAdded(cardId);
            }
        }
        // Scenes created from the SmartHome-NFC source also pass their detail to
        // notifyScenarioInfo.
        if ("SmartHome-NFC".equals(info.getFrom())
                && "create".equals(createType)) {
            SceneFragmentHelper.notifyScenarioInfo(scenarioDetail);
        }
        if (AppUtils.isWiseScenario(AppUtils.getAppContext())) {
            LifeCycleBus.getInstance().publish("LCD_AI_SCENE_IS_ADDED", scenarioDetail.getScenarioCard().getTemplateId());
        }
        // A success report uses code 200 and the new card id.
        SubscribeBiReporter.reportSubscribe("succ", "200", scenarioDetail.getScenarioCard().getScenarioCardId(), info);
    }
}
