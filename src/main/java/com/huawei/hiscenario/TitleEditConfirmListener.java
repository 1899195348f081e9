/*
 * Handles the buttons of the scenario title dialog in the scene creator. Confirm takes the typed
 * title and, only when isInputValid accepts it with limit 64, sends a basic-info update for the
 * card. The update uses the room from the room selection message, and UpdateCardInfoCallback then
 * closes the activity on success. Cancel dismisses the dialog and leaves the screen without
 * sending any update.
 */
package com.huawei.hiscenario;

import com.huawei.hiscenario.common.dialog.bean.RoomSelectMsgBean;
import com.huawei.hiscenario.common.dialog.smarthome.ScenarioTitleTextDlg;
import com.huawei.hiscenario.create.SceneCreateActivity;
import com.huawei.hiscenario.service.bean.scene.ScenarioCard;
import com.huawei.hiscenario.service.fgc.FgcModel;

public final class TitleEditConfirmListener implements DialogCallback {
    public final SceneCreateActivity activity;

    public final ScenarioTitleTextDlg dialog;

    public final RoomSelectMsgBean roomSelectMsg;

    public TitleEditConfirmListener(
        SceneCreateActivity sceneCreateActivity, ScenarioTitleTextDlg manualTitleDialog,
        RoomSelectMsgBean roomSelectMsgP) {
        activity = sceneCreateActivity;
        dialog = manualTitleDialog;
        roomSelectMsg = roomSelectMsgP;
    }

    @Override
    public final void onConfirm() {
        String titleNew = dialog.getInputText();
        // An invalid title sends nothing, and nothing here dismisses the dialog, so the user can
        // correct the input.
        if (dialog.isInputValid(64, titleNew)) {
            String scenarioCardId = roomSelectMsg.getScenarioCardId();
            String roomId = roomSelectMsg.getRoomLabel().getRoomId();
            FgcModel.instance()
                .updateBasicInfo(ScenarioCard.builder().scenarioCardId(scenarioCardId).roomId(roomId)
                    .roomName(roomSelectMsg.getRoomLabel().getRoomName()).title(titleNew).build())
                .enqueue(new UpdateCardInfoCallback(activity, scenarioCardId));
        }
    }

    @Override
    public final void onCancel() {
        dialog.dismiss();
        activity.exitAfterSave();
    }
}
