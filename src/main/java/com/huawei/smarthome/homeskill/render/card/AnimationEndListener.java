/*
 * Calls the given card view's onDownloadAnimationEnd when an animation ends, so the card's click
 * handling starts only after its tap animation; other animator callbacks do nothing.
 */
package com.huawei.smarthome.homeskill.render.card;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * 动画结束监听
 *
 */
public class AnimationEndListener extends AnimatorListenerAdapter {
    private final HealthServiceCardView cardView;

    /**
     * AnimationEndListener
     *
     * @param cardView HealthServiceCardView
     */
    public AnimationEndListener(HealthServiceCardView cardView) {
        this.cardView = cardView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        cardView.onDownloadAnimationEnd();
    }
}
