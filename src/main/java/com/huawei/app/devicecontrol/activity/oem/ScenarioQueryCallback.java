/*
 * Receives the outcome of the manual scenario shortcut query started by OemScenarioManageActivity
 * and posts it to that activity's MainHandler, storing the list in ShortcutListHolder on success.
 */
package com.huawei.app.devicecontrol.activity.oem;

import cafebabe.LogUtil4;
import cafebabe.ShortcutListHolder;

import com.huawei.hiscenario.HiScenario;
import com.huawei.hiscenario.devices.scenelist.fragment.ScenarioShortcut;

import java.util.List;

/**
 * 查询手动执行场景接口回调函数
 */
public class ScenarioQueryCallback implements HiScenario.QueryManualScenarioShortcutResult {
    private final OemScenarioManageActivity activity;

    public ScenarioQueryCallback(OemScenarioManageActivity infoActivity) {
        this.activity = infoActivity;
    }

    @Override
    public void onFailure() {
        LogUtil4.w(true, OemScenarioManageActivity.TAG, "loadScenarioLocalData queryManualScenarioShortcut fail");
        activity.mMainHandler.sendEmptyMessage(OemScenarioManageActivity.MainHandler.GET_SHORTCUT_FAIL);
    }

    @Override
    public void onSuccess(List<ScenarioShortcut> scenarioShortcutList) {
        LogUtil4.i(true, OemScenarioManageActivity.TAG, "loadScenarioLocalData queryManualScenarioShortcut success");
        // The list is stored before the message is posted, so fetchAddedScenarios finds the new
        // list when the handler runs it.
        ShortcutListHolder.getInstance().setShortcutList(scenarioShortcutList);
        activity.mMainHandler.sendEmptyMessage(OemScenarioManageActivity.MainHandler.GET_SHORTCUT);
    }

}
