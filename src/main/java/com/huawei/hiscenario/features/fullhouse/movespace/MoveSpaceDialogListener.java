/*
 * Runs the two buttons of the dialog that confirms moving one scenario into another room. On
 * confirm, it sends a move request for the current home and the chosen room. It then closes the
 * list activity and the dialog without waiting for the reply, which is handled by the enqueued
 * callback.
 */
package com.huawei.hiscenario.features.fullhouse.movespace;

import com.huawei.hiscenario.DialogCallback;
import com.huawei.hiscenario.MoveSpaceCallback2;
import com.huawei.hiscenario.common.dialog.smarthome.TwoBtnDlg;
import com.huawei.hiscenario.create.bean.FilterItem;
import com.huawei.hiscenario.features.fullhouse.util.HomeUtil;
import com.huawei.hiscenario.service.bean.MoveSpaceReq;
import com.huawei.hiscenario.service.bean.scene.ScenarioBrief;
import com.huawei.hiscenario.service.network.NetworkService;

import java.util.ArrayList;
import java.util.List;

public final class MoveSpaceDialogListener implements DialogCallback {

    public final MoveSpaceListActivity activity;
    public final FilterItem item;

    public final TwoBtnDlg dlg;

    public MoveSpaceDialogListener(TwoBtnDlg dlg, FilterItem item, MoveSpaceListActivity activity) {
        this.activity = activity;
        this.item = item;
        this.dlg = dlg;
    }

    @Override
    public final void onCancel() {
        dlg.dismiss();
    }

    @Override
    public final void onConfirm() {
        final String newSpaceId = item.getValueId();
        // The activity's cardId identifies the scenario being moved, so it goes into the request
        // as scenarioId, not as a room.
        String spaceId = activity.cardId;
        final List<ScenarioBrief> briefs = activity.briefs;
        final ArrayList<FilterItem> items = activity.filterItems;
        MoveSpaceReq moveSpaceReq = MoveSpaceReq.builder().homeId(HomeUtil.getCurrentHomeId()).roomId(newSpaceId).scenarioId(spaceId).build();
        // The callback gets the old and new ids along with the activity's briefs and room items.
        NetworkService.proxy().moveSpace(moveSpaceReq).enqueue(new MoveSpaceCallback2(spaceId, newSpaceId, briefs, items));
        activity.finish();
        dlg.dismiss();
    }
}
