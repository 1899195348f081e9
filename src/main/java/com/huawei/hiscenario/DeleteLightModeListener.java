/*
 * Confirms deletion of one music-light mode: it queues a delete request for the mode's id under
 * the activity's card id and dismisses the dialog at once, leaving the result to
 * DeleteLightModeCallback.
 */
package com.huawei.hiscenario;

import com.huawei.hiscenario.common.dialog.smarthome.TwoBtnDlg;
import com.huawei.hiscenario.features.musiclight.MusicLightActivity;
import com.huawei.hiscenario.service.bean.musiclight.ModeInfo;
import com.huawei.hiscenario.service.network.MusicLightService;

public final class DeleteLightModeListener extends DialogFragmentCallback<TwoBtnDlg> {
    public final MusicLightActivity activity;

    public final ModeInfo modeInfo;

    public DeleteLightModeListener(MusicLightActivity activity, ModeInfo info) {
        this.activity = activity;
        this.modeInfo = info;
    }

    @Override
    public void onConfirm(TwoBtnDlg twoBtnDlg) {
        MusicLightActivity activity = this.activity;
        String cardId = activity.cardId;
        ModeInfo modeInfo = this.modeInfo;
        // The callback gets the whole mode object together with the activity, not just the id.
        MusicLightService.proxy().deleteLightMode(cardId, modeInfo.getId())
                .enqueue(new DeleteLightModeCallback(activity, modeInfo));
        twoBtnDlg.dismiss();
    }
}
