/*
 * Static helpers that deploy and execute scenario cards through FgcProxy. Each one picks between
 * two call forms with FgcModel.isScenarioModel(cardVersion): scenario-model cards are addressed by
 * card id alone, and all others by card id plus VA data. After an execute request, a
 * SCENARIO_CARD_EXEC_STATUS_QUERY event carrying the card id and vaId is published five seconds
 * later on the UI handler. Batch deployment sorts briefs into the two kinds and makes at most one
 * deploy call per kind. The other helpers look for the manual trigger event in a detail's flow and
 * copy card fields from a ScenarioDetail into an existing ScenarioBrief.
 */
package com.huawei.hiscenario.service.common.util;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.hiscenario.service.fgc.DeployArgs;
import com.huawei.hiscenario.service.bean.scene.VirtualAppBrief;
import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.jdk8.OptionalX;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.LifeCycleBus;
import com.huawei.hiscenario.service.bean.scene.ScenarioBrief;
import com.huawei.hiscenario.service.bean.scene.ScenarioCard;
import com.huawei.hiscenario.service.bean.scene.ScenarioCardSetting;
import com.huawei.hiscenario.service.bean.scene.ScenarioDetail;
import com.huawei.hiscenario.service.bean.scene.ScenarioInfo;
import com.huawei.hiscenario.service.bean.scene.ScenarioTrigger;
import com.huawei.hiscenario.service.bean.scene.ScenarioTriggerEvent;
import com.huawei.hiscenario.service.fgc.ExecType;
import com.huawei.hiscenario.service.fgc.FgcModel;
import com.huawei.hiscenario.service.fgc.FgcProxy;
import com.huawei.hiscenario.service.init.HiscenarioProxy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScenarioOperUtil {
    /**
     * 下发并执行场景卡片
     *
     * @param cardVersion 场景卡版本号
     * @param scenarioCardId 场景卡片Id
     * @param vaId vaId
     */
    public static void deployAndExecuteScenario(int cardVersion, String scenarioCardId, String vaId) {
        // Scenario-model cards are deployed by id only, so vaId is not passed to FgcProxy on that
        // branch.
        if (FgcModel.isScenarioModel(cardVersion)) {
            FgcProxy.INSTANCE.deployAndExecuteScenario(scenarioCardId, ExecType.MANUAL);
        } else {
            FgcProxy.INSTANCE.deployAndExecuteScenario(scenarioCardId, vaId, ExecType.MANUAL);
        }
        // The event payload carries vaId on both branches, so subscribers get whatever vaId the
        // caller passed, even for scenario-model cards.
        Map<String, String> subData = new HashMap<>();
        subData.put("scenarioId", scenarioCardId);
        subData.put("vaId", vaId);
        // postDelayed queues the publish on the UI handler to run 5000 ms from now, and this
        // method returns without waiting for it.
        HiscenarioProxy.INSTANCE.getUIHandler().postDelayed(
            () -> LifeCycleBus.getInstance().publish("SCENARIO_CARD_EXEC_STATUS_QUERY", subData),
            5000L);
    }

    /**
     * 根据ScenarioDetail下发本地的场景卡片
     *
     * @param scenarioDetail scenarioDetail
     */
    public static void deployScenario(ScenarioDetail scenarioDetail) {
        FastLogger.info("deployScenario start");
        // A null detail makes the call a no-op apart from the log; a non-null detail must have a
        // non-null ScenarioCard.
        OptionalX.ofNullable(scenarioDetail).ifPresent(detail -> {
            ScenarioCard card = scenarioDetail.getScenarioCard();
            deployScenario(card.getScenarioCardId(), card.getVersion(),
                scenarioDetail.getVaIdAndVersions(), scenarioDetail.getCardVersion());
        });
    }

    /**
     * 根据ScenarioBrief下发本地的场景卡片
     *
     * @param briefs scenarioBriefs
     */
    public static void deployScenariosByBriefs(@NonNull List<ScenarioBrief> briefs) {
        // fgcCards collects id to version for scenario-model cards, while cards, vas and the three
        // lists collect data for the rest. The lists stay aligned by index: entry i of vaIds,
        // vaVers and scenarioCardIds describes one VA of one card, so a card with two VAs appears
        // twice in scenarioCardIds.
        Map<String, String> fgcCards = new HashMap<>();
        Map<String, String> cards = new HashMap<>();
        Map<String, String> vas = new HashMap<>();
        List<String> vaIds = new ArrayList<>();
        List<String> vaVers = new ArrayList<>();
        List<String> scenarioCardIds = new ArrayList<>();
        for (ScenarioBrief brief : briefs) {
            // Briefs with item type 7 are skipped and are added to no map or list.
            if (brief.getItemType() == 7) {
                continue;
            }
            String id = brief.getScenarioCardId();
            String version = brief.getVersion();
            if (FgcModel.isScenarioModel(brief.getCardVersion())) {
                // If two briefs share an id, the later version overwrites the earlier one in the
                // map, while the per-VA lists keep every entry.
                fgcCards.put(id, version);
            } else {
                cards.put(id, version);
                // The shared vas map is handed to each brief; whether the non-scenario deploy
                // below runs depends on this map ending non-empty.
                brief.fetchVaIdAndVersions(vas);
                List<VirtualAppBrief> vaBriefs = brief.getVas();
                // A card with no VAs stays in cards but adds nothing to the parallel lists.
                if (CollectionUtils.isEmpty(vaBriefs)) {
                    continue;
                }
                for (VirtualAppBrief vaBrief : vaBriefs) {
                    vaIds.add(vaBrief.getId());
                    vaVers.add(vaBrief.getVersion());
                    scenarioCardIds.add(id);
                }
            }
        }

        // Each kind is sent in one batch call and skipped when it has no entries.
        if (!fgcCards.isEmpty()) {
            FgcProxy.INSTANCE.deployScenarios(fgcCards);
        }
        // The gate is vas, not cards. If no brief adds anything to vas, the collected non-scenario
        // cards are not deployed at all, even when cards holds entries.
        if (!vas.isEmpty()) {
            FgcProxy.INSTANCE.deployScenarios(cards, vas, vaIds.toArray(new String[0]),
                vaVers.toArray(new String[0]), scenarioCardIds.toArray(new String[0]));
        }
    }

    /**
     * 执行本地下发的场景卡片
     *
     * @param cardVersion 场景卡版本号
     * @param scenarioCardId 场景卡片Id
     * @param vaId vaId
     */
    public static void executeScenario(int cardVersion, String scenarioCardId, String vaId) {
        // 仅在场景卡片已下发时执行
        boolean isScenarioModel = FgcModel.isScenarioModel(cardVersion);
        // This is the same deployment check as isDeployed, and it picks the id-only form for
        // scenario-model cards.
        boolean isDeployed = isScenarioModel ? FgcProxy.INSTANCE.isScenarioDeployed(scenarioCardId) :
            FgcProxy.INSTANCE.isScenarioDeployed(scenarioCardId, vaId);
        // When the card is not deployed, nothing is executed and no status query is scheduled;
        // only the log line is written.
        if (isDeployed) {
            FastLogger.info("scenario card is deployed");
            if (isScenarioModel) {
                // Scenario-model cards run through executeScenario2 with the id only; the others
                // pass vaId and ExecType.MANUAL.
                FgcProxy.INSTANCE.executeScenario2(scenarioCardId);
            } else {
                FgcProxy.INSTANCE.executeScenario(scenarioCardId, vaId, ExecType.MANUAL, "");
            }
            Map<String, String> subData = new HashMap<>();
            subData.put("scenarioId", scenarioCardId);
            subData.put("vaId", vaId);
            HiscenarioProxy.INSTANCE.getUIHandler().postDelayed(
                () -> LifeCycleBus.getInstance().publish("SCENARIO_CARD_EXEC_STATUS_QUERY",
                    subData),
                5000L);
        } else {
            FastLogger.info("scenario card is not deployed");
        }
    }

    /**
     * 查重
     *
     * @param cardVersion cardVersion
     * @param scenarioCardId scenarioCardId
     * @param vaId vaId
     * @return 是否已下发
     */
    public static boolean isDeployed(int cardVersion, String scenarioCardId, String vaId) {
        // This mirrors the deployment check in executeScenario, so both agree on which form
        // applies to a card version.
        return FgcModel.isScenarioModel(cardVersion) ? FgcProxy.INSTANCE.isScenarioDeployed(scenarioCardId) :
            FgcProxy.INSTANCE.isScenarioDeployed(scenarioCardId, vaId);
    }

    /**
     * Scans the flow in order and stops at the first entry whose trigger has a manual event. It
     * returns a VirtualAppBrief built from that entry's id and version, or null when no entry
     * matches.
     */
    @Nullable
    public static VirtualAppBrief getManualVa(ScenarioDetail scenarioDetail) {
        if (scenarioDetail == null) {
            return null;
        }
        List<ScenarioInfo> flowList = scenarioDetail.getFlow();
        if (!CollectionUtils.isEmpty(flowList)) {
            String scenarioCardId;
            // Unlike hasManualEvent(ScenarioDetail), flow entries are not null-checked here, so
            // the flow must not contain null entries.
            for (ScenarioInfo info : flowList) {
                if (hasManualEvent(info.getTrigger())) {
                    scenarioCardId = info.getId();
                    // If the first matching entry has an empty id, null is returned and later
                    // entries are not checked.
                    if (!TextUtils.isEmpty(scenarioCardId)) {
                        return VirtualAppBrief.builder().id(scenarioCardId).version(info.getVersion()).build();
                    }
                    return null;
                }
            }
        }
        return null;
    }

    /**
     * detail是否存在手动事件
     *
     * @param details details
     * @return boolean
     */
    public static boolean hasManualEvent(ScenarioDetail details) {
        // Returns true as soon as any event of any flow entry is manual; null entries, null
        // triggers and empty event lists are skipped.
        if (details == null || CollectionUtils.isEmpty(details.getFlow())) {
            return false;
        }
        List<ScenarioInfo> flowList = details.getFlow();
        for (ScenarioInfo info : flowList) {
            if (info != null) {
                if (info.getTrigger() == null) {
                    continue;
                }
                if (CollectionUtils.isEmpty(info.getTrigger().getEvents())) {
                    continue;
                }
                for (ScenarioTriggerEvent event : info.getTrigger().getEvents()) {
                    if (isManualEvent(event)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * trigger是否存在手动事件
     *
     * @param trigger trigger
     * @return boolean
     */
    public static boolean hasManualEvent(ScenarioTrigger trigger) {
        // A null trigger or an empty event list gives false; otherwise the first manual event ends
        // the scan.
        if (trigger == null || CollectionUtils.isEmpty(trigger.getEvents())) {
            return false;
        }
        for (ScenarioTriggerEvent event : trigger.getEvents()) {
            if (isManualEvent(event)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A null event or a null event type gives false; only an exact, case-sensitive match of the
     * manual event type counts.
     */
    public static boolean isManualEvent(ScenarioTriggerEvent event) {
        return OptionalX.ofNullable(event)
            .map(ScenarioTriggerEvent::getEventType)
            .filter(param -> TextUtils.equals("huawei.events.manualEvent", param))
            .isPresent();
    }

    /**
     * updatedBriefByScenarioDetail
     * @param scenarioBrief scenarioBrief
     * @param detail detail
     */
    public static void updatedBriefByScenarioDetail(ScenarioBrief scenarioBrief, ScenarioDetail detail) {
        // Both early exits log the same message and leave the brief unchanged.
        if (scenarioBrief == null || detail == null) {
            FastLogger.error("scenarioCard IS EMPTY");
            return;
        }
        ScenarioCard scenarioCard = detail.getScenarioCard();
        if (scenarioCard == null) {
            FastLogger.error("scenarioCard IS EMPTY");
            return;
        }
        // The brief's existing settings object is kept, and only its quickMenu is updated, and
        // only when both the brief and the card have settings.
        ScenarioCardSetting setting = scenarioBrief.getSettings();
        scenarioBrief.setTitle(scenarioCard.getTitle());
        scenarioBrief.setType(scenarioCard.getType());
        scenarioBrief.setLogo(scenarioCard.getLogo());
        scenarioBrief.setLogoDark(scenarioCard.getLogoDark());
        scenarioBrief.setDynamicFacetedIcon(scenarioCard.getDynamicFacetedIcon());
        scenarioBrief.setDynamicFacetedIconDark(scenarioCard.getDynamicFacetedIconDark());
        scenarioBrief.setGifIcon(scenarioCard.getGifIcon());
        scenarioBrief.setGifDarkIcon(scenarioCard.getGifDarkIcon());
        // The brief's status is set from the card's enabled value.
        scenarioBrief.setStatus(scenarioCard.getEnabled());
        scenarioBrief.setCardVersion(detail.getCardVersion());
        // The manual VA is recomputed from the detail's flow, so it may be set to null when no
        // manual trigger is found.
        scenarioBrief.setManualVa(getManualVa(detail));
        scenarioBrief.setVas(detail.getVas());
        scenarioBrief.setVersion(scenarioCard.getVersion());
        scenarioBrief.setScenarioCardId(scenarioCard.getScenarioCardId());
        scenarioBrief.setEventDesc(scenarioCard.getEventDesc());
        scenarioBrief.setActionDesc(scenarioCard.getActionDesc());
        scenarioBrief.setIconColor(scenarioCard.getIconColor());
        scenarioBrief.setIconColorDark(scenarioCard.getIconColorDark());

        if (setting != null && scenarioCard.getSettings() != null) {
            setting.setQuickMenu(scenarioCard.getSettings().getQuickMenu());
        }
    }

    /**
     * 下发单个场景卡片
     *
     * @param scenarioCardId  scenarioCardId
     * @param version         version
     * @param vaIdAndVersions vaIdAndVersions
     * @param cardVersion     cardVersion
     */
    public static void deployScenario(String scenarioCardId, String version,
        Map<String, String> vaIdAndVersions, int cardVersion) {
        // Both branches deploy a one-entry map built from this card's id and version.
        Map<String, String> scenarioCardsMap = Collections.singletonMap(scenarioCardId, version);
        if (FgcModel.isScenarioModel(cardVersion)) {
            FgcProxy.INSTANCE.deployScenarios(scenarioCardsMap);
        } else {
            // DeployArgs is built from vaIdAndVersions and the card id; its vaIds, vaVersions and
            // scenarioIds fields fill the three parallel arrays. Unlike the batch path, this call
            // is not skipped when the VA map is empty.
            DeployArgs args = new DeployArgs(vaIdAndVersions, scenarioCardId);
            FgcProxy.INSTANCE.deployScenarios(
                scenarioCardsMap,
                vaIdAndVersions,
                args.vaIds,
                args.vaVersions,
                args.scenarioIds);
        }
    }
}
