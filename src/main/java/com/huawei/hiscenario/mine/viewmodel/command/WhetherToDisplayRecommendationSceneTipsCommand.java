/*
 * Abstract marker type for recommendation-tips commands; it adds nothing to Command.
 */
package com.huawei.hiscenario.mine.viewmodel.command;

public abstract class WhetherToDisplayRecommendationSceneTipsCommand extends Command {
}
