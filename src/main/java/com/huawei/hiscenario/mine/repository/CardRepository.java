/*
 * Sends an edited scenario to the cloud and reports the outcome to an Android Handler as Message
 * codes: 203 for success, 202 for errors, and 103 together with 202 on a transport failure.
 * deployScenario is the shared entry point. It may first request a rhythm configuration from
 * MusicLightService, then doDeployScenario picks an FgcModel update endpoint and attaches an
 * UpdateSceneCallBack. On success that callback caches the detail in DataStore, refreshes the
 * cached brief and notifies other screens. updateScenarioByDtl and updateScenarioStatus first
 * fetch the server copy with searchDetail, then call deployScenario. updateOrder sends the list
 * order independently.
 */
package com.huawei.hiscenario.mine.repository;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.bean.scene.ReliabilityData;
import com.huawei.hiscenario.callbacks.EnableScenarioCallback;
import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.code.HiScenarioCode;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.jdk8.OptionalX;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.storage.DataStore;
import com.huawei.hiscenario.common.util.LifeCycleBus;
import com.huawei.hiscenario.common.util.WiFiUtil;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.helper.SceneFragmentHelper;
import com.huawei.hiscenario.detail.helper.TitleParamUtil;
import com.huawei.hiscenario.mine.utils.ScenarioUtil;
import com.huawei.hiscenario.o0OO;
import com.huawei.hiscenario.oOOoOOO0;
import com.huawei.hiscenario.service.bean.scene.ErrInfo;
import com.huawei.hiscenario.service.bean.scene.ErrorBody;
import com.huawei.hiscenario.service.bean.scene.ScenarioAction;
import com.huawei.hiscenario.service.bean.scene.ScenarioBrief;
import com.huawei.hiscenario.service.bean.scene.ScenarioCard;
import com.huawei.hiscenario.service.bean.scene.ScenarioDetail;
import com.huawei.hiscenario.service.bean.scene.ScenarioOrderReq;
import com.huawei.hiscenario.service.bean.scene.ScenarioUpdateResp;
import com.huawei.hiscenario.service.common.hianalytics.BiUtils;
import com.huawei.hiscenario.service.common.util.ScenarioOperUtil;
import com.huawei.hiscenario.service.fgc.FgcModel;
import com.huawei.hiscenario.service.network.MusicLightService;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hiscenario.service.network.NetworkService;
import com.huawei.hiscenario.smarthome.helper.AiLifeHomeSceneHelper;
import com.huawei.hiscenario.util.FGCUtils;
import com.huawei.hiscenario.util.ReliabilityEnhanceHelper;
import com.huawei.hiscenario.util.ToastHelper;
import com.huawei.hms.network.httpclient.Response;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Objects;

/**
 * 卡片仓库：封装卡片仓库相关操作。
 */
public class CardRepository {
    /**
     * 执行场景下发操作
     *
     * @param scenarioDetail 场景详情
     * @param scenarioCardId 卡片id
     * @param handler 消息处理器
     * @param needNotifySmartHomeRefresh 是否需要通知智慧生活刷新首页
     */
    public static void deployScenario(ScenarioDetail scenarioDetail, String scenarioCardId,
        Handler handler, boolean needNotifySmartHomeRefresh) {
        // When oOOoOOO0.a returns null, the detail is deployed at once. Otherwise rhythm
        // generation runs first, and generateRhythmAndDeploy looks the action up again itself.
        ScenarioAction musicLightAction = oOOoOOO0.a(scenarioDetail);
        if (Objects.isNull(musicLightAction)) {
            doDeployScenario(scenarioDetail, scenarioCardId, handler, needNotifySmartHomeRefresh);
        } else {
            generateRhythmAndDeploy(scenarioDetail, scenarioCardId, handler, needNotifySmartHomeRefresh);
        }
    }

    /**
     * Every deploy path ends here, including the fallbacks after a rhythm request fails. Each
     * request gets a fresh UpdateSceneCallBack that carries the caller's handler and refresh flag.
     */
    private static void doDeployScenario(ScenarioDetail scenarioDetail, String scenarioCardId,
        Handler handler, boolean needNotifySmartHomeRefresh) {
        FastLogger.debug("start to update scenario");
        TitleParamUtil.checkAppBubbleIdAction(scenarioDetail);
        // The version is read before the request is enqueued. The callback then stores this
        // captured value, not whatever FgcModel holds when the response arrives.
        int cardVersion = FgcModel.instance().getCardVersion();
        // When o0OO.a accepts the card settings, the request goes to one of the AiHome endpoints.
        // The detail-screen variant is used only when a handler exists, and it is tagged "detail".
        // All other cards go through the plain update call.
        if (o0OO.a(scenarioDetail.getScenarioCard().getSettings())) {
            if (handler == null) {
                // handler is null on this branch, so passing null explicitly gives the callback
                // the same value. That callback then sends no handler messages at all.
                FgcModel.instance().updateAiHome(scenarioDetail, scenarioCardId).enqueue(
                    new UpdateSceneCallBack(scenarioDetail, scenarioCardId, null,
                        cardVersion, needNotifySmartHomeRefresh));
            } else {
                FgcModel.instance().updateAiHomeForDetail(scenarioDetail, scenarioCardId, "detail").enqueue(
                    new UpdateSceneCallBack(scenarioDetail, scenarioCardId, handler,
                        cardVersion, needNotifySmartHomeRefresh));
            }
        } else {
            FgcModel.instance().update(scenarioDetail, scenarioCardId).enqueue(
                new UpdateSceneCallBack(scenarioDetail, scenarioCardId, handler,
                    cardVersion, needNotifySmartHomeRefresh));
        }
    }

    /**
     * This method has to run asynchronously. The scene is deployed only after the rhythm request
     * finishes, whether it succeeds or fails, so exactly one deploy follows each call.
     */
    private static void generateRhythmAndDeploy(ScenarioDetail scenarioDetail, String scenarioCardId,
        Handler handler, boolean needNotifySmartHomeRefresh) {
        ScenarioAction musicLightAction = oOOoOOO0.a(scenarioDetail);
        // A null configuration means there is nothing to generate. The scene is deployed at once,
        // and the early return keeps the network branch from running.
        JsonObject rhythmConf = oOOoOOO0.a(musicLightAction, scenarioCardId);
        if (Objects.isNull(rhythmConf)) {
            doDeployScenario(scenarioDetail, scenarioCardId, handler, needNotifySmartHomeRefresh);
            return;
        }
        MusicLightService.proxy().generateRhythmConf(rhythmConf)
            .enqueue(new NetResultCallback<JsonObject>() {
                @Override
                public void onNetResponse(Response<JsonObject> response) {
                    if (response.isOK()) {
                        // The generated rhythm body is handed back to oOOoOOO0.a together with the
                        // action before the deploy that follows.
                        oOOoOOO0.a(musicLightAction, response.getBody());
                    } else {
                        FastLogger.error("generate rhythmConf failed, code={}, message={}",
                            response.getCode(), response.getMessage());
                    }
                    // Deployment goes ahead whether or not rhythm generation succeeded, so a
                    // failed rhythm request still saves the scene with the action unchanged. A
                    // transport failure in onFailure deploys the scene the same way.
                    doDeployScenario(scenarioDetail, scenarioCardId, handler, needNotifySmartHomeRefresh);
                }

                @Override
                public void onFailure(Throwable throwable) {
                    FastLogger.error("generate rhythmConf failed");
                    doDeployScenario(scenarioDetail, scenarioCardId, handler, needNotifySmartHomeRefresh);
                }
            });
    }

    /**
     * This method does nothing when handler is null. Callers without a screen, such as
     * updateScenarioStatus, receive no messages this way.
     */
    private static void handleMessage(int what, int arg1, Object obj, Handler handler) {
        if (null != handler) {
            final Message message = handler.obtainMessage();
            message.what = what;
            message.arg1 = arg1;
            message.obj = obj;
            handler.sendMessage(message);
        }
    }

    /**
     * This class keeps the request's context: the sent detail, the card id, the handler, the
     * version captured before sending and the refresh flag. A response therefore never has to
     * consult shared state. The detail field is read only to build the localized message for error
     * 2003.
     */
    public static class UpdateSceneCallBack extends NetResultCallback<ScenarioUpdateResp> {
        private ScenarioDetail scenarioDetail;
        private int oldCardVersion;
        private Handler handler;
        private boolean needNotifySmartHomeRefresh;
        private String scenarioCardId;

        public UpdateSceneCallBack(ScenarioDetail scenarioDetail, String scenarioCardId, Handler handler,
                int oldCardVersion, boolean needNotifySmartHomeRefresh) {
            this.scenarioDetail = scenarioDetail;
            this.scenarioCardId = scenarioCardId;
            this.handler = handler;
            this.oldCardVersion = oldCardVersion;
            this.needNotifySmartHomeRefresh = needNotifySmartHomeRefresh;
        }

        @Override
        public void onNetResponse(Response<ScenarioUpdateResp> response) {
            // An HTTP OK response can still carry a failure. The integer code in the body's
            // ErrInfo decides the outcome.
            if (response.isOK()) {
                FastLogger.info("updateScenario : response OK");
                ErrInfo errInfo = response.getBody().getErrInfo();
                FastLogger.info("updateScenario : error code {} error msg {}",
                        errInfo.getErrorCode(), errInfo.getErrorMsg());
                int errorCode = errInfo.getIntErrorCode();
                ScenarioDetail body = response.getBody().getScenario();
                // Both 0 and 1000 take the success path and cache the returned scene.
                // handleUpdateSuccess then sends 203 for 0, and 202 with arg1 1000 for 1000.
                if (errorCode == 0 || 1000 == errorCode) {
                    handleUpdateSuccess(response.getBody(), errorCode, body, handler,
                            needNotifySmartHomeRefresh, oldCardVersion);
                } else {
                    ScenarioDetail scenarioDetail = response.getBody().getScenario();
                    String transactionId = response.getBody().getTransactionId();
                    // This bundles the server transaction id, the captured card version, the
                    // returned detail and the refresh flag. Only the 2009 branch below reads it.
                    ReliabilityData data = ReliabilityData.builder()
                            .transactionId(transactionId)
                            .cardVersion(oldCardVersion)
                            .scenarioDetail(scenarioDetail)
                            .needNotifySmartHomeRefresh(needNotifySmartHomeRefresh)
                            .build();

                    // Code 2009 is handed to ReliabilityEnhanceHelper together with the handler,
                    // and no direct 202 is sent here. Any other code, for example 2005, produces
                    // what 202, arg1 2005 and the server's message as obj. Both branches record
                    // the same failure event.
                    if (errorCode == 2009) {
                        ReliabilityEnhanceHelper.handleUpdateTransaction(data, handler);
                        BiUtils.saveEditCardDetail(BiUtils.getTraceId(),
                                "fail",
                                errInfo.getErrorCode(),
                                scenarioCardId);
                    } else {
                        handleMessage(202, errorCode, errInfo.getErrorMsg(), handler);
                        BiUtils.saveEditCardDetail(BiUtils.getTraceId(),
                                "fail",
                                errInfo.getErrorCode(),
                                scenarioCardId);
                    }
                }
            } else {
                // The analytics event records the HTTP status code. The handler message carries
                // the errcode parsed from the error body instead.
                BiUtils.saveEditCardDetail(BiUtils.getTraceId(), "fail", String.valueOf(response.getCode()),
                    scenarioCardId);
                FastLogger.error("updateScenario : response code {} response msg {}", response.getCode(),
                    response.getMessage());
                // Without a readable error body the handler receives what 202 with arg1 -1 and an
                // empty message. A body that is not valid ErrorBody JSON is reported the same
                // way.
                String errorBody = response.getErrorBody().string();
                // These defaults apply when the body is empty. They also survive a parse failure,
                // because the assignments sit after the fromJson call inside the try block.
                int errorCode = -1;
                String errorMsg = "";
                if (!TextUtils.isEmpty(errorBody)) {
                    ErrorBody errorInfo;
                    try {
                        errorInfo = GsonUtils.fromJson(errorBody, ErrorBody.class);
                        errorCode = errorInfo.getErrcode();
                        errorMsg = errorInfo.getMessage();
                    } catch (GsonUtilException e) {
                        FastLogger.error("updateScenario : error body is not readable");
                    }
                    FastLogger.error("updateScenario : errorCode {}", errorCode);
                }

                if (Objects.nonNull(handler)) {
                    Message message = handler.obtainMessage();
                    message.what = 202;
                    message.arg1 = errorCode;
                    // For errcode 2003 the server message is dropped. obj becomes the localized
                    // scene-name string followed by the title of the card that was sent; for a
                    // title "Reading", obj is that string plus "Reading".
                    if (errorCode == 2003) {
                        message.obj = AppContext.getContext().getString(R.string.hiscenario_scene_name)
                            + scenarioDetail.getScenarioCard().getTitle();
                    } else {
                        message.obj = errorMsg;
                    }
                    handler.sendMessage(message);
                }
            }
            // The edit event is published with the card id after every response, whether success,
            // business error or HTTP error. Subscribers learn that an edit attempt ended, not that
            // it succeeded.
            LifeCycleBus.getInstance().publish("EventBusConst_SCENARIO_EDIT", scenarioCardId);
        }

        @Override
        public void onFailure(Throwable throwable) {
            // A transport failure sends two messages in order: 103, then 202. Both carry arg1 -1
            // and an empty string, and analytics records the failure with code "-1".
            BiUtils.saveEditCardDetail(BiUtils.getTraceId(), "fail", "-1", scenarioCardId);
            FastLogger.error("updateScenario : onFailure");
            handleMessage(103, -1, "", handler);
            handleMessage(202, -1, "", handler);
            LifeCycleBus.getInstance().publish("EventBusConst_SCENARIO_EDIT", scenarioCardId);
        }
    }

    /**
     * 更新时，处理成功的其他逻辑
     *
     * @param scenarioUpdateResp 场景更新返回的响应
     * @param errorCode          errorCode，0 表示成功
     * @param scenarioDetail     返回的场景详情
     * @param handler            消息处理器
     * @param needNotifySmartHomeRefresh 是否需要通知智慧生活刷新
     * @param oldCardVersion     保存到本地的版本号
     */
    public static void handleUpdateSuccess(ScenarioUpdateResp scenarioUpdateResp, int errorCode,
            ScenarioDetail scenarioDetail, Handler handler, boolean needNotifySmartHomeRefresh, int oldCardVersion) {
        // The card id comes from the detail the server returned, not from the id used in the
        // request. The cache key and the brief update both follow that returned id.
        String scenarioCardId = scenarioDetail.getScenarioCard().getScenarioCardId();
        BiUtils.saveEditCardDetail(BiUtils.getTraceId(), "succ", "200", scenarioCardId);
        // The version captured before the request overwrites the returned detail's version before
        // caching. This keeps the stored scene in step with the version the edit was sent with.
        scenarioDetail.setCardVersion(oldCardVersion);
        String value = GsonUtils.toJson(scenarioDetail);
        // The whole detail is stored as JSON under the card id plus "_card". For id "abc" the key
        // is "abc_card".
        DataStore.getInstance().putString(scenarioCardId + "_card", value);
        if (null != handler) {
            final Message message = handler.obtainMessage();
            // Success code 0 sends 203 with the full response as JSON. Any other code, in practice
            // 1000 from UpdateSceneCallBack, sends 202 with that code in arg1 and no obj.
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
        // These steps run even when handler is null: the cached brief is refreshed first, then
        // SceneFragmentHelper receives the scene. The two smart-home notifications happen only
        // when the caller asked for them.
        updatedCacheBrief(scenarioDetail);
        SceneFragmentHelper.deployScenario(scenarioDetail);
        if (needNotifySmartHomeRefresh) {
            AiLifeHomeSceneHelper.notifyAiLifeHomeRefresh();
            SceneFragmentHelper.notifyScenarioInfo(scenarioDetail);
        }
    }

    /**
     * This call is fire-and-forget. The card ids from ScenarioUtil are sent as the request name
     * with a fixed tag literal. The outcome is only logged, and nothing is retried or reported to
     * the caller.
     */
    public static void updateOrder(List<ScenarioBrief> scenarioBriefs) {
        ScenarioOrderReq req = new ScenarioOrderReq();
        req.setName(ScenarioUtil.getScenarioCardIds(scenarioBriefs));
        req.setTag("\u5168\u90e8");
        NetworkService.proxy().updateOrders(req)
            .enqueue(new NetResultCallback<Void>() {
                @Override
                public void onNetResponse(Response<Void> response) {
                    if (response.isOK()) {
                        FastLogger.info("Successfully reordered");
                    } else {
                        FastLogger.error("Update order is not OK, responseCode = {}", response.getCode());
                    }
                }

                @Override
                public void onFailure(Throwable throwable) {
                    FastLogger.error("Update order failed.");
                }
            });
    }

    /**
     * The boolean only reports whether the lookup request was enqueued. It returns false without
     * any network call when offline (after a toast), when the detail, card or id is null, or when
     * the id is empty. The update result itself arrives later on the handler.
     */
    public static boolean updateScenarioByDtl(ScenarioDetail currentDetail, Handler handler,
            boolean needNotifySmartHomeRefresh) {
        if (!WiFiUtil.isNetworkConnected(AppContext.getContext())) {
            ToastHelper.showToast(AppContext.getContext().getString(R.string.hiscenario_toast_no_network));
            return false;
        }
        if (null == currentDetail || null == currentDetail.getScenarioCard()
            || null == currentDetail.getScenarioCard().getScenarioCardId()) {
            FastLogger.error("currentDetail or card is null.");
            return false;
        }

        String cardId = currentDetail.getScenarioCard().getScenarioCardId();
        List<String> vaIds = currentDetail.getVaIds();
        // preDeployScenario runs before the empty-id check, so an empty id still reaches it before
        // the method returns false.
        FGCUtils.INSTANCE.preDeployScenario(cardId, vaIds);
        FastLogger.info("start updateScenario");
        if (TextUtils.isEmpty(cardId)) {
            return false;
        }
        FgcModel.instance().searchDetail(cardId)
            .enqueue(new NetResultCallback<ScenarioDetail>() {
                @Override
                public void onNetResponse(Response<ScenarioDetail> response) {
                    if (response.isOK()) {
                        FastLogger.info("successfully search detail scenario");
                        // Only the server's version is copied, into the caller's own card object.
                        // The chain stops quietly if the body, card or version is null, and the
                        // local version then stays as it was.
                        OptionalX.ofNullable(response.getBody())
                                .map(ScenarioDetail::getScenarioCard)
                            .map(ScenarioCard::getVersion)
                            .ifPresent(version -> currentDetail.getScenarioCard().setVersion(version));
                        // The deployed detail carries only the card, the flow and needCheck. Any
                        // other fields of currentDetail are left out of the update request.
                        ScenarioDetail scenarioDetail = ScenarioDetail.builder()
                            .scenarioCard(currentDetail.getScenarioCard())
                            .flow(currentDetail.getFlow())
                            .needCheck(currentDetail.isNeedCheck())
                            .build();
                        FastLogger.info("start deployScenario");
                        deployScenario(scenarioDetail, currentDetail.getScenarioCard().getScenarioCardId(), handler,
                            needNotifySmartHomeRefresh);
                        // This result event fires right after the deploy is enqueued, before its
                        // outcome is known, and only when a screen handler exists.
                        if (handler != null) {
                            LifeCycleBus.getInstance().publish("scenario_detail_up_record_result", 12);
                        }
                    } else {
                        BiUtils.saveEditCardDetail(BiUtils.getTraceId(), "fail", String.valueOf(response.getCode()),
                                currentDetail.getScenarioCard().getScenarioCardId());
                        FastLogger.error("searchDetail failed {} {}", response.getCode(), response.getMessage());
                        if (Objects.nonNull(handler)) {
                            // The errcode parsed from the failed search response becomes arg1 of
                            // the 202 message. No obj is set.
                            ErrorBody errorBody = MVVMCardRepository.getErrBodyFromResponse(response);
                            FastLogger.error("updateScenarioByDtl errorCode = {}", errorBody.getErrcode());
                            Message message = handler.obtainMessage();
                            message.what = 202;
                            message.arg1 = errorBody.getErrcode();
                            handler.sendMessage(message);
                        }
                        FastLogger.info("start syncScenarios");
                        // Even when the server lookup fails, SceneFragmentHelper still receives
                        // the unchanged local detail.
                        SceneFragmentHelper.deployScenario(currentDetail);
                    }
                }

                @Override
                public void onFailure(Throwable throwable) {
                    // A transport failure sends a bare 202. arg1 stays at the Message default of 0
                    // instead of -1, and no analytics code other than "-1" is recorded.
                    if (handler != null) {
                        final Message message = handler.obtainMessage();
                        message.what = 202;
                        handler.sendMessage(message);
                    }
                    BiUtils.saveEditCardDetail(BiUtils.getTraceId(), "fail", "-1",
                            currentDetail.getScenarioCard().getScenarioCardId());
                    FastLogger.error("searchDetail failed");
                }
            });
        return true;
    }

    /**
     * The scene is read back from the server, the enabled flag is set to the requested value, and
     * the scene is redeployed without a handler. callback.onSuccess fires as soon as that deploy
     * is enqueued, so it confirms the request was sent, not that the update was saved.
     */
    public static void updateScenarioStatus(final String scenarioId, final boolean isAutoEnable,
            final EnableScenarioCallback callback, boolean needNotifySmartHomeRefresh) {
        FgcModel.instance()
            .searchDetail(scenarioId)
            .enqueue(new NetResultCallback<ScenarioDetail>() {
                @Override
                public void onNetResponse(Response<ScenarioDetail> response) {
                    if (response.isOK()) {
                        FastLogger.info("successfully update scenario");
                        ScenarioDetail scenarioDetailResp = response.getBody();
                        // The server's own card object is changed and reused. The rebuilt detail
                        // keeps only that card and the flow.
                        ScenarioCard cardResp = scenarioDetailResp.getScenarioCard();
                        cardResp.setEnabled(isAutoEnable);
                        ScenarioDetail scenarioDetail = ScenarioDetail.builder()
                                .scenarioCard(cardResp)
                                .flow(scenarioDetailResp.getFlow()).build();
                        FastLogger.info("start deployScenario");
                        deployScenario(scenarioDetail, scenarioId, null, needNotifySmartHomeRefresh);
                        callback.onSuccess(scenarioId, isAutoEnable);
                    } else {
                        // Any non-OK lookup and any transport failure both report
                        // CLOUD_SIDE_ERROR. The HTTP code appears only in the log.
                        callback.onFailure(HiScenarioCode.CLOUD_SIDE_ERROR.getCode(),
                            HiScenarioCode.CLOUD_SIDE_ERROR.getMsg());
                        FastLogger.error("Update scenario is not OK, responseCode = {}",
                            response.getCode());
                    }
                }

                @Override
                public void onFailure(Throwable throwable) {
                    FastLogger.error("Update scenario failed.");
                    callback.onFailure(HiScenarioCode.CLOUD_SIDE_ERROR.getCode(),
                        HiScenarioCode.CLOUD_SIDE_ERROR.getMsg());
                }
            });
    }

    /**
     * 用场景详情更新ScenarioRepository中缓存的ScenarioBrief
     *
     * @param scenarioDetail ScenarioDetail
     */
    public static void updatedCacheBrief(ScenarioDetail scenarioDetail) {
        // ScenarioRepository receives the card id and a function that merges the detail into the
        // cached brief through ScenarioOperUtil.
        FastLogger.info("updatedCacheBrief start");
        ScenarioRepository.INSTANCE.update(scenarioDetail.getScenarioCard().getScenarioCardId(), briefToUpdate ->
            ScenarioOperUtil.updatedBriefByScenarioDetail(briefToUpdate, scenarioDetail));
    }
}
