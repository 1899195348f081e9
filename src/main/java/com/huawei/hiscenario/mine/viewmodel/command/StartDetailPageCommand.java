package com.huawei.hiscenario.mine.viewmodel.command;

/**
 * class StartDetailPageCommand
 */
@SuppressWarnings({"AlibabaAbstractClassShouldStartWithAbstractNaming"})
public abstract class StartDetailPageCommand extends Command {
}
