package com.huawei.hiscenario;

import com.huawei.hiscenario.common.dialog.smarthome.TwoBtnDlg;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.util.LifeCycleBus;
import com.huawei.hiscenario.create.bean.FilterItem;
import com.huawei.hiscenario.features.fullhouse.view.MoveSpaceListActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Buttons of the "name already exists" dialog of the move-space screen: confirm closes the screen
 * and asks the scenario list to rename the card for the chosen room, cancel only closes the dialog.
 */
public final class RenameDialogListener implements DialogCallback {
    public final MoveSpaceListActivity activity;

    public final TwoBtnDlg dialog;

    public final FilterItem filterItem;

    public RenameDialogListener(MoveSpaceListActivity activity, TwoBtnDlg dialog, FilterItem filterItem) {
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
        activity.finish();
        Map<String, Object> params = new HashMap<>();
        params.put("cardJson", activity.cardJson);
        params.put("roomList", GsonUtils.toJson(activity.filterItems));
        params.put("roomId", filterItem.getValueId());
        LifeCycleBus.getInstance().publish("MINE_SCENE_RENAME", params);
    }
}
