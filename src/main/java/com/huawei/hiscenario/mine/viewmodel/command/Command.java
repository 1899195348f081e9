/*
 * Base for the view-model commands; execute simply passes the same executor to the subclass's act.
 */
package com.huawei.hiscenario.mine.viewmodel.command;

import com.huawei.hiscenario.mine.interfaces.IExecutor;
import com.huawei.hiscenario.mine.viewmodel.action.IAction;

/**
 * class of Command
 */
public abstract class Command implements IAction {
    public void execute(IExecutor executor) {
        act(executor);
    }

    /**
     * Labels for kinds of commands; nothing in this class uses them.
     */
    public enum Type {
        ADD_ONE,
        INDIVIDUAL_UPDATE,
        INIT_TOGGLE_SWITCH_SUCCESS,
        INIT_TOGGLE_SWITCH_FAILURE,
        UPDATE_ORDER_SUCCESS,
        UPDATE_ORDER_FAILURE,
        REORDER
    }
}
