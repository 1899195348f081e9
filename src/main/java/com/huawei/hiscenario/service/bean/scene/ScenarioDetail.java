/*
 * Holds a scenario card and an ordered flow of scenario entries, and derives from the flow the
 * ids, the id-to-version pairs or VirtualAppBrief objects of entries whose id is not empty. The
 * three derivers read only flow and share one shape: an empty result for a null or empty flow, a
 * shortcut for a single entry, and otherwise a loop that skips blank ids. myClone copies the
 * detail by calling myClone on the card and on each flow entry.
 */
package com.huawei.hiscenario.service.bean.scene;

import android.text.TextUtils;

import com.huawei.hiscenario.common.jdk8.CollectionUtils;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@ToString
public class ScenarioDetail {
    private ScenarioCard scenarioCard;

    private List<ScenarioInfo> flow;

    private int cardVersion;
    private String cardLanguage;
    private boolean conflictCheck;
    private boolean restoreEdit = false;
    @Builder.Default
    private boolean needCheck = false;

    /**
     * True only when cardVersion equals 2; any other value, including the default 0, gives false.
     */
    public boolean isSupportVa() {
        return cardVersion == 2;
    }

    public final List<String> getVaIds() {
        if (CollectionUtils.isEmpty(flow)) {
            return Collections.emptyList();
        }
        // A single entry returns an immutable singleton or empty list without allocating an
        // ArrayList.
        if (flow.size() == 1) {
            String id = flow.get(0).getId();
            return TextUtils.isEmpty(id) ? Collections.emptyList() : Collections.singletonList(id);
        }
        List<String> ids = new ArrayList<>(flow.size());
        for (ScenarioInfo scenarioInfo : flow) {
            String id = scenarioInfo.getId();
            if (TextUtils.isEmpty(id)) {
                continue;
            }
            ids.add(id);
        }
        return ids;
    }

    /**
     * Duplicate ids in the multi-entry path collapse to one key and the last entry's version wins;
     * for example, ids a,a with versions 1,2 yield {a=2}.
     */
    public final Map<String, String> getVaIdAndVersions() {
        if (CollectionUtils.isEmpty(flow)) {
            return Collections.emptyMap();
        }
        if (flow.size() == 1) {
            ScenarioInfo scenarioInfo = flow.get(0);
            String id = scenarioInfo.getId();
            return TextUtils.isEmpty(id) ? Collections.emptyMap()
                : Collections.singletonMap(id, scenarioInfo.getVersion());
        }
        HashMap<String, String> vas = new HashMap<>();
        for (ScenarioInfo vaBrief : flow) {
            String id = vaBrief.getId();
            if (TextUtils.isEmpty(id)) {
                continue;
            }
            vas.put(id, vaBrief.getVersion());
        }
        return vas;
    }

    /**
     * Returns null, not an empty list, when flow is empty or its only id is blank, yet the loop
     * path can return an empty list.
     */
    public final List<VirtualAppBrief> getVas() {
        if (CollectionUtils.isEmpty(flow)) {
            return null;
        }

        VirtualAppBrief.VirtualAppBriefBuilder builder = VirtualAppBrief.builder();
        if (flow.size() == 1) {
            ScenarioInfo scenarioInfo = flow.get(0);
            String id = scenarioInfo.getId();
            return TextUtils.isEmpty(id) ? null : Collections.singletonList(
                builder.id(id).version(scenarioInfo.getVersion()).build());
        }
        ArrayList<VirtualAppBrief> vas = new ArrayList<>(flow.size());
        for (ScenarioInfo scenarioInfo : flow) {
            String id = scenarioInfo.getId();
            if (TextUtils.isEmpty(id)) {
                continue;
            }
            // The shared builder can be reused because id and version are both set before each
            // build.
            vas.add(builder.id(id).version(scenarioInfo.getVersion()).build());
        }
        return vas;
    }

    public ScenarioDetail myClone() {
        ScenarioDetail scenarioDetail = new ScenarioDetail();
        scenarioDetail.scenarioCard = Optional.ofNullable(scenarioCard).map(ScenarioCard::myClone).orElse(null);
        if (flow == null) {
            scenarioDetail.flow = null;
        } else {
            ArrayList<ScenarioInfo> scenarioInfos = new ArrayList<>();
            for (ScenarioInfo scenarioInfo : flow) {
                // Null entries are kept as null, so the copy keeps the original size and
                // positions.
                ScenarioInfo tmpScenario = scenarioInfo == null ? null : scenarioInfo.myClone();
                scenarioInfos.add(tmpScenario);
            }
            scenarioDetail.flow = scenarioInfos;
        }
        scenarioDetail.cardVersion = cardVersion;
        scenarioDetail.cardLanguage = cardLanguage;
        scenarioDetail.conflictCheck = conflictCheck;
        scenarioDetail.restoreEdit = restoreEdit;
        scenarioDetail.needCheck = needCheck;
        return scenarioDetail;
    }
}
