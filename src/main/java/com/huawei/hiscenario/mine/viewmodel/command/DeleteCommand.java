package com.huawei.hiscenario.mine.viewmodel.command;

/**
 * class DeleteCommand
 */
public abstract class DeleteCommand extends Command {
}
