/*
 * Handles the confirm button of the rename dialog for a music-light mode. After the same length
 * and duplicate-name checks used when adding, it sends a modify request with the new name and
 * dismisses the dialog.
 */
package com.huawei.hiscenario;

import com.huawei.hiscenario.common.dialog.smarthome.EditDlg;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.features.musiclight.MusicLightActivity;
import com.huawei.hiscenario.features.musiclight.utils.MusicLightDataUtil;
import com.huawei.hiscenario.service.bean.musiclight.ModeInfo;
import com.huawei.hiscenario.service.network.MusicLightService;

public final class RenameLightModeListener extends DialogFragmentCallback<EditDlg> {
    public final MusicLightActivity activity;

    public final ModeInfo modeInfo;

    public RenameLightModeListener(MusicLightActivity activity, ModeInfo info) {
        this.activity = activity;
        this.modeInfo = info;
    }

    @Override
    public void onConfirm(EditDlg dialog) {
        String originalModeName = dialog.getInputText();
        if (!dialog.isInputValid(64, originalModeName)) {
            return;
        }
        if (MusicLightDataUtil.isModeNameDuplicated(originalModeName, this.activity.modeListFragment.mAdapter.getData())) {
            dialog.showErrorTip(dialog.getString(R.string.music_light_mode_name_duplicat));
            return;
        }
        ModeInfo info = this.modeInfo;
        MusicLightActivity activity = this.activity;
        String cardId = activity.cardId;
        // A fresh ModeInfo carrying only id, the new name, wholeInfo and unitInfos is built, so
        // the held mode is not changed here. RenameModeCallback receives the held mode together
        // with the new name.
        ModeInfo myClone = ModeInfo.builder().id(info.getId()).name(originalModeName).wholeInfo(info.getWholeInfo()).unitInfos(info.getUnitInfos()).build();
        MusicLightService.proxy().modifyLightMode(cardId, myClone).enqueue(new RenameModeCallback(activity, info, originalModeName));
        dialog.dismiss();
    }

}
