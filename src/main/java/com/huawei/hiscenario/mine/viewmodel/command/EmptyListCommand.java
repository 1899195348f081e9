package com.huawei.hiscenario.mine.viewmodel.command;

/**
 * class EmptyListCommand
 */
@SuppressWarnings("AlibabaAbstractClassShouldStartWithAbstractNaming")
public abstract class EmptyListCommand extends Command {
}
