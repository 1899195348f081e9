/*
 * Base for the outcomes of deleting one scenario. It holds the scenario id, the related VA ids,
 * the support flag and an optional callback that is told whether the deletion succeeded.
 */
package com.huawei.hiscenario.mine.viewmodel.action;

import com.huawei.hiscenario.common.jdk8.Function;
import com.huawei.hiscenario.mine.viewmodel.command.DeleteCommand;

import java.util.List;

/**
 * class DeleteAction
 */
public abstract class DeleteAction extends DeleteCommand {
    final String mScenarioId;

    final List<String> mVaIds;

    boolean mSupportVa;

    Function<Boolean, Void> mAndThen;

    /**
     * Chains to the three-argument constructor and then stores the callback; the other constructor
     * leaves it null.
     */
    public DeleteAction(String scenarioId, List<String> vaIds, Function<Boolean, Void> andThen, boolean supportVa) {
        this(scenarioId, vaIds, supportVa);
        this.mAndThen = andThen;
    }

    /**
     * Does nothing when no callback was supplied.
     */
    public void andThen(boolean isDeleteScenarioSuccess) {
        if (mAndThen != null) {
            mAndThen.apply(isDeleteScenarioSuccess);
        }
    }

    public DeleteAction(String scenarioId, List<String> vaIds, boolean supportVa) {
        mScenarioId = scenarioId;
        mVaIds = vaIds;
        mSupportVa = supportVa;
    }
}
