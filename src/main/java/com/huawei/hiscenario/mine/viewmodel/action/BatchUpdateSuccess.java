/*
 * Applies a successful batch refresh: it reports success, pushes the new scenario briefs into the
 * view model, refreshes the executor and starts background icon downloads.
 */
package com.huawei.hiscenario.mine.viewmodel.action;

import com.huawei.hiscenario.mine.interfaces.IExecutor;
import com.huawei.hiscenario.mine.utils.GifDownLoader;
import com.huawei.hiscenario.service.bean.scene.ScenarioBrief;

import java.util.List;

/**
 * class BatchUpdateSuccess
 */
public class BatchUpdateSuccess extends BatchUpdateAction {
    final List<ScenarioBrief> mScenarioBriefs;

    public BatchUpdateSuccess(List<ScenarioBrief> scenarioBriefs) {
        // The swipe flag is fixed to true here, and act also reports true directly.
        super(true);
        mScenarioBriefs = scenarioBriefs;
    }

    @Override
    public void act(IExecutor executor) {
        executor.onRefreshFragmentsResult(true, true);
        executor.getViewModel().batchUpdateCards(mScenarioBriefs);
        executor.batchUpdate();
        // Icon downloads start only after the view model and executor have been updated.
        GifDownLoader.getInstance().downloadGifIconAsync(mScenarioBriefs);
    }
}
