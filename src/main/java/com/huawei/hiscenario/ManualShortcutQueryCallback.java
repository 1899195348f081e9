/*
 * Rebuilds the presenter's shortcut list from the manual scenario shortcuts a query returns, then
 * regroups them by the selected room and refreshes devices and rooms. On failure the existing list
 * is kept but still regrouped and refreshed, so the view updates on either path.
 */
package com.huawei.hiscenario;

import android.text.TextUtils;

import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.devices.scenelist.fragment.ScenarioShortcut;

import java.util.List;

/**
 * 场景查询处理器
 *
 */
public final class ManualShortcutQueryCallback implements HiScenario.QueryManualScenarioShortcutResult {
    /**
     * 添加和删除联动方法持有
     */
    public final ScenarioRoomGrouper presenter;

    /**
     * 所选择的联动
     */
    public final String selectedId;

    /**
     * 目标智能家居编号
     */
    public final String homeId;

    public ManualShortcutQueryCallback(ScenarioRoomGrouper presenter, String homeId, String selectedId) {
        this.presenter = presenter;
        this.homeId = homeId;
        this.selectedId = selectedId;
    }

    @Override
    public void onFailure() {
        FastLogger.error("Scene Config, queryManualScenarioShortcut failure");
        presenter.groupShortcutsByRoom(selectedId);
        presenter.postRefreshDevices();
        presenter.postRefreshRooms();
    }

    @Override
    public void onSuccess(List<ScenarioShortcut> shortcuts) {
        // The logged size is that of the incoming list.
        FastLogger.info("Scene Config, manualScenario size {}", ((CollectionUtils.isEmpty(shortcuts)) ? 
            0 : shortcuts.size()));
        FastLogger.debug("Scene Config, shortcuts detail: " + GsonUtils.toJson(shortcuts));
        // The list is cleared even when the result is empty, so an empty result leaves no
        // shortcuts at all.
        presenter.shortcuts.clear();
        if (!CollectionUtils.isEmpty(shortcuts)) {
            if (TextUtils.isEmpty(homeId)) {
                FastLogger.info("Scene Config,  device homeId is empty");
            }
            for (ScenarioShortcut shortcut : shortcuts) {
                // Shortcuts without a manual id are dropped.
                if (TextUtils.isEmpty(shortcut.getManualVaId())) {
                    continue;
                }
                String shortcutHomeId = shortcut.getHomeId();
                // A shortcut is dropped only when both home ids are set and differ. If either one
                // is empty the shortcut is kept, so an empty homeId keeps every shortcut that has
                // a manual id.
                if (!TextUtils.isEmpty(shortcutHomeId) && !TextUtils.isEmpty(homeId)
                    && !TextUtils.equals(shortcutHomeId, homeId)) {
                    continue;
                }
                // Inserting at index 0 reverses the incoming order, so A, B, C ends up as C, B, A.
                presenter.shortcuts.add(0, shortcut);
            }
        }
        presenter.groupShortcutsByRoom(selectedId);
        presenter.postRefreshDevices();
        presenter.postRefreshRooms();
    }
}
