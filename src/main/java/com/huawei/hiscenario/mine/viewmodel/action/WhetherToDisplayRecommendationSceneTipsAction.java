/*
 * Command that carries a WhetherToDisplayRecommendTips value until an IExecutor is available. When
 * act is called, it passes that value to the executor's showRecommendSceneTipsHandling, so the
 * display decision moves as data rather than as a direct call.
 */
package com.huawei.hiscenario.mine.viewmodel.action;

import com.huawei.hiscenario.mine.interfaces.IExecutor;
import com.huawei.hiscenario.mine.viewmodel.command.WhetherToDisplayRecommendationSceneTipsCommand;
import com.huawei.hiscenario.service.bean.discovery.WhetherToDisplayRecommendTips;

public class WhetherToDisplayRecommendationSceneTipsAction extends WhetherToDisplayRecommendationSceneTipsCommand{

    private WhetherToDisplayRecommendTips whetherToDisplayRecommendTips;

    /**
     * The value is stored as given, with no null check, so a null reaches the executor unchanged.
     */
    public WhetherToDisplayRecommendationSceneTipsAction(WhetherToDisplayRecommendTips whetherToDisplayRecommendTips) {
        this.whetherToDisplayRecommendTips =whetherToDisplayRecommendTips;
    }
    @Override
    public void act(IExecutor executor) {
        executor.showRecommendSceneTipsHandling(whetherToDisplayRecommendTips);
    }

}
