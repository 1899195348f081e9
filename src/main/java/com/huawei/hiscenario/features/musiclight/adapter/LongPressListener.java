/*
 * Handles a long press on a GridAdapter cell: it stores the cell's name label in the static
 * GridAdapter.pressedText, plays the press animation on the item view, hides the label, then
 * defers to the default handling. GridAdapter creates one per bind and feeds it touches through a
 * GestureDetector.
 */
package com.huawei.hiscenario.features.musiclight.adapter;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.core.R;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.lang.ref.WeakReference;

public final class LongPressListener extends GestureDetector.SimpleOnGestureListener {
    public final GridAdapter.DeviceViewHolder holder;

    public LongPressListener(GridAdapter.DeviceViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        GridAdapter.pressedText = new WeakReference<>(holder.nameText);
        holder.itemView.startAnimation(
                AnimationUtils.loadAnimation(AppContext.getContext(), R.anim.hiscenario_device_click_start));
        if (GridAdapter.pressedText != null) {
            HwTextView textView = GridAdapter.pressedText.get();
            if (textView != null) {
                textView.setVisibility(View.GONE);
            }
        }
        super.onLongPress(e);
    }
}
