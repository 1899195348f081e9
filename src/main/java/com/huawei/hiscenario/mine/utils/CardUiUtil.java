/*
 * Converts scenario briefs into the UI cards shown on the "mine" page and keeps those cards in
 * step with execution-state broadcasts. Each conversion reads the new-tip cache once, marks cards
 * as new from it and then lets it expire. The intent-driven updateExecuteStatus maps a numeric
 * result through STATUS_MAP, updates the matching card and logs analytics. Once a run finishes, it
 * checks on a background task whether the scenario starts another scenario and, if so, asks the
 * page to refresh. Mock briefs are built from queried skill ids, using details cached under the
 * "<id>_card" key when present and a raw template otherwise.
 */
package com.huawei.hiscenario.mine.utils;

import android.content.Intent;
import android.text.TextUtils;

import com.huawei.hiscenario.HiScenario;
import com.huawei.hiscenario.ScenarioRequestUtil;
import com.huawei.hiscenario.StringUtils2;
import com.huawei.hiscenario.common.executor.AsyncTask;
import com.huawei.hiscenario.common.file.SecurityUtils;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.jdk8.Consumer;
import com.huawei.hiscenario.common.jdk8.StreamX;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.storage.DataStore;
import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.common.util.LifeCycleBus;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.helper.VoiceSceneHelper;
import com.huawei.hiscenario.service.bean.mine.CardType;
import com.huawei.hiscenario.service.bean.mine.IMineCard;
import com.huawei.hiscenario.service.bean.mine.MineUICard;
import com.huawei.hiscenario.service.bean.scene.ScenarioAction;
import com.huawei.hiscenario.service.bean.scene.ScenarioBrief;
import com.huawei.hiscenario.service.bean.scene.ScenarioCard;
import com.huawei.hiscenario.service.bean.scene.ScenarioDetail;
import com.huawei.hiscenario.service.bean.scene.ScenarioInfo;
import com.huawei.hiscenario.service.common.execute.ExecuteStatus;
import com.huawei.hiscenario.service.common.hianalytics.BiUtils;
import com.huawei.hiscenario.service.init.utils.InitUtil;
import com.huawei.hiscenario.util.FileUtils;
import com.huawei.secure.android.common.intent.SafeIntent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class CardUiUtil {
    /**
     * Several raw results share one status: 1, -2, -3 and 200 all mean RUNNING, and -200 and -201
     * both mean NO_NETWORK. A code missing from the map yields null, which callers treat as
     * INITIAL.
     */
    public static final Map<Integer, ExecuteStatus> STATUS_MAP = initMap();

    private static Map<Integer, ExecuteStatus> initMap() {
        Map<Integer, ExecuteStatus> result = new HashMap<>();
        result.put(1, ExecuteStatus.RUNNING);
        result.put(0, ExecuteStatus.SUCCESS);
        result.put(-1, ExecuteStatus.FAILED);
        result.put(-2, ExecuteStatus.RUNNING);
        result.put(-3, ExecuteStatus.RUNNING);
        result.put(-4, ExecuteStatus.INITIAL);
        result.put(-5, ExecuteStatus.CANCELED);
        result.put(-6, ExecuteStatus.FAILED);
        result.put(-7, ExecuteStatus.INITIAL);
        result.put(-11, ExecuteStatus.PARTIAL_SUCCESS);
        result.put(-200, ExecuteStatus.NO_NETWORK);
        result.put(-201, ExecuteStatus.NO_NETWORK);
        result.put(200, ExecuteStatus.RUNNING);
        return result;
    }

    /**
     * batch convert scenario brief to card for ui refresh use
     *
     * @param scenarioBriefs The scenario briefs.
     * @return Flat cards.
     */
    public static synchronized List<MineUICard> batchConvert2UICard(List<ScenarioBrief> scenarioBriefs) {
        // An empty or null input returns an empty mutable list. Otherwise every brief whose show
        // flag is not "1" becomes one card, and input order is kept.
        List<MineUICard> mineUICards = new ArrayList<>();
        if (CollectionUtils.isEmpty(scenarioBriefs)) {
            return mineUICards;
        }

        // The cache snapshot is read once and shared by every conversion in the loop. It is
        // expired only after all cards have been checked against it.
        Map<String, Long> localNowTipsCache = CardNewTipUtil.getNewTipMapFromCache();
        for (ScenarioBrief scenarioBrief : scenarioBriefs) {
            // Skip Hide cards
            if (("1").equals(scenarioBrief.getShowFlag())) {
                continue;
            }
            MineUICard mineUICard = convertToUICard(scenarioBrief, localNowTipsCache);
            // The mixed flag is derived from the card type, so it always agrees with
            // CardType.MIXED.
            mineUICard.setMixedCard(mineUICard.getMineCardType() == CardType.MIXED);
            mineUICards.add(mineUICard);
        }
        // check expire
        CardNewTipUtil.expireNewTipCache(localNowTipsCache);
        return mineUICards;
    }

    /**
     * convert scenario brief to card for ui refresh use
     *
     * @param scenarioBrief The scenario brief.
     * @return Flat card.
     */
    public static MineUICard convert2UICard(ScenarioBrief scenarioBrief) {
        // A null brief gives an empty built card rather than null, and the tip cache is never
        // touched in that case.
        MineUICard mineUICard = MineUICard.builder().build();
        if (scenarioBrief == null) {
            return mineUICard;
        }
        Map<String, Long> nowTipMapFromCache = CardNewTipUtil.getNewTipMapFromCache();
        mineUICard = convertToUICard(scenarioBrief, nowTipMapFromCache);
        mineUICard.setMixedCard(mineUICard.getMineCardType() == CardType.MIXED);
        CardNewTipUtil.expireNewTipCache(nowTipMapFromCache);
        return mineUICard;
    }

    /**
     * Every card starts at ExecuteStatus.INITIAL and is updated later by updateExecuteStatus. The
     * toggle follows the brief's status flag, and an empty room id becomes "-2".
     */
    private static MineUICard convertToUICard(ScenarioBrief scenarioBrief, Map<String, Long> localNowTipsCache) {
        return MineUICard.builder()
            .mineCardId(scenarioBrief.getScenarioCardId())
            .mineTemplateId(scenarioBrief.getTemplateId())
            .mineShowFlag(scenarioBrief.getShowFlag())
            .mineCardTitle(scenarioBrief.getTitle())
            .description(scenarioBrief.getDescription())
            .executeStatus(ExecuteStatus.INITIAL)
            .mineCardLogo(scenarioBrief.getLogo())
            .mineCardLogoDark(scenarioBrief.getLogoDark())
            .dynamicFacetedIcon(scenarioBrief.getDynamicFacetedIcon())
            .dynamicFacetedIconDark(scenarioBrief.getDynamicFacetedIconDark())
            .version(scenarioBrief.getVersion())
            .newCard(CardNewTipUtil.isScenarioCardTipsValid(scenarioBrief.getScenarioCardId(), localNowTipsCache))
            .mineCardToggle(scenarioBrief.isStatus() ? IMineCard.Toggle.TOGGLE_ON : IMineCard.Toggle.TOGGLE_OFF)
            .mineCardType(CardType.getValue(scenarioBrief.getItemType()))
            .cardVersion(scenarioBrief.getCardVersion())
            .manualVaId(scenarioBrief.getManualVaId())
            .vas(scenarioBrief.getVas())
            .setting(scenarioBrief.getSettings())
            .contentUrl(scenarioBrief.getContentUrl())
            .roomId(TextUtils.isEmpty(scenarioBrief.getRoomId()) ? "-2" : scenarioBrief.getRoomId())
            .build();
    }

    /**
     * build a mock scenario brief from the card of a scenario detail
     *
     * @param scenarioDetail the scenario detail
     * @return the mock scenario brief
     */
    public static ScenarioBrief getMockBriefFromDetail(ScenarioDetail scenarioDetail) {
        // Both the detail and its card must be non-null, or this throws NullPointerException. Type
        // 7 and a description equal to the card id match the fields that refreshMockBriefs fills
        // for its mock briefs.
        ScenarioBrief scenario = new ScenarioBrief();
        ScenarioCard scenarioCard = scenarioDetail.getScenarioCard();
        scenario.setType(7);
        scenario.setScenarioCardId(scenarioCard.getScenarioCardId());
        scenario.setDescription(scenarioCard.getScenarioCardId());
        scenario.setTitle(scenarioCard.getTitle());
        scenario.setBackgroundColor(scenarioCard.getBackgroundColor());
        scenario.setLogo(scenarioCard.getLogo());
        scenario.setLogoDark(scenarioCard.getLogoDark());
        scenario.setGifIcon(scenarioCard.getGifIcon());
        scenario.setDynamicFacetedIcon(scenarioCard.getDynamicFacetedIcon());
        scenario.setDynamicFacetedIconDark(scenarioCard.getDynamicFacetedIconDark());
        return scenario;
    }

    public static String getMockScenarioFromCache(String scenarioCardId) {
        // For example, card id "abc" is read from key "abc_card", the same key that checkRefresh
        // reads.
        String key = StringUtils2.concat(scenarioCardId, "_card");
        return DataStore.getInstance().getString(key);
    }

    /**
     * refresh mock scene brief list
     *
     * @return the scenario brief list
     */
    public static List<ScenarioBrief> refreshMockBriefs() {
        // An empty list comes back when the app is not the voice assistant, when the skill query
        // throws, or when it returns no ids.
        final List<ScenarioBrief> mockClickBriefs = new ArrayList<>();
        if (!AppUtils.isVassistant()) {
            return mockClickBriefs;
        }
        List<String> mockScenarioIds;
        try {
            mockScenarioIds = VoiceSceneHelper.getSkillLearnService().querySkill();
        } catch (Exception e) {
            FastLogger.error("queryMockSkill failed, exception accured!");
            return mockClickBriefs;
        }
        if (CollectionUtils.isEmpty(mockScenarioIds)) {
            FastLogger.warn("queryMockSkill, get no skill");
            return mockClickBriefs;
        }
        // The list is reversed in place, so dedupe keeps the last occurrence in query order. For
        // example, [a, b, c, a] becomes a, c, b.
        Collections.reverse(mockScenarioIds);
        // prepare mock click brief template first
        String mockClickBrief = FileUtils.getRawResource(R.raw.hiscenario_default_mockclick_brief);
        Set<String> scenarioIDs = new HashSet<>();
        for (String scenarioCardId : mockScenarioIds) {
            if (scenarioIDs.contains(scenarioCardId)) {
                continue;
            }
            scenarioIDs.add(scenarioCardId);
            try {
                // fill mock click brief model
                ScenarioBrief scenario = GsonUtils.fromJson(mockClickBrief, ScenarioBrief.class);
                scenario.setScenarioCardId(scenarioCardId);
                scenario.setDescription(scenarioCardId);
                String mockScenarioJson = getMockScenarioFromCache(scenarioCardId);
                // With no cached detail, the title falls back to the id, and the template's
                // background and logo values get the card resource URL prefixed.
                if (TextUtils.isEmpty(mockScenarioJson)) {
                    scenario.setTitle(scenarioCardId);
                    scenario.setBackgroundColor(InitUtil.getCardResourceUrl() + scenario.getBackgroundColor());
                    scenario.setLogo(InitUtil.getCardResourceUrl() + scenario.getLogo());
                } else {
                    // A cached detail supplies the title, colours and all icon variants in place
                    // of the template values.
                    ScenarioDetail cachedDetail = GsonUtils.fromJson(mockScenarioJson, ScenarioDetail.class);
                    ScenarioCard scenarioCard = cachedDetail.getScenarioCard();
                    scenario.setTitle(scenarioCard.getTitle());
                    scenario.setBackgroundColor(scenarioCard.getBackgroundColor());
                    scenario.setLogo(scenarioCard.getLogo());

                    scenario.setLogoDark(scenarioCard.getLogoDark());
                    scenario.setGifIcon(scenarioCard.getGifIcon());
                    scenario.setDynamicFacetedIcon(scenarioCard.getDynamicFacetedIcon());
                    scenario.setDynamicFacetedIconDark(scenarioCard.getDynamicFacetedIconDark());
                }
                mockClickBriefs.add(scenario);
            } catch (GsonUtilException exception) {
                FastLogger.error("scenario brief deserialize success");
            }
        }
        return mockClickBriefs;
    }

    /**
     * update execution status ui.
     *
     * @param intent Activity intent.
     * @param cards Views.
     */
    public static void updateExecuteStatus(Intent intent, List<MineUICard> cards) {
        SafeIntent safeIntent = new SafeIntent(intent);
        String action = safeIntent.getAction();
        // Only the manual-state action is handled, and any other action returns before any card
        // changes.
        if (action == null) {
            return;
        }
        if (!"com.huawei.fgc.action.manual_state".equals(action)) {
            FastLogger.error("Ignore. Cannot show the progress of a pure auto scenario.");
            return;
        }
        String scenarioCardId = safeIntent.getStringExtra("scenarioCardId");
        // A missing result extra defaults to 200, which maps to RUNNING. A code absent from the
        // map falls back to INITIAL.
        int executeResult = safeIntent.getIntExtra("executeResult", 200);
        FastLogger.info("scenarioId = {}, current executeResult={}", SecurityUtils.fuzzyData(scenarioCardId), executeResult);
        ExecuteStatus executeStatus = STATUS_MAP.get(executeResult);
        if (executeStatus == null) {
            executeStatus = ExecuteStatus.INITIAL;
        }
        // A null card id skips the card update and analytics, but checkRefresh is still called
        // with it.
        if (scenarioCardId != null) {
            updateExecuteStatus(scenarioCardId, executeStatus, cards);
            biOperLogClickExecuteStatus(scenarioCardId, executeStatus);
        }
        checkRefresh(scenarioCardId, executeStatus);
    }

    public static void updateExecuteStatus(String scenarioCardId, ExecuteStatus executeStatus, List<MineUICard> cards) {
        // Only the first card whose id equals scenarioCardId is changed. Objects.equals lets a
        // null id match a card with a null id.
        StreamX.stream(cards)
            .filter(card -> Objects.equals(scenarioCardId, card.getMineCardId()))
            .findFirst()
            .ifPresent(mineUICard -> {
                // once a new card runs or succeeds, clear its new tip
                if (mineUICard.isNewCard() && (executeStatus == ExecuteStatus.RUNNING || executeStatus == ExecuteStatus.SUCCESS)) {
                    // The tip is cleared both on the card and in the persistent tip store, so
                    // later conversions will not mark it new again.
                    mineUICard.setNewCard(false);
                    CardNewTipUtil.deleteScenarioCardTips(scenarioCardId);
                }
                mineUICard.setExecuteStatus(executeStatus);
            });
    }

    /**
     * Runs only for statuses other than INITIAL and RUNNING. It loads the scenario detail from the
     * "<id>_card" cache, or from the cloud when the cache has no entry, and then hands it to the
     * consumer that looks for nested scenario actions.
     */
    private static void checkRefresh(String scenarioCardId, ExecuteStatus executeStatus) {
        // if card is executing, cant refresh cards.
        if (executeStatus == ExecuteStatus.INITIAL || executeStatus == ExecuteStatus.RUNNING) {
            return;
        }
        AsyncTask.execute(()-> {
            Consumer<ScenarioDetail> consumer = detail -> {
                if (detail == null) {
                    FastLogger.error("scenarioDetail is null when check weather have execute scene");
                    return;
                }
                // Only top-level actions and their direct child actions are checked. The first
                // match publishes once and returns, so at most one refresh event is sent per
                // check.
                for (ScenarioInfo scenarioInfo : detail.getFlow()) {
                    for (ScenarioAction action : scenarioInfo.getActions()) {
                        if (isNestActionType(action.getActionType())) {
                            FastLogger.info("send update mine fragment event from checkRefresh");
                            // The publish is posted to the UI handler, so subscribers receive
                            // event 1010 on the main thread even though this check runs on the
                            // async task.
                            HiScenario.INSTANCE.getUIHandler().post(() -> LifeCycleBus.getInstance().publish("MINE_OPERATE_SCENE", 1010));
                            return;
                        }
                        if (CollectionUtils.isNotEmpty(action.getActions())) {
                            for (ScenarioAction nestAction : action.getActions()) {
                                if (isNestActionType(nestAction.getActionType())) {
                                    FastLogger.info("send update mine fragment event from checkRefresh");
                                    HiScenario.INSTANCE.getUIHandler().post(() -> LifeCycleBus.getInstance().publish("MINE_OPERATE_SCENE", 1010));
                                    return;
                                }
                            }
                        }
                    }
                }
            };
            String key = StringUtils2.concat(scenarioCardId, "_card");
            String cardOrDetailString = DataStore.getInstance().getString(key);
            // An empty string is still parsed here; only a missing entry (null) leads to the cloud
            // request.
            if (cardOrDetailString != null) {
                try {
                    ScenarioDetail cardOrDetail = GsonUtils.fromJson(cardOrDetailString, ScenarioDetail.class);
                    consumer.accept(cardOrDetail);
                } catch (GsonUtilException exception) {
                    FastLogger.error("parse scene error when check weather have execute scene");
                }
            } else {
                // Only a successful response reaches the consumer, and both failure paths just
                // log.
                ScenarioRequestUtil.searchDetailWithRetry(scenarioCardId, response -> {
                    if (response.isOK()) {
                        ScenarioDetail detail = response.getBody();
                        consumer.accept(detail);
                    } else {
                        FastLogger.error("get SceneDetail from cloud failed.");
                    }
                }, error -> {
                    FastLogger.error("get SceneDetail from cloud failed.");
                }, 0, false);
            }
        });
    }

    // Whether the action type runs or enables another scenario.
    private static boolean isNestActionType(String actionType) {
        return "custom.huawei.device.scenarioCenterAction".equals(actionType)
                || "custom.huawei.device.scenarioCenterActionEx".equals(actionType)
                || "actions.huawei.device.enableScenarioV2".equals(actionType);
    }

    private static void biOperLogClickExecuteStatus(String scenarioCardId, ExecuteStatus executeStatus) {
        // With no executing info recorded for this card, nothing is logged.
        final String fromCardExecutingInfo = BiUtils.getFromCardExecutingInfo(scenarioCardId);
        final String contentUUID = BiUtils.getContentUuidJson(fromCardExecutingInfo);
        if (TextUtils.isEmpty(fromCardExecutingInfo)) {
            return;
        }
        // Only the final statuses (SUCCESS, PARTIAL_SUCCESS, FAILED and NO_NETWORK) log a click
        // result. Other statuses return before the clear call, so the recorded info survives until
        // a final status arrives.
        switch (executeStatus) {
            case SUCCESS:
            case PARTIAL_SUCCESS:
                biOperLogClick("click_execute_scenario", contentUUID, "succ", "", scenarioCardId);
                break;
            case FAILED:
                biOperLogClick("click_execute_scenario", contentUUID, "fail", "", scenarioCardId);
                break;
            case NO_NETWORK:
                biOperLogClick("click_execute_scenario", contentUUID, "fail", "no_internet", scenarioCardId);
                break;
            default:
                return;
        }
        // After one result is logged, the executing info for all cards is cleared, not just this
        // card's.
        BiUtils.clearAllCardExecutingInfo();
    }

    private static void biOperLogClick(String elementId, String uuid, String result, String code, String scenarioId) {
        // Every click event here is recorded against the "page_mine_scenario" page with an empty
        // third field.
        BiUtils.getHiScenarioClick(elementId, "page_mine_scenario", "", uuid, result, code, scenarioId);
    }
}
