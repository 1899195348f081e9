/*
 * Opens the detail page for one scenario by passing its JSON text, execution status and room id to
 * the executor.
 */
package com.huawei.hiscenario.mine.viewmodel.action;

import com.huawei.hiscenario.mine.interfaces.IExecutor;
import com.huawei.hiscenario.mine.viewmodel.command.StartDetailPageCommand;
import com.huawei.hiscenario.service.common.execute.ExecuteStatus;

/**
 * class StartDetailPageAction
 */
public class StartDetailPageAction extends StartDetailPageCommand {
    private final String mSceneJsonString;
    private final ExecuteStatus mStatus;
    /**
     * This field is not final, but nothing here changes it after construction.
     */
    private String roomId;

    public StartDetailPageAction(String sceneJsonString, ExecuteStatus status, String roomId) {
        mSceneJsonString = sceneJsonString;
        mStatus = status;
        this.roomId = roomId;
    }

    @Override
    public void act(IExecutor executor) {
        executor.startDetailPage(mSceneJsonString, mStatus, roomId);
    }
}
