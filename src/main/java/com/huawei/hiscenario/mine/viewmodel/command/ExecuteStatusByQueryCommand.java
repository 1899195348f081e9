package com.huawei.hiscenario.mine.viewmodel.command;

/**
 * class ExecuteStatusByQueryCommand
 */
@SuppressWarnings("AlibabaAbstractClassShouldStartWithAbstractNaming")
public abstract class ExecuteStatusByQueryCommand extends Command {
}
