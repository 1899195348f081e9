/*
 * Shrinks an oversized dialog title after layout. On each global layout pass it measures the title
 * text with the title view's paint and, if the text is wider than the view, drops the size to 15
 * sp and allows two lines.
 */
package com.huawei.smarthome.homeskill.common.dialog;

import android.graphics.Paint;
import android.view.ViewTreeObserver;

import cafebabe.Logger;

/**
 * title布局管理监听
 *
 */
final class BaseDialogFragment$5 implements ViewTreeObserver.OnGlobalLayoutListener {
    final BaseDialogFragment dialogFragment;

    BaseDialogFragment$5(BaseDialogFragment fragment) {
        this.dialogFragment = fragment;
    }

    @Override
    public final void onGlobalLayout() {
        // A null paint or a null title only logs a warning, and the view keeps its current size.
        Paint paint = this.dialogFragment.mTitleTextView.getPaint();
        if (paint == null || this.dialogFragment.mTitleText == null) {
            Logger.warn(true, BaseDialogFragment.TAG, "onGlobalLayout textPaint or mTitleText is null");
        } else if ((int) paint.measureText(this.dialogFragment.mTitleText) > this.dialogFragment.mTitleTextView.getWidth()) {
            this.dialogFragment.mTitleTextView.setTextSize(15.0F);
            this.dialogFragment.mTitleTextView.setMaxLines(2);
        }
    }
}
