/*
 * Animator listener that opens the device fault list once a tap animation ends, by passing its
 * stored card view and context to OfflineAwarenessCardView.launchFaultList; other callbacks keep
 * the adapter's empty defaults.
 */
package com.huawei.smarthome.homeskill.render.card;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;

/**
 * 动画完成监听器
 *
 */
public class FaultListAnimationEndListener extends AnimatorListenerAdapter {
    public final OfflineAwarenessCardView cardView;
    public final Context context;

    public FaultListAnimationEndListener(OfflineAwarenessCardView cardView, Context context) {
        this.cardView = cardView;
        this.context = context;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        OfflineAwarenessCardView.launchFaultList(cardView, context);
    }
}
