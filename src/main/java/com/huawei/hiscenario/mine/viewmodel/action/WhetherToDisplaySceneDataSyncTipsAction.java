/*
 * Command that holds a WhetherToDisplaySceneDataSyncTips value and, when act runs, forwards it to
 * the executor's showSceneDataSyncTipsHandling. The decision to show the data-sync tips therefore
 * waits in this object until an executor receives it.
 */
package com.huawei.hiscenario.mine.viewmodel.action;

import com.huawei.hiscenario.mine.interfaces.IExecutor;
import com.huawei.hiscenario.mine.viewmodel.command.WhetherToDisplaySceneDataSyncTipsCommand;
import com.huawei.hiscenario.service.bean.discovery.WhetherToDisplaySceneDataSyncTips;

public class WhetherToDisplaySceneDataSyncTipsAction extends WhetherToDisplaySceneDataSyncTipsCommand {

    private WhetherToDisplaySceneDataSyncTips whetherToDisplaySceneDataSyncTips;

    /**
     * The value is stored as given, with no null check, so a null reaches the executor unchanged.
     */
    public WhetherToDisplaySceneDataSyncTipsAction(WhetherToDisplaySceneDataSyncTips whetherToDisplaySceneDataSyncTips) {
        this.whetherToDisplaySceneDataSyncTips =whetherToDisplaySceneDataSyncTips;
    }
    @Override
    public void act(IExecutor executor) {
        executor.showSceneDataSyncTipsHandling(whetherToDisplaySceneDataSyncTips);
    }
}
