/*
 * Reports a failed batch refresh to the executor, passing on the swipe flag given at construction.
 */
package com.huawei.hiscenario.mine.viewmodel.action;

import com.huawei.hiscenario.mine.interfaces.IExecutor;

/**
 * class BatchUpdateFailure
 */
public class BatchUpdateFailure extends BatchUpdateAction {
    public BatchUpdateFailure(boolean isSwipeRefresh) {
        super(isSwipeRefresh);
    }

    @Override
    public void act(IExecutor executor) {
        // The second argument, false, marks the refresh as unsuccessful.
        executor.onRefreshFragmentsResult(mIsSwipeRefresh, false);
    }
}
