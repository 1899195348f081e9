/*
 * Drives the client side of cloud scene creation and modification, where the cloud may answer at
 * once or deliver later under a transaction id. The handle*Transaction methods post a handler
 * message that marks the result as final or pending. The on* methods react to those messages: they
 * close the dialog and progress bar, reset the retry counter, and forward the result or a 202
 * error message. While a result is pending, the waiting methods show the dialog and schedule a
 * status query 2 seconds later, and the query's response posts the next message. Two static
 * counters, one for creation and one for modification, are shared by every caller in the process.
 */
package com.huawei.hiscenario.util;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.huawei.hiscenario.ScenarioCreateHelper;
import com.huawei.hiscenario.bean.scene.ReliabilityData;
import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.dialog.CommonProcessingDialog;
import com.huawei.hiscenario.common.file.SecurityUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.LifeCycleBus;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.ScenarioRequestUtil;
import com.huawei.hiscenario.repository.SceneUpdateProxy;
import com.huawei.hiscenario.service.bean.scene.ErrorBody;
import com.huawei.hiscenario.service.bean.scene.ScenarioDetail;
import com.huawei.hiscenario.service.bean.scene.ScenarioUpdateResp;
import com.huawei.hiscenario.service.fgc.FgcModel;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hms.network.httpclient.Response;
import com.huawei.uikit.hwprogressbar.widget.HwProgressBar;

import java.util.HashMap;
import java.util.Objects;

public class ReliabilityEnhanceHelper {
    /**
     * Number of wait rounds for the current creation. It goes up by one each pending round and
     * returns to 0 on success, on failure or when the wait gives up.
     */
    private static int sceneCreateRetryTimes;
    /**
     * Modification counterpart of sceneCreateRetryTimes, with the same reset points.
     */
    private static int sceneModificationRetryTimes;

    /**
     * Hands the finished creation's brief, detail, upload list, create info and type to
     * ScenarioCreateHelper, together with the same handler.
     */
    private static void handleCreate(ReliabilityData reliabilityData, Handler handler) {
        ScenarioCreateHelper.handleCreateSuccess(reliabilityData.getScenarioBrief(), reliabilityData.getScenarioDetail(),
            reliabilityData.getUploadFileList(), handler, reliabilityData.getCreateInfo(), reliabilityData.getCreateType());
    }

    /**
     * Reports a creation failure as what=202 with the error code in arg1. The handler must be
     * non-null, because it is used directly here.
     */
    private static void handleCreateFail(Handler handler, int msg) {
        Message message = handler.obtainMessage();
        message.what = 202;
        message.arg1 = msg;
        handler.sendMessage(message);
    }

    /**
     * An empty transaction id means the cloud returned a final result, so what=104 is posted.
     * Otherwise delivery is still under way and what=105 marks it as pending. Both messages carry
     * arg1 -1, while results from the query path carry 200.
     */
    public static void handleCreateTransaction(ReliabilityData reliabilityData, Handler handler) {
        FastLogger.info("handle scene create transaction");
        String transactionId = reliabilityData.getTransactionId();
        if (TextUtils.isEmpty(transactionId)) {
            handleMessage(104, -1, reliabilityData, handler);
        } else {
            handleMessage(105, -1, reliabilityData, handler);
            FastLogger.info("{} transactionId = {}", "SCENE_CREATING_MSG_TYPE", transactionId);
        }
    }

    /**
     * Builds and sends the message only when a handler exists. With a null handler the result is
     * dropped without any log.
     */
    private static void handleMessage(int what, int arg1, Object obj, Handler handler) {
        if (null != handler) {
            Message message = handler.obtainMessage();
            message.what = what;
            message.arg1 = arg1;
            message.obj = obj;
            handler.sendMessage(message);
        }
    }

    /**
     * Wraps the stored detail in a ScenarioUpdateResp and passes it to SceneUpdateProxy with the
     * smart-home refresh flag and the card version.
     */
    private static void handleUpdate(ReliabilityData reliabilityData, Handler handler) {
        SceneUpdateProxy.onUpdateScenarioSuccess(ScenarioUpdateResp.builder().scenario(reliabilityData.getScenarioDetail()).build(), 0, reliabilityData.getScenarioDetail(),
            handler, reliabilityData.isNeedNotifySmartHomeRefresh(),reliabilityData.getCardVersion());
    }

    /**
     * Same what=202 report as handleCreateFail, but a null handler is tolerated here.
     */
    private static void handleUpdateFail(Handler handler, int messageCode) {
        if (null != handler) {
            Message message = handler.obtainMessage();
            message.what = 202;
            message.arg1 = messageCode;
            handler.sendMessage(message);
        }
    }

    /**
     * Same split as for creation. An empty id posts what=101 as final and also publishes the card
     * id on the scenario-edit event. A non-empty id posts what=102 as pending. The edit event is
     * skipped when the detail or its card is missing.
     */
    public static void handleUpdateTransaction(ReliabilityData reliabilityData, Handler handler) {
        FastLogger.info("handle scene update transaction");
        String transactionId = reliabilityData.getTransactionId();
        if (TextUtils.isEmpty(transactionId)) {
            handleMessage(101, -1, reliabilityData, handler);
            if (isScenarioCardNotNull(reliabilityData.getScenarioDetail())) {
                LifeCycleBus.getInstance().publish("EventBusConst_SCENARIO_EDIT", reliabilityData.getScenarioDetail().getScenarioCard().getScenarioCardId());
            }
        } else {
            handleMessage(102, -1, reliabilityData, handler);
            FastLogger.info("{} transactionId = {}", "SCENE_CREATING_MSG_TYPE", transactionId);
        }
    }

    private static void initCreateRetryTimes() {
        sceneCreateRetryTimes = 0;
    }

    private static void initModifyRetryTimes() {
        sceneModificationRetryTimes = 0;
    }

    /**
     * Guards the repeated getScenarioDetail().getScenarioCard() chains below against null at
     * either level.
     */
    private static boolean isScenarioCardNotNull(ScenarioDetail scenarioDetail) {
        return scenarioDetail != null && scenarioDetail.getScenarioCard() != null;
    }

    /**
     * Clears the waiting UI before reporting. It dismisses the dialog if visible (the dialog must
     * be non-null here), resets the creation counter so the next attempt starts from zero, and
     * hides the progress bar. Code 4006 also shows an offline toast and 2010 is only logged. Every
     * code is then forwarded as what=202.
     */
    public static void onSceneCreateFailed(@NonNull Message message, CommonProcessingDialog commonProcessingDialog,
            HwProgressBar finalView, final Handler handler) {
        FastLogger.info("handle {}", "SCENE_CREATE_FAILED_MSG_TYPE");
        if (commonProcessingDialog.isVisible()) {
            commonProcessingDialog.dismissAllowingStateLoss();
        }
        initCreateRetryTimes();
        viewEndCreate(finalView);
        int errorRes = message.arg1;
        if (errorRes == 4006) {
            FastLogger.error("errorCode is {}, create scene failed, host or router is offline.",
                errorRes);
            ToastHelper.showToast(AppContext.getContext().getString(R.string.hiscenario_create_central_device_offline));
        } else if (errorRes == 2010) {
            FastLogger.error("errorCode = {}, deliver scenario time out", errorRes);
        }
        handleCreateFail(handler, errorRes);
    }

    /**
     * Does the same teardown as the failure path, then expects message.obj to hold the
     * ReliabilityData. If it is null, only an error is logged and no result is forwarded.
     */
    public static void onSceneCreateSuccess(@NonNull Message message, CommonProcessingDialog commonProcessingDialog,
            HwProgressBar finalView, final Handler handler) {
        FastLogger.info("handle {}", "SCENE_CREATE_SUCCESS_MSG_TYPE");
        if (commonProcessingDialog.isVisible()) {
            commonProcessingDialog.dismissAllowingStateLoss();
        }
        initCreateRetryTimes();
        viewEndCreate(finalView);
        ReliabilityData reliabilityData = FindBugs.cast(message.obj);
        if (reliabilityData == null) {
            FastLogger.error("handleCreate reliabilityData is null");
            return;
        }
        handleCreate(reliabilityData, handler);
    }

    /**
     * Starts another wait round from a pending-creation message. message.obj must hold a
     * ReliabilityData, because the wait round reads its detail directly.
     */
    public static void onSceneCreating(@NonNull Message message, FragmentManager fragmentManager, CommonProcessingDialog processingDialog,
            final Handler handler) {
        FastLogger.info("handle {}", "SCENE_CREATING_MSG_TYPE");
        ReliabilityData reliabilityData = FindBugs.cast(message.obj);
        waitingForCreationFinish(reliabilityData, fragmentManager, processingDialog, handler);
    }

    /**
     * Update counterpart of onSceneCreateFailed, except that the dialog may be null here.
     * message.obj is never read, so this works whether obj is an error message or a transaction
     * id.
     */
    public static void onSceneModifyFailed(@NonNull Message message, CommonProcessingDialog commonProcessingDialog,
            HwProgressBar finalView, final Handler handler) {
        FastLogger.info("handle {}", "SCENE_MODIFY_FAILED_MSG_TYPE");
        if (null != commonProcessingDialog && commonProcessingDialog.isVisible()) {
            commonProcessingDialog.dismissAllowingStateLoss();
        }
        initModifyRetryTimes();
        viewEndCreate(finalView);
        int errorRes = message.arg1;
        if (errorRes == 4006) {
            FastLogger.error("errorCode is {},modify scene failed, host or router is offline. ",
                errorRes);
            ToastHelper.showToast(AppContext.getContext().getString(R.string.hiscenario_modify_central_device_offline));
        } else if (errorRes == 2010) {
            FastLogger.error("errorCode = {}, deliver scenario time out", errorRes);
        }
        handleUpdateFail(handler, errorRes);
    }

    /**
     * Update counterpart of onSceneCreateSuccess; here the dialog may be null.
     */
    public static void onSceneModifySuccess(@NonNull Message message, CommonProcessingDialog commonProcessingDialog,
            HwProgressBar finalView, final Handler handler) {
        FastLogger.info("handle {}", "SCENE_MODIFY_SUCCESS_MSG_TYPE");
        if (null != commonProcessingDialog && commonProcessingDialog.isVisible()) {
            commonProcessingDialog.dismissAllowingStateLoss();
        }
        initModifyRetryTimes();
        viewEndCreate(finalView);
        ReliabilityData reliabilityData = FindBugs.cast(message.obj);
        if (reliabilityData == null) {
            FastLogger.error("handleUpdate reliabilityData is null");
            return;
        }
        handleUpdate(reliabilityData, handler);
    }

    /**
     * Starts another modification wait round. message.obj must hold a ReliabilityData.
     */
    public static void onSceneModifying(@NonNull Message message, FragmentManager fragmentManager, CommonProcessingDialog commonProcessingDialog,
            final Handler handler) {
        FastLogger.info("handle {}", "SCENE_MODIFYING_MSG_TYPE");
        ReliabilityData reliabilityData = FindBugs.cast(message.obj);
        waitingForModificationFinish(reliabilityData, fragmentManager, commonProcessingDialog, handler);
    }

    /**
     * Asks the cloud for the transaction's outcome and turns the response into the next handler
     * message. An option of "UPDATE" selects the modification codes 101/102/103; any other value
     * selects the creation codes 104/105/106.
     */
    private static void queryProcessResultByTransactionId(ReliabilityData reliabilityData, Handler handler, final String option) {
        if (null == reliabilityData) {
            FastLogger.error("reliabilityData is empty, queryProcessResultByTransactionId failed");
            return;
        }
        final String transactionId = reliabilityData.getTransactionId();
        if (TextUtils.isEmpty(transactionId)) {
            FastLogger.error("transactionId is empty, queryProcessResultByTransactionId failed");
            return;
        }
        FgcModel.instance().queryProcessResultByTransactionId(transactionId).enqueue(new NetResultCallback<ScenarioDetail>() {
            @Override
            public void onNetResponse(Response<ScenarioDetail> response) {
                // On an OK response, the returned detail replaces the stored one and a final
                // result is posted with arg1 200.
                if (response.isOK()) {
                    ScenarioDetail scenarioDetail = response.getBody();
                    FastLogger.info("query process result by transactionId : response OK, transactionId = {}", transactionId);
                    reliabilityData.setScenarioDetail(scenarioDetail);
                    if (Objects.equals(option, "UPDATE")) {
                        handleMessage(101, 200, reliabilityData, handler);
                        if (isScenarioCardNotNull(reliabilityData.getScenarioDetail())) {
                            LifeCycleBus.getInstance().publish("EventBusConst_SCENARIO_EDIT", reliabilityData.getScenarioDetail().getScenarioCard().getScenarioCardId());
                        }
                    } else {
                        handleMessage(104, 200, reliabilityData, handler);
                    }
                } else {
                    // HTTP 202 means delivery is still in progress, so the pending code (102 or
                    // 105) is posted again with the same data.
                    if (response.getCode() == 202) {
                        if (Objects.equals(option, "UPDATE")) {
                            handleMessage(102, -1, reliabilityData, handler);
                        } else {
                            handleMessage(105, -1, reliabilityData, handler);
                        }
                        FastLogger.warn("scenario is delivering, code = {}", response.getCode());
                    } else {
                        FastLogger.error("query status by transactionId is not OK, Code = {}, message ={}",
                                response.getCode(), response.getMessage());
                        // Any other status is terminal. The parsed error code goes in arg1 and the
                        // error message string goes in obj, so receivers of 103/106 do not get a
                        // ReliabilityData in obj.
                        ErrorBody errorBody = ScenarioRequestUtil.parseErrorBody(response);
                        if (Objects.equals(option, "UPDATE")) {
                            handleMessage(103, errorBody.getErrcode(), errorBody.getMessage(), handler);
                            // For an update, listeners get the edit event and then a failure map
                            // for this card with errorCode -1.
                            if (isScenarioCardNotNull(reliabilityData.getScenarioDetail())) {
                                LifeCycleBus.getInstance().publish("EventBusConst_SCENARIO_EDIT", reliabilityData.getScenarioDetail().getScenarioCard().getScenarioCardId());
                                HashMap<String, Object> map = new HashMap<>();
                                map.put("scenarioId", reliabilityData.getScenarioDetail().getScenarioCard().getScenarioCardId());
                                map.put("errorCode", -1);
                                LifeCycleBus.getInstance().publish("EventBusConst_TOGGLE_SWITCH_OR_TITLE_UPDATE_FAILURE", map);
                            }
                        } else {
                            handleMessage(106, errorBody.getErrcode(), errorBody.getMessage(), handler);
                        }
                        FastLogger.error("deliver failed, transactionId is expired, errorCode = {}", errorBody.getErrcode());
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // A transport failure posts the same terminal codes with arg1 -1, but here obj is
                // the transaction id string.
                if (Objects.equals(option, "UPDATE")) {
                    handleMessage(103, -1, transactionId, handler);
                    if (isScenarioCardNotNull(reliabilityData.getScenarioDetail())) {
                        LifeCycleBus.getInstance().publish("EventBusConst_SCENARIO_EDIT", reliabilityData.getScenarioDetail().getScenarioCard().getScenarioCardId());
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("scenarioId", reliabilityData.getScenarioDetail().getScenarioCard().getScenarioCardId());
                        map.put("errorCode", -1);
                        LifeCycleBus.getInstance().publish("EventBusConst_TOGGLE_SWITCH_OR_TITLE_UPDATE_FAILURE", map);
                    }
                } else {
                    handleMessage(106, -1, transactionId, handler);
                }
            }
        });
    }

    private static void showProcessingDialog(CommonProcessingDialog commonProcessingDialog, FragmentManager fragmentManager) {
        // Shows the dialog only once per wait. It must not be visible or added yet, the fragment
        // manager must not have saved its state (show would throw after that), and the processing
        // flag must be clear. Setting the flag keeps later rounds from showing it again, and
        // nothing in this class clears the flag.
        if (commonProcessingDialog != null && !commonProcessingDialog.isVisible()
                && !commonProcessingDialog.isAdded()
                && !fragmentManager.isStateSaved()
                && !commonProcessingDialog.processing) {
            commonProcessingDialog.show(fragmentManager, "CommonProcessingDialog");
            commonProcessingDialog.processing = true;
        }
    }

    /**
     * Hides the progress bar and publishes 0 on sceneCreateProgress. A null view skips both steps.
     */
    private static void viewEndCreate(HwProgressBar finalView) {
        if (finalView == null) {
            return;
        }
        finalView.setVisibility(View.INVISIBLE);
        LifeCycleBus.getInstance().publish("sceneCreateProgress", 0);
    }

    private static void waitingForCreationFinish(ReliabilityData reliabilityData,
            FragmentManager fragmentManager,
            CommonProcessingDialog commonProcessingDialog,
            Handler handler) {
        showProcessingDialog(commonProcessingDialog, fragmentManager);
        sceneCreateRetryTimes++;
        FastLogger.info("scenarioId = {} is creating by cloud, waiting for finish",
                isScenarioCardNotNull(reliabilityData.getScenarioDetail()) ?
                        SecurityUtils.fuzzyData(reliabilityData.getScenarioDetail().getScenarioCard().getScenarioCardId()) : "");
        // Rounds 1 to 6 each schedule a query, and round 7 (7 > 6) gives up. That allows at most 6
        // queries, about 12 s of delay in all. Giving up sends no handler message; the user sees a
        // toast and the counter is reset.
        if (sceneCreateRetryTimes > 6) {
            FastLogger.error("Already retry 6 times, create failed.");
            if (commonProcessingDialog != null && commonProcessingDialog.isVisible()) {
                commonProcessingDialog.dismissAllowingStateLoss();
            }
            ToastHelper.showToast(R.string.hiscenario_create_scenario_failure);
            initCreateRetryTimes();
            return;
        }
        // The query runs on the handler's thread after 2000 ms. Its outcome arrives as a new
        // handler message, not as a return value.
        handler.postDelayed(() -> queryProcessResultByTransactionId(reliabilityData, handler, "CREATE"), 2000L);
    }

    private static void waitingForModificationFinish(ReliabilityData reliabilityData,
            FragmentManager fragmentManager,
            CommonProcessingDialog commonProcessingDialog,
            Handler handler) {
        // The counter is incremented before the dialog is shown, the reverse of the creation
        // order; the limit is the same.
        sceneModificationRetryTimes++;
        showProcessingDialog(commonProcessingDialog, fragmentManager);
        FastLogger.info("scenarioId = {} is modifying by cloud, waiting for finish",
                isScenarioCardNotNull(reliabilityData.getScenarioDetail()) ?
                        SecurityUtils.fuzzyData(reliabilityData.getScenarioDetail().getScenarioCard().getScenarioCardId()) : "");
        if (sceneModificationRetryTimes > 6) {
            FastLogger.error("already retry 6 times, modify failed.");
            if (commonProcessingDialog != null && commonProcessingDialog.isVisible()) {
                commonProcessingDialog.dismissAllowingStateLoss();
            }
            ToastHelper.showToast(R.string.hiscenario_modify_scenario_failure);
            initModifyRetryTimes();
            // Giving up on a modification also sends the edit event and a failure map with
            // errorCode -1 for the card, when one is present.
            if (isScenarioCardNotNull(reliabilityData.getScenarioDetail())) {
                LifeCycleBus.getInstance().publish("EventBusConst_SCENARIO_EDIT", reliabilityData.getScenarioDetail().getScenarioCard().getScenarioCardId());
                HashMap<String, Object> map = new HashMap<>();
                map.put("scenarioId", reliabilityData.getScenarioDetail().getScenarioCard().getScenarioCardId());
                map.put("errorCode", -1);
                LifeCycleBus.getInstance().publish("EventBusConst_TOGGLE_SWITCH_OR_TITLE_UPDATE_FAILURE", map);
            }
            return;
        }
        // The query is scheduled only when the detail has a scenario card. Without one, this round
        // ends with no further message and the counter keeps its value.
        if (isScenarioCardNotNull(reliabilityData.getScenarioDetail())) {
            handler.postDelayed(() -> queryProcessResultByTransactionId(reliabilityData, handler, "UPDATE"), 2000L);
        }
    }
}
