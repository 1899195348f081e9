/*
 * Base for batch card-refresh results, carrying whether the refresh was started by a swipe.
 */
package com.huawei.hiscenario.mine.viewmodel.action;

import com.huawei.hiscenario.mine.viewmodel.command.BatchUpdateCommand;

/**
 * class Batch update action
 */
public abstract class BatchUpdateAction extends BatchUpdateCommand {
    /**
     * Read by subclasses when they report the refresh outcome.
     */
    final boolean mIsSwipeRefresh;

    public BatchUpdateAction(boolean isSwipeRefresh) {
        mIsSwipeRefresh = isSwipeRefresh;
    }
}
