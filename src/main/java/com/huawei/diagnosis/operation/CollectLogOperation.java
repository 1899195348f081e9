/*
 * Runs a log collection request as an operation. The constructor keeps the command, callback and
 * task manager, and perform hands the command and callback to the task manager to start
 * collecting.
 */
package com.huawei.diagnosis.operation;

import cafebabe.LogCollectionCallback;

import com.huawei.diagnosis.detectrepairengine.core.LogCollectTaskManager;
import com.huawei.diagnosis.detectrepairengine.task.BaseCommand;

/**
 * 日志收集操作
 *
 */
public class CollectLogOperation extends BaseOperation {
    /**
     * 序列化默认id
     */
    private static final long serialVersionUID = -1006766491699608274L;
    private BaseCommand mBaseCommand;
    private LogCollectionCallback mLogCollectionCallBack;
    private LogCollectTaskManager mLogCollectTaskManager;

    public CollectLogOperation(BaseCommand baseCommand, LogCollectionCallback logCollectionCallBack,
                               LogCollectTaskManager logCollectTaskManager) {
        mBaseCommand = baseCommand;
        mLogCollectionCallBack = logCollectionCallBack;
        mLogCollectTaskManager = logCollectTaskManager;
    }

    /**
     * 执行日志收集操作
     */
    @Override
    public void perform() {
        // With no task manager the call is skipped silently, so the callback is never invoked.
        if (mLogCollectTaskManager != null) {
            mLogCollectTaskManager.startLogCollect(mBaseCommand, mLogCollectionCallBack);
        }
    }
}
