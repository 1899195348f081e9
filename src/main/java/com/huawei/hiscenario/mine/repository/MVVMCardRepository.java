/*
 * Coordinates scenario cards between a local cache and cloud requests for a "mine" card screen. It
 * fetches brief lists, labels, rooms and tip flags, and edits or deletes scenarios. The outer
 * class exposes static entry points that forward to LocalRepo, which works on ScenarioRepository
 * and DataStore entries keyed "<scenarioId>_card", or to CloudRepo, which enqueues asynchronous
 * NetworkService or FgcModel requests. Cloud results come back through NetResultCallback and reach
 * a MineViewModel (refresh methods or posted actions), LifeCycleBus events, or an Android Handler.
 * The shared DataStore is the state that cloud responses write and local lookups later read, so a
 * cached read returns only what an earlier cloud call stored.
 */
package com.huawei.hiscenario.mine.repository;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.huawei.hiscenario.common.file.SecurityUtils;
import com.huawei.hiscenario.common.file.SecurityUtils;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.jdk8.Collectors;
import com.huawei.hiscenario.common.jdk8.Consumer;
import com.huawei.hiscenario.common.jdk8.Function;
import com.huawei.hiscenario.common.jdk8.StreamX;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.storage.DataStore;
import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.common.util.LifeCycleBus;
import com.huawei.hiscenario.common.util.SpUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.helper.SceneFragmentHelper;
import com.huawei.hiscenario.features.fullhouse.hilinkinterface.DeviceManager;
import com.huawei.hiscenario.mine.utils.CardUiUtil;
import com.huawei.hiscenario.mine.utils.ScenarioUtil;
import com.huawei.hiscenario.mine.viewmodel.MineViewModel;
import com.huawei.hiscenario.mine.viewmodel.action.BatchUpdateAction;
import com.huawei.hiscenario.mine.viewmodel.action.BatchUpdateFailure;
import com.huawei.hiscenario.mine.viewmodel.action.BatchUpdateSuccess;
import com.huawei.hiscenario.mine.viewmodel.action.DeleteAction;
import com.huawei.hiscenario.mine.viewmodel.action.DeleteOneFailure;
import com.huawei.hiscenario.mine.viewmodel.action.DeleteOneProcessing;
import com.huawei.hiscenario.mine.viewmodel.action.DeleteOneSuccess;
import com.huawei.hiscenario.mine.viewmodel.action.WhetherToDisplayRecommendationSceneTipsAction;
import com.huawei.hiscenario.mine.viewmodel.action.WhetherToDisplaySceneDataSyncTipsAction;
import com.huawei.hiscenario.o0OO;
import com.huawei.hiscenario.service.bean.PresetCardResponse;
import com.huawei.hiscenario.service.bean.discovery.WhetherToDisplayRecommendTips;
import com.huawei.hiscenario.service.bean.discovery.WhetherToDisplaySceneDataSyncTips;
import com.huawei.hiscenario.service.bean.scene.ControlModeLabel;
import com.huawei.hiscenario.service.bean.scene.ErrorBody;
import com.huawei.hiscenario.service.bean.scene.InquiryReq;
import com.huawei.hiscenario.service.bean.scene.InquirySlot;
import com.huawei.hiscenario.service.bean.scene.RoomLabel;
import com.huawei.hiscenario.service.bean.scene.ScenarioBrief;
import com.huawei.hiscenario.service.bean.scene.ScenarioDetail;
import com.huawei.hiscenario.service.bean.scene.ScenarioOrderReq;
import com.huawei.hiscenario.service.common.hianalytics.BiUtils;
import com.huawei.hiscenario.service.fgc.FgcModel;
import com.huawei.hiscenario.service.network.HeaderProvider;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hiscenario.service.network.NetworkService;
import com.huawei.hiscenario.smarthome.helper.AiLifeHomeSceneHelper;
import com.huawei.hiscenario.util.DataSyncJumpUtils;
import com.huawei.hiscenario.util.FGCUtils;
import com.huawei.hiscenario.util.HotLineServiceHelper;
import com.huawei.hms.network.httpclient.Response;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Stateless static facade; every public method either forwards to a nested repo or does a one-off
 * cloud request, so callers need no instance.
 */
public class MVVMCardRepository {
    /**
     * Single shared store used for the "<scenarioId>_card" detail JSON and the per-device brief
     * lists written by CloudRepo.
     */
    private static final DataStore DATA_STORE = DataStore.getInstance();

    /**
     * Sends one click event for a delete confirmation; status is "succ" or "fail" and errorCode is
     * the HTTP code, or -1 when the request never got a response.
     */
    private static void biOperLogClickDeleteCard(String status, int errorCode, String scennarioId) {
        BiUtils.getHiScenarioClick("click_confirm_delete_scenario", "page_mine_carddetail_scenario",
            BiUtils.getTraceId(), "", status, String.valueOf(errorCode), scennarioId);
    }

    /**
     * Fetches all briefs and keeps only the template ids of briefs whose settings pass o0OO.a,
     * publishing them to MineViewModel as one comma-joined string; the card list itself is not
     * refreshed here.
     */
    public static void batchQueryCardsUpdateDiscoverCardStatus() {
        FgcModel.instance().inquiry().enqueue(new NetResultCallback<List<ScenarioBrief>>() {
            @Override
            public void onFailure(Throwable throwable) {
                FastLogger.error("Inquiry scenarioBrf failed.");
            }

            @Override
            public void onNetResponse(Response<List<ScenarioBrief>> response) {
                // A non-OK response only logs, so the previously stored house-id string stays as
                // it was.
                if (response.isOK()) {
                    List<ScenarioBrief> briefs =
                        response.getBody() == null ? new ArrayList<>() : response.getBody();
                    // Each kept id is followed by a comma, so template ids "t1" and "t2" give
                    // "t1,t2,", and no match gives "".
                    StringBuilder houseIds = new StringBuilder();
                    for (int i = 0; i < briefs.size(); i++) {
                        // Briefs whose settings fail the o0OO.a check are skipped and contribute
                        // nothing to the string.
                        if (!o0OO.a(briefs.get(i).getSettings())) {
                            continue;
                        }
                        houseIds.append(briefs.get(i).getTemplateId()).append(",");
                    }
                    // The whole string replaces the earlier value on each successful response
                    // instead of being appended to it.
                    MineViewModel.setActionAllHouseIds(houseIds.toString());
                    FastLogger.info("batch query cards successfully");
                } else {
                    FastLogger.error("Inquiry scenarioBrf failed, code = {}, message={}", response.getCode(),
                        response.getMessage());
                }
            }
        });
    }

    /**
     * Returns whatever ScenarioRepository currently holds; no network call is made, so it reflects
     * only earlier updates.
     */
    public static List<ScenarioBrief> getCachedScenarioBriefList() {
        return LocalRepo.getCachedScenarioBriefList();
    }

    /**
     * Reads the list that notifyServerQuerySingleDeviceCards stored for this device; it is empty
     * until that query has succeeded once.
     */
    public static List<ScenarioBrief> getSingleDeviceCachedScenarioBriefList(String deviceId) {
        return LocalRepo.getSingleDeviceCachedScenarioBriefList(deviceId);
    }

    /**
     * Builds an ErrorBody from the raw error payload, starting from errcode -1 and an empty
     * message so callers always get an object even when the payload is empty or unparsable.
     */
    public static ErrorBody getErrBodyFromResponse(Response<?> response) {
        ErrorBody errorBody = new ErrorBody();
        errorBody.setErrcode(-1);
        errorBody.setMessage("");
        // Reading the error body here means callers must pass a response whose error body has not
        // already been consumed.
        String errResultStr = response.getErrorBody().string();
        // With an empty payload the -1 default is returned, which never matches the 4006 check in
        // DeleteScenarioCallBack.
        if (!TextUtils.isEmpty(errResultStr)) {
            try {
                // On success the parsed object replaces the default wholesale; on a
                // GsonUtilException the default errcode -1 is kept.
                errorBody = GsonUtils.fromJson(errResultStr, ErrorBody.class);
                FastLogger.error("Delete Scene: error code {}, error msg {}",
                    errorBody.getErrcode(), errorBody.getMessage());
            } catch (GsonUtilException e) {
                FastLogger.error("Delete scenario : parse error");
            }
        }
        return errorBody;
    }

    /**
     * Local-only removal from the brief repository and the detail store; no cloud request is sent.
     */
    public static void deleteScenario(String scennarioId) {
        LocalRepo.deleteScenario(scennarioId);
    }

    public static void notifyControlModeLabel(MineViewModel mineVM) {
        CloudRepo.notifyControlModeLabel(mineVM);
    }

    public static void notifyRoomFilterData(MineViewModel mineVM) {
        CloudRepo.notifyRoomFilterData(mineVM);
    }

    /**
     * actionPullFresh is passed through to MineViewModel.changeCardFinallyArray once the cloud
     * list has been filtered and cached.
     */
    public static void notifyServerBatchQueryCards(MineViewModel mineVM, boolean actionPullFresh) {
        CloudRepo.notifyServerBatchQueryCards(mineVM, actionPullFresh);
    }

    /**
     * Results arrive asynchronously as a BatchUpdateAction posted to the view model, not as a
     * return value.
     */
    public static void notifyServerQuerySingleDeviceCards(MineViewModel mineVM, boolean actionPullFresh, String deviceId) {
        CloudRepo.notifyQuerySingleDevice(mineVM, actionPullFresh, deviceId);
    }

    /**
     * requestCard is handed to CardRepository.deployScenario after the fresh detail has been
     * fetched.
     */
    public static void notifyServerUpdateScenario(ScenarioBrief item, boolean requestCard) {
        CloudRepo.notifyServerUpdateScenario(item, requestCard);
    }

    /**
     * Delete variant that reports through MineViewModel.postDelete, using the view model's brief
     * list to choose the delete endpoint.
     */
    public static void notifyServerDeleteScenario(String scennarioId, List<String> vaIds,
        MineViewModel mineViewModel, boolean supportVa) {
        CloudRepo.notifyServerDeleteScenario(scennarioId, vaIds, mineViewModel, supportVa);
    }

    /**
     * Fire-and-forget delete with no Handler; the callback still updates local state on success
     * but reports to nobody.
     */
    public static void notifyServerDeleteScenario(String scennarioId, List<String> vaIds,
        boolean supportVa) {
        CloudRepo.notifyServerDeleteScenario(scennarioId, vaIds, supportVa, null);
    }

    /**
     * Delete variant for a screen holding a Handler, which gets message 1, 2 or 3 depending on the
     * outcome; pass null if that screen may already be gone.
     */
    public static void notifyServerDeleteScenario(String scennarioId, List<String> vaIds,
        boolean supportVa, Handler deleteHandler) {
        CloudRepo.notifyServerDeleteScenario(scennarioId, vaIds, supportVa, deleteHandler);
    }

    public static void notifyServerUpdateOrder(List<ScenarioBrief> items, String orderType) {
        CloudRepo.notifyServerUpdateOrder(items, orderType);
    }

    /**
     * Changes the enabled flag both on the cached brief and inside the stored detail JSON, so both
     * views of the scenario agree.
     */
    public static void updateScenarioEnabled(String scenarioId, boolean status) {
        LocalRepo.updateScenarioEnabled(scenarioId, status);
    }

    public static void updateScenarioTitle(String scenarioId, String title) {
        LocalRepo.updateScenarioTitle(scenarioId, title);
    }

    /**
     * Read-modify-write of the stored detail JSON: parse it, let updater mutate the object, then
     * serialize it back under the same key. For scenario "abc" the key is "abc_card".
     */
    private static void updateScenarioDetail(String scenarioId, final Consumer<ScenarioDetail> updater) {
        // No stored detail means nothing to change, so the method returns without creating an
        // entry.
        String currentDtl = DATA_STORE.getString(scenarioId + "_card");
        if (TextUtils.isEmpty(currentDtl)) {
            return;
        }
        // A parse failure leaves the stored string untouched; the updater runs only on a
        // successfully parsed object.
        try {
            ScenarioDetail currentScennarioDetail =
                GsonUtils.fromJson(currentDtl, ScenarioDetail.class);
            updater.accept(currentScennarioDetail);
            // Writing back is required because the updater mutates a parsed copy, not the stored
            // string.
            DATA_STORE.putString(scenarioId + "_card",
                GsonUtils.toJson(currentScennarioDetail));
        } catch (GsonUtilException e) {
            FastLogger.error("parse currentDtl failed");
        }
    }

    public static void whetherToDisplayRecommendationSceneTips(MineViewModel mineViewModel) {
        CloudRepo.whetherToDisplayRecommendationSceneTips(mineViewModel);
    }

    public static void whetherToDisplaySceneDataSyncTips(MineViewModel mineViewModel) {
        CloudRepo.whetherToDisplaySceneDataSyncTips(mineViewModel);
    }

    /**
     * Operations on local state only: the in-memory ScenarioRepository and the DataStore entries.
     */
    public static class LocalRepo {
        private static List<ScenarioBrief> getSingleDeviceCachedScenarioBriefList(String deviceId) {
            // The cache is written under the JSON array of the device id, the inquiry's slot value.
            String cardStr = DATA_STORE.getString(GsonUtils.toJson(new String[] {deviceId}));
            // Null stands for "no data" until parsing succeeds; an empty cache string skips
            // parsing entirely.
            List<ScenarioBrief> cardBriefs = null;
            try {
                if (!TextUtils.isEmpty(cardStr)) {
                    cardBriefs =
                        GsonUtils.fromJson(cardStr, new TypeToken<List<ScenarioBrief>>() {
                        }.getType());
                }
            } catch (GsonUtilException e) {
                FastLogger.error("parse scenarioCardBriefs failed");
            }
            // Callers always get a list, even when nothing is cached or the cached text failed to
            // parse.
            return cardBriefs == null ? new ArrayList<>() : cardBriefs;
        }

        /**
         * Public so that code outside this class can read the cached briefs directly.
         */
        public static List<ScenarioBrief> getCachedScenarioBriefList() {
            List<ScenarioBrief> briefs = ScenarioRepository.INSTANCE.acquireBriefs();
            return briefs;
        }

        /**
         * Brief update and detail update are independent; if no detail JSON is stored, only the
         * brief changes.
         */
        private static void updateScenarioEnabled(String scenarioId, boolean enabled) {
            ScenarioRepository.INSTANCE.update(scenarioId,
                brief -> brief.setStatus(enabled));
            // The lambda assumes the parsed detail has a scenario card to set the flag on.
            updateScenarioDetail(scenarioId, detail -> detail.getScenarioCard().setEnabled(enabled));
        }

        private static void updateScenarioTitle(String scenarioId, String title) {
            ScenarioRepository.INSTANCE.update(scenarioId,
                brief -> brief.setTitle(title));
            updateScenarioDetail(scenarioId, detail -> detail.getScenarioCard().setTitle(title));
        }

        /**
         * Removes both local copies; the cloud copy is handled separately by CloudRepo.
         */
        private static void deleteScenario(String scenarioId) {
            ScenarioRepository.INSTANCE.delete(scenarioId);
            DATA_STORE.removeString(scenarioId + "_card");
        }
    }

    /**
     * Cloud-side operations; each method enqueues one request and handles its result
     * asynchronously in a callback.
     */
    public static class CloudRepo {
        private CloudRepo() {

        }

        /**
         * On success the card list goes through these steps: drop briefs whose showFlag is "1",
         * filter the rest with ScenarioUtil, append UI mock briefs, cache them in the view model,
         * optionally run the preset-card guide check, refresh the card array, and deploy.
         */
        private static void notifyServerBatchQueryCards(MineViewModel mineViewModel,
                                                        boolean actionPullFresh) {
            FgcModel.instance().inquiry().enqueue(new NetResultCallback<List<ScenarioBrief>>() {
                @Override
                public void onFailure(Throwable throwable) {
                    FastLogger.error("Inquiry scenarioBrf failed.");
                }

                @Override
                public void onNetResponse(Response<List<ScenarioBrief>> response) {
                    if (response.isOK()) {
                        List<ScenarioBrief> cloudBriefs =
                            response.getBody() == null ? new ArrayList<>() : response.getBody();
                        FastLogger.info("inquiry cloud briefs.size(): {}", cloudBriefs.size());
                        // Briefs with showFlag "1" are hidden from the card list but are still
                        // deployed below, because the deploy call uses the unfiltered cloudBriefs.
                        List<ScenarioBrief> cloudBriefList = StreamX.stream(cloudBriefs)
                            .filter(item -> !"1".equals(item.getShowFlag()))
                            .collect(Collectors.toList());
                        // A copy is passed so filterBriefs cannot alter cloudBriefList.
                        List<ScenarioBrief> tempBriefs = ScenarioUtil.filterBriefs(new ArrayList<>(cloudBriefList));
                        // Mock briefs are added after filtering, so the filter never removes them
                        // and they count toward the logged size and the preset comparison.
                        tempBriefs.addAll(CardUiUtil.refreshMockBriefs());
                        FastLogger.info("inquiry cloud filter briefs.size(): {}", tempBriefs.size());
                        mineViewModel.setCacheData(tempBriefs);
                        // The preset check runs only while the guide tag is unset and not in the
                        // voice-assistant app; getPresetCard sets the tag on a mismatch, so later
                        // refreshes skip this request.
                        if (!SpUtils.getShowGuideTag() && !AppUtils.isVassistant()) {
                            getPresetCard(mineViewModel, "query-present-card-templates",
                                tempBriefs);
                        }
                        // This runs before the preset-card response arrives, so dealGuideView is
                        // applied after the cards have already been refreshed.
                        mineViewModel.changeCardFinallyArray(actionPullFresh);
                        // Deployment runs only when the service is connected at this moment;
                        // otherwise this response deploys nothing.
                        FGCUtils.INSTANCE.runIfServiceConnected(
                            () -> SceneFragmentHelper.deployScenariosByBriefs(cloudBriefs));
                        FastLogger.info("batch query cards successfully");
                    } else {
                        FastLogger.error("Inquiry scenarioBrf failed, code = {}, message={}", response.getCode(),
                            response.getMessage());
                    }
                }
            });
        }

        /**
         * Example: preset ["a","b"] with card templates "b","a" gives true; an extra card, a null
         * template id or an empty list gives false.
         */
        private static boolean compareList(List<String> presetCardIds,
                                           List<ScenarioBrief> cardList) {
            // true only if every card's template id is among the preset card ids and both lists have the same size
            if (presetCardIds.size() != cardList.size() || presetCardIds.size() == 0
                || cardList.size() == 0) {
                return false;
            }
            // Only membership is checked, so preset ["a","b"] with templates "a","a" also returns
            // true.
            for (int i = 0; i < cardList.size(); i++) {
                if (cardList.get(i).getTemplateId() == null) {
                    return false;
                }
                if (!presetCardIds.contains(cardList.get(i).getTemplateId())) {
                    return false;
                }
            }
            return true;
        }

        // get preset card list and decide whether the guide view is shown
        private static void getPresetCard(MineViewModel mineViewModel, String intent,
                                          List<ScenarioBrief> cardList) {
            // The intent string selects which preset list the inquiry returns.
            InquiryReq req = InquiryReq.builder().intent(intent).build();
            NetworkService.proxy()
                .inquiryPresetCard(req)
                .enqueue(new NetResultCallback<PresetCardResponse>() {
                    @Override
                    public void onFailure(Throwable throwable) {
                        FastLogger.error("HiscenarioService cloud error, getPresetCard failed.");
                    }

                    @Override
                    public void onNetResponse(Response<PresetCardResponse> response) {
                        if (response.isOK()) {
                            PresetCardResponse presetCardResponse = response.getBody();
                            // A null data field becomes an empty list, which makes compareList
                            // return false.
                            List<String> presetCardIds = presetCardResponse.getData() == null ? new ArrayList<>() : presetCardResponse.getData();
                            // Match means the user's cards are exactly the preset set, which is
                            // the condition passed to dealGuideView.
                            boolean isMatch = compareList(presetCardIds, cardList);
                            if (!isMatch) {
                                FastLogger.info(
                                    "HiscenarioService getPresetCard Ok, but not match the condition to show guideView");
                                // Saving the tag stops the batch query from requesting preset
                                // cards again, and recommendation tips are fetched instead.
                                SpUtils.saveShowGuideTag(true);
                                whetherToDisplayRecommendationSceneTips(mineViewModel);
                            }
                            // Called with the result on every OK response; a failed or non-OK
                            // response never calls dealGuideView.
                            mineViewModel.dealGuideView(isMatch);
                        } else {
                            FastLogger.error("HiscenarioService getPresetCard is not OK, responseCode = {}",
                                response.getCode());
                        }
                    }
                });
        }

        /**
         * Fetches filter labels and saves both a timestamp and the JSON through SpUtils before
         * refreshing the view model.
         */
        private static void notifyControlModeLabel(MineViewModel mineVM) {
            InquiryReq req = InquiryReq.builder().intent("classification-labels").build();
            NetworkService.proxy()
                .inquiryControlModeLabel(req)
                .enqueue(new NetResultCallback<List<ControlModeLabel>>() {
                    @Override
                    public void onFailure(Throwable throwable) {
                        FastLogger.error("Inquiry ControlModeLabel failed.");
                    }

                    @Override
                    public void onNetResponse(Response<List<ControlModeLabel>> response) {
                        if (response.isOK()) {
                            List<ControlModeLabel> briefs =
                                response.getBody() == null ? new ArrayList<>() : response.getBody();
                            FastLogger.info("ControlModeLabel data size:{}", briefs.size());
                            // An empty label list is not saved and does not refresh the view, so
                            // previously stored labels stay in use.
                            if (briefs.size() > 0) {
                                SpUtils.saveFilterLabelTime(System.currentTimeMillis());
                                SpUtils.saveFilterLabelData(GsonUtils.toJson(briefs));
                                mineVM.refreshControlModeList(briefs);
                            } else {
                                FastLogger.error("ControlModeLabel data size is 0");
                            }
                        } else {
                            FastLogger.error("Inquiry ControlModeLabel failed, code = {}, message={}",
                                response.getCode(), response.getMessage());
                        }
                    }
                });
        }

        /**
         * Queries the scenarios of one device; the slot value doubles as the DataStore key that
         * LocalRepo reads the list from later.
         */
        private static void notifyQuerySingleDevice(MineViewModel mineVM,
                                                    boolean actionPullFresh, String deviceId) {
            List<InquirySlot> slots = new ArrayList<>();
            List<String> list = new ArrayList<>();
            list.add(deviceId);
            // For deviceId "d1" the slot value is the JSON array ["d1"], matching the key built in
            // getSingleDeviceCachedScenarioBriefList.
            slots.add(InquirySlot.builder().name("devScenarioAllScenes").value(GsonUtils.toJson(list)).build());
            InquiryReq req = InquiryReq.builder()
                .intent("dev-scenario-list")
                .slots(slots)
                .build();
            // The header is set on the shared HeaderProvider before the request, so it also
            // applies to later requests that use that provider.
            HeaderProvider.getInstance().updateHeader("isFresh", "1");
            NetworkService.proxy()
                .inquiry(req)
                .enqueue(new NetResultCallback<String>() {
                    @Override
                    public void onNetResponse(Response<String> response) {
                        BatchUpdateAction action;
                        if (response.isOK()) {
                            // The body is read as a JSON object whose "scenarios" field holds the
                            // brief array.
                            JsonObject resObject =
                                JsonParser.parseString(response.getBody()).getAsJsonObject();
                            try {
                                String  scenariosStr = GsonUtils.getString(resObject, "scenarios");
                                // The raw array text is cached before it is parsed, so a later
                                // parse failure still leaves the new text in the store.
                                DataStore.getInstance().putString(slots.get(0).getValue(), scenariosStr);
                                List<ScenarioBrief> briefList = GsonUtils.fromJson(scenariosStr,
                                        new TypeToken<List<ScenarioBrief>>() { }
                                                .getType());
                                FGCUtils.INSTANCE.runIfServiceConnected(
                                        () -> SceneFragmentHelper.deployScenariosByBriefs(briefList));
                                // Success carries the parsed list; the same actionPullFresh flag
                                // is carried by both success and failure actions.
                                action = new BatchUpdateSuccess(actionPullFresh, briefList);
                            } catch (GsonUtilException e) {
                                FastLogger.error("GsonUtils error");
                                action = new BatchUpdateFailure(actionPullFresh);
                            }
                        } else {
                            FastLogger.error(
                                    "queryScenarioListWithDeviceId fail, responseCode={}",
                                    response.getCode());
                            action = new BatchUpdateFailure(actionPullFresh);
                        }
                        // The success, parse-failure and non-OK paths each end here with exactly
                        // one posted action; transport failure posts its own below.
                        mineVM.postBatchUpdate(action);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        FastLogger.error("queryScenarioListWithDeviceId fail");
                        BatchUpdateAction action = new BatchUpdateFailure(actionPullFresh);
                        mineVM.postBatchUpdate(action);
                    }
                });
        }

        /**
         * Re-fetches the full detail, overlays the locally edited enabled flag and title from the
         * brief, then deploys it, so local edits win over the cloud copy.
         */
        private static void notifyServerUpdateScenario(ScenarioBrief currentBrf, boolean requestCard) {
            String scenarioId = currentBrf.getScenarioCardId();
            FgcModel.instance()
                .searchDetail(scenarioId)
                .enqueue(new NetResultCallback<ScenarioDetail>() {
                    @Override
                    public void onFailure(Throwable throwable) {
                        FastLogger.error("Update scenario failed.");
                        LifeCycleBus.getInstance()
                            .publish("EventBusConst_SCENARIO_EDIT", currentBrf.getScenarioCardId());
                    }

                    @Override
                    public void onNetResponse(Response<ScenarioDetail> response) {
                        if (response.isOK()) {
                            FastLogger.info("successfully update scenario");
                            ScenarioDetail detail = response.getBody();
                            // These two fields come from the brief because the cloud detail may
                            // not yet show the user's latest toggle or rename.
                            detail.getScenarioCard().setEnabled(currentBrf.isStatus());
                            detail.getScenarioCard().setTitle(currentBrf.getTitle());
                            FastLogger.info("start deployScenario");
                            FastLogger.info("scenarioBrief {} cloud status update，switch status is {}",
                                SecurityUtils.fuzzyData(scenarioId),
                                currentBrf.isStatus());
                            // The null argument sits between the card id and requestCard;
                            // requestCard is passed unchanged from the caller.
                            CardRepository.deployScenario(detail,
                                currentBrf.getScenarioCardId(), null, requestCard);
                        } else {
                            FastLogger.error("Update scenario is not OK, responseCode = {}",
                                response.getCode());
                            FastLogger.info("start syncScenarios");
                            LifeCycleBus.getInstance()
                                .publish("EventBusConst_SCENARIO_EDIT",
                                    currentBrf.getScenarioCardId());
                            // If the detail cannot be fetched, the brief alone is deployed after
                            // the edit event is published.
                            SceneFragmentHelper.deployScenario(currentBrf);
                        }
                    }
                });
        }

        /**
         * Picks the delete endpoint from the first brief whose card id matches: deleteAiHome when
         * its settings pass o0OO.a, otherwise the plain delete.
         */
        private static void notifyServerDeleteScenario(String scennarioId, List<String> vaIds,
            MineViewModel mineViewModel, boolean supportVa) {
            boolean isAiHome = false;
            // If no brief matches, isAiHome stays false and the plain delete endpoint is used.
            for (int i = 0; i < mineViewModel.getAllBriefs().size(); i++) {
                if (scennarioId.equals(
                    mineViewModel.getAllBriefs().get(i).getScenarioCardId())) {
                    if (o0OO.a(
                        mineViewModel.getAllBriefs().get(i).getSettings())) {
                        isAiHome = true;
                    }
                    break;
                }
            }
            // Both branches use the same callback with a null andThen, so only the endpoint
            // differs.
            if (isAiHome) {
                NetworkService.proxy()
                    .deleteAiHome(scennarioId)
                    .enqueue(new DeleteScenarioCallBack(scennarioId, vaIds, mineViewModel, null,
                        supportVa));
            } else {
                NetworkService.proxy()
                    .delete(scennarioId)
                    .enqueue(new DeleteScenarioCallBack(scennarioId, vaIds, mineViewModel, null,
                        supportVa));
            }
        }

        /**
         * Same endpoint choice as the view-model variant, but decided from the stored detail JSON
         * instead of the brief list.
         */
        private static void notifyServerDeleteScenario(String scennarioId, List<String> vaIds,
            boolean supportVa, Handler deleteHandler) {
            String scenarioDetail = DataStore.getInstance().getString(scennarioId + "_card");
            // When no detail is stored, the string passed to o0OO.a is whatever DataStore returns
            // for a missing key.
            boolean isAiHome = o0OO.a(scenarioDetail);
            if (isAiHome) {
                NetworkService.proxy()
                    .deleteAiHome(scennarioId)
                    .enqueue(
                        new CommonDeleteScenarioCallBack(scennarioId, vaIds, supportVa, deleteHandler));
            } else {
                NetworkService.proxy()
                    .delete(scennarioId)
                    .enqueue(
                        new CommonDeleteScenarioCallBack(scennarioId, vaIds, supportVa, deleteHandler));
            }
        }

        /**
         * Sends the new card order; the result is only logged, and no local state changes on
         * success or failure.
         */
        private static void notifyServerUpdateOrder(List<ScenarioBrief> items, String orderType) {
            ScenarioOrderReq req = new ScenarioOrderReq();
            // The order comes from the list position of items, converted to card ids by
            // ScenarioUtil.
            req.setName(ScenarioUtil.getScenarioCardIds(items));
            req.setTag("全部");
            req.setType(orderType);
            NetworkService.proxy()
                .updateOrders(req)
                .enqueue(new NetResultCallback<Void>() {
                    @Override
                    public void onFailure(Throwable throwable) {
                        FastLogger.error("Update order failed.");
                    }

                    @Override
                    public void onNetResponse(Response<Void> response) {
                        if (response.isOK()) {
                            FastLogger.info("Successfully reordered");
                        } else {
                            FastLogger.error("Update order is not OK, responseCode = {}",
                                response.getCode());
                        }
                    }
                });
        }

        /**
         * Also called from getPresetCard after a preset mismatch, besides the public entry point.
         */
        private static void whetherToDisplayRecommendationSceneTips(MineViewModel mineViewModel) {
            NetworkService.proxy()
                .satisfiedRecommendationScene()
                .enqueue(new NetResultCallback<WhetherToDisplayRecommendTips>() {
                    @Override
                    public void onFailure(Throwable throwable) {
                        FastLogger.error("Get whether to display recommendation scene tips failed");
                    }

                    @Override
                    public void onNetResponse(Response<WhetherToDisplayRecommendTips> response) {
                        if (response.isOK()) {
                            FastLogger.info(
                                "Get whether to display recommendation scene tips successfully");
                            WhetherToDisplayRecommendTips whetherToDisplayRecommendTips = response.getBody();
                            // A null body is ignored silently, so the view model gets no action in
                            // that case.
                            if (whetherToDisplayRecommendTips != null) {
                                mineViewModel.postWhetherToDisplayRecommendTips(
                                    new WhetherToDisplayRecommendationSceneTipsAction(
                                        whetherToDisplayRecommendTips));
                            }
                        } else {
                            FastLogger.error(
                                "Get whether to display recommendation scene tips failed, responseCode={}",
                                response.getCode());
                        }
                    }
                });
        }

        /**
         * Loads room labels for the current home; the request needs a home id, so it is skipped
         * when none is set.
         */
        private static void notifyRoomFilterData(MineViewModel mineVM) {
            // The home id is read twice, here and for the request, so both reads must give the
            // same value.
            if (TextUtils.isEmpty(DeviceManager.getCurrentHomeId())) {
                FastLogger.warn("notifyRoomFilterData but currentHomeId is null");
                return;
            }
            NetworkService.proxy()
                .inquiryRoomLabelInfoList(DeviceManager.getCurrentHomeId())
                .enqueue(new NetResultCallback<List<RoomLabel>>() {
                    @Override
                    public void onFailure(Throwable throwable) {
                        FastLogger.error("inquiryRoomLabelInfoList failed.");
                    }

                    @Override
                    public void onNetResponse(Response<List<RoomLabel>> response) {
                        if (response.isOK()) {
                            List<RoomLabel> rooms =
                                response.getBody() == null ? new ArrayList<>() : response.getBody();
                            // A null body becomes an empty list and still refreshes, which clears
                            // the room list in the view model.
                            mineVM.refreshRoomList(rooms);
                        } else {
                            FastLogger.error("inquiryRoomLabelInfoList failed, code = {}, message={}",
                                response.getCode(),
                                response.getMessage());
                        }
                    }
                });
        }

        /**
         * The callback turns flag into text and parses it, so only a textual "true" (any case)
         * grants; null becomes "null" and gives false.
         */
        private static void whetherToDisplaySceneDataSyncTips(final MineViewModel mineViewModel) {
            DataSyncJumpUtils.initDateFusionStatusFromServer(flag -> {
                WhetherToDisplaySceneDataSyncTipsAction dataSyncTips =
                    new WhetherToDisplaySceneDataSyncTipsAction(WhetherToDisplaySceneDataSyncTips.builder()
                        .grantFlag(Boolean.parseBoolean(String.valueOf(flag)))
                        .build());
                mineViewModel.postWhetherToDisplaySceneDataSyncTips(dataSyncTips);
                // The same boolean that was posted to the view model is returned to the callback's
                // caller.
                return Boolean.parseBoolean(String.valueOf(flag));
            });
        }
    }

    /**
     * A null or empty list is ignored, so it can never wipe the cached briefs.
     */
    public static void updateBrfCache(List<ScenarioBrief> scenarioBriefList) {
        if (!CollectionUtils.isEmpty(scenarioBriefList)) {
            ScenarioRepository.INSTANCE.updateAll(scenarioBriefList);
            // Called after updateAll; its return value is not used.
            ScenarioRepository.INSTANCE.getBriefs();
        }
    }

    /**
     * Result handler for view-model deletes; it turns each outcome into one DeleteAction posted
     * through mineViewModel.postDelete.
     */
    public static class DeleteScenarioCallBack extends NetResultCallback<Void> {
        private String scenarioId;
        private List<String> vaIds;
        private MineViewModel mineViewModel;
        /**
         * Carried into success and failure actions; the shown callers pass null here.
         */
        private Function<Boolean, Void> andThen;
        private boolean mSupportVa;

        public DeleteScenarioCallBack(String scenarioId, List<String> vaIds,
            MineViewModel mineViewModel, Function<Boolean, Void> andThen, boolean supportVa) {
            this.scenarioId = scenarioId;
            this.vaIds = vaIds;
            this.mineViewModel = mineViewModel;
            this.andThen = andThen;
            this.mSupportVa = supportVa;
        }

        /**
         * Transport errors use -1 as the BI error code; HotLineServiceHelper decides whether the
         * failure action should show a toast.
         */
        @Override
        public void onFailure(Throwable throwable) {
            biOperLogClickDeleteCard("fail", -1, scenarioId);
            FastLogger.error("Delete scenario from cloud failed");
            boolean isShowErrorToast =
                HotLineServiceHelper.getInstance().isShowToast(throwable);
            // This constructor takes the toast flag, while the non-OK branch below passes a
            // message resource instead.
            DeleteAction action = new DeleteOneFailure(scenarioId, vaIds, andThen, mSupportVa,
                isShowErrorToast);
            mineViewModel.postDelete(action);
        }

        @Override
        public void onNetResponse(Response<Void> response) {
            DeleteAction action;
            if (response.isOK()) {
                biOperLogClickDeleteCard("succ", response.getCode(), scenarioId);
                FastLogger.info("delete scenario successfully, scenarioId = "
                    + SecurityUtils.fuzzyData(scenarioId));
                action = new DeleteOneSuccess(scenarioId, vaIds, andThen, mSupportVa);
            } else if (response.getCode() == 202) {
                // HTTP 202 means the delete was accepted but not finished, so a processing action
                // is posted instead of success or failure.
                FastLogger.info("Scenario is deleting, scenarioId = "
                    + SecurityUtils.fuzzyData(scenarioId) + " , need to check result later.");
                action = new DeleteOneProcessing(scenarioId, vaIds, mSupportVa);
            } else {
                biOperLogClickDeleteCard("fail", response.getCode(), scenarioId);
                FastLogger.error("delete scenario failed code={}", response.getCode());
                // The error body is read only in this branch, after the OK and 202 cases are
                // excluded.
                ErrorBody errorBody = getErrBodyFromResponse(response);
                int messageResourceId = R.string.delete_failure;
                // Error code 4006 selects the central-device-offline message; any other code,
                // including the -1 default, keeps the generic delete-failure text.
                if (errorBody.getErrcode() == 4006) {
                    messageResourceId = R.string.hiscenario_delete_central_device_offline;
                }
                action = new DeleteOneFailure(scenarioId, vaIds, andThen, mSupportVa,
                    messageResourceId);
            }
            mineViewModel.postDelete(action);
        }
    }

    /**
     * Result handler for deletes started from a screen with a Handler; it updates local state
     * itself on success and signals the screen with message codes 1, 2 or 3.
     */
    public static class CommonDeleteScenarioCallBack extends NetResultCallback<Void> {
        private String scenarioId;
        private List<String> vaIds;
        private boolean supportVa;
        /**
         * May be null; each use checks for null, and messages sent through a still-held Handler
         * reach its screen's message loop.
         */
        private Handler handler;

        public CommonDeleteScenarioCallBack(String scenarioId, List<String> vaIds,
            boolean supportVa, Handler deleteHandler) {
            this.scenarioId = scenarioId;
            this.vaIds = vaIds;
            this.supportVa = supportVa;
            this.handler = deleteHandler;
        }

        /**
         * Message 3 is the failure code; this transport-failure path sends it without error
         * details, unlike handleDeleteFailed.
         */
        @Override
        public void onFailure(Throwable throwable) {
            FastLogger.error("Delete scenario from cloud failed");
            if (handler != null) {
                handler.sendEmptyMessage(3);
            }
        }

        @Override
        public void onNetResponse(Response<Void> response) {
            // On success the scenario is removed locally, from FGCUtils and from the detail store,
            // refresh notices and events are sent, and the handler then gets message 1.
            if (response.isOK()) {
                FastLogger.info("delete scenario successfully, scenarioId = "
                    + SecurityUtils.fuzzyData(scenarioId));
                // This is the outer static deleteScenario, which forwards to LocalRepo and clears
                // the brief and detail entries.
                deleteScenario(scenarioId);
                FGCUtils.INSTANCE.deleteScenario(scenarioId, vaIds, supportVa);
                DATA_STORE.removeString(scenarioId + "_card");
                AiLifeHomeSceneHelper.notifyAiLifeHomeRefresh();
                AiLifeHomeSceneHelper.notifyAiLifeHomeRefreshNumber();
                LifeCycleBus.getInstance()
                    .publish("MINE_OPERATE_SCENE", 1010);
                LifeCycleBus.getInstance()
                    .publish("MINE_OPERATE_SCENE", 1003);
                LifeCycleBus.getInstance()
                    .publish("SCENE_CHANGED", "");
                // The handler is signalled only after the local cleanup, so the screen sees the
                // updated state when it reacts.
                if (handler != null) {
                    handler.sendEmptyMessage(1);
                }
                BiUtils.getHiScenarioClick("click_confirm_delete_scenario", "page_mine_carddetail_scenario",
                    "", BiUtils.getContentFromJson(null, BiUtils.getFromDottingContent("from_search"),
                        BiUtils.getFromDottingContent("template_name"),
                        BiUtils.getFromDottingContent("template_id")), "succ", "",
                    scenarioId);
            } else if (response.getCode() == 202) {
                // Nothing local is removed for 202; the handler gets message 2 so its screen can
                // check the result later.
                FastLogger.info("Scenario is deleting , need to check result later.");
                if(handler != null){
                    handler.sendEmptyMessage(2);
                }else{
                    FastLogger.info("Scenario detail page may be destroyed , need to check result later.");
                }
            } else {
                FastLogger.error("delete scenario failed code={}", response.getCode());
                handleDeleteFailed(handler, response);
            }
            // BI dotting content is cleared after any response, but not in onFailure.
            BiUtils.clearAllDottingContent();
        }

        /**
         * Sends message 3 with the error code in arg1 and the message text in obj, so the screen
         * can tell server errors apart; without a Handler it only logs.
         */
        private void handleDeleteFailed(Handler handler, Response<Void> response) {
            if (handler == null) {
                FastLogger.info("Scenario detail page may be destroyed , need to check result later.");
            } else {
                ErrorBody errorBody = getErrBodyFromResponse(response);
                Message message = handler.obtainMessage();
                // arg1 is -1 when the error payload was empty or could not be parsed, from
                // getErrBodyFromResponse's default.
                message.what = 3;
                message.arg1 = errorBody.getErrcode();
                message.obj = errorBody.getMessage();
                handler.sendMessage(message);
            }
        }
    }
}
