/*
 * Static entry points that take an untyped argument and a HiScenario Callback to add a template to
 * the user's scenes, delete a scene, run a scene, open a detail page and fetch recommended
 * template cards. Adding and deleting run blocking network calls on AsyncTask and then update
 * shared local state in mirrored order: the cloud request, ScenarioRepository, the DataStore entry
 * keyed by the card id plus "_card", and the new-card tip. getSceneJsonString reads that same
 * DataStore entry before asking the cloud, so deletion depends on the cache that adding or an
 * earlier lookup wrote. Add, delete and card queries report through callback.call, and their
 * returned Object is only a placeholder.
 */
package com.huawei.hiscenario.mine.helper;

import static com.huawei.hiscenario.common.util.FindBugs.cast;
import static com.huawei.hiscenario.common.util.SafeNumber.parseLong;
import static com.huawei.hiscenario.service.network.NetworkService.proxy;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.WorkerThread;
import androidx.fragment.app.FragmentActivity;

import cafebabe.BundleReader;

import com.huawei.hiscenario.HiScenario;
import com.huawei.hiscenario.HiScenario.Callback;
import com.huawei.hiscenario.ScenarioRequestUtil;
import com.huawei.hiscenario.common.executor.AsyncTask;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.storage.DataStore;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.ScenarioCacheUtil;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.helper.SceneFragmentHelper;
import com.huawei.hiscenario.deeplink.PageJumperHelper;
import com.huawei.hiscenario.mine.utils.CardNewTipUtil;
import com.huawei.hiscenario.mine.utils.TitleRenameUtil;
import com.huawei.hiscenario.repository.ScenarioRepository;
import com.huawei.hiscenario.service.bean.scene.ErrInfo;
import com.huawei.hiscenario.service.bean.scene.ErrInfo.ErrInfoBuilder;
import com.huawei.hiscenario.service.bean.scene.ErrorBody;
import com.huawei.hiscenario.service.bean.scene.RecommendCardInfo;
import com.huawei.hiscenario.service.bean.scene.ScenarioBrief;
import com.huawei.hiscenario.service.bean.scene.ScenarioCreateResp;
import com.huawei.hiscenario.service.bean.scene.ScenarioDetail;
import com.huawei.hiscenario.service.bean.scene.ScenarioCard;
import com.huawei.hiscenario.service.bean.scene.SceneCard;
import com.huawei.hiscenario.service.common.hianalytics.BiUtils;
import com.huawei.hiscenario.service.common.util.ScenarioServiceUtil;
import com.huawei.hiscenario.service.fgc.ExecType;
import com.huawei.hiscenario.service.fgc.FgcModel;
import com.huawei.hiscenario.service.init.utils.InitUtil;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hiscenario.util.FGCUtils;
import com.huawei.hiscenario.util.ToastHelper;
import com.huawei.hms.network.httpclient.Response;
import com.huawei.hms.network.httpclient.Submit;

import java.io.IOException;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Has no instance state; every member is static and each call is independent, except through the
 * shared repository, DataStore and UI handler.
 */
public class VassistantHelper {
    /**
     * Marked active through ScenarioServiceUtil while a voice-triggered run waits for
     * initialization, and cleared on both the ready path and the give-up path.
     */
    private static final String VA_SKILL_NAME = "com.huawei.vassistant_voice_trigger";

    /**
     * Runs on AsyncTask. It fetches the template detail by id, creates a scene from it, then
     * registers the returned brief, saves the tip, deploys and caches the detail. The callback
     * gets "0" on success, the failing step's HTTP code, or "500" on an IO or Gson error.
     */
    private static void addSceneHandle(Callback callback, long templateId) {
        // One builder serves the failure branches below, and each run of the task reaches at most
        // one of them.
        ErrInfoBuilder err = ErrInfo.builder();
        AsyncTask.execute(() -> {
            try {
                Response<String> detailResponse = proxy().resource(templateId).execute();
                if (detailResponse.isOK()) {
                    ScenarioDetail scenarioDetail = GsonUtils.fromJson(detailResponse.getBody(), ScenarioDetail.class);
                    // Sets the enabled flag from event/action validation before creation, so the
                    // new scene starts enabled only when validation returns 0.
                    updateToggleSwitch(scenarioDetail);
                    ScenarioCard scenarioCard = scenarioDetail.getScenarioCard();
                    // The template's card is mutated in place, and order 1 is sent with the create
                    // request.
                    scenarioCard.setOrder(1);
                    Response<ScenarioCreateResp> createResponse = createScene(scenarioDetail);
                    if (createResponse.isOK()) {
                        FastLogger.info("add scene success");
                        ScenarioCreateResp createResp = createResponse.getBody();
                        ScenarioDetail newScenarioDetail = createResp.getScenarioDetail();
                        ScenarioBrief scenarioBrief = createResp.getScenario();
                        ScenarioRepository.INSTANCE.add(scenarioBrief);
                        // The server-assigned card id is the key for the tip and for the "_card"
                        // cache that getSceneJsonString and deleteScenes read later.
                        String scenarioId = scenarioBrief.getScenarioCardId();

                        // add scene tip
                        CardNewTipUtil.saveScenarioCardTips(scenarioId);

                        // Deploys the detail returned by the server, not the template that was
                        // sent.
                        SceneFragmentHelper.deployScenario(newScenarioDetail);
                        // Caching the created detail lets a later delete get its VA ids without a
                        // cloud lookup.
                        DataStore.getInstance().putString(scenarioId + "_card", GsonUtils.toJson(newScenarioDetail));
                        // Success is signalled by errorCode "0" with an empty message.
                        callback.call(ErrInfo.builder().errorMsg("").errorCode("0").build());
                    } else {
                        // The HTTP code becomes the error code as a string, e.g. a 409 response
                        // gives "409".
                        FastLogger.error("add scene fail code={}", createResponse.getCode());
                        callback.call(
                            err.errorMsg("add scene fail").errorCode(createResponse.getCode() + "").build());
                    }
                } else {
                    FastLogger.error("get detail fail code={}", detailResponse.getCode());
                    callback.call(
                        err.errorMsg("get detail fail").errorCode(detailResponse.getCode() + "").build());
                }
            } catch (IOException | GsonUtilException e) {
                FastLogger.error("add to my scenes error");
                // IO and JSON failures from either request collapse into code "500".
                callback.call(err.errorMsg("add to template scenes error").errorCode("500").build());
            }
        });
    }

    /**
     * 接口说明：添加模板到我的情景
     *
     * @param arg      类型：Map，包含fromWhere和templateId
     * @param callback 结果回调
     * @return 类型：FindBugs.UNUSED
     */
    public static Object addTemplateScenes(Object arg, Callback callback) {
        // Without a logged-in account this shows a toast and returns without calling the callback
        // or logging the BI event.
        if (!HiScenario.INSTANCE.tryAccountLoggedIn()) {
            ToastHelper.showToast(R.string.hiscenario_not_log_in);
            return FindBugs.UNUSED;
        }

        // arg must be a Map; templateId is expected as a decimal string.
        Map map = cast(arg);
        String fromWhere = (String) cast(map.get("fromWhere"));
        String templateId = (String) cast(map.get("templateId"));
        String subscribeTemplate;
        if (templateId != null) {
            // The add runs asynchronously, so "succ" here only means the task was dispatched, not
            // that the scene was created.
            addSceneHandle(callback, parseLong(templateId));
            subscribeTemplate = "succ";
        } else {
            // The null case reports a message but sets no error code, and it logs the BI event
            // with an empty template id.
            callback.call(ErrInfo.builder().errorMsg("templateId is null").build());
            subscribeTemplate = "fail";
            templateId = "";
        }

        BiUtils.getHiScenarioClick("click_subscribe_scenario", "skillyi_assistant_general_page_id", "", "",
            subscribeTemplate, "", templateId);
        return FindBugs.UNUSED;
    }

    // BI打点：删除情景
    private static void biDeleteScenes(boolean isSuccess, String scenarioId) {
        // Both branches log the same event and differ only in the outcome string.
        if (isSuccess) {
            BiUtils.getHiScenarioClick("click_subscribe_delete_scenario", "skillyi_assistant_general_page_id", "", "",
                "succ", "", scenarioId);
        } else {
            BiUtils.getHiScenarioClick("click_subscribe_delete_scenario", "skillyi_assistant_general_page_id", "", "",
                "fail", "", scenarioId);
        }
    }

    /**
     * 接口说明：语音触发执行情景，等待初始化完成后部署并执行
     *
     * @param arg      类型：String，情景Id
     * @param callback 结果回调
     * @return 类型：0
     */
    public static Object checkAndExecute(Object arg, Callback callback) {
        // arg is the scenario id string. The skill is marked active before waiting and removed by
        // both lambdas, so it stays registered only while this run is pending. The callback is
        // never called.
        String scenarioId = (String) cast(arg);
        ScenarioServiceUtil.addActive(VA_SKILL_NAME);
        // The first lambda runs once initialization is reported ready. The second only clears the
        // active mark, and the counter starts at 0 for this call.
        InitUtil.waitTillOK(() -> {
            // Executes with ExecType.VOICE, and the BI event is logged as "succ" right after
            // dispatch.
            FGCUtils.INSTANCE.deployAndExecuteScenario(scenarioId, ExecType.VOICE);
            BiUtils.getHiScenarioClick("bi_click_hivoice_execute_scenario", "skillyi_assistant_general_page_id", "",
                "", "succ", "", scenarioId);
            ScenarioServiceUtil.removeActive(VA_SKILL_NAME);
        }, () -> ScenarioServiceUtil.removeActive(VA_SKILL_NAME), 4, new AtomicInteger(0), 15, 200);
        return 0;
    }

    /**
     * Blocks on execute(), so it must run off the main thread, as it does inside addSceneHandle's
     * task.
     */
    @WorkerThread
    private static Response<ScenarioCreateResp> createScene(ScenarioDetail scenarioDetaill) throws IOException {
        // When TitleRenameUtil returns a different name, the caller's detail is renamed in place
        // before it is sent.
        String cardName = scenarioDetaill.getScenarioCard().getTitle();
        String validSceneName = TitleRenameUtil.getValidSceneName(cardName);
        if (!Objects.equals(validSceneName, cardName)) {
            scenarioDetaill.getScenarioCard().setTitle(validSceneName);
        }
        // Creates with the template card's own id and "1". An IOException propagates to
        // addSceneHandle's catch.
        return FgcModel.instance()
            .create(scenarioDetaill, scenarioDetaill.getScenarioCard().getScenarioCardId(), null, "1", null)
            .execute();
    }

    /**
     * 接口说明：删除情景
     *
     * @param arg      类型：Map，包含fromWhere和scenarioId
     * @param callback 结果回调
     * @return 类型：FindBugs.UNUSED
     */
    public static Object deleteScenes(Object arg, Callback callback) {
        // Same login gate as addTemplateScenes: a toast and an early return with no callback.
        if (!HiScenario.INSTANCE.tryAccountLoggedIn()) {
            ToastHelper.showToast(R.string.hiscenario_not_log_in);
            return FindBugs.UNUSED;
        }
        Map map = cast(arg);
        String fromWhere = (String) cast(map.get("fromWhere"));
        String scenarioId = (String) cast(map.get("scenarioId"));
        if (scenarioId != null) {
            // The detail JSON must be found (from cache or cloud) before the cloud delete, because
            // its VA ids and support flag drive the local FGC removal. If it is missing, nothing
            // is deleted anywhere.
            AsyncTask.execute(() -> {
                try {
                    String json = getSceneJsonString(scenarioId);
                    if (TextUtils.isEmpty(json)) {
                        FastLogger.error("delete scene fail, no detail");
                        callback.call(ErrInfo.builder().errorCode("500").errorMsg("delete scene error").build());
                        biDeleteScenes(false, scenarioId);
                        return;
                    }
                    Response<Void> resp = proxy().delete(scenarioId).execute();
                    if (resp.isOK()) {
                        FastLogger.info("delete scene success");

                        // Parsed from the JSON read before deletion, since the cloud copy is gone
                        // after the delete call.
                        ScenarioDetail scenarioDetail = GsonUtils.fromJson(json, ScenarioDetail.class);
                        // Removes the local FGC deployment using the VA ids recorded in the
                        // detail.
                        FGCUtils.INSTANCE.deleteScenario(scenarioId, scenarioDetail.getVaIds(),
                            scenarioDetail.isSupportVa());
                        // Clears the repository entry, the "_card" cache and the tip, reversing
                        // what addSceneHandle stored.
                        ScenarioRepository.INSTANCE.delete(scenarioId);
                        DataStore.getInstance().removeString(scenarioId + "_card");
                        // delete scene tip
                        CardNewTipUtil.deleteScenarioCardTips(scenarioId);
                        callback.call(ErrInfo.builder().errorMsg("").errorCode("0").build());
                        // resp.isOK() is always true in this branch, so this logs "succ".
                        biDeleteScenes(resp.isOK(), scenarioId);
                    } else {
                        FastLogger.error("delete scene fail");
                        // The error code is fixed at "500" whatever the HTTP code was; only the
                        // message comes from the response.
                        callback.call(ErrInfo.builder().errorCode("500").errorMsg(resp.getMessage()).build());
                        biDeleteScenes(false, scenarioId);
                    }
                } catch (IOException | GsonUtilException e) {
                    FastLogger.error("delete scene error");
                    callback.call(ErrInfo.builder().errorCode("500").errorMsg("delete scene error").build());
                    biDeleteScenes(false, scenarioId);
                }
            });
        } else {
            // A missing id fails at once on the calling thread, with BI logged against an empty
            // id.
            callback.call(ErrInfo.builder().errorCode("500").errorMsg("scenarioId is null").build());
            biDeleteScenes(false, "");
        }
        return FindBugs.UNUSED;
    }

    /**
     * 接口说明：执行情景
     *
     * @param arg      类型：SceneCard
     * @param callback 结果回调
     * @return 类型：FindBugs.UNUSED
     */
    public static Object executeScenario(Object arg, Callback callback) {
        // arg is a SceneCard. There is no login check, the callback is never called, and BI always
        // records "succ".
        SceneCard scCard = cast(arg);
        String scenarioCardId = (String) cast(scCard.getScenarioCardId());
        String manualVaId = (String) cast(scCard.getManualVaId());
        // Scenario-model card versions run through executeScenario2 by id alone. Others pass the
        // manual VA id with ExecType.MANUAL.
        if (FgcModel.isScenarioModel(scCard.getCardVersion())) {
            FGCUtils.INSTANCE.executeScenario2(scenarioCardId);
        } else {
            FGCUtils.INSTANCE.executeScenario(scenarioCardId, manualVaId, ExecType.MANUAL, "");
        }
        String executeScenario = "succ";
        String errorCode = "";
        String successDescribeLen = "";
        BiUtils.getHiScenarioClick("click_execute_scenario", "skillyi_assistant_general_page_id", errorCode,
            successDescribeLen, executeScenario, "", scenarioCardId);
        return FindBugs.UNUSED;
    }

    /**
     * Returns the cached detail JSON if it is non-empty. Otherwise it fetches the detail from the
     * cloud, caches it and returns it. It gives "" for a null id, a non-OK response or an
     * exception.
     */
    private static String getSceneJsonString(String scenarioCardId) {
        if (scenarioCardId != null) {
            DataStore dataStore = DataStore.getInstance();
            String json = dataStore.getString(scenarioCardId.concat("_card"));
            if (TextUtils.isEmpty(json)) {
                String errorMessage = "Failed to getSceneJsonString.";
                // not exist, ask cloud
                try {
                    // Blocking request; deleteScenes calls this inside its AsyncTask.
                    Response<ScenarioDetail> response = FgcModel.instance().searchDetail(scenarioCardId).execute();
                    if (response.isOK()) {
                        ScenarioDetail scenarioDetail = response.getBody();
                        // The cached and returned strings come from the same detail, so the next
                        // lookup hits the cache.
                        dataStore.putString(scenarioCardId.concat("_card"), GsonUtils.toJson(scenarioDetail));
                        return GsonUtils.toJson(scenarioDetail);
                    } else {
                        FastLogger.error("search detail from cloud is not ok!");
                        // Logs the parsed error body; the caller still receives "".
                        ErrorBody errorBody = ScenarioRequestUtil.parseErrorBody(response);
                        FastLogger.error("errorcode {}, errormsg {} ", errorBody.getErrcode(),
                            errorBody.getMessage());
                        return "";
                    }
                } catch (IllegalArgumentException e) {
                    // Only IllegalArgumentException changes the logged text; an IOException keeps
                    // the default message.
                    errorMessage = "Invalid arguments for getSceneJsonString.";
                } catch (IOException e) {
                    // not handled
                }

                FastLogger.error(errorMessage);
                return "";
            }
            return json;
        }
        return "";
    }

    /**
     * 接口说明：跳转情景详情页
     *
     * 参数（Map）：
     *      {"scenarioId":"String 情景Id",
     *       "context":"Context 跳转所在的FragmentActivity",
     *       "from":"String 入口来源",
     *       "cardType":"String 为cardDetail时打开模板卡片详情页，否则打开情景详情页"
     *      }
     * return： true/false 处理结果
     */
    public static Object openScenario(Object arg, Callback callback) {
        // Expects a Map with context, from, cardType and scenarioId. A context that is null or not
        // a FragmentActivity returns false without opening anything.
        Map map = cast(arg);
        Context ctx = cast(map.get("context"));
        if (!(ctx instanceof FragmentActivity)) {
            FastLogger.error("owerActivity type error!");
            return false;
        }
        FragmentActivity owerActivity = cast(ctx);
        String from = cast(map.get("from"));
        String cardType = cast(map.get("cardType"));
        String scenarioId = cast(map.get("scenarioId"));
        // The comparison is null-safe, so a missing or unknown cardType opens the scene detail
        // page.
        if ("cardDetail".equals(cardType)) {
            openCardDetail(owerActivity, scenarioId, from);
        } else {
            openScenarioDetail(owerActivity, scenarioId, from);
        }
        // Returns true once a page open was attempted, even if openCardDetail later fails to parse
        // the id.
        return true;
    }

    /**
     * Passes "needAT" as the string "true" or "false" from the login check, and treats scenarioId
     * as a numeric template id.
     */
    private static void openCardDetail(FragmentActivity owerActivity, String scenarioId, String from) {
        BundleReader bundleReader = new BundleReader();
        boolean isAccountLoggedIn = HiScenario.INSTANCE.tryAccountLoggedIn();
        bundleReader.putString("needAT", isAccountLoggedIn ? "true" : "false");
        bundleReader.putString("from", from);

        try {
            // A null or non-numeric id throws NumberFormatException, which is logged, and no page
            // opens.
            long templateId = Long.parseLong(scenarioId);
            PageJumperHelper pageJumperHelper = new PageJumperHelper(owerActivity);
            // 打开模板卡片详情页
            pageJumperHelper.handleTemplate(bundleReader, templateId);
        } catch (NumberFormatException e) {
            FastLogger.error("parseTemplateId error");
        }
    }

    /**
     * Uses the cached detail JSON when present and hands it straight to CardJumpHandler in a
     * Message. Otherwise it lets PageJumperHelper load the scene by id.
     */
    private static void openScenarioDetail(FragmentActivity owerActivity, String scenarioId, String from) {
        String json = ScenarioCacheUtil.getDetailStrByCache(scenarioId);
        if (TextUtils.isEmpty(json)) {
            BundleReader bundleReader = new BundleReader();
            bundleReader.putString("from", from);
            // 打开情景详情页
            PageJumperHelper pageJumperHelper = new PageJumperHelper(owerActivity);
            pageJumperHelper.handleSceneDetail(scenarioId, "", bundleReader);
        } else {
            Message message = Message.obtain();
            message.what = 6;
            message.obj = json;
            // The entry source travels in the Message's data Bundle rather than in obj.
            Bundle data = new Bundle();
            data.putString("from", from);
            message.setData(data);
            PageJumperHelper.CardJumpHandler.openSceneDetail(message, owerActivity);
        }
    }

    /**
     * 接口说明：查询模板卡片，结果通过callback返回
     *
     * @param arg      未使用
     * @param callback 结果回调
     * @return 类型：FindBugs.UNUSED
     */
    public static Object queryRecommendCards(Object arg, Callback callback) {
        // 获取模板卡片
        queryRecommendCards(callback);
        // Results arrive later through the callback from the overload chain below.
        return FindBugs.UNUSED;
    }

    /**
     * Any non-zero effectiveness result disables the card; only 0 enables it.
     */
    private static void updateToggleSwitch(ScenarioDetail scenario) {
        int valideStatus = EAValidationHelper.getEventActionEffectiveness(scenario, false);
        scenario.getScenarioCard().setEnabled(valideStatus == 0);
    }

    /*
     * 查询模板卡片，未初始化时延迟重试
     */
    public static void queryRecommendCards(Callback callback) {
        // Each external query starts its own retry count at 0.
        queryRecommendCards(callback, 0);
    }

    /**
     * Waits for initialization, then picks the logged-in or V0 endpoint and enqueues it. The
     * callback receives either an ErrInfo or the converted card info, so callers must check the
     * type.
     */
    private static void queryRecommendCards(Callback callback, int retryCount) {
        HiScenario manager = HiScenario.INSTANCE;
        if (!manager.isDuolaInited()) {
            Log.w("VassistantHelper", "duola not init, retry count is: " + retryCount);
            // Each query counts its own retries: while it is 0 to 10 another attempt is posted, so
            // at most 11 retries at 500 ms (about 5.5 s) run before a 504 "initTimeout" is
            // returned.
            if (retryCount > 10) {
                Log.w("VassistantHelper", "queryRecommendCards failed: " + retryCount);
                callback.call(ErrInfo.builder().errorCode("504").errorMsg("initTimeout").build());
                return;
            }
            // 通过UIHandler间隔500ms重试
            manager.getUIHandler().postDelayed(() -> queryRecommendCards(callback, retryCount + 1), 500);
            return;
        }
        Submit<RecommendCardInfo> submit;
        // Logged-in users get the full endpoint and an immediate cloud login attempt.
        if (manager.isAccountLoggedIn()) {
            submit = proxy().queryRecommendCards();
            manager.tryLoginCloudManually();
        } else {
            submit = proxy().queryRecommendCardsV0();
            // Re-checks login after 3000 ms, since the account may have become logged in after the
            // V0 request was sent.
            HiScenario.INSTANCE.getUIHandler().postDelayed(() -> {
                HiScenario aihomeManager = HiScenario.INSTANCE;
                if (aihomeManager.isAccountLoggedIn()) {
                    // 三秒后第二次触发云端登录
                    aihomeManager.tryLoginCloudManually();
                }
            }, 3000);
        }
        // The request runs asynchronously, and exactly one callback.call is made per response or
        // failure.
        submit.enqueue(new NetResultCallback<RecommendCardInfo>() {

            @Override
            public void onFailure(Throwable ex) {
                // Transport failures become code "500" with the exception message.
                ErrInfo errInfo = ErrInfo.builder().errorCode("500").errorMsg(ex.getMessage()).build();
                callback.call(errInfo);
                FastLogger.error("get recommend cards failed, onFailure()");
            }

            @Override
            public void onNetResponse(Response<RecommendCardInfo> response) {
                if (response.isOK()) {
                    FastLogger.info("get recommend cards successfully");
                    RecommendCardInfo recommendCardInfo = response.getBody();
                    try {
                        // Converts the service bean into the com.huawei.hiscenario.bean.scene
                        // class by serializing and parsing, so the two classes are linked only
                        // through their JSON field names.
                        com.huawei.hiscenario.bean.scene.RecommendCardInfo infoTrans = GsonUtils.fromJson(
                            GsonUtils.toJson(recommendCardInfo), com.huawei.hiscenario.bean.scene.RecommendCardInfo.class);
                        callback.call(infoTrans);
                    } catch (GsonUtilException e) {
                        FastLogger.info("parse RecommendCardInfo info error");
                        // A conversion failure reports "500" with no message.
                        ErrInfo errInfo = ErrInfo.builder().errorCode("500").build();
                        callback.call(errInfo);
                    }
                } else {
                    // 模板接口失败
                    ErrInfo errInfo = ErrInfo.builder().errorCode(String.valueOf(response.getCode()))
                        .errorMsg(response.getMessage()).build();
                    callback.call(errInfo);
                    FastLogger.error("get recommend cards failed, responseCode={}", response.getCode());
                }
            }
        });
    }
}
