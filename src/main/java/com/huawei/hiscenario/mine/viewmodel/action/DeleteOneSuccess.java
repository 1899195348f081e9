/*
 * Completes a successful single-scenario deletion: it ends the deletion state, removes the
 * scenario through FGCUtils, animates the card out, hides progress, drops the card from the view
 * model and reports true to the callback.
 */
package com.huawei.hiscenario.mine.viewmodel.action;

import com.huawei.hiscenario.common.jdk8.Function;
import com.huawei.hiscenario.mine.interfaces.IExecutor;
import com.huawei.hiscenario.util.FGCUtils;

import java.util.List;

/**
 * class DeleteOneSuccess
 */
public class DeleteOneSuccess extends DeleteAction {
    public DeleteOneSuccess(String scenarioId, List<String> vaIds, Function<Boolean, Void> andThen,
        boolean supportVa) {
        super(scenarioId, vaIds, andThen, supportVa);
    }

    /**
     * With this constructor there is no callback, so andThen does nothing.
     */
    public DeleteOneSuccess(String scenarioId, List<String> vaIds, boolean supportVa) {
        super(scenarioId, vaIds, supportVa);
    }

    @Override
    public void act(IExecutor executor) {
        executor.deletionFinish();
        FGCUtils.INSTANCE.deleteScenario(mScenarioId, mVaIds, mSupportVa);
        executor.deleteWithAnimation(mScenarioId);
        executor.hideProgressLayout();
        executor.getViewModel().deleteOneCardFinally(mScenarioId);
        andThen(true);
    }
}
