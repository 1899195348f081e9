/*
 * Passes an Intent carrying execution status to the view model's Intent-based updateExecuteStatus
 * overload.
 */
package com.huawei.hiscenario.mine.viewmodel.action;

import android.content.Intent;

import com.huawei.hiscenario.mine.interfaces.IExecutor;
import com.huawei.hiscenario.mine.viewmodel.command.ExecuteStatusFromListenerCommand;

/**
 * class ExecuteStatusFromListenerAction
 */
public class ExecuteStatusFromListenerAction extends ExecuteStatusFromListenerCommand {
    /**
     * Stored as given and read only when act runs.
     */
    private final Intent mIntent;

    public ExecuteStatusFromListenerAction(Intent intent) {
        mIntent = intent;
    }

    @Override
    public void act(IExecutor executor) {
        executor.getViewModel().updateExecuteStatus(mIntent);
    }
}
