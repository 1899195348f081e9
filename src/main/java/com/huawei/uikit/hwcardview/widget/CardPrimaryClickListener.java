/*
 * Click listener that ignores the clicked view and forwards every click to the builder's
 * mPrimaryClickListener.
 */
package com.huawei.uikit.hwcardview.widget;

import android.view.View;

class CardPrimaryClickListener implements View.OnClickListener {
    final HwCard.Builder builder;

    CardPrimaryClickListener(HwCard.Builder builder) {
        this.builder = builder;
    }

    @Override
    public void onClick(View view) {
        builder.mPrimaryClickListener.onClick();
    }
}
