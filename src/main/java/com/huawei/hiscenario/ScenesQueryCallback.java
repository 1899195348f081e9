/*
 * Handles the scenario brief query. An OK response is filtered, stored in ScenarioRepository on a
 * background task, narrowed to manual scenarios of the current home, and handed to
 * AiLifeHomeSceneHelper. Its result then reaches ManualShortcutQueryCallback, which rebuilds the
 * presenter's shortcuts. A failure or a non-OK response is only logged, so the presenter is not
 * refreshed in those cases.
 */
package com.huawei.hiscenario;

import com.huawei.hiscenario.common.executor.AsyncTask;
import com.huawei.hiscenario.common.jdk8.Collectors;
import com.huawei.hiscenario.common.jdk8.StreamX;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.features.fullhouse.util.HomeUtil;
import com.huawei.hiscenario.mine.utils.ScenarioUtil;
import com.huawei.hiscenario.repository.ScenarioRepository;
import com.huawei.hiscenario.service.bean.scene.ScenarioBrief;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hiscenario.smarthome.helper.AiLifeHomeSceneHelper;
import com.huawei.hms.network.httpclient.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * 联动查询回调接口
 *
 */
public final class ScenesQueryCallback extends NetResultCallback<List<ScenarioBrief>> {
    /**
     * 添加和删除联动方法持有
     */
    public final ScenarioRoomGrouper presenter;

    /**
     * 所选择的联动
     */
    public final String selectedId;

    /**
     * 目标智能家居编号
     */
    public final String homeId;

    /**
     * The parameter order is presenter, selectedId, homeId, which differs from
     * ManualShortcutQueryCallback's presenter, homeId, selectedId. The call below passes them in
     * that other order.
     */
    public ScenesQueryCallback(ScenarioRoomGrouper presenter, String selectedId, String homeId) {
        this.presenter = presenter;
        this.selectedId = selectedId;
        this.homeId = homeId;
    }

    @Override
    public void onFailure(Throwable throwable) {
        FastLogger.error("getScenes inquiry scenarioBrf failed.");
    }

    @Override
    public void onNetResponse(Response<List<ScenarioBrief>> response) {
        if (response.isOK()) {
            // A null body is treated as an empty list, so the filters and later steps still run.
            List<ScenarioBrief> originalBriefs = (response.getBody() == null) ? new ArrayList<>() : response.getBody();
            FastLogger.info("getScenes originalBriefs.size(): {}", originalBriefs.size());
            // Drops briefs whose show flag is "1" and those whose card settings HomeUtil marks as
            // whole-house or old AI scenes.
            List<ScenarioBrief> briefs = StreamX.stream(originalBriefs)
                .filter(brief -> !"1".equals(brief.getShowFlag()))
                .filter(brief -> !HomeUtil.isAllHouseAiScene(brief.getScenarioCardSettings()))
                .filter(brief -> !HomeUtil.isOldAiScene(brief.getScenarioCardSettings()))
                .collect(Collectors.toList());
            // The repository receives these filtered briefs of every type, taken before the
            // manual-only filter below, and is written off the calling thread.
            AsyncTask.execute(() -> ScenarioRepository.INSTANCE.updateAll(briefs));
            FastLogger.info("getScenes after filter briefs.size(): {}", briefs.size());

            // Only types 0 and 1 are kept, and a null type is excluded before it would be unboxed.
            List<ScenarioBrief> manualBriefs = StreamX.stream(briefs)
                .filter(brief -> brief.getType() != null && (brief.getType() == 1 || brief.getType() == 0))
                .collect(Collectors.toList());
            FastLogger.info("getScenes after filter manual briefs.size(): {}", manualBriefs.size());

            // A new list is passed, so whatever filterCurrentHomeBriefs does to its argument
            // leaves manualBriefs unchanged.
            List<ScenarioBrief> currentScenarios = ScenarioUtil.filterCurrentHomeBriefs(new ArrayList<>(manualBriefs));
            FastLogger.info("getScenes after filterCurrentHomeBriefs() briefs.size(): {}", currentScenarios.size());

            AiLifeHomeSceneHelper.homeScenarioExecuteStatusRefresh(currentScenarios,
                new ManualShortcutQueryCallback(presenter, homeId, selectedId));
        } else {
            FastLogger.error("getScenes inquiry scenarioBrf not OK");
        }
    }
}
