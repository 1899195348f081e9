/*
 * Handles the two buttons of a confirm dialog in the music light screen: cancel abandons the
 * detail view and returns to the mode list, confirm saves the current mode. It changes the
 * activity's fields and fragments directly.
 */
package com.huawei.hiscenario;

import com.huawei.hiscenario.common.dialog.smarthome.TwoBtnDlg;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.features.musiclight.MusicLightActivity;

/**
 * 弹窗取消确定按钮监听
 */
public final class MusicLightDialogListener2 implements DialogCallback {
    public final MusicLightActivity activity;

    public final TwoBtnDlg dialog;


    public MusicLightDialogListener2(MusicLightActivity activity, TwoBtnDlg dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onCancel() {
        // Clears the trying flag and restores the list title and right button before swapping
        // fragments.
        activity.tryingFlag.set(false);
        activity.titleTextView.setText(R.string.music_light_list_title);
        activity.updateRightButton(0);

        // commitNow applies the swap synchronously, so the list fragment is shown before the
        // dialog closes and its adapter is refreshed.
        activity.getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.hiscenario_fragment_slide_left_in, R.anim.hiscenario_fragment_slide_left_out)
                .hide(activity.modelDetailFragment)
                .show(activity.modeListFragment)
                .commitNow();
        dialog.dismiss();
        activity.modeListFragment.mAdapter.notifyDataSetChanged();

    }

    @Override
    public void onConfirm() {
        // Saves with argument false and closes the dialog; unlike cancel, no fragment switch
        // happens here.
        activity.modelDetailFragment.saveMode(false);
        dialog.dismiss();
    }
}
