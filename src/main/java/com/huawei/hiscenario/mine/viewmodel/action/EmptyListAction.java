/*
 * Asks the executor to navigate to the discovery page; it holds no state.
 */
package com.huawei.hiscenario.mine.viewmodel.action;

import com.huawei.hiscenario.mine.interfaces.IExecutor;
import com.huawei.hiscenario.mine.viewmodel.command.EmptyListCommand;

/**
 * class EmptyListAction
 */
public class EmptyListAction extends EmptyListCommand {
    @Override
    public void act(IExecutor executor) {
        executor.jumpToDiscoveryPage();
    }
}
