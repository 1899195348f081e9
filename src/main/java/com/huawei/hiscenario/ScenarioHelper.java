/*
 * Static helpers that tie the scenario cards on the "mine" page to the brief cache and store, the
 * FGC model and the server. Binding adapters turn a card's execution status into text and an icon,
 * and schedule the text to reset. Toggle, title and enabled changes are each written to both
 * ScenarioBriefCache and ScenarioBriefStore. Update, rhythm and delete requests are enqueued with
 * callback objects that carry the arguments they need. Startup work is gated by polling loops
 * posted on the UI handler: each loop re-checks login, network-kit or FGC binding state and shares
 * one AtomicInteger retry counter until the check passes or a limit is reached.
 */
package com.huawei.hiscenario;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;

import cafebabe.HmsTask;
import cafebabe.RhythmServiceProxy;
import cafebabe.ScenarioApiProxy;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.service.bean.scene.VirtualAppBrief;
import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.file.FileUtils;
import com.huawei.hiscenario.common.file.SecurityUtils;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.jdk8.BiFunction;
import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.jdk8.Function4;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.storage.DataStore;
import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.SpUtils;
import com.huawei.hiscenario.common.util.WiFiUtil;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.detail.SceneDetailActivity;
import com.huawei.hiscenario.detail.helper.TitleParamUtil;
import com.huawei.hiscenario.features.fullhouse.util.HomeUtil;
import com.huawei.hiscenario.devices.interfaces.QueryDevice;
import com.huawei.hiscenario.mine.utils.CardNewTipUtil;
import com.huawei.hiscenario.mine.viewmodel.MineViewModel;
import com.huawei.hiscenario.service.bean.discovery.WhetherToDisplaySceneDataSyncTips;
import com.huawei.hiscenario.service.bean.mine.CardType;
import com.huawei.hiscenario.service.bean.mine.IMineCard;
import com.huawei.hiscenario.service.bean.mine.MineUICard;
import com.huawei.hiscenario.service.bean.scene.ScenarioAction;
import com.huawei.hiscenario.service.bean.scene.ScenarioBrief;
import com.huawei.hiscenario.service.bean.scene.ScenarioCard;
import com.huawei.hiscenario.service.bean.scene.ScenarioCardSetting;
import com.huawei.hiscenario.service.bean.scene.ScenarioDetail;
import com.huawei.hiscenario.service.bean.scene.ScenarioInfo;
import com.huawei.hiscenario.service.bean.scene.ScenarioTriggerEvent;
import com.huawei.hiscenario.service.common.device.DeviceQueryUtil;
import com.huawei.hiscenario.service.common.execute.ExecuteStatus;
import com.huawei.hiscenario.service.common.hianalytics.BiUtils;
import com.huawei.hiscenario.service.fgc.ExecType;
import com.huawei.hiscenario.service.fgc.FgcModel;
import com.huawei.hiscenario.service.fgc.IFgcModel;
import com.huawei.hiscenario.util.DataSyncJumpUtils;
import com.huawei.hiscenario.util.FGCUtils;
import com.huawei.hiscenario.util.IntentJumpUtil;
import com.huawei.hiscenario.util.ToastHelper;
import com.huawei.hms.support.api.entity.auth.Scope;
import com.huawei.hms.support.hwid.HuaweiIdAuthManager;
import com.huawei.hms.support.hwid.request.HuaweiIdAuthParams;
import com.huawei.hms.support.hwid.request.HuaweiIdAuthParamsHelper;
import com.huawei.hms.support.hwid.service.HuaweiIdAuthService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class ScenarioHelper {
    /**
     * In-memory value that getCardResourceUrl prefers over shared preferences; volatile, so a
     * value written on one thread is visible to readers on any other thread.
     */
    public static volatile String cardResourceUrl;

    public static volatile String sceneUrl;

    /**
     * The single scope requested by silentSignIn; while it is empty, silentSignIn logs and returns
     * without building an auth service.
     */
    public static volatile String hwidScope;

    /**
     * Binding adapter that maps the status to card text; executeStatus must be non-null for the
     * switch. Every status except INITIAL posts resetTextStatus five seconds later, which sets the
     * card back to INITIAL. INITIAL clears the text and posts nothing more, so each shown status
     * lasts about five seconds.
     */
    @BindingAdapter({"loadDynamicText_data", "loadDynamicTextStatus"})
    public static void bindDynamicText(TextView textView, final MineUICard cardData, ExecuteStatus executeStatus) {
        final int hideTime = 5000;
        switch (executeStatus) {
            case SUCCESS:
                textView.setText(R.string.hiscenario_execute_success);
                break;
            case PARTIAL_SUCCESS:
                textView.setText(R.string.hiscenario_scene_execute_partially_successful);
                break;
            case RUNNING:
                textView.setText(R.string.hiscenario_execute_ing);
                break;
            case CANCELED:
                textView.setText(R.string.hiscenario_execute_canceled);
                break;
            case INITIAL:
                textView.setText("");
                break;
            // STOPPING leaves whatever text is already on the view, but the reset below is still
            // scheduled.
            case STOPPING:
                FastLogger.warn("the card is stopping. no status shown on card.");
                break;
            case NO_NETWORK:
                textView.setText(R.string.hiscenario_no_network);
                break;
            // Any status without its own case gets the generic failure text.
            default:
                textView.setText(R.string.hiscenario_execute_scenario_log_fail);
                break;
        }
        if (executeStatus != ExecuteStatus.INITIAL) {
            // new Handler() binds to the calling thread's Looper, so this adapter must run on a
            // thread that has one; binding adapters normally run on the main thread.
            new Handler().postDelayed(() -> resetTextStatus(cardData), hideTime);
        }
    }

    /**
     * The icon is visible only while RUNNING. The stop image is assigned for both RUNNING and
     * STOPPING, and resource id 0 removes the image for every other status.
     */
    @BindingAdapter(value = {"setStatusLogo"})
    public static void bindStatusLogo(ImageView view, ExecuteStatus executeStatus) {
        if (executeStatus == ExecuteStatus.RUNNING) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.INVISIBLE);
        }
        boolean isStopStatus = executeStatus == ExecuteStatus.RUNNING || executeStatus == ExecuteStatus.STOPPING;
        view.setImageResource(isStopStatus ? R.drawable.hiscenario_ic_item_stop : 0);
    }

    /**
     * forwards the data sync grant flag to the view model
     *
     * @param viewModel the view model to notify
     * @param param the grant flag as returned by the server
     * @return return silentValue
     */
    public static Object dispatchGrantFlag(final MineViewModel viewModel, final Object param) {
        final boolean silentValue = Boolean.parseBoolean(String.valueOf(param));
        viewModel.dispatch(new DataSyncTipsEvent(WhetherToDisplaySceneDataSyncTips.builder().grantFlag(silentValue).build()));
        return silentValue;
    }

    /**
     * loads the data sync status from the server and passes the grant flag to the view model
     */
    public static void initDataSyncStatus(final MineViewModel viewModel) {
        // DataSyncJumpUtils calls the lambda with the raw server result, which is then normalised
        // by dispatchGrantFlag.
        DataSyncJumpUtils.initDateFusionStatusFromServer(result -> dispatchGrantFlag(viewModel, result));
    }

    /**
     * applies a toggle change to the card and its brief, reporting manual toggles
     */
    public static void handleToggle(MineUICard mineUICard, IMineCard.Toggle status, ScenarioBrief briefData) {
        String scenarioCardId = mineUICard.getMineCardId();
        boolean isScene = HomeUtil.isAllHouseAiScene(mineUICard.getSetting());
        // The user-type content is added only for all-house AI scenes; every other card reports an
        // empty content string.
        String content = isScene ? BiUtils.getUserTypeContent() : "";
        switch (status) {
            case TOGGLE_ON_BY_HAND:
                reportMineClick("click_open_execute_scenario", "succ", "", scenarioCardId, content);
                break;
            case TOGGLE_OFF_BY_HAND:
                reportMineClick("click_close_execute_scenario", "succ", "", scenarioCardId, content);
                break;
            // Any other toggle value is applied below without an analytics event.
            default:
        }
        mineUICard.setMineCardToggle(status);
        briefData.setStatus(mineUICard.getMineCardToggle().isOn());
        ScenarioBriefStore.saveBrief(briefData, false);
        // The cached brief is a separate object from briefData, so it has to be updated on its own
        // through the cache's update callback.
        ScenarioBriefCache.INSTANCE.updateBrief(mineUICard.getMineCardId(), brief -> syncToggleStatus(mineUICard, brief));
    }

    /**
     * A non-empty in-memory value wins. Otherwise CARD_RESOURCE is read from the URL shared
     * preferences on every call and is not copied into the field. Until setCardResourceUrl
     * receives a non-empty value, each call reads preferences again and may return an empty
     * string.
     */
    public static String getCardResourceUrl() {
        if (TextUtils.isEmpty(cardResourceUrl)) {
            String cardResourceUrl1 = SpUtils.getURLInfo(AppContext.getContext()).getString("CARD_RESOURCE");
            FastLogger.info("get cardResourceUrl from sp not empty " + !TextUtils.isEmpty(cardResourceUrl1));
            return cardResourceUrl1;
        } else {
            FastLogger.info("get cardResourceUrl from ram");
            return cardResourceUrl;
        }
    }

    public static void setCardResourceUrl(String url) {
        // Only whether the URL is empty is logged, never the URL itself.
        FastLogger.info("set cardResourceUrl not empty " + !TextUtils.isEmpty(url));
        cardResourceUrl = url;
    }

    public static void setBriefTitle(String title, ScenarioBrief briefData) {
        briefData.setTitle(title);
    }

    public static void setBriefStatus(boolean status, ScenarioBrief briefData) {
        briefData.setStatus(status);
    }

    public static void syncToggleStatus(MineUICard cardData, ScenarioBrief briefData) {
        briefData.setStatus(cardData.getMineCardToggle().isOn());
    }

    /**
     * Finds the cached brief by the detail's card id and overwrites its card fields through
     * copyCardToBrief; detail and its scenario card must be non-null.
     */
    public static void updateCacheBrief(final ScenarioDetail detail) {
        FastLogger.info("updatedCacheBrief start");
        ScenarioBriefCache.INSTANCE.updateBrief(detail.getScenarioCard().getScenarioCardId(),
            brief -> copyCardToBrief(detail, brief));
    }

    /**
     * update scenario with ScenarioDetail
     *
     * @param detail the scenario detail to send to the server
     */
    public static void updateScenario(final ScenarioDetail detail, final Handler handler, final boolean isShowToast) {
        if (!WiFiUtil.isNetworkConnected(AppContext.getContext())) {
            ToastHelper.showToast(AppContext.getContext().getString(R.string.hiscenario_toast_no_network));
        } else {
            if (detail == null || detail.getScenarioCard() == null || detail.getScenarioCard().getScenarioCardId() == null) {
                FastLogger.error("currentDetail or card is null.");
                return;
            }
            String scenarioCardId = detail.getScenarioCard().getScenarioCardId();
            List<String> manualVaIds = detail.getVaIds();
            FGCUtils.INSTANCE.preDeployScenario(scenarioCardId, manualVaIds);
            FastLogger.info("start updateScenario");
            // A non-null but empty id stops here, after preDeployScenario has already been called
            // with it.
            if (TextUtils.isEmpty(scenarioCardId)) {
                return;
            }
            FgcModel.instance().searchDetail(scenarioCardId).enqueue(new SearchDetailCallback(detail, handler, isShowToast));
        }
    }

    /**
     * The request is chosen by the card's settings. An all-house AI scene uses updateAiHome when
     * no handler is given, or updateAiHomeForDetail with the "detail" source when one is given.
     * Any other scene uses the plain update. All three requests hand the same arguments to an
     * UpdateCallback.
     */
    public static void updateScenarioDetail(ScenarioDetail detail, String type, Handler handler, boolean isNeedThrowable) {
        FastLogger.debug("start to update scenario");
        TitleParamUtil.checkAppBubbleIdAction(detail);
        IFgcModel fgcModel = FgcModel.instance();
        // Read once, when the request is built, and passed to the callback as refSource.
        int refSource = fgcModel.getCardVersion();
        if (HomeUtil.isAllHouseAiScene(detail.getScenarioCard().getSettings())) {
            if (handler == null) {
                fgcModel.updateAiHome(detail, type).enqueue(new UpdateCallback(detail, type, null, refSource, isNeedThrowable));
            } else {
                fgcModel.updateAiHomeForDetail(detail, type, "detail").enqueue(new UpdateCallback(detail, type, handler, refSource, isNeedThrowable));
            }
        } else {
            fgcModel.update(detail, type).enqueue(new UpdateCallback(detail, type, handler, refSource, isNeedThrowable));
        }
    }

    /**
     * The title is written to the cached brief and to the persisted store so that both sources
     * agree.
     */
    public static void updateScenarioCacheText(String scenarioCardId, String text) {
        ScenarioBriefCache.INSTANCE.updateBrief(scenarioCardId, brief -> setBriefTitle(text, brief));
        ScenarioBriefStore.updateTitle(scenarioCardId, text);
    }

    /**
     * startSceneDetail
     *
     * @param activity      activity context
     * @param scenarioJson  sceneJson
     * @param eventSource   eventSource
     * @param executeStatus executeStatus
     * @return true if the detail page was started, otherwise false
     */
    public static boolean startSceneDetail(Context activity, String scenarioJson, String eventSource, ExecuteStatus executeStatus) {
        if (!(activity instanceof Activity)) {
            return false;
        }
        if (TextUtils.isEmpty(scenarioJson)) {
            return false;
        }
        if (!WiFiUtil.isNetworkConnected(activity)) {
            ToastHelper.showToast(R.string.hiscenario_network_no);
            return false;
        }

        Activity actTemp = FindBugs.cast(activity);
        Intent intent = new Intent(activity, SceneDetailActivity.class);
        intent.putExtra("sceneJsonString", scenarioJson);
        // ExecuteStatus is an enum and therefore Serializable, so it travels in the intent through
        // the Serializable putExtra overload.
        intent.putExtra("scene_execute_status", executeStatus);
        if (!TextUtils.isEmpty(eventSource)) {
            FastLogger.info("startDetailActivity from : {} ", eventSource);
        }
        IntentJumpUtil.jumpModalActivityForResult(actTemp, eventSource, intent, 0);
        return true;
    }

    /**
     * show toast by strId
     *
     * @param webViewTag webViewTag
     * @param idType     idType
     * @return true
     */
    public static boolean showToastById(String webViewTag, int idType) {
        // webViewTag is not used; the toast shows the string resource idType and the method
        // returns true in every case.
        ToastHelper.showToast(idType);
        return true;
    }

    /**
     * match string from template and brief
     *
     * @param templateIds templateIds
     * @param briefs      briefs
     * @return matched return true , else false
     */
    public static boolean containsAllTemplateIds(List templateIds, List briefs) {
        if (templateIds.size() != briefs.size()) {
            return false;
        }
        if (templateIds.size() == 0 || briefs.size() == 0) {
            return false;
        }

        for (int i = 0; i < briefs.size(); i++) {
            String templateId = ((ScenarioBrief) briefs.get(i)).getTemplateId();
            if (templateId == null) {
                return false;
            }
            if (!templateIds.contains(templateId)) {
                return false;
            }
        }
        return true;
    }

    public static void reportMineClick(String eventName, String state, String failReason, String scenarioCardId, String userContent) {
        // The page id is fixed to "page_mine_scenario", and scenarioCardId goes into the last
        // position of the analytics call.
        BiUtils.getHiScenarioClick(eventName, "page_mine_scenario", "", userContent, state, failReason, scenarioCardId);
    }

    /**
     * Each call first clears the card's "new" flag and its tip. A MOCK_CLICK card opens a detail
     * page built from JSON and never runs MineCardExecutor. Any other card is refused while
     * STOPPING and otherwise handed to MineCardExecutor together with its version.
     */
    public static void executeMineCard(Context context, MineUICard cardData, String pageId, Function4<Context, String, String, ExecuteStatus, Boolean> startSceneDetail) {
        String scenarioCardId = cardData.getMineCardId();
        cardData.setNewCard(false);
        CardNewTipUtil.deleteScenarioCardTips(scenarioCardId);
        if (cardData.getMineCardType() == CardType.MOCK_CLICK) {
            ExecuteStatus executeStatus = cardData.getExecuteStatus();
            // The mock detail is looked up by the card's description; when the cache has nothing,
            // the bundled raw template is filled in with this card's values instead.
            String scenarioJson = MockCardDetailCache.getDetail(cardData.getDescription());
            if (TextUtils.isEmpty(scenarioJson)) {
                String scenarioModel = FileUtils.readInputStream(AppUtils.getAppContext().getResources().openRawResource(R.raw.hiscenario_default_mockclick_detail));
                try {
                    ScenarioDetail scenarioModel2 = GsonUtils.fromJson(scenarioModel, ScenarioDetail.class);
                    scenarioModel2.getScenarioCard().setTitle(cardData.getMineCardTitle());
                    scenarioModel2.getScenarioCard().setScenarioCardId(cardData.getMineCardId());
                    // The template's background colour and logo values are appended directly to
                    // the card resource URL with no separator added. For example, base "B" and
                    // logo "L" give "BL".
                    scenarioModel2.getScenarioCard().setBackgroundColor(getCardResourceUrl() + scenarioModel2.getScenarioCard().getBackgroundColor());
                    scenarioModel2.getScenarioCard().setLogo(getCardResourceUrl() + scenarioModel2.getScenarioCard().getLogo());
                    // The template must have at least one flow whose trigger has at least one
                    // event. Only GsonUtilException is caught here, so any other exception from
                    // this chain passes through.
                    ScenarioTriggerEvent scenarioTriggerEvent = scenarioModel2.getFlow().get(0).getTrigger().getEvents().get(0);
                    // The placeholder in the first trigger event's title is replaced with the card
                    // description.
                    scenarioTriggerEvent.setTitle(scenarioTriggerEvent.getTitle().replace("__skillTextDesc__", cardData.getDescription()));
                    JsonObject jsonObject = GsonUtils.getJsonObject(scenarioTriggerEvent.getParams(), "voiceCommands");
                    // Both "defaultValue~" and "defaultValue" inside voiceCommands receive the
                    // description.
                    GsonUtils.put(jsonObject, "defaultValue~", cardData.getDescription());
                    GsonUtils.put(jsonObject, "defaultValue", cardData.getDescription());
                    scenarioJson = GsonUtils.toJson(scenarioModel2);
                } catch (GsonUtilException e) {
                    FastLogger.error("deserialize from detail string failed");
                    scenarioJson = null;
                }
            }
            // Covers both a failed parse (scenarioJson reset to null) and an empty string from the
            // cache or the template.
            if (TextUtils.isEmpty(scenarioJson)) {
                FastLogger.warn("getMockCardDetail failed");
            } else {
                // pageId is passed through as the event source argument of the supplied start
                // function.
                startSceneDetail.apply(context, scenarioJson, pageId, executeStatus);
            }
            return;
        }
        String userContent = HomeUtil.isAllHouseAiScene(cardData.getSetting()) ? BiUtils.getUserTypeContent() : "";
        String scenarioId = cardData.getMineTemplateId();
        ExecuteStatus executeStatus = cardData.getExecuteStatus();
        // A card that is already stopping is not executed again; the click is reported as a
        // failure with reason "card_being_stopped" and a short toast is shown.
        if (executeStatus == ExecuteStatus.STOPPING) {
            final String action = "click_enter_detail_scenario";
            final String status = "fail";
            final String errorCode = "card_being_stopped";
            reportMineClick(action, status, errorCode, scenarioCardId, userContent);
            ToastHelper.showToast(AppContext.getContext(), AppContext.getContext().getString(R.string.card_stopping), Toast.LENGTH_SHORT);
            FastLogger.info("Tried to stop scenarioId={} already. Haven't get any stop msg by now.", SecurityUtils.fuzzyData(scenarioCardId));
            return;
        }
        // The card id is passed twice, once in the first position and once in the fifth.
        new MineCardExecutor(scenarioCardId, scenarioId, context, scenarioCardId, userContent, startSceneDetail, pageId, executeStatus)
            .executeAction(cardData.getVersion());
    }

    /**
     * Analytics content depends on the scene type: all-house AI scenes merge the user type with
     * customBiContent, and other scenes use customBiContent alone. The card's new flag and tip are
     * cleared before MineCardBiExecutor runs the action with the card's version.
     */
    public static void executeMineCardWithCustomBi(@NonNull View view, MineUICard card, BiFunction<String, Integer, Boolean> startDetailActivity,
                                                   Map<String, String> customBiContent) {
        boolean isScene = HomeUtil.isAllHouseAiScene(card.getSetting());
        String userContent = isScene ? BiUtils.getUserTypeContentWithCustom(customBiContent) : BiUtils.getContent(customBiContent);
        String templateId = card.getMineTemplateId();
        String cardId = card.getMineCardId();
        String vaId = card.getManualVaId();
        int cardVersion = card.getCardVersion();
        card.setNewCard(false);
        CardNewTipUtil.deleteScenarioCardTips(cardId);
        new MineCardBiExecutor(cardId, templateId, view, card, cardId, userContent, startDetailActivity, cardVersion, vaId)
            .executeAction(card.getVersion());
    }

    public static void reportExecuteFail(String base, String reason, String content) {
        // base and reason fill the last two analytics positions, the same positions that
        // reportMineClick uses for the failure reason and the card id.
        BiUtils.getHiScenarioClick("click_execute_scenario", "page_smarthome_scenario", "", content, "fail", base, reason);
    }

    /**
     * generates the rhythm configuration when the scenario has a rhythm action, then updates the scenario
     *
     * @param type   type
     * @param detail detail
     */
    public static void updateScenarioRhythm(final ScenarioDetail detail, final String type, final Handler handler, final boolean isNeedThrowable) {
        if (PlayMusicActionUtil.findPlayMusicActionInDetail(detail) == null) {
            updateScenarioDetail(detail, type, handler, isNeedThrowable);
        } else {
            final ScenarioAction action = PlayMusicActionUtil.findPlayMusicActionInDetail(detail);
            JsonObject object = PlayMusicActionUtil.buildPlayMusicParams(action, type);
            if (object == null) {
                updateScenarioDetail(detail, type, handler, isNeedThrowable);
                return;
            }
            RhythmServiceProxy.proxy().generateRhythmConf(object).enqueue(new RhythmConfCallback(action, detail, type, handler, isNeedThrowable));
        }
    }

    /**
     * delete ScenarioBrief
     *
     * @param baseId scenarioId
     */
    public static void deleteScenario(final String baseId, List action, final boolean isRefreshScenarioBriefList, final Handler handler) {
        boolean isSystemScene = HomeUtil.isAllHouseAiScene(DataStore.getInstance().getString(baseId + "_card"));
        if (isSystemScene) {
            ScenarioApiProxy.proxy().deleteAiHome(baseId)
                .enqueue(new ScenarioBriefStore.DeleteCallback(baseId, action, isRefreshScenarioBriefList, handler));
        } else {
            ScenarioApiProxy.proxy().delete(baseId).enqueue(new ScenarioBriefStore.DeleteCallback(baseId, action, isRefreshScenarioBriefList, handler));
        }
    }

    /**
     * Overwrites the brief's display fields, enabled status, card version, manual VA and VA list
     * with values from the detail. In the settings, only the quick menu is copied, and only when
     * both the brief and the detail have settings; every other brief setting stays as it was.
     */
    public static void copyCardToBrief(ScenarioDetail detail, ScenarioBrief brief) {
        ScenarioCard card = detail.getScenarioCard();
        brief.setTitle(card.getTitle());
        brief.setType(card.getType());
        brief.setLogo(card.getLogo());
        brief.setLogoDark(card.getLogoDark());
        brief.setDynamicFacetedIcon(card.getDynamicFacetedIcon());
        brief.setDynamicFacetedIconDark(card.getDynamicFacetedIconDark());
        brief.setGifIcon(card.getGifIcon());
        brief.setGifDarkIcon(card.getGifDarkIcon());
        brief.setStatus(card.getEnabled());
        brief.setCardVersion(detail.getCardVersion());
        VirtualAppBrief manualVaBrief = null;
        List<ScenarioInfo> flow = detail.getFlow();
        if (!CollectionUtils.isEmpty(flow)) {
            // only the first manually triggered flow is considered
            for (ScenarioInfo scenarioInfo : flow) {
                if (TriggerUtil.isManualTrigger(scenarioInfo.getTrigger())) {
                    String vaId = scenarioInfo.getId();
                    // An empty flow id leaves manualVaBrief null, and the break below still ends
                    // the search.
                    if (!TextUtils.isEmpty(vaId)) {
                        manualVaBrief = VirtualAppBrief.builder().id(vaId).version(scenarioInfo.getVersion()).build();
                    }
                    break;
                }
            }
        }
        // Set even when null, so a brief with no manual flow loses any manual VA it had before.
        brief.setManualVa(manualVaBrief);
        brief.setVas(detail.getVas());
        ScenarioCardSetting briefCardSetting = brief.getSettings();
        ScenarioCardSetting detailCardSetting = detail.getScenarioCard().getSettings();
        if (detailCardSetting != null && briefCardSetting != null) {
            briefCardSetting.setQuickMenu(detailCardSetting.getQuickMenu());
        }
    }

    public static void clearDynamicText(MineUICard cardData) {
        cardData.setDynamicText("");
    }

    /**
     * INITIAL is the status that makes bindDynamicText clear the text without scheduling another
     * reset.
     */
    public static void resetTextStatus(MineUICard cardData) {
        cardData.setTextStatus(ExecuteStatus.INITIAL);
    }

    /**
     * Flips the toggle, treating the flip as a manual action: an on card becomes
     * TOGGLE_OFF_BY_HAND and an off card becomes TOGGLE_ON_BY_HAND. The toggle is read again after
     * handleToggle, so the message describes the new state.
     */
    public static void toggleMineCard(MineUICard card, ScenarioBrief brief) {
        handleToggle(card, card.getMineCardToggle().isOn() ? IMineCard.Toggle.TOGGLE_OFF_BY_HAND : IMineCard.Toggle.TOGGLE_ON_BY_HAND, brief);
        if (card.getMineCardToggle().isOn()) {
            card.setDynamicText(AppContext.getContext().getString(R.string.hiscenario_auto_execution_start));
        } else {
            card.setDynamicText(AppContext.getContext().getString(R.string.hiscenario_auto_execution_close));
        }
        // The clear is posted on the app's UI handler five seconds later, so it runs on that
        // handler's thread whatever thread called this method.
        HiScenario.INSTANCE.getUIHandler().postDelayed(() -> clearDynamicText(card), 5000);
    }

    /**
     * The card version decides both the deployment check and the execution call. Scenario-model
     * cards are checked by card id alone and run through executeScenario2. All other cards are
     * checked per target device and run as MANUAL executions. A card that is not deployed is only
     * logged.
     */
    public static void executeDeployedScenario(ScenarioDetail detail, String targetDevId) {
        if (detail == null) {
            return;
        }
        String scenarioCardId = detail.getScenarioCard().getScenarioCardId();
        boolean isDeployed;
        boolean isScenarioModel = FgcModel.isScenarioModel(detail.getCardVersion());
        if (isScenarioModel) {
            isDeployed = FGCUtils.INSTANCE.isScenarioDeployed(scenarioCardId);
        } else {
            isDeployed = FGCUtils.INSTANCE.isScenarioDeployed(scenarioCardId, targetDevId);
        }
        if (isDeployed) {
            FastLogger.info("scenario card is deployed");
            if (isScenarioModel) {
                FGCUtils.INSTANCE.executeScenario2(scenarioCardId);
            } else {
                FGCUtils.INSTANCE.executeScenario(scenarioCardId, targetDevId, ExecType.MANUAL, "");
            }
        } else {
            FastLogger.info("scenario card is not deployed");
        }
    }

    /**
     * Starts a polling chain; retryCount is shared by all attempts in the chain, and the caller
     * supplies its starting value.
     */
    public static void waitForInit(Runnable runnable, Runnable onFail, int flags, final AtomicInteger retryCount, final int maxRetries,
                                   final int delay) {
        checkInitConditions(runnable, onFail, flags, retryCount, maxRetries, delay);
    }

    public static void setHomeFetcher(QueryDevice queryDevice) {
        // The fetcher calls getCurrentHomeId each time it runs, so the current home is read again
        // on every query rather than captured once.
        DeviceQueryUtil.setHomeFetcher(() -> getCurrentHomeId(queryDevice));
    }

    /**
     * For example, {"currentHomeId":"h1"} gives "h1". Empty info, a missing key or JSON that fails
     * to parse gives "".
     */
    public static String getCurrentHomeId(QueryDevice queryDevice) {
        String houseInfo = queryDevice.getCurrentHomeInfo();
        if (TextUtils.isEmpty(houseInfo)) {
            return "";
        }
        try {
            JsonObject houseInfoJson = GsonUtils.fromJson(houseInfo, JsonObject.class);
            return GsonUtils.optString(houseInfoJson, "currentHomeId", "");
        } catch (GsonUtilException e) {
            FastLogger.error("houseInfo parse error in setHomeFetcher");
        }
        return "";
    }

    /**
     * Appends each id followed by a comma, then removes the final comma. For example, ids a, b and
     * c give "a,b,c", and an empty list gives "". A null id is appended by StringBuilder as the
     * text "null".
     */
    public static String joinScenarioCardIds(List<ScenarioBrief> briefList) {
        final char comma = ',';
        StringBuilder scenarioCardIds = new StringBuilder();
        for (ScenarioBrief scenarioBrief : briefList) {
            scenarioCardIds.append(scenarioBrief.getScenarioCardId());
            scenarioCardIds.append(comma);
        }
        if (scenarioCardIds.length() > 0) {
            scenarioCardIds.deleteCharAt(scenarioCardIds.length() - 1);
        }
        return scenarioCardIds.toString();
    }

    /**
     * Requests the single hwidScope together with an authorization code, ID token, UID and access
     * token. If the silent sign-in task is null, the method logs and returns and the callback is
     * never invoked. Otherwise success goes to onSignInSuccess and failure goes to
     * onSilentSignInFailed.
     */
    public static void silentSignIn(SignInCallback callback) {
        if (TextUtils.isEmpty(hwidScope)) {
            FastLogger.warn("at scope not init yet!");
            return;
        }

        List<Scope> scopeList = new ArrayList<>();
        scopeList.add(new Scope(hwidScope));

        HuaweiIdAuthParams authParams = new HuaweiIdAuthParamsHelper(HuaweiIdAuthParams.DEFAULT_AUTH_REQUEST_PARAM)
            .setScopeList(scopeList).setAuthorizationCode().setIdToken()
            .setUid().setAccessToken().createParams();
        HuaweiIdAuthService service = HuaweiIdAuthManager.getService(AppContext.getContext(), authParams);
        FastLogger.info("beging to silentSignIn");
        HmsTask task = service.silentSignIn();
        if (task == null) {
            FastLogger.warn("silentSignIn task is null");
            return;
        }
        FastLogger.info("beging to add signIn callback");
        task.addOnSuccessListener(callback::onSignInSuccess)
            .addOnFailureListener(e -> onSilentSignInFailed(callback, service, e));
    }

    /**
     * The enabled flag is written to both the cached brief and the store so that they stay
     * consistent.
     */
    public static void setScenarioEnabled(String cardId, boolean status) {
        ScenarioBriefCache.INSTANCE.updateBrief(cardId, brief -> setBriefStatus(status, brief));
        ScenarioBriefStore.updateStatus(cardId, status);
    }

    /**
     * flags bit 1: account login, bit 2: network kit init, bit 4: FGC service binding
     */
    public static void checkInitConditions(Runnable runnable, Runnable onFail, int flags, AtomicInteger retryCount, int maxRetries,
                                           int delay) {
        // Conditions are checked in bit order, and the first unmet one schedules a retry. Flags 0
        // runs the task at once. Flags 5 (1 and 4) checks login and FGC binding and skips the
        // network kit. The first attempt runs on the caller's thread, and retries run on the UI
        // handler.
        if ((flags & 1) != 0 && !HiScenario.INSTANCE.isAccountLoggedIn()) {
            FastLogger.info("InitUtil account login failed, retry count is: " + retryCount.get());
            retryInit(runnable, onFail, flags, retryCount, maxRetries, delay);
            return;
        }
        if ((flags & 2) != 0 && !HiScenario.INSTANCE.isNetworkInit()) {
            FastLogger.info("InitUtil network kit not init, retry count is: " + retryCount.get());
            retryInit(runnable, onFail, flags, retryCount, maxRetries, delay);
            return;
        }
        if ((flags & 4) != 0 && !FGCUtils.INSTANCE.isServiceConnected()) {
            FastLogger.info("InitUtil fgc bind failed, retry count is: " + retryCount.get());
            retryInit(runnable, onFail, flags, retryCount, maxRetries, delay);
            return;
        }
        // The log text mentions the account even when only other bits were checked.
        FastLogger.info("InitUtil account wait success, retry count is: " + retryCount.get());
        runnable.run();
    }

    /**
     * Gives up once the counter reaches maxRetries; otherwise it increments the counter and
     * re-runs the whole check after delay milliseconds. Example with maxRetries 3 and a start
     * value of 0: checks fail at counts 0, 1 and 2, each posting a retry. The fourth check sees 3
     * and runs onFail, so there are four checks in total.
     */
    public static void retryInit(Runnable runnable, Runnable onFail, int flags, AtomicInteger retryCount, int maxRetries, int delay) {
        if (retryCount.get() >= maxRetries) {
            FastLogger.info("InitUtil wait condition failed, retry count is: " + retryCount.get());
            onFail.run();
        } else {
            retryCount.incrementAndGet();
            HiScenario.INSTANCE.getUIHandler()
                .postDelayed(() -> waitForInit(runnable, onFail, flags, retryCount, maxRetries, delay), delay);
        }
    }

    /**
     * Starts the cloud-login polling chain; retryCount and manualLoginTried are shared by every
     * attempt in that chain.
     */
    public static void waitForCloudLogin(Runnable runnable, final AtomicInteger retryCount, final AtomicBoolean manualLoginTried) {
        checkCloudLogin(runnable, retryCount, manualLoginTried);
    }

    public static void retryCloudLogin(Runnable runnable, AtomicInteger retryCount, AtomicBoolean manualLoginTried) {
        checkCloudLogin(runnable, retryCount, manualLoginTried);
    }

    /**
     * Uses a fixed limit of 20 retries spaced 200 ms apart, so a chain that starts at 0 checks at
     * most 21 times over about four seconds. Reaching the limit only logs a warning: the runnable
     * is not run and no failure callback exists.
     */
    public static void checkCloudLogin(Runnable runnable, AtomicInteger retryCount, AtomicBoolean manualLoginTried) {
        if (HiScenario.INSTANCE.isCloudLoggedIn()) {
            runnable.run();
        } else if (retryCount.get() >= 20) {
            Log.w("InitUtil", "cloud login failed, retry count is: " + retryCount.get());
        } else if (!HiScenario.INSTANCE.isAccountLoggedIn()) {
            Log.w("InitUtil", "account not login, retry count is: " + retryCount.get());
            retryCount.incrementAndGet();
            HiScenario.INSTANCE.getUIHandler()
                .postDelayed(() -> waitForCloudLogin(runnable, retryCount, manualLoginTried), 200L);
        } else if (!HiScenario.INSTANCE.isCloudLoggedIn()) {
            Log.w("InitUtil", "account not login, retry count is: " + retryCount.get());
            retryCount.incrementAndGet();
            // The shared AtomicBoolean ensures the manual cloud login is attempted at most once
            // per chain, whatever the number of retries.
            if (!manualLoginTried.get()) {
                HiScenario.INSTANCE.tryLoginCloudManually();
                manualLoginTried.set(true);
            }
            HiScenario.INSTANCE.getUIHandler().postDelayed(() -> retryCloudLogin(runnable, retryCount, manualLoginTried), 200L);
        }
    }

    /**
     * The callback must also implement SignInManager.SignInListener, because the cast below throws
     * ClassCastException for any callback that does not.
     */
    public static void onSilentSignInFailed(SignInCallback callback, HuaweiIdAuthService service, Exception ex) {
        FastLogger.warn("silentSignIn failed!");
        ((SignInManager.SignInListener) callback).onSignInFailed(service, ex);
    }
}
