/*
 * Carries out user actions on scenario cards: opening the detail page, running a manual scenario,
 * switching auto-execution on or off, and stopping a run. The execute, toggle, stop and open entry
 * points mark the card as no longer new and delete its stored tip through CardNewTipUtil; the
 * toggle does so only when the card is idle. Scenario details come through anonymous
 * FragmentHelper subclasses, which hand over scenarioDetail or sceneJsonString. Each action
 * reports BI click events through biOperLogClick and, on execute failures, also biOperLogAllClick.
 * The caller supplies the page-render and toast behaviour as Function5 and BiFunction values;
 * startDetailActivity matches the Function5 shape. Mock-click cards skip the cloud fetch and build
 * their detail JSON from a cache or a raw template.
 */
package com.huawei.hiscenario.mine.utils;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.HiScenario;
import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.file.SecurityUtils;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.jdk8.BiFunction;
import com.huawei.hiscenario.common.jdk8.Function5;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.DarkModeUtils;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.LifeCycleBus;
import com.huawei.hiscenario.common.util.WiFiUtil;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.detail.SceneDetailActivity;
import com.huawei.hiscenario.mine.helper.EAValidationHelper;
import com.huawei.hiscenario.mine.sprite.SpriteAnimationView;
import com.huawei.hiscenario.repository.SceneUpdateProxy;
import com.huawei.hiscenario.service.bean.mine.CardType;
import com.huawei.hiscenario.service.bean.mine.IMineCard;
import com.huawei.hiscenario.service.bean.mine.MineUICard;
import com.huawei.hiscenario.service.bean.scene.ScenarioDetail;
import com.huawei.hiscenario.service.common.execute.ExecuteStatus;
import com.huawei.hiscenario.service.common.hianalytics.BiUtils;
import com.huawei.hiscenario.service.common.util.ScenarioOperUtil;
import com.huawei.hiscenario.service.fgc.FgcModel;
import com.huawei.hiscenario.service.init.utils.InitUtil;
import com.huawei.hiscenario.util.FGCUtils;
import com.huawei.hiscenario.util.FileUtils;
import com.huawei.hiscenario.util.FragmentHelper;
import com.huawei.hiscenario.util.IntentJumpUtil;
import com.huawei.hiscenario.util.ToastHelper;
import com.huawei.hms.framework.common.NetworkUtil;
import com.huawei.secure.android.common.util.SafeString;

import java.util.Collections;
import java.util.Map;

public class CardOperUtil {
    /**
     * When none of your actions is effective, a toast if displayed to prompt the user
     *
     * @param tagName toast content
     * @param idName  string resource id
     */
    public static boolean showToastTip(String tagName, int idName) {
        // Always returns true; its (String, int) -> boolean shape matches the BiFunction toaster
        // that executeManualCard accepts.
        ToastHelper.showToast(idName);
        return true;
    }

    /**
     * Opens the scenario detail page
     *
     * @param context          content of the context
     * @param sceneJsonString  detail scene string
     * @param from             jump from
     * @param executeStatus    execute status
     * @return whether the detail page was opened
     */
    public static boolean startDetailActivity(Context context, String sceneJsonString, String from, ExecuteStatus executeStatus,
                                              String roomName) {
        // The checks run in order, and only a missing network shows a toast; the Activity check is
        // what makes the cast below valid for jumpForResult.
        if (!(context instanceof Activity)) {
            return false;
        }
        if (TextUtils.isEmpty(sceneJsonString)) {
            return false;
        }
        if (!WiFiUtil.isNetworkConnected(context)) {
            ToastHelper.showToast(R.string.hiscenario_network_no);
            return false;
        }
        Activity activity = FindBugs.cast(context);
        Intent intent = new Intent(context, SceneDetailActivity.class);
        intent.putExtra("sceneJsonString", sceneJsonString);
        intent.putExtra("scene_execute_status", executeStatus);
        // The roomName argument is stored under the "scene_card_roomid" extra.
        intent.putExtra("scene_card_roomid", roomName);
        if (!TextUtils.isEmpty(from)) {
            FastLogger.info("startDetailActivity from : {} ", from);
        }
        IntentJumpUtil.jumpForResult(activity, from, intent, 0, false);
        return true;
    }

    /**
     * Executes a manual scenario
     *
     * @param cardView card root view
     * @param card     UI card
     * @param toastApi toast function
     */
    public static void executeManualCard(@NonNull View cardView, MineUICard card, BiFunction<String, Integer, Boolean> toastApi) {
        // Delegates with an empty origin map, so the BI content is built from no origin data.
        executeManualCard(cardView, card, toastApi, Collections.emptyMap());
    }

    /**
     * Executes a manual scenario
     *
     * @param cardView     card root view
     * @param mineUiCard   card UI resource
     * @param toaster      toast function
     * @param cardBiOrigin BI-related original card
     */
    public static void executeManualCard(@NonNull View cardView, MineUICard mineUiCard,
                                         BiFunction<String, Integer, Boolean> toaster,
                                         Map<String, String> cardBiOrigin) {
        // These values are read into locals before the anonymous helper is created, so its methods
        // capture fixed values.
        String biContent = BiUtils.getContent(cardBiOrigin);
        String vaTemplateId = mineUiCard.getMineTemplateId();
        String scenarioId = mineUiCard.getMineCardId();
        String manualVaId = mineUiCard.getManualVaId();
        int cardVersion = mineUiCard.getCardVersion();
        // Clearing both the in-memory flag and the stored tip keeps the card from showing as new
        // after it is reloaded from cache.
        mineUiCard.setNewCard(false);
        CardNewTipUtil.deleteScenarioCardTips(scenarioId);

        // executeAction starts the helper with the card version; both the async and sync callbacks
        // end up in manualMixedCardClickEvent.
        new FragmentHelper(scenarioId, vaTemplateId) {
            @Override
            public void handleAsyncAction() {
                // The async callback moves to the UI thread before running the same logic as the
                // sync path, because that logic starts view animations and toasts.
                HiScenario.INSTANCE.runOnUiThread(this::handleSyncAction);
            }

            @Override
            public void handleSyncAction() {
                manualMixedCardClickEvent();
            }

            private void deployAndExecuteScenario() {
                biOperLogClick("click_execute_scenario", "", "", scenarioId, biContent);
                // The logo sprite animation runs only when a network is available, while the click
                // animation and the deploy call run either way.
                if (NetworkUtil.isNetworkAvailable(cardView.getContext())) {
                    CardOperUtil.setLogoAnimation(mineUiCard, cardView);
                }
                CardOperUtil.setCardClickAnimation(cardView);
                FastLogger.info("start execute deployAndExecuteScenario");
                ScenarioOperUtil.deployAndExecuteScenario(cardVersion, scenarioId, manualVaId);
            }

            private void manualMixedCardClickEvent() {
                // scenarioDetail is inherited from FragmentHelper; the second argument passed is
                // true.
                int executableEventState = EAValidationHelper.getEventActionEffectiveness(scenarioDetail, true);
                // The detail JSON is built before branching but used only in the no-action branch,
                // where it goes to toaster with the message resource.
                String scenarioDtlJson = GsonUtils.toJson(scenarioDetail);
                // 0: executable, 1: no event, otherwise: no action
                if (executableEventState == 0) {
                    deployAndExecuteScenario();
                } else if (executableEventState == 1) {
                    // A failure is logged twice, once under page_mine_scenario and once under
                    // page_smarthome_scenario through biOperLogAllClick.
                    biOperLogClick("click_execute_scenario", "fail", "card_no_event", scenarioId,
                        biContent);
                    biOperLogAllClick("card_no_event", scenarioId, biContent);
                    ToastHelper.showToast(R.string.hiscenario_auto_execute_on_condition);
                } else {
                    biOperLogClick("click_execute_scenario", "fail", "card_no_action", scenarioId,
                        biContent);
                    biOperLogAllClick("card_no_action", scenarioId, biContent);
                    toaster.apply(scenarioDtlJson, R.string.hiscenario_no_executable_action_please_config_in_detailPage);
                }
            }
        }
        .executeAction(mineUiCard.getVersion());
    }

    /**
     * Toggles the auto-execution switch of the card unless the card is running
     *
     * @param card mine UI card
     */
    public static void handleToggleSwitchEvent(MineUICard card) {
        // RUNNING and STOPPING cards are both left alone, and because this returns early, such a
        // card also keeps its new flag and stored tip.
        if (isCardRunning(card)) {
            FastLogger.info("the card is running, this time will return directly!");
            return;
        }
        String scenarioId = card.getMineCardId();
        card.setNewCard(false);
        CardNewTipUtil.deleteScenarioCardTips(scenarioId);
        toggleSwitch(card);
    }

    /**
     * stop execution in the card
     *
     * @param card mine ui card
     */
    public static void stopCard(MineUICard card) {
        String scenarioId = card.getMineCardId();
        card.setNewCard(false);
        CardNewTipUtil.deleteScenarioCardTips(scenarioId);
        // Only a RUNNING card is stopped; for STOPPING or idle cards this call just clears the new
        // state.
        if (card.getExecuteStatus() == ExecuteStatus.RUNNING) {
            biOperLogClick("click_enter_detail_scenario", "fail", "card_is_running", scenarioId, "");
            FastLogger.info("Try to stop execution. scenarioId={}", SecurityUtils.fuzzyData(scenarioId));
            // Cards whose version is a scenario model are stopped by id alone; other cards also
            // pass their VA ids.
            if (FgcModel.isScenarioModel(card.getCardVersion())) {
                FGCUtils.INSTANCE.stopExecuting(scenarioId);
            } else {
                FGCUtils.INSTANCE.stopExecuting(scenarioId, card.getVaIds());
            }
        }
    }

    /**
     * set click animation
     *
     * @param cardInnerView card inner view
     */
    public static void setCardClickAnimation(View cardInnerView) {
        // The click animation resource is loaded again and started on the given view on every
        // call.
        cardInnerView.startAnimation(AnimationUtils.loadAnimation(cardInnerView.getContext(), R.anim.hiscenario_card_click));
    }

    /**
     * Open the scheme detail page of the card.
     *
     * @param activityContext  current context
     * @param pageRenderFunc   A method of rendering a page
     * @param mineCard         mine card object
     */
    public static void openMyScenarioByClick(Context activityContext, MineUICard mineCard, String from, String carRootRoom,
                                             Function5<Context, String, String, ExecuteStatus, String, Boolean> pageRenderFunc) {
        String scenarioId = mineCard.getMineCardId();
        mineCard.setNewCard(false);
        CardNewTipUtil.deleteScenarioCardTips(scenarioId);
        // Mock-click cards return here, so they skip the STOPPING check, the network check and the
        // cloud fetch.
        if (mineCard.getMineCardType() == CardType.MOCK_CLICK) {
            openMockClickDetail(activityContext, mineCard, from, pageRenderFunc, mineCard.getExecuteStatus(), carRootRoom);
            return;
        }
        String vaTemplateId = mineCard.getMineTemplateId();
        ExecuteStatus executeStatus = mineCard.getExecuteStatus();
        // A card that is already stopping cannot be opened; like the other failure paths, this
        // publishes the process-finished event with a null payload.
        if (executeStatus == ExecuteStatus.STOPPING) {
            biOperLogClick("click_enter_detail_scenario", "fail", "card_being_stopped", scenarioId, "");
            ToastHelper.showToast(AppContext.getContext().getString(R.string.card_stopping));
            FastLogger.info("Tried to stop scenarioId={} already. Haven't get any stop msg by now.", SecurityUtils.fuzzyData(scenarioId));
            LifeCycleBus.getInstance().publish("EventBusConst_SCENE_PROCESS_FINISHED", null);
            return;
        }
        // The error callback passed to getScenarioDtlFromCloudAndProcess shows the
        // detail-not-exist toast when fetching the detail fails.
        new FragmentHelper(scenarioId, vaTemplateId) {
            @Override
            public void handleAsyncAction() {
                biOperLogClick("click_enter_detail_scenario", "succ", "", scenarioId, "");
                FastLogger.info("ready to run on ui thread");
                // The async path renders on the UI thread without checking the network, while the
                // sync path below checks the network first; both log a success click.
                HiScenario.INSTANCE.runOnUiThread(() -> pageRenderFunc.apply(activityContext, sceneJsonString, from, executeStatus, carRootRoom));
            }

            @Override
            public void handleSyncAction() {
                if (!WiFiUtil.isNetworkConnected(activityContext)) {
                    biOperLogClick("click_enter_detail_scenario", "fail", "no_internet", scenarioId, "");
                    ToastHelper.showToast(activityContext.getString(R.string.hiscenario_network_no));
                    FastLogger.error("Handle sync action failed cause the bad network");
                    LifeCycleBus.getInstance().publish("EventBusConst_SCENE_PROCESS_FINISHED", null);
                    return;
                }
                biOperLogClick("click_enter_detail_scenario", "succ", "", scenarioId, "");
                pageRenderFunc.apply(activityContext, sceneJsonString, from, executeStatus, carRootRoom);
            }
        }
        .getScenarioDtlFromCloudAndProcess(throwable -> ToastHelper.showToast(R.string.hiscenario_scenario_detail_not_exist), true);
    }

    /**
     * Fills the raw mock-click template with this card's values: title and id, background colour
     * and logo prefixed with the card resource URL, and the description. For example, a template
     * logo "a.png" becomes getCardResourceUrl() + "a.png". Returns null if Gson fails.
     */
    private static String getMockScenarioFromTemplate(MineUICard mineCard) {
        String detailTemplate = FileUtils.getRawResource(R.raw.hiscenario_default_mockclick_detail);
        try {
            ScenarioDetail scenarioDetail = GsonUtils.fromJson(detailTemplate, ScenarioDetail.class);
            scenarioDetail.getScenarioCard().setTitle(mineCard.getMineCardTitle());
            scenarioDetail.getScenarioCard().setScenarioCardId(mineCard.getMineCardId());
            scenarioDetail.getScenarioCard().setBackgroundColor(InitUtil.getCardResourceUrl() +
                    scenarioDetail.getScenarioCard().getBackgroundColor());
            scenarioDetail.getScenarioCard().setLogo(InitUtil.getCardResourceUrl() +
                    scenarioDetail.getScenarioCard().getLogo());
            // Only the first trigger event of the first flow is edited; its title has
            // "__skillTextDesc__" replaced by the card description.
            String voiceTitle = scenarioDetail.getFlow().get(0).getTrigger().getEvents().get(0).getTitle();
            scenarioDetail.getFlow().get(0).getTrigger().getEvents().get(0).setTitle(
                    SafeString.replace(voiceTitle, "__skillTextDesc__", mineCard.getDescription()));
            JsonObject templateParams = GsonUtils.getJsonObject(
                    scenarioDetail.getFlow().get(0).getTrigger().getEvents().get(0).getParams(), "voiceCommands");
            // Both the "defaultValue~" and "defaultValue" keys of the voiceCommands object get the
            // description.
            GsonUtils.put(templateParams, "defaultValue~", mineCard.getDescription());
            GsonUtils.put(templateParams, "defaultValue", mineCard.getDescription());
            return GsonUtils.toJson(scenarioDetail);
        } catch (GsonUtilException e) {
            FastLogger.error("deserialize from detail string failed");
            return null;
        }
    }

    private static void openMockClickDetail(Context context, MineUICard mineCard, String from,
                                            Function5<Context, String, String, ExecuteStatus, String, Boolean> callback,
                                            ExecuteStatus executeStatus, String carRootRoom) {
        // The cache, keyed by the card description, is tried first, and the template is built only
        // when the cache gives nothing.
        String scenarioJsonString = CardUiUtil.getMockScenarioFromCache(mineCard.getDescription());
        if (TextUtils.isEmpty(scenarioJsonString)) {
            scenarioJsonString = getMockScenarioFromTemplate(mineCard);
        }
        // When both sources give nothing, the callback is never called and the finished event is
        // published instead.
        if (TextUtils.isEmpty(scenarioJsonString)) {
            FastLogger.warn("getMockCardDetail failed");
            LifeCycleBus.getInstance().publish("EventBusConst_SCENE_PROCESS_FINISHED", null);
            return;
        }
        callback.apply(context, scenarioJsonString, from, executeStatus, carRootRoom);
    }

    /**
     * Flips the card's toggle and shows a short status text on the card
     *
     * @param card mine UI card
     */
    private static void toggleSwitch(MineUICard card) {
        // The toggle is flipped from its current state. The check below reads the state after the
        // flip, so the text shows the new state: a card that was on gets TOGGLE_OFF_BY_HAND and
        // the close text.
        if (card.getMineCardToggle().isOn()) {
            toggleSwitch(card, IMineCard.Toggle.TOGGLE_OFF_BY_HAND);
        } else {
            toggleSwitch(card, IMineCard.Toggle.TOGGLE_ON_BY_HAND);
        }
        Context context = AppContext.getContext();
        if (card.getMineCardToggle().isOn()) {
            card.setDynamicText(context.getString(R.string.hiscenario_auto_execution_start));
        } else {
            card.setDynamicText(context.getString(R.string.hiscenario_auto_execution_close));
        }
        // The status text is cleared 5000 ms later on the UI handler, whatever the card's state is
        // by then.
        HiScenario.INSTANCE.getUIHandler().postDelayed(() -> card.setDynamicText(""), 5000L);
    }

    private static boolean isCardRunning(MineUICard mineCard) {
        return mineCard.getExecuteStatus() == ExecuteStatus.RUNNING ||
            mineCard.getExecuteStatus() == ExecuteStatus.STOPPING;
    }

    /**
     * The sprite name is set in onAnimationStart so it is in place before onAnimationEnd calls
     * start(true) on the logo view.
     */
    private static void setLogoAnimation(@NonNull MineUICard mineUiCard, View cardView) {
        AnimatorSet logoAnimatorSet = new AnimatorSet();
        SpriteAnimationView spriteAnimationView = (SpriteAnimationView) cardView.findViewById(R.id.iv_logo);
        String iconDynamic =
            DarkModeUtils.isDarkMode() ? mineUiCard.getDynamicFacetedIconDark() : mineUiCard.getDynamicFacetedIcon();
        logoAnimatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                spriteAnimationView.setSpriteName(iconDynamic);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                spriteAnimationView.start(true);
            }

            @Override
            public void onAnimationCancel(Animator animation) {}

            @Override
            public void onAnimationRepeat(Animator animation) {}
        });
        logoAnimatorSet.start();
    }

    private static void toggleSwitch(MineUICard card, IMineCard.Toggle toggle) {
        // Only the two by-hand values log a BI event; any other toggle value is still applied
        // below.
        switch (toggle) {
            case TOGGLE_ON_BY_HAND:
                biOperLogClick("click_open_execute_scenario", "succ", "", card.getMineCardId(), "");
                break;
            case TOGGLE_OFF_BY_HAND:
                biOperLogClick("click_close_execute_scenario", "succ", "", card.getMineCardId(), "");
                break;
            default:
                break;
        }
        // The enabled flag sent to SceneUpdateProxy is read back from the card after the set, so
        // the card and the update agree.
        card.setMineCardToggle(toggle);
        boolean isEnabled = card.getMineCardToggle().isOn();
        SceneUpdateProxy.enableScenario(card.getMineCardId(), isEnabled);
    }

    private static void biOperLogClick(String eventName, String eventResult, String eventReason, String scenarioId, String biContent) {
        // The page is fixed as page_mine_scenario, and eventName, result, reason and scenarioId
        // are passed through in BiUtils' argument order.
        BiUtils.getHiScenarioClick(eventName, "page_mine_scenario", "", biContent, eventResult, eventReason, scenarioId);
    }

    private static void biOperLogAllClick(String eventReason, String scenarioId, String biOrigin) {
        // The event is always click_execute_scenario with result fail on page_smarthome_scenario;
        // only the reason, scenario id and origin vary.
        BiUtils.getHiScenarioClick("click_execute_scenario", "page_smarthome_scenario",
            "", biOrigin, "fail", eventReason, scenarioId);
    }
}
