package com.huawei.hiscenario;

import com.huawei.hiscenario.common.jdk8.Collectors;
import com.huawei.hiscenario.common.jdk8.StreamX;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.LifeCycleBus;
import com.huawei.hiscenario.create.helper.SceneFragmentHelper;
import com.huawei.hiscenario.features.fullhouse.util.HomeUtil;
import com.huawei.hiscenario.mine.utils.CardUiUtil;
import com.huawei.hiscenario.mine.utils.ScenarioUtil;
import com.huawei.hiscenario.mine.viewmodel.MineViewModel;
import com.huawei.hiscenario.repository.ScenarioRepository;
import com.huawei.hiscenario.service.bean.scene.ScenarioBrief;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hiscenario.util.FGCUtils;
import com.huawei.hms.network.httpclient.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles the batch scenario-brief response. It drops briefs whose showFlag is 1 and briefs
 * matched by the two HomeUtil AI-scene checks, appends mock briefs, stores the result, and gives
 * the current home's briefs to the MineViewModel. It then passes deployment of the unfiltered list
 * through FGCUtils.runIfServiceConnected and publishes that same list as SWITCH_PHONE. A non-OK
 * response goes to ScenarioRequestUtil.parseErrorBody, and a network failure is only logged.
 */
public final class ScenarioBriefCallback extends NetResultCallback<List<ScenarioBrief>> {

    public final MineViewModel viewModel;

    public ScenarioBriefCallback(MineViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onNetResponse(Response<List<ScenarioBrief>> response) {
        if (response.isOK()) {
            // A null body is treated as an empty list, so the steps below run with zero briefs
            // instead of failing.
            List<ScenarioBrief> originalBriefs = response.getBody() == null ? new ArrayList<>() : response.getBody();
            FastLogger.info("inquiry cloud originalBriefs.size(): {}", originalBriefs.size());

            //过滤隐藏的场景和全屋AI场景
            List<ScenarioBrief> brief = StreamX.stream(originalBriefs)
                    .filter(scenarioBrief -> !"1".equals(scenarioBrief.getShowFlag()))
                    .filter(it -> !HomeUtil.isAllHouseAiScene(it.getScenarioCardSettings()))
                    .filter(it -> !HomeUtil.isOldAiScene(it.getScenarioCardSettings()))
                    .collect(Collectors.toList());
            // Mock briefs are appended after the filters, so they skip the hidden and AI checks
            // and are stored in the repository along with the rest.
            FastLogger.info("inquiry cloud after filter briefs.size(): {}", brief.size());
            //mock新版全屋 ai 卡片
            brief.addAll(CardUiUtil.refreshMockBriefs());
            // 更新数据库
            ScenarioRepository.INSTANCE.updateAll(brief);

            //筛选当前home大类Brief
            List<ScenarioBrief> currentHomeBriefs = ScenarioUtil.filterCurrentHomeBriefs(new ArrayList<>(brief));
            // The current-home filter receives a copy, so it does not alter brief, which has
            // already been stored.
            FastLogger.info("inquiry cloud after filter current home briefs.size(): {}", currentHomeBriefs.size());
            // The view model gets the current home's briefs before its final display filtering is
            // triggered.
            viewModel.setAllBriefs(currentHomeBriefs);
            viewModel.filterCardsToDisplayFinally();

            // Deployment and the SWITCH_PHONE event both use originalBriefs, the list before any
            // filter or mock, not the filtered one.
            FGCUtils.INSTANCE.runIfServiceConnected(() -> SceneFragmentHelper.deployScenariosByBriefs(originalBriefs));

            LifeCycleBus.getInstance().publish("SWITCH_PHONE", originalBriefs);
            FastLogger.info("batch query cards successfully");
        } else {
            ScenarioRequestUtil.parseErrorBody(response);
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        FastLogger.error("Inquiry scenarioBrf failed.");
    }
}
