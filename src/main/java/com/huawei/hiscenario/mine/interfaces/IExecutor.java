package com.huawei.hiscenario.mine.interfaces;

import com.huawei.hiscenario.mine.viewmodel.MineViewModel;
import com.huawei.hiscenario.service.bean.discovery.WhetherToDisplayRecommendTips;
import com.huawei.hiscenario.service.bean.discovery.WhetherToDisplaySceneDataSyncTips;
import com.huawei.hiscenario.service.common.execute.ExecuteStatus;

import java.util.List;

/**
 * 卡片点击行为回调接口
 */
public interface IExecutor {
    /**
     * 跳转详情页
     *
     * @param id 场景id
     * @param executeStatus  执行状态
     * @param toolbarTitle ringleader标识
     */
    void startDetailPage(String id, ExecuteStatus executeStatus, String toolbarTitle);

    /**
     * 场景刷新回调
     *
     * @param success 是否刷新成功
     * @param start 是否开始刷新
     */
    void onRefreshFragmentsResult(boolean success, boolean start);

    /**
     * 跳转发现页
     */
    void jumpToDiscoveryPage();

    /**
     * 更新卡片
     */
    void batchUpdate();

    /**
     * 隐藏拖拽提示布局
     */
    void hideProgressLayout();

    /**
     * 执行删除动画
     *
     * @param id 卡片id
     */
    void deleteWithAnimation(String id);

    /**
     * 获取MineViewModel
     *
     * @return MineViewModel
     */
    MineViewModel getViewModel();

    /**
     * 删除完成
     */
    default void deletionFinish() {
        // Implementations that never delete with an animation may leave this as is; calling it
        // without an override always throws.
        throw new UnsupportedOperationException();
    }

    /**
     * 等待删除完成
     *
     * @param id 卡片id
     * @param idList 卡片列表
     * @param ensure 是否是重试
     */
    default void waitingForDeletionFinish(String id, List<String> idList, boolean ensure) {
        // Only an implementation that overrides this may be asked to wait for a deletion; the
        // default always throws UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    /**
     * 推荐场景提示
     *
     * @param tips 是否显示推荐场景提示
     */
    default void showRecommendSceneTipsHandling(WhetherToDisplayRecommendTips tips) {
        // Pages without a tips card ignore the decision.
    }

    /**
     * 场景数据同步提示
     *
     * @param tips 是否显示场景数据同步提示
     */
    default void showSceneDataSyncTipsHandling(WhetherToDisplaySceneDataSyncTips tips) {
        // Pages without a tips card ignore the decision.
    }
}
