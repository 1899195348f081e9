/*
 * Click listener that ignores the clicked view and forwards every click to the builder's
 * mSecondaryClickListener.
 */
package com.huawei.uikit.hwcardview.widget;

import android.view.View;

class CardTertiaryClickListener implements View.OnClickListener {
    final HwCard.Builder builder;

    CardTertiaryClickListener(HwCard.Builder builder) {
        this.builder = builder;
    }

    @Override
    public void onClick(View view) {
        builder.mSecondaryClickListener.onClick();
    }
}
