/*
 * Abstract marker type for data-sync-tips commands; it adds nothing to Command.
 */
package com.huawei.hiscenario.mine.viewmodel.command;

public abstract class WhetherToDisplaySceneDataSyncTipsCommand extends Command {
}
