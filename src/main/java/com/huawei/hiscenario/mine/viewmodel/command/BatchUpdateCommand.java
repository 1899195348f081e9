package com.huawei.hiscenario.mine.viewmodel.command;

/**
 * class BatchUpdateCommand
 */
@SuppressWarnings({"AlibabaAbstractClassShouldStartWithAbstractNaming"})
public abstract class BatchUpdateCommand extends Command {
}
