/*
 * Dismisses the music selection dialog as soon as an over-scroll callback reports a value above
 * zero.
 */
package com.huawei.hiscenario;

import com.huawei.hiscenario.features.musiclight.dialog.MusicSelDialog;
import com.huawei.uikit.hwrecyclerview.widget.HwOnOverScrollListener;

public final class MusicSelOverScrollListener implements HwOnOverScrollListener {
    public final MusicSelDialog musicSelDialog;

    public MusicSelOverScrollListener(MusicSelDialog musicSelDialog) {
        this.musicSelDialog = musicSelDialog;
    }

    @Override
    public void onOverScrolled(float v) {
        // Only the sign is checked, so any positive distance dismisses the dialog; zero or
        // negative values do nothing.
        if (v > 0) {
            musicSelDialog.dismiss();
        }
    }

    @Override
    public void onOverScrollStart() {
    }

    @Override
    public void onOverScrollEnd() {
    }
}
