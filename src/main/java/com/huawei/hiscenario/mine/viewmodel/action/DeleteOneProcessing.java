/*
 * Marks a single-scenario deletion as still pending: it hides the progress layout and hands the
 * scenario id, VA ids and support flag to the executor, which waits for the deletion to finish.
 */
package com.huawei.hiscenario.mine.viewmodel.action;

import com.huawei.hiscenario.mine.interfaces.IExecutor;

import java.util.List;

/**
 * class DeleteOneProcessing
 */
public class DeleteOneProcessing extends DeleteAction {
    public DeleteOneProcessing(String scenarioId, List<String> vaIds, boolean supportVa) {
        super(scenarioId, vaIds, supportVa);
    }

    @Override
    public void act(IExecutor executor) {
        executor.hideProgressLayout();
        executor.waitingForDeletionFinish(mScenarioId, mVaIds, mSupportVa);
    }
}
