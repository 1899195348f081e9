package com.huawei.hiscenario;

import com.huawei.hiscenario.mine.viewmodel.MineViewModel;
import com.huawei.hiscenario.service.bean.discovery.WhetherToDisplayRecommendTips;
import com.huawei.hiscenario.service.bean.discovery.WhetherToDisplaySceneDataSyncTips;
import com.huawei.hiscenario.service.common.execute.ExecuteStatus;

/**
 * Mine view is for entrance of scenario
 */
public interface MineView {
    /**
     * refresh data
     */
    void refresh();

    /**
     * show error view
     *
     * @param exceptionMsg exception msg
     */
    void showError(String exceptionMsg);

    /**
     * set view state
     *
     * @param loadingState isLoading
     * @param emptyData isEmpty
     */
    void setViewState(boolean loadingState, boolean emptyData);

    /**
     * set loading state
     *
     * @param loading isLoading
     */
    void setLoading(boolean loading);

    /**
     * get MineViewModel
     *
     * @return MineViewModel
     */
    MineViewModel getMineViewModel();

    /**
     * For getting whether the device is recommended.
     *
     * @param whetherToDisplayRecommendTips device recommendation status
     */
    void showRecommendTips(WhetherToDisplayRecommendTips whetherToDisplayRecommendTips);

    /**
     * current setting of execute Status.
     *
     * @param id scene id
     * @param executeStatus execute status
     */
    void updateExecuteStatus(String id, ExecuteStatus executeStatus);

    /**
     * For Data synchronization.
     *
     * @param scenarioDataSyncTipsResponse device recommendation status
     */
    void showSceneDataSyncTips(WhetherToDisplaySceneDataSyncTips scenarioDataSyncTipsResponse);

    /**
     * For hide tip info.
     */
    void hideTips();
}
