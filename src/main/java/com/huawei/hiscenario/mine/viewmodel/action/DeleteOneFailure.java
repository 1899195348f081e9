/*
 * Handles a failed single-scenario deletion: it may show an error toast, then ends the deletion
 * state, hides progress and reports false to the callback.
 */
package com.huawei.hiscenario.mine.viewmodel.action;

import com.huawei.hiscenario.common.jdk8.Function;
import com.huawei.hiscenario.mine.interfaces.IExecutor;
import com.huawei.hiscenario.util.ToastHelper;

import java.util.List;

/**
 * class DeleteOneFailure
 */
public class DeleteOneFailure extends DeleteAction {
    /**
     * -1 means no toast; any other value is passed to ToastHelper as the message id.
     */
    private int errToastMessageId;

    public DeleteOneFailure(String scenarioId, List<String> vaIds, Function<Boolean, Void> andThen,
        boolean supportVa) {
        super(scenarioId, vaIds, andThen, supportVa);
        errToastMessageId = -1;
    }

    public DeleteOneFailure(String scenarioId, List<String> vaIds, Function<Boolean, Void> andThen,
        boolean supportVa, int errMessageId) {
        super(scenarioId, vaIds, andThen, supportVa);
        errToastMessageId = errMessageId;
    }

    @Override
    public void act(IExecutor executor) {
        if (errToastMessageId != -1) {
            ToastHelper.showToast(errToastMessageId);
        }
        // Runs whether or not a toast was shown.
        executor.deletionFinish();
        executor.hideProgressLayout();
        // The callback runs last, after the executor has restored its state.
        andThen(false);
    }
}
