/*
 * Reacts to bottom sheet movement for accessibility. State changes toggle the title view's
 * indicator background, and slides that cross offset 0.5 or -0.5 announce the new sheet state
 * through a new AccessibilityAnnouncer. lastSlideOffset carries the previous offset from one
 * onSlide call to the next.
 */
package com.huawei.hiscenario;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.huawei.hiscenario.common.view.GeneralTitleView;

/**
 * 底部菜单无障碍状态回调
 */
public class BottomSheetAccessibilityCallback extends BottomSheetBehavior.BottomSheetCallback {
    /**
     * 上下文环境
     */
    public final Context context;

    /**
     * 大标题
     */
    public final GeneralTitleView titleView;

    /**
     * 标记坐标
     */
    public float lastSlideOffset = 2.0f;

    public BottomSheetAccessibilityCallback(final Context context, final GeneralTitleView titleView) {
        this.context = context;
        this.titleView = titleView;
    }

    @Override
    public void onStateChanged(@NonNull final View bottomSheet, final int newState) {
        if (context != null && titleView != null) {
            // The flag passed is true for every state except STATE_EXPANDED.
            titleView.setStateIndicatorBackground(newState != BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        AccessibilityAnnouncer announcer = new AccessibilityAnnouncer(context);
        // The starting value of 2.0 lies outside the -1 to 1 slide range, so the first call only
        // records the offset and announces nothing.
        if (lastSlideOffset > 1.0f || lastSlideOffset < -1.0f) {
            lastSlideOffset = slideOffset;
            return;
        }
        // A falling offset that crosses 0.5 announces state 4, and one that crosses -0.5 announces
        // 5. A rising offset that crosses 0.5 announces 3, and one that crosses -0.5 announces 4.
        // For example, 0.6 followed by 0.4 announces 4.
        if (lastSlideOffset > slideOffset) {
            if (lastSlideOffset > 0.5f && slideOffset <= 0.5f) {
                announcer.announceSheetState(4);
            } else if (lastSlideOffset > -0.5f && slideOffset <= -0.5f) {
                announcer.announceSheetState(5);
            }
        } else {
            if (lastSlideOffset < 0.5f && slideOffset >= 0.5f) {
                announcer.announceSheetState(3);
            } else if (lastSlideOffset < -0.5f && slideOffset >= -0.5f) {
                announcer.announceSheetState(4);
            }
        }
        lastSlideOffset = slideOffset;
    }
}
