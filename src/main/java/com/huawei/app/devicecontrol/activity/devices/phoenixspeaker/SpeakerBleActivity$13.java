/*
 * Focus listener on the menu popup's content view that dismisses the popup as soon as focus leaves
 * it; gaining focus does nothing.
 */
package com.huawei.app.devicecontrol.activity.devices.phoenixspeaker;

import android.view.View;

final class SpeakerBleActivity$13 implements View.OnFocusChangeListener {
    final SpeakerBleActivity activity;

    SpeakerBleActivity$13(SpeakerBleActivity speakerBleActivity) {
        this.activity = speakerBleActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean focus) {
        if (!focus) {
            this.activity.popupWindow.dismiss();
        }
    }
}
