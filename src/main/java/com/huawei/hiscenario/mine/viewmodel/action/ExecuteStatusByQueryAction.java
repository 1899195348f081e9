/*
 * Applies execution statuses from a query result by updating each scenario's status in the view
 * model.
 */
package com.huawei.hiscenario.mine.viewmodel.action;

import com.huawei.hiscenario.common.jdk8.MapX;
import com.huawei.hiscenario.mine.interfaces.IExecutor;
import com.huawei.hiscenario.mine.viewmodel.command.ExecuteStatusByQueryCommand;

import java.util.Map;

/**
 * class ExecuteStatusByQueryAction
 */
public class ExecuteStatusByQueryAction extends ExecuteStatusByQueryCommand {
    /**
     * Maps scenario ids to their execution status; each pair goes to updateExecuteStatus
     * unchanged.
     */
    private final Map<String, Boolean> mScenarioStatusMap;

    public ExecuteStatusByQueryAction(Map<String, Boolean> scenarioStatusMap) {
        mScenarioStatusMap = scenarioStatusMap;
    }

    @Override
    public void act(IExecutor executor) {
        // Makes one view-model update for each entry in the map.
        MapX.forEach(mScenarioStatusMap, (id, status) ->
            executor.getViewModel().updateExecuteStatus(id, status));
    }
}
