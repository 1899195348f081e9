/*
 * Marker base for the listener-driven execution-status command; it adds nothing to Command.
 */
package com.huawei.hiscenario.mine.viewmodel.command;

@SuppressWarnings("AlibabaAbstractClassShouldStartWithAbstractNaming")
public abstract class ExecuteStatusFromListenerCommand extends Command {
}
