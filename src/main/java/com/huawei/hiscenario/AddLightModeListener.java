/*
 * Handles the confirm button of the dialog that copies a music-light mode under a new name. It
 * checks the typed name, rejects a name already in the mode list, and sends a clone of the source
 * mode to the add endpoint. The dialog closes while that request runs.
 */
package com.huawei.hiscenario;

import com.huawei.hiscenario.common.dialog.smarthome.EditDlg;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.features.musiclight.MusicLightActivity;
import com.huawei.hiscenario.features.musiclight.utils.MusicLightDataUtil;
import com.huawei.hiscenario.service.bean.musiclight.ModeInfo;
import com.huawei.hiscenario.service.network.MusicLightService;

public final class AddLightModeListener extends DialogFragmentCallback<EditDlg> {
    public final MusicLightActivity activity;

    public final ModeInfo modeInfo;

    public AddLightModeListener(MusicLightActivity activity, ModeInfo info) {
        this.activity = activity;
        this.modeInfo = info;
    }

    @Override
    public void onConfirm(EditDlg dialog) {
        String originalModeName = dialog.getInputText();
        // Both early returns leave the dialog open so the user can correct the name.
        if (!dialog.isInputValid(64, originalModeName)) {
            return;
        }
        if (MusicLightDataUtil.isModeNameDuplicated(originalModeName, this.activity.modeListFragment.mAdapter.getData())) {
            dialog.showErrorTip(dialog.getString(R.string.music_light_mode_name_duplicat));
            return;
        }
        MusicLightActivity activity = this.activity;
        String cardId = activity.cardId;
        ModeInfo myClone = this.modeInfo.myClone();
        // Clearing the id and the applied flag keeps the copy from carrying the source mode's
        // identity and applied state into the add request.
        myClone.setId(null);
        myClone.setName(originalModeName);
        myClone.setApplied(false);
        MusicLightService.proxy().addLightMode(cardId, myClone).enqueue(new LightModeCopyCallback(activity, myClone, originalModeName));
        dialog.dismiss();
    }
}
