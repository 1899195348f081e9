/*
 * Handles the two buttons of a confirmation dialog shown by MoveSpaceListActivity. Cancel only
 * closes the dialog. Confirm closes it, finishes the activity and publishes MINE_SCENE_RENAME on
 * LifeCycleBus. The event carries the card JSON, the room filter list as JSON and the chosen room
 * id.
 */
package com.huawei.hiscenario;

import com.huawei.hiscenario.common.dialog.smarthome.TwoBtnDlg;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.util.LifeCycleBus;
import com.huawei.hiscenario.create.bean.FilterItem;
import com.huawei.hiscenario.features.fullhouse.movespace.MoveSpaceListActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 重命名监听器
 */
public final class RenameSceneListener implements DialogCallback {
    public final MoveSpaceListActivity activity;

    public final TwoBtnDlg dialog;

    public final FilterItem filterItem;

    public RenameSceneListener(TwoBtnDlg dialog, FilterItem filterItem, MoveSpaceListActivity activity) {
        this.activity = activity;
        this.dialog = dialog;
        this.filterItem = filterItem;
    }

    @Override
    public void onCancel() {
        dialog.dismiss();
    }

    @Override
    public void onConfirm() {
        dialog.dismiss();
        // finish only schedules the activity to close, so its cardJson and filterItems can still
        // be read for the event below.
        activity.finish();
        Map<String, Object> params = new HashMap<>();
        params.put("cardJson", activity.cardJson);
        params.put("roomList", GsonUtils.toJson(activity.filterItems));
        params.put("roomId", filterItem.getValueId());
        LifeCycleBus.getInstance().publish("MINE_SCENE_RENAME", params);
    }
}
