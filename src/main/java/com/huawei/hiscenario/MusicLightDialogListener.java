/*
 * Two-button dialog callback for the music-light screen. Either button dismisses the dialog; then
 * cancel calls finishActivity and confirm calls finishWithGenericParams. Only the no-argument
 * methods are implemented, and the fragment-taking defaults route to them.
 */
package com.huawei.hiscenario;

import com.huawei.hiscenario.common.dialog.smarthome.TwoBtnDlg;
import com.huawei.hiscenario.features.musiclight.MusicLightActivity;

/**
 * 音乐律动页面的双按钮弹框回调
 */
public final class MusicLightDialogListener implements DialogCallback {
    public final TwoBtnDlg dialog;

    public final MusicLightActivity activity;

    public MusicLightDialogListener(MusicLightActivity activity, TwoBtnDlg dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onCancel() {
        dialog.dismiss();
        activity.finishActivity();
    }

    @Override
    public final void onConfirm() {
        dialog.dismiss();
        activity.finishWithGenericParams();
    }
}
