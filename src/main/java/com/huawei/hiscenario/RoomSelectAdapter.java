/*
 * When a room is picked, regroups the presenter's shortcuts for that room and refreshes the device
 * list. Unlike the query callbacks, it does not refresh the room list.
 */
package com.huawei.hiscenario;

import android.content.Context;

import com.huawei.hiscenario.devices.sceneconfig.SceneConfigActivity;
import com.huawei.hiscenario.devices.sceneconfig.adapter.RoomAdapter;

import java.util.ArrayList;

/**
 * 房间号信息适配器
 *
 */
public final class RoomSelectAdapter extends RoomAdapter {
    /**
     * Activity持有
     */
    public final SceneConfigActivity activity;

    public RoomSelectAdapter(SceneConfigActivity activity, Context context, ArrayList rooms) {
        super(context, rooms);
        this.activity = activity;
    }

    @Override
    public void onRoomSelected(String selectedId) {
        ScenarioRoomGrouper presenter = activity.presenter;
        presenter.groupShortcutsByRoom(selectedId);
        presenter.postRefreshDevices();
    }
}
