/*
 * A single operation that runs against an executor; Command implements it.
 */
package com.huawei.hiscenario.mine.viewmodel.action;

import com.huawei.hiscenario.mine.interfaces.IExecutor;

/**
 * interface - IAction
 */
public interface IAction {
    void act(IExecutor executor);
}
